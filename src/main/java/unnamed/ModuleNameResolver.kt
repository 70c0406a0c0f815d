/*
 * Finds the Java module name of a continuation's class by reflection, resolving Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name on the first call and caching them. If any lookup
 * fails, NO_METHODS is cached instead, and every later call returns null at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object ModuleNameResolver {

    val NO_METHODS = ModuleAccessors(null, null, null)
    /**
     * This is null until the first call, then holds either the resolved methods or NO_METHODS.
     */
    var cachedMethods: ModuleAccessors? = null

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        var methods = cachedMethods
        if (methods == null) {
            methods = try {
                val classClass = Class::class.java
                val moduleMethod = classClass.getDeclaredMethod("getModule")
                // The classes are loaded through the class loader of the first continuation passed
                // in, and later calls reuse the result.
                val moduleClass = continuation.javaClass.classLoader.loadClass("java.lang.Module")
                val descriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
                val moduleDescriptorClass = continuation.javaClass.classLoader
                    .loadClass("java.lang.module.ModuleDescriptor")
                val nameMethod = moduleDescriptorClass.getDeclaredMethod("name")
                ModuleAccessors(
                    moduleMethod,
                    descriptorMethod,
                    nameMethod,
                ).also { cachedMethods = it }
            } catch (e: Exception) {
                NO_METHODS.also { cachedMethods = it }
            }
        }
        // This is an identity check against the sentinel, not an equality check.
        if (methods === NO_METHODS) {
            return null
        }

        // An unnamed module has a null descriptor, so null is returned for it.
        val module = methods.moduleMethod?.invoke(continuation.javaClass)
        if (module != null) {
            val descriptor = methods.descriptorMethod?.invoke(module)
            if (descriptor != null) {
                val name = methods.nameMethod?.invoke(descriptor)
                // as? yields null instead of throwing if the name is not a String.
                return name as? String
            }
        }
        return null
    }
}
