/*
 * Runs the screen peers through Robolectric lifecycles and checks which managed methods they
 * reach, and in what order. makesView gives a fragment type managed onCreateView code that logs
 * and returns a FrameLayout, so the fragment has a view. record logs lifecycle calls. Each test
 * builds an activity, adds or shows the screens, and compares the shared calls log with the
 * expected sequence.
 */
package com.example.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import callarix.ConnectFilterOptionsFragment;
import callarix.ConnectFiltersFragment;
import callarix.ConnectFragment;
import callarix.ConnectSearchResultFragment;
import callarix.LocationDetailsView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import java.lang.reflect.Proxy;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import quavedex.NotificationSettingsView;

public class ScreensTest extends ManagedSide
{
	/** Managed onCreateView of a fragment type: records it and makes a plain view. */
	static void makesView (Class<? extends Fragment> type)
	{
		install (type, "onCreateView", (self, args, base) -> {
			calls.add (type.getSimpleName () + ".onCreateView");
			// The inflater's context is used, so the new view belongs to the host activity.
			return new FrameLayout (((LayoutInflater) args [0]).getContext ());
		});
	}

	@Test
	public void connectScreensRunInAnActivity ()
	{
		makesView (ConnectFragment.class);
		makesView (ConnectSearchResultFragment.class);
		record (ConnectFragment.class, "onCreate");
		record (ConnectSearchResultFragment.class, "onResume", "onPause");
		ActivityController<AppCompatActivity> host = Robolectric.buildActivity (AppCompatActivity.class).setup ();
		FragmentManager fragments = host.get ().getSupportFragmentManager ();
		ConnectFragment connect = new ConnectFragment ();
		ConnectSearchResultFragment results = new ConnectSearchResultFragment ();
		// Both fragments are added in one commitNow, so both are created and have views before any
		// sheet is shown.
		fragments.beginTransaction ().add (android.R.id.content, connect).add (android.R.id.content, results).commitNow ();
		for (BottomSheetDialogFragment sheet : List.of (new ConnectFiltersFragment (), new ConnectFilterOptionsFragment ())) {
			// showNow commits synchronously, so the dialog exists and is showing at the check that
			// follows.
			sheet.showNow (fragments, null);
			assertTrue (sheet.getDialog () instanceof BottomSheetDialog && sheet.getDialog ().isShowing ());
			sheet.dismiss ();
			// dismiss commits its removal later; running pending transactions removes each sheet
			// before the next one is shown.
			fragments.executePendingTransactions ();
		}
		host.pause ();
		// The expected log holds ConnectFragment's onCreate with a null saved state, both views,
		// and then resume and pause of the results fragment.
		assertEquals (List.of ("onCreate [null]", "ConnectFragment.onCreateView", "ConnectSearchResultFragment.onCreateView", "onResume []", "onPause []"), calls);
		assertTrue (connect.getView () instanceof FrameLayout && results.getView () instanceof FrameLayout);
		// Pausing the host takes its fragments from RESUMED back to STARTED.
		assertSame (Lifecycle.State.STARTED, results.getLifecycle ().getCurrentState ());
	}

	@Test
	public void locationDetailsStartsAndGetsItsMap ()
	{
		record (LocationDetailsView.class, "onCreate", "onStart", "onMapReady");
		// setup runs create, start and resume, so the screen ends in RESUMED.
		LocationDetailsView screen = Robolectric.buildActivity (LocationDetailsView.class).setup ().get ();
		// Play services is a device service that does not run here: a delegate that does nothing.
		GoogleMap map = new GoogleMap ((IGoogleMapDelegate) Proxy.newProxyInstance (getClass ().getClassLoader (), new Class<?>[] { IGoogleMapDelegate.class }, (proxy, method, args) -> null));
		// Called the way Play services would call it, with a map built on the inert delegate.
		screen.onMapReady (map);
		assertEquals (List.of ("onCreate [null]", "onStart []", "onMapReady [" + map + "]"), calls);
		assertSame (Lifecycle.State.RESUMED, screen.getLifecycle ().getCurrentState ());
	}

	@Test
	public void notificationSettingsStarts ()
	{
		record (NotificationSettingsView.class, "onCreate");
		NotificationSettingsView screen = Robolectric.buildActivity (NotificationSettingsView.class).setup ().get ();
		assertEquals (List.of ("onCreate [null]"), calls);
		assertSame (Lifecycle.State.RESUMED, screen.getLifecycle ().getCurrentState ());
	}
}
