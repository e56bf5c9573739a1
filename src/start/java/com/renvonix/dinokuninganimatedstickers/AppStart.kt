/*
 * Asks the package manager for the launch intent, builds that activity in Robolectric and polls
 * until it starts another activity or shows a dialog; a dialog ends the run once its message is
 * printed. Otherwise the started activity is built from that same intent, and once its pager has
 * an adapter the tabs, then each page's title and list rows, are printed before page 0 is drawn to
 * a PNG.
 */
package com.renvonix.dinokuninganimatedstickers

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renvonix.dinokuninganimatedstickers.databinding.CustomTabBinding
import com.renvonix.dinokuninganimatedstickers.databinding.ItemSticker1Binding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (see README): serves stubs/server, launches the manifest's launcher activity in
 * Robolectric, lets it hand on to the main screen, prints what each screen shows and writes a
 * picture of the main screen to target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
class AppStart {
    @Test
    fun start() = withServer {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        println("== ${launcher.simpleName}: loading ${splash.getString(R.string.serverUrls)}")
        var next: Intent? = null
        // next is set inside the condition, so after the wait it holds the started intent, or
        // stays null when a dialog came first.
        waitUntil { next = shadowOf(splash).nextStartedActivity; next != null || ShadowDialog.getLatestDialog() != null }
        if (next == null) {
            val dialog = ShadowDialog.getLatestDialog()
            println("   dialog: " + dialog.findViewById<TextView>(android.R.id.message)?.text)
            return@withServer
        }
        println("   finishing: ${splash.isFinishing}, starts ${next!!.component!!.shortClassName}")

        // Building from next itself passes its extras on; asSubclass throws ClassCastException
        // unless the class extends AppCompatActivity, which supportFragmentManager below needs.
        val main = Robolectric.buildActivity(
            Class.forName(next!!.component!!.className).asSubclass(AppCompatActivity::class.java), next
        ).setup().get()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        waitUntil(60000) { pager.adapter != null }
        // Sleeping 50 ms and then returning true passes the first check, so this call is only a
        // pause.
        waitUntil { Thread.sleep(50); true }
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        println("== ${main.javaClass.simpleName}: tab bar " + if (tabs.visibility == View.VISIBLE) "shown" else "hidden")
        for (i in 0 until tabs.tabCount) {
            // Every tab needs a custom view holding the custom tab binding's views; otherwise the
            // !! or the bind fails.
            val tab = CustomTabBinding.bind(tabs.getTabAt(i)!!.customView!!)
            println("   tab $i: ${tab.tabTextView.text}" + if (tab.bg.visibility == View.VISIBLE) " (selected)" else "")
        }
        for (page in 0 until pager.adapter!!.count) {
            pager.currentItem = page
            waitUntil { Thread.sleep(50); true }
            // Both tests together narrow the fragments to the one showing the current page; first
            // throws NoSuchElementException when none matches.
            val fragment = main.supportFragmentManager.fragments.first { it.isResumed && it.userVisibleHint }
            val root = fragment.requireView()
            println("-- page $page: " + root.findViewById<TextView>(R.id.tvStickerTitle).text)
            // Only rows attached as children of the list are printed, that is those laid out on
            // screen, not every item of its adapter.
            printRows(root.findViewById(R.id.rvItem))
        }
        pager.currentItem = 0
        waitUntil(10000) { Thread.sleep(200); true }
        val decor = main.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/main-screen.png")
        // The relative path resolves against the working directory, and the target folder must
        // already exist or opening the stream throws.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== picture of the main screen: $png")
    }

    private fun printRows(list: ViewGroup) {
        for (i in 0 until list.childCount) {
            val row = ItemSticker1Binding.bind(list.getChildAt(i))
            println(
                "   ${row.tvTitle.text} | ${row.tvCreator.text} | ${row.tvStickerDate.text} | " +
                    "${row.tvStickerSize.text} | ${row.tvStickerTotal.text}" +
                    if (row.ivAnimated.visibility == View.VISIBLE) " | animated" else ""
            )
        }
    }
}
