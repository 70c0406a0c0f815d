/*
 * Adds each value it is invoked with to the captured SmartSet.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.utils.SmartSet

internal class SetAddAction(
    private val set: SmartSet<Any>
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        set.add(it)
    }
}
