/*
 * Callback that receives a Status and a PendingIntent and completes taskSource through
 * TaskUtil.setResultOrApiException, which sets the pending intent as the result when the status
 * succeeded and an ApiException otherwise.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusPendingIntentCallback extends zzq {
    public final TaskCompletionSource taskSource;

    public StatusPendingIntentCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, PendingIntent pendingIntent) throws RemoteException {
        TaskUtil.setResultOrApiException(status, pendingIntent, this.taskSource);
    }
}
