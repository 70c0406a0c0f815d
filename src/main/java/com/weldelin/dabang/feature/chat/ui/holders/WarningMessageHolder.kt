/*
 * Shows a chat warning as a reminder view with an information icon and text whose trailing part is
 * a link. bind builds the icon and text states, sets the view's margins, and hands both states to
 * the view. A link click goes through onMoreClick, which wraps the URL in a WebViewModel for the
 * listener.
 */
package com.weldelin.dabang.feature.chat.ui.holders

import android.view.Gravity
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.feature.chat.interfaces.OnItemClickListener
import com.weldelin.dabang.feature.chat.models.ChatWarningModel
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.reminder.ReminderCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.LinkWithCustomColorCV

class WarningMessageHolder(
    @VisibleForTesting val warningView: ReminderCV,
    val clickListener: OnItemClickListener?
) : RecyclerView.ViewHolder(warningView) {

    fun bind(data: ChatWarningModel?) {
        // The icon state uses only fixed values, so every warning gets the same small, tinted
        // information icon.
        val imageHolderState = ImageHolder.State().apply {
            imageSize = IconSize.SMALL
            imageDrawable = BasicIcon.INFORMATION
            imageTint = ColorPalette.BOULDER
        }

        val textState: LinkCV.State = LinkWithCustomColorCV.State().apply {
            // The link text is appended after a space. For example, text "Be careful" and moreText
            // "More" give "Be careful More", with "More" as the link. A missing part becomes
            // empty, so with both missing the text is a single space.
            text = "${data?.text.orEmpty()} ${data?.moreText.orEmpty()}"
            textColor = ColorPalette.BOULDER
            textStyle = R.style.Label3
            textGravity = Gravity.START
            linkText = data?.moreText.orEmpty()
            linkStyle = LinkCV.LinkStyle.BASIC
            // A missing URL is passed on as an empty string.
            onLinkClickListener = {
                onMoreClick(data?.moreUrl.orEmpty())
            }
        }

        // The left and right margins use Spacing.x16, while the bottom margin comes from the
        // warning model.
        warningView.setViewMargin(
            left = Spacing.x16.value,
            bottom = data?.marginBottom,
            right = Spacing.x16.value
        )

        warningView.bind {
            icon = imageHolderState
            reminderText = textState
        }
    }

    @VisibleForTesting
    fun onMoreClick(url: String) {
        // The page opens in the browser (type 1) without a toolbar. If there is no listener, the
        // click has no effect.
        val webModelData = WebViewModel(
            url = url,
            webKey = WebViewModel.WEB_BROWSER
        )
        clickListener?.onWarningMoreItemClick(webModelData)
    }

    companion object {
        const val VIEW_TYPE: Int = 0
    }
}
