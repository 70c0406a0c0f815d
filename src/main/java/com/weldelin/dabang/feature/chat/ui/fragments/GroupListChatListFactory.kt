/*
 * Builds a new ChatListCV on each call using the fragment's context and ignores the Context
 * argument, so the fragment must be attached or requireContext throws.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import android.content.Context
import com.weldelin.dabang.feature.chat.component.ChatListCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class GroupListChatListFactory(
    private val fragment: GroupListChannelFragment
): (Context) -> ConstraintContainer<*> {

    override fun invoke(it: Context): ConstraintContainer<*> {
        return ChatListCV(fragment.requireContext())
    }
}
