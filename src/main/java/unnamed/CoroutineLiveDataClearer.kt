/*
 * When invoked, sets the m field of the given CoroutineLiveData to null.
 */
package unnamed

import androidx.lifecycle.CoroutineLiveData

class CoroutineLiveDataClearer(val coroutineLiveData: CoroutineLiveData<*>) : () -> Unit {

    override fun invoke() {
        coroutineLiveData.m = null
    }
}
