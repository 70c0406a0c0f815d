/*
 * Renders one outgoing chat text bubble from a mutable State. The init block inflates the layout
 * once, styles the bubble background and gives the failed-upload label a warning icon. Each render
 * call then copies the message, time, listeners and status onto the views. setUploadStatus turns
 * each UploadStatus into visibility for the retry and failure views, a margin on the message
 * container, and an icon after the time. The binding must be assigned in init before any render,
 * because render and setUploadStatus both read it.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.chat.databinding.CvChatTextSenderBinding
import com.weldelin.dabang.lib.core.ui.extension.resizeDrawable
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import java.util.Calendar
import java.util.Date

/**
 * Component chat text for sender
 */
class ChatTextSenderCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<ChatTextSenderCV.State>(context, attributeSet, defStyle) {
    /**
     * Assigned exactly once in init; reading it earlier would throw because it is lateinit.
     */
    internal lateinit var binding: CvChatTextSenderBinding

    init {
        // The row fills its parent's width and wraps its content's height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Passing true attaches the inflated views directly as children of this container.
        binding = CvChatTextSenderBinding.inflate(LayoutInflater.from(context), this, true)

        with(binding) {
            // Three corners get the XLARGE radius and one gets MEDIUM, on a white background.
            clMessageContainer.shadowSmall(
                CornerRadius.XLARGE,
                CornerRadius.XLARGE,
                CornerRadius.MEDIUM,
                CornerRadius.XLARGE,
                ColorPalette.WHITE,
            )
            // The third argument is the right slot, so the icon sits after the label text. It is
            // resized to SMALL on both axes before tinting.
            tvUploadFailed.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, BasicIcon.ALERT_WARNING_ROUND_GLYPH)
                    .resizeDrawable(
                        context,
                        IconSize.SMALL.value,
                        IconSize.SMALL.value
                    )
                    .tintDrawable(ColorPalette.ROSE_MADDER),
                null
            )
            tvUploadFailed.compoundDrawablePadding = Spacing.x4.value
        }
    }

    /**
     * Defaults are a null message, the creation time, no listeners and DEFAULT status.
     */
    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        with(binding) {
            setComponentMargin(state.componentMargin)
            tvMessage.apply {
                text = state.message
                setLinkTextColor(ColorPalette.TUNDORA)
                // Must run after the text is assigned, because addLinks adds URL spans to the text
                // already in the view. Setting the text again later would drop them.
                Linkify.addLinks(this, Linkify.WEB_URLS)
                setTextIsSelectable(true)
                // Without LinkMovementMethod the URL spans would be styled but not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
            tvTime.text = DateHelper.getFormattedTime(state.time)
            // A null onRetry leaves the retry icon with no click handler.
            ivRetry.setOnClickListener(state.onRetry)
            // The with(binding) scope has no setOnClickListener of its own, so this call sets the
            // listener on the whole component view.
            setOnClickListener(state.onClickListener)
            setUploadStatus(state.status)
        }
    }

    /*
        Private functions
     */
    private fun reformatDrawable(drawable: Drawable?, @ColorInt tint: Int): Drawable? {
        // Resizes the icon to XSMALL on both axes, then tints it. The status icons all go through
        // here so they share one size.
        return drawable.resizeDrawable(context, IconSize.XSMALL.value, IconSize.XSMALL.value)
            .tintDrawable(tint)
    }

    private fun setUploadStatus(status: UploadStatus) {
        with(binding) {
            // The when expression covers every enum constant, so each status yields an icon or
            // null.
            val drawable: Drawable? = when (status) {
                // DEFAULT is the only status with no icon and a zero container margin.
                UploadStatus.DEFAULT -> {
                    ivRetry.gone()
                    tvUploadFailed.gone()
                    clMessageContainer.setViewMargin(Spacing.x0)
                    null
                }
                UploadStatus.SENDING -> {
                    ivRetry.gone()
                    tvUploadFailed.gone()
                    clMessageContainer.setViewMargin(Spacing.x24)
                    reformatDrawable(
                        ContextCompat.getDrawable(
                            context,
                            BasicIcon.TIME
                        ),
                        ColorPalette.DUSTY_GRAY
                    )
                }
                UploadStatus.SENT -> {
                    ivRetry.gone()
                    tvUploadFailed.gone()
                    clMessageContainer.setViewMargin(Spacing.x24)
                    reformatDrawable(
                        ContextCompat.getDrawable(
                            context,
                            BasicIcon.CHECKMARK
                        ),
                        ColorPalette.DUSTY_GRAY
                    )
                }
                UploadStatus.DELIVERED -> {
                    ivRetry.gone()
                    tvUploadFailed.gone()
                    clMessageContainer.setViewMargin(Spacing.x24)
                    reformatDrawable(
                        ContextCompat.getDrawable(
                            context,
                            BasicIcon.DELIVER
                        ), ColorPalette.DUSTY_GRAY
                    )
                }
                // READ uses the same icon as DELIVERED and differs only in its SPANISH tint.
                UploadStatus.READ -> {
                    ivRetry.gone()
                    tvUploadFailed.gone()
                    clMessageContainer.setViewMargin(Spacing.x24)
                    reformatDrawable(
                        ContextCompat.getDrawable(
                            context,
                            BasicIcon.DELIVER
                        ), ColorPalette.SPANISH
                    )
                }
                // FAILED has the widest margin, x64, to fit the visible retry icon. It reuses
                // SENDING's TIME icon.
                UploadStatus.FAILED -> {
                    ivRetry.visible()
                    tvUploadFailed.visible()
                    clMessageContainer.setViewMargin(Spacing.x64)
                    reformatDrawable(
                        ContextCompat.getDrawable(
                            context,
                            BasicIcon.TIME
                        ),
                        ColorPalette.DUSTY_GRAY
                    )
                }
            }

            // A null drawable clears the right slot, so going back to DEFAULT removes a status
            // icon left by an earlier render.
            tvTime.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawable, null
            )
            tvTime.compoundDrawablePadding = Spacing.x4.value
        }
    }

    /*
        State
     */
    class State : ComponentState() {
        var message: CharSequence? = null
        /**
         * Evaluated when the State is created, so an unset time shows that moment.
         */
        var time: Date = Calendar.getInstance().time
        var onRetry: ((View) -> Unit)? = null
        var onClickListener: ((View) -> Unit)? = null
        var status: UploadStatus = UploadStatus.DEFAULT
    }

    /*
        UploadStatus
     */
    enum class UploadStatus {
        DEFAULT, SENDING, SENT, DELIVERED, READ, FAILED
    }
}
