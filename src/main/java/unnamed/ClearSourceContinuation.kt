/*
 * Invoking this object suspends until the wrapped CoroutineLiveData finishes clearSource.
 */
package unnamed

import androidx.lifecycle.CoroutineLiveData

class ClearSourceContinuation(private val data: CoroutineLiveData<*>) {
    suspend operator fun invoke() = data.clearSource()
}
