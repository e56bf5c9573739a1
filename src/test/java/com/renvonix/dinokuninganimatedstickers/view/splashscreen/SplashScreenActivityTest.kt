/*
 * Covers the splash under Robolectric. With the server up, it stores the settings JSON and the
 * banner order, then starts MainActivityMerger. With the server down, it shows a Server Error
 * dialog whose button finishes the splash. It also checks that RequestData's listener form reports
 * failures through onGagal. reset clears Settings so a value left by an earlier test can't make a
 * check pass.
 */
package com.renvonix.dinokuninganimatedstickers.view.splashscreen

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import com.renvonix.dinokuninganimatedstickers.PORT
import com.renvonix.dinokuninganimatedstickers.merger.MainActivityMerger
import com.renvonix.dinokuninganimatedstickers.waitUntil
import com.renvonix.dinokuninganimatedstickers.withServer
import com.valviza.core.AdsSettingsLoader
import com.valviza.core.Settings
import com.valviza.gson.RequestData
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {
    private fun splash() = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()

    @Before
    fun reset() {
        Settings.json = null
        Settings.bannerAd = ""
    }

    @Test
    fun loadsSettingsThenStartsMain() = withServer {
        val splash = splash()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next once found.
        waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(MainActivityMerger::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals("admob,max,unity", Settings.bannerAd)
        // Settings.json holds the served file's text unchanged.
        assertEquals(File("stubs/server/www/${splash.packageName}.json").readText(), Settings.json)
    }

    @Test
    fun serverDownOrBadBodyFails() {
        val splash = splash()
        waitUntil { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Server Error!", shadowOf(dialog).title)
        assertFalse(splash.isFinishing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(5000) { splash.isFinishing }
        assertNull(shadowOf(splash).nextStartedActivity)
        var ok: Boolean? = null
        withServer {
            // A body that is not in the settings format (category.json) makes loadData report
            // false and leaves Settings.json null.
            AdsSettingsLoader(splash).apply { serverUrl = "http://localhost:$PORT/category.json" }.loadData("") { ok = it }
            waitUntil { ok != null }
        }
        assertEquals(false, ok)
        assertNull(Settings.json)
    }

    @Test
    fun requestDataErrorsReachOnGagal() {
        val got = mutableListOf<String>()
        // With Any as the target type, Gson accepts any JSON body, so only request failures reach
        // onGagal.
        fun get(url: String) = RequestData(splash(), url).request(object : RequestData.RequestDataListener<Any> {
            override fun onSukses(dataResult: Any) { got += "sukses" }
            override fun onGagal(message: String) { got += message }
        })
        withServer {
            get("http://localhost:$PORT/missing.json")
            waitUntil { got.size == 1 }
        }
        get("http://localhost:$PORT/category.json")
        waitUntil { got.size == 2 }
        assertFalse("sukses" in got)
        assertTrue(got[1], "onnect" in got[1])
    }
}
