/*
 * Builds a map from each package part's JVM internal name to its Kotlin binary class, for one lazy
 * Java package fragment. It asks the part provider for the part names, then asks the class finder
 * to locate each one.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.findKotlinClass
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

class KotlinPackagePartsLoader(
    private val fragment: LazyJavaPackageFragment
) : () -> Map<String, KotlinJvmBinaryClass> {

    override operator fun invoke(): Map<String, KotlinJvmBinaryClass> {
        val partInternalNames = fragment.c.components.packagePartProvider.findPackageParts(fragment.fqName.asString())
        return partInternalNames.mapNotNull { partInternalName ->
            val classId = ClassId.topLevel(JvmClassName.byInternalName(partInternalName).fqNameForTopLevelClassMaybeWithDollars)
            // Parts the finder cannot locate are dropped by mapNotNull. If two entries share a
            // name, toMap keeps the later one.
            fragment.c.components.kotlinClassFinder.findKotlinClass(classId)?.let { kotlinClass ->
                partInternalName to kotlinClass
            }
        }.toMap()
    }
}
