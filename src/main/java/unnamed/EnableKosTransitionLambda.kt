/*
 * Copies the remote config flag is_enable_detail_kos_transition into
 * ReflectionProvider.isEnableKosTransition each time it is invoked; the scope argument is not
 * used.
 */
package unnamed

import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.ReflectionProvider
import kotlinx.coroutines.CoroutineScope

class EnableKosTransitionLambda {
  suspend operator fun invoke(scope: CoroutineScope) {
    ReflectionProvider.isEnableKosTransition = RemoteConfig.getBoolean("is_enable_detail_kos_transition")
  }
}
