/*
 * Builds a new EmptyStateCV on each call from the fragment's context and ignores the argument, so
 * the fragment must be attached.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import android.content.Context
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class GroupListEmptyStateFactory(
    private val fragment: GroupListChannelFragment
): (Context) -> LinearContainer<*> {

    override fun invoke(it: Context): LinearContainer<*> {
        return EmptyStateCV(fragment.requireContext())
    }
}
