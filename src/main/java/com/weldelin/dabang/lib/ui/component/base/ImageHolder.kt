/*
 * An image view that shows either a drawable resource or a URL image at an IconSize, set up from
 * XML attributes or from a State. The constructor copies the styleable attributes into its own
 * State and applies them. bind can edit that State through a lambda and then apply it, or it can
 * apply a separate State without storing it. applyState sizes the view, then picks padding and
 * scale from cornerRadius, then sets the resized and tinted drawable, and finally starts a Glide
 * load for the URL. Subclasses can change the State type, the padding and the image dimensions.
 */
package com.weldelin.dabang.lib.ui.component.base

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.extension.resizeDrawable
import com.weldelin.dabang.lib.core.ui.extension.tintDrawable
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.asColor
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.extension.getDrawableFromResId
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.extension.setSize
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl

open class ImageHolder(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    open class State : ComponentState() {
        /**
         * A drawable resource id; the XML path stores -1 when the attribute is missing, and
         * applyState skips that value.
         */
        var imageDrawable: Int? = null
        var imageUrl: String? = null
        /**
         * Holds a colour value, not a resource id; the XML path converts the resource with
         * asColor.
         */
        var imageTint: Int? = null
        /**
         * When this is non-null, the padding drops to zero and the scale type becomes centre-crop.
         * URL images are also rounded by this value truncated to whole pixels, so 8.7 gives 8.
         */
        var cornerRadius: Float? = null
        var imageSize: IconSize = IconSize.MEDIUM
    }

    open fun initState() = State()

    open fun setImageHolderPadding(value: Int) {
        setPadding(value, value, value, value)
    }

    /**
     * Created once during construction; bind with a lambda edits this instance.
     */
    val state = initState()

    /**
     * Width and height both default to the same value, so the image is square unless a subclass
     * overrides one of them.
     */
    open fun getImageWidth(state: State) = state.imageSize.value

    open fun getImageHeight(state: State) = state.imageSize.value

    init {
        setImageHolderPadding(2.dp())

        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.ImageHolder, 0, 0)

        state.imageDrawable =
            typedArray.getResourceId(R.styleable.ImageHolder_icon, -1)

        state.imageUrl =
            typedArray.getString(R.styleable.ImageHolder_iconUrl)

        // The attribute is read with a default of 1 and matched against each IconSize identifier;
        // a value that matches nothing falls back to MEDIUM.
        state.imageSize =
            IconSize.entries.firstOrNull { iconSize ->
                iconSize.identifier == typedArray.getInt(
                    R.styleable.ImageHolder_iconHolderSize,
                    1
                )
            } ?: IconSize.MEDIUM

        // A missing tint attribute yields -1, which leaves imageTint null.
        typedArray.getResourceId(
            R.styleable.ImageHolder_iconColorTint,
            -1
        ).takeIf { it != -1 }?.let { color ->
            state.imageTint = color.asColor()
        }

        // All values are copied into state first, so recycling here is done before applyState
        // runs.
        typedArray.recycle()

        val resId = state.imageDrawable
        val imageTint = state.imageTint
        val imageURL = state.imageUrl

        // Nothing was configured from XML, so there is nothing to apply yet
        val isNoInitResources =
            resId == -1 && imageTint == -1 && (imageURL == null || imageURL.isBlank())

        if (!isNoInitResources) {
            applyState(state)
        }
    }

    fun bind(bind: (State) -> Unit) {
        bind.invoke(state)
        applyState(state)
    }

    /**
     * The given state is applied but does not replace this.state, so a later bind with a lambda
     * starts again from the constructor's state.
     */
    fun bind(state: State) {
        applyState(state)
    }

    fun applyState(state: State) {
        val imageSize = state.imageSize

        this.setSize(imageSize.value)

        if (state.cornerRadius != null) {
            setImageHolderPadding(0)
            scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            // The 2dp padding is restored, which undoes a zero padding left by an earlier state
            // that had a corner radius.
            setImageHolderPadding(2.dp())
        }

        // Each apply calls addTouchArea again with the current value.
        state.extraTouchArea?.let { addTouchArea(it) }

        // This runs after the holder padding, so it comes last among the padding calls.
        state.componentPadding?.let { setComponentPadding(it) }

        state.imageDrawable?.let { resId ->
            if (resId != -1) {
                val drawable = context.getDrawableFromResId(resId)
                // The drawable is scaled to getImageWidth and getImageHeight, so subclass
                // overrides change its size.
                val resizeDrawable = drawable.resizeDrawable(
                    context,
                    width = getImageWidth(state),
                    height = getImageHeight(state)
                )

                state.imageTint?.let { imageTint ->
                    if (imageTint != -1 || imageTint == ColorPalette.WHITE) {
                        resizeDrawable.tintDrawable(imageTint)
                    }
                }

                setImageDrawable(resizeDrawable)
            }
        }

        state.imageUrl?.let { imageURL ->
            if (imageURL.isNotBlank()) {
                val requestBuilder = Glide.with(context)
                    .load(imageURL.toGlideUrl())
                // override makes Glide decode at the image dimensions, not at the view's measured
                // size.
                var requestOptions = RequestOptions().override(
                    getImageWidth(state),
                    getImageHeight(state)
                )

                // The crop happens before the rounding, so the corners are cut from the already
                // cropped bitmap.
                state.cornerRadius?.let { radius ->
                    requestOptions = requestOptions.transform(
                        CenterCrop(),
                        RoundedCorners(radius.toInt())
                    )
                }

                // When both a drawable and a URL are set, this request targets the same view right
                // after the drawable was set.
                requestBuilder
                    .apply(requestOptions)
                    .into(this@ImageHolder)

                // The tint is applied as a colour filter on the whole view, so it also affects any
                // drawable the view shows later.
                state.imageTint?.let { imageTint ->
                    if (imageTint != -1) {
                        // The tint is already a colour, as on the drawable path.
                        setColorFilter(imageTint)
                    }
                }
            }
        }
    }
}
