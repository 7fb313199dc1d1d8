/*
 * Relays the fragment view-creation callback to a managed peer in the Mono runtime. Class loading
 * registers the native binding once. The constructor activates the peer only for this exact class.
 * The callback hands the fragment straight to the native method. The reference list lets the
 * runtime keep Java objects alive until monodroidClearReferences empties it.
 */
package mono.com.linkedin.android.spyglass.ui.wrappers;

public class RichEditorFragment_OnCreateViewListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment.OnCreateViewListener
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		__md_methods = 
			"n_onFragmentCreateView:(Lcom/linkedin/android/spyglass/ui/wrappers/RichEditorFragment;)V:GetOnFragmentCreateView_Lcom_linkedin_android_spyglass_ui_wrappers_RichEditorFragment_Handler:LinkedIn.Spyglass.Ui.Wrappers.RichEditorFragment/IOnCreateViewListenerInvoker, LinkedIn.Spyglass\n" +
			"";
		// The runtime name uses a plus sign for the nested type, while the invoker entry above
		// uses a slash.
		mono.android.Runtime.register ("LinkedIn.Spyglass.Ui.Wrappers.RichEditorFragment+IOnCreateViewListenerImplementor, LinkedIn.Spyglass", RichEditorFragment_OnCreateViewListenerImplementor.class, __md_methods);
	}


	public RichEditorFragment_OnCreateViewListenerImplementor ()
	{
		super ();
		if (getClass () == RichEditorFragment_OnCreateViewListenerImplementor.class)
			mono.android.TypeManager.Activate ("LinkedIn.Spyglass.Ui.Wrappers.RichEditorFragment+IOnCreateViewListenerImplementor, LinkedIn.Spyglass", "", this, new java.lang.Object[] {  });
	}


	public void onFragmentCreateView (com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment fragment)
	{
		// The fragment is forwarded as is, with no Java-side work before or after the native call.
		n_onFragmentCreateView (fragment);
	}

	private native void n_onFragmentCreateView (com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment fragment);

	/**
	 * Stays null until the first monodroidAddReference call, so clearing before any add does
	 * nothing.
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
