/*
 * Shows a bottom sheet holding a NumberPicker, a title and OK and cancel buttons. visibleNow is
 * the entry point: showNow runs the fragment transaction at once, so onCreateView has already set
 * the lateinit binding before the title, picker and buttons are touched. The picker either steps
 * by index through labels the caller supplies or covers a numeric range whose labels
 * getDisplayValue builds. Value changes and button clicks go to handlers built with this fragment
 * and an index, while onItemSelected holds a callback that callers assign with setOnItemSelected.
 */
package com.weldelin.dabang.views

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ViewBottomNumberPickerBinding
import com.weldelin.dabang.helper.extensions.setColorNumberPicker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Field
import unnamed.NumberPickerValueChangeListener
import unnamed.PickerButtonClickHandler

class BottomNumberPickerView : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before the sheet is shown throws.
     */
    internal lateinit var binding: ViewBottomNumberPickerBinding

    /**
     * Must be assigned before anything reads it, or the read throws.
     */
    lateinit var onItemSelected: ((Int) -> Unit)

    // Function form used by the callers; named apart on the JVM from the property's own setter.
    @JvmName("assignOnItemSelected")
    fun setOnItemSelected(listener: (Int) -> Unit) {
        onItemSelected = listener
    }
    /**
     * Starts at the default passed to setupTotalRoomPicker. That default is an index into
     * displaysValues when labels are given, and the number itself otherwise.
     */
    internal var selectedValue: Int = 0

    fun visibleNow(
        context: Context,
        title: String,
        supportFragmentManager: FragmentManager,
        defaultValue: Int,
        minimalValue: Int = 0,
        maxValue: Int = 0,
        displaysValues: Array<String>? = null
    ): BottomNumberPickerView {

        // Must come before any binding access, because it commits the transaction synchronously
        // and so creates the view.
        showNow(supportFragmentManager, "")
        binding.titleTextView.setText(title)
        setupTotalRoomPicker(context, defaultValue, minimalValue, maxValue, displaysValues)
        binding.okButton.setOnClickListener(PickerButtonClickHandler(this, 0))
        binding.cancelButton.setOnClickListener(PickerButtonClickHandler(this, 1))

        return this
    }

    /**
     * With labels, defaultValue is an index: for ["A", "B", "C"] the range is 0..2 and a
     * defaultValue of 1 picks "B". Without labels the range is minimalValue..maxValue, and the
     * defaults of 0 and 0 allow only "0".
     */
    fun setupTotalRoomPicker(context: Context, defaultValue: Int = 0, minimalValue: Int = 0, maxValue: Int, displaysValues: Array<String>? = null) {
        selectedValue = defaultValue
        binding.numberPicker.apply {
            if (displaysValues != null) {
                // The range is set before displayedValues so that the array length matches max -
                // min + 1.
                setMinValue(0)
                setMaxValue(displaysValues.size - 1)
                displayedValues = displaysValues
                setOnValueChangedListener(NumberPickerValueChangeListener(this@BottomNumberPickerView, 0))
                value = defaultValue
            } else {
                setMinValue(minimalValue)
                setMaxValue(maxValue)
                displayedValues = getDisplayValue(minimalValue, maxValue)
                setOnValueChangedListener(NumberPickerValueChangeListener(this@BottomNumberPickerView, 1))
                value = defaultValue
            }
            setColorNumberPicker(binding.numberPicker, ContextCompat.getColor(context, R.color.black))
            // Looks up the private divider field of NumberPicker by name and swaps in a
            // transparent drawable to hide the selection lines. Failures are only printed, and if
            // no field has that name the loop ends and the picker is left unchanged.
            val pickerFields: Array<Field> = NumberPicker::class.java.declaredFields
            for (i in pickerFields.indices) {
                val pf = pickerFields[i]
                if (pf.name == "mSelectionDivider") {
                    pf.setAccessible(true)
                    try {
                        pf.set(this, ColorDrawable(0))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    } catch (e: Resources.NotFoundException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                    break
                }
            }
        }
    }

    /**
     * Builds one label per integer, so 2..4 gives ["2", "3", "4"]. Every slot is filled, so the
     * cast to non-null strings holds when maxValue >= minValue.
     */
    fun getDisplayValue(minValue: Int, maxValue: Int): Array<String> {
        val result = arrayOfNulls<String>(maxValue - minValue + 1)
        var count = 0
        for (i in minValue..maxValue) {
            result[count] = i.toString()
            count++
        }
        return result as Array<String>
    }

    /****====== default lifecycle ******/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the bottom sheet dialog hosts the returned root.
        binding = ViewBottomNumberPickerBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }
}
