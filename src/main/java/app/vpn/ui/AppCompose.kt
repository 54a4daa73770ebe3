/*
 * Main VPN screen and its drawing helpers. The route builds three navigation actions and a Hilt
 * view model, and mainScreen renders the view model's UI state as a status card, traffic and plan
 * lines, links and limit dialogs. The connect toggle picks between two ConnectionAction kinds
 * depending on whether the state counts as on. Each VPN state change reruns RequestVpnPermission
 * with an activity-result launcher, whose result returns to the view model through
 * MainScreenCallback. MatrixRainBackground animates a time value for MatrixRainDrawer, and the
 * top-level size and color helpers give that Java drawer access to Compose value-class members.
 */
package app.vpn.ui

import android.graphics.Paint
import android.graphics.Typeface
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.R
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.compose.ConfirmDialog
import app.navigation.NavigateActionLambda
import app.screens.GlitchText
import app.tasks.TaskRunner
import app.theme.AppTextStyles
import com.callarix.domain.model.VpnState
import com.callarix.presentation.screens.main.MainViewModel
import ui.TerminalButton
import theme.AppColors
import kotlinx.coroutines.CoroutineScope
import ui.MatrixRainDrawer
import ui2.ConditionalAction
import ui2.ConnectionAction
import ui2.DismissAction
import ui2.MainScreenCallback
import ui2.RequestVpnPermission

/** Route "main" (ScreenContentLambda id 6): nodes, plan and settings are NavigateActionLambda 12, 13 and 14. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainRoute(navController: NavHostController) = mainScreen(
    NavigateActionLambda(navController, 12) as () -> Unit,
    NavigateActionLambda(navController, 13) as () -> Unit,
    NavigateActionLambda(navController, 14) as () -> Unit,
    hiltViewModel(),
)

/** The main screen: status card with the connect toggle, traffic, plan, and links to nodes, plan and settings. */
@Suppress("UNCHECKED_CAST")
@Composable
fun mainScreen(onNodes: () -> Unit, onSubscription: () -> Unit, onSettings: () -> Unit, viewModel: MainViewModel) {
    // The State object itself, not just a snapshot of its value, is what RequestVpnPermission
    // receives below.
    val uiState = viewModel.uiState.collectAsState()
    val ui = uiState.value
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MainScreenCallback(0, viewModel) as (ActivityResult) -> Unit,
    )
    // Keyed on vpnState, so every change of the VPN state cancels the running block and starts it
    // again with the same launcher.
    LaunchedEffect(ui.vpnState, block = RequestVpnPermission(uiState, launcher, null) as suspend CoroutineScope.() -> Unit)
    Box(Modifier.fillMaxSize()) {
        // The accent color goes in its packed form (Color.value as a Long), which glyphArgb later
        // unpacks with toULong.
        MatrixRainBackground(Modifier.fillMaxSize(), AppColors.Accent.value.toLong())
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            GlitchText(stringResource(R.string.app_name), Modifier, AppTextStyles.primaryTextStyle.copy(fontSize = 24.sp))
            // Connecting counts as on as well as Connected. This flag chooses which
            // ConnectionAction ConditionalAction gets first, and it agrees with the DISCONNECT
            // label that VpnStatusCard computes the same way.
            val on = ui.vpnState is VpnState.Connected || ui.vpnState is VpnState.Connecting
            VpnStatusCard(ui.vpnState, ConditionalAction(on, ConnectionAction(viewModel, 3), ConnectionAction(viewModel, 2)) as () -> Unit, onNodes)
            // An empty node name shows an em dash instead of a blank.
            Text("NODE: ${ui.currentNode.ifEmpty { "\u2014" }}", style = AppTextStyles.primaryTextStyle)
            trafficStats(ui.trafficIn, ui.trafficOut)
            Text("PING ${ui.pingMs} ms  \u2193 ${formatBytes(ui.downBps)}/s  \u2191 ${formatBytes(ui.upBps)}/s", style = AppTextStyles.secondaryTextStyle)
            // Unlimited plans show UNLIMITED in place of the used and limit figures.
            Text(
                "TIER ${ui.tier}: " + if (ui.unlimited) "UNLIMITED" else "${formatBytes(ui.usedBytes)} / ${formatBytes(ui.trafficLimitBytes)}",
                style = AppTextStyles.secondaryTextStyle,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                // Each pair is a label and its navigation callback; onNodes also backs the card's
                // SELECT NODE link.
                listOf("NODES" to onNodes, "PLAN" to onSubscription, "SETTINGS" to onSettings).forEach { (label, go) ->
                    Text(label, Modifier.clickable(onClick = go), style = AppTextStyles.primaryTextStyle)
                }
            }
        }
        // The overlay fades in and out with the Connecting state. Color 0L unpacks to black, which
        // loadingOverlay shows at 60% alpha.
        AnimatedVisibility(ui.vpnState is VpnState.Connecting) { loadingOverlay(Modifier.fillMaxSize(), 0L) }
        // In both dialogs, the confirm button goes through DismissAction with the matching
        // navigation callback. CLOSE uses ConnectionAction kind 0 here and kind 1 for the traffic
        // prompt.
        if (ui.deviceLimitReached) {
            ConfirmDialog("DEVICE LIMIT REACHED", "Remove a device to use this one.", "SETTINGS", "CLOSE",
                DismissAction(viewModel, onSettings, 0) as () -> Unit, ConnectionAction(viewModel, 0) as () -> Unit)
        }
        if (ui.trafficBlockedPrompt) {
            ConfirmDialog("TRAFFIC LIMIT REACHED", "Upgrade your plan to connect.", "UPGRADE", "CLOSE",
                DismissAction(viewModel, onSubscription, 1) as () -> Unit, ConnectionAction(viewModel, 1) as () -> Unit)
        }
    }
}

