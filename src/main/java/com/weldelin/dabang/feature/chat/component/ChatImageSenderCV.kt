/*
 * Draws a chat bubble for an image the local user sends, with an optional caption, a timestamp and
 * an upload-status icon. The init block inflates the layout and sets the starting image shape,
 * shadow and failure-label icon. `render` reads a `State` and picks the caption or caption-less
 * layout. It reshapes the image view and Glide's rounding to match, loads the photo, wires the
 * click and retry listeners, and finishes with `setUploadStatus`. `setUploadStatus` can also be
 * called alone: it toggles the sending overlay, the failure label and the retry button, and tints
 * the status icon by whether the current state has a caption.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.CvChatImageSenderBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.resizeDrawable
import com.weldelin.dabang.lib.core.ui.extension.setViewMargin
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.dabang.lib.ui.component.uploader.Photo
import com.google.android.material.shape.CornerFamily
import java.util.Calendar
import java.util.Date

class ChatImageSenderCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<ChatImageSenderCV.State>(context, attributeSet, defStyle) {

    /**
     * Defaults produce a caption-less bubble in SENDING status, stamped with the moment the State
     * object was created.
     */
    class State : ComponentState() {
        var file: Photo? = null
        var onClickListener: ((View) -> Unit)? = null
        var onRetry: ((View) -> Unit)? = null
        var time: Date = Calendar.getInstance().time
        var status: UploadStatus = UploadStatus.SENDING
        /**
         * Null and empty string are treated the same: either one selects the caption-less layout
         * in `render` and the caption-less tint colours.
         */
        var caption: String? = ""
    }

    enum class UploadStatus {
        SENDING,
        DELIVERED,
        READ,
        FAILED
    }

    internal var binding: CvChatImageSenderBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Passing `this` as parent attaches the inflated layout directly under this container.
        binding = CvChatImageSenderBinding.inflate(LayoutInflater.from(context), this)
        binding.ivMain.apply {
            // Three corners use XLARGE and the bottom-right uses MEDIUM, matching the caption-less
            // shape that `render` sets again later.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat())
                .setTopRightCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat())
                .setBottomLeftCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat())
                .setBottomRightCorner(CornerFamily.ROUNDED, CornerRadius.MEDIUM.value.toFloat())
                .build()
            // This placeholder stays behind the image while Glide loads, so an empty bubble still
            // has a visible shape.
            background = ContextCompat.getDrawable(context, R.drawable.ic_image_loading)
        }
        binding.mainSendImageView.shadowSmall(
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.MEDIUM,
            CornerRadius.XLARGE,
            -1
        )
        binding.tvUploadFailed.run {
            // The warning icon is resized to SMALL before tinting and placed at the end of the
            // failure label; it is set once here because no status changes it.
            val alertWarning = ContextCompat.getDrawable(context, BasicIcon.ALERT_WARNING_ROUND_GLYPH)
                .resizeDrawable(context, IconSize.SMALL.value, IconSize.SMALL.value)
                .tintDrawable(ColorPalette.ROSE_MADDER)
            setCompoundDrawablesWithIntrinsicBounds(null, null, alertWarning, null)
            compoundDrawablePadding = Spacing.x4.value
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        // Margin is reapplied on every render so a recycled view picks up the new state's margin.
        setComponentMargin(state.componentMargin)
        val options: RequestOptions
        // With a caption, the image's bottom corners are cut square so the caption block continues
        // flush below it. The view shape and Glide's GranularRoundedCorners (top-left, top-right,
        // bottom-right, bottom-left) use the same radii, so the bitmap's own corners match the
        // view's clip.
        if (state.caption.isNullOrEmpty().not()) {
            setLayoutWithCaption(caption = state.caption, time = state.time)

            binding.ivMain.apply {
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat())
                    .setTopRightCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat())
                    .setBottomLeftCorner(CornerFamily.CUT, CornerRadius.NONE.value.toFloat())
                    .setBottomRightCorner(CornerFamily.CUT, CornerRadius.NONE.value.toFloat())
                    .build()
                // The placeholder is set again only in this branch, because the background must
                // follow the newly squared bottom corners.
                background = ContextCompat.getDrawable(context, R.drawable.ic_image_loading)
            }

            // The transform list replaces the earlier centerCrop call: it crops first, then rounds
            // only the two top corners.
            options = RequestOptions().centerCrop().transform(
                CenterCrop(),
                GranularRoundedCorners(
                    CornerRadius.XLARGE.value.toFloat(),
                    CornerRadius.XLARGE.value.toFloat(),
                    CornerRadius.NONE.value.toFloat(),
                    CornerRadius.NONE.value.toFloat()
                )
            )
        } else {
            // Without a caption the caption block is hidden and the standalone time label carries
            // the timestamp and status icon.
            binding.captionLayout.gone()
            binding.tvTime.visible()

            binding.ivMain.apply {
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                    .setTopLeftCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat())
                    .setTopRightCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat())
                    .setBottomLeftCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat())
                    .setBottomRightCorner(CornerFamily.ROUNDED, CornerRadius.MEDIUM.value.toFloat())
                    .build()
            }

            // Radii are passed in Glide's order, so MEDIUM here is the bottom-right corner, the
            // same as in the view shape above.
            options = RequestOptions().centerCrop().transform(
                CenterCrop(),
                GranularRoundedCorners(
                    CornerRadius.XLARGE.value.toFloat(),
                    CornerRadius.XLARGE.value.toFloat(),
                    CornerRadius.MEDIUM.value.toFloat(),
                    CornerRadius.XLARGE.value.toFloat()
                )
            )
        }

        // Load from the remote URL first, then fall back to the local URI or file
        Glide.with(context).load(state.file?.photoUrl.toGlideUrl() ?: state.file?.photoUri ?: state.file?.photoFile).apply(options).thumbnail(0.1f).into(binding.ivMain)
        // Listeners are reassigned on every render, so a null listener in the state clears any
        // earlier one.
        binding.ivMain.setOnClickListener(state.onClickListener)
        // tvTime is always filled; the caption layout's time label is filled separately in
        // `setLayoutWithCaption`.
        binding.tvTime.text = DateHelper.getFormattedTime(state.time)

        // The retry listener is always attached, but the button is shown only in FAILED status.
        binding.ivRetry.setOnClickListener(state.onRetry)

        // Status comes last because it sets icons on both time labels and reads the caption to
        // choose tint colours.
        setUploadStatus(state.status)
    }

    /**
     * Each branch sets the overlay, failure label, retry button and image margin explicitly, so
     * switching statuses in any order leaves nothing stale. Only FAILED gives the image a
     * Spacing.x24 margin; the other statuses reset it to x0.
     */
    fun setUploadStatus(status: UploadStatus) {
        val drawable = when (status) {
            UploadStatus.SENDING -> {
                binding.flAction.visible()
                binding.tvUploadFailed.gone()
                binding.ivRetry.gone()
                binding.ivMain.setViewMargin(Spacing.x0)

                // SENDING and FAILED both show the TIME icon in the unread colour; DELIVERED and
                // READ share the DELIVER icon and differ only in tint.
                ContextCompat.getDrawable(context, BasicIcon.TIME).reformatDrawable(getUnreadColor())
            }

            UploadStatus.DELIVERED -> {
                binding.flAction.gone()
                binding.tvUploadFailed.gone()
                binding.ivRetry.gone()
                binding.ivMain.setViewMargin(Spacing.x0)

                ContextCompat.getDrawable(context, BasicIcon.DELIVER).reformatDrawable(getUnreadColor())
            }

            UploadStatus.READ -> {
                binding.flAction.gone()
                binding.tvUploadFailed.gone()
                binding.ivRetry.gone()
                binding.ivMain.setViewMargin(Spacing.x0)

                ContextCompat.getDrawable(context, BasicIcon.DELIVER).reformatDrawable(getReadColor())
            }

            UploadStatus.FAILED -> {
                binding.flAction.gone()
                binding.tvUploadFailed.visible()
                binding.ivRetry.visible()
                binding.ivMain.setViewMargin(Spacing.x24)

                ContextCompat.getDrawable(context, BasicIcon.TIME).reformatDrawable(getUnreadColor())
            }
        }
        // The same drawable goes on both time labels, since only one of them is visible at a time.
        binding.tvTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        binding.tvTime.compoundDrawablePadding = Spacing.x4.value

        binding.timeWithCaptionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        binding.timeWithCaptionTextView.compoundDrawablePadding = Spacing.x4.value
    }

    /**
     * Resizes to XSMALL, then tints; if `tintDrawable` yields null, the resized but untinted
     * drawable is returned instead.
     */
    private fun Drawable?.reformatDrawable(@ColorInt color: Int): Drawable {
        return this.resizeDrawable(context, IconSize.XSMALL.value, IconSize.XSMALL.value).let { it.tintDrawable(color) ?: it }
    }

    @ColorInt
    private fun getUnreadColor(): Int {
        // A captioned bubble uses DUSTY_GRAY and a caption-less one uses MERCURY.
        return if (getWithCaption()) ColorPalette.DUSTY_GRAY else ColorPalette.MERCURY
    }

    @ColorInt
    private fun getReadColor(): Int {
        return if (getWithCaption()) ColorPalette.SPANISH else ColorPalette.DE_YORK
    }

    /**
     * Reads the component's current state rather than a parameter, using the same test as the
     * branch in `render`.
     */
    private fun getWithCaption(): Boolean {
        return state.caption.isNullOrEmpty().not()
    }

    /**
     * A non-empty caption shows the caption block and hides tvTime; an empty one does the reverse.
     * `render` calls this only with a non-empty caption, so there the first case applies.
     */
    private fun setLayoutWithCaption(caption: String? = "", time: Date) {
        binding.captionLayout.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.timeWithCaptionTextView.text = DateHelper.getFormattedTime(time)
        binding.captionTextView.text = caption
        binding.tvTime.visibility = if (caption.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
