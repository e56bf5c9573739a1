/*
 * Shows a splash layout while ad settings are fetched for the app, then moves on to
 * MainActivityMerger. The flow is a chain of callbacks: AdsSettingsLoader.loadData reports
 * success, TimingSplashAd loads, and either load callback leads to the main screen. If settings
 * fail, an error dialog closes the app instead. Back presses are ignored throughout.
 */
package com.renvonix.dinokuninganimatedstickers.view.splashscreen

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.renvonix.dinokuninganimatedstickers.R
import com.renvonix.dinokuninganimatedstickers.merger.MainActivityMerger
import com.valviza.ad.inter.SplashAd
import com.valviza.ad.inter.TimingSplashAd
import com.valviza.core.AdsSettingsLoader

/**
 * Needed because onBackPressed, overridden below, is deprecated.
 */
@Suppress("OVERRIDE_DEPRECATION")
class SplashScreenActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        next()
    }


    private fun next() {
        val loader = AdsSettingsLoader(this)
        loader.versionCode = 1
        // The settings URL is the serverUrls resource followed directly by the package name and
        // ".json", so any separator must already end the resource value.
        loader.serverUrl = getString(R.string.serverUrls) + packageName + ".json"
        loader.privacyPolicyUrl = getString(R.string.privacyPolicyUrl)
        loader.maxSdkKey = getString(R.string.maxSdkKey)
        // Only the exact text "true" sets this; "True" or "1" give false.
        loader.disableAds = getString(R.string.disableAds) == "true"
        loader.loadData(getString(R.string.app_name)) { success ->
            if (success) {
                val ad = TimingSplashAd(this)
                ad.setKodeIklanFromAdsSettings()
                ad.load(object : SplashAd.ListenerLoad {
                    override fun onGagal() {
                        val i = Intent(baseContext, MainActivityMerger::class.java)
                        startActivity(i)
                        finish()
                    }

                    override fun onSukses() {
                        // The main screen starts only when show invokes this callback.
                        ad.show {
                            startActivity(
                                Intent(
                                    baseContext,
                                    MainActivityMerger::class.java
                                )
                            )
                            finish()
                        }
                    }
                })
            } else {
                // Ok only finishes the activity; there is no retry and no navigation.
                AlertDialog.Builder(this)
                    .setTitle("Server Error!")
                    .setMessage("The server currently unable to handle your request, please try again later")
                    .setPositiveButton("Ok") { _, _ -> finish() }
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show()
            }
        }
    }

    // Back navigation is disabled on the splash screen.
    override fun onBackPressed() {

    }
}
