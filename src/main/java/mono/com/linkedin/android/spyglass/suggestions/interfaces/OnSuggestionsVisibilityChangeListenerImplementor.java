/*
 * Forwards the suggestion visibility callbacks to a managed peer in the Mono runtime. The static
 * block registers the native method list once, when the class loads. The constructor activates the
 * managed peer. Each public callback only calls its matching native method. The reference list
 * keeps objects reachable for the runtime until it is cleared.
 */
package mono.com.linkedin.android.spyglass.suggestions.interfaces;

public class OnSuggestionsVisibilityChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.suggestions.interfaces.OnSuggestionsVisibilityChangeListener
{
	public static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		__md_methods = 
			"n_onSuggestionsDisplayed:()V:GetOnSuggestionsDisplayedHandler:LinkedIn.Spyglass.Suggestions.IOnSuggestionsVisibilityChangeListenerInvoker, LinkedIn.Spyglass\n" +
			"n_onSuggestionsHidden:()V:GetOnSuggestionsHiddenHandler:LinkedIn.Spyglass.Suggestions.IOnSuggestionsVisibilityChangeListenerInvoker, LinkedIn.Spyglass\n" +
			"";
		mono.android.Runtime.register ("LinkedIn.Spyglass.Suggestions.IOnSuggestionsVisibilityChangeListenerImplementor, LinkedIn.Spyglass", OnSuggestionsVisibilityChangeListenerImplementor.class, __md_methods);
	}


	public OnSuggestionsVisibilityChangeListenerImplementor ()
	{
		super ();
		// Activation runs only when this exact class is instantiated; a subclass instance skips it
		// in this constructor.
		if (getClass () == OnSuggestionsVisibilityChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("LinkedIn.Spyglass.Suggestions.IOnSuggestionsVisibilityChangeListenerImplementor, LinkedIn.Spyglass", "", this, new java.lang.Object[] {  });
	}


	public void onSuggestionsDisplayed ()
	{
		n_onSuggestionsDisplayed ();
	}

	private native void n_onSuggestionsDisplayed ();


	public void onSuggestionsHidden ()
	{
		n_onSuggestionsHidden ();
	}

	private native void n_onSuggestionsHidden ();

	/**
	 * Created lazily on the first added reference. Clearing empties the list but keeps it, so it
	 * is null only if nothing was ever added.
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
