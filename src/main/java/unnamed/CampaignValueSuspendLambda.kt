/*
 * Calls the suspend block with the reference's element, read at call time.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CampaignValueSuspendLambda(private val block: suspend (Any) -> Any, val ref: Ref.ObjectRef<Any>) {
    suspend fun invoke() = block.invoke(ref.element)
}
