/*
 * Captures a parameter and, when invoked, passes it to the holder's callback, which is read at
 * call time.
 */
package unnamed

class DeferredInvoke(private val holder: CallbackHolder, private val param: Any?) : Function0<Unit> {
    override operator fun invoke() {
        this.runCallback()
    }

    fun runCallback() {
        holder.callback.invoke(this.param)
    }
}
