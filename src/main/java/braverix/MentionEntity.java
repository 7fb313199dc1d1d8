/*
 * Java-side peer for a mention entity defined in managed code, which Spyglass can show as a
 * suggestion and insert as a mention, and which Android can write into a Parcel. Every public
 * method, from delete style and display text to suggestion id and parcel writing, forwards to a
 * native counterpart that the static block registers with the Mono runtime. The class holds no
 * data fields besides its reference list, so everything it reports comes from the managed object
 * activated by the constructor.
 */
package braverix;

public class MentionEntity
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.linkedin.android.spyglass.mentions.Mentionable,
		com.linkedin.android.spyglass.suggestions.interfaces.Suggestible,
		android.os.Parcelable
{
/** @hide */
	public static final String __md_methods;
	// Binds the native n_* methods to their managed handlers in the Mono runtime.
	static {
		// The first two entries bind to the Mentionable invoker, the next two to the Suggestible
		// invoker and the last two to Android's Parcelable invoker.
		__md_methods = 
			"n_getDeleteStyle:()Lcom/linkedin/android/spyglass/mentions/Mentionable$MentionDeleteStyle;:GetGetDeleteStyleHandler:LinkedIn.Spyglass.Mentions.IMentionableInvoker, LinkedIn.Spyglass\n" +
			"n_getTextForDisplayMode:(Lcom/linkedin/android/spyglass/mentions/Mentionable$MentionDisplayMode;)Ljava/lang/String;:GetGetTextForDisplayMode_Lcom_linkedin_android_spyglass_mentions_Mentionable_MentionDisplayMode_Handler:LinkedIn.Spyglass.Mentions.IMentionableInvoker, LinkedIn.Spyglass\n" +
			"n_getSuggestibleId:()I:GetGetSuggestibleIdHandler:LinkedIn.Spyglass.Suggestions.ISuggestibleInvoker, LinkedIn.Spyglass\n" +
			"n_getSuggestiblePrimaryText:()Ljava/lang/String;:GetGetSuggestiblePrimaryTextHandler:LinkedIn.Spyglass.Suggestions.ISuggestibleInvoker, LinkedIn.Spyglass\n" +
			"n_describeContents:()I:GetDescribeContentsHandler:Android.OS.IParcelableInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_writeToParcel:(Landroid/os/Parcel;I)V:GetWriteToParcel_Landroid_os_Parcel_IHandler:Android.OS.IParcelableInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Engage.Droid.Views.Mention.MentionEntity, Engage.Droid", MentionEntity.class, __md_methods);
	}


	public MentionEntity ()
	{
		super ();
		// A subclass instance is not activated by this constructor.
		if (getClass () == MentionEntity.class)
			mono.android.TypeManager.Activate ("Engage.Droid.Views.Mention.MentionEntity, Engage.Droid", "", this, new java.lang.Object[] {  });
	}


	public com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle getDeleteStyle ()
	{
		return n_getDeleteStyle ();
	}

	private native com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle n_getDeleteStyle ();


	/**
	 * The mode, one of Spyglass's display modes such as FULL, PARTIAL or NONE, selects which form
	 * of the text is wanted; the managed handler maps each mode to a string.
	 */
	public java.lang.String getTextForDisplayMode (com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode mode)
	{
		return n_getTextForDisplayMode (mode);
	}

	private native java.lang.String n_getTextForDisplayMode (com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode mode);


	/**
	 * Spyglass uses this id to tell suggestions apart, and its value comes entirely from the
	 * managed handler.
	 */
	public int getSuggestibleId ()
	{
		return n_getSuggestibleId ();
	}

	private native int n_getSuggestibleId ();


	public java.lang.String getSuggestiblePrimaryText ()
	{
		return n_getSuggestiblePrimaryText ();
	}

	private native java.lang.String n_getSuggestiblePrimaryText ();


	public int describeContents ()
	{
		return n_describeContents ();
	}

	private native int n_describeContents ();


	/**
	 * flags are the Parcelable write flags; the managed handler decides the whole parcel layout,
	 * since this class has no fields to write.
	 */
	public void writeToParcel (android.os.Parcel parcel, int flags)
	{
		n_writeToParcel (parcel, flags);
	}

	private native void n_writeToParcel (android.os.Parcel parcel, int flags);

	private java.util.ArrayList refList;
	/**
	 * Objects added here stay reachable from Java for as long as this peer does, until
	 * monodroidClearReferences empties the list.
	 */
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
