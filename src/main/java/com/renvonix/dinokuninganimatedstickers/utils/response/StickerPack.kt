/*
 * Gson model of one sticker pack from the content JSON, which can also be written to a Parcel.
 * Every field has a default, so a JSON object missing a key still yields a pack with that default.
 * The private Parcel constructor and writeToParcel must list the fields in the same order and
 * encodings, and the CREATOR companion rebuilds a pack through that constructor. Only categoryId
 * and baseUrl can be reassigned after parsing.
 */
package com.renvonix.dinokuninganimatedstickers.utils.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// Parcelable by hand, not @Parcelize: StickerResponse's parcel code calls StickerPack.CREATOR, which Kotlin can't see on a @Parcelize class
data class StickerPack(
    @SerializedName("identifier")
    val identifier: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("publisher")
    val publisher: String = "",
    @SerializedName("tray_image_file")
    val trayImageFile: String = "",
    @SerializedName("stickers")
    val stickers: List<Sticker> = ArrayList(),
    @SerializedName("animated_sticker_pack")
    val animatedStickerPack: Boolean = false,
    @SerializedName("image_data_version")
    val imageDataVersion: String = "1",
    @SerializedName("avoid_cache")
    val avoidCache: Boolean = false,
    @SerializedName("publisher_email")
    val publisherEmail: String = "",
    @SerializedName("publisher_website")
    val publisherWebsite: String = "",
    @SerializedName("privacy_policy_website")
    val privacyPolicyWebsite: String = "",
    @SerializedName("license_agreement_website")
    val licenseAgreementWebsite: String = "",
    @SerializedName("category_id")
    var categoryId: Int = 0,
    @SerializedName("base_url")
    var baseUrl: String = "",
    @SerializedName("base_url_online")
    val baseUrlOnline: String? = null,
    @SerializedName("last_update")
    val lastUpdate: String = "",
    @SerializedName("sticker_size")
    val stickerSize: String = "",
) : Parcelable {
    // Parcel constructor: the fields in the order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        ArrayList<Sticker>().apply { parcel.readList(this, Sticker::class.java.classLoader) },
        parcel.readInt() != 0,
        parcel.readString() as String,
        parcel.readInt() != 0,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt(),
        parcel.readString() as String,
        parcel.readString(),
        parcel.readString() as String,
        parcel.readString() as String
    )

    /**
     * 0 because the pack holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Order and encoding must mirror the Parcel constructor: swapping two writes shifts every
     * later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.identifier)
        parcel.writeString(this.name)
        parcel.writeString(this.publisher)
        parcel.writeString(this.trayImageFile)
        // writeList writes each element through writeValue; the constructor's readList needs
        // Sticker's class loader to rebuild them.
        parcel.writeList(this.stickers)
        // Booleans go out as 1 or 0, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (this.animatedStickerPack) 1 else 0)
        parcel.writeString(this.imageDataVersion)
        parcel.writeInt(if (this.avoidCache) 1 else 0)
        parcel.writeString(this.publisherEmail)
        parcel.writeString(this.publisherWebsite)
        parcel.writeString(this.privacyPolicyWebsite)
        parcel.writeString(this.licenseAgreementWebsite)
        parcel.writeInt(this.categoryId)
        parcel.writeString(this.baseUrl)
        // The one nullable field; the constructor reads it without the String cast, so null
        // survives the round trip.
        parcel.writeString(this.baseUrlOnline)
        parcel.writeString(this.lastUpdate)
        parcel.writeString(this.stickerSize)
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Parcel looks up when
     * unparcelling a StickerPack.
     */
    companion object CREATOR : Parcelable.Creator<StickerPack> {
        override fun createFromParcel(parcel: Parcel): StickerPack {
            return StickerPack(parcel)
        }

        /**
         * Array filled with nulls, as Parcelable.Creator expects for arrays of this type.
         */
        override fun newArray(size: Int): Array<StickerPack?> {
            return arrayOfNulls(size)
        }
    }
}
