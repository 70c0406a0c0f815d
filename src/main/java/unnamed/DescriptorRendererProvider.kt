/*
 * Returns the wrapped renderer reconfigured through withOptions with RendererOptions, cast to
 * DescriptorRendererImpl on each invocation.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl

class DescriptorRendererProvider(
    private val renderer: DescriptorRendererImpl,
) : () -> DescriptorRendererImpl {
    override fun invoke(): DescriptorRendererImpl {
        return renderer.withOptions(RendererOptions) as DescriptorRendererImpl
    }
}
