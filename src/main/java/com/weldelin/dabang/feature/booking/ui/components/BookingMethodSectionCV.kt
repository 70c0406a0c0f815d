/*
 * Draws the booking method section: a fixed title and subtitle, an edit link, and the chosen
 * method's name, description and value from State. The constructor inflates the layout and sets
 * full-width sizing and padding once. Each render then applies the margin, binds the fixed
 * strings, wires the edit link to the current state and fills the content views. Callers change
 * the section by supplying a new State, and any of its fields may be null.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvBookingMethodSectionBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.SwitchBindingLambda

class BookingMethodSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = defaultStyle
) : ConstraintContainer<BookingMethodSectionCV.State>(context, attributeSet, defStyle) {

    companion object {
        const val defaultStyle = 0
    }

    internal lateinit var binding: CvBookingMethodSectionBinding

    init {
        binding = CvBookingMethodSectionBinding.inflate(LayoutInflater.from(context), this)

        setContainerParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        setContainerPadding(Spacing.x16, Spacing.x24)
    }

    private fun setContentView(state: State) {
        binding.nameCv.bind {
            text = state.name
        }

        binding.descriptionCv.bind {
            text = state.description
        }

        binding.valueCv.bind {
            text = state.value
        }

        // Visibility follows the text: a null, empty or whitespace-only description such as "  "
        // hides the view, while the name and value views stay visible even when null.
        binding.descriptionCv.isVisible = !state.description.isNullOrBlank()
    }

    private fun setEditButtonView(state: State) {
        // "Ubah"; the link reads onEditClick when tapped (BookingMethodSectionBinder 3), so a null
        // handler makes the tap do nothing.
        binding.editCv.bind(SwitchBindingLambda(7, this, state))
    }

    override fun initState(): State {
        return State()
    }

    /**
     * The margin comes from State, so it is applied on each render rather than once in init.
     */
    override fun render(state: State) {
        setComponentMargin(state.componentMargin)

        binding.titleCv.bind {
            text = context.getString(R.string.feature_booking_title_booking_method)
        }

        setEditButtonView(state)

        binding.subtitleCv.bind {
            text = context.getString(R.string.feature_booking_title_select_booking_method)
        }

        setContentView(state)
    }

    /**
     * All fields default to null, so the fresh State from initState renders an empty name and
     * value with the description hidden.
     */
    class State : ComponentState() {
        var name: String? = null
        var description: String? = null
        var value: String? = null
        var onEditClick: (() -> Unit)? = null
    }
}
