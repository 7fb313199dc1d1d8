/*
 * Base of the tests that routes managed calls through mono.android.Runtime. TYPES maps each Java
 * peer class to the managed type name it registers; install looks that name up and hands Runtime
 * the code for one method. record installs code that logs a call and then runs base. The calls log
 * is static and shared, so forget empties it before each test, and tests compare it in order.
 */
package com.example.app;

import static java.util.Map.entry;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import mono.android.Runtime;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the app's managed types on the stand-in runtime: installs their code and records, as
 * "method [arguments]", the calls that reach it.
 */
@RunWith (RobolectricTestRunner.class)
public abstract class ManagedSide
{
	// Values must match, character for character, the names the peers pass to Runtime.register and
	// TypeManager.Activate, or the code would be attached to a name no peer uses. A class missing
	// here makes install pass a null name.
	static final Map<Class<?>, String> TYPES = Map.ofEntries (
		entry (braverix.FreeFloatingMentionManager.class, "Engage.Droid.Views.Mention.FreeFloatingMentionManager, Engage.Droid"),
		entry (braverix.MediaContentReceiver_ClipPredicate.class, "Engage.Droid.Views.Mention.MediaContentReceiver+ClipPredicate, Engage.Droid"),
		entry (braverix.MentionEntity.class, "Engage.Droid.Views.Mention.MentionEntity, Engage.Droid"),
		entry (callarix.ConnectFilterOptionsFragment.class, "Engage.Droid.Views.Connect.ConnectFilterOptionsFragment, Engage.Droid"),
		entry (callarix.ConnectFiltersFragment.class, "Engage.Droid.Views.Connect.ConnectFiltersFragment, Engage.Droid"),
		entry (callarix.ConnectFragment.class, "Engage.Droid.Views.Connect.ConnectFragment, Engage.Droid"),
		entry (callarix.ConnectSearchResultFragment.class, "Engage.Droid.Views.Connect.ConnectSearchResultFragment, Engage.Droid"),
		entry (callarix.LocationDetailsView.class, "Engage.Droid.Views.Connect.LocationDetailsView, Engage.Droid"),
		entry (crc64475fd310aa1f4f09.CommonMvxAppCompatActivity_1.class, "Engage.Droid.Views.Base.CommonMvxAppCompatActivity`1, Engage.Droid"),
		entry (crc64475fd310aa1f4f09.EngageFragment_1.class, "Engage.Droid.Views.Base.EngageFragment`1, Engage.Droid"),
		entry (crc64475fd310aa1f4f09.MvxMauiBottomSheetDialogFragment_1.class, "Engage.Droid.Views.Base.MvxMauiBottomSheetDialogFragment`1, Engage.Droid"),
		entry (cyrerel.MediaContentReceiver.class, "SpeakLink.Controls.Android.MediaContentReceiver, SpeakLink"),
		entry (cyrerel.MediaContentReceiver_ClipPredicate.class, "SpeakLink.Controls.Android.MediaContentReceiver+ClipPredicate, SpeakLink"),
		entry (cyrerel.SpeakLinkMentionEditText.class, "SpeakLink.Controls.Android.SpeakLinkMentionEditText, SpeakLink"),
		entry (cyrerel.SpeakLinkMentionSpanFactory.class, "SpeakLink.Controls.Android.SpeakLinkMentionSpanFactory, SpeakLink"),
		entry (cyrerel.SpeakLinkMentionTextWatcher.class, "SpeakLink.Controls.Android.SpeakLinkMentionTextWatcher, SpeakLink"),
		entry (cyrerel.SpeakLinkRichEditText.class, "SpeakLink.Controls.Android.SpeakLinkRichEditText, SpeakLink"),
		entry (mitatro.GlideBlurTransformation.class, "Engage.Droid.Controls.GlideAdapter.GlideBlurTransformation, Engage.Droid"),
		entry (mitatro.GlideBlurTransformation_ErrorConsoleHandler.class, "Engage.Droid.Controls.GlideAdapter.GlideBlurTransformation+ErrorConsoleHandler, Engage.Droid"),
		entry (mivavik.EngageTextFormattedBinding_EngageBindingMentionWatcher.class, "Engage.Droid.CustomBindings.EngageTextFormattedBinding+EngageBindingMentionWatcher, Engage.Droid"),
		entry (mono.com.linkedin.android.spyglass.suggestions.interfaces.OnSuggestionsVisibilityChangeListenerImplementor.class, "LinkedIn.Spyglass.Suggestions.IOnSuggestionsVisibilityChangeListenerImplementor, LinkedIn.Spyglass"),
		entry (mono.com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListenerImplementor.class, "LinkedIn.Spyglass.Suggestions.ISuggestionsResultListenerImplementor, LinkedIn.Spyglass"),
		entry (mono.com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment_OnCreateViewListenerImplementor.class, "LinkedIn.Spyglass.Ui.Wrappers.RichEditorFragment+IOnCreateViewListenerImplementor, LinkedIn.Spyglass"),
		entry (quavedex.NotificationSettingsView.class, "Engage.Droid.Views.NotificationsSettings.NotificationSettingsView, Engage.Droid"));

	// Entries read as the method name, a space and Arrays.toString of the arguments, such as
	// "onPause []".
	static final List<String> calls = new ArrayList<> ();

	@Before
	public void forget ()
	{
		// Without this step, each test would also see calls left over from the one before.
		calls.clear ();
	}

	static Context context ()
	{
		// Robolectric's application, so every view, receiver and Glide instance in a test shares
		// one context.
		return RuntimeEnvironment.getApplication ();
	}

	static void install (Class<?> peer, String method, Runtime.Managed code)
	{
		// Installation is keyed by managed type and method name, not by instance, so it applies to
		// every object of that type.
		Runtime.install (TYPES.get (peer), method, code);
	}

	/** Managed code for each of methods that records the call, then runs base. */
	static void record (Class<?> peer, String... methods)
	{
		for (String method : methods)
			install (peer, method, (self, args, base) -> {
				calls.add (method + " " + Arrays.toString (args));
				// Returning base's result keeps the original behaviour after logging; for example,
				// the selection still moves in MentionsTest.
				return base.call ();
			});
	}
}
