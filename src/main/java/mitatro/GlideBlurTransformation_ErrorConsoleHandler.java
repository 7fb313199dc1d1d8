/*
 * A RenderScript error handler whose run method forwards to a managed peer. RenderScript calls run
 * when it reports an error, and the runtime binds the native method through the single-entry
 * table. Only a no-argument constructor exists, so the peer starts with no state from Java.
 */
package mitatro;

public class GlideBlurTransformation_ErrorConsoleHandler
	extends android.renderscript.RenderScript.RSErrorHandler
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_run:()V:GetRunHandler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Controls.GlideAdapter.GlideBlurTransformation+ErrorConsoleHandler, Engage.Droid", GlideBlurTransformation_ErrorConsoleHandler.class, __md_methods);
	}


	public GlideBlurTransformation_ErrorConsoleHandler ()
	{
		super ();
		if (getClass () == GlideBlurTransformation_ErrorConsoleHandler.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Controls.GlideAdapter.GlideBlurTransformation+ErrorConsoleHandler, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	public void run ()
	{
		// The error details are held in fields of the base handler, so run needs no parameters.
		n_run ();
	}

	private native void n_run ();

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
