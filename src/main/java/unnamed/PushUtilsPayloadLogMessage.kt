/*
 * Supplies a fixed log prefix for adding a payload to a URI, through a shared INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class PushUtilsPayloadLogMessage(arity: Int) : Lambda<String>(arity), Function0<String> {

    override fun invoke(): String {
        return "PushBase_6.8.0_Utils addPayloadToUri() : "
    }

    companion object {
        @JvmField
        val INSTANCE = PushUtilsPayloadLogMessage(0)
    }
}
