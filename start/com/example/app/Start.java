package com.example.app;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import callarix.ConnectFilterOptionsFragment;
import callarix.ConnectFiltersFragment;
import callarix.ConnectFragment;
import callarix.ConnectSearchResultFragment;
import callarix.LocationDetailsView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import java.lang.reflect.Proxy;
import java.util.List;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import quavedex.NotificationSettingsView;

/**
 * Starts the app's screens under Robolectric as Android does, doing the host's part and no more;
 * the stand-in runtime prints each call that reaches the managed side ("[managed] ...").
 */
@RunWith (RobolectricTestRunner.class)
public class Start
{
	static void step (String what)
	{
		System.out.println ("== " + what);
	}

	@Test
	public void start ()
	{
		step ("NotificationSettingsView: create, start, resume");
		Robolectric.buildActivity (NotificationSettingsView.class).setup ();

		step ("LocationDetailsView: create, start, resume");
		LocationDetailsView location = Robolectric.buildActivity (LocationDetailsView.class).setup ().get ();
		step ("LocationDetailsView: Play services hands it its GoogleMap");
		// Play services is a device service that does not run here: a delegate that does nothing.
		location.onMapReady (new GoogleMap ((IGoogleMapDelegate) Proxy.newProxyInstance (Start.class.getClassLoader (), new Class<?>[] { IGoogleMapDelegate.class }, (proxy, method, args) -> null)));

		// The Connect fragments' managed onCreateView makes their view; the base one makes none.
		for (String type : List.of ("ConnectFragment", "ConnectSearchResultFragment"))
			Runtime.install ("Engage.Droid.Views.Connect." + type + ", Engage.Droid", "onCreateView", (self, args, base) -> new FrameLayout (((LayoutInflater) args [0]).getContext ()));
		step ("Connect fragments in an activity: create, view, resume");
		ActivityController<AppCompatActivity> host = Robolectric.buildActivity (AppCompatActivity.class).setup ();
		FragmentManager fragments = host.get ().getSupportFragmentManager ();
		fragments.beginTransaction ().add (android.R.id.content, new ConnectFragment ()).add (android.R.id.content, new ConnectSearchResultFragment ()).commitNow ();

		for (BottomSheetDialogFragment sheet : List.of (new ConnectFiltersFragment (), new ConnectFilterOptionsFragment ())) {
			step (sheet.getClass ().getSimpleName () + ": shown as a bottom sheet");
			sheet.showNow (fragments, null);
			step (sheet.getClass ().getSimpleName () + ": showing " + sheet.getDialog ().isShowing () + ", dismissed");
			sheet.dismiss ();
			fragments.executePendingTransactions ();
		}

		step ("Connect fragments: pause");
		host.pause ();
	}
}
