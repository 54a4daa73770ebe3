package app.tasks;

import com.callarix.domain.usecase.ConnectionSupervisor;

import e5.u_2;

public final class MonitorConnectionContinuation extends w4.c_2 {
    public ConnectionSupervisor savedSupervisor;
    /**
     * The saved fields keep the monitor's state across suspensions. monitorConnection is
     * re-entered with this frame and its result is returned unwrapped.
     */
    public u_2 savedState;
    public Object savedResult;
    public int savedIndexA;
    public int savedIndexB;
    public int savedCount;
    public Object result;
    public int label;
    public final ConnectionSupervisor connectionSupervisor;

    public MonitorConnectionContinuation(ConnectionSupervisor supervisor, w4.c_2 continuation) {
        super(continuation);
        this.connectionSupervisor = supervisor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectionSupervisor.monitorConnection(this.connectionSupervisor, this);
    }
}
