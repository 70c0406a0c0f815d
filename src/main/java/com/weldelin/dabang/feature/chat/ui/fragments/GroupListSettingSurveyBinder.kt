/*
 * Binds any ConstraintContainer with a function that accepts an untyped state, for containers
 * whose state type is not known here.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class GroupListSettingSurveyBinder(private val function: (Any?) -> Unit): (ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        // The cast only satisfies the compiler; the function must handle whatever state object the
        // container actually holds.
        @Suppress("UNCHECKED_CAST")
        (it as ConstraintContainer<Any?>).bind(function)
    }
}
