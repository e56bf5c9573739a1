/*
 * Merges newly fetched sticker packs into the JSON cache kept in the session, dropping duplicates
 * by identifier, and returns packs from the response.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import com.renvonix.dinokuninganimatedstickers.App
import com.renvonix.dinokuninganimatedstickers.utils.session.stickerPack
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse
import com.google.gson.Gson

object Helper {
    /** stickerPacks baru digabung ke cache di session, lalu dikembalikan pack baru yang identifier-nya ada di cache */
    fun addDataToJson(sr: StickerResponse): List<StickerPack> {
        var packs: List<StickerPack> = sr.stickerPacks

        // When nothing is cached yet, the whole response is stored without merging.
        if (App.sessionManager.stickerPack == "") {
            App.sessionManager.stickerPack = Gson().toJson(sr)
        } else {
            val temp = Gson().fromJson(App.sessionManager.stickerPack, StickerResponse::class.java)

            // Cached packs come first and new packs are appended after them.
            temp.stickerPacks.addAll(sr.stickerPacks)
            // distinctBy keeps the first pack for each identifier. For example, cached A, B plus
            // new B', C gives A, B, C, so the cached B wins over B'.
            val uniqueList: List<StickerPack> = temp.stickerPacks.distinctBy { it.identifier }
            temp.stickerPacks = ArrayList(uniqueList)
            App.sessionManager.stickerPack = Gson().toJson(temp)

            val listId = mutableListOf<String>()
            for (i in temp.stickerPacks) {
                listId.add(i.identifier)
            }

            packs = sr.stickerPacks.filter { listId.contains(it.identifier) }
        }
        return packs
    }
}
