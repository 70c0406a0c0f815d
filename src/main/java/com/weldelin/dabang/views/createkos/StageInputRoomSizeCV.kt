/*
 * A FrameLayout picks a room size from two fixed tiles ("3x3" and "3x4") or an "other" option with
 * width and height fields. The chosen option lives in selectedSizeType; every change goes through
 * updateSizeViews, which repaints all three tiles and shows the free-size inputs only for OTHER.
 * The host should call setupSizeRoom first, since it stores the callback that later selections and
 * validation fire, and then reads the result through getSizeRoom. The width and height text passes
 * through DecimalDigitsInputFilter as it is typed, and doValidateOtherRoom checks it again
 * afterwards.
 */
package com.weldelin.dabang.views.createkos

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewStepInputSizeRoomBinding
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import unnamed.RoomSizeClickListener

class StageInputRoomSizeCV
    : FrameLayout {

    // Assigned in inflateLayout from both constructors, so it is ready before any other member
    // runs.
    internal lateinit var binding: ViewStepInputSizeRoomBinding
    // Holds one of EMPTY, SMALL, MEDIUM or OTHER, and is read by getSizeRoom, the query methods
    // and updateSizeViews.
    internal var selectedSizeType: Int = StageInputRoomSizeCV.Companion.EMPTY
    // True only while updateSizeViews runs, so the select methods ignore calls made during a
    // repaint.
    internal var isUpdating: Boolean = false
    // Set by setupSizeRoom and stays null until then, so the safe calls skip it.
    internal var selectedRoomSizeCallback: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        inflateLayout(context)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflateLayout(context)
    }

    companion object {
        const val EMPTY = 0
        const val SMALL = 1
        const val MEDIUM = 2
        const val OTHER = 3
        const val SMALL_VALUE = "3x3"
        const val MEDIUM_VALUE = "3x4"

        /**
         * Does nothing if a repaint is in progress or SMALL is already chosen; otherwise it fires
         * the callback before switching state, then repaints and hides any error.
         */
        @JvmStatic
        fun selectSmallSize(cv: StageInputRoomSizeCV) {
            if (cv.isUpdating)
                return

            if (cv.selectedSizeType != SMALL) {
                cv.selectedRoomSizeCallback?.invoke()
                cv.selectedSizeType = SMALL
                cv.updateSizeViews()
                cv.showErrorView(false)
                cv.updateSizeViews()
            }
        }

        @JvmStatic
        fun selectMediumSize(cv: StageInputRoomSizeCV) {
            if (cv.isUpdating)
                return

            if (cv.selectedSizeType != MEDIUM) {
                cv.selectedRoomSizeCallback?.invoke()
                cv.selectedSizeType = MEDIUM
                cv.updateSizeViews()
                cv.showErrorView(false)
                cv.updateSizeViews()
            }
        }

        /**
         * If the filter's regex fails to compile, the field is disabled and the exception message
         * is shown as its hint instead.
         */
        private fun applyDecimalInputFilter(text: EditText) {
            try {
                text.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(3, 1))
            } catch (e: PatternSyntaxException) {
                text.isEnabled = false
                text.hint = e.message
            }
        }

        /**
         * Rejects a leading or trailing point, any leading zero, more than one point, or more than
         * one decimal digit. For example "12.5" passes, while "05", "0.5", "3." and "2.55" fail;
         * "1.2.3" splits into three parts and fails before result[1] is checked.
         */
        private fun isValidDecimalSize(s: String): Boolean {
            if (s.startsWith(".")
                || s.endsWith(".")
                || s.startsWith("0")
            ) {
                return false
            }

            if (s.contains(".", true)) {
                val result = s.split(".")
                if (result.size > 2 ||
                    result[1].length > 1
                ) {
                    return false
                }
            }
            return true
        }
    }

    // Joins the raw field text with an "x", so width "3.5" and height "4" give "3.5x4". Empty
    // fields give "x".
    private fun getOtherValue(): String {
        val value: String = "${binding.widthEditText.text}x${binding.heightEditText.text}"
        return value
    }

    // Binding must be inflated before the click and text listeners are set, because both setups
    // read views from it.
    private fun inflateLayout(context: Context) {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = ViewStepInputSizeRoomBinding.inflate(inflater, this, true)
        setupOnClickSize()
        setupTextChangedListeners()
    }

    // A blank field returns early with the empty-size message and does not fire the callback.
    // Otherwise the callback fires, and the checks run in order: an exact "0" gets the one-to-nine
    // message, any other failing value (such as "0.5" or "3.") gets the invalid-size message, and
    // the result is showError(false, null).
    fun doValidateOtherRoom(showError: (Boolean, String?) -> Unit) {
        val width: String =
            binding.widthEditText.text.toString()
        val height: String =
            binding.heightEditText.text.toString()

        if (width.isBlank() || height.isBlank()) {
            showError.invoke(true, context.getString(R.string.msg_error_empty_other_room_size))
            return
        }
        selectedRoomSizeCallback?.invoke()
        when {
            width.equals("0", true) || height.equals("0", true) -> {
                showError.invoke(true, context.getString(R.string.msg_error_fill_number_one_to_nine))
            }
            !isValidDecimalSize(width) || !isValidDecimalSize(height) -> {
                showError.invoke(true, context.getString(R.string.msg_error_not_valid_size))
            }
            else -> {
                showError.invoke(false, null)
            }
        }
    }

    // The size argument is used only in the OTHER branch. Each branch sets the text colour and
    // background of all three tiles, so no earlier selection's look survives.
    fun updateSizeViews(size: String? = null) {
        with(binding) {
            isUpdating = true
            when (selectedSizeType) {
                SMALL -> {
                    smallTextView.setTextColor(ColorPalette.WHITE)
                    smallSizeView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_green_border_radius_5)
                    mediumTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    mediumSizeView.background = ContextCompat.getDrawable(
                        context,
                        com.weldelin.dabang.core.R.drawable.bg_white_green_corner_5
                    )
                    otherTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    otherSizeView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_oval_stroke_green)
                    inputSizeOtherView.visibility = View.GONE
                }
                MEDIUM -> {
                    smallTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    smallSizeView.background = ContextCompat.getDrawable(
                        context,
                        com.weldelin.dabang.core.R.drawable.bg_white_green_corner_5
                    )
                    mediumTextView.setTextColor(ColorPalette.WHITE)
                    mediumSizeView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_green_border_radius_5)
                    otherTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    otherSizeView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_oval_stroke_green)
                    inputSizeOtherView.visibility = View.GONE
                }
                OTHER -> {
                    smallTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    smallSizeView.background = ContextCompat.getDrawable(context, com.weldelin.dabang.core.R.drawable.bg_white_green_corner_5)
                    mediumTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    mediumSizeView.background = ContextCompat.getDrawable(context, com.weldelin.dabang.core.R.drawable.bg_white_green_corner_5)
                    otherTextView.setTextColor(ColorPalette.WHITE)
                    otherSizeView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_oval_green)
                    inputSizeOtherView.visibility = View.VISIBLE
                    // Splitting "3.5x4" gives width "3.5" and height "4". In "5x" the empty height
                    // is skipped, and "5" has no "x", so neither field changes. Each setText also
                    // triggers that field's watcher, which hides the error view.
                    size?.takeIf { it.isNotBlank() }?.let {
                        val result: List<String> = it.split("x")
                        if (result.size > 1) {
                            if (!result[0].isBlank()) {
                                binding.widthEditText.setText(result[0])
                            }
                            if (!result[1].isBlank()) {
                                binding.heightEditText.setText(result[1])
                            }
                        }
                    }
                }
                else -> {
                    smallTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    smallSizeView.background = ContextCompat.getDrawable(
                        context,
                        com.weldelin.dabang.core.R.drawable.bg_white_green_corner_5
                    )
                    mediumTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    mediumSizeView.background = ContextCompat.getDrawable(
                        context,
                        com.weldelin.dabang.core.R.drawable.bg_white_green_corner_5
                    )
                    otherTextView.setTextColor(ColorPalette.MINE_SHAFT)
                    otherSizeView.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_oval_stroke_green)
                    inputSizeOtherView.visibility = View.GONE
                }
            }
            isUpdating = false
        }
    }

    // Each tile gets its own RoomSizeClickListener, built from this view and that tile's index.
    private fun setupOnClickSize() {
        with(binding) {
            // 0 = small, 1 = medium, 2 = other
            smallSizeView.setOnClickListener(RoomSizeClickListener(this@StageInputRoomSizeCV, 0))
            mediumSizeView.setOnClickListener(RoomSizeClickListener(this@StageInputRoomSizeCV, 1))
            otherSizeView.setOnClickListener(RoomSizeClickListener(this@StageInputRoomSizeCV, 2))
        }
    }

    private fun setupTextChangedListeners() {
        with(binding) {
            widthEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Typing "3,5" becomes "3.5" here. The setText call runs the watcher again, but
                // the new text has no comma, so it doesn't loop. The cursor is moved to the end
                // because setText resets it, and any edit clears the error view.
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().contains(",")) {
                        widthEditText.setText(s.toString().replace(",", "."))
                        widthEditText.setSelection(widthEditText.length())
                    }
                    showErrorView(false)
                }
            })
            // The filter reads a comma as a point, so "3," gets past it and the watcher above can
            // swap the comma out.
            applyDecimalInputFilter(widthEditText)

            heightEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().contains(",")) {
                        heightEditText.setText(s.toString().replace(",", "."))
                        heightEditText.setSelection(heightEditText.length())
                    }
                    showErrorView(false)
                }
            })
            applyDecimalInputFilter(heightEditText)
        }
    }

    // EMPTY gives null. OTHER gives the live field text, which may still be invalid unless
    // doValidateOtherRoom was checked first.
    fun getSizeRoom(): String? {
        return when (selectedSizeType) {
            OTHER -> getOtherValue()
            MEDIUM -> MEDIUM_VALUE
            SMALL -> SMALL_VALUE
            else -> null
        }
    }

    fun isEmptySizeRoom(): Boolean {
        return selectedSizeType == EMPTY
    }

    // Reflects only the error view's current visibility, which any edit or tile selection resets
    // to hidden.
    fun isError(): Boolean {
        return with(binding.errorView) {
            visibility == View.VISIBLE
        }
    }

    fun isSelectedOtherSizeRoom(): Boolean {
        return selectedSizeType == OTHER
    }

    // The callback is stored but not fired here. Null or "" gives EMPTY, an exact "3x3" or "3x4"
    // picks that tile, and any other string, such as "4x5", becomes OTHER with its parts loaded
    // into the fields.
    fun setupSizeRoom(size: String?, selectedRoomSize: () -> Unit) {
        selectedRoomSizeCallback = selectedRoomSize
        if (size.isNullOrEmpty()) {
            selectedSizeType = EMPTY
            updateSizeViews()
        } else {
            when (size) {
                SMALL_VALUE -> {
                    selectedSizeType = SMALL
                    updateSizeViews()
                }
                MEDIUM_VALUE -> {
                    selectedSizeType = MEDIUM
                    updateSizeViews()
                }
                else -> {
                    selectedSizeType = OTHER
                    updateSizeViews(size)
                }
            }
        }
    }

    // With no arguments the error view is shown with empty text. Hiding it also clears its text.
    fun showErrorView(
        isVisible: Boolean = true,
        errorMessage: String = ""
    ) {
        with(binding) {
            errorView.visibility = if (isVisible) View.VISIBLE else View.GONE
            errorView.text = errorMessage
        }
    }

    // maxDigitsIncludingPoint caps whole-number input, and one digit of that budget is given up
    // when a point is present.
    class DecimalDigitsInputFilter(maxDigitsIncludingPoint: Int, maxDecimalPlaces: Int) :
        InputFilter {
        /**
         * With (3, 1) this becomes "[0-9]{0,3}+|[0-9]{0,2}+\.[0-9]{0,1}". The field's text after
         * the edit must be up to three digits, or up to two digits followed by a point and up to
         * one decimal digit. Empty text and a lone point also match.
         */
        private val pattern: Pattern = Pattern.compile(
            "[0-9]{0," + maxDigitsIncludingPoint + "}+|[0-9]{0," + (maxDigitsIncludingPoint - 1)
                + "}+\\.[0-9]{0," + maxDecimalPlaces + "}"
        )

        // Rejects the input when the text after the edit would not match the pattern
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The match runs on the text after inserting source into dest, with a comma read as a
            // point so the watcher can still swap it. Returning "" discards the inserted
            // characters, and null keeps them.
            val result = dest?.let {
                // With dest "12", inserting "5" gives "125", which matches. Inserting "3" after
                // that gives "1253", which fits neither branch and is rejected. "12.3" followed by
                // "4" gives "12.34" and is rejected too.
                it.replaceRange(dstart, dend, source?.subSequence(start, end) ?: "")
                    .toString().replace(',', '.')
            }
            val matcher = result?.let { pattern.matcher(it) }
            // When dest is null, matcher is null and matches() is never run, so the comparison
            // with false fails and the input is kept.
            return if (matcher?.matches() == false) "" else null
        }
    }
}
