/*
 * Turns off the defined-in part of descriptor rendering on the options it is given. One shared,
 * stateless instance is kept.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

class RendererOptionsDefinedInDisabler(arity: Int) : Lambda<Unit>(arity), (DescriptorRendererOptions) -> Unit {
    override operator fun invoke(p1: DescriptorRendererOptions) {
        p1.withDefinedIn = false
    }

    companion object {
        val instance = RendererOptionsDefinedInDisabler(1)
    }
}
