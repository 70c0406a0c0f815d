/*
 * Renders one selectable property row with a photo, a name, an optional type line, a radio
 * indicator and a divider. Tapping anywhere on the row passes the view itself to
 * state.clickListener. The radio only displays state.isChecked and takes no input. After binding,
 * render re-lays out every child through ConstraintSet, using the two private helpers at the
 * bottom of the file. Children are start-aligned only when a type is present.
 */
package com.weldelin.dabang.feature.mamiads.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderWithOption
import com.weldelin.dabang.feature.mamiads.databinding.ComponentPropertyTypeBinding
import com.weldelin.dabang.lib.core.ui.extension.setChildLayoutParams
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class PropertyTypeCV @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : ConstraintContainer<PropertyTypeCV.State>(context, attr, defStyle) {

    class State : ComponentState() {
        var roomId: Long? = null
        var name: String? = null
        var type: String? = null
        var isChecked: Boolean = false
        var imageUrl: String? = null
        /**
         * Receives the tapped view itself, so one shared listener can tell rows apart by reading
         * that view's state.
         */
        var clickListener: ((PropertyTypeCV) -> Unit)? = null
    }

    internal var binding: ComponentPropertyTypeBinding

    init {
        binding = ComponentPropertyTypeBinding.inflate(LayoutInflater.from(context), this)

        this.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        setComponentPadding(state.componentPadding)

        // Re-set on every render, and it reads this.state at tap time.
        setOnClickListener { this.state.clickListener?.invoke(this@PropertyTypeCV) }

        binding.nameTextView.text = this.state.name

        binding.typeTextView.text = this.state.type

        // A null, empty or blank type hides the type line entirely.
        binding.typeTextView.visibility = if (this.state.type?.isNotBlank() == true) VISIBLE else GONE

        binding.radioButton.apply {
            // The radio is made unclickable and its listener removed before isChecked is set. This
            // way a programmatic check fires no callback, and the row click stays the only input.
            isClickable = false
            setOnCheckedChangeListener(null)
            isChecked = this@PropertyTypeCV.state.isChecked
        }

        // A null URL is passed as an empty string instead of null.
        binding.photoImageView.loadImageUrlWithPlaceHolderWithOption(this.state.imageUrl ?: "")

        binding.dividerCV.bind {
            dividerColor = ColorPalette.AlborzLavender
            componentMargin = Rectangle(left = Spacing.x16, right = Spacing.x16)
        }

        // With a type, every child is wrap-content, start-aligned to the parent and vertically
        // centered. Without one, the start constraint is not added.
        if (this.state.type?.isNotBlank() == true) {
            setChildLayoutParams { children.forEach { wrapContent(it.id); alignParentLeft(it.id); centerVertically(it.id, ConstraintSet.PARENT_ID) } }
        } else {
            setChildLayoutParams { children.forEach { wrapContent(it.id); centerVertically(it.id, ConstraintSet.PARENT_ID) } }
        }
    }

    companion object {
        internal const val DEFAULT_STYLE: Int = 0
    }

}

/**
 * Sets both dimensions of the given view to WRAP_CONTENT in this set.
 */
private fun ConstraintSet.wrapContent(viewId: Int) {
    constrainWidth(viewId, ConstraintSet.WRAP_CONTENT)
    constrainHeight(viewId, ConstraintSet.WRAP_CONTENT)
}

/**
 * Connects the view's start edge to the parent's start edge.
 */
private fun ConstraintSet.alignParentLeft(viewId: Int) =
    connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
