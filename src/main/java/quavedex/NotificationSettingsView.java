/*
 * An activity whose creation step is handled by a managed peer. Android calls onCreate, which goes
 * to a native method bound at class load through the one-entry table. Later lifecycle steps are
 * not overridden here and fall to the base class. As in the constructors, the peer is activated
 * only for this exact class, so a subclass activates its own managed type.
 */
package quavedex;

public class NotificationSettingsView
	extends crc64475fd310aa1f4f09.CommonMvxAppCompatActivity_1
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.NotificationsSettings.NotificationSettingsView, Engage.Droid", NotificationSettingsView.class, __md_methods);
	}


	public NotificationSettingsView ()
	{
		super ();
		if (getClass () == NotificationSettingsView.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.NotificationsSettings.NotificationSettingsView, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

	public NotificationSettingsView (int contentLayoutId)
	{
		super (contentLayoutId);
		// Passing contentLayoutId to the base constructor lets the base set up that layout; the
		// managed peer also receives the same int.
		if (getClass () == NotificationSettingsView.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.NotificationsSettings.NotificationSettingsView, Engage.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// This is the only lifecycle method overridden here, so settings setup on the managed side
		// has to happen during creation.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);

	/**
	 * Allocated only when the first reference is added.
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
