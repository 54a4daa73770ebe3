/*
 * Carries a suspended ConnectionSupervisor.monitorConnection call across suspension points.
 * savedSupervisor, savedState, savedResult, the two indices and savedCount keep its locals between
 * steps, and result receives the resumed value.
 */
package app.tasks;

import com.callarix.domain.usecase.ConnectionSupervisor;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonitorConnectionContinuation extends ContinuationImpl {
    public ConnectionSupervisor savedSupervisor;
    public Ref.ObjectRef savedState;
    public Object savedResult;
    public int savedIndexA;
    public int savedIndexB;
    public int savedCount;
    public Object result;
    public int label;
    public final ConnectionSupervisor connectionSupervisor;

    public MonitorConnectionContinuation(ConnectionSupervisor supervisor, ContinuationImpl continuation) {
        super(continuation);
        this.connectionSupervisor = supervisor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // monitorConnection is static, so the supervisor is passed explicitly along with this
        // frame, and its return value is passed back unchanged.
        return ConnectionSupervisor.monitorConnection(this.connectionSupervisor, this);
    }
}
