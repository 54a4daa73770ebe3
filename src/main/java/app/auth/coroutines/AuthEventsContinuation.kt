package app.auth.coroutines

import android.content.Context
import com.callarix.presentation.screens.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Continuation for auth events collection subscription.
 *
 * Collects auth events and forwards them to the EffectHandler.
 */
internal class AuthEventsContinuation(
    private val viewModel: AuthViewModel,
    private val navigator: () -> Unit,
    private val scope: CoroutineScope,
    private val context: Context,
    private val mode: Int
) {
    suspend fun run() {
        // This suspends while events keeps emitting, and every event goes to this one
        // EffectHandler instance.
        viewModel.events.collect(EffectHandler(navigator, scope, context, mode))
    }
}
