/*
 * Tests DetailActivity on the dino_funny pack from content.json. It covers the header fields, the
 * download of every sticker and the tray icon into stickers_asset/dino_funny, and the enlarged
 * preview over the grid. It also covers adding the pack through the WhatsApp enable intent. reset
 * clears the WhatsApp helper's state and caches the parsed content in the session, so each test
 * starts from the same data.
 */
package com.renvonix.dinokuninganimatedstickers.view.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renvonix.dinokuninganimatedstickers.App
import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.utils.response.StickerResponse
import com.renvonix.dinokuninganimatedstickers.waitUntil
import com.renvonix.dinokuninganimatedstickers.withServer
import com.whatsapp.StickerWhitelistProvider
import com.whatsapp.WhatsApp
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailActivityTest {
    /**
     * Parsed from the same file the server serves, so pack matches what the activity would fetch.
     */
    private val res = Gson().fromJson(File("stubs/server/www/content.json").readText(), StickerResponse::class.java)
    private val pack = res.stickerPacks.first { it.identifier == "dino_funny" }
    /**
     * Read on each use, so both follow the application of the running test.
     */
    private val dir get() = File(RuntimeEnvironment.getApplication().filesDir, "stickers_asset/dino_funny")
    /**
     * Every sticker file with tray.png last, so dropLast(1) below means the sticker files alone.
     */
    private val files get() = pack.stickers.map { File(dir, it.imageFile) } + File(dir, "tray.png")

    @Before
    fun reset() {
        WhatsApp.reset()
        App.sessionManager.setStickerPack(Gson().toJson(res))
    }

    /**
     * DATA carries the pack the activity shows, as the list pages pass it.
     */
    private fun open() = Robolectric.buildActivity(DetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java).putExtra("DATA", pack)).setup()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsPackDownloadsAndPreviews() = withServer {
        val a = open().get()
        assertEquals(listOf("Dino Funny", "Renvonix", "2024-05-20", "5 KB", "4 stickers"),
            listOf(R.id.tvTitle, R.id.tvCreator, R.id.tvStickerDate, R.id.tvStickerSize, R.id.tvStickerTotal).map { a.text(it) })
        assertNotEquals(View.VISIBLE, a.findViewById<View>(R.id.ivAnimatedDetails).visibility)
        val grid = a.findViewById<RecyclerView>(R.id.rvSticker)
        // Records each distinct progress text seen while polling. The texts must arrive in sorted
        // order and end on sticker 4 of 4. For example, "Downloading sticker 2 of 4" sorts after
        // "Downloading sticker 1 of 4", so sorted order means the count only went up.
        val seen = mutableListOf(a.text(R.id.tvProgress))
        waitUntil(30000) {
            a.text(R.id.tvProgress).let { if (it != seen.last()) seen += it }
            grid.adapter != null && files.all { it.exists() } && seen.last() == "Downloading sticker 4 of 4"
        }
        assertEquals(seen.sorted(), seen)
        // inJustDecodeBounds reads only the size and type, so the saved tray icon is checked as a
        // 96 by 96 PNG without decoding its pixels.
        val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(File(dir, "tray.png").path, o)
        assertEquals(listOf(96, 96, "image/png"), listOf(o.outWidth, o.outHeight, o.outMimeType))
        // The button text changes once the downloads are done, and by then the loading panel is
        // gone.
        waitUntil { a.text(R.id.btnAddWA) == "Add to WhatsApp" }
        assertEquals(View.GONE, a.findViewById<View>(R.id.lnLoading).visibility)

        val big = a.findViewById<View>(R.id.expandedSticker)
        assertTrue(grid.adapter is DetailAdapter)
        assertEquals(4, grid.adapter!!.itemCount)
        waitUntil { grid.findViewHolderForAdapterPosition(1) != null }
        fun tap() = grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        tap()
        // Tapping a sticker shows the enlarged view and dims the grid to 0.2.
        assertEquals(View.VISIBLE to 0.2f, big.visibility to grid.alpha)
        big.performClick()
        assertNotEquals(View.VISIBLE, big.visibility)
        assertEquals(1f, grid.alpha)
        tap()
        tap() // a second tap on the grid also closes it
        assertEquals(1f, grid.alpha)
        grid.layoutParams.height = 100 // less than the grid's rows: room to scroll
        grid.requestLayout()
        // Waits for the new layout pass so the scroll below has room to move the grid.
        waitUntil { grid.height == 100 }
        tap()
        assertEquals(View.VISIBLE, big.visibility)
        // Any scroll of the grid closes the enlarged view and restores the grid to full alpha.
        grid.scrollBy(0, 5)
        assertNotEquals(View.VISIBLE, big.visibility)
        assertEquals(1f, grid.alpha)
    }

    @Test
    fun downloadStateNeedsEveryFile() {
        dir.mkdirs()
        // Only sticker_4 is on disk beforehand, copied from the served folder.
        File("stubs/server/www/packs/dino_funny/sticker_4.webp").copyTo(File(dir, "sticker_4.webp"))
        val a = open().get() // server down: the other stickers can't be fetched
        waitUntil(30000) { a.findViewById<RecyclerView>(R.id.rvSticker).adapter != null }
        var n = 0
        // ++n runs before the comparison, so the loop ends when n reaches 26. That is 25 rounds of
        // 20 ms looper time plus a 20 ms sleep, about half a second for the activity to settle.
        waitUntil { ++n > 25 }
        // With the other files missing, the button still offers download.
        assertEquals("download", a.text(R.id.btnAddWA))
        withServer { // the last sticker is on disk: the grid still waits for the others
            val b = open().get()
            waitUntil(30000) { b.findViewById<RecyclerView>(R.id.rvSticker).adapter != null }
            // dropLast(1) leaves out tray.png, so this checks that every sticker file exists after
            // the second open.
            assertTrue(files.dropLast(1).all { it.exists() })
        }
    }

    @Test
    fun addsToWhatsApp() = withServer {
        val c = open()
        val a = c.get()
        val btn = a.findViewById<Button>(R.id.btnAddWA)
        waitUntil(30000) { btn.text == "Add to WhatsApp" && files.all { it.exists() } }
        btn.performClick()
        // With no WhatsApp package installed, the click only shows a toast and starts nothing.
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)

        // Once the package is installed and StickerWhitelistProvider answers at its authority, the
        // next click starts the enable intent for a result.
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = WhatsApp.PACKAGE_NAME })
        Robolectric.buildContentProvider(StickerWhitelistProvider::class.java)
            .create(ProviderInfo().apply { authority = StickerWhitelistProvider.AUTHORITY })
        btn.performClick()
        val i = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(listOf(WhatsApp.ACTION_ENABLE_STICKER_PACK, "com.whatsapp"), listOf(i.action, i.`package`))
        assertEquals(listOf("dino_funny", "com.renvonix.dinokuninganimatedstickers.stickercontentprovider", "Dino Funny"),
            listOf("sticker_pack_id", "sticker_pack_authority", "sticker_pack_name").map { i.getStringExtra(it) })
        // Reads the pack back as named by the intent's extras. Its stickers are the pack's files
        // without the tray, and every file's bytes must match what was downloaded.
        val read = WhatsApp.enableStickerPack(a, i)
        assertEquals(listOf("Dino Funny", "Renvonix", "tray.png"),
            listOf("sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon").map { read.metadata[it] })
        assertEquals(files.dropLast(1).map { it.name }, read.stickers.keys.toList())
        for (f in files) assertArrayEquals(f.name, f.readBytes(), read.files[f.name])

        // Reporting RESULT_OK, then pausing and resuming, makes the activity check again and show
        // already added.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null)
        c.pause().resume()
        waitUntil { btn.text == "already added" }
    }
}
