/*
 * Creates a fresh KosGridSkeletonCV for the given Context on every call and returns it as a
 * ConstraintContainer.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.views.components.KosGridSkeletonCV

class SkeletonLoadMoreFactory : (Context) -> ConstraintContainer<*> {
    override fun invoke(c: Context): ConstraintContainer<*> {
        return KosGridSkeletonCV(c)
    }
}
