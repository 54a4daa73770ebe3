package app.tasks;

import com.callarix.domain.usecase.AddDeviceUseCase;

public final class AddDeviceContinuation extends w4.c_2 {
    public final AddDeviceUseCase addDeviceUseCase;
    public Object result;
    public int label;

    public AddDeviceContinuation(AddDeviceUseCase addDeviceUseCase, w4.c_2 continuation) {
        super(continuation);
        this.addDeviceUseCase = addDeviceUseCase;
    }

    /**
     * This frame is marked as resumed by the sign bit and the use case is re-entered. Any result
     * other than COROUTINE_SUSPENDED is returned wrapped in q4.k_2.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.addDeviceUseCase.invoke(null, this);
        return outcome == v4.a_2.COROUTINE_SUSPENDED ? outcome : new q4.k_2(outcome);
    }
}
