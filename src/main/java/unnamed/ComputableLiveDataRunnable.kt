package unnamed

import androidx.lifecycle.ComputableLiveData

/**
 * Type 0 recomputes the LiveData value; any other type marks the data invalid and schedules a
 * refresh when the LiveData has active observers.
 *
 * <p>Can be called on any thread.
 */
@Suppress(names = arrayOf("LocalVariableName"))
class ComputableLiveDataRunnable(
    private val `$this`: ComputableLiveData<Any?>,
    private val type: Int,
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        var computed: Boolean
        do {
          computed = false
          // Compete to be the one that computes if it's not already running.
          if (`$this`.d.compareAndSet(false, true)) {
            var value: Any? = null
            try {
              // Keeps recomputing while another thread marks the data invalid again, and posts
              // only the last value.
              while (`$this`.c.compareAndSet(true, false)) {
                computed = true
                value = `$this`.compute()
              }
              if (computed) {
                `$this`.liveData.postValue(value)
              }
            } finally {
              // release compute lock
              `$this`.d.set(false)
            }
          }
        } while (computed && `$this`.c.get())
      }
      else -> {
        val isActive = `$this`.liveData.hasActiveObservers()
        // The invalid flag is set even with no active observers, so the next compute still runs
        // once someone observes.
        if (`$this`.c.compareAndSet(false, true) && isActive) {
          `$this`.a.execute(`$this`.refreshRunnable)
        }
      }
    }
  }
}
