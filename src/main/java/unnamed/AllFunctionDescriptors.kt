/*
 * Supplies a list of function descriptors: the container's declared functions, then those from
 * computeAllNonDeclaredFunctions.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

internal class AllFunctionDescriptors(private val declarationContainer: DeclarationContainer) : Function0<List<SimpleFunctionDescriptor>> {
    override operator fun invoke(): List<SimpleFunctionDescriptor> {
        // plus returns a new list and leaves both source collections unchanged.
        return declarationContainer.declaredFunctions.plus(
            declarationContainer.computeAllNonDeclaredFunctions(),
        )
    }
}
