/*
 * Immutable state of the main screen. It holds the connection state, the current node, ping,
 * traffic totals and rates, the subscription tier with usage and limit, and four boolean flags. A
 * change is made by building a new instance, for example through copy$default. Equality over all
 * fourteen fields decides whether two states differ, and the no-argument constructor gives the
 * starting state.
 */
package ui2;

import com.callarix.domain.model.VpnState;

import kotlin.jvm.internal.Intrinsics;

public final class MainUiState {
    public final String currentNode;
    public final boolean deviceLimitReached;
    public final long downBps;
    public final int pingMs;
    public final String tier;
    public final long trafficIn;
    public final boolean trafficBlocked;
    public final long trafficLimitBytes;
    public final boolean trafficBlockedPrompt;
    public final long trafficOut;
    public final boolean unlimited;
    public final long upBps;
    public final long usedBytes;
    public final VpnState vpnState;

    /**
     * Only vpnState is checked for null here. hashCode dereferences currentNode and tier, so
     * callers must pass both as non-null.
     */
    public MainUiState(VpnState vpnState, String currentNode, int pingMs, long trafficIn, long trafficOut, long downBps, long upBps, String tier, long usedBytes, long trafficLimitBytes, boolean unlimited, boolean trafficBlocked, boolean deviceLimitReached, boolean trafficBlockedPrompt) {
        Intrinsics.checkNotNullParameter(vpnState, "vpnState");
        this.vpnState = vpnState;
        this.currentNode = currentNode;
        this.pingMs = pingMs;
        this.trafficIn = trafficIn;
        this.trafficOut = trafficOut;
        this.downBps = downBps;
        this.upBps = upBps;
        this.tier = tier;
        this.usedBytes = usedBytes;
        this.trafficLimitBytes = trafficLimitBytes;
        this.unlimited = unlimited;
        this.trafficBlocked = trafficBlocked;
        this.deviceLimitReached = deviceLimitReached;
        this.trafficBlockedPrompt = trafficBlockedPrompt;
    }

    /**
     * Starting state: Disconnected, an empty node name and tier "FREE", with all counters, rates
     * and ping at 0 and every flag false.
     */
    public MainUiState() {
        // default traffic limit of 3 GiB
        this(VpnState.Disconnected.INSTANCE, "", 0, 0L, 0L, 0L, 0L, "FREE", 0L, 3221225472L, false, false, false, false);
    }

