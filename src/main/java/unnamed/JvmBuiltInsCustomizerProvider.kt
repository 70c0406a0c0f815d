/*
 * Creates a JvmBuiltInsCustomizer on demand from the built-ins module, the storage manager and a
 * settings provider tied to the same built-ins. Each call builds a new customizer.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

class JvmBuiltInsCustomizerProvider(
    private val builtIns: JvmBuiltIns,
    private val storageManager: StorageManager
) : Function0<JvmBuiltInsCustomizer> {
    override fun invoke(): JvmBuiltInsCustomizer {
        return JvmBuiltInsCustomizer(
            builtIns.builtInsModule,
            storageManager,
            JvmBuiltInsSettingsProvider(builtIns)
        )
    }
}
