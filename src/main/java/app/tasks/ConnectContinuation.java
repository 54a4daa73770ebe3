package app.tasks;

import com.callarix.domain.usecase.ConnectionSupervisor;

public final class ConnectContinuation extends w4.c_2 {
    public ConnectionSupervisor savedSupervisor;
    public long savedTimestamp;
    public Object result;
    public int label;
    public final ConnectionSupervisor connectionSupervisor;

    public ConnectContinuation(ConnectionSupervisor supervisor, w4.c_2 continuation) {
        super(continuation);
        this.connectionSupervisor = supervisor;
    }

    /**
     * This re-enters connect with the label's sign bit set. The result is returned unwrapped,
     * suspended or not, unlike the use case continuations.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connectionSupervisor.connect(null, false, this);
    }
}