    /**
     * Each mask bit keeps one field from mainUiState instead of the passed value, in constructor
     * order: 0x1 keeps vpnState, 0x2 currentNode, and so on up to 0x2000 for trafficBlockedPrompt.
     * For example, mask 0x3FFE keeps everything except vpnState, so only the state changes.
     * Arguments whose bit is set are ignored.
     */
    public static MainUiState copy$default(MainUiState mainUiState, VpnState vpnState, String currentNode, int pingMs, long trafficIn, long trafficOut, long downBps, long upBps, String tier, long usedBytes, long trafficLimitBytes, boolean unlimited, boolean trafficBlocked, boolean deviceLimitReached, boolean trafficBlockedPrompt, int mask) {
        VpnState newVpnState = (mask & 1) != 0 ? mainUiState.vpnState : vpnState;
        String newCurrentNode = (mask & 2) != 0 ? mainUiState.currentNode : currentNode;
        int newPingMs = (mask & 4) != 0 ? mainUiState.pingMs : pingMs;
        long newTrafficIn = (mask & 8) != 0 ? mainUiState.trafficIn : trafficIn;
        long newTrafficOut = (mask & 0x10) != 0 ? mainUiState.trafficOut : trafficOut;
        long newDownBps = (mask & 0x20) != 0 ? mainUiState.downBps : downBps;
        long newUpBps = (mask & 0x40) != 0 ? mainUiState.upBps : upBps;
        String newTier = (mask & 0x80) != 0 ? mainUiState.tier : tier;
        long newUsedBytes = (mask & 0x100) != 0 ? mainUiState.usedBytes : usedBytes;
        long newTrafficLimitBytes = (mask & 0x200) != 0 ? mainUiState.trafficLimitBytes : trafficLimitBytes;
        boolean newUnlimited = (mask & 0x400) != 0 ? mainUiState.unlimited : unlimited;
        boolean newTrafficBlocked = (mask & 0x800) != 0 ? mainUiState.trafficBlocked : trafficBlocked;
        boolean newDeviceLimitReached = (mask & 0x1000) != 0 ? mainUiState.deviceLimitReached : deviceLimitReached;
        boolean newTrafficBlockedPrompt = (mask & 0x2000) != 0 ? mainUiState.trafficBlockedPrompt : trafficBlockedPrompt;
        // These checks run after the mask is applied. A kept field therefore passes however its
        // argument was given, but a null new vpnState, currentNode or tier fails here.
        Intrinsics.checkNotNullParameter(newVpnState, "vpnState");
        Intrinsics.checkNotNullParameter(newCurrentNode, "currentNode");
        Intrinsics.checkNotNullParameter(newTier, "tier");
        return new MainUiState(newVpnState, newCurrentNode, newPingMs, newTrafficIn, newTrafficOut, newDownBps, newUpBps, newTier, newUsedBytes, newTrafficLimitBytes, newUnlimited, newTrafficBlocked, newDeviceLimitReached, newTrafficBlockedPrompt);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainUiState)) {
            return false;
        }
        MainUiState mainUiState = (MainUiState) obj;
        // Every field takes part in this check. A new field has to be added here and also to
        // hashCode, the copy$default mask, both constructors and toString.
        if (!Intrinsics.areEqual(this.vpnState, mainUiState.vpnState) || !Intrinsics.areEqual(this.currentNode, mainUiState.currentNode) || this.pingMs != mainUiState.pingMs || this.trafficIn != mainUiState.trafficIn || this.trafficOut != mainUiState.trafficOut || this.downBps != mainUiState.downBps || this.upBps != mainUiState.upBps || !Intrinsics.areEqual(this.tier, mainUiState.tier) || this.usedBytes != mainUiState.usedBytes || this.trafficLimitBytes != mainUiState.trafficLimitBytes || this.unlimited != mainUiState.unlimited || this.trafficBlocked != mainUiState.trafficBlocked || this.deviceLimitReached != mainUiState.deviceLimitReached || this.trafficBlockedPrompt != mainUiState.trafficBlockedPrompt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold over the fields in constructor order, with longs and
        // booleans hashed through their wrapper helpers, so equal states hash alike.
        int hash = (this.vpnState.hashCode() * 31 + this.currentNode.hashCode()) * 31 + this.pingMs;
        hash = ((((hash * 31 + Long.hashCode(this.trafficIn)) * 31 + Long.hashCode(this.trafficOut)) * 31 + Long.hashCode(this.downBps)) * 31 + Long.hashCode(this.upBps)) * 31 + this.tier.hashCode();
        hash = (((hash * 31 + Long.hashCode(this.usedBytes)) * 31 + Long.hashCode(this.trafficLimitBytes)) * 31 + Boolean.hashCode(this.unlimited)) * 31 + Boolean.hashCode(this.trafficBlocked);
        return (hash * 31 + Boolean.hashCode(this.deviceLimitReached)) * 31 + Boolean.hashCode(this.trafficBlockedPrompt);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order under their own names, which gives a readable
        // dump of the whole state.
        int i = this.pingMs;
        boolean z = this.unlimited;
        boolean z2 = this.trafficBlocked;
        boolean z3 = this.deviceLimitReached;
        boolean z4 = this.trafficBlockedPrompt;
        StringBuilder sb = new StringBuilder("MainUiState(vpnState=");
        sb.append(this.vpnState);
        sb.append(", currentNode=");
        sb.append(this.currentNode);
        sb.append(", pingMs=");
        sb.append(i);
        sb.append(", trafficIn=");
        sb.append(this.trafficIn);
        sb.append(", trafficOut=");
        sb.append(this.trafficOut);
        sb.append(", downBps=");
        sb.append(this.downBps);
        sb.append(", upBps=");
        sb.append(this.upBps);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", usedBytes=");
        sb.append(this.usedBytes);
        sb.append(", trafficLimitBytes=");
        sb.append(this.trafficLimitBytes);
        sb.append(", unlimited=");
        sb.append(z);
        sb.append(", trafficBlocked=");
        sb.append(z2);
        sb.append(", deviceLimitReached=");
        sb.append(z3);
        sb.append(", trafficBlockedPrompt=");
        sb.append(z4);
        sb.append(")");
        return sb.toString();
    }
}
