/*
 * Carries a suspended ConnectionSupervisor.reconnect call; savedSupervisor and savedIndex keep its
 * locals between steps, and resuming re-enters reconnect with this frame.
 */
package app.tasks;

import com.callarix.domain.usecase.ConnectionSupervisor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
    public ConnectionSupervisor savedSupervisor;
    public int savedIndex;
    public Object result;
    public int label;
    public final ConnectionSupervisor connectionSupervisor;

    public ReconnectContinuation(ConnectionSupervisor supervisor, ContinuationImpl continuation) {
        super(continuation);
        this.connectionSupervisor = supervisor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume; the lower bits of label still hold the step
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.connectionSupervisor.reconnect(this);
    }
}
