/*
 * Tests that content receivers, clip predicates and a Glide blur transformation reach their
 * managed code. Each test installs managed bodies for a peer's methods through
 * ManagedSide.install. It then drives the peer only through platform, AndroidX and Glide calls and
 * checks what comes back. pasted() builds a new two-item clip on each call, so every partition
 * starts from the same image-then-text content.
 */
package com.example.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import androidx.core.util.Predicate;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import cyrerel.MediaContentReceiver;
import java.security.MessageDigest;
import java.util.List;
import mitatro.GlideBlurTransformation;
import mitatro.GlideBlurTransformation_ErrorConsoleHandler;
import org.junit.Test;

public class ContentTest extends ManagedSide
{
	/**
	 * Only the first pasted item carries this URI; the predicates below tell items apart by
	 * whether getUri is non-null.
	 */
	static final Uri IMAGE = Uri.parse ("content://media/1");

	/** An image and a text pasted together. */
	static ContentInfoCompat pasted ()
	{
		// The first item holds the image URI and the text item added next has none, so a partition
		// by URI puts one item on each side.
		ClipData clip = new ClipData ("pasted", new String[] { "image/png", ClipDescription.MIMETYPE_TEXT_PLAIN }, new ClipData.Item (IMAGE));
		clip.addItem (new ClipData.Item ("caption"));
		return new ContentInfoCompat.Builder (clip, ContentInfoCompat.SOURCE_CLIPBOARD).build ();
	}

	@Test
	public void receiverTakesTheMediaOfPastedContent ()
	{
		View view = new View (context ());
		// The managed onReceiveContent returns the items without a URI. ViewCompat hands back what
		// the listener returns as the unconsumed remainder, so only the caption should be left.
		install (MediaContentReceiver.class, "onReceiveContent", (self, args, base) -> {
			assertSame (view, args [0]);
			return ((ContentInfoCompat) args [1]).partition (item -> item.getUri () != null).second;
		});
		// Both constructors, with and without a context, must reach the same managed code.
		for (MediaContentReceiver receiver : List.of (new MediaContentReceiver (), new MediaContentReceiver (context ()))) {
			ViewCompat.setOnReceiveContentListener (view, new String[] { "image/*" }, receiver);
			ClipData remaining = ViewCompat.performReceiveContent (view, pasted ()).getClip ();
			assertEquals (1, remaining.getItemCount ());
			assertEquals ("caption", remaining.getItemAt (0).getText ());
		}
	}

	@Test
	@SuppressWarnings ("unchecked")
	public void clipPredicatesPartitionPastedContent () throws Exception
	{
		// Two predicate peers, one from each package, get identical managed bodies and must behave
		// alike.
		for (Class<?> type : List.of (cyrerel.MediaContentReceiver_ClipPredicate.class, braverix.MediaContentReceiver_ClipPredicate.class)) {
			install (type, "test", (self, args, base) -> ((ClipData.Item) args [0]).getUri () != null);
			// negate, and and or are answered by managed code built on the peer's own test, so
			// each combination below goes through the managed side.
			install (type, "negate", (self, args, base) -> (Predicate<Object>) item -> !((Predicate<Object>) self).test (item));
			install (type, "and", (self, args, base) -> (Predicate<Object>) item -> ((Predicate<Object>) self).test (item) && ((Predicate<Object>) args [0]).test (item));
			install (type, "or", (self, args, base) -> (Predicate<Object>) item -> ((Predicate<Object>) self).test (item) || ((Predicate<Object>) args [0]).test (item));
			Predicate<ClipData.Item> media = (Predicate<ClipData.Item>) type.getConstructor ().newInstance ();
			Pair<ContentInfoCompat, ContentInfoCompat> split = pasted ().partition (media);
			assertEquals (IMAGE, split.first.getClip ().getItemAt (0).getUri ());
			assertEquals ("caption", split.second.getClip ().getItemAt (0).getText ());
			assertEquals ("caption", pasted ().partition (media.negate ()).first.getClip ().getItemAt (0).getText ());
			// The always-false conjunct matches nothing, so partition returns null for the
			// matching side. The always-true disjunct leaves the other side null in the same way.
			assertNull (pasted ().partition (media.and (item -> false)).first);
			assertNull (pasted ().partition (media.or (item -> true)).second);
		}
	}

	@Test
	public void blurTransformsForGlideAndKeysItsCache () throws Exception
	{
		// The managed transform takes a bitmap of the requested outWidth and outHeight (args 2 and
		// 3) from the pool. An 8 by 8 source asked for 3 by 5 therefore comes back 3 by 5.
		install (GlideBlurTransformation.class, "transform", (self, args, base) -> ((BitmapPool) args [0]).get ((int) args [2], (int) args [3], ((Bitmap) args [1]).getConfig ()));
		// The key gets exactly these bytes, so the digest below must equal a SHA-256 of them
		// alone.
		install (GlideBlurTransformation.class, "updateDiskCacheKey", (self, args, base) -> {
			((MessageDigest) args [0]).update ("blur 25".getBytes ());
			return null;
		});
		BitmapPool pool = Glide.get (context ()).getBitmapPool ();
		for (GlideBlurTransformation blur : List.of (new GlideBlurTransformation (), new GlideBlurTransformation (context (), 25f))) {
			Resource<Bitmap> blurred = blur.transform (context (), BitmapResource.obtain (Bitmap.createBitmap (8, 8, Bitmap.Config.ARGB_8888), pool), 3, 5);
			assertEquals (3, blurred.get ().getWidth ());
			assertEquals (5, blurred.get ().getHeight ());
			MessageDigest key = MessageDigest.getInstance ("SHA-256");
			blur.updateDiskCacheKey (key);
			assertArrayEquals (MessageDigest.getInstance ("SHA-256").digest ("blur 25".getBytes ()), key.digest ());
		}
		// RenderScript sets the handler's message and number, then calls run.
		record (GlideBlurTransformation_ErrorConsoleHandler.class, "run");
		GlideBlurTransformation_ErrorConsoleHandler handler = new GlideBlurTransformation_ErrorConsoleHandler ();
		// run is called with nothing set and must still reach the managed side once, with no
		// arguments.
		handler.run ();
		assertEquals (List.of ("run []"), calls);
	}
}
