package unnamed

import com.moengage.core.internal.executor.Job

public class JobRunnable(
  public val job: Job,
  public val onComplete: (Job) -> Unit,
  public val caseIndex: Int,
) : Runnable {
  override fun run() {
    // Both variants run the job and then report its completion.
    when (caseIndex) {
      0 -> {
        job.runnable.run()
        onComplete.invoke(job)
      }
      else -> {
        job.runnable.run()
        onComplete.invoke(job)
      }
    }
  }
}
