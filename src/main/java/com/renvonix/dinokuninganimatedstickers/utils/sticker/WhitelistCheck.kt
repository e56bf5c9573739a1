/*
 * Checks WhatsApp's package and its whitelist provider: isWhatsAppInstalled looks for the package,
 * and isWhitelisted queries the provider with this app's authority and the pack id.
 */
package com.renvonix.dinokuninganimatedstickers.utils.sticker

import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

object WhitelistCheck {
    const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
    private const val WHITELIST_AUTHORITY = "com.whatsapp.provider.sticker_whitelist_check"
    private const val QUERY_PATH = "is_whitelisted"
    private const val AUTHORITY_QUERY_PARAM = "authority"
    private const val IDENTIFIER_QUERY_PARAM = "identifier"
    private const val QUERY_RESULT_COLUMN_NAME = "result"

    /** Asks WhatsApp whether the pack has been added to it */
    fun isWhitelisted(context: Context, identifier: String): Boolean {
        // Skips the query when WhatsApp is absent, since its provider is then missing too.
        if (!isWhatsAppInstalled(context.packageManager)) return false
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_CONTENT)
            .authority(WHITELIST_AUTHORITY)
            .appendPath(QUERY_PATH)
            .appendQueryParameter(AUTHORITY_QUERY_PARAM, StickerContentProvider.AUTHORITY)
            .appendQueryParameter(IDENTIFIER_QUERY_PARAM, identifier)
            .build()
        // A null cursor or one with no rows counts as not added; use closes the cursor on every
        // path, including the early return.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // Only a result of exactly 1 means added; a missing result column throws
                // IllegalArgumentException.
                return cursor.getInt(cursor.getColumnIndexOrThrow(QUERY_RESULT_COLUMN_NAME)) == 1
            }
        }
        return false
    }

    fun isWhatsAppInstalled(packageManager: PackageManager): Boolean = try {
        // Flags 0, as only existence matters; an absent package throws NameNotFoundException,
        // caught below as false.
        packageManager.getPackageInfo(WHATSAPP_PACKAGE_NAME, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
