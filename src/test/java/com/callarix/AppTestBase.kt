/*
 * Shared Robolectric setup for the UI tests. One rule chain runs the test API and DataStore setup
 * first and then launches MainActivity. Subclasses override loggedIn and beforeLaunch, and they
 * reach the app's repositories and stores through the Hilt singleton component.
 */
package com.callarix

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.callarix.data.local.TokenDataStore
import com.callarix.data.local.TokenStore
import com.callarix.data.local.dataStore
import com.callarix.stub.ApiStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.AuthRepository
import repository.VpnRepository

private typealias Graph = `DaggerCallarixApplication_HiltComponents_SingletonC$SingletonCImpl`

/**
 * Starts the API stand-in (and points the app at it), clears the DataStore and, when [loggedIn],
 * registers [email] at the stand-in and stores its [token]; then MainActivity is launched.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    protected open val loggedIn = true

    /** Runs after the setup, just before MainActivity launches (e.g. to seed the stand-in). */
    protected open fun beforeLaunch() {}

    val api = ApiStandIn()
    val email = "user@callarix.test"
    val password = "secret-pass"
    var token = ""

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Each getter asks the application's component, so tests see the same instances the app uses.
     */
    private val graph get() = (context as CallarixApplication).generatedComponent() as Graph
    val authRepository get() = Graph.getAuthRepositoryImplProvider(graph).get() as AuthRepository
    val vpnRepository get() = Graph.getVpnRepositoryImplProvider(graph).get() as VpnRepository
    val tokenStore get() = Graph.getTokenProvider(graph).get() as TokenStore
    val tokenDataStore get() = Graph.getTokenDataStoreProvider(graph).get() as TokenDataStore

    private val setup = object : ExternalResource() {
        override fun before() = runBlocking {
            api.start()
            // Cleared before any login, so a token or email left by an earlier test cannot reach
            // this one.
            context.dataStore.edit { it.clear() }
            if (loggedIn) {
                // The token the test API issues is kept in token and stored, as if the user had
                // logged in.
                token = api.register(email, password)
                tokenStore.saveToken(token)
                tokenStore.saveEmail(email)
            }
            beforeLaunch()
        }

        override fun after() = api.stop()
    }

    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * setup is the outer rule, so its before runs ahead of the activity launch, and its after
     * stops the API only once the activity rule is done.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(setup).around(composeRule)
}
