/*
 * Calls the repositories directly, with no UI, against api, starting logged out. The tests check
 * three things: a saved token is stored and sent on later calls, failures come back with the app's
 * own texts, and nodes, subscription and devices mirror the server's state, including a deletion.
 */
package com.callarix.data

import com.callarix.AppTestBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DataLayerTest : AppTestBase() {
    override val loggedIn = false

    @Test
    fun registerThenLoginStoresTokenAndSendsIt() = runBlocking {
        val registered = authRepository.register("new@callarix.test", "pw-1").getOrThrow().token
        // The register token is saved first and then replaced by the login token, so the last
        // stored and sent token must be the login one.
        authRepository.saveToken(registered)
        val loggedIn = authRepository.login("new@callarix.test", "pw-1").getOrThrow().token
        authRepository.saveToken(loggedIn)
        assertEquals(loggedIn, tokenStore.token.first())
        assertEquals("new@callarix.test", tokenStore.userEmailStore.first())
        assertTrue(vpnRepository.getSubscription().isSuccess)
        // The last recorded call is the subscription request, which must carry the stored token.
        assertEquals(loggedIn, api.calls.last().token)
    }

    @Test
    fun wrongPasswordAndTakenEmailGiveTheAppsTexts() = runBlocking {
        api.register(email, password)
        // Failures come back as failed Results whose message is the text the app shows.
        assertEquals("INVALID CREDENTIALS", authRepository.login(email, "wrong").exceptionOrNull()?.message)
        assertEquals("IDENTITY ALREADY EXISTS", authRepository.register(email, "x").exceptionOrNull()?.message)
    }

    @Test
    fun nodesSubscriptionAndDevicesComeFromTheServer() = runBlocking {
        // Saving the token that api.register returns makes the repositories act as that user
        // without a login request.
        authRepository.saveToken(api.register(email, password))
        api.user(email).tier = "PRO"
        assertEquals(api.nodes, vpnRepository.getNodes().getOrThrow())
        assertEquals("PRO", vpnRepository.getSubscription().getOrThrow().tier)
        val device = vpnRepository.addDevice("pixel-test").getOrThrow()
        assertEquals(listOf(device), vpnRepository.getDevices().getOrThrow())
        assertTrue(vpnRepository.deleteDevice(device.id).isSuccess)
        // The deletion is checked against the server's own device list, not a cached copy.
        assertFalse(device in api.user(email).devices)
    }
}
