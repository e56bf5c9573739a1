/*
 * Checks TimingIklanBanner's fallback. It tries each network listed in Settings.bannerAd in order,
 * logging each failure under the IklanBanner tag, and hides the layout when all of them fail. It
 * also hides the layout at once in three cases: when the list is off, when
 * Settings.versionCodeLocale is 2 against the loaded versionCode 1, or when load runs before the
 * ids are set. The setup step loads the served settings with versionCode 1.
 */
package com.valviza.ad.banner

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.renvonix.dinokuninganimatedstickers.PORT
import com.renvonix.dinokuninganimatedstickers.waitUntil
import com.renvonix.dinokuninganimatedstickers.withServer
import com.valviza.core.AdsSettingsLoader
import com.valviza.core.Settings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IklanBannerTest {
    private val act = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Settings from the served settings JSON, as the splash loads them */
    @Before
    fun settings() = withServer {
        // Loads the served settings as the splash does and requires success before any test runs.
        var ok: Boolean? = null
        AdsSettingsLoader(act).apply { versionCode = 1; serverUrl = "http://localhost:$PORT/${act.packageName}.json" }
            .loadData("") { ok = it }
        waitUntil { ok != null }
        assertEquals(true, ok)
    }

    private fun banner(ids: Boolean = true) = LinearLayout(act).also {
        TimingIklanBanner(act, it).apply { if (ids) setKodeIklanFromAdsSettings(); load() }
    }

    /**
     * Pulls network names from log lines of the form Load <name> : gagal, in log order; a message
     * "Load max : gagal" gives "max".
     */
    private fun tried() = ShadowLog.getLogsForTag("IklanBanner").map { it.msg }
        .filter { " : gagal" in it }.map { it.substringAfter("Load ").substringBefore(" :") }

    @Test
    fun triesEachNetworkInOrderThenHides() {
        assertEquals("admob,max,unity", Settings.bannerAd)
        val lay = banner()
        // Every network fails here, so the layout ends up hidden.
        waitUntil { lay.visibility == View.GONE }
        assertEquals(listOf("admob", "max", "unity"), tried())
    }

    @Test
    fun hiddenAtOnceWhenOffNewerOrIdsUnset() {
        Settings.bannerAd = "off"
        assertEquals(View.GONE, banner().visibility)
        Settings.bannerAd = "admob,max,unity"
        Settings.versionCodeLocale = 2
        assertEquals(View.GONE, banner().visibility)
        Settings.versionCodeLocale = 1
        assertEquals(View.GONE, banner(false).visibility)
        assertEquals("IklanBanner : Load called before set id", ShadowToast.getTextOfLatestToast())
        // Runs any queued main-thread work, so a load that had been scheduled would have logged
        // before tried() is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String>(), tried())
    }
}
