/*
 * Lets Android create a bottom-sheet fragment whose behaviour lives in a managed .NET peer. The
 * static block registers the class with the Mono runtime, and each constructor asks the runtime to
 * build the matching managed object. No callbacks are overridden here, so the empty method table
 * routes nothing to native code and all behaviour comes from the base class and the peer.
 */
package callarix;

public class ConnectFilterOptionsFragment
	extends crc64475fd310aa1f4f09.MvxMauiBottomSheetDialogFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Connect.ConnectFilterOptionsFragment, Engage.Droid", ConnectFilterOptionsFragment.class, __md_methods);
	}


	public ConnectFilterOptionsFragment ()
	{
		super ();
		// Only an instance of exactly this class activates the peer here; a subclass skips it so
		// that its own constructor activates its own managed type instead.
		if (getClass () == ConnectFilterOptionsFragment.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.ConnectFilterOptionsFragment, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

	public ConnectFilterOptionsFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ConnectFilterOptionsFragment.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.ConnectFilterOptionsFragment, Engage.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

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
