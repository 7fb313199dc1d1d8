/*
 * Listens to both plain text edits and Spyglass mention events and hands every callback to managed
 * code. It implements TextWatcher for the before, on and after change notifications and
 * MentionWatcher for mentions that are added, fully deleted or partly deleted. Each public method
 * calls its native twin registered with the Mono runtime in the static block. NoCopySpan marks it
 * so Android does not carry it over when the text holding it is copied.
 */
package cyrerel;

public class SpeakLinkMentionTextWatcher
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.text.TextWatcher,
		android.text.NoCopySpan,
		com.linkedin.android.spyglass.ui.MentionsEditText.MentionWatcher
{
	public static final String __md_methods;
	static {
		// Six entries, one per private native method; the text-watcher ones cite the platform
		// invoker with its full assembly name, and the mention ones cite the Spyglass nested
		// invoker.
		__md_methods = 
			"n_afterTextChanged:(Landroid/text/Editable;)V:GetAfterTextChanged_Landroid_text_Editable_Handler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_beforeTextChanged:(Ljava/lang/CharSequence;III)V:GetBeforeTextChanged_Ljava_lang_CharSequence_IIIHandler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onTextChanged:(Ljava/lang/CharSequence;III)V:GetOnTextChanged_Ljava_lang_CharSequence_IIIHandler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onMentionAdded:(Lcom/linkedin/android/spyglass/mentions/Mentionable;Ljava/lang/String;II)V:GetOnMentionAdded_Lcom_linkedin_android_spyglass_mentions_Mentionable_Ljava_lang_String_IIHandler:LinkedIn.Spyglass.Ui.MentionsEditText/IMentionWatcherInvoker, LinkedIn.Spyglass\n" +
			"n_onMentionDeleted:(Lcom/linkedin/android/spyglass/mentions/Mentionable;Ljava/lang/String;II)V:GetOnMentionDeleted_Lcom_linkedin_android_spyglass_mentions_Mentionable_Ljava_lang_String_IIHandler:LinkedIn.Spyglass.Ui.MentionsEditText/IMentionWatcherInvoker, LinkedIn.Spyglass\n" +
			"n_onMentionPartiallyDeleted:(Lcom/linkedin/android/spyglass/mentions/Mentionable;Ljava/lang/String;II)V:GetOnMentionPartiallyDeleted_Lcom_linkedin_android_spyglass_mentions_Mentionable_Ljava_lang_String_IIHandler:LinkedIn.Spyglass.Ui.MentionsEditText/IMentionWatcherInvoker, LinkedIn.Spyglass\n" +
			"";
		mono.android.Runtime.register ("SpeakLink.Controls.Android.SpeakLinkMentionTextWatcher, SpeakLink", SpeakLinkMentionTextWatcher.class, __md_methods);
	}

	public SpeakLinkMentionTextWatcher ()
	{
		super ();
		// Activation runs only for this exact class; a subclass constructor would activate its own
		// managed type.
		if (getClass () == SpeakLinkMentionTextWatcher.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.SpeakLinkMentionTextWatcher, SpeakLink", "", this, new java.lang.Object[] {  });
		}
	}

	public void afterTextChanged (android.text.Editable editable)
	{
		n_afterTextChanged (editable);
	}

	private native void n_afterTextChanged (android.text.Editable editable);


	/**
	 * Per TextWatcher, count characters starting at start are about to be replaced by after new
	 * ones; the values pass through unchanged.
	 */
	public void beforeTextChanged (java.lang.CharSequence text, int start, int count, int after)
	{
		n_beforeTextChanged (text, start, count, after);
	}

	private native void n_beforeTextChanged (java.lang.CharSequence text, int start, int count, int after);


	/**
	 * Here before characters at start were replaced by count new ones, so inserting 3 characters
	 * at offset 5 arrives as start 5, before 0, count 3.
	 */
	public void onTextChanged (java.lang.CharSequence text, int start, int before, int count)
	{
		n_onTextChanged (text, start, before, count);
	}

	private native void n_onTextChanged (java.lang.CharSequence text, int start, int before, int count);


	/**
	 * The three mention callbacks share one shape: the mention, its text, and its start and end
	 * offsets.
	 */
	public void onMentionAdded (com.linkedin.android.spyglass.mentions.Mentionable mentionable, java.lang.String text, int start, int end)
	{
		n_onMentionAdded (mentionable, text, start, end);
	}

	private native void n_onMentionAdded (com.linkedin.android.spyglass.mentions.Mentionable mentionable, java.lang.String text, int start, int end);


	public void onMentionDeleted (com.linkedin.android.spyglass.mentions.Mentionable mentionable, java.lang.String text, int start, int end)
	{
		n_onMentionDeleted (mentionable, text, start, end);
	}

	private native void n_onMentionDeleted (com.linkedin.android.spyglass.mentions.Mentionable mentionable, java.lang.String text, int start, int end);


	public void onMentionPartiallyDeleted (com.linkedin.android.spyglass.mentions.Mentionable mentionable, java.lang.String text, int start, int end)
	{
		n_onMentionPartiallyDeleted (mentionable, text, start, end);
	}

	private native void n_onMentionPartiallyDeleted (com.linkedin.android.spyglass.mentions.Mentionable mentionable, java.lang.String text, int start, int end);

	private java.util.ArrayList refList;
	/**
	 * Java-side strong references for the managed peer, created on first add and emptied, not
	 * dropped, by monodroidClearReferences.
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
