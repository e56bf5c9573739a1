/*
 * Holds sticker pack data that Gson parses from JSON using the serialized names, and writes it
 * into an Android Parcel so it can be passed between components. Reading it back must follow the
 * exact write order.
 */
package com.renvonix.dinokuninganimatedstickers.utils.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StickerResponse (
    @SerializedName("android_play_store_link")
    val androidPlayStoreLink: String,
    @SerializedName("ios_app_store_link")
    val iosAppStoreLink: String,
    @SerializedName("sticker_packs")
    var stickerPacks: ArrayList<StickerPack>
) : Parcelable {
    // Parcel constructor: both links, then the pack count followed by each pack
    private constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readInt().let { size ->
            ArrayList<StickerPack>(size).apply {
                // Each pack is read by StickerPack's own creator, so this must match the layout
                // that StickerPack.writeToParcel writes.
                repeat(size) { add(StickerPack.CREATOR.createFromParcel(parcel)) }
            }
        }
    )
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.androidPlayStoreLink)
        parcel.writeString(this.iosAppStoreLink)
        // The count is written before the packs so the parcel constructor knows how many to read.
        // An empty list writes only 0.
        parcel.writeInt(this.stickerPacks.size)
        for (pack in this.stickerPacks) {
            pack.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StickerResponse> {
        override fun createFromParcel(parcel: Parcel): StickerResponse {
            return StickerResponse(parcel)
        }

        override fun newArray(size: Int): Array<StickerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
