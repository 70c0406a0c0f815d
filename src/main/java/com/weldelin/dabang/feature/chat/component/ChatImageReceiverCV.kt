/*
 * Draws a chat bubble for a received image message and fills it from a State object each time
 * render runs. The image is loaded with Glide while a progress spinner shows; a retry icon appears
 * if the load fails. render first sets the image view's corner shape and then calls loadImage,
 * which rounds the bitmap's corners to match that shape. Whether a caption is present decides the
 * layout: square bottom corners with the time inside the caption area, or rounded bottom corners
 * with the standalone time label.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.chat.databinding.CvChatImageReceiverBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowSmall
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.dabang.lib.ui.component.uploader.Photo
import com.google.android.material.shape.CornerFamily

/**
 * The view comes with its layout inflated and its shadow and download icon set up, so a caller
 * only needs to set the state before anything is shown.
 */
class ChatImageReceiverCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<ChatImageReceiverCV.State>(
    context,
    attributeSet,
    defStyle,
) {

    /**
     * Title, subtitle, time, header text color, click listener and margin all come from
     * ChatReceiverState. This class adds only the image, the retry callback and the caption.
     */
    class State : ChatReceiverState() {
        var file: Photo? = null
        /**
         * Called with the tapped retry view. When it is null, tapping retry does nothing.
         */
        var onRetry: ((View) -> Unit)? = null
        /**
         * Defaults to empty, and render treats empty the same as null: no caption layout is shown.
         */
        var caption: String? = ""
    }

    /**
     * Assigned once in init. It is used by render and by the Glide callbacks that run after a load
     * finishes.
     */
    internal lateinit var binding: CvChatImageReceiverBinding

    init {
        // Fills the parent's width and grows in height to fit the image, the header and the
        // caption.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Passing this as the parent attaches the inflated views directly to this container.
        binding = CvChatImageReceiverBinding.inflate(LayoutInflater.from(context), this)

        binding.clContent.shadowSmall(
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.XLARGE,
            CornerRadius.MEDIUM,
            Color.WHITE
        )

        // The download icon is styled once here. loadImage and its failure callback both keep it
        // hidden.
        binding.ivDownload.showOverlayIcon(BasicIcon.DOWNLOAD)
    }

    // A small white icon on a black circle at 80% opacity, over the image.
    private fun BasicIconCV.showOverlayIcon(@DrawableRes icon: Int) {
        bind {
            it.imageDrawable = icon
            it.imageSize = IconSize.XSMALL
            it.imageTint = ColorPalette.WHITE
        }
        // A new oval drawable is made on each call, so retry and download each get their own
        // background.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // An alpha of 204 out of 255 gives the 80% opacity mentioned above.
            setColor(ColorUtils.setAlphaComponent(ColorPalette.BLACK, OVERLAY_ALPHA))
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        // The margin is applied on every render, so a changed state.componentMargin takes effect
        // the next time render runs.
        setComponentMargin(
            margin = state.componentMargin
        )

        binding.ivMain.apply {
            // Example: with no title, all corners are rounded, the top two using XLARGE. With a
            // title, the top corners become 0 so the image sits flush under the header.
            shapeAppearanceModel = shapeAppearanceModel.toBuilder().setTopLeftCorner(CornerFamily.ROUNDED, resolveCornerRadius(state)).setTopRightCorner(CornerFamily.ROUNDED, resolveCornerRadius(state)).setBottomLeftCorner(CornerFamily.ROUNDED, CornerRadius.MEDIUM.value.toFloat()).setBottomRightCorner(CornerFamily.ROUNDED, CornerRadius.XLARGE.value.toFloat()).build()
            // This loading drawable is the background that shows behind the image while Glide is
            // still loading.
            background = ContextCompat.getDrawable(context, R.drawable.ic_image_loading)
            // A null onClickListener passes null here, which removes any listener set by an
            // earlier render.
            setOnClickListener(state.onClickListener?.let { onClick ->
                View.OnClickListener { onClick(it) }
            })
        }

        // loadImage runs after the shape is set, and it rebuilds the same corner radii for the
        // bitmap.
        loadImage(state, state.file)

        // The header is hidden only when both title and subtitle are null. An empty string still
        // shows it.
        if (state.title == null && state.subtitle == null) {
            binding.clTitle.gone()
        } else {
            binding.clTitle.visible()
            binding.tvTitle.apply {
                text = state.title
                setTextColor(state.headerTextColor)
            }
            binding.tvSubtitle.apply {
                text = state.subtitle
                setTextColor(state.headerTextColor)
            }
        }

        // This label is used only without a caption. The caption branch hides it and shows
        // timeWithCaptionTextView.
        binding.tvTime.text = DateHelper.getFormattedTime(state.time)

        binding.ivRetry.showOverlayIcon(BasicIcon.RELOAD)

        binding.ivRetry.apply {
            // The listener reads state.onRetry when it is tapped, from the state passed to this
            // render.
            setOnClickListener {
                state.onRetry?.invoke(it)
            }
        }

        if (state.caption.isNullOrEmpty()) {

            binding.captionLayout.gone()
            binding.tvTime.visible()
        } else {

            binding.ivMain.apply {
                // CUT corners with a size of NONE give square bottom edges, so the image joins the
                // caption area below it.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder().setTopLeftCorner(CornerFamily.ROUNDED, resolveCornerRadius(this@ChatImageReceiverCV.state)).setTopRightCorner(CornerFamily.ROUNDED, resolveCornerRadius(this@ChatImageReceiverCV.state)).setBottomLeftCorner(CornerFamily.CUT, CornerRadius.NONE.value.toFloat()).setBottomRightCorner(CornerFamily.CUT, CornerRadius.NONE.value.toFloat()).build()
                background = ContextCompat.getDrawable(context, R.drawable.ic_image_loading)
                setOnClickListener(state.onClickListener?.let { onClick ->
                    View.OnClickListener { onClick(it) }
                })
            }
            binding.captionLayout.visibility = if (state.caption.isNullOrEmpty()) GONE else VISIBLE
            // With a caption, the time is shown inside the caption area rather than in tvTime.
            binding.timeWithCaptionTextView.text = DateHelper.getFormattedTime(state.time)
            binding.captionTextView.text = state.caption
            binding.tvTime.visibility = if (state.caption.isNullOrEmpty()) VISIBLE else GONE
        }
    }

    /**
     * Each call resets the overlay to its loading look: spinner on, retry and download off. It
     * then starts a Glide request that first shows a thumbnail at 10% size.
     */
    fun loadImage(state: State, file: Photo?) {
        binding.flAction.visible()
        binding.progressIndicator.visible()
        binding.ivRetry.gone()
        binding.ivDownload.gone()

        // GranularRoundedCorners takes topLeft, topRight, bottomRight, bottomLeft. So XLARGE goes
        // bottom-right and MEDIUM bottom-left, matching the radii set on ivMain in render.
        val options = RequestOptions().centerCrop().transform(CenterCrop(), GranularRoundedCorners(resolveCornerRadius(state), resolveCornerRadius(state), CornerRadius.XLARGE.value.toFloat(), CornerRadius.MEDIUM.value.toFloat()))
        val options2 = RequestOptions().centerCrop().transform(CenterCrop(), GranularRoundedCorners(resolveCornerRadius(state), resolveCornerRadius(state), CornerRadius.NONE.value.toFloat(), CornerRadius.NONE.value.toFloat()))

        // The URL is tried first, then the uri, then the file. If all are null, Glide gets a null
        // model.
        val model = file?.photoUrl.toGlideUrl() ?: file?.photoUri ?: file?.photoFile

        // Options are picked with isNullOrEmpty, the same check render uses for the caption
        // layout, so the image corners always match the view shape.
        Glide.with(context).load(model).apply(if (state.caption.isNullOrEmpty()) options else options2)
                .listener(object : RequestListener<Drawable> {
                    // Shows the retry icon and hides the spinner, leaving the loading background
                    // visible.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.flAction.visible()
                        binding.ivRetry.visible()
                        binding.progressIndicator.gone()
                        binding.ivDownload.gone()
                        // Returning false lets Glide go on and pass the failure to the target as
                        // usual.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true stops Glide setting the resource again; the cross-fade is 200
                        // ms and only applied when this is not the first resource, so the
                        // thumbnail appears without a fade.
                        target?.onResourceReady(resource, DrawableCrossFadeTransition(200, !isFirstResource))
                        // Hiding the whole action frame removes the spinner and icons once a
                        // resource is shown.
                        binding.flAction.gone()
                        return true
                    }
                })
                .thumbnail(0.1f)
                .into(binding.ivMain)
    }

    companion object {
        private const val OVERLAY_ALPHA = 204

        // Top corners are rounded only when no title header is shown above the image
        private fun resolveCornerRadius(state: State): Float {
            // Example: title "A" with subtitle null gives 0f. Both null gives CornerRadius.XLARGE
            // as a float.
            return if (state.title == null && state.subtitle == null) CornerRadius.XLARGE.value.toFloat() else {
                0f
            }
        }
    }
}
