/*
 * Shows a circular avatar that either loads an image URL or, when there is no URL, shows the first
 * letter of a text on a coloured circle. The view stacks two children in a frame: an image view
 * that Glide fills with a circle-cropped picture, and a hidden text view for the letter. Each
 * render reads a State, sizes the image, starts the Glide load, and then shows exactly one of the
 * two children. initState supplies a State filled with the companion defaults.
 */
package com.weldelin.dabang.lib.ui.component.avatar

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.setSizeWithLayoutParams
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl

class AvatarCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<AvatarCV.State>(context, attributeSet, defStyle) {

    companion object {
        @VisibleForTesting val AVATAR_DEFAULT_PLACEHOLDER = R.drawable.ic_avatar_placeholder
        /**
         * State uses this size when no caller sets one; render uses its value as pixels for both
         * the image and the letter circle.
         */
        @VisibleForTesting val AVATAR_SIZE_DEFAULT = AvatarSize.SMALL
    }

    override fun initState() = State()

    class State : ComponentState() {
        var avatarUrl: String? = null
        var avatarSize: AvatarSize = AvatarCV.AVATAR_SIZE_DEFAULT
        /**
         * Set by callers that show an expert badge; the avatar draws none, so it only records the
         * choice.
         */
        var hasExpertFeature: Boolean = false

        /** Without an avatarUrl, the first letter of placeholderText shows on a coloured circle. */
        var placeholderText: String? = null
        // A Typeface style constant passed to setTypeface with a null family, so only the style
        // changes.
        var placeholderTypeface: Int = Typeface.NORMAL
        // When this is null, setColor is never called on the new oval background.
        @ColorInt var placeholderBackgroundColor: Int? = null
        // When this is null, the text view keeps whatever text colour it already has.
        @ColorInt var placeholderTextColor: Int? = null
    }

    @VisibleForTesting
    val avatarImageView = AppCompatImageView(context)

    @VisibleForTesting
    val placeholderTextView = AppCompatTextView(context).apply {
        gravity = Gravity.CENTER
        // Stays hidden until a render chooses the letter placeholder.
        visibility = GONE
    }

    @VisibleForTesting
    val requestOptions: RequestOptions by lazy {
        RequestOptions()
            .placeholder(AVATAR_DEFAULT_PLACEHOLDER)
            .error(AVATAR_DEFAULT_PLACEHOLDER)
            .transform(CircleCrop())
    }

    init {
        avatarImageView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(avatarImageView)
        placeholderTextView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Added last, so it draws above the image view; after render only one of the two is
        // visible.
        addView(placeholderTextView)
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // Both calls take componentMargin, and the margin call runs before any sizing.
        setComponentPadding(state.componentMargin)

        val imageSize = state.avatarSize.value
        avatarImageView.setSizeWithLayoutParams(imageSize)
        // The load runs on every render, even when the letter placeholder hides the image view.
        Glide.with(context)
            .load(state.avatarUrl.toGlideUrl())
            .apply(requestOptions)
            .into(avatarImageView)

        // Traced: "  kim " trims to "kim", whose first character 'k' becomes 'K'. A null text, or
        // one made only of spaces, gives null.
        val initial = state.placeholderText?.trim()?.firstOrNull()?.uppercaseChar()
        // A non-blank URL always wins: a URL of null or "   " with text "ana" shows the letter,
        // while "https-style" text in avatarUrl hides it.
        val isShowPlaceholder = state.avatarUrl.isNullOrBlank() && initial != null
        avatarImageView.visibility = if (isShowPlaceholder) GONE else VISIBLE
        placeholderTextView.visibility = if (isShowPlaceholder) VISIBLE else GONE
        if (isShowPlaceholder) {
            // Makes the circle the same square as the image, so switching modes keeps the
            // footprint.
            placeholderTextView.layoutParams?.run {
                width = imageSize
                height = imageSize
            }
            placeholderTextView.text = initial.toString()
            // Half the avatar size in pixels; for example, a size of 48 gives 24px text.
            placeholderTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, imageSize / 2f)
            placeholderTextView.setTypeface(null, state.placeholderTypeface)
            state.placeholderTextColor?.let { placeholderTextView.setTextColor(it) }
            // A fresh oval is created on every render, so a colour from an earlier state does not
            // carry over when the new state has none.
            placeholderTextView.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                state.placeholderBackgroundColor?.let { setColor(it) }
            }
        }
    }
}
