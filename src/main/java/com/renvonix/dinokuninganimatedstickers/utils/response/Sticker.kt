package com.renvonix.dinokuninganimatedstickers.utils.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Sticker can travel in Intents and Bundles.
 */
@Parcelize
data class Sticker(
    @SerializedName(value = "image_file") // use real json key
    val imageFile: String,
    @SerializedName(value = "emojis") // use real json key
    val emojis: List<String> = ArrayList(),
    var size: Int? = 0
) : Parcelable
