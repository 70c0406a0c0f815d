package unnamed

import com.weldelin.dabang.lib.reflection.AbstractReflection
import com.weldelin.dabang.lib.reflection.FeatureModule

/**
 * Asks the loader to connect the module by its name.
 */
internal suspend fun connectModule(reflection: AbstractReflection, module: FeatureModule) {
  reflection.loader.requestConnection(module.moduleName)
}
