/*
 * Returns a new two-element list with the enum valueOf and values function descriptors, in that
 * order, both created by DescriptorFactory from scope.a.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum

class EnumFunctionsLambda(private val scope: StaticScopeForKotlinEnum) : () -> List<SimpleFunctionDescriptor> {
  override fun invoke(): List<SimpleFunctionDescriptor> =
      listOf(
          DescriptorFactory.createEnumValueOfMethod(scope.a),
          DescriptorFactory.createEnumValuesMethod(scope.a),
      )
}
