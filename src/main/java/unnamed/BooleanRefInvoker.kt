package unnamed

import kotlin.jvm.internal.Ref

/**
 * Invokes the callback with the current value of the boolean ref.
 * Mode 0 requires a callback; other modes skip a missing one.
 */
class BooleanRefInvoker(
    private val callback: ((Boolean) -> Unit)?,
    private val flag: Ref.BooleanRef,
    private val mode: Int
) : () -> Unit {
    /**
     * The ref is read at call time, so changes made after construction are seen. Mode 0 throws
     * NullPointerException if the callback is null.
     */
    override fun invoke() {
        when (mode) {
            0 -> callback!!.invoke(flag.element)
            1 -> callback?.invoke(flag.element)
            else ->  callback?.invoke(flag.element)
        }
    }
}
