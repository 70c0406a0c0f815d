/*
 * Turns a ChatListCV state builder into a callback on any ConstraintContainer, casting it to
 * ChatListCV before binding; other container types throw.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import com.weldelin.dabang.feature.chat.component.ChatListCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class GroupListChatListBinder(private val function: ChatListCV.State.() -> Unit): (ConstraintContainer<*>) -> Unit {

    override fun invoke(it: ConstraintContainer<*>) {
        (it as ChatListCV).bind(function)
    }
}
