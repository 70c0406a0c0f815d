package com.weldelin.dabang.apps

/**
 * App-wide flags that the app takes from remote config when it starts. lm_enabled is set only in
 * release builds and keeps its last value when a fetch fails.
 */
object DabangDataManager {

    var isLmEnabled: Boolean = false
        private set

    fun setupLmEnabled(isEnabled: Boolean) {
        isLmEnabled = isEnabled
    }
}
