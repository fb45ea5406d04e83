/*
 * invokeSuspend stores the resumed value in $result, sets the sign bit of label and calls
 * runLocked again with null and this object, which runLocked receives as its continuation.
 */
package settings2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * State of DataStoreSource.runLocked kept across suspension, including the Mutex in L$2.
 */
public final class MutexLockContinuation extends ContinuationImpl {
    public Object L$0;
    public Integer L$1;
    public Mutex L$2;
    public Object $result;
    public int label;
    public final DataStoreSource this$0;

    public MutexLockContinuation(DataStoreSource tableDatabaseHolder, ContinuationImpl continuationImpl) {
        // The caller's continuation is passed to ContinuationImpl, which resumes it once runLocked
        // completes.
        super(continuationImpl);
        this.this$0 = tableDatabaseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.$result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runLocked(null, this);
    }
}
