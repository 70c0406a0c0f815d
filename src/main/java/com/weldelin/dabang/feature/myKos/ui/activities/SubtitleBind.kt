/*
 * Keeps one binder callback and passes that same callback to the bind method of each linear
 * container it is invoked with.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class SubtitleBind(binder: (Any?) -> Unit) : (LinearContainer<*>) -> Unit {
    val binder: (Any?) -> Unit = binder
    override fun invoke(container: LinearContainer<*>) {
        container.bind(this@SubtitleBind.binder)
    }
}
