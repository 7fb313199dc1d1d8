/*
 * Forwards two fragment lifecycle callbacks, creation and view creation, to a managed peer. The
 * runtime links each native n_ method to the handler named in the table. The public overrides add
 * no logic of their own, so whatever the peer does, or throws, reaches Android unchanged. The
 * reference list holds Java objects alive for as long as the peer needs them.
 */
package callarix;

public class ConnectFragment
	extends crc64475fd310aa1f4f09.EngageFragment_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry must match, by name and signature, a native method declared below.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Connect.ConnectFragment, Engage.Droid", ConnectFragment.class, __md_methods);
	}


	public ConnectFragment ()
	{
		super ();
		if (getClass () == ConnectFragment.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.ConnectFragment, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

	public ConnectFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		// The type string names one managed parameter type per argument, in order, so the runtime
		// can pick the peer constructor that takes an int.
		if (getClass () == ConnectFragment.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.ConnectFragment, Engage.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// The saved state is passed through as is and may be null on a first creation.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		// The returned view comes entirely from the managed side; a null result means the fragment
		// shows no view.
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);

	/**
	 * Strong references held here keep Java objects reachable from this instance, so the Java
	 * collector does not reclaim them while the managed peer still uses them.
	 */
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
