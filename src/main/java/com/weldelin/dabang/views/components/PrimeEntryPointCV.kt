/*
 * Shows the entry card for a dashboard model with its title, subtitle, an optional "new" label and
 * a button. Right after inflation, init snapshots the layout's constraints into defaultConstraints
 * and gives the card a large-corner background with a 1 dp ALTO stroke. render applies padding and
 * margin and sets the texts. It then either shows the label and re-pins the image to it, or
 * restores the snapshot and hides the label. The button's click listener is passed along from the
 * State.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.weldelin.dabang.databinding.CvPrimeEntryPointBinding
import com.weldelin.dabang.feature.mamiprime.models.DashboardEntryPointModel
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState

class PrimeEntryPointCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = ZERO
) : ConstraintContainer<PrimeEntryPointCV.State>(context, attributeSet, defStyle) {

    internal var binding: CvPrimeEntryPointBinding

    /**
     * Holds the constraints as inflated. Without this snapshot, the pins made for a new entry
     * would stay after a later render with isNew false.
     */
    private val defaultConstraints = ConstraintSet()

    init {
        binding = CvPrimeEntryPointBinding.inflate(LayoutInflater.from(context), this)
        // This must follow the inflate call, since clone copies the constraints of the children
        // that exist at that moment.
        defaultConstraints.clone(this)
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
        background = CornerBackgroundLarge().apply {
            setColor(null)
            setStroke(1.dp, ColorPalette.ALTO)
        }
    }

    override fun initState(): State {
        return State()
    }

    override fun render(state: State) {
        setComponentPadding(padding = state.componentPadding)
        setComponentMargin(margin = state.componentMargin)

        val entryPointModel = state.entryPointModel
        // With a null model, both texts become empty strings.
        binding.titlePrimeTextView.text = entryPointModel?.title.orEmpty()
        binding.descPrimeTextView.text = entryPointModel?.subtitle.orEmpty()

        // When isNew is false or the model is null, the label is hidden and the image constraints
        // return to the inflated layout.
        if (state.entryPointModel?.isNew == true) {
            binding.newLabelCv.visible()
            // The new set starts as a copy of the current layout, so every view keeps its place
            // except the image. The image is pinned to the parent's left and top, and its bottom
            // lines up with the label's bottom.
            ConstraintSet().apply {
                clone(this@PrimeEntryPointCV)
                connect(binding.primeImageView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
                connect(binding.primeImageView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(
                    binding.primeImageView.id,
                    ConstraintSet.BOTTOM,
                    binding.newLabelCv.id,
                    ConstraintSet.BOTTOM
                )
            }.applyTo(this)
            binding.newLabelCv.bind {
                // The label text is fixed here and not read from the model.
                labelText = "Baru"
            }
        } else {
            // For example, a render with isNew true followed by one with isNew false puts the
            // image back to its inflated constraints before the label is hidden.
            defaultConstraints.applyTo(this)
            binding.newLabelCv.visibility = View.GONE
        }

        // The listener is passed on even when it is null, replacing any listener an earlier render
        // gave the button.
        binding.primeButtonCV.bind {
            onClickListener = state.buttonClickListener
        }
    }

    class State(): ComponentState() {
        var entryPointModel: DashboardEntryPointModel? = null
        var buttonClickListener: ((View) -> Unit)? = null
    }

    companion object {
        private const val ZERO = 0
    }
}
