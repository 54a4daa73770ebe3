package app.tasks;

import com.callarix.domain.usecase.GetPaymentStatusUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetPaymentStatusContinuation extends ContinuationImpl {
    public final GetPaymentStatusUseCase getPaymentStatusUseCase;
    public Object result;
    public int label;

    public GetPaymentStatusContinuation(GetPaymentStatusUseCase gpsuc, Continuation continuation) {
        super(continuation);
        this.getPaymentStatusUseCase = gpsuc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The result is checked against COROUTINE_SUSPENDED before being boxed in a Result.
        Object status = this.getPaymentStatusUseCase.getPaymentStatus(null, this);
        return status == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? status : Results.boxResult(status);
    }
}
