/*
 * Runs the dashboard MainActivity under Robolectric. With the local server up, it lists and caches
 * the five base packs and filters them by category. With the server down, it shows the offline
 * panel, and its menu items open web pages. reset sets Constant.CATEGORY_TYPE back to 1 because
 * other tests leave it at 0.
 */
package com.renvonix.dinokuninganimatedstickers.view.dashboard

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renvonix.dinokuninganimatedstickers.App
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.databinding.ItemSticker1Binding
import com.renvonix.dinokuninganimatedstickers.utils.Constant
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse
import com.renvonix.dinokuninganimatedstickers.waitUntil
import com.renvonix.dinokuninganimatedstickers.withServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h2000dp")
class MainActivityTest {
    private lateinit var a: MainActivity
    private fun rv(id: Int) = a.findViewById<RecyclerView>(id)
    private fun titles() = (0 until rv(R.id.rvItem).childCount)
        .map { ItemSticker1Binding.bind(rv(R.id.rvItem).getChildAt(it)).tvTitle.text.toString() }
    private fun shown(id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Clicks the category item at the given index and waits until the list shows exactly these
     * rows, so each step sees the settled filter.
     */
    private fun tap(category: Int, rows: List<String>) {
        rv(R.id.rvCategory).getChildAt(category).performClick()
        waitUntil { titles() == rows }
    }

    @Before
    fun reset() {
        Constant.CATEGORY_TYPE = 1
    }

    @Test
    fun listsPacksAndCategoriesThenFilters() = withServer {
        a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val all = listOf("Dino Kuning Happy", "Dino Kuning Dance", "Dino Cute", "Dino Cute Moves", "Dino Funny")
        // Four category items: index 0 shows all five packs and index 3 shows none, as the taps
        // below confirm.
        waitUntil { titles() == all && rv(R.id.rvCategory).childCount == 4 }
        val cached = Gson().fromJson(App.sessionManager.getStickerPack(), StickerResponse::class.java)
        assertEquals(all, cached.stickerPacks.map { it.name })
        tap(1, listOf("Dino Cute", "Dino Cute Moves"))
        assertEquals(false, shown(R.id.tvEmpty))
        // An empty filter shows tvEmpty, and it hides again once a category with packs is picked.
        tap(3, listOf())
        assertEquals(true, shown(R.id.tvEmpty))
        tap(2, listOf("Dino Funny"))
        assertEquals(false, shown(R.id.tvEmpty))
        tap(0, all)
    }

    @Test
    fun serverDownShowsOfflineAndMenuOpensPages() {
        a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { shown(R.id.lnOffline) }
        assertEquals(false, shown(R.id.progressCircular))
        // Rate, privacy and help each start an ACTION_VIEW intent; the expected list holds their
        // URIs in that order.
        val urls = listOf(R.id.rate, R.id.privacy, R.id.help).map {
            shadowOf(a).clickMenuItem(it)
            shadowOf(a).nextStartedActivity.also { i -> assertEquals(Intent.ACTION_VIEW, i.action) }.dataString
        }
        assertEquals(listOf("https://play.google.com/store/apps/details?id=${a.packageName}",
            a.getString(R.string.privacyPolicyUrl), "https://developer.example/2022/04/help.html"), urls)
    }
}
