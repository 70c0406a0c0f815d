/*
 * Chat screen toolbar that inflates its layout once and exposes setters for the back and menu
 * actions, title lines, avatar, verification badge, last-seen text and a profile link. Title text
 * passes through getStringOrStrip, so empty values show a dash. One subtitle view is shared: it
 * shows members for owners and last-seen text for others. updateLastSeen later edits that same
 * view.
 */
package com.weldelin.dabang.feature.chat.ui.components

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.CvChatToolbarBinding
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.safeInflate
import com.weldelin.dabang.lib.core.ui.extension.setChildLayoutParams
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class ChatToolbarCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    internal var binding: CvChatToolbarBinding
    /**
     * Holds the last non-null avatar URL that was bound, and is used to skip rebinding the same
     * image.
     */
    private var photoUrl: String? = null

    companion object {
        const val VIEW_TYPE = 0
    }

    init {
        binding = CvChatToolbarBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    @VisibleForTesting
    fun getStringOrStrip(text: String?): String {
        // Null, empty or whitespace-only text becomes "-", so "  " gives "-".
        return if (text.isNullOrBlank()) "-" else text
    }

    fun setOnBackPressed(event: () -> Unit) {
        binding.backImageView.setOnClickListener {
            event()
        }
    }

    fun setOnMenuPressed(event: () -> Unit) {
        with(binding) {
            menuChat.addTouchArea(Rectangle(Spacing.x16))
            menuChat.setOnClickListener {
                event()
            }
        }
    }

    fun setVisibleTenantCheckerTooltipView(isVisible: Boolean) {
        binding.tenantCheckerTooltipView.isVisible = isVisible
    }

    fun setPaddingLeftBackImageView(padding: Int) {
        binding.backImageView.setPadding(padding, 0, 0, 0)
    }

    fun setVisibleMenuChat(isVisibleMenuChat: Boolean) {
        with(binding) {
            if (isVisibleMenuChat) {
                // Constraints change only when the menu is shown. Passing false later hides the
                // menu but does not restore the earlier constraints.
                chatToolbarConstraintLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    endToStart = R.id.menuChat
                    marginEnd = Integer.MIN_VALUE
                }
            }
            menuChat.isVisible = isVisibleMenuChat
            // Clickability follows visibility, so a hidden menu also stops taking taps.
            menuChat.isClickable = isVisibleMenuChat
        }
    }

    fun setPhotoInToolbar(photo: String?) {
        // Returns early only when the same non-null URL is already cached. A null photo still
        // binds, but it leaves the cache unchanged.
        if (photoUrl != null && photo == photoUrl) return

        binding.photoToolbarImageView.visible()
        binding.photoToolbarImageView.bind {
            avatarUrl = photo
        }

        if (photo != null) {
            photoUrl = photo
        }
    }

    fun setupChatToolbarView(
        roomName: String?,
        members: String?,
        isOwner: Boolean?,
        lastSeenAt: String? = null,
        showLastSeen: Boolean = false,
        isAccountChecked: Boolean = false
    ) {
        binding.toolbarTitleView.visible()
        binding.firstTitleTextView.visible()
        // A null isOwner is treated the same as false.
        if (isOwner == true) {
            binding.secondTitleTextView.visible()
            binding.firstTitleTextView.isSelected = false
            binding.firstTitleTextView.text = getStringOrStrip(roomName)
            binding.secondTitleTextView.text = getStringOrStrip(members)
        } else {
            // Non-owners see the subtitle only when lastSeenAt is non-blank and showLastSeen is
            // true. The text is set even while it is hidden, so updateLastSeen can reveal it
            // later.
            binding.secondTitleTextView.isVisible = !lastSeenAt.isNullOrBlank() && showLastSeen
            binding.secondTitleTextView.text = lastSeenAt
            binding.firstTitleTextView.isSelected = true
            binding.firstTitleTextView.text = getStringOrStrip(roomName)
        }

        if (isAccountChecked) {
            binding.badgeAccountView.visible()
            binding.badgeAccountView.bind {
                it.imageDrawable = R.drawable.ic_badge_account_checked
            }
        } else {
            binding.badgeAccountView.gone()
        }
    }

    fun setToolbarLineVisible(isVisible: Boolean) {
        binding.toolbarLineView.isVisible = isVisible
    }

    fun updateLastSeen(isVisible: Boolean, lastSeenAt: String? = null) {
        // A blank lastSeenAt keeps the current text, and visibility then follows that text. For
        // example, updateLastSeen(true) after "online" was set shows "online" again.
        if (!lastSeenAt.isNullOrBlank()) {
            binding.secondTitleTextView.text = lastSeenAt
        }
        binding.secondTitleTextView.isVisible = !binding.secondTitleTextView.text.isNullOrBlank() && isVisible
    }

    fun setupSeeProfileView(text: String, onClickListener: () -> Unit) {
        // linkView may be null, and every use of it below is null-safe.
        val linkView = binding.linkViewStub.safeInflate()?.findViewById<LinkCV>(R.id.inflateLinkCV)

        linkView?.bind {
            this.text = text
            linkText = text
            onLinkClickListener = { onClickListener() }
        }

        linkView?.setViewGravity()

        // The title and the avatar call the same callback as the link.
        binding.firstTitleTextView.setOnClickListener {
            onClickListener.invoke()
        }

        binding.photoToolbarImageView.setOnClickListener {
            onClickListener.invoke()
        }

        // Posted so the bounds are read after layout. The rect starts in global coordinates, and
        // only its left edge is shifted by this toolbar's x. It is then installed as the toolbar's
        // TouchDelegate, so taps inside it are forwarded to the link.
        linkView?.post {
            val rect = Rect()
            linkView.getGlobalVisibleRect(rect)
            rect.left = rect.left - this.getX().toInt()
            touchDelegate = TouchDelegate(rect, linkView)
        }
    }
}
