package ui2;

import app.vpn.ui.AppComposeKt;

import core.Unit;

import functions.Function2;

import app.sync.Composer;

import app.sync.CoroutineContexts;

public final class TrafficContent implements Function2 {
    public final long left;
    public final long right;

    /**
     * changed is not stored. invoke always passes updateChangedFlags(1) and ignores its own second
     * argument.
     */
    public TrafficContent(int changed, long left, long right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppComposeKt.trafficStats(this.left, this.right, composer, CoroutineContexts.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
