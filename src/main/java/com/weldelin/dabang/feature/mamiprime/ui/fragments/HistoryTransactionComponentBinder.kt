/*
 * Invoking it binds the given container to the stored action, casting the container unchecked so
 * it takes any value type.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class HistoryTransactionComponentBinder(private val bindAction: (Any?) -> Unit) :
    (ConstraintContainer<*>) -> Unit {
    override fun invoke(component: ConstraintContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (component as ConstraintContainer<Any?>).bind(bindAction)
    }
}
