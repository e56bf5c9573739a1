/*
 * Turns a GitHub tree listing into raw-file URLs for extra stickers and skips any path that
 * contains the app's package name. It stores the URLs in the response and starts the merger's
 * preload. On failure it logs the message and goes straight to actionAfterSukses.
 */
package com.renvonix.dinokuninganimatedstickers.merger

import com.renvonix.dinokuninganimatedstickers.utils.log
import com.renvonix.dinokuninganimatedstickers.utils.response.NewContentResponse
import com.renvonix.dinokuninganimatedstickers.utils.response.github.ApiGithubResponse
import com.valviza.gson.RequestData
import kotlin.math.min

class GithubTreeListener(
    private val response: NewContentResponse,
    private val merger: MainActivityMerger
) :
    RequestData.RequestDataListener<ApiGithubResponse> {
    override fun onSukses(dataResult: ApiGithubResponse) {

        val listPath = mutableListOf<String>()
        // A value of -1 means every entry is checked. Otherwise only the first showMoreAllAutoMax
        // entries are checked, so filtering may leave fewer URLs than the cap.
        if (response.showMoreAllAutoMax == -1) {
            dataResult.listPath.forEach {
                if (!it.path.contains(merger.packageName)) {
                    // Keeps the owner/repo part of githubApi that lies between the repos prefix
                    // and the tree suffix, then adds /main/ and the entry's path.
                    listPath.add(
                        "https://raw.githubusercontent.com/" + response.githubApi.substringAfter("https://api.github.com/repos/")
                            .substringBefore("/git/trees/main?recursive=1") + "/main/" + it.path
                    )
                }
            }
        } else {
            val loop =
                min(dataResult.listPath.size, response.showMoreAllAutoMax)
            for (i in 0 until loop) {
                if (!dataResult.listPath[i].path.contains(merger.packageName)) {
                    listPath.add(
                        "https://raw.githubusercontent.com/" + response.githubApi.substringAfter(
                            "https://api.github.com/repos/"
                        )
                            .substringBefore("/git/trees/main?recursive=1") + "/main/" + dataResult.listPath[i].path
                    )
                }
            }
        }
        // Must be set before preloading, because ExtraDataTimer compares the loaded count against
        // this list's size.
        response.moreStickerUrl = listPath
        merger.preLoadExtraData(response)

    }

    override fun onGagal(message: String) {
        log(message)
        merger.actionAfterSukses()

    }

}
