/*
 * Builds a fresh EmptyStateCV from the given Context on every call and returns it typed as
 * LinearContainer.
 */
package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class EmptyStateFactory: (Context) -> LinearContainer<*> {
    override fun invoke(c: Context): LinearContainer<*> {
        return EmptyStateCV(c)
    }
}
