/*
 * A Glide bitmap transformation whose blur is done by a managed peer. Glide calls transform with a
 * pooled bitmap source and target size, and calls updateDiskCacheKey to identify cached results.
 * Both calls go straight to native methods registered in the static block. A second constructor
 * passes a context and a radius to the peer only.
 */
package mitatro;

public class GlideBlurTransformation
	extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_transform:(Lcom/bumptech/glide/load/engine/bitmap_recycle/BitmapPool;Landroid/graphics/Bitmap;II)Landroid/graphics/Bitmap;:GetTransform_Lcom_bumptech_glide_load_engine_bitmap_recycle_BitmapPool_Landroid_graphics_Bitmap_IIHandler\n" +
			"n_updateDiskCacheKey:(Ljava/security/MessageDigest;)V:GetUpdateDiskCacheKey_Ljava_security_MessageDigest_Handler\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Controls.GlideAdapter.GlideBlurTransformation, Engage.Droid", GlideBlurTransformation.class, __md_methods);
	}


	public GlideBlurTransformation ()
	{
		super ();
		if (getClass () == GlideBlurTransformation.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Controls.GlideAdapter.GlideBlurTransformation, Engage.Droid", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The Java base constructor takes no arguments, so context and radius exist only on the
	 * managed side; the signature string lists their managed types, Context then Single, in
	 * argument order.
	 */
	public GlideBlurTransformation (android.content.Context context, float radius)
	{
		super ();
		if (getClass () == GlideBlurTransformation.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Controls.GlideAdapter.GlideBlurTransformation, Engage.Droid", "Android.Content.Context, Mono.Android:System.Single, System.Private.CoreLib", this, new java.lang.Object[] { context, radius });
	}


	public android.graphics.Bitmap transform (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, android.graphics.Bitmap toTransform, int outWidth, int outHeight)
	{
		// Glide expects the returned bitmap to be the result for outWidth by outHeight. The peer
		// may take a reusable bitmap from the pool instead of allocating a new one.
		return n_transform (pool, toTransform, outWidth, outHeight);
	}

	private native android.graphics.Bitmap n_transform (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, android.graphics.Bitmap toTransform, int outWidth, int outHeight);


	public void updateDiskCacheKey (java.security.MessageDigest messageDigest)
	{
		// Glide hashes what is written into the digest to tell cached outputs apart, so the peer
		// must write whatever makes this blur distinct, such as its radius. Otherwise blurs with
		// different settings could share one cache entry.
		n_updateDiskCacheKey (messageDigest);
	}

	private native void n_updateDiskCacheKey (java.security.MessageDigest messageDigest);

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
