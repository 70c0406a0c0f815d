/*
 * Shows a month-and-year picker as a full-width dialog, with a year selector above a three-column
 * grid of the twelve months. newInstance writes only the values it is given into the arguments
 * bundle. onViewCreated reads them back through setFromArguments, using the current month and year
 * for any missing key, and then binds the year selector and the month grid. The year selector
 * stores each change in selectedYear. Each month item is built with its month number and this
 * fragment.
 */
package com.dormelor.pay.ui.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.dormelor.pay.databinding.DialogChooseMonthBinding
import com.dormelor.pay.interfaces.EventListener
import com.dormelor.pay.ui.components.MonthItemComponent
import com.dormelor.pay.ui.components.YearSelectorComponent
import java.util.Calendar
import unnamed.StateBinder2

class ChooseMonthDialog : DialogFragment() {

    private lateinit var binding: DialogChooseMonthBinding

    /**
     * Null until setListener is called.
     */
    internal var listener: EventListener<String>? = null

    internal var month: Int = Calendar.getInstance().get(Calendar.MONTH) + 2

    internal var year: Int = Calendar.getInstance().get(Calendar.YEAR)

    internal var minYear: Int = MIN_YEAR

    internal var maxYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * The year the selector shows now. setFromArguments resets it to year, and each selector
     * change updates it, so it can differ from year once the user scrolls.
     */
    internal var selectedYear = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * STYLE_NO_TITLE removes the dialog's title bar; setStyle only takes effect before the dialog
     * is created, which is why it is called in onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogChooseMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The window exists only once the dialog has started, so it is sized here: full screen width,
     * height fitted to its content, and a transparent window background so only the layout's own
     * background is drawn.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first so the selector and month items are bound with the passed
        // values, not the field defaults.
        setFromArguments()

        bindYearComponentView()
        bindAdapter()
    }

    fun bindAdapter() {
        // Three columns over twelve items gives four rows of months.
        val adapter = binding.monthRecyclerView.gridLayoutAdapter(requireContext(), 3)
        val items = arrayListOf<Component<*>>()
        for (month in 1..12) {
            // Month name, the shown month marked; a click answers the listener (StateBinder2 5).
            val binder: MonthItemComponent.State.() -> Unit = {
                StateBinder2(month, this@ChooseMonthDialog, 5).invoke(this)
            }

            // Every item shares one view type, the hash of the component class; binding on attach
            // and unbinding on detach keeps a recycled view from holding the previous month's
            // state.
            items.add(
                Component(MonthItemComponent::class.java.hashCode()) { _: Context ->
                    MonthItemComponent(requireContext())
                }
                    .onAttached { it.bind(binder) }
                    .onDetached { it.unbind() }
            )
        }

        adapter.setNewList(items.toList())
    }

    fun bindYearComponentView() {
        val state = YearSelectorComponent.State().also {
            it.value = year
            it.minValue = minYear
            it.maxValue = maxYear
            // Only stores the chosen year; nothing is rebound here.
            it.onChanged = { year -> selectedYear = year }
        }
        binding.yearComponentView.bind(state)
    }

    fun setFromArguments() {
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12: in March, get returns 2 and the
        // default becomes 3. The elvis branch covers a null bundle, and the getInt default covers
        // a missing key.
        this.month = arguments?.getInt(EXTRA_MONTH, Calendar.getInstance().get(Calendar.MONTH) + 1)
            ?: (Calendar.getInstance().get(Calendar.MONTH) + 1)
        this.year = arguments?.getInt(EXTRA_YEAR, Calendar.getInstance().get(Calendar.YEAR))
            ?: Calendar.getInstance().get(Calendar.YEAR)
        // No default is passed, so a missing key gives 0; newInstance always writes this key,
        // falling back to MIN_YEAR.
        this.minYear = arguments?.getInt(EXTRA_MIN_YEAR) ?: MIN_YEAR
        this.maxYear = arguments?.getInt(EXTRA_MAX_YEAR, Calendar.getInstance().get(Calendar.YEAR))
            ?: Calendar.getInstance().get(Calendar.YEAR)

        this.selectedYear = year
    }

    fun setListener(listener: EventListener<String>) {
        this.listener = listener
    }

    fun isShowing(): Boolean {
        // False when no dialog exists yet or it has been torn down.
        return dialog?.isShowing == true
    }

    companion object {
        const val MIN_YEAR = 2015

        const val EXTRA_MONTH = "month"
        const val EXTRA_YEAR = "year"
        const val EXTRA_MIN_YEAR = "min_year"
        const val EXTRA_MAX_YEAR = "max_year"

        /**
         * Null values are left out of the bundle, so setFromArguments falls back to today. For
         * example, newInstance(month = 3) opens on March of the current year, with maxYear set to
         * the current year.
         */
        fun newInstance(
            month: Int? = null,
            year: Int? = null,
            minYear: Int = MIN_YEAR,
            maxYear: Int? = null
        ): ChooseMonthDialog {
            val fragment = ChooseMonthDialog()

            val args = Bundle()

            month?.let {
                args.putInt(EXTRA_MONTH, it)
            }

            year?.let {
                args.putInt(EXTRA_YEAR, it)
            }

            maxYear?.let {
                args.putInt(EXTRA_MAX_YEAR, it)
            }

            args.putInt(EXTRA_MIN_YEAR, minYear)

            fragment.arguments = args

            return fragment
        }
    }
}
