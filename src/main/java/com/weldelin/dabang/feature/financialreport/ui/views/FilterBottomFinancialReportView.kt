/*
 * Shows a bottom-sheet dialog where the user picks a report interval, a year and, depending on the
 * interval, a month or a semester, then hands the choice to a FilterFinancialReportListener.
 * visibleNow drives the flow: it shows the fragment synchronously, stores the previous
 * FinancialReportFilterModel, wires the apply button and fills the spinners, whose saved positions
 * restore the last choice. Selecting an interval decides which of the month and semester spinners
 * is visible and clears the other's adapter. Apply builds a fresh model from the spinners and
 * calls onConfirm, while cancelling or swiping the sheet away reports only spinner positions
 * through onCancel.
 */
package com.weldelin.dabang.feature.financialreport.ui.views

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.helpers.inflate
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.feature.financialreport.models.FinancialReportFilterModel
import com.weldelin.dabang.feature.financialreport.ui.misc.FilterFinancialReportListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The fragment manager and the listener are not kept when the sheet is recreated (a turned or
 * restored screen): a recreated sheet reports nothing.
 */
class FilterBottomFinancialReportView
(val supportFragmentManager: FragmentManager? = null,
 private val listener: FilterFinancialReportListener? = null,
 val isForceShowDialog: Boolean = false) : BottomSheetDialogFragment() {

    // Created in onCreateDialog. Every later view lookup goes through it, so the button and
    // spinner setup quietly does nothing while it is null.
    private var dialog: BottomSheetDialog? = null
    private var contentView: View? = null
    // First taken from the content view's parent in onCreateDialog, then replaced by initBehavior
    // with the behavior of the design_bottom_sheet container.
    private var behavior: BottomSheetBehavior<*>? = null
    // Hold the text of the latest spinner picks. The month and semester listeners both write
    // valueSpecificPeriod, so it holds whichever of the two fired last.
    private var valueSpecificPeriod = ""
    private var valueFilterPeriod = ""
    private var valueFilterYear = ""
    // Selects the interval list and how interval positions map to the month and semester spinners.
    // It is set in visibleNow before setupSpinners reads it.
    private var downloadPdfFilter = false
    // The last applied filter, used only to restore spinner positions. Reading it before
    // visibleNow assigns it throws.
    private lateinit var filterModel: FinancialReportFilterModel

    // Optional hooks run on hide, drag, outside tap and Back. The null-safe calls skip them while
    // they are unset.
    private var eventBottomSheetCollapsed: (()-> Unit)? = null
    private var eventBottomSheetCanceled: (()-> Unit)? = null

    // Without a context, neither the dialog nor the view is created, and the non-null assertion in
    // initBehavior then throws.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            dialog = BottomSheetDialog(it, R.style.BottomSheetDialog)
            contentView = it.inflate(R.layout.dialog_filter_financial_report, null)
        }

        contentView?.let {
            dialog?.setContentView(it)
            behavior = BottomSheetBehavior.from(it.parent as View)
        }

        initBehavior()
        return dialog as Dialog
    }

    override fun onStart() {
        super.onStart()

        // Expanding here, after the dialog is shown, opens the sheet at full height each time the
        // fragment starts.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initBehavior() {
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // Throws if the dialog was not created or has no design_bottom_sheet container.
        behavior = BottomSheetBehavior.from(bottomSheet!!)
    }

    // Order matters. showNow commits synchronously, so the dialog and its views exist before
    // setup, and filterModel and downloadPdfFilter must be set before setupSpinners reads them.
    // Needs a non-null supportFragmentManager, uses an empty tag and returns this sheet.
    fun visibleNow(isDownloadPdfFilter: Boolean, filterModel: FinancialReportFilterModel): FilterBottomFinancialReportView {
        showNow(supportFragmentManager!!, "")
        this.filterModel = filterModel
        downloadPdfFilter = isDownloadPdfFilter
        setupApplyButton()
        setupSpinners()
        return this
    }

    private fun setupApplyButton() {
        dialog?.apply {
            findViewById<ButtonCV?>(R.id.buttonApplyFilter)?.bind {
                this.buttonText = requireContext().getString(R.string.feature_financial_report_action_using)
                this.buttonSize = ButtonCV.ButtonSize.LARGE
                this.buttonType = ButtonCV.ButtonType.PRIMARY
                this.buttonWidth = -1
                this.componentMargin = Rectangle(Spacing.x0, Spacing.x8, Spacing.x0, Spacing.x20)
                // Tapping the button reports the current selection through confirmFilter.
                onClickListener = { confirmFilter() }
            }
        }

    }

    private fun setupSpinners() {
        val adapterField = ArrayAdapter(requireContext(), R.layout.item_spinner, DateHelper.getTwoYearsList())
        adapterField.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Download-PDF mode uses its own interval list, which onIntervalSelectedListener maps to
        // the sub-spinners differently.
        val resIdfilter = if (!downloadPdfFilter) R.array.feature_financial_report_array_filter_financial_report
        else R.array.financial_report_download_pdf_filter_array
        val adapterGroup = ArrayAdapter.createFromResource(requireContext(),
            resIdfilter, R.layout.item_spinner)
        adapterGroup.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerIntervalFilter)?.setAdapter(adapterGroup)
        // The listener is attached before the selection is set, so the restored interval also
        // shows its matching month or semester spinner.
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerIntervalFilter)?.setOnItemSelectedListener(onIntervalSelectedListener)
        // A negative saved interval position falls back to the first interval.
        if (filterModel.intervalPosition >= 0) {
            dialog?.findViewById<AppCompatSpinner>(R.id.spinnerIntervalFilter)?.setSelection(filterModel.intervalPosition)
        } else {
            dialog?.findViewById<AppCompatSpinner>(R.id.spinnerIntervalFilter)?.setSelection(0)
        }
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerYearFilter)?.setAdapter(adapterField)
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerYearFilter)?.setOnItemSelectedListener(onYearSelectedListener)
        // Position 0 is already the spinner's default, so only later years are set.
        if (filterModel.yearPosition > 0)
            dialog?.findViewById<AppCompatSpinner>(R.id.spinnerYearFilter)?.setSelection(filterModel.yearPosition)

        // Reports positions only, with no text values. The ?: 0 applies only when a spinner view
        // is missing. A month or semester spinner with no adapter reports -1, which the >= 0
        // checks in showSemesterFilter and showMonthFilter skip on the next opening.
        dialog?.setOnCancelListener { dialogInterface ->
            val filterModel = FinancialReportFilterModel()
            filterModel.intervalPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerIntervalFilter)?.selectedItemPosition
                    ?: 0
            filterModel.yearPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerYearFilter)?.selectedItemPosition
                    ?: 0
            filterModel.monthPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerMonthFilter)?.selectedItemPosition
                    ?: 0
            filterModel.semesterPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerSemesterFilter)?.selectedItemPosition
                    ?: 0
            listener?.onCancel(filterModel)
            dialog?.dismiss()
        }

        behavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A swipe to hidden dismisses the dialog and reports the current positions through
                // onCancel, like the cancel listener.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dialog?.dismiss()
                    eventBottomSheetCollapsed?.invoke()
                    val filterModel = FinancialReportFilterModel()
                    filterModel.intervalPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerIntervalFilter)?.selectedItemPosition
                        ?: 0
                    filterModel.yearPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerYearFilter)?.selectedItemPosition
                        ?: 0
                    filterModel.monthPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerMonthFilter)?.selectedItemPosition
                        ?: 0
                    filterModel.semesterPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerSemesterFilter)?.selectedItemPosition
                        ?: 0
                    listener?.onCancel(filterModel)
                }
                else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // With isForceShowDialog, any drag snaps the sheet back to expanded, so it
                    // cannot be swiped away.
                    if (isForceShowDialog) {
                        eventBottomSheetCollapsed?.invoke()
                        behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // Replacing the outside-tap handler means a tap outside only dismisses. The cancel
        // listener, and therefore listener.onCancel, does not run for it.
        val touchOutside = dialog?.getWindow()?.getDecorView()?.findViewById<View>(com.google.android.material.R.id.touch_outside)
        touchOutside?.setOnClickListener(View.OnClickListener {
            eventBottomSheetCanceled?.invoke()
            dialog?.dismiss()
        })

        // Only the release of Back is consumed, so the dialog's default Back handling for that
        // event does not run and the sheet is not cancelled through it. Only
        // eventBottomSheetCanceled runs.
        dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP) {
                eventBottomSheetCanceled?.invoke()

                return@setOnKeyListener true
            }
            false
        }
    }

    // Colours the shown item black and, by position, shows one sub-spinner or hides both. In
    // normal mode, 0 hides both, 1 shows semester and 2 or more shows month. In download mode, 0
    // shows semester and anything else shows month.
    private val onIntervalSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            valueFilterPeriod = parent.selectedItem.toString()
            when (position) {
                0 -> if (downloadPdfFilter) showSemesterFilter() else hideMonthAndSemesterFilters()
                1 -> if (downloadPdfFilter) showMonthFilter() else showSemesterFilter()
                else -> showMonthFilter()
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val onYearSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            valueFilterYear = parent.selectedItem.toString()
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    // Semester and month share valueSpecificPeriod because only one of them is visible at a time.
    private val onSemesterSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            valueSpecificPeriod = parent.selectedItem.toString()
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val onMonthSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            valueSpecificPeriod = parent.selectedItem.toString()
            (parent.getChildAt(0) as TextView).setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    // Clearing the adapters as well as hiding the rows means confirmFilter reads no month text,
    // and both hidden spinners report position -1.
    private fun hideMonthAndSemesterFilters() {
        dialog?.findViewById<LinearLayout?>(R.id.viewMonthFilterSpinner)?.visibility = View.GONE
        dialog?.findViewById<LinearLayout?>(R.id.viewSemesterFilterSpinner)?.visibility = View.GONE
        dialog?.findViewById<AppCompatSpinner?>(R.id.spinnerMonthFilter)?.setAdapter(null)
        dialog?.findViewById<AppCompatSpinner?>(R.id.spinnerSemesterFilter)?.setAdapter(null)
    }

    // A fresh adapter resets the semester spinner to its first item, then the saved
    // semesterPosition is applied again. A negative saved position leaves the first item selected.
    private fun showSemesterFilter() {
        dialog?.findViewById<LinearLayout>(R.id.viewMonthFilterSpinner)?.visibility = View.GONE
        val adapterSemester = ArrayAdapter.createFromResource(requireContext(),
            R.array.feature_financial_report_array_filter_financial_report_semester, R.layout.item_spinner)
        dialog?.findViewById<LinearLayout>(R.id.viewSemesterFilterSpinner)?.visibility = View.VISIBLE
        adapterSemester.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerSemesterFilter)?.setAdapter(adapterSemester)
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerSemesterFilter)?.setOnItemSelectedListener(onSemesterSelectedListener)
        // Clearing the month adapter keeps confirmFilter from reporting a stale month next to a
        // semester.
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerMonthFilter)?.setAdapter(null)
        if (filterModel.semesterPosition >= 0) {
            dialog?.findViewById<AppCompatSpinner>(R.id.spinnerSemesterFilter)?.setSelection(filterModel.semesterPosition)
        }
    }

    // Mirrors showSemesterFilter with the roles swapped: the semester adapter is cleared and the
    // saved monthPosition is restored.
    private fun showMonthFilter() {
        dialog?.findViewById<LinearLayout>(R.id.viewSemesterFilterSpinner)?.visibility = View.GONE
        val adapterMonth = ArrayAdapter.createFromResource(requireContext(),
            R.array.month_string_arrays, R.layout.item_spinner)
        dialog?.findViewById<LinearLayout>(R.id.viewMonthFilterSpinner)?.visibility = View.VISIBLE
        adapterMonth.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerSemesterFilter)?.setAdapter(null)
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerMonthFilter)?.setAdapter(adapterMonth)
        dialog?.findViewById<AppCompatSpinner>(R.id.spinnerMonthFilter)?.setOnItemSelectedListener(onMonthSelectedListener)
        if (filterModel.monthPosition >= 0) {
            dialog?.findViewById<AppCompatSpinner>(R.id.spinnerMonthFilter)?.setSelection(filterModel.monthPosition)
        }
    }
    // Reads every spinner again instead of the value fields. Semester is sent as a 1-based number,
    // so position 1 gives "2", while a cleared semester spinner has position -1 and gives "0".
    // Month text is "" when its adapter is cleared, because selectedItem is then null. Positions
    // are saved as well so the next opening restores them.
    internal fun confirmFilter() {
        val filterModel = FinancialReportFilterModel()
        filterModel.interval = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerIntervalFilter)
            ?.selectedItem?.toString() ?: ""
        filterModel.year = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerYearFilter)
            ?.selectedItem?.toString() ?: ""
        filterModel.month = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerMonthFilter)
            ?.selectedItem?.toString() ?: ""
        filterModel.semester = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerSemesterFilter)
            ?.let { "${it.selectedItemPosition + 1}"} ?: ""
        filterModel.intervalPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerIntervalFilter)
            ?.selectedItemPosition ?: 0
        filterModel.yearPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerYearFilter)
            ?.selectedItemPosition ?: 0
        filterModel.monthPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerMonthFilter)
            ?.selectedItemPosition ?: 0
        filterModel.semesterPosition = dialog?.findViewById<AppCompatSpinner>(R.id.spinnerSemesterFilter)
            ?.selectedItemPosition ?: 0

        // The listener is called before dismissal. With no listener, apply just closes the sheet.
        listener?.onConfirm(filterModel)
        dialog?.dismiss()
    }
}
