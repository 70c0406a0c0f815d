/*
 * Shows one verification method as a card with a description and an image, and makes the whole
 * card clickable. Size, padding and a medium shadow are fixed once in init, so State carries only
 * content and the click callback and has no margin or padding fields. render sets the description
 * text, then passes the State to VerificationMethodBinder2 twice: once to bind the image view and
 * once as the card's click handler.
 */
package com.weldelin.dabang.views.components

import unnamed.VerificationMethodBinder2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.databinding.CvChooseVerificationMethodBinding
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class ChooseVerificationMethodCV @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeContainer<ChooseVerificationMethodCV.State>(context, attrs, defStyle) {

    @VisibleForTesting
    var binding = CvChooseVerificationMethodBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(
            Spacing.x20,
            Spacing.x24
        )
        shadowMedium(CornerRadius.MEDIUM)
    }

    class State {
        var description: String? = null
        /**
         * A drawable resource id, or null when none is given.
         */
        @DrawableRes
        var image: Int? = null
        var onActionClickListener: (() -> Unit)? = null
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        binding.descriptionTextView.text = state.description
        binding.verificationImageView.bind(VerificationMethodBinder2(state, 0))

        // A new binder is created on each render and replaces the card's previous click listener.
        setOnClickListener(VerificationMethodBinder2(state, 1)::invoke)
    }
}
