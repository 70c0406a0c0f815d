/*
 * Sets renderer options to leave out the defined-in location, all modifiers and supertypes, giving
 * a shorter rendered descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object RendererOptionsConfigurator : (DescriptorRendererOptions) -> Unit {
    override fun invoke(withOptions: DescriptorRendererOptions) {
        withOptions.withDefinedIn = false
        withOptions.modifiers = emptySet()
        withOptions.withoutSuperTypes = true
    }
}
