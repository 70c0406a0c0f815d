/*
 * Sets a value on a LiveData scope's target as a suspending block. The target's current source is
 * cleared first, so an earlier source cannot overwrite the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.LiveDataScopeImpl
import kotlinx.coroutines.CoroutineScope

class LiveDataSetValueBlock(
    private val liveDataScope: LiveDataScopeImpl<Any?>,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveDataScope.target.clearSource()
        liveDataScope.target.setValue(value)
    }
}
