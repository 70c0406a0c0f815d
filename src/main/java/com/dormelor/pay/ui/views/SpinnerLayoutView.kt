/*
 * A spinner-style field with a selected-value text, a bottom line and a coloured note under it. It
 * is filled first from XML attributes and later through static binding adapters. setNoteText sets
 * the note text and its colour, while setErrorView only recolours the bottom line. The adapters
 * for clicks, room count and selected value act on the inner binding.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.dormelor.pay.R
import com.dormelor.pay.databinding.PartialSpinnerBinding
import com.weldelin.dabang.lib.core.ui.R as KotlinCoreR
import com.weldelin.dabang.lib.ui.component.R as KotlinCoreComponentR

class SpinnerLayoutView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val binding = PartialSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {

        @JvmStatic
        fun setClickedSpinnerListener(view: SpinnerLayoutView, listener: () -> Unit) {
            if (view.context != null) {
                view.binding.spinnerView.setOnClickListener { listener() }
            }
        }

        @JvmStatic
        fun setSpinnerGreenTextValue(view: SpinnerLayoutView, number: Int?) {
            if (view.context != null) {
                // A null count leaves the note unchanged. Above zero, the room-left format string
                // is shown with the count, so 3 gives that string formatted with 3. Zero or below
                // shows the full-room text. Both go in with isNumber false, so they take the jade
                // colour.
                val hasRoomLeft = number
                if (hasRoomLeft != null) {
                    val text = when (hasRoomLeft > 0) {
                        true -> view.context.getString(R.string.title_format_room_left_number).format(hasRoomLeft)
                        false -> view.context.getString(R.string.title_room_full_filled)
                    }
                    view.setNoteText(text, false)
                }
            }
        }

        @JvmStatic
        fun setSpinnerTextValue(view: SpinnerLayoutView, value: String?) {
            // Null or blank values are ignored, so the text already shown, such as the XML title,
            // stays.
            if (value != null) {
                val getSpinnerValue = value
                if (getSpinnerValue.isNotBlank()) {
                    view.binding.selectedTextView.setText(getSpinnerValue)
                }
            }
        }
    }


    init {

        val attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.SpinnerLayoutView)
        val spinnerTitleText = attributes.getString(R.styleable.SpinnerLayoutView_spinnerTitleText)
        val spinnerGreenNoteText = attributes.getString(R.styleable.SpinnerLayoutView_spinnerGreenNoteText)
        val spinnerRedNoteText = attributes.getString(R.styleable.SpinnerLayoutView_spinnerRedNoteText)

        if (!spinnerTitleText.isNullOrBlank()) {
            binding.selectedTextView.setText(spinnerTitleText)
        }

        // The green note wins when both are set, because the red note applies only when the green
        // one is null or blank. With neither set, the note view and the bottom line keep their
        // layout defaults.
        if (!spinnerGreenNoteText.isNullOrBlank()) {
            setErrorView(false)
            setNoteText(spinnerGreenNoteText, false)

        } else if (!spinnerRedNoteText.isNullOrBlank()) {
            setErrorView(true)
            setNoteText(spinnerRedNoteText, true)
        }

        attributes.recycle()
    }

    private fun setErrorView(isError: Boolean) {
        val activeStateColor = when (isError) {
            true -> R.color.trinidad
            false -> KotlinCoreR.color.alto
        }

        binding.bottomLineView.setBackgroundColor(ContextCompat.getColor(getContext(), activeStateColor))
    }

    /**
     * isNumber true colours the note trinidad and false colours it jade. Blank text hides the note
     * view with GONE, but the text and colour are still set.
     */
    fun setNoteText(text: String, isNumber: Boolean) {
        val textColor = when (isNumber) {
            true -> R.color.trinidad
            false -> KotlinCoreComponentR.color.jade
        }

        binding.noteTextView.setVisibility(if (text.isNotBlank()) View.VISIBLE else View.GONE)
        binding.noteTextView.setText(text)
        binding.noteTextView.setTextColor(ContextCompat.getColor(getContext(), textColor))
    }
}
