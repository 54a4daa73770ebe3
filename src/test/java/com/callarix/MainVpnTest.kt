/*
 * Drives the main screen against the test API and the VPN backend that VpnConnectionManager
 * exposes. Each test waits on on-screen text or on VpnStateStore while idling the main looper. The
 * tests cover connect, consent, cancellation, failures, disconnect, traffic, the plan and
 * device-limit notices, and reconnecting after a drop. After each test the app's
 * ConnectionSupervisor disconnects, waiting up to five seconds.
 */
package com.callarix

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import app.vpn.monitor.VpnConnectionManager
import app.vpn.monitor.VpnStateStore
import com.callarix.domain.model.VpnState
import com.callarix.domain.usecase.ConnectionSupervisor
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService

private typealias AppGraph = `DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl`

class MainVpnTest : AppTestBase() {
    private val backend get() = VpnConnectionManager.backend

    /** VPN consent given (Robolectric's default answer is a consent Intent); the ping goes to loopback. */
    @Before
    fun consent() {
        ShadowVpnService.setPrepareResult(null)
        System.setProperty("callarix.probe.url", api.baseUrl)
    }

    @After
    fun disconnect() = runBlocking {
        val graph = ApplicationProvider.getApplicationContext<CallarixApplication>().generatedComponent() as AppGraph
        // disconnect clears keepConnected and suspends until the state is Disconnected; the
        // timeout stops a stuck tunnel from hanging the test run.
        withTimeout(5_000) { (AppGraph.getConnectionSupervisorProvider(graph).get() as ConnectionSupervisor).disconnect() }
    }

    /** Waits, running the main looper (where the view model's coroutines resume) between checks. */
    private fun until(condition: () -> Boolean) = composeRule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun waitForText(text: String) = until { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun connect() {
        waitForText("DISCONNECTED")
        composeRule.onNodeWithText("CONNECT").performClick()
        waitForText("CONNECTED")
    }

    @Test
    fun connectGoesThroughConnectingToConnectedWithTheCodename() {
        // Synchronized, because the Unconfined collector runs on whichever thread emits.
        val seen = Collections.synchronizedList(mutableListOf<VpnState>())
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { VpnStateStore.vpnState.collect { seen += it } }
        connect()
        watch.cancel()
        // Connected() equals only a Connected with zero ping and zero totals, so the third state
        // must arrive before any stats.
        assertEquals(listOf(VpnState.Disconnected, VpnState.Connecting, VpnState.Connected()), seen.take(3))
        waitForText("NODE: AURORA")
    }

    @Test
    fun missingConsentLaunchesThePromptAndAGrantConnects() {
        val consent = Intent("com.android.vpndialogs.CONSENT")
        // A non-null prepare result means consent is missing, so connect stops at NeedsPermission.
        ShadowVpnService.setPrepareResult(consent)
        waitForText("DISCONNECTED")
        composeRule.onNodeWithText("CONNECT").performClick()
        waitForText("PERMISSION REQUIRED")
        val prompt = shadowOf(composeRule.activity).nextStartedActivityForResult
        assertEquals(consent, prompt.intent)
        // Consent counts as granted from here, so the connect that the result triggers passes
        // VpnService.prepare.
        ShadowVpnService.setPrepareResult(null)
        // Delivers RESULT_OK for the consent prompt that the screen launched.
        shadowOf(composeRule.activity).receiveResult(prompt.intent, Activity.RESULT_OK, null)
        waitForText("CONNECTED")
    }

    /** Leaving the app mid-connect cancels it without an error; a failed request shows its ERROR line. */
    @Test
    fun leavingMidConnectIsNoError() {
        waitForText("DISCONNECTED")
        composeRule.onNodeWithText("CONNECT").performClick()
        // Destroying the activity clears its view model, which cancels the connect launched in
        // viewModelScope.
        composeRule.activityRule.scenario.moveToState(Lifecycle.State.DESTROYED)
        shadowOf(Looper.getMainLooper()).idle()
        // Checked after one looper idle: the cancelled connect must not leave Connecting or Error
        // behind.
        assertEquals(VpnState.Disconnected, VpnStateStore.vpnState.value)
    }

    @Test
    fun aFailedNodeListShowsItsError() {
        // The test API answers the node list with HTTP 500, and the supervisor publishes that
        // message as Error, which the screen shows as its ERROR line.
        api.fail("nodes")
        waitForText("DISCONNECTED")
        composeRule.onNodeWithText("CONNECT").performClick()
        waitForText("ERROR: HTTP 500 Internal Server Error")
    }

    @Test
    fun disconnectBringsTheTunnelDown() {
        connect()
        val tunnel = VpnConnectionManager.tunnel!!
        composeRule.onNodeWithText("DISCONNECT").performClick()
        waitForText("DISCONNECTED")
        // Traffic pushed through the old tunnel after disconnect must not be counted.
        backend.transfer(tunnel, 100, 100)
        assertEquals(0L, backend.getStatistics(tunnel).totalRx())
    }

    @Test
    fun trafficAndPlanShow() {
        connect()
        waitForText("TIER FREE: 0 B / 3.0 GB")
        // 3L shl 20 is 3,145,728 bytes in and 1L shl 20 is 1,048,576 bytes out, shown as 3.0 MB
        // and 1.0 MB.
        backend.transfer(VpnConnectionManager.tunnel!!, 3L shl 20, 1L shl 20)
        waitForText("IN 3.0 MB  OUT 1.0 MB")
    }

    @Test
    fun aBlockedPlanOpensItsNoticeWhichDismisses() {
        // Marks the user's plan as blocked at the test API; the notice comes from sub.blocked
        // setting trafficBlockedPrompt.
        api.user(email).blocked = true
        waitForText("TRAFFIC LIMIT REACHED")
        composeRule.onNodeWithText("UPGRADE").performClick()
        until { composeRule.onAllNodesWithText("TRAFFIC LIMIT REACHED").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aDroppedTunnelIsReconnected() {
        connect()
        val first = VpnConnectionManager.tunnel!!
        val firstJob = VpnConnectionManager.connectJob!!
        // The drop leaves Connected while keepConnected is still true, so the supervisor's monitor
        // should reconnect.
        backend.drop(first)
        until {
            // The wait ends only when there is a new tunnel object and the state is back at
            // Connected.
            VpnConnectionManager.tunnel.let { it != null && it !== first } && VpnStateStore.vpnState.value is VpnState.Connected
        }
        assertTrue(firstJob.isCancelled)
    }

    @Test
    fun thisDeviceIsRegistered() {
        until { api.user(email).devices.isNotEmpty() }
        // single() also asserts that exactly one device was registered.
        assertTrue(api.user(email).devices.single().name.startsWith("android-"))
    }

    @Test
    fun theDeviceLimitOpensItsNoticeWhichDismisses() {
        // With no device allowed, the add-device call is expected to fail with a 403, the only
        // failure that MainViewModel turns into this notice.
        api.deviceLimit = 0
        waitForText("DEVICE LIMIT REACHED")
        composeRule.onNodeWithText("CLOSE").performClick()
        until { composeRule.onAllNodesWithText("DEVICE LIMIT REACHED").fetchSemanticsNodes().isEmpty() }
    }
}
