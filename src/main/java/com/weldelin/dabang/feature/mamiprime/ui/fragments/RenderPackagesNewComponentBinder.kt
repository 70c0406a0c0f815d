/*
 * Wraps a receiver block as a function that applies it to a container through bind.
 */
package com.weldelin.dabang.feature.mamiprime.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class RenderPackagesNewComponentBinder<S>(private val block: S.() -> Unit,) :
    (ConstraintContainer<S>) -> Unit {
    override fun invoke(p: ConstraintContainer<S>) {
    p.bind(block)

    }

}
