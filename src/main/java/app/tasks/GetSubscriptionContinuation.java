package app.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.callarix.domain.usecase.GetSubscriptionUseCase;

public final class GetSubscriptionContinuation extends ContinuationImpl {
    public final GetSubscriptionUseCase getSubscriptionUseCase;
    public Object result;
    public int label;

    public GetSubscriptionContinuation(GetSubscriptionUseCase gsuc, ContinuationImpl continuation) {
        super(continuation);
        this.getSubscriptionUseCase = gsuc;
    }

    /**
     * This frame is marked as resumed by the sign bit. The result is returned as the use case gives
     * it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.getSubscriptionUseCase.invoke(this);
        return outcome;
    }
}
