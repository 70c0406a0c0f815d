/*
 * Shows a tappable summary of a chosen room: an optional title, a subtitle, an optional photo and
 * a right icon, inside a MERCURY-outlined rounded frame with no fill. The frame and size are set
 * once in init. Each render reapplies spacing, resets the tap handler to call the state's
 * callback, and shows or hides the title and photo depending on whether their strings are blank.
 */
package com.weldelin.dabang.feature.mamiprime.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.feature.mamiprime.databinding.ComponentRoomSelectedBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class RoomSelectedCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<RoomSelectedCV.State>(context, attributeSet, defStyle) {
    internal var binding: ComponentRoomSelectedBinding

    init {
        val x = LayoutInflater.from(context)
        binding = ComponentRoomSelectedBinding.inflate(x, this)

        // Matches the parent's width and wraps its content's height.
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = CornerBackgroundLarge().also {
            it.setColor(null)
            // The stroke width comes from the shared spacing_x1 dimension, so it follows that
            // design token.
            it.setStroke(R.dimen.spacing_x1.asDimen(), ColorPalette.MERCURY)
        }
    }

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)

        // The handler is replaced on every render and calls whatever callback the rendered state
        // holds when tapped; a null callback makes a tap do nothing.
        setOnClickListener {
            state.onClickListener?.invoke()
        }

        // Both branches set visibility explicitly, because the view is reused across renders; a
        // null, empty or whitespace-only title collapses the row (gone) so it takes no space.
        if (state.title.isNullOrBlank()) {
            binding.titleTextView.gone()
        } else {
            binding.titleTextView.visible()
            binding.titleTextView.text = state.title
        }

        // The subtitle is always shown; a null value gives empty text.
        binding.subtitleTextView.text = state.subtitle

        // A blank URL only hides the photo view and does not clear the image loaded earlier; a
        // non-blank URL loads before the view is made visible.
        if (state.imageUrl.isNullOrBlank()) {
            binding.kosPhotoImageView.gone()
        } else {
            binding.kosPhotoImageView.loadUrl(state.imageUrl)
            binding.kosPhotoImageView.visible()
        }

        binding.rightIconCV.bind { }
    }

    class State : ComponentState() {
        var title: String? = null
        var subtitle: String? = null
        var imageUrl: String? = null
        var onClickListener: (() -> Unit)? = null
    }

    override fun initState() = State()
}
