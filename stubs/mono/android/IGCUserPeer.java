/*
 * Stand-in for the .NET for Android runtime: what every peer implements so that its managed peer
 * can keep Java objects reachable.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
