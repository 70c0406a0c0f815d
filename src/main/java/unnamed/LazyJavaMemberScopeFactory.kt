/*
 * Builds a new LazyJavaClassMemberScope from the captured LazyJavaClassDescriptor on every call.
 * The KotlinTypeRefiner argument is not passed on, so each call builds its scope from the same
 * descriptor fields.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

class LazyJavaMemberScopeFactory(@JvmField val descriptor: LazyJavaClassDescriptor) :
    Lambda<LazyJavaClassMemberScope>(1), Function1<KotlinTypeRefiner, LazyJavaClassMemberScope> {

    override fun invoke(kotlinTypeRefiner: KotlinTypeRefiner): LazyJavaClassMemberScope {
        // The fourth argument is true exactly when the descriptor's i is non-null.
        return LazyJavaClassMemberScope(descriptor.j, descriptor, descriptor.jClass, descriptor.i != null, descriptor.q)
    }
}
