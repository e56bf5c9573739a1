package com.renvonix.dinokuninganimatedstickers.utils.session

interface ISessionManager {

    fun clear()

    fun setStickerPack(identityString: String)

    /**
     * SessionManager returns an empty string when nothing is stored.
     */
    fun getStickerPack(): String
}

/** The cached StickerResponse JSON, read and written as a property */
var ISessionManager.stickerPack: String
    get() = getStickerPack()
    set(value) = setStickerPack(value)
