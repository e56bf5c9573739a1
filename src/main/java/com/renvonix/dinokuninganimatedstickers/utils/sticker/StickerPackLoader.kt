/*
 * Builds the content URIs that StickerContentProvider.openAssetFile resolves to sticker files.
 */
package com.renvonix.dinokuninganimatedstickers.utils.sticker

import android.content.ContentResolver
import android.net.Uri

/**
 * appendPath percent-encodes each part, so a slash inside a name stays within one segment.
 */
object StickerPackLoader {

    /** content://<authority>/stickers_asset/<identifier>/<fileName>, served by StickerContentProvider */
    fun getStickerAssetUri(identifier: String, fileName: String): Uri = Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
        .authority(StickerContentProvider.AUTHORITY)
        .appendPath(StickerContentProvider.STICKERS_ASSET)
        .appendPath(identifier)
        .appendPath(fileName)
        .build()
}
