/*
 * Lets managed code act as an AndroidX Predicate. test and the three combinators and, negate and
 * or each pass straight to a native method registered in the static block, so even the interface's
 * composition logic is decided on the managed side. The constructor creates the managed peer, and
 * the reference list holds Java objects that peer needs kept alive.
 */
package cyrerel;

public class MediaContentReceiver_ClipPredicate
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.core.util.Predicate
{
	public static final String __md_methods;
	static {
		// Four entries, matched by name and JNI signature to the four private native methods
		// below; test uses the interface invoker, while the combinators use the interface type
		// itself.
		__md_methods = 
			"n_test:(Ljava/lang/Object;)Z:GetTest_Ljava_lang_Object_Handler:AndroidX.Core.Util.IPredicateInvoker, Xamarin.AndroidX.Core\n" +
			"n_and:(Landroidx/core/util/Predicate;)Landroidx/core/util/Predicate;:GetAnd_Landroidx_core_util_Predicate_Handler:AndroidX.Core.Util.IPredicate, Xamarin.AndroidX.Core\n" +
			"n_negate:()Landroidx/core/util/Predicate;:GetNegateHandler:AndroidX.Core.Util.IPredicate, Xamarin.AndroidX.Core\n" +
			"n_or:(Landroidx/core/util/Predicate;)Landroidx/core/util/Predicate;:GetOr_Landroidx_core_util_Predicate_Handler:AndroidX.Core.Util.IPredicate, Xamarin.AndroidX.Core\n" +
			"";
		mono.android.Runtime.register ("SpeakLink.Controls.Android.MediaContentReceiver+ClipPredicate, SpeakLink", MediaContentReceiver_ClipPredicate.class, __md_methods);
	}

	public MediaContentReceiver_ClipPredicate ()
	{
		super ();
		if (getClass () == MediaContentReceiver_ClipPredicate.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.MediaContentReceiver+ClipPredicate, SpeakLink", "", this, new java.lang.Object[] {  });
		}
	}

	public boolean test (java.lang.Object item)
	{
		return n_test (item);
	}

	private native boolean n_test (java.lang.Object item);


	/**
	 * Overrides the interface's default combinator, so the result is whatever Predicate the
	 * managed code returns rather than one built in Java.
	 */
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
		if (refList != null)
			refList.clear ();
	}
}
