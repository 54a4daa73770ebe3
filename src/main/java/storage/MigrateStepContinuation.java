/*
 * Holds the suspended state of Migration.migrate, whose values are kept in these fields across
 * suspension. Each resume stores the incoming result and sets the top bit of flags. It then
 * re-enters migrate with a null first argument and this continuation.
 */
package storage;

import continuations.ContinuationImpl;

import files.Buffer;

import files.Source;

public final class MigrateStepContinuation extends ContinuationImpl {
    public Source source;
    public Source target;
    public Object result;
    public Buffer buffer;
    public int flags;

    public final Migration owner;

    public MigrateStepContinuation(Migration migration, ContinuationImpl continuation) {
        super(continuation);
        this.owner = migration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.migrate(null, this);
    }
}
