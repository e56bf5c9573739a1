/*
 * Checks that Helper.addDataToJson stores its first response in the session cache and merges later
 * ones into it by identifier, keeping the cached copy of a repeated pack.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import com.google.gson.Gson
import com.renvonix.dinokuninganimatedstickers.App
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerPack
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelperTest {
    private fun resp(vararg p: Pair<String, String>) =
        StickerResponse("", "", ArrayList(p.map { StickerPack(identifier = it.first, name = it.second) }))
    private fun cached() = Gson().fromJson(App.sessionManager.getStickerPack(), StickerResponse::class.java)
        .stickerPacks.map { it.identifier to it.name }

    @Test
    fun firstCallStoresLaterCallsMergeWithoutDuplicates() {
        assertEquals(listOf("a", "b"), Helper.addDataToJson(resp("a" to "A", "b" to "B")).map { it.identifier })
        assertEquals(listOf("a" to "A", "b" to "B"), cached())
        // Pack a is already cached, so the cache keeps "A" and appends only c. The returned list
        // still holds both incoming packs as given, including "A copy".
        val added = Helper.addDataToJson(resp("c" to "C", "a" to "A copy"))
        assertEquals(listOf("a" to "A", "b" to "B", "c" to "C"), cached())
        assertEquals(listOf("C", "A copy"), added.map { it.name })
    }
}
