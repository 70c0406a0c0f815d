/*
 * Models one queued task as a node in a circular doubly linked list. The list methods take the
 * current head and return the new head, which cancel and moveToFront store back into workQueue.d
 * while holding workQueue.c through withLock. Both of those methods leave alone any item that
 * setRunning has marked as running.
 */
package unnamed

import com.facebook.internal.WorkQueue
import com.facebook.internal.WorkQueue.Companion
import kotlin.concurrent.withLock

internal class WorkQueueItem(
        private val workQueue: WorkQueue,
        val callback: Runnable
) : WorkQueue.WorkItem {

    var next: WorkQueueItem? = null
    var previous: WorkQueueItem? = null
    private var running = false

    fun addToList(list: WorkQueueItem?, front: Boolean): WorkQueueItem? {
        Companion.assert(next == null)
        Companion.assert(previous == null)
        var newList: WorkQueueItem? = list
        // An empty list becomes a one-node ring whose next and previous both point to this node.
        if (list == null) {
            previous = this
            next = previous
            newList = this
        } else {
            next = list
            previous = list.previous
            if (previous != null) previous!!.next = this
            if (next != null) next!!.previous = if (previous == null) null else previous!!.next
        }
        // With front true the new node becomes the head. Otherwise the old head is kept and the
        // node sits just before it, at the tail of the ring.
        return if (front) this else newList
    }

    fun removeFromList(list: WorkQueueItem?): WorkQueueItem? {
        Companion.assert(next != null)
        Companion.assert(previous != null)
        var newList = list
        // Removing the head moves the head to the next node, or to null when this was the only
        // node.
        if (list === this) {
            newList = if (next === this) null else next
        }
        next?.previous = previous
        previous?.next = next
        next = null
        previous = next
        return newList
    }

    fun setRunning(running: Boolean) {
        this.running = running
    }

    fun verify(shouldBeRunning: Boolean) {
        Companion.assert((previous?.next ?: this) === this)
        Companion.assert((next?.previous ?: this) === this)
        Companion.assert(isRunning() == shouldBeRunning)
    }

    override fun cancel(): Boolean {
        workQueue.c.withLock {
            if (isRunning()) {
                return false
            } else {
                workQueue.d = removeFromList(workQueue.d)
            }
            return true
        }
    }

    override fun moveToFront() {
        workQueue.c.withLock {
            if (!isRunning()) {
                workQueue.d = removeFromList(workQueue.d)
                workQueue.d = addToList(workQueue.d, true)
            }
        }
    }

    override fun isRunning(): Boolean {
        return running
    }

}
