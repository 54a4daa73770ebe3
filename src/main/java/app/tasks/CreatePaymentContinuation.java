package app.tasks;

import com.callarix.domain.usecase.CreatePaymentUseCase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreatePaymentContinuation extends ContinuationImpl {
    public final CreatePaymentUseCase createPaymentUseCase;
    public Object result;
    public int label;

    public CreatePaymentContinuation(CreatePaymentUseCase cpuc, ContinuationImpl continuation) {
        super(continuation);
        this.createPaymentUseCase = cpuc;
    }

    /**
     * This marks the frame as resumed and re-enters the use case. The result is returned as the use
     * case gives it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.createPaymentUseCase.invoke(null, null, 0, null, this);
        return outcome;
    }
}
