package app.tasks;

import com.callarix.domain.usecase.ConnectToNodeUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectToNodeContinuation extends ContinuationImpl {
    /**
     * savedUseCase and savedNode keep values across a suspension. The result is returned
     * as the use case gives it.
     */
    public ConnectToNodeUseCase savedUseCase;
    public Object savedNode;
    public Object result;
    public int label;
    public final ConnectToNodeUseCase connectToNodeUseCase;

    public ConnectToNodeContinuation(ConnectToNodeUseCase ctnuc, ContinuationImpl continuation) {
        super(continuation);
        this.connectToNodeUseCase = ctnuc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.connectToNodeUseCase.invoke(null, this);
        return outcome;
    }
}
