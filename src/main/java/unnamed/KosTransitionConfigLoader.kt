/*
 * Each invoke reads the detail kos transition flag from RemoteConfig and stores it in the global
 * ReflectionProvider field.
 */
package unnamed

import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.ReflectionProvider

class KosTransitionConfigLoader {
    suspend operator fun invoke() {
        ReflectionProvider.isEnableKosTransition = RemoteConfig.getBoolean(IS_ENABLE_DETAIL_KOS_TRANSITION)
    }

    private companion object {
        /**
         * The remote-config key; a different value would read a different flag.
         */
        const val IS_ENABLE_DETAIL_KOS_TRANSITION = "is_enable_detail_kos_transition"
    }
}
