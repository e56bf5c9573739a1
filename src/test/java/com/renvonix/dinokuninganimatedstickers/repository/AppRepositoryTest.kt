/*
 * Checks that the repository's flows emit Loading then Success while the server is up, and Loading
 * then Error with a connection message once it is down.
 */
package com.renvonix.dinokuninganimatedstickers.repository

import com.renvonix.dinokuninganimatedstickers.di.Injection
import com.renvonix.dinokuninganimatedstickers.utils.api.Resource
import com.renvonix.dinokuninganimatedstickers.withServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {
    @Test
    fun loadingThenSuccessOrErrorWithMessage() = runBlocking {
        val repo = Injection.provideRepository()
        // getContent is collected entirely inside withServer. getCategories runs after the server
        // has stopped, so its request finds nothing listening.
        val up = withServer { runBlocking { repo.getContent().toList() } }
        assertTrue(up[0] is Resource.Loading && up[1] is Resource.Success)
        assertEquals(5, up[1].data!!.stickerPacks.size)
        val down = repo.getCategories().toList()
        assertEquals(2, down.size)
        assertTrue(down[0] is Resource.Loading && down[1] is Resource.Error)
        assertTrue(down[1].message!!, "onnect" in down[1].message!!)
    }
}
