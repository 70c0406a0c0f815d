/*
 * Supplies the member scope of the module's kotlin.reflect package, calling getPackage on every
 * invocation, so this object keeps no scope itself.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class KotlinReflectMemberScopeProvider(private val module: ModuleDescriptor) : () -> MemberScope {
    override fun invoke(): MemberScope {
        return module.getPackage(StandardNames.KOTLIN_REFLECT_FQ_NAME).memberScope
    }
}
