/*
 * Passes each suggestions result, with its accompanying name, to a managed peer in the Mono
 * runtime. Loading the class registers the single native method with the runtime. Constructing
 * this exact class activates the managed peer. The public callback hands both arguments unchanged
 * to the native method. A lazily created list holds references for the runtime.
 */
package mono.com.linkedin.android.spyglass.suggestions.interfaces;

public class SuggestionsResultListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		// Each entry ends in a newline, and the concatenation closes with an empty string, so
		// adding another method means adding another newline-terminated line before it.
		__md_methods = 
			"n_onReceiveSuggestionsResult:(Lcom/linkedin/android/spyglass/suggestions/SuggestionsResult;Ljava/lang/String;)V:GetOnReceiveSuggestionsResult_Lcom_linkedin_android_spyglass_suggestions_SuggestionsResult_Ljava_lang_String_Handler:LinkedIn.Spyglass.Suggestions.ISuggestionsResultListenerInvoker, LinkedIn.Spyglass\n" +
			"";
		mono.android.Runtime.register ("LinkedIn.Spyglass.Suggestions.ISuggestionsResultListenerImplementor, LinkedIn.Spyglass", SuggestionsResultListenerImplementor.class, __md_methods);
	}


	public SuggestionsResultListenerImplementor ()
	{
		super ();
		// Subclasses skip activation here because the check compares the runtime class exactly.
		if (getClass () == SuggestionsResultListenerImplementor.class)
			mono.android.TypeManager.Activate ("LinkedIn.Spyglass.Suggestions.ISuggestionsResultListenerImplementor, LinkedIn.Spyglass", "", this, new java.lang.Object[] {  });
	}


	public void onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult result, java.lang.String name)
	{
		// Neither argument is checked or altered; null values reach the native side as they are.
		n_onReceiveSuggestionsResult (result, name);
	}

	private native void n_onReceiveSuggestionsResult (com.linkedin.android.spyglass.suggestions.SuggestionsResult result, java.lang.String name);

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
