/*
 * Keeps the cached sticker pack string in private SharedPreferences. The preferences and a single
 * shared editor are created lazily on first use, and writes are applied asynchronously.
 */
package com.renvonix.dinokuninganimatedstickers.utils.session

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("CommitPrefEdits")
class SessionManager(context: Context) : ISessionManager {
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    private val editor: SharedPreferences.Editor by lazy {
        preference.edit()
    }

    /**
     * Removes every key in the "app-pref" file, including the sticker string.
     */
    override fun clear() = editor.clear().apply()

    override fun setStickerPack(identityString: String) = editor.putString(KEY_STICKER, identityString).apply()

    /**
     * A missing key or a null value reads as an empty string.
     */
    override fun getStickerPack(): String = preference.getString(KEY_STICKER, "")?:""

    companion object {
        private const val PREFERENCE_NAME = "app-pref"
        const val KEY_STICKER = "stickers"
    }
}
