/*
 * A mention-aware text field from the Spyglass library whose behaviour is supplied by managed
 * code. The view also acts as its own query-token receiver and suggestion-visibility manager, and
 * every overridden method forwards to a native counterpart. The static block registers those five
 * methods with the Mono runtime before any instance exists. Each constructor first builds the Java
 * view through the matching super constructor and then activates the managed peer with the same
 * arguments. SpeakLinkRichEditText extends this class.
 */
package cyrerel;

public class SpeakLinkMentionEditText
	extends com.linkedin.android.spyglass.ui.MentionsEditText
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
{
	public static final String __md_methods;
	static {
		// The first two entries carry no invoker type because they override class methods; the
		// other three name the Spyglass interface invokers whose handlers they use.
		__md_methods = 
			"n_setMentionSpanConfig:(Lcom/linkedin/android/spyglass/mentions/MentionSpanConfig;)V:GetSetMentionSpanConfig_Lcom_linkedin_android_spyglass_mentions_MentionSpanConfig_Handler\n" +
			"n_onSelectionChanged:(II)V:GetOnSelectionChanged_IIHandler\n" +
			"n_onQueryReceived:(Lcom/linkedin/android/spyglass/tokenization/QueryToken;)Ljava/util/List;:GetOnQueryReceived_Lcom_linkedin_android_spyglass_tokenization_QueryToken_Handler:LinkedIn.Spyglass.Tokenization.IQueryTokenReceiverInvoker, LinkedIn.Spyglass\n" +
			"n_isDisplayingSuggestions:()Z:GetIsDisplayingSuggestionsHandler:LinkedIn.Spyglass.Suggestions.ISuggestionsVisibilityManagerInvoker, LinkedIn.Spyglass\n" +
			"n_displaySuggestions:(Z)V:GetDisplaySuggestions_ZHandler:LinkedIn.Spyglass.Suggestions.ISuggestionsVisibilityManagerInvoker, LinkedIn.Spyglass\n" +
			"";
		mono.android.Runtime.register ("SpeakLink.Controls.Android.SpeakLinkMentionEditText, SpeakLink", SpeakLinkMentionEditText.class, __md_methods);
	}

	public SpeakLinkMentionEditText (android.content.Context context)
	{
		super (context);
		// The check fails when a subclass such as SpeakLinkRichEditText is being built, leaving
		// activation to that subclass's constructor so only one managed peer is created.
		if (getClass () == SpeakLinkMentionEditText.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.SpeakLinkMentionEditText, SpeakLink", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	public SpeakLinkMentionEditText (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == SpeakLinkMentionEditText.class) {
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.SpeakLinkMentionEditText, SpeakLink", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}

	public SpeakLinkMentionEditText (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == SpeakLinkMentionEditText.class) {
			// The type list is colon-separated and names the managed parameter types in the same
			// order as the argument array, with the int boxed into an Integer.
			mono.android.TypeManager.Activate ("SpeakLink.Controls.Android.SpeakLinkMentionEditText, SpeakLink", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public void setMentionSpanConfig (com.linkedin.android.spyglass.mentions.MentionSpanConfig config)
	{
		n_setMentionSpanConfig (config);
	}

	private native void n_setMentionSpanConfig (com.linkedin.android.spyglass.mentions.MentionSpanConfig config);


	public void onSelectionChanged (int selStart, int selEnd)
	{
		n_onSelectionChanged (selStart, selEnd);
	}

	private native void n_onSelectionChanged (int selStart, int selEnd);


	/**
	 * The returned list comes straight from managed code, which decides how the token is matched.
	 */
	public java.util.List onQueryReceived (com.linkedin.android.spyglass.tokenization.QueryToken queryToken)
	{
		return n_onQueryReceived (queryToken);
	}

	private native java.util.List n_onQueryReceived (com.linkedin.android.spyglass.tokenization.QueryToken queryToken);


	public boolean isDisplayingSuggestions ()
	{
		return n_isDisplayingSuggestions ();
	}

	private native boolean n_isDisplayingSuggestions ();


	public void displaySuggestions (boolean display)
	{
		n_displaySuggestions (display);
	}

	private native void n_displaySuggestions (boolean display);

	/**
	 * Private, so the subclass keeps a separate list of its own.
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
