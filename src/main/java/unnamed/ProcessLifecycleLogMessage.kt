/*
 * Builds, only when invoked, a log message that starts with the controller's tag and names the
 * process lifecycle observer registration.
 */
package unnamed

import com.moengage.core.internal.CoreController

import kotlin.jvm.internal.Lambda

class ProcessLifecycleLogMessage(data: CoreController) :
  Lambda<String>(0), Function0<String> {
  val data: CoreController = data

  public override fun invoke(): String = "${this.data.tag} registerProcessLifecycleObserver() : "
}
