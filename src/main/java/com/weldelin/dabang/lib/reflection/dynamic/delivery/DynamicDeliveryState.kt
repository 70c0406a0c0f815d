package com.weldelin.dabang.lib.reflection.dynamic.delivery

/**
 * Install states of a feature split that the loader reacts to, by the status code that
 * SplitInstallSessionState.status() reports (Play Core SplitInstallSessionStatus: DOWNLOADING 2,
 * INSTALLED 5).
 */
enum class DynamicDeliveryState(val code: Int) {
    Downloading(2),
    Installed(5)
}
