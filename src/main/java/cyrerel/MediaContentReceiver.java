/*
 * Bridges AndroidX's receive-content callback to a managed .NET handler. The static block
 * registers the native method with the Mono runtime, and the constructors create the paired
 * managed object. onReceiveContent then forwards each view and payload to that managed object. A
 * reference list keeps Java objects alive for the managed peer.
 */
package cyrerel;

public class MediaContentReceiver
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.core.view.OnReceiveContentListener
{
	/**
	 * Each line names a native method, its JNI signature, the managed handler getter and the
	 * interface invoker type that supplies that handler.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceiveContent:(Landroid/view/View;Landroidx/core/view/ContentInfoCompat;)Landroidx/core/view/ContentInfoCompat;:GetOnReceiveContent_Landroid_view_View_Landroidx_core_view_ContentInfoCompat_Handler:AndroidX.Core.View.IOnReceiveContentListenerInvoker, Xamarin.AndroidX.Core\n" +
			"";
		mono.android.Runtime.register ("SpeakLink.Controls.Android.MediaContentReceiver, SpeakLink", MediaContentReceiver.class, __md_methods);
	}

	public MediaContentReceiver ()
	{
		super ();
		// Only the exact class activates its managed peer here; a subclass's own constructor does
		// that, so the peer is not created twice.
		if (getClass () == MediaContentReceiver.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.MediaContentReceiver, SpeakLink", "", this, new java.lang.Object[] {  });
		}
	}

	public MediaContentReceiver (android.content.Context context)
	{
		super ();
		if (getClass () == MediaContentReceiver.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.MediaContentReceiver, SpeakLink", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}


	public androidx.core.view.ContentInfoCompat onReceiveContent (android.view.View view, androidx.core.view.ContentInfoCompat payload)
	{
		return n_onReceiveContent (view, payload);
	}

	private native androidx.core.view.ContentInfoCompat n_onReceiveContent (android.view.View view, androidx.core.view.ContentInfoCompat payload);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use, so a peer that never receives a reference allocates
	 * nothing; duplicate objects are kept as separate entries.
	 */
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
