/*
 * Base activity that sends WhatsApp's enable-sticker-pack intent with the pack id, this app's
 * provider authority and the pack name. It then turns an OK result for that request into a call to
 * onSuccessAddedSticker.
 */
package com.renvonix.dinokuninganimatedstickers.utils.sticker

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renvonix.dinokuninganimatedstickers.view.detail.DetailActivity

/** Hands a pack to WhatsApp; subclasses hear of a pack that WhatsApp added */
abstract class AddStickerPackActivity : AppCompatActivity() {

    companion object {
        const val ACTION_ENABLE_STICKER_PACK = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        /**
         * Request code that ties the result in onActivityResult back to this intent.
         */
        const val ADD_PACK = 200
    }

    fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String) {
        // Without WhatsApp the intent has no receiver, so the user gets a toast and nothing is
        // sent.
        if (!WhitelistCheck.isWhatsAppInstalled(packageManager)) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent(ACTION_ENABLE_STICKER_PACK).apply {
            // setPackage limits delivery of the intent to WhatsApp.
            setPackage(WhitelistCheck.WHATSAPP_PACKAGE_NAME)
            putExtra(DetailActivity.EXTRA_STICKER_PACK_ID, identifier)
            putExtra(DetailActivity.EXTRA_STICKER_PACK_AUTHORITY, StickerContentProvider.AUTHORITY)
            putExtra(DetailActivity.EXTRA_STICKER_PACK_NAME, stickerPackName)
        }
        startActivityForResult(intent, ADD_PACK)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancel or any other result code is ignored.
        if (requestCode == ADD_PACK && resultCode == Activity.RESULT_OK) {
            onSuccessAddedSticker()
        }
    }

    open fun onSuccessAddedSticker() {}
}
