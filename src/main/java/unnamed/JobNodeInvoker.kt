/*
 * Lets a JobNode serve as a (Throwable?) -> Unit callback by handing it the throwable, or null,
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.JobNode

/** Referência a JobNode.invoke. */
class JobNodeInvoker(private val node: JobNode) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        node.invoke(throwable)
    }
}
