/*
 * Adapts the loader's loadAnnotationsAndInitializers into a plain function, so it can be passed
 * wherever a mapping from a binary class to member annotation data is expected.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass

private class AnnotationLoaderMapper<A : Any>(
    private val loader: AbstractBinaryClassAnnotationAndConstantLoader<A, *>
) : Function1<KotlinJvmBinaryClass, MemberAnnotationData<A>> {
    override fun invoke(kotlinClass: KotlinJvmBinaryClass): MemberAnnotationData<A> =
        loader.loadAnnotationsAndInitializers(kotlinClass)
}
