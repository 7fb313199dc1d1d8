/*
 * Tests the mention-editing peers built on the Spyglass library. Each test installs managed
 * answers for a peer's methods and wires the peer into a MentionsEditText, RichEditorView or
 * RichEditorFragment. It then types, inserts or deletes mentions and checks the answers and the
 * order of logged calls. editor() gives each editor a WordTokenizer so that "@Ad" reads as a
 * query, and ada() installs the texts and delete style that every MentionEntity then answers with.
 */
package com.example.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.appcompat.app.AppCompatActivity;
import braverix.FreeFloatingMentionManager;
import braverix.MentionEntity;
import com.linkedin.android.spyglass.mentions.MentionSpan;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.suggestions.SuggestionsAdapter;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.impl.BasicSuggestionsListBuilder;
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.linkedin.android.spyglass.ui.RichEditorView;
import com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment;
import cyrerel.SpeakLinkMentionEditText;
import cyrerel.SpeakLinkMentionSpanFactory;
import cyrerel.SpeakLinkMentionTextWatcher;
import cyrerel.SpeakLinkRichEditText;
import java.util.List;
import mivavik.EngageTextFormattedBinding_EngageBindingMentionWatcher;
import mono.com.linkedin.android.spyglass.suggestions.interfaces.OnSuggestionsVisibilityChangeListenerImplementor;
import mono.com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListenerImplementor;
import mono.com.linkedin.android.spyglass.ui.wrappers.RichEditorFragment_OnCreateViewListenerImplementor;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MentionsTest extends ManagedSide
{
	static <T extends MentionsEditText> T editor (T editor)
	{
		editor.setTokenizer (new WordTokenizer ());
		return editor;
	}

	/** A mention whose managed side answers as a person would: "Ada", in full "Ada Lovelace". */
	static MentionEntity ada ()
	{
		// These installs act on the managed type, so every MentionEntity, including ones made
		// earlier, answers the same way afterwards.
		install (MentionEntity.class, "getSuggestiblePrimaryText", (self, args, base) -> "Ada");
		install (MentionEntity.class, "getTextForDisplayMode", (self, args, base) -> args [0] == Mentionable.MentionDisplayMode.FULL ? "Ada Lovelace" : "Ada");
		// PARTIAL_NAME_DELETE makes the second backward delete leave the short text "Ada" instead
		// of removing the mention.
		install (MentionEntity.class, "getDeleteStyle", (self, args, base) -> Mentionable.MentionDeleteStyle.PARTIAL_NAME_DELETE);
		return new MentionEntity ();
	}

	static void deleteLast (MentionsEditText editor, int times)
	{
		for (int i = 0; i < times; i++) {
			int end = editor.getText ().length ();
			// Each pass removes only the last character of the current text.
			editor.getText ().delete (end - 1, end);
		}
	}

	/**
	 * Types "@Ad" and picks the mention, then deletes backwards: the first delete selects it, the
	 * second leaves its partial name, the third deletes it.
	 */
	static void mentionAndDelete (MentionsEditText editor, MentionEntity mention)
	{
		// Inserting replaces the typed "@Ad" with the mention's full display text.
		editor.append ("@Ad");
		editor.insertMention (mention);
		deleteLast (editor, 3);
	}

	@Test
	public void mentionManagerAnswersQueriesResultsAndVisibility ()
	{
		FreeFloatingMentionManager manager = new FreeFloatingMentionManager ();
		// Answers each query with one bucket name plus its keywords, so "@Ad" yields "people Ad".
		install (FreeFloatingMentionManager.class, "onQueryReceived", (self, args, base) -> List.of ("people " + ((QueryToken) args [0]).getKeywords ()));
		// Visibility is read from the log: it counts as shown once displaySuggestions(true) has
		// been recorded.
		install (FreeFloatingMentionManager.class, "isDisplayingSuggestions", (self, args, base) -> calls.contains ("displaySuggestions [true]"));
		record (FreeFloatingMentionManager.class, "displaySuggestions", "onReceiveSuggestionsResult");
		MentionsEditText editor = editor (new MentionsEditText (context ()));
		editor.setQueryTokenReceiver (manager);
		editor.setSuggestionsVisibilityManager (manager);
		editor.append ("@Ad");
		QueryToken token = editor.getQueryTokenIfValid ();
		assertEquals (List.of ("people Ad"), manager.onQueryReceived (token));

		SuggestionsResult result = new SuggestionsResult (token, List.of (ada ()));
		// Called directly, this is the first logged call, with the result and the bucket as its
		// arguments.
		manager.onReceiveSuggestionsResult (result, "people");
		assertEquals ("onReceiveSuggestionsResult [" + result + ", people]", calls.get (0));
		// Nothing has displayed suggestions yet, so the log-based answer is false.
		assertFalse (manager.isDisplayingSuggestions ());
		SuggestionsAdapter adapter = new SuggestionsAdapter (context (), manager, new BasicSuggestionsListBuilder ());
		// The adapter is told about the token and its bucket before addSuggestions, which then has
		// the manager display suggestions, so the next check is true.
		adapter.notifyQueryTokenReceived (token, List.of ("people"));
		adapter.addSuggestions (result, "people", editor);
		assertTrue (manager.isDisplayingSuggestions ());
		// The space ends the query, and the editor tells its visibility manager to hide
		// suggestions, which becomes the last logged call.
		editor.append (" ");
		assertEquals ("displaySuggestions [false]", calls.get (calls.size () - 1));
	}

	@Test
	public void mentionEntityAnswersSpyglassAndWritesItself ()
	{
		MentionEntity ada = ada ();
		MentionsEditText editor = editor (new MentionsEditText (context ()));
		editor.append ("@Ad");
		editor.insertMention (ada);
		assertEquals ("Ada Lovelace", editor.getText ().toString ());
		// The first delete selects the mention and the second cuts it to the partial text, as the
		// delete style asks.
		deleteLast (editor, 2);
		assertEquals ("Ada", editor.getText ().toString ());

		install (MentionEntity.class, "getSuggestibleId", (self, args, base) -> 7);
		assertEquals (7, ((Suggestible) ada).getSuggestibleId ());
		install (MentionEntity.class, "writeToParcel", (self, args, base) -> {
			((Parcel) args [0]).writeString ("Ada, flags " + args [1]);
			return null;
		});
		// Reporting CONTENTS_FILE_DESCRIPTOR is what makes a Bundle that holds the mention report
		// file descriptors.
		install (MentionEntity.class, "describeContents", (self, args, base) -> Parcelable.CONTENTS_FILE_DESCRIPTOR);
		Bundle state = new Bundle ();
		state.putParcelable ("mention", ada);
		assertTrue (state.hasFileDescriptors ());
		Parcel parcel = Parcel.obtain ();
		// writeParcelable writes the class name and then calls writeToParcel with flags 1, so the
		// two reads below come back in that order.
		parcel.writeParcelable (ada, 1);
		// Rewinds to the start so that reading begins with what was written.
		parcel.setDataPosition (0);
		assertEquals (MentionEntity.class.getName (), parcel.readString ());
		assertEquals ("Ada, flags 1", parcel.readString ());
	}

	@Test
	public void mentionEditorIsItsOwnReceiverAndVisibilityManager ()
	{
		// As a layout makes it; SpeakLinkRichEditText adds its own onSelectionChanged over its base's.
		SpeakLinkRichEditText editor = editor (new SpeakLinkRichEditText (context (), Robolectric.buildAttributeSet ().build ()));
		install (SpeakLinkMentionEditText.class, "onQueryReceived", (self, args, base) -> List.of ("people " + ((QueryToken) args [0]).getKeywords ()));
		install (SpeakLinkMentionEditText.class, "isDisplayingSuggestions", (self, args, base) -> calls.contains ("displaySuggestions [true]"));
		// Methods the rich editor inherits are recorded on the mention editor type;
		// onSelectionChanged is recorded on both types.
		record (SpeakLinkMentionEditText.class, "displaySuggestions", "setMentionSpanConfig", "onSelectionChanged");
		record (SpeakLinkRichEditText.class, "onSelectionChanged");
		// The editor acts as its own query receiver and visibility manager, so the queries and
		// display calls below go to its managed code.
		editor.setQueryTokenReceiver (editor);
		editor.setSuggestionsVisibilityManager (editor);
		editor.append ("@Ad");
		assertEquals (List.of ("people Ad"), editor.onQueryReceived (editor.getQueryTokenIfValid ()));
		editor.displaySuggestions (true);
		assertTrue (editor.isDisplayingSuggestions ());
		editor.append (" ");
		assertTrue (calls.contains ("displaySuggestions [false]"));
		// Clearing here means the next check sees only the calls caused by the selection change.
		calls.clear ();
		editor.setSelection (1, 2);
		// Two identical entries: one from the rich editor's recorded onSelectionChanged and one
		// from the mention editor's, each logged with start 1 and end 2.
		assertEquals (List.of ("onSelectionChanged [1, 2]", "onSelectionChanged [1, 2]"), calls);
		// Both recorded bodies ran their base, so the selection really moved.
		assertEquals (2, editor.getSelectionEnd ());
		MentionSpanConfig config = new MentionSpanConfig.Builder ().build ();
		editor.setMentionSpanConfig (config);
		assertEquals ("setMentionSpanConfig [" + config + "]", calls.get (calls.size () - 1));
	}

	@Test
	public void spanFactoryMakesTheSpansOfInsertedMentions ()
	{
		MentionSpan[] made = new MentionSpan [1];
		// The managed factory keeps the span it makes, so the test can check that the editor
		// stores that very object.
		install (SpeakLinkMentionSpanFactory.class, "createMentionSpan", (self, args, base) -> made [0] = new MentionSpan ((Mentionable) args [0], (MentionSpanConfig) args [1]));
		MentionsEditText editor = editor (new MentionsEditText (context ()));
		editor.setMentionSpanFactory (new SpeakLinkMentionSpanFactory ());
		MentionEntity ada = ada ();
		editor.append ("@Ad");
		editor.insertMention (ada);
		assertSame (made [0], editor.getMentionsText ().getMentionSpans ().get (0));
		assertSame (ada, made [0].getMention ());
	}

	@Test
	public void textWatcherSeesTextChangesAndMentions ()
	{
		SpeakLinkMentionTextWatcher watcher = new SpeakLinkMentionTextWatcher ();
		// Both text-watcher and mention-watcher callbacks are logged, because the watcher is added
		// to the editor in both roles below.
		record (SpeakLinkMentionTextWatcher.class, "beforeTextChanged", "onTextChanged", "afterTextChanged", "onMentionAdded", "onMentionPartiallyDeleted", "onMentionDeleted");
		MentionsEditText editor = editor (new MentionsEditText (context ()));
		editor.addTextChangedListener (watcher);
		editor.addMentionWatcher (watcher);
		MentionEntity ada = ada ();
		mentionAndDelete (editor, ada);
		// Appending "@Ad" comes first: before (empty text, start 0, count 0, after 3), then
		// during, then after.
		assertEquals (List.of ("beforeTextChanged [, 0, 0, 3]", "onTextChanged [@Ad, 0, 0, 3]", "afterTextChanged [@Ad]"), calls.subList (0, 3));
		// Text callbacks interleave with the later mention callbacks, so these are checked for
		// presence only.
		assertTrue (calls.contains ("onMentionAdded [" + ada + ", Ada Lovelace, 0, 3]"));
		assertTrue (calls.contains ("onMentionPartiallyDeleted [" + ada + ", Ada, 0, 11]"));
		assertTrue (calls.contains ("onMentionDeleted [" + ada + ", Ad, 0, 2]"));
	}

	@Test
	public void bindingWatcherSeesMentionsAddedAndDeleted ()
	{
		EngageTextFormattedBinding_EngageBindingMentionWatcher watcher = new EngageTextFormattedBinding_EngageBindingMentionWatcher ();
		record (EngageTextFormattedBinding_EngageBindingMentionWatcher.class, "onMentionAdded", "onMentionPartiallyDeleted", "onMentionDeleted");
		MentionsEditText editor = editor (new MentionsEditText (context ()));
		editor.addMentionWatcher (watcher);
		MentionEntity ada = ada ();
		mentionAndDelete (editor, ada);
		// A watcher added only as a mention watcher sees exactly the three mention callbacks, in
		// this order.
		assertEquals (List.of ("onMentionAdded [" + ada + ", Ada Lovelace, 0, 3]", "onMentionPartiallyDeleted [" + ada + ", Ada, 0, 11]", "onMentionDeleted [" + ada + ", Ad, 0, 2]"), calls);
	}

	@Test
	public void spyglassListenersReachTheManagedSide ()
	{
		record (OnSuggestionsVisibilityChangeListenerImplementor.class, "onSuggestionsDisplayed", "onSuggestionsHidden");
		record (SuggestionsResultListenerImplementor.class, "onReceiveSuggestionsResult");
		record (RichEditorFragment_OnCreateViewListenerImplementor.class, "onFragmentCreateView");
		RichEditorView view = new RichEditorView (context ());
		// The implementor is set as the view's action listener, so the view's own show and hide
		// calls reach its managed code.
		view.setOnRichEditorActionListener (new OnSuggestionsVisibilityChangeListenerImplementor ());
		view.displaySuggestions (true);
		view.displaySuggestions (false);
		SuggestionsResult result = new SuggestionsResult (new QueryToken ("Ad"), List.of ());
		new SuggestionsResultListenerImplementor ().onReceiveSuggestionsResult (result, "people");
		RichEditorFragment fragment = new RichEditorFragment ();
		fragment.setOnCreateViewListener (new RichEditorFragment_OnCreateViewListenerImplementor ());
		// Committing the fragment into a set-up activity creates its view, which calls the
		// create-view listener with the fragment.
		Robolectric.buildActivity (AppCompatActivity.class).setup ().get ().getSupportFragmentManager ().beginTransaction ().add (android.R.id.content, fragment).commitNow ();
		assertEquals (List.of ("onSuggestionsDisplayed []", "onSuggestionsHidden []", "onReceiveSuggestionsResult [" + result + ", people]", "onFragmentCreateView [" + fragment + "]"), calls);
	}
}
