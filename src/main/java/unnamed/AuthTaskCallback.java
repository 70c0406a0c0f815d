/*
 * Turns each status-plus-bundle callback into completion of a Task by handing both, with the
 * completion source stored at construction, to a shared helper.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzj;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AuthTaskCallback extends zzj {
  public final TaskCompletionSource completionSource;
  
  public AuthTaskCallback(TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }
  
  @Override
  public final void zzb(Status status, @Nullable Bundle bundle) {
    TaskStatusHelper.completeTask(status, bundle, this.completionSource);
  }
}
