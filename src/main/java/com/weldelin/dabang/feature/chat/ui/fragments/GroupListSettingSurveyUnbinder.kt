/*
 * A stateless callback that unbinds any ConstraintContainer it receives, whatever its concrete
 * type.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object GroupListSettingSurveyUnbinder: (ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
