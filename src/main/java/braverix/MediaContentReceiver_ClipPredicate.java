/*
 * Java-side peer for a managed clip predicate behind AndroidX's Predicate interface. test and the
 * combinators and, negate and or all forward to native methods that are bound to managed handlers
 * when the class loads, so combined predicates are also built on the managed side. The reference
 * list holds Java objects for the managed peer.
 */
package braverix;

public class MediaContentReceiver_ClipPredicate
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.core.util.Predicate
{
/** @hide */
	public static final String __md_methods;
	// Binds the native n_* methods to their managed handlers in the Mono runtime.
	static {
		// The test entry binds to the interface's invoker type, while and, negate and or bind to
		// the interface type itself.
		__md_methods = 
			"n_test:(Ljava/lang/Object;)Z:GetTest_Ljava_lang_Object_Handler:AndroidX.Core.Util.IPredicateInvoker, Xamarin.AndroidX.Core\n" +
			"n_and:(Landroidx/core/util/Predicate;)Landroidx/core/util/Predicate;:GetAnd_Landroidx_core_util_Predicate_Handler:AndroidX.Core.Util.IPredicate, Xamarin.AndroidX.Core\n" +
			"n_negate:()Landroidx/core/util/Predicate;:GetNegateHandler:AndroidX.Core.Util.IPredicate, Xamarin.AndroidX.Core\n" +
			"n_or:(Landroidx/core/util/Predicate;)Landroidx/core/util/Predicate;:GetOr_Landroidx_core_util_Predicate_Handler:AndroidX.Core.Util.IPredicate, Xamarin.AndroidX.Core\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.MediaContentReceiver+ClipPredicate, Engage.Droid", MediaContentReceiver_ClipPredicate.class, __md_methods);
	}


	public MediaContentReceiver_ClipPredicate ()
	{
		super ();
		if (getClass () == MediaContentReceiver_ClipPredicate.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.MediaContentReceiver+ClipPredicate, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The item is passed untouched; what it must be and what true means are decided by the managed
	 * handler.
	 */
	public boolean test (java.lang.Object item)
	{
		return n_test (item);
	}

	private native boolean n_test (java.lang.Object item);


	public androidx.core.util.Predicate and (androidx.core.util.Predicate other)
	{
		return n_and (other);
	}

	private native androidx.core.util.Predicate n_and (androidx.core.util.Predicate other);


	public androidx.core.util.Predicate negate ()
	{
		return n_negate ();
	}

	private native androidx.core.util.Predicate n_negate ();


	public androidx.core.util.Predicate or (androidx.core.util.Predicate other)
	{
		return n_or (other);
	}

	private native androidx.core.util.Predicate n_or (androidx.core.util.Predicate other);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list for reuse, and with no list yet it does nothing.
		if (refList != null)
			refList.clear ();
	}
}
