/*
 * Shows an admin chat message as a text bubble on a large-corner baby blue background; the base
 * bind applies the bottom margin and date header first, then the message text is HTML-decoded into
 * the bubble, and a null message leaves the text null.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import android.graphics.drawable.GradientDrawable
import com.weldelin.dabang.core.extensions.htmlDecode
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.ItemAdminMessageBinding
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.ui.asset.extension.asColor

class AdminMessageHolder(val binding: ItemAdminMessageBinding) :
    BaseMessageViewHolder(binding.root) {
    init {
        // Built once per holder, so every later bind of a recycled row reuses the same background.
        val customBackground: GradientDrawable = CornerBackgroundLarge()
        customBackground.setColor(R.color.baby_blue.asColor())
        binding.messageTextView.background = customBackground
    }

    fun bindMessage(message: ChatMessageModel?) {
        bind(message)
        binding.messageTextView.text = message?.message?.htmlDecode()
    }


}
