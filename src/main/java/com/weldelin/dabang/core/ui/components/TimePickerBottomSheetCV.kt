/*
 * Bottom-sheet modal for picking a time slot, created through create with a State that holds the
 * title, hour range, button text, default selection and a selection callback. The layout is bound
 * in inflateView, and onViewCreated then launches TimePickerBottomSheetRenderer on the main
 * dispatcher to fill the views. generateArrayTime turns an hour range into radio options at
 * half-hour steps.
 */
package com.weldelin.dabang.core.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.databinding.CvTimePickerBottomSheetBinding
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ModalHeightSetup
import java.util.ArrayList
import java.util.Locale

class TimePickerBottomSheetCV : BaseModalCV() {
    companion object {
        /**
         * Factory method to create TimePickerBottomSheetCV.
         *
         * ```kotlin
         * TimePickerBottomSheetCV.create {
         *     timePickerTitle = "Hello, World"
         * }
         * ```
         *
         * @param init callback to initialize state of the component.
         * @return TimePickerBottomSheetCV component.
         */
        fun create(
            init: State.() -> Unit
        ): TimePickerBottomSheetCV {
            return TimePickerBottomSheetCV().apply {
                bind(State().apply(init))
            }
        }
    }

    /**
     * A state of TimePickerBottomSheetCV component
     */
    class State {
        var isCancelable: Boolean = false
        var timePickerTitle: String = ""
        var timePickerStart: Int = 0
        var timePickerEnd: Int = 0
        var timePickerButtonText: String = ""
        var onAfterSelectTimeListener: ((String) -> Unit)? = null
        /** Id of the time option shown selected when the sheet opens; none when null. */
        var defaultValue: Int? = null
    }


    internal lateinit var binding: CvTimePickerBottomSheetBinding
    internal var state = State()

    fun bind(state: State) {
        this.state = state
    }

    init {
        setFragmentRes(R.layout.cv_time_picker_bottom_sheet)
    }

    /**
     * Launched on the main dispatcher in this component's own coroutine scope. The returned Job
     * lets the caller wait for it or cancel it.
     */
    internal fun setupModalHeight(view: View): Job {
        return launch(Dispatchers.Main, block = ModalHeightSetup(view, this@TimePickerBottomSheetCV))
    }

    /**
     * Builds one option per half hour from timeStart:00 to timeEnd:00, with ids counting up from
     * 1. For example, 9..11 gives 1 09:00, 2 09:30, 3 10:00, 4 10:30 and 5 11:00. Equal bounds
     * give a single option, and a reversed range gives an empty list.
     */
    @VisibleForTesting
    fun generateArrayTime(timeStart: Int, timeEnd: Int): ArrayList<RadioCVState> {
        val result = ArrayList<RadioCVState>()
        if (timeStart > timeEnd) return result
        // Advanced by two per hour, so each hour's :00 option has an odd id and its :30 option the
        // next even id, even when that :30 option is left out.
        var temp1 = 1
        for (hour in timeStart..timeEnd) {
            val time = RadioCVState().apply {
                id = temp1
                radioDescription =
                    String.format(Locale.getDefault(), "%02d:00", hour)
            }

            val time30 = RadioCVState().apply {
                id = temp1 + 1
                radioDescription =
                    String.format(Locale.getDefault(), "%02d:30", hour)
            }
            temp1 += 2
            result.add(time)

            // The half-hour slot of the last hour is left out
            if(hour < timeEnd) {
                result.add(time30)
            }
            if(hour == timeEnd){
                break
            }
        }
        return result
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The lateinit binding is set here, so it must not be read before the base class calls
        // inflateView.
        binding = CvTimePickerBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launch(Dispatchers.Main) {
            TimePickerBottomSheetRenderer(this@TimePickerBottomSheetCV).invoke()
        }
    }
}
