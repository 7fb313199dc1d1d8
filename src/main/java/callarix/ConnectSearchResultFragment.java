/*
 * Routes a search-results fragment's view creation, resume and pause to managed code. Android
 * calls the public lifecycle methods, each passes straight to a native method, and the Mono
 * runtime binds those methods through the table built in the static block. The peer therefore runs
 * resume and pause logic in the order the platform calls them. Constructors activate the peer only
 * for this exact class.
 */
package callarix;

public class ConnectSearchResultFragment
	extends crc64475fd310aa1f4f09.EngageFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature in each entry must match the native declaration; for example ()V marks
		// n_onResume as taking no arguments and returning void.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onPause:()V:GetOnPauseHandler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Connect.ConnectSearchResultFragment, Engage.Droid", ConnectSearchResultFragment.class, __md_methods);
	}


	public ConnectSearchResultFragment ()
	{
		super ();
		if (getClass () == ConnectSearchResultFragment.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.ConnectSearchResultFragment, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

	public ConnectSearchResultFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// For the int constructor, one managed type, System.Int32, lines up with the single
		// contentLayoutId argument.
		if (getClass () == ConnectSearchResultFragment.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.ConnectSearchResultFragment, Engage.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);


	public void onResume ()
	{
		// Called by Android each time the fragment becomes active, not just once, so the managed
		// work runs again on every return to the foreground.
		n_onResume ();
	}

	private native void n_onResume ();


	public void onPause ()
	{
		// Android calls this before onResume runs again, so setup done on resume can be undone
		// here on each cycle.
		n_onPause ();
	}

	private native void n_onPause ();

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
