/*
 * A plain Java object that receives mention events from the Spyglass MentionsEditText and hands
 * each one to a managed peer. The static table binds three callbacks, for a mention added,
 * deleted, or partly deleted. Each callback gives the mention, the current text and the mention's
 * start and end offsets, and the public method passes all four through unchanged. No result flows
 * back to the editor, so the peer can only react, not veto an edit. Only the no-argument
 * constructor exists, so the peer gets no state at creation.
 */
package mivavik;

public class EngageTextFormattedBinding_EngageBindingMentionWatcher
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.ui.MentionsEditText.MentionWatcher
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onMentionAdded:(Lcom/linkedin/android/spyglass/mentions/Mentionable;Ljava/lang/String;II)V:GetOnMentionAdded_Lcom_linkedin_android_spyglass_mentions_Mentionable_Ljava_lang_String_IIHandler:LinkedIn.Spyglass.Ui.MentionsEditText/IMentionWatcherInvoker, LinkedIn.Spyglass\n" +
			"n_onMentionDeleted:(Lcom/linkedin/android/spyglass/mentions/Mentionable;Ljava/lang/String;II)V:GetOnMentionDeleted_Lcom_linkedin_android_spyglass_mentions_Mentionable_Ljava_lang_String_IIHandler:LinkedIn.Spyglass.Ui.MentionsEditText/IMentionWatcherInvoker, LinkedIn.Spyglass\n" +
			"n_onMentionPartiallyDeleted:(Lcom/linkedin/android/spyglass/mentions/Mentionable;Ljava/lang/String;II)V:GetOnMentionPartiallyDeleted_Lcom_linkedin_android_spyglass_mentions_Mentionable_Ljava_lang_String_IIHandler:LinkedIn.Spyglass.Ui.MentionsEditText/IMentionWatcherInvoker, LinkedIn.Spyglass\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.CustomBindings.EngageTextFormattedBinding+EngageBindingMentionWatcher, Engage.Droid", EngageTextFormattedBinding_EngageBindingMentionWatcher.class, __md_methods);
	}


	public EngageTextFormattedBinding_EngageBindingMentionWatcher ()
	{
		super ();
		if (getClass () == EngageTextFormattedBinding_EngageBindingMentionWatcher.class)
			mono.android.TypeManager.Activate ("Engage.Droid.CustomBindings.EngageTextFormattedBinding+EngageBindingMentionWatcher, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	public void onMentionAdded (com.linkedin.android.spyglass.mentions.Mentionable mention, java.lang.String text, int start, int end)
	{
		// The call runs synchronously on the editor's calling thread, so slow managed work here
		// delays the text edit that triggered it.
		n_onMentionAdded (mention, text, start, end);
	}

	private native void n_onMentionAdded (com.linkedin.android.spyglass.mentions.Mentionable mention, java.lang.String text, int start, int end);


	public void onMentionDeleted (com.linkedin.android.spyglass.mentions.Mentionable mention, java.lang.String text, int start, int end)
	{
		// Fires when a whole mention is removed; the offsets describe where it was within the
		// text.
		n_onMentionDeleted (mention, text, start, end);
	}

	private native void n_onMentionDeleted (com.linkedin.android.spyglass.mentions.Mentionable mention, java.lang.String text, int start, int end);


	public void onMentionPartiallyDeleted (com.linkedin.android.spyglass.mentions.Mentionable mention, java.lang.String text, int start, int end)
	{
		// A partial deletion is reported separately from a full one, so the peer can tell them
		// apart and treat each case in its own way.
		n_onMentionPartiallyDeleted (mention, text, start, end);
	}

	private native void n_onMentionPartiallyDeleted (com.linkedin.android.spyglass.mentions.Mentionable mention, java.lang.String text, int start, int end);

	/**
	 * One list for each watcher instance; objects added here stay reachable until
	 * monodroidClearReferences is called.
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
