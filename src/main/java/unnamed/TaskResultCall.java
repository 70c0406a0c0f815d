/*
 * Base for API calls whose outcome is delivered through a TaskCompletionSource. Subclasses
 * implement execute, and zaf runs it and turns failures into task exceptions. Status failures
 * become ApiException, while other exceptions are set as they are. Every path uses
 * trySetException, so only the first outcome is kept.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskResultCall extends zac {
    protected final TaskCompletionSource completionSource;

    public TaskResultCall(int i, TaskCompletionSource taskCompletionSource) {
        super(i);
        this.completionSource = taskCompletionSource;
    }

    public abstract void execute(zabq client) throws RemoteException;

    @Override
    public final void zad(@NonNull Status status) {
        ApiException statusException = new ApiException(status);
        // trySetException does nothing if the task already has a result or exception.
        this.completionSource.trySetException(statusException);
    }

    @Override
    public final void zae(@NonNull Exception exc) {
        this.completionSource.trySetException(exc);
    }

    // A dead binder is reported and rethrown; other remote failures only fail the task.
    @Override
    public final void zaf(zabq client) throws DeadObjectException {
        try {
            execute(client);
        } catch (DeadObjectException e) {
            zad(zai.a(e));
            // Rethrowing after the task has failed also lets the caller see the lost connection.
            // The task is already settled by then.
            throw e;
        } catch (RemoteException e2) {
            zad(zai.a(e2));
        } catch (RuntimeException e3) {
            // Runtime errors from execute fail the task directly, without a Status wrapper, and
            // are not rethrown.
            this.completionSource.trySetException(e3);
        }
    }
}
