package app.vpn.monitor;

import r5.MutableState;
import r5.StateFlows;

/** Shared runtime state of the active tunnel. */
public abstract class TrafficStatsHolder {
    /** Current tunnel stats. */
    public static final MutableState statsFlow = StateFlows.create(new TrafficStats());
}
