package unnamed

import com.weldelin.dabang.lib.reflection.AbstractReflection
import com.weldelin.dabang.lib.reflection.FeatureModule
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks the loader to connect the module by its name.
 */
internal suspend fun connectModule(reflection: AbstractReflection, module: FeatureModule<*>) {
  reflection.loader.requestConnection(module.moduleName)
}

/**
 * Body of AbstractReflection.reflect: connects the feature module of [arg] through the
 * reflection's loader. The continuation argument is unused.
 */
class RequestConnectionCoroutine(
    private val reflection: AbstractReflection,
    private val arg: FeatureModule<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        connectModule(reflection, arg)
    }
}
