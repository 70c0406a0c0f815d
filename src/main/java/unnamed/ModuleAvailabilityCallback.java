/*
 * Completes a Task with a module-availability answer. TaskUtil sets the response as the result
 * when the status succeeds; otherwise it fails the task with an ApiException built from the
 * status.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleAvailabilityCallback extends com.google.android.gms.common.moduleinstall.internal.zaa {
    public final TaskCompletionSource taskSource;

    public ModuleAvailabilityCallback(TaskCompletionSource taskCompletionSource) {
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void zae(Status status, @Nullable ModuleAvailabilityResponse moduleAvailabilityResponse) {
        // The try variant leaves an already completed task unchanged instead of throwing, so a
        // repeated callback does nothing.
        TaskUtil.trySetResultOrApiException(status, moduleAvailabilityResponse, this.taskSource);
    }
}
