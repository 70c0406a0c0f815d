/*
 * Lifecycle observer whose job is picked by caseId. With 0, it ties a LifecycleController's
 * dispatch queue to the observed owner's current state. With any other value, it unregisters a
 * MenuProvider from a MenuHostHelper when the owner is destroyed.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

public class LifecycleObserverAdapter(
  private val caseId: Int,
  private val host: Any,
  private val extra: Any,
) : LifecycleEventObserver {
  public override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (caseId == 0) {
      // Host is a LifecycleController, extra is its parent job
      val controller: LifecycleController = this.host as LifecycleController
      val job: Job = this.extra as Job
      // DESTROYED is checked first, so a destroyed owner cancels the job and finishes the
      // controller instead of just pausing the queue.
      if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
        job.cancel()
        controller.finish()
      } else {
        // A state below minState pauses the queue, and minState or higher resumes it; with
        // minState STARTED, CREATED pauses and RESUMED resumes.
        if (source.lifecycle.currentState.compareTo(controller.minState) < 0) {
          controller.dispatchQueue.pause()
        } else {
          controller.dispatchQueue.resume()
        }
      }
    } else {
      if (event == Lifecycle.Event.ON_DESTROY) {
        (this.host as MenuHostHelper).removeMenuProvider(this.extra as MenuProvider)
      }
    }
  }
}
