package app.tasks;

import com.callarix.domain.usecase.ConnectionSupervisor;

public final class ReconnectContinuation extends w4.c_2 {
    public ConnectionSupervisor savedSupervisor;
    public int savedIndex;
    public Object result;
    public int label;
    public final ConnectionSupervisor connectionSupervisor;

    public ReconnectContinuation(ConnectionSupervisor supervisor, w4.c_2 continuation) {
        super(continuation);
        this.connectionSupervisor = supervisor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's sign bit is set before reconnect is re-entered, and its result is returned
        // unwrapped, suspended or not.
        this.label |= Integer.MIN_VALUE;
        return this.connectionSupervisor.reconnect(this);
    }
}
