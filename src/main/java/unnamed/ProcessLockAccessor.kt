package unnamed

import androidx.sqlite.util.ProcessLock
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class ProcessLockAccessor {

    // One lock per name, shared by all threads of this process; created on first use.
    fun getThreadLock(name: String): Lock {
        // Synchronizing on the shared map keeps two threads from creating different locks for one
        // name.
        val threadLocksMap = ProcessLock.threadLocksMap
        return synchronized(threadLocksMap) {
            threadLocksMap.getOrPut(name) { ReentrantLock() }
        }
    }

}
