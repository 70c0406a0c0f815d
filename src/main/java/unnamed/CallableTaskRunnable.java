/*
 * Runs a Callable that yields a Play services Task and attaches a TaskContinuationListener2
 * holding this runnable; an exception from the call, or from the cast to Task, is set on
 * taskSource instead.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource taskSource;

    public CallableTaskRunnable(Callable callable, TaskCompletionSource taskSource) {
        this.callable = callable;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        try {
            ((Task) this.callable.call()).continueWith(new TaskContinuationListener2(this));
        } catch (Exception e) {
            this.taskSource.setException(e);
        }
    }
}
