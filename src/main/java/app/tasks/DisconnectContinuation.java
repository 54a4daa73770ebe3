/*
 * Holds the suspended state of a ConnectionSupervisor disconnect call and, when resumed, hands the
 * resumed value back by re-entering disconnect with this same frame.
 */
package app.tasks;

import com.callarix.domain.usecase.ConnectionSupervisor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
    public ConnectionSupervisor savedSupervisor;
    public Object result;
    public int label;
    public final ConnectionSupervisor connectionSupervisor;

    public DisconnectContinuation(ConnectionSupervisor supervisor, ContinuationImpl continuation) {
        super(continuation);
        this.connectionSupervisor = supervisor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as a resume, while the low bits of label keep the step
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.connectionSupervisor.disconnect(this);
    }
}
