package ui2;

import activity.ActivityResultRegistry;

import activitycompose.ActivityContextListener;

import activityresult.LauncherRegistration;

import android.content.Intent;

import androidx.lifecycle.k0_2;

import com.callarix.domain.model.VpnState;

import concurrency.CoroutineScope;

import continuations.SuspendLambdaBase;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import app.screens.ScreenComposablesKt;

import suspension.CoroutineSingletons;

import sync.StateHolder;

import java.util.ArrayList;

import java.util.LinkedHashMap;

/**
 * Reads the UI state once. It launches the permission intent only when that state is
 * NeedsPermission.
 */
public final class RequestVpnPermission extends SuspendLambdaBase implements Function2 {
    public final ActivityContextListener launcher;
    public final StateHolder stateFlow;

    public RequestVpnPermission(StateHolder stateHolder, ActivityContextListener activityContextListener, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateHolder;
        this.launcher = activityContextListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestVpnPermission(this.stateFlow, this.launcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and returns Unit regardless of its result. The body has no
        // suspension point.
        RequestVpnPermission requestVpnPermission = (RequestVpnPermission) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        requestVpnPermission.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume value that carries a failure is rethrown here.
        ScreenComposablesKt.throwIfFailure(obj);
        VpnState vpnState = ((MainUiState) this.stateFlow.getValue()).vpnState;
        VpnState.NeedsPermission needsPermission = null;
        if (vpnState instanceof VpnState.NeedsPermission) {
            needsPermission = (VpnState.NeedsPermission) vpnState;
        }
        Unit unit = Unit.INSTANCE;
        // Every other VPN state returns without launching anything.
        if (needsPermission != null) {
            Intent intent = needsPermission.getIntent();
            Unit launched = null;
            LauncherRegistration launcherRegistration = this.launcher.holder.registration;
            // With no registration, launched stays null, and the call ends in the "not been
            // initialized" exception.
            if (launcherRegistration != null) {
                ActivityResultRegistry activityResultRegistry = launcherRegistration.registry;
                LinkedHashMap linkedHashMap = activityResultRegistry.keyToRequestCode;
                ArrayList arrayList = activityResultRegistry.pendingKeys;
                String str = launcherRegistration.key;
                Object num = linkedHashMap.get(str);
                k0_2 contract = launcherRegistration.contract;
                // A key without a request code means the launcher is not registered, so the call
                // throws instead of launching.
                if (num != null) {
                    int intValue = ((Number) num).intValue();
                    // The key is pending before launch and removed again if launch throws. A
                    // failed launch therefore leaves no pending entry for it.
                    arrayList.add(str);
                    try {
                        activityResultRegistry.launch(intValue, contract, intent);
                        launched = unit;
                    } catch (Exception e) {
                        arrayList.remove(str);
                        throw e;
                    }
                } else {
                    throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + intent + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
                }
            }
            if (launched != null) {
                return unit;
            }
            throw new IllegalStateException("Launcher has not been initialized");
        }
        return unit;
    }
}
