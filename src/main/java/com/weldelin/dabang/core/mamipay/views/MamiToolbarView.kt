/*
 * A toolbar frame that inflates its layout into itself and offers setters for the title, a bottom
 * title, step titles, link components and dividers. It has two modes. By default a back image, the
 * main title and toolbarLineView are shown. setupRightSideIcon switches to a right icon with its
 * own title view and divider. setTitle and showToolbarLineView choose their target by checking
 * whether the right icon is visible, so setupRightSideIcon must run first for right-icon mode to
 * take effect. The title getter and titleText read only the default title view.
 */
package com.weldelin.dabang.core.mamipay.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.weldelin.dabang.core.databinding.ViewMamiToolbarBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import unnamed.LinkCVBinder

class MamiToolbarView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_FLAG
) : FrameLayout(context, attrs, defStyle) {

    companion object {
        private const val DEFAULT_FLAG = 0
    }

    var binding: ViewMamiToolbarBinding = ViewMamiToolbarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // Setting false makes the title INVISIBLE, so it keeps its space. The getter is true only
    // while the title is VISIBLE, so a title that setTitle made GONE also reads false.
    var isShowTitle: Boolean
        get() = binding.titleTextView.isVisible
        set(value) {
            binding.titleTextView.isInvisible = !value
        }

    // Follows the same INVISIBLE-not-GONE rule as isShowTitle and affects only the default
    // divider, never lineViewForRightIcon.
    var isShowBottomDivider: Boolean
        get() = binding.toolbarLineView.isVisible
        set(value) {
            binding.toolbarLineView.isInvisible = !value
        }

    val title: String
        get() = binding.titleTextView.text.toString()

    // Writes to titleForRightIcon once the right icon is shown, otherwise to titleTextView. A null
    // or blank title makes the chosen view GONE.
    fun setTitle(title: String?) {
        if (binding.rightSideIcon.isVisible) {
            binding.titleForRightIcon.text = title
            binding.titleForRightIcon.isVisible = !title.isNullOrBlank()
        } else {
            binding.titleTextView.text = title
            binding.titleTextView.isVisible = !title.isNullOrBlank()
        }
    }

    @get:VisibleForTesting
    val titleBottom: String
        get() = binding.titleBottomTextView.text.toString()

    // A null or blank value makes the view GONE rather than INVISIBLE, so the layout closes the
    // gap.
    fun setTitleBottom(titleBottom: String?) {
        binding.titleBottomTextView.text = titleBottom
        binding.titleBottomTextView.isVisible = !titleBottom.isNullOrBlank()
    }

    // Unlike setTitle, this writes titleTextView directly, without touching visibility or checking
    // for right-icon mode.
    var titleText: CharSequence?
        get() = binding.titleTextView.text
        set(value) {
            binding.titleTextView.text = value
        }

    // Switches to right-icon mode. The back image and the default divider become GONE, and the
    // right icon and its straight divider are shown.
    fun setupRightSideIcon(
        basicIconState: ImageHolder.State,
        onIconClickListener: () -> Unit
    ) {
        binding.run {
            backImageView.gone()
            toolbarLineView.gone()
            rightSideIcon.visible()
            lineViewForRightIcon.visible()

            lineViewForRightIcon.bind {
                dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }
            // The icon takes the drawable, tint and size of the given state.
            rightSideIcon.bind {
                it.imageDrawable = basicIconState.imageDrawable
                it.imageTint = basicIconState.imageTint
                it.imageSize = basicIconState.imageSize
            }
            // The same Spacing.x16 value is applied to all four sides of the icon.
            val padding = Spacing.x16.value
            rightSideIcon.setPadding(padding, padding, padding, padding)
            rightSideIcon.setOnClickListener {
                onIconClickListener()
            }
        }
    }

    fun setOnBackPressed(listener: () -> Unit) {
        binding.backImageView.setOnClickListener {
            listener()
        }
    }

    // Only the left padding changes. The other three sides are read back from the view, so they
    // are kept.
    fun setPaddingLeftBackImageView(padding: Int) {
        binding.backImageView.setPadding(
            padding,
            binding.backImageView.paddingTop,
            binding.backImageView.paddingRight,
            binding.backImageView.paddingBottom
        )
    }

    fun setToolbarBackImage(@DrawableRes idDrawable: Int) {
        binding.backImageView.setImageResource(idDrawable)
    }

    fun setTitleCenter() {
        binding.titleTextView.gravity = Gravity.CENTER
    }

    // In default mode the divider stays laid out and only fades to alpha 0. In right-icon mode its
    // divider becomes INVISIBLE. Neither branch frees the divider's space.
    fun showToolbarLineView(isShow: Boolean) {
        val alpha = if (isShow) 1F else 0F
        if (binding.rightSideIcon.isVisible) {
            binding.lineViewForRightIcon.isInvisible = (alpha == 0F)
        } else {
            binding.toolbarLineView.alpha = alpha
        }
    }

    // titleTextView is collapsed and the text goes to centerTitle. A later setTitle with a
    // non-blank title in default mode makes titleTextView visible again beside it.
    fun useCenteredTitle(title: String) {
        binding.run {
            titleTextView.gone()
            centerTitle.text = title
            centerTitle.isVisible = true
        }
    }
    // Shows and binds the main link component. The second binder argument differs from the one
    // used in setOptionLinkCV.
    fun setLinkCV(linkCVState: LinkCV.State) {
        binding.linkCV.visible()
        binding.linkCV.bind(
            LinkCVBinder(linkCVState, 1)
        )
    }

    fun hideLinkCV() {
        binding.linkCV.gone()
    }

    fun setOptionLinkCV(linkCVState: LinkCV.State) {
        binding.optionLinkCV.visible()
        binding.optionLinkCV.bind(
            LinkCVBinder(linkCVState, 0)
        )
    }

    // Takes a raw View visibility constant and applies it to the default divider only.
    fun setLineVisibility(visibility: Int) {
        binding.toolbarLineView.visibility = visibility
    }

    fun setStepTitleAlternative(stepTitle: String?) {
        binding.run {
            stepTextAlternative.text = stepTitle
            stepTextAlternative.isVisible = !stepTitle.isNullOrBlank()
        }
    }

    // The style is applied before the colour, so a given textColor overrides any colour from
    // textStyle. A click listener is installed even when onTextClickListener is null, which makes
    // the view clickable while taps do nothing.
    fun setStepTitle(stepTitle: String?, @StyleRes textStyle: Int? = null, @ColorInt textColor: Int? = null, onTextClickListener: (() -> Unit)? = null) {
        binding.run {
            stepTitleTextView.text = stepTitle
            stepTitleTextView.isVisible = !stepTitle.isNullOrBlank()

            textStyle?.let {
                TextViewCompat.setTextAppearance(stepTitleTextView, it)
            }

            textColor?.let {
                stepTitleTextView.setTextColor(it)
            }

            stepTitleTextView.setOnClickListener {
                onTextClickListener?.invoke()
            }
        }
    }
}
