/*
 * Supplies Spyglass with mention spans built by managed code. createMentionSpan overrides the
 * library factory method and forwards the mentionable and span config to its native counterpart,
 * which the static block registers with the Mono runtime.
 */
package cyrerel;

public class SpeakLinkMentionSpanFactory
	extends com.linkedin.android.spyglass.ui.MentionsEditText.MentionSpanFactory
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_createMentionSpan:(Lcom/linkedin/android/spyglass/mentions/Mentionable;Lcom/linkedin/android/spyglass/mentions/MentionSpanConfig;)Lcom/linkedin/android/spyglass/mentions/MentionSpan;:GetCreateMentionSpan_Lcom_linkedin_android_spyglass_mentions_Mentionable_Lcom_linkedin_android_spyglass_mentions_MentionSpanConfig_Handler\n" +
			"";
		mono.android.Runtime.register ("SpeakLink.Controls.Android.SpeakLinkMentionSpanFactory, SpeakLink", SpeakLinkMentionSpanFactory.class, __md_methods);
	}

	public SpeakLinkMentionSpanFactory ()
	{
		super ();
		// Activates the managed peer only when this exact class is instantiated, leaving
		// subclasses to activate their own managed type.
		if (getClass () == SpeakLinkMentionSpanFactory.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.SpeakLinkMentionSpanFactory, SpeakLink", "", this, new java.lang.Object[] {  });
		}
	}


	public com.linkedin.android.spyglass.mentions.MentionSpan createMentionSpan (com.linkedin.android.spyglass.mentions.Mentionable mentionable, com.linkedin.android.spyglass.mentions.MentionSpanConfig config)
	{
		return n_createMentionSpan (mentionable, config);
	}

	private native com.linkedin.android.spyglass.mentions.MentionSpan n_createMentionSpan (com.linkedin.android.spyglass.mentions.Mentionable mentionable, com.linkedin.android.spyglass.mentions.MentionSpanConfig config);

	private java.util.ArrayList refList;
	/**
	 * Holds strong Java references for the managed peer until monodroidClearReferences empties the
	 * list; the list is created on the first add and duplicates are kept.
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
