/*
 * Polls every 100 ms until the merger has loaded one item per extra sticker URL, then calls
 * actionAfterSukses; if time runs out first, onFinish calls it instead.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import android.os.CountDownTimer
import com.renvonix.dinokuninganimatedstickers.utils.response.NewContentResponse

class ExtraDataTimer (millis:Long,val merger: MainActivityMerger,val response:NewContentResponse) :
    CountDownTimer(millis,100){
    override fun onTick(millisUntilFinished: Long) {
        // Cancelling here stops the countdown, so onFinish does not also run.
        if(merger.countLoadedExtraData==response.moreStickerUrl.size){
            cancel()
            merger.actionAfterSukses()
        }
    }

    override fun onFinish() {
       merger.actionAfterSukses()
    }

}
