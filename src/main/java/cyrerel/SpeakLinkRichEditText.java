/*
 * Extends the mention text field and replaces only its selection-change handling with another
 * managed method, registered with the Mono runtime in the static block. Constructing it runs
 * SpeakLinkMentionEditText's constructor first, whose exact-class check skips activation. This
 * class then activates its own managed peer with the same arguments.
 */
package cyrerel;

public class SpeakLinkRichEditText
	extends cyrerel.SpeakLinkMentionEditText
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Only onSelectionChanged is registered here; the parent's other native methods stay bound
		// through the parent's own registration.
		__md_methods = 
			"n_onSelectionChanged:(II)V:GetOnSelectionChanged_IIHandler\n" +
			"";
		mono.android.Runtime.register ("SpeakLink.Controls.Android.SpeakLinkRichEditText, SpeakLink", SpeakLinkRichEditText.class, __md_methods);
	}

	public SpeakLinkRichEditText (android.content.Context context)
	{
		super (context);
		if (getClass () == SpeakLinkRichEditText.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.SpeakLinkRichEditText, SpeakLink", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	public SpeakLinkRichEditText (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == SpeakLinkRichEditText.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.SpeakLinkRichEditText, SpeakLink", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}

	public SpeakLinkRichEditText (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == SpeakLinkRichEditText.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.SpeakLinkRichEditText, SpeakLink", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	/**
	 * Overrides the parent's override, so selection changes reach this type's managed handler
	 * instead of the parent's.
	 */
	public void onSelectionChanged (int selStart, int selEnd)
	{
		n_onSelectionChanged (selStart, selEnd);
	}

	private native void n_onSelectionChanged (int selStart, int selEnd);

	/**
	 * Separate from the parent's private list of the same name.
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
