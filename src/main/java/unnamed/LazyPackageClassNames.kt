/*
 * Deferred lookup of the class names known in a Java package: each call asks the resolver
 * context's class finder for the names under the scope owner's package name.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope

public class LazyPackageClassNames : Lambda<Set<String>?>, Function0<Set<String>?> {
    val context: LazyJavaResolverContext
    val scope: LazyJavaPackageScope

    constructor(context: LazyJavaResolverContext, scope: LazyJavaPackageScope) : super(0) {
        this.context = context
        this.scope = scope
    }

    override fun invoke(): Set<String>? {
        // The lookup runs again on every invoke, and a null from the finder is returned unchanged.
        return context.components.finder.knownClassNamesInPackage(scope.ownerDescriptor.fqName)
    }
}
