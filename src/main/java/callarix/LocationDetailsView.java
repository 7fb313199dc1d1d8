/*
 * Ties an activity that also receives a Google Maps ready callback to a managed peer. Creation,
 * start and the map callback all go straight to native methods that the runtime binds through the
 * static table. The activity itself can serve as the callback object passed to the Maps API, and
 * the peer then gets the map once it has loaded.
 */
package callarix;

public class LocationDetailsView
	extends crc64475fd310aa1f4f09.CommonMvxAppCompatActivity_1
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.maps.OnMapReadyCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onMapReady:(Lcom/google/android/gms/maps/GoogleMap;)V:GetOnMapReady_Lcom_google_android_gms_maps_GoogleMap_Handler:Android.Gms.Maps.IOnMapReadyCallbackInvoker, Xamarin.GooglePlayServices.Maps\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Connect.LocationDetailsView, Engage.Droid", LocationDetailsView.class, __md_methods);
	}


	public LocationDetailsView ()
	{
		super ();
		if (getClass () == LocationDetailsView.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.LocationDetailsView, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

	public LocationDetailsView (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == LocationDetailsView.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Connect.LocationDetailsView, Engage.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
	}


	public void onCreate (android.os.Bundle savedInstanceState)
	{
		// Android calls this before onStart, so the managed peer sets up the screen, and can
		// request the map, before the start step runs.
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	public void onStart ()
	{
		// Runs on each visible start of the activity, which can happen more than once per
		// creation.
		n_onStart ();
	}

	private native void n_onStart ();


	public void onMapReady (com.google.android.gms.maps.GoogleMap googleMap)
	{
		// The map instance is handed over unchanged; the managed peer alone decides how to
		// configure it.
		n_onMapReady (googleMap);
	}

	private native void n_onMapReady (com.google.android.gms.maps.GoogleMap googleMap);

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
