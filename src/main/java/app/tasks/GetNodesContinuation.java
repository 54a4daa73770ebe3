package app.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.callarix.domain.usecase.GetNodesUseCase;

public final class GetNodesContinuation extends ContinuationImpl {
    public final GetNodesUseCase getNodesUseCase;
    public Object result;
    public int label;

    public GetNodesContinuation(GetNodesUseCase gnuc, ContinuationImpl continuation) {
        super(continuation);
        this.getNodesUseCase = gnuc;
    }

    /**
     * This frame is marked as resumed. The use case result is returned as the use case gives it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.getNodesUseCase.invoke(this);
        return outcome;
    }
}
