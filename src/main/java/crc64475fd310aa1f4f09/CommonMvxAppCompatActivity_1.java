/*
 * Java peer of a managed activity type. The static block registers the class with the mono runtime
 * under its managed type name with an empty method list, since it overrides nothing. Each
 * constructor runs the AppCompatActivity constructor and then activates the managed peer with the
 * same arguments. refList keeps objects added for the managed side reachable until
 * monodroidClearReferences empties it.
 */
package crc64475fd310aa1f4f09;

/**
 * Peer of the generic managed base of the app's activities; it overrides nothing, so it only
 * registers its type and activates its managed peer.
 */
public class CommonMvxAppCompatActivity_1
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Base.CommonMvxAppCompatActivity`1, Engage.Droid", CommonMvxAppCompatActivity_1.class, __md_methods);
	}


	public CommonMvxAppCompatActivity_1 ()
	{
		super ();
		// This check fails for subclasses, so the activation below runs only when the object is
		// exactly this class.
		if (getClass () == CommonMvxAppCompatActivity_1.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Base.CommonMvxAppCompatActivity`1, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

	public CommonMvxAppCompatActivity_1 (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CommonMvxAppCompatActivity_1.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Base.CommonMvxAppCompatActivity`1, Engage.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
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
