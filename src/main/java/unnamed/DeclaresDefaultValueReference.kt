/*
 * Exposes a descriptor's declaresDefaultValue property as a predicate function.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object DeclaresDefaultValueReference : (ValueParameterDescriptor) -> Boolean by ValueParameterDescriptor::declaresDefaultValue
