/*
 * Forwards its three arguments unchanged to the job's onJoin select registration, so that call can
 * be passed around as a plain Function3 value.
 */
package unnamed

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectInstance

/** Function reference to [JobSupport.registerSelectForOnJoin]. */
internal object JobSupportRegisterSelectReference : Function3<JobSupport, SelectInstance<*>, Any?, Unit> {
  override fun invoke(job: JobSupport, select: SelectInstance<*>, block: Any?) {
    job.registerSelectForOnJoin(select, block)
  }
}
