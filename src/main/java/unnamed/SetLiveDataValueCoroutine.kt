/*
 * Suspending function that sets the given list as the LiveData value; setValue must run on the
 * main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

class SetLiveDataValueCoroutine(
    val liveData: MutableLiveData<Any?>,
    val items: List<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.setValue(items)
    }
}
