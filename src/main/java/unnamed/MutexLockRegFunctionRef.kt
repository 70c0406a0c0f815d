/*
 * Forwards a select-clause lock registration to the mutex's onLockRegFunction. One shared
 * stateless instance is kept.
 */
package unnamed

import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl

internal class MutexLockRegFunctionRef : (MutexImpl, SelectInstance<*>, Any?) -> Unit {
    override fun invoke(mutex: MutexImpl, select: SelectInstance<*>, owner: Any?) {
        mutex.onLockRegFunction(select, owner)
    }
    
    companion object {
        val instance = MutexLockRegFunctionRef()
    }
}
