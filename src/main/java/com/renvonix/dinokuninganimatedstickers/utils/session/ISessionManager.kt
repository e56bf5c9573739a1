package com.renvonix.dinokuninganimatedstickers.utils.session

interface ISessionManager {

    fun clear()

    fun setStickerPack(identityString: String)

    fun getStickerPack(): String
}
