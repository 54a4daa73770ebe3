package app.vpn.monitor;

/** Live statistics of the active tunnel. */
public final class TrafficStats {
    public final int pingMs;
    public final long downBps;
    public final long upBps;

    /**
     * All-zero stats. This is the initial value of the shared stats flow.
     */
    public TrafficStats() {
        this(0, 0L, 0L);
    }

    public TrafficStats(int pingMs, long downBps, long upBps) {
        this.pingMs = pingMs;
        this.downBps = downBps;
        this.upBps = upBps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficStats)) {
            return false;
        }
        TrafficStats other = (TrafficStats) obj;
        if (pingMs != other.pingMs) {
            return false;
        }
        if (downBps != other.downBps) {
            return false;
        }
        return upBps == other.upBps;
    }

    @Override
    public final int hashCode() {
        // Folds all three fields with multiplier 31, so it matches equals, which also compares all
        // three.
        int hash = (Integer.hashCode(pingMs) * 31 + Long.hashCode(downBps)) * 31;
        return Long.hashCode(upBps) + hash;
    }

    @Override
    public final String toString() {
        return "Stats(pingMs=" + pingMs + ", downBps=" + downBps + ", upBps=" + upBps + ")";
    }
}
