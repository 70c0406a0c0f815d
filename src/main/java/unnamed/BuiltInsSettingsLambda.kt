/*
 * Builds JvmBuiltIns.Settings on demand. It is a zero-argument Kotlin lambda that holds a module
 * descriptor and a flag, and each invoke creates a new Settings from them.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class BuiltInsSettingsLambda(
    @JvmField val moduleDescriptor: ModuleDescriptor,
    @JvmField val additionalBuiltInsSupported: Boolean
) : Lambda<JvmBuiltIns.Settings>(0), () -> JvmBuiltIns.Settings {
    override fun invoke(): JvmBuiltIns.Settings {
        return JvmBuiltIns.Settings(moduleDescriptor, additionalBuiltInsSupported)
    }
}
