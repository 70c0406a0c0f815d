/*
 * Hands out JvmBuiltIns settings exactly once by running the stored settingsComputation and then
 * clearing it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

class JvmBuiltInsSettingsProvider(val builtIns: JvmBuiltIns) : Function0<JvmBuiltIns.Settings> {
    override fun invoke(): JvmBuiltIns.Settings {
        val computation = builtIns.settingsComputation
        // A null computation means the settings were never set up or were already taken, and this
        // is treated as an assertion failure.
        if (computation == null) {
            throw AssertionError("JvmBuiltins instance has not been initialized properly")
        } else {
            val settings = computation.invoke() as JvmBuiltIns.Settings
            // Clearing the computation makes any second invoke throw rather than recompute.
            builtIns.settingsComputation = null
            return settings
        }
    }
}
