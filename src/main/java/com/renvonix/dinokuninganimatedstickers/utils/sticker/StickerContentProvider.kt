/*
 * Read-only content provider that WhatsApp queries through AUTHORITY. Each query parses the JSON
 * in App.sessionManager.stickerPack anew into a StickerResponse, so answers follow whatever the
 * session holds at that moment. MATCHER sorts URIs into four codes. query builds MatrixCursors for
 * pack metadata and sticker lists, openAssetFile opens image files under filesDir, and getType
 * names the MIME type for each. insert, delete and update all throw UnsupportedOperationException.
 */
package com.renvonix.dinokuninganimatedstickers.utils.sticker

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.google.gson.Gson
import com.renvonix.dinokuninganimatedstickers.App
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse
import com.renvonix.dinokuninganimatedstickers.utils.session.stickerPack
import java.io.File
import java.io.FileNotFoundException

/** What WhatsApp reads a pack through: metadata and sticker lists from the session cache, files from files/stickers_asset */
class StickerContentProvider : ContentProvider() {

    companion object {
        const val AUTHORITY = "com.renvonix.dinokuninganimatedstickers.stickercontentprovider"
        /**
         * Both the URI segment for sticker files and the folder under filesDir that openAssetFile
         * reads from.
         */
        const val STICKERS_ASSET = "stickers_asset"
        private const val METADATA = "metadata"
        private const val STICKERS = "stickers"

        /**
         * Column names of the cursors built by getPackInfo and getStickers.
         */
        const val STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier"
        const val STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name"
        const val STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher"
        const val STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon"
        const val ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link"
        const val IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link"
        const val PUBLISHER_EMAIL = "sticker_pack_publisher_email"
        const val PUBLISHER_WEBSITE = "sticker_pack_publisher_website"
        const val PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website"
        const val LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website"
        const val IMAGE_DATA_VERSION = "image_data_version"
        const val AVOID_CACHE = "whatsapp_will_not_cache_stickers"
        const val ANIMATED_STICKER_PACK = "animated_sticker_pack"
        const val STICKER_FILE_NAME_IN_QUERY = "sticker_file_name"
        const val STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji"

        private const val METADATA_CODE = 1
        private const val METADATA_CODE_FOR_SINGLE_PACK = 2
        private const val STICKERS_CODE = 3
        private const val STICKERS_ASSET_CODE = 4

        /**
         * Each * matches exactly one segment: metadata gives 1, metadata/p1 gives 2, stickers/p1
         * gives 3, stickers_asset/p1/a.webp gives 4, and metadata/p1/x matches nothing.
         */
        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, METADATA, METADATA_CODE)
            addURI(AUTHORITY, "$METADATA/*", METADATA_CODE_FOR_SINGLE_PACK)
            addURI(AUTHORITY, "$STICKERS/*", STICKERS_CODE)
            addURI(AUTHORITY, "$STICKERS_ASSET/*/*", STICKERS_ASSET_CODE)
        }
    }

    /**
     * Nothing to set up, as all data is read per call.
     */
    override fun onCreate(): Boolean = true

    /**
     * Gson returns null when the stored string is null; malformed JSON throws JsonSyntaxException
     * out of the call.
     */
    private fun stickerResponse(): StickerResponse? =
        Gson().fromJson(App.sessionManager.stickerPack, StickerResponse::class.java)

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val response = stickerResponse()
        // With no parsed response the pack list is empty, so metadata cursors have no rows.
        val packs = response?.stickerPacks ?: arrayListOf()
        return when (MATCHER.match(uri)) {
            METADATA_CODE -> getPackInfo(response, packs)
            // Filtering keeps getPackInfo's list input; an id that no pack has yields a cursor
            // with columns but zero rows.
            METADATA_CODE_FOR_SINGLE_PACK -> getPackInfo(response, packs.filter { it.identifier == uri.lastPathSegment })
            // find takes the first pack with that identifier; no match passes null and gives an
            // empty sticker cursor.
            STICKERS_CODE -> getStickers(packs.find { it.identifier == uri.lastPathSegment })
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    /**
     * One row per pack in the order given; the two app store links come from the response, so
     * every row repeats them, and the two booleans go out as 1 or 0.
     */
    private fun getPackInfo(response: StickerResponse?, packs: List<StickerPack>): Cursor {
        val cursor = MatrixCursor(
            arrayOf(
                STICKER_PACK_IDENTIFIER_IN_QUERY,
                STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY,
                STICKER_PACK_ICON_IN_QUERY,
                ANDROID_APP_DOWNLOAD_LINK_IN_QUERY,
                IOS_APP_DOWNLOAD_LINK_IN_QUERY,
                PUBLISHER_EMAIL,
                PUBLISHER_WEBSITE,
                PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE,
                IMAGE_DATA_VERSION,
                AVOID_CACHE,
                ANIMATED_STICKER_PACK
            )
        )
        for (pack in packs) {
            cursor.addRow(
                arrayOf<Any?>(
                    pack.identifier,
                    pack.name,
                    pack.publisher,
                    pack.trayImageFile,
                    response?.androidPlayStoreLink,
                    response?.iosAppStoreLink,
                    pack.publisherEmail,
                    pack.publisherWebsite,
                    pack.privacyPolicyWebsite,
                    pack.licenseAgreementWebsite,
                    pack.imageDataVersion,
                    if (pack.avoidCache) 1 else 0,
                    if (pack.animatedStickerPack) 1 else 0
                )
            )
        }
        return cursor
    }

    private fun getStickers(pack: StickerPack?): Cursor {
        val cursor = MatrixCursor(arrayOf(STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY))
        for (sticker in pack?.stickers ?: emptyList()) {
            // Emojis are joined with commas, e.g. ["x", "y"] becomes "x,y"; an empty list gives an
            // empty string.
            cursor.addRow(arrayOf<Any>(sticker.imageFile, sticker.emojis.joinToString(",")))
        }
        return cursor
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor {
        if (MATCHER.match(uri) != STICKERS_ASSET_CODE) throw FileNotFoundException("Unknown URI: $uri")
        // Segment 1 is the pack id and 2 the file name, so stickers_asset/p1/01.webp opens
        // filesDir/stickers_asset/p1/01.webp.
        val file = File(context!!.filesDir, STICKERS_ASSET + "/" + uri.pathSegments[1] + "/" + uri.pathSegments[2])
        // Opened read-only from offset 0 with UNKNOWN_LENGTH, so the whole file is exposed; a
        // missing file makes ParcelFileDescriptor.open throw FileNotFoundException.
        return AssetFileDescriptor(
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
            0,
            AssetFileDescriptor.UNKNOWN_LENGTH
        )
    }

    override fun getType(uri: Uri): String? = when (MATCHER.match(uri)) {
        // The dir type ends in the first segment, e.g. stickers/p1 gives
        // vnd.android.cursor.dir/vnd.<AUTHORITY>.stickers.
        METADATA_CODE, STICKERS_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.${uri.pathSegments[0]}"
        METADATA_CODE_FOR_SINGLE_PACK -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
        // Anything not ending in .png is reported as WebP.
        STICKERS_ASSET_CODE -> if (uri.lastPathSegment!!.endsWith(".png")) "image/png" else "image/webp"
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException()

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = throw UnsupportedOperationException()
}
