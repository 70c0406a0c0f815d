/*
 * A dialog fragment that shows a date picker set up from a State: min, max and current dates, a
 * cancel flag, and a callback for the chosen date. Callers build it through create, which runs an
 * init block on a new State. onCreateView inflates the layout, onStart makes the window
 * transparent and full width, and onViewCreated passes the fragment and the State to a
 * DatePickerDialogBinder. bind must therefore run before the view is created for the State to take
 * effect.
 */
package com.weldelin.dabang.core.ui.components

import unnamed.DatePickerDialogBinder
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.core.databinding.CvDatePickerDialogBinding
import java.util.Calendar
import java.util.Date

class DatePickerDialogCV : DialogFragment() {
    private lateinit var binding: CvDatePickerDialogBinding
    /**
     * Starts as a default State, so a dialog shown without bind uses today for all three dates and
     * has no callback.
     */
    private var state: State = State()
    fun bind(state: State) {
        this.state = state
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding's static inflate method is resolved by name
        binding = CvDatePickerDialogBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, inflater, container, false) as CvDatePickerDialogBinding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Full screen width, and height sized to the dialog content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = this.state

        binding.datePickerSurveyCV.bind(DatePickerDialogBinder(this, state))
    }

    companion object {
        /**
         * Builds the State first and binds it at once, so it is in place before the fragment's
         * view exists.
         */
        fun create(init: State.() -> Unit): DatePickerDialogCV {
            return DatePickerDialogCV().apply {
                bind(State().apply(init))
            }
        }
    }

    class State {
        /**
         * Each Calendar is set to the moment the State is created, until the caller replaces it.
         */
        var dateDialogMinDate = Calendar.getInstance()
        var dateDialogMaxDate = Calendar.getInstance()
        var dateDialogCurrentDate = Calendar.getInstance()
        var isEnableCancel = false
        /**
         * Null means picking a date triggers no callback.
         */
        var onAfterSelectDateListener: ((Date) -> Unit)? = null
    }
}
