/*
 * Combines the scope's function names and variable names into one set, so a name found in both
 * appears once.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassMemberNamesProvider(private val scope: LazyJavaClassMemberScope) : () -> Set<Name> {
    override fun invoke(): Set<Name> {
        return scope.getFunctionNames() + scope.getVariableNames()
    }
}
