package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope

// Declared functions of the scope followed by their fake overrides.
class DeclaredAndFakeFunctionsProvider(
    val scope: GivenFunctionsMemberScope
) : (() -> List<DeclarationDescriptor>) {

    override fun invoke(): List<DeclarationDescriptor> {
        // Declared functions are computed once here and reused for the fake overrides, so both
        // parts of the list come from the same set.
        val functions = scope.computeDeclaredFunctions();
        // The list keeps declared functions first and fake overrides after them.
        return functions + scope.createFakeOverrides(functions);
    }
}
