/*
 * Value pair of whether a probe succeeded and how long it took in milliseconds, with equality,
 * hashing and a string form over both fields.
 */
package app.vpn.monitor;

public final class ProbeResult {
    public final boolean ok;
    public final long elapsedMs;

    /**
     * The constructor takes elapsedMs first and ok second, the reverse of the field order.
     */
    public ProbeResult(long elapsedMs, boolean ok) {
        this.ok = ok;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProbeResult)) {
            return false;
        }
        ProbeResult probeResult = (ProbeResult) obj;
        if (ok != probeResult.ok) {
            return false;
        }
        return elapsedMs == probeResult.elapsedMs;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(ok);
        // For example, ok true (hash 1231) and elapsedMs 5 give 1231 * 31 + 5 = 38166.
        return Long.hashCode(elapsedMs) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "Result(ok=" + ok + ", elapsedMs=" + elapsedMs + ")";
    }
}
