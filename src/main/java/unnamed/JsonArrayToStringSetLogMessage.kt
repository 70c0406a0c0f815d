/*
 * Supplies a constant log message for jsonArrayToStringSet, shared as one INSTANCE because the
 * lambda captures nothing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class JsonArrayToStringSetLogMessage(arity: Int) : Lambda<String>(arity), Function0<String> {

    override fun invoke(): String {
        return "Core_ApiUtils jsonArrayToStringSet() : "
    }

    companion object {
        @JvmField
        val INSTANCE = JsonArrayToStringSetLogMessage(0)
    }
}