/** The status line, the connect/disconnect toggle and the link to the node list. */
@Composable
fun VpnStatusCard(status: VpnState, onToggle: () -> Unit, onSelectNode: () -> Unit) {
    // Remembered so the dot count survives recomposition; TaskRunner(1, dots) changes it while
    // connecting.
    val dots = remember { mutableIntStateOf(1) }
    // The effect exists only while the state is Connecting, and leaving that state removes it from
    // composition, which cancels the TaskRunner coroutine. The Unit key stops it restarting on
    // recomposition.
    if (status is VpnState.Connecting) LaunchedEffect(Unit) { TaskRunner(1, dots).run() }
    // With dots at 3 the label reads CONNECTING..., and any state other than the four named ones
    // falls back to DISCONNECTED.
    val label = when (status) {
        is VpnState.Connected -> "CONNECTED"
        is VpnState.Connecting -> "CONNECTING" + ".".repeat(dots.intValue)
        is VpnState.NeedsPermission -> "PERMISSION REQUIRED"
        is VpnState.Error -> "ERROR: ${status.message}"
        else -> "DISCONNECTED"
    }
    val on = status is VpnState.Connected || status is VpnState.Connecting
    Column(
        Modifier.fillMaxWidth().border(1.dp, AppColors.Accent).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(label, style = AppTextStyles.primaryTextStyle)
        TerminalButton(if (on) "DISCONNECT" else "CONNECT", onToggle)
        Text("SELECT NODE", Modifier.clickable(onClick = onSelectNode), style = AppTextStyles.secondaryTextStyle)
    }
}

@Composable
fun trafficStats(trafficIn: Long, trafficOut: Long) {
    Text("IN ${formatBytes(trafficIn)}  OUT ${formatBytes(trafficOut)}", style = AppTextStyles.primaryTextStyle)
}

@Composable
fun loadingOverlay(modifier: Modifier, color: Long) {
    // The Long is reinterpreted as ULong to rebuild the Color, and its alpha is then replaced with
    // 0.6 whatever it was.
    Box(modifier.background(Color(color.toULong()).copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        Text("PLEASE WAIT", style = AppTextStyles.primaryTextStyle)
    }
}

/** Columns of fading glyph trails falling in [color] (packed Compose color); drawn by MatrixRainDrawer. */
@Composable
fun MatrixRainBackground(modifier: Modifier, color: Long) {
    // One glyph cell is 14dp in pixels, for example 42px at density 3. It sets the paint's text
    // size and is passed to the drawer along with 0.8 of itself.
    val cell = with(LocalDensity.current) { 14.dp.toPx() }
    // The Paint is rebuilt only when the cell size changes, so a density change brings a new text
    // size.
    val paint = remember(cell) { Paint().apply { textSize = cell; typeface = Typeface.MONOSPACE; isAntiAlias = true } }
    // time rises linearly from 0 to 1000 over 1,000,000 ms, which is one unit per second, then
    // jumps back to 0 and repeats.
    val time = rememberInfiniteTransition(label = "rain")
        .animateFloat(0f, 1000f, infiniteRepeatable(tween(1_000_000, easing = LinearEasing)), label = "rain")
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier, MatrixRainDrawer(cell, color, paint, GLYPHS, cell * 0.8f, time) as DrawScope.() -> Unit)
}

/**
 * The glyphs the drawer draws from; the escaped pair is a single backslash.
 */
private val GLYPHS = "01<>/\\=+*#%&ABCDEF".toCharArray()

/** Bytes as B, KB, MB or GB with one decimal. */
fun formatBytes(bytes: Long): String {
    val units = listOf("B", "KB", "MB", "GB")
    var value = bytes.toDouble()
    var unit = 0
    // The value is divided by 1024 until it drops below 1024 or reaches GB. For example, 1,572,864
    // becomes 1536 KB and then 1.5 MB. Larger values stay in GB, so 2 TB shows as 2048.0 GB, and
    // negative values never divide and print in B.
    while (value >= 1024 && unit < units.lastIndex) { value /= 1024; unit++ }
    // Plain bytes print as the whole number. Other units use %.1f, whose decimal separator follows
    // the default locale.
    return if (unit == 0) "$bytes B" else "%.1f %s".format(value, units[unit])
}

/** Size and color arithmetic for MatrixRainDrawer (Java cannot call the value-class members). */
fun drawWidth(scope: DrawScope): Float = scope.size.width

fun drawHeight(scope: DrawScope): Float = scope.size.height

/**
 * Unpacks the packed color, replaces its alpha with the given one, and converts it to an ARGB int
 * for android Paint.
 */
fun glyphArgb(alpha: Float, color: Long): Int = Color(color.toULong()).copy(alpha = alpha).toArgb()
