/*
 * Drives MainActivityMerger end to end under Robolectric against the local content server. Each
 * test edits the settings JSON, starts the activity and waits for its pager and every page's list
 * to fill. It then inspects the tabs, the pages, the merged pack data and the activities that get
 * launched. Some state lives on MainActivityMerger itself, as do Constant.CATEGORY_TYPE and
 * Settings.json, so reset clears it before each test and every start overwrites Settings.json. The
 * tall screen qualifier gives the RecyclerViews room to lay out the rows whose child views the
 * assertions read.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.renvonix.dinokuninganimatedstickers.App
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.databinding.CustomTabBinding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemSticker1Binding
import com.renvonix.dinokuninganimatedstickers.merger.fragment.*
import com.renvonix.dinokuninganimatedstickers.utils.Constant
import com.renvonix.dinokuninganimatedstickers.utils.response.*
import com.renvonix.dinokuninganimatedstickers.utils.response.github.ApiGithubResponse
import com.renvonix.dinokuninganimatedstickers.view.detail.DetailActivity
import com.renvonix.dinokuninganimatedstickers.waitUntil
import com.renvonix.dinokuninganimatedstickers.withServer
import com.valviza.core.Settings
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MainActivityMergerTest {
    /**
     * Served files are read from this folder, relative to the working directory the tests run in.
     */
    private val www = "stubs/server/www/"
    /**
     * The settings JSON for this package; each start parses a fresh copy and applies its edits to
     * that.
     */
    private val base = File(www + "com.renvonix.dinokuninganimatedstickers.json").readText()
    /**
     * Empties more_sticker_url, so only the base content is loaded. For example, the app-name-mode
     * online list reads All (3 items) with it.
     */
    private val noExtra: JSONObject.() -> Unit = { put("more_sticker_url", JSONArray()) }

    @Before
    fun reset() {
        // These fields are reached through the class, not an instance, so they carry over from one
        // test to the next unless cleared here.
        MainActivityMerger.data = null; MainActivityMerger.dataCategory = null
        MainActivityMerger.hideAllSticker = false; MainActivityMerger.modeOnline = true
        // Starting from 0 means the later check that CATEGORY_TYPE is 1 can only pass if loading
        // the settings set it.
        Constant.CATEGORY_TYPE = 0
    }

    private lateinit var controller: ActivityController<MainActivityMerger>

    /**
     * Setup and both waits run inside withServer, so the server stops once the pages have loaded.
     * Any later request finds nothing listening.
     */
    private fun start(edit: JSONObject.() -> Unit = {}) = withServer {
        // Fills Settings.json directly, the value the splash fills from the server, so the
        // activity starts without going through the splash.
        Settings.json = JSONObject(base).apply(edit).toString()
        controller = Robolectric.buildActivity(MainActivityMerger::class.java).setup()
        loaded(controller.get())
    }
    /** As after a rotation: the activity and its pages are made again from the saved state */
    private fun recreate() = withServer { loaded(controller.recreate().get()) }
    private fun loaded(a: MainActivityMerger): MainActivityMerger {
        // The ViewPager only gets an adapter once the content has loaded; up to 60 s is allowed
        // because extra sticker files may also be fetched.
        waitUntil(60000) { a.findViewById<ViewPager>(R.id.viewPager).adapter != null }
        // Every fragment with a view must show at least one row. isNotEmpty keeps the check from
        // passing when there are no fragments at all, since all() on an empty list is true.
        waitUntil { a.supportFragmentManager.fragments.mapNotNull { it.view }.run { isNotEmpty() && all { it.rv(R.id.rvItem).childCount > 0 } } }
        return a
    }
    /**
     * Returns the identifier of the pack passed as DATA to the activity most recently started from
     * this one. It throws if nothing was started or no pack was passed.
     */
    private fun MainActivityMerger.opened() = shadowOf(this).nextStartedActivity.getParcelableExtra("DATA", StickerPack::class.java)!!.identifier
    private fun View.rv(id: Int) = findViewById<RecyclerView>(id)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Titles of the rows the list has laid out, in screen order.
     */
    private fun View.rows() = rv(R.id.rvItem).run { (0 until childCount).map { ItemSticker1Binding.bind(getChildAt(it)).tvTitle.text.toString() } }
    /**
     * single() fails if the fragment manager holds no fragment of this type or more than one, so
     * each use also asserts which pages exist.
     */
    private inline fun <reified F : Fragment> MainActivityMerger.page() = supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
    /**
     * Binds each tab's custom view as a CustomTabBinding; a tab without a custom view throws.
     */
    private fun MainActivityMerger.tabs() = findViewById<TabLayout>(R.id.tabLayout).let { t ->
        (0 until t.tabCount).map { CustomTabBinding.bind(t.getTabAt(it)!!.customView!!) } }
    /**
     * Clicks the i-th laid-out item of the category row, which is how the pages filter their list.
     */
    private fun View.tapCategory(i: Int) { rv(R.id.rvCategory).getChildAt(i).performClick() }

    /**
     * With the default settings, the extras from more_sticker_url are merged into both the data
     * and the cache, and the tab bubbles follow the pager.
     */
    @Test
    fun listModeMergesExtrasThenShowsTabs() {
        val a = start()
        val tabs = a.tabs()
        assertEquals(listOf("Local Sticker", "Online Sticker"), tabs.map { it.tabTextView.text.toString() })
        // Page 0 is selected at start, so only the first bubble shows.
        assertEquals(listOf(View.VISIBLE, View.GONE), tabs.map { it.bg.visibility })
        // Changing currentItem fires onPageSelected before the next line runs, which swaps which
        // bubble is shown.
        a.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        assertEquals(listOf(View.GONE, View.VISIBLE), tabs.map { it.bg.visibility })
        assertEquals(1, Constant.CATEGORY_TYPE)
        val cats = MainActivityMerger.dataCategory!!
        assertEquals((0..7).toList(), cats.map { it.categoryId })
        val packs = MainActivityMerger.data!!.stickerPacks
        // The merged data is exactly what the session cache holds, compared as the string Gson
        // writes.
        assertEquals(Gson().toJson(MainActivityMerger.data), App.sessionManager.getStickerPack())
        assertEquals(listOf("Dino Cute"), packs.filter { it.identifier == "dino_cute" }.map { it.name })
        assertEquals(9, packs.size)
        // For each colour, the pack with identifier dino_<colour>_local sits in the category
        // titled Dino <Colour> Stickers (id 4 or 6) and carries the server's packs/ base URL. The
        // colour's other pack sits in the next id.
        for (color in listOf("hijau", "biru")) {
            val title = cats.single { it.categoryName == "Dino ${color.replaceFirstChar { it.uppercase() }} Stickers" }.categoryId
            assertTrue(title == 4 || title == 6)
            val local = packs.single { it.identifier == "dino_${color}_local" }
            assertEquals(title, local.categoryId)
            assertEquals("http://localhost:8099/packs/", local.baseUrl)
            assertEquals(title + 1, packs.first { it.identifier.startsWith("dino_$color") && it != local }.categoryId)
        }
        // The All header counts the online page's rows: 7, matching the seven titles checked in
        // onlineListTabFiltersByCategory.
        assertEquals("All (7 items)", a.page<OnlineFragmentListKotlin>().text(R.id.tvStickerTitle))

        // Every base pack is moved to category_id 99881 and no extras are loaded. Only one tab
        // remains, the tab strip is hidden, and the local page lists all 5 base packs.
        start { put("sticker", getJSONObject("sticker").apply {
            getJSONArray("sticker_packs").let { p -> for (i in 0 until p.length()) p.getJSONObject(i).put("category_id", 99881) } }); noExtra() }
            .run {
                assertEquals(1, tabs().size)
                assertEquals(View.GONE, findViewById<View>(R.id.tabLayout).visibility)
                assertEquals(5, page<OfflineFragmentKotlin>().rows().size)
            }
    }

    /**
     * With show_more_all_auto on, the extra URLs are taken from the GitHub tree served at
     * github_api.
     */
    @Test
    fun githubTreeGivesExtraUrlsAndTabsAppearWhenTheyFail() {
        val a = start { put("show_more_all_auto", true); put("github_api", "http://localhost:8099/github/tree.json") }
        // Those URLs are not on the local server and their loads fail, yet both tabs still appear
        // and data keeps only the 5 base packs.
        assertEquals(2, a.tabs().size)
        assertEquals(5, MainActivityMerger.data!!.stickerPacks.size)
        val tree = Gson().fromJson(File(www + "github/tree.json").readText(), ApiGithubResponse::class.java)
        val raw = "https://raw.githubusercontent.com/renvonix/sticker-content/main/com.renvonix.dino"
        // Each pair is a show_more_all_auto_max value and the colour names expected in
        // moreStickerUrl, in order: 3 gives two URLs here and -1 gives all four.
        for ((max, names) in listOf(3 to "hijau biru", -1 to "hijau biru merah ungu")) {
            val r = Gson().fromJson(JSONObject(base).put("show_more_all_auto_max", max).toString(), NewContentResponse::class.java)
            // Feeds the parsed tree straight to the listener, skipping the network, then reads the
            // URLs it wrote into r.
            GithubTreeListener(r, a).onSukses(tree)
            assertEquals(names.split(" ").map { "$raw${it}stickers.json" }, r.moreStickerUrl)
        }
    }

    @Test
    fun appNameModeShowsCategoryTabOrListsAfterLoading() {
        start { put("show_more_with_app_name", true) }.run {
            assertEquals(listOf("Local Sticker", "Online Sticker"), tabs().map { it.tabTextView.text.toString() })
            // In app-name mode with extras, the online tab is the category page titled Online
            // Sticker; without extras (below) it is the list page instead.
            assertEquals("Online Sticker", page<OnlineFragmentCategoryKotlin>().text(R.id.tvStickerTitle))
            assertEquals(Gson().toJson(MainActivityMerger.data), App.sessionManager.getStickerPack())
        }
        start { put("show_more_with_app_name", true); noExtra() }.run {
            assertEquals(2, tabs().size)
            assertEquals("All (3 items)", page<OnlineFragmentListKotlin>().text(R.id.tvStickerTitle))
        }
    }

    @Test
    fun localTabListsLocalPacksAndOpensDetail() {
        val a = start()
        val page = a.page<OfflineFragmentKotlin>()
        // The local page is titled with the app name and lists the two local packs in order.
        assertEquals(a.getString(R.string.app_name), page.text(R.id.tvStickerTitle))
        assertEquals(listOf("Dino Kuning Happy", "Dino Kuning Dance"), page.rows())
        // Clicking a row starts DetailActivity with that pack parcelled as DATA.
        page.rv(R.id.rvItem).getChildAt(1).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, next.component!!.className)
        assertEquals("dino_kuning_dance", next.getParcelableExtra("DATA", StickerPack::class.java)!!.identifier)
        // After a recreate, the restored pages must still open the right packs. The online row's
        // title is matched against data through the identifier it opened.
        recreate().run {
            page<OfflineFragmentKotlin>().rv(R.id.rvItem).getChildAt(1).performClick()
            assertEquals("dino_kuning_dance", opened())
            val online = page<OnlineFragmentListKotlin>().rv(R.id.rvItem).getChildAt(0)
            online.performClick()
            val id = opened()
            assertEquals(ItemSticker1Binding.bind(online).tvTitle.text, MainActivityMerger.data!!.stickerPacks.single { it.identifier == id }.name)
        }
    }

    @Test
    fun onlineListTabFiltersByCategory() {
        val a = start()
        val page = a.page<OnlineFragmentListKotlin>()
        // In list mode the category row is shown above the packs.
        assertEquals(View.VISIBLE, page.rv(R.id.rvCategory).visibility)
        assertEquals("Dino Cute, Dino Cute Moves, Dino Funny, Dino Hijau, Dino Hijau Walk, Dino Biru Dance, Dino Biru Splash"
            .split(", ").toSet(), page.rows().toSet())
        // Category item 1 narrows the list to its 2 packs, and the header switches to the category
        // name with its count.
        page.tapCategory(1)
        waitUntil { page.rows().size == 2 }
        assertEquals("Dino Cute (2 items)", page.text(R.id.tvStickerTitle))
        // Category item 3 has no packs: the header reads 0 items, tvEmpty appears, and tapping it
        // opens this package's store page with ACTION_VIEW.
        page.tapCategory(3)
        assertEquals("Dino Party (0 items)", page.text(R.id.tvStickerTitle))
        val empty = page.findViewById<View>(R.id.tvEmpty)
        assertEquals(View.VISIBLE, empty.visibility)
        empty.performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://play.google.com/store/apps/details?id=${a.packageName}", next.dataString)

        // hide_all_sticker drops category 0 from the list, so the page opens on the first
        // remaining category, Dino Cute.
        start { put("hide_all_sticker", true); noExtra() }.run {
            assertEquals(listOf(1, 2, 3), MainActivityMerger.dataCategory!!.map { it.categoryId })
            assertEquals("Dino Cute (2 items)", page<OnlineFragmentListKotlin>().text(R.id.tvStickerTitle))
        }
        // category_mode 0 removes the category row from the online list page.
        start { put("category_mode", 0); noExtra() }.run {
            assertEquals(View.GONE, page<OnlineFragmentListKotlin>().rv(R.id.rvCategory).visibility)
        }
    }

    @Test
    fun onlineCategoryTabListsPacksInOrder() {
        val page = start { put("show_more_with_app_name", true) }.page<OnlineFragmentCategoryKotlin>()
        assertEquals("Online Sticker", page.text(R.id.tvStickerTitle))
        // The category page lists the base online packs in their served order.
        assertEquals(listOf("Dino Cute", "Dino Cute Moves", "Dino Funny"), page.rows())
        // Category item 2 narrows the list to Dino Funny, and the header shows the category name
        // alone, without a count.
        page.tapCategory(2)
        waitUntil { page.rows() == listOf("Dino Funny") }
        assertEquals("Dino Funny", page.text(R.id.tvStickerTitle))
        // After recreation, row 0 opens dino_cute, so the page comes back on its unfiltered list
        // rather than the Dino Funny filter.
        recreate().run {
            page<OnlineFragmentCategoryKotlin>().rv(R.id.rvItem).getChildAt(0).performClick()
            assertEquals("dino_cute", opened())
        }
    }
}
