/*
 * When run in a coroutine, reads the remote-config flag for detail transitions and stores it in
 * the reflection provider's switch.
 */
package unnamed

import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.ReflectionProvider
import kotlinx.coroutines.CoroutineScope

val kosTransitionConfigLoaderLambda2: suspend CoroutineScope.() -> Unit = { ReflectionProvider.isEnableKosTransition = RemoteConfig.getBoolean("is_enable_detail_kos_transition") }
