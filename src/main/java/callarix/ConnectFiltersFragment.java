/*
 * Declares a bottom-sheet fragment shell for the Mono runtime. Construction runs the base
 * constructor and then activates the managed peer. No Java method is bound to native code, since
 * the method table is empty.
 */
package callarix;

public class ConnectFiltersFragment
	extends crc64475fd310aa1f4f09.MvxMauiBottomSheetDialogFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Connect.ConnectFiltersFragment, Engage.Droid", ConnectFiltersFragment.class, __md_methods);
	}


	public ConnectFiltersFragment ()
	{
		super ();
		if (getClass () == ConnectFiltersFragment.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.ConnectFiltersFragment, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

	public ConnectFiltersFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == ConnectFiltersFragment.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.ConnectFiltersFragment, Engage.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so a peer that never adds anything costs no
		// allocation, and clearing it before any add does nothing.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing drops the Java-side strong references so those objects can be collected, but it
		// keeps the list object itself for later adds.
		if (refList != null)
			refList.clear ();
	}
}
