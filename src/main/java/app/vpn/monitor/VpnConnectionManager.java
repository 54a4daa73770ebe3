package app.vpn.monitor;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import com.callarix.domain.model.VpnState;
import com.wireguard.android.backend.GoBackend;

import java.util.ArrayList;
import java.util.Iterator;

import e5.Intrinsics;
import m5.StringMatching;
import m5.StringsKt;
import o5.CoroutineHelpers;
import o5.Dispatchers;
import o5.JobSupport;
import r4.CollectionsKt;
import r4.IndexChecks;
import r5.MutableState;
import r5.ReadonlyStateFlow;
import app.util.CoroutineContexts;
import t5.ContextScope;

/**
 * Process-wide WireGuard connection state: one backend, one connect job, and the config and
 * codename in use.
 */
public final class VpnConnectionManager {
    public static volatile GoBackend backend;
    public static JobSupport connectJob;
    public static String wireGuardConf;
    public static String activeConfig;
    public static volatile WireGuardTunnelListener tunnel;
    /**
     * The supervisor job keeps one failing child from cancelling the scope. Work runs on the IO
     * dispatcher.
     */
    public static final ContextScope scope = CoroutineHelpers.createScope(CoroutineContexts.plus(CoroutineHelpers.supervisorJob(), Dispatchers.IO));
    public static final Object lock = new Object();
    /**
     * An em dash until connect stores a real codename.
     */
    public static String nodeCodename = "\u2014";
    public static final ReadonlyStateFlow stateEmitter;

    static {
        MutableState state = VpnStateStore.vpnState;
        stateEmitter = new ReadonlyStateFlow(state);
    }

    /**
     * Lazily creates one GoBackend under lock. It is built from the application context, so no
     * activity context is stored.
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
        // Only DNS and MTU keys inside [Interface] count, matched case-insensitively as prefixes.
        // Any other bracketed header ends the section. If several DNS or MTU lines exist, only the
        // last of each is rewritten.
        ArrayList lines = CollectionsKt.toMutableList(StringsKt.lines(str));
        boolean inInterface = false;
        int i = 0;
        int dnsIndex = -1;
        int mtuIndex = -1;
        for (Object obj : lines) {
            int nextIndex = i + 1;
            if (i < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            String line = StringsKt.trim((String) obj).toString();
            if (StringMatching.textEquals(line, "[Interface]")) {
                inInterface = true;
            } else if (StringMatching.startsWith(line, "[", false)) {
                inInterface = false;
            } else if (inInterface && StringMatching.startsWith(line, "DNS", true)) {
                dnsIndex = i;
            } else if (inInterface && StringMatching.startsWith(line, "MTU", true)) {
                mtuIndex = i;
            }
            i = nextIndex;
        }
        // With no DNS line, one is inserted right after the first [Interface] header. With no
        // header, nothing is added.
        if (dnsIndex < 0) {
            Iterator it = lines.iterator();
            int interfaceIndex = 0;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (StringMatching.textEquals(StringsKt.trim((String) next).toString(), "[Interface]")) {
                        break;
                    }
                    interfaceIndex++;
                } else {
                    interfaceIndex = -1;
                    break;
                }
            }
            if (interfaceIndex >= 0) {
                lines.add(interfaceIndex + 1, "DNS = 1.1.1.1, 1.0.0.1, 8.8.8.8, 8.8.4.4");
            }
        } else {
            lines.set(dnsIndex, "DNS = 1.1.1.1, 1.0.0.1, 8.8.8.8, 8.8.4.4");
        }
        // The header position is searched again on the edited list.
        Iterator it2 = lines.iterator();
        int position = 0;
        int sectionIndex = -1;
        while (true) {
            if (it2.hasNext()) {
                Object next2 = it2.next();
                if (StringMatching.textEquals(StringsKt.trim((String) next2).toString(), "[Interface]")) {
                    sectionIndex = position;
                    break;
                }
                position++;
            } else {
                break;
            }
        }
        // With both keys missing, MTU goes in at the same spot as DNS. So "[Interface]\nPrivateKey
        // = k" becomes "[Interface]\nMTU = 1420\nDNS = ...\nPrivateKey = k".
        if (mtuIndex < 0) {
            if (sectionIndex >= 0) {
                lines.add(sectionIndex + 1, "MTU = 1420");
            }
        } else {
            lines.set(mtuIndex, "MTU = 1420");
        }
        // Rejoined with plain "\n" whatever line breaks the input used.
        return CollectionsKt.joinToString(lines, "\n", null, null, null, 62);
    }

    /**
     * Config, codename and WireGuard mode are stored before the permission check, so they are set
     * even when the call stops at NeedsPermission.
     */
    public static void connect(Context context, String conf, String codename) {
        Intrinsics.checkNotNullParameter(conf, "wireGuardConf");
        Intrinsics.checkNotNullParameter(codename, "nodeCodename");
        wireGuardConf = conf;
        nodeCodename = codename;
        VpnStateStore.vpnMode = ConnectionState.WIREGUARD;
        Intent intentPrepare = VpnService.prepare(context.getApplicationContext());
        // A non-null intent means VPN consent is still needed. The state carries that intent, and
        // no connect job is launched.
        if (intentPrepare != null) {
            VpnState.NeedsPermission permission = new VpnState.NeedsPermission(intentPrepare);
            VpnStateStore.vpnState.updateState(null, permission);
            return;
        }
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Connecting is published before the connect job is launched.
        VpnStateStore.vpnState.setValue(VpnState.Connecting.INSTANCE);
        CoroutineHelpers.launch(scope, null, null, new ConnectWireGuardAction(applicationContext, conf, codename, null), 3);
    }
}
