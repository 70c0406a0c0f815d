/*
 * Renderer option block that adds the extension-function and context-function-parameter type
 * annotations to the excluded set, so rendered types omit them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions

object ExcludedAnnotationsOptions : Function1<DescriptorRendererOptions, Unit> {
		override operator fun invoke(`$this$withOptions`: DescriptorRendererOptions) {
			// Appends to the existing set, so earlier exclusions are kept.
			`$this$withOptions`.excludedTypeAnnotationClasses += listOf(
				StandardNames.FqNames.extensionFunctionType,
				StandardNames.FqNames.contextFunctionTypeParams
			)
		}
}
