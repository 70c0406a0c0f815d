/*
 * Installs a global RxJava error handler that silently discards undeliverable errors.
 */
package com.weldelin.dabang.lib.core.network.utils

import io.reactivex.plugins.RxJavaPlugins

fun setupRxErrorHandler() {
    RxJavaPlugins.setErrorHandler({ })
}
