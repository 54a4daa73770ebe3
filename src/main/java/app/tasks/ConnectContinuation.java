package app.tasks;

import com.callarix.domain.usecase.ConnectionSupervisor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public ConnectionSupervisor savedSupervisor;
    public long savedTimestamp;
    public Object result;
    public int label;
    public final ConnectionSupervisor connectionSupervisor;

    public ConnectContinuation(ConnectionSupervisor supervisor, ContinuationImpl continuation) {
        super(continuation);
        this.connectionSupervisor = supervisor;
    }

    /**
     * This re-enters connect with the label's sign bit set. The result is returned unwrapped,
     * suspended or not.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connectionSupervisor.connect(null, false, this);
    }
}
