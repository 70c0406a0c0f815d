/*
 * Builds, on each call, a map from the internal names of a package fragment's binary Kotlin
 * classes to the facade class each one belongs to. Multifile class parts map to the facade named
 * in their header, file facades map to themselves, and every other class kind is left out.
 */
package unnamed

import java.util.HashMap
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

/**
 * Maps each binary class part of the package to its facade class name.
 */
final class FacadeClassMapBuilder(private val fragment: LazyJavaPackageFragment) : () -> HashMap<JvmClassName, JvmClassName> {
    override fun invoke(): HashMap<JvmClassName, JvmClassName> {
        val facadeToPart = HashMap<JvmClassName, JvmClassName>()
        kotlinClasses@ for ((partInternalName, kotlinClass) in fragment.binaryClasses) {
            val part = JvmClassName.byInternalName(partInternalName)
            val header = kotlinClass.classHeader
            when (header.kind) {
                KotlinClassHeader.Kind.MULTIFILE_CLASS_PART -> {
                    // A part whose header names no multifile class is skipped entirely instead of
                    // being mapped.
                    val multifileClassName = header.multifileClassName ?: continue@kotlinClasses
                    facadeToPart[part] = JvmClassName.byInternalName(multifileClassName)
                }

                KotlinClassHeader.Kind.FILE_FACADE -> facadeToPart[part] = part

                else -> {}
            }
        }
        return facadeToPart
    }
}
