/*
 * Java-side peer for a mention manager implemented in managed code. It plugs into the Spyglass
 * mention library as suggestion-visibility manager, suggestion-result listener and query-token
 * receiver, and each public callback forwards its arguments unchanged to a private native method
 * whose body runs in the Mono runtime. The static block registers those natives when the class
 * loads, so they are bound before any instance exists or any callback arrives. The reference list
 * keeps Java objects reachable on behalf of the managed peer.
 */
package braverix;

public class FreeFloatingMentionManager
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener,
		com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
{
/** @hide */
	public static final String __md_methods;
	// Binds the native n_* methods to their managed handlers in the Mono runtime.
	static {
		// Each entry holds name, JNI signature, handler getter and declaring interface type,
		// separated by colons and ended by a newline; the trailing empty string closes the list.
		__md_methods = 
			"n_isDisplayingSuggestions:()Z:GetIsDisplayingSuggestionsHandler:LinkedIn.Spyglass.Suggestions.ISuggestionsVisibilityManagerInvoker, LinkedIn.Spyglass\n" +
			"n_displaySuggestions:(Z)V:GetDisplaySuggestions_ZHandler:LinkedIn.Spyglass.Suggestions.ISuggestionsVisibilityManagerInvoker, LinkedIn.Spyglass\n" +
			"n_onReceiveSuggestionsResult:(Lcom/linkedin/android/spyglass/suggestions/SuggestionsResult;Ljava/lang/String;)V:GetOnReceiveSuggestionsResult_Lcom_linkedin_android_spyglass_suggestions_SuggestionsResult_Ljava_lang_String_Handler:LinkedIn.Spyglass.Suggestions.ISuggestionsResultListenerInvoker, LinkedIn.Spyglass\n" +
			"n_onQueryReceived:(Lcom/linkedin/android/spyglass/tokenization/QueryToken;)Ljava/util/List;:GetOnQueryReceived_Lcom_linkedin_android_spyglass_tokenization_QueryToken_Handler:LinkedIn.Spyglass.Tokenization.IQueryTokenReceiverInvoker, LinkedIn.Spyglass\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.FreeFloatingMentionManager, Engage.Droid", FreeFloatingMentionManager.class, __md_methods);
	}


	public FreeFloatingMentionManager ()
	{
		super ();
		// Only an object of exactly this class is activated here, with an empty constructor
		// signature and no arguments; a subclass instance skips this call.
		if (getClass () == FreeFloatingMentionManager.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.FreeFloatingMentionManager, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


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


	public void onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult result, java.lang.String name)
	{
		n_onReceiveSuggestionsResult (result, name);
	}

	private native void n_onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult result, java.lang.String name);


	/**
	 * The raw List comes straight from the managed handler; Spyglass takes it as the names of the
	 * buckets whose results later arrive through onReceiveSuggestionsResult.
	 */
	public java.util.List onQueryReceived (com.linkedin.android.spyglass.tokenization.QueryToken queryToken)
	{
		return n_onQueryReceived (queryToken);
	}

	private native java.util.List n_onQueryReceived (com.linkedin.android.spyglass.tokenization.QueryToken queryToken);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Created on first use, so a peer that never receives a reference allocates no list.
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
