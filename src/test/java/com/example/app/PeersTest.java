/*
 * Checks two rules for every peer in TYPES. First, each public constructor activates exactly one
 * managed peer of its own type, with the same instance and arguments. Second, objects given to
 * monodroidAddReference stay reachable until monodroidClearReferences. construct builds each peer
 * once per public constructor and chooses every argument by its parameter type.
 */
package com.example.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.AttributeSet;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import mono.android.IGCUserPeer;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PeersTest extends ManagedSide
{
	/** Every constructor of every peer, each with arguments of its parameter types. */
	static List<Object[]> construct (Class<?> peer) throws Exception
	{
		List<Object[]> made = new ArrayList<> ();
		for (Constructor<?> constructor : peer.getConstructors ()) {
			Class<?>[] types = constructor.getParameterTypes ();
			Object[] args = new Object [types.length];
			for (int i = 0; i < args.length; i++)
				args [i] = types [i] == int.class ? android.R.attr.editTextStyle : types [i] == float.class ? 25f
					: types [i] == AttributeSet.class ? Robolectric.buildAttributeSet ().build () : context ();
			made.add (new Object[] { constructor.newInstance (args), args });
		}
		return made;
	}

	@Test
	public void eachConstructorActivatesOneManagedPeerOfItsOwnType () throws Exception
	{
		List<Object[]> activated = new ArrayList<> ();
		for (Class<?> peer : TYPES.keySet ())
			install (peer, ".ctor", (self, args, base) -> activated.add (new Object[] { peer, self, args }));
		for (Class<?> peer : TYPES.keySet ()) {
			List<Object[]> made = construct (peer);
			// One activation per constructor: a peer's superclass peers activate nothing for it,
			// because their getClass checks fail.
			assertEquals (peer.getName (), made.size (), activated.size ());
			for (Object[] one : made) {
				assertSame (peer, activated.get (0) [0]);
				assertSame (one [0], activated.get (0) [1]);
				// Removing the head keeps the activation queue aligned with the next constructor
				// in made.
				assertArrayEquals ((Object[]) one [1], (Object[]) activated.remove (0) [2]);
			}
		}
	}

	@Test
	public void referencesStayReachableUntilCleared () throws Exception
	{
		for (Class<?> type : TYPES.keySet ())
			for (Object[] made : construct (type)) {
				IGCUserPeer peer = (IGCUserPeer) made [0];
				// Clearing first leaves the object from add as the only reference the list holds.
				peer.monodroidClearReferences ();
				WeakReference<Object> ref = add (peer);
				System.gc ();
				// Held by the peer's list, the object must survive this collection.
				assertNotNull (type.getName (), ref.get ());
				peer.monodroidClearReferences ();
				// Up to ten collections are requested, because a single System.gc call is only a
				// request.
				for (int i = 0; i < 10 && ref.get () != null; i++)
					System.gc ();
				assertNull (type.getName (), ref.get ());
			}
	}

	static WeakReference<Object> add (IGCUserPeer peer)
	{
		// The object is created inside this method so that no local in the test keeps it
		// reachable.
		Object referred = new Object ();
		peer.monodroidAddReference (referred);
		return new WeakReference<> (referred);
	}
}
