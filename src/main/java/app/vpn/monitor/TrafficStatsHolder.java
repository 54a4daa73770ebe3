package app.vpn.monitor;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Shared runtime state of the active tunnel. */
public abstract class TrafficStatsHolder {
    /** Current tunnel stats. */
    public static final MutableStateFlow<TrafficStats> statsFlow = StateFlowKt.MutableStateFlow(new TrafficStats());
}
