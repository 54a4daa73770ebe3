/*
 * Holds the suspended state of a StorageStep run. Each resume stores the result, sets the top bit
 * of flags and re-enters the static StorageStep.runStep with the owner and this continuation.
 */
package storage;

import continuations.ContinuationImpl;

import files.Sink;

public final class StepContinuation extends ContinuationImpl {
    public Sink scope;
    public int flags;
    public Object result;

    public final StorageStep owner;

    public StorageStep step;

    public StepContinuation(StorageStep storageStep, ContinuationImpl continuation) {
        super(continuation);
        this.owner = storageStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return StorageStep.runStep(this.owner, this);
    }
}
