/*
 * Static hub for the WireGuard connection. It lazily creates one shared GoBackend and keeps the
 * current config, node codename, tunnel listener and connect job in static fields. The store's VPN
 * state is exposed as a read-only StateFlow. connect records the config and marks the mode
 * WIREGUARD. It then either publishes NeedsPermission with the system consent intent, or publishes
 * Connecting and launches ConnectWireGuardAction on an IO scope. A supervisor job keeps one failed
 * child from cancelling the rest of that scope. addDnsAndMtu rewrites a config's [Interface]
 * section, and stopTunnel runs the disconnect body inline.
 */
package app.vpn.monitor;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import com.callarix.domain.model.VpnState;
import com.wireguard.android.backend.GoBackend;

import com.wireguard.android.backend.Tunnel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class VpnConnectionManager {
    /**
     * The field is volatile so the unlocked first read in getBackend sees a fully published
     * backend.
     */
    public static volatile GoBackend backend;
    /**
     * WireGuardTunnelListener cancels this job when the tunnel drops while connected.
     */
    public static Job connectJob;
    public static String wireGuardConf;
    public static String activeConfig;
    public static volatile WireGuardTunnelListener tunnel;
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static final Object lock = new Object();
    /**
     * Holds a single dash character until connect stores a codename.
     */
    public static String nodeCodename = "\u2014";
    public static final StateFlow stateEmitter;

    static {
        MutableStateFlow state = VpnStateStore.vpnState;
        stateEmitter = FlowKt.asStateFlow(state);
    }

    /**
     * Double-checked locking: the fast path skips the lock once a backend exists, and the second
     * read under the lock keeps two racing callers from each creating one. The application context
     * is used, so the backend holds no shorter-lived context.
     */
    public static final GoBackend getBackend(Context context) {
        GoBackend current = backend;
        if (current == null) {
            GoBackend created;
            synchronized (lock) {
                created = backend;
                if (created == null) {
                    created = new GoBackend(context.getApplicationContext());
                    backend = created;
                }
            }
            return created;
        }
        return current;
    }

    /** Rewrites the [Interface] section so that it carries the fixed DNS servers and MTU. */
    public static final String addDnsAndMtu(String str) {
        List<String> lines = CollectionsKt.toMutableList(StringsKt.lines(str));
        boolean inInterface = false;
        int i = 0;
        int dnsIndex = -1;
        int mtuIndex = -1;
        // Tracks whether the scan is inside [Interface], which ends at any other line starting
        // with "[". It records the last DNS line and the last MTU line there, matched as
        // case-insensitive prefixes.
        for (Object obj : lines) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String line = StringsKt.trim((String) obj).toString();
            if (line.equals("[Interface]")) {
                inInterface = true;
            } else if (StringsKt.startsWith(line, "[", false)) {
                inInterface = false;
            } else if (inInterface && StringsKt.startsWith(line, "DNS", true)) {
                dnsIndex = i;
            } else if (inInterface && StringsKt.startsWith(line, "MTU", true)) {
                mtuIndex = i;
            }
            i = nextIndex;
        }
        // With no DNS line, one is inserted right after the first [Interface] header. Without a
        // header, nothing is inserted.
        if (dnsIndex < 0) {
            Iterator it = lines.iterator();
            int interfaceIndex = 0;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (StringsKt.trim((String) next).toString().equals("[Interface]")) {
                        break;
                    }
                    interfaceIndex++;
                } else {
                    interfaceIndex = -1;
                    break;
                }
            }
            if (interfaceIndex >= 0) {
                // For example, "[Interface]", "PrivateKey = k", "MTU = 1280", "[Peer]" has
                // mtuIndex 2. After the insert, mtuIndex is 3, and that line later becomes "MTU =
                // 1420".
                lines.add(interfaceIndex + 1, "DNS = 1.1.1.1, 1.0.0.1, 8.8.8.8, 8.8.4.4");
                // The insert shifts a found MTU line one down.
                if (mtuIndex > interfaceIndex) mtuIndex++;
            }
        } else {
            lines.set(dnsIndex, "DNS = 1.1.1.1, 1.0.0.1, 8.8.8.8, 8.8.4.4");
        }
        // The header is searched again because the DNS insert can shift positions.
        Iterator it2 = lines.iterator();
        int position = 0;
        int sectionIndex = -1;
        while (true) {
            if (it2.hasNext()) {
                Object next2 = it2.next();
                if (StringsKt.trim((String) next2).toString().equals("[Interface]")) {
                    sectionIndex = position;
                    break;
                }
                position++;
            } else {
                break;
            }
        }
        if (mtuIndex < 0) {
            if (sectionIndex >= 0) {
                // Inserting right after the header puts MTU above a DNS line added earlier. For
                // example, "[Interface]", "PrivateKey = k" becomes "[Interface]", "MTU = 1420",
                // "DNS = …", "PrivateKey = k".
                lines.add(sectionIndex + 1, "MTU = 1420");
            }
        } else {
            lines.set(mtuIndex, "MTU = 1420");
        }
        // Lines are rejoined with "\n", so any "\r\n" endings in the input come out as "\n".
        return String.join("\n", lines);
    }

    public static void connect(Context context, String conf, String codename) {
        Intrinsics.checkNotNullParameter(conf, "wireGuardConf");
        Intrinsics.checkNotNullParameter(codename, "nodeCodename");
        // Config and codename are stored before the permission check, so they stay set when the
        // method returns early for consent.
        wireGuardConf = conf;
        nodeCodename = codename;
        VpnStateStore.vpnMode = ConnectionState.WIREGUARD;
        // A null result means VPN consent is already granted. A non-null intent has to be launched
        // by the UI before connecting can proceed.
        Intent intentPrepare = VpnService.prepare(context.getApplicationContext());
        if (intentPrepare != null) {
            VpnState.NeedsPermission permission = new VpnState.NeedsPermission(intentPrepare);
            VpnStateStore.vpnState.setValue(permission);
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        VpnStateStore.vpnState.setValue(VpnState.Connecting.INSTANCE);
        // The application context passed in keeps the job from holding the caller's context.
        connectJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectWireGuardAction(applicationContext, conf, codename));
    }

    /** Brings [tunnel] down and resets the shared state: the body of DisconnectWireGuardAction. */
    public static void stopTunnel(Context context, Tunnel tunnel) {
        // Runs on the caller's thread, including the backend call, because the body never
        // suspends.
        new DisconnectWireGuardAction(tunnel, context, null).invokeSuspend(Unit.INSTANCE);
    }
}
