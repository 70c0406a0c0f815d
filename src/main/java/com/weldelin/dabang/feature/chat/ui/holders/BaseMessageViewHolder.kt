/*
 * Shared base for chat message rows: bind applies the message's bottom margin and shows a
 * formatted date header only when the message starts a new day, and the companion supplies lambdas
 * that set the status icon on an ImageHolder state. Subclasses call bind first and then fill in
 * their own views.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

open class BaseMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    // region Views

    private val dateTextView: TextView? = itemView.findViewById(R.id.dateGroupChatTextView)
    // endregion

    // region Functions
    fun bind(message: ChatMessageModel?) {
        itemView.setViewMargin(
            bottom = message?.marginBottom
        )

        if (message?.isNewDay == true && dateTextView != null) {
            dateTextView.visible()
            // A missing createdAt formats as time 0L instead of failing.
            dateTextView.text = DateHelper.formatDate(message.createdAt ?: 0L)
        } else {
            // Hidden for every other message so a recycled row does not keep an earlier row's
            // header.
            dateTextView?.gone()
        }
    }
    // endregion

    // region Companion
    companion object {
        const val URL_PREVIEW_CUSTOM_TYPE = "url_preview"

        /**
         * Sending and pending produce the same clock icon in MERCURY; sent and read both use a
         * checkmark and differ only by their default tint.
         */
        fun getSendingIcon(
            @ColorInt imageTint: Int = ColorPalette.MERCURY,
        ): (ImageHolder.State) -> Unit = {
            it.imageDrawable = BasicIcon.TIME
            it.imageTint = imageTint
        }

        fun getSentIcon(
            @ColorInt imageTint: Int = ColorPalette.MERCURY,
        ): (ImageHolder.State) -> Unit = {
            it.imageDrawable = BasicIcon.CHECKMARK
            it.imageTint = imageTint
        }

        fun getReadIcon(
            @ColorInt imageTint: Int = ColorPalette.DE_YORK,
        ): (ImageHolder.State) -> Unit = {
            it.imageDrawable = BasicIcon.CHECKMARK
            it.imageTint = imageTint
        }

        fun getPendingIcon(
            @ColorInt imageTint: Int = ColorPalette.MERCURY,
        ): (ImageHolder.State) -> Unit = {
            it.imageDrawable = BasicIcon.TIME
            it.imageTint = imageTint
        }
    }
    // endregion
}
