/*
 * Coroutine body that shuts down the Xray VPN held by a CallarixXrayVpnService. It stops the
 * tun-to-proxy bridge when the service's flag says it is running, and stops the core loop when the
 * controller reports running. It then closes the VPN interface descriptor, publishes Disconnected,
 * drops the foreground notification and stops the service. Each teardown step has its own catch,
 * so a failure in one does not skip the rest. The body never suspends, so invoke runs it to the
 * end on the calling thread.
 */
package app.vpn.monitor;

import android.os.ParcelFileDescriptor;

import com.callarix.data.vpn.CallarixXrayVpnService;
import com.callarix.domain.model.VpnState;
import com.v2ray.ang.service.TProxyService;

import libv2ray.CoreController;

import androidx.core.app.ServiceCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopXrayVpnAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final CallarixXrayVpnService service;

    public StopXrayVpnAction(CallarixXrayVpnService callarixXrayVpnService, Continuation continuation) {
        super(2, continuation);
        this.service = callarixXrayVpnService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopXrayVpnAction stopXrayVpnAction = new StopXrayVpnAction(this.service, continuation);
        stopXrayVpnAction.scope = obj;
        return stopXrayVpnAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopXrayVpnAction stopXrayVpnAction = (StopXrayVpnAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stopXrayVpnAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CallarixXrayVpnService callarixXrayVpnService = this.service;
        // The flag is cleared after the stop attempt whether or not that attempt threw, so a
        // second run does not retry it.
        if (callarixXrayVpnService.tunProxyRunning) {
            try {
                TProxyService.Companion.TProxyStopService();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            callarixXrayVpnService.tunProxyRunning = false;
        }
        try {
            CoreController coreController = callarixXrayVpnService.coreController;
            if (coreController != null) {
                // A controller that is not running is dropped to null, so stopLoop is only called
                // on a running loop.
                if (!coreController.getIsRunning()) {
                    coreController = null;
                }
                if (coreController != null) {
                    coreController.stopLoop();
                }
            }
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        // The controller reference is released even if stopLoop threw.
        callarixXrayVpnService.coreController = null;
        try {
            // Closing the descriptor tears down the VPN interface, and failures here are swallowed
            // like the steps above.
            ParcelFileDescriptor parcelFileDescriptor = callarixXrayVpnService.vpnInterface;
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        } catch (Throwable th3) {
            ResultKt.createFailure(th3);
        }
        // Disconnected is published only after the descriptor is closed. The flag then removes the
        // foreground notification before the service stops.
        callarixXrayVpnService.vpnInterface = null;
        VpnStateStore.vpnState.setValue(VpnState.Disconnected.INSTANCE);
        ServiceCompat.stopForeground(callarixXrayVpnService, ServiceCompat.STOP_FOREGROUND_REMOVE);
        callarixXrayVpnService.stopSelf();
        return Unit.INSTANCE;
    }
}
