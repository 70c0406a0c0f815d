/*
 * Bridges a Play services task success into a coroutine: the task result is wrapped as a
 * successful Kotlin Result, which resumes the waiting continuation.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ContinuationSuccessListener implements OnSuccessListener<Object> {
    public final CancellableContinuationImpl<Object> continuation;

    public ContinuationSuccessListener(CancellableContinuationImpl<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onSuccess(Object result) {
        this.continuation.resumeWith(Result.constructor_impl(result));
    }
}
