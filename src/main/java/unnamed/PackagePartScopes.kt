/*
 * Builds the member scopes of a JVM package from its binary classes. Each binary class from
 * scope.b goes to the deserialized descriptor resolver in scope.a's components, and any class for
 * which no package part scope is created is dropped.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.listOfNonEmptyScopes

internal class PackagePartScopes(
    private val scope: JvmPackageScope
) : () -> Array<MemberScope> {
    override fun invoke(): Array<MemberScope> {
        val kotlinScopes = scope.b.getBinaryClasses().values.mapNotNull { kotlinJvmBinaryClass ->
            scope.a.components.deserializedDescriptorResolver.createKotlinPackagePartScope(
                scope.b,
                kotlinJvmBinaryClass
            )
        }

        // listOfNonEmptyScopes filters the collected scopes before they become an array; with no
        // binary classes the array is empty.
        return listOfNonEmptyScopes(kotlinScopes).toTypedArray()
    }
}
