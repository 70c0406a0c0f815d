/*
 * Supplies a fixed RichPush timer error message; INSTANCE is one shared zero-arity instance, so
 * callers need not allocate.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RichPushTimerErrorMessage(i: Int) : Lambda<String>(i), Function0<String> {

    override fun invoke(): String {
        return "RichPush_4.5.0_RichPushTimerUtils setUpTimerAndProgressComponents(): endTime is -1"
    }

    companion object {
        @JvmField
        val INSTANCE = RichPushTimerErrorMessage(0)
    }
}
