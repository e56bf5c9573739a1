/*
 * Sets up the application process by initializing the Fresco image library and then creating the
 * shared session manager, which other code reaches through the companion object.
 */
package com.renvonix.dinokuninganimatedstickers

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.renvonix.dinokuninganimatedstickers.repository.AppRepository
import com.renvonix.dinokuninganimatedstickers.utils.session.ISessionManager
import com.renvonix.dinokuninganimatedstickers.utils.session.SessionManager

class App : Application() {
    companion object {
        lateinit var appRepository: AppRepository
        /**
         * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var sessionManager: ISessionManager
    }

    override fun onCreate() {
        Fresco.initialize(this)
        super.onCreate()

        sessionManager = SessionManager(this)
    }
}
