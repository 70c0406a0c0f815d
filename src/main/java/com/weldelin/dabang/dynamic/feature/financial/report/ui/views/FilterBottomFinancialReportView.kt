/*
 * Shows a bottom sheet where the user picks a report period: an interval spinner decides whether a
 * semester or month spinner appears next to the year spinner, and the apply button sends the picks
 * to the listener. visibleNow runs the setup: it shows the fragment synchronously so that
 * onCreateDialog and onCreateView have already run and binding exists. It then stores the previous
 * filter and the PDF flag and wires the button and spinners. Picking an interval calls one of the
 * three setup*FilterSelected methods, which swap adapters and restore saved positions from
 * filterModel. With forceShowDialog set, dragging and the back key cannot close the sheet.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.helpers.inflate
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.DialogFilterFinancialReportBinding
import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.FilterFinancialReportListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.CloseClickHandler
import unnamed.DialogCancelListener
import unnamed.DialogKeyListener

/**
 * The fragment manager and the listener are not kept when the sheet is recreated (a turned or
 * restored screen): a recreated sheet reports nothing.
 */
class FilterBottomFinancialReportView(private val fragmentManager: FragmentManager? = null, internal val filterListener: FilterFinancialReportListener? = null, private val forceShowDialog: Boolean = false): BottomSheetDialogFragment() {

    /**
     * Filled in onCreateView; every setup method reads it, so none may run before the fragment's
     * view exists, which showNow in visibleNow ensures.
     */
    internal lateinit var binding: DialogFilterFinancialReportBinding

    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Taken in onCreateDialog; onStart and the drag rule in setupView act on it, and both do
     * nothing while it is null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var rootView: View? = null
    /**
     * Previous selections to restore; only its position fields are read, and negative positions
     * mean nothing to restore. onButtonClick builds a separate model, so a confirm does not update
     * this field.
     */
    @VisibleForTesting
    lateinit var filterModel: FinancialReportFilterModel
    /**
     * Chooses between the regular interval array and the download-PDF one in setupView, and so how
     * intervalListener maps positions.
     */
    private var downloadPdfFilter = false
    private var valueFilterPeriod: String = ""
    private var valueFilterYear: String = ""
    private var valueSpecificPeriod: String = ""
    private var eventBottomSheetCollapsed: (() -> Unit)? = null
    /**
     * Throws a NullPointerException when no fragment manager was passed to the constructor.
     */
    fun getSupportFragmentManager(): FragmentManager {
        return fragmentManager!!
    }

    fun isForceShowDialog(): Boolean {
        return forceShowDialog
    }

    /**
     * Runs whenever the interval spinner settles on an item, including the selection set in
     * setupView, so the dependent spinner is rebuilt each time the sheet opens. The shown item is
     * child 0 of the spinner and is recoloured black.
     */
    private val intervalListener: AdapterView.OnItemSelectedListener = object :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            (parent.getChildAt(0) as? TextView)?.setTextColor(ContextCompat.getColor(requireContext(), com.weldelin.dabang.R.color.black))
            valueFilterPeriod = parent.selectedItem.toString()
            // The download-PDF interval list starts one step finer than the regular one
            when (position) {
                0 -> {
                    if (downloadPdfFilter) setupSemesterFilterSelected() else setupYearFilterSelected()
                }
                // Position 1 gives the month spinner for a PDF filter and the semester spinner
                // otherwise; any position from 2 up gives the month spinner in both cases.
                1 -> {
                    if (downloadPdfFilter) setupMonthFilterSelected() else setupSemesterFilterSelected()
                }
                else -> setupMonthFilterSelected()
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val yearListener: AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                valueFilterYear = parent.selectedItem.toString()
                (parent.getChildAt(0) as? TextView)?.setTextColor(ContextCompat.getColor(requireContext(), com.weldelin.dabang.R.color.black))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    private val semesterListener: AdapterView.OnItemSelectedListener = object :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            valueSpecificPeriod = parent.selectedItem.toString()
            (parent.getChildAt(0) as? TextView)?.setTextColor(ContextCompat.getColor(requireContext(), com.weldelin.dabang.R.color.black))

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    private val monthListener: AdapterView.OnItemSelectedListener = object :
        AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            valueSpecificPeriod = parent.selectedItem.toString()
            (parent.getChildAt(0) as? TextView)?.setTextColor(ContextCompat.getColor(requireContext(), com.weldelin.dabang.R.color.black))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Hides the semester row and shows the month row with a fresh adapter, dropping the semester
     * adapter so its selection reads as empty in onButtonClick. A negative saved monthPosition,
     * which onButtonClick stores when the month spinner had no adapter, is skipped.
     */
    private fun setupMonthFilterSelected() {

        binding.viewSemesterFilterSpinner.visibility = View.GONE

            val adapter = ArrayAdapter.createFromResource(
            requireContext(), com.weldelin.dabang.R.array.month_string_arrays,
            com.weldelin.dabang.R.layout.item_spinner
        )

        binding.viewMonthFilterSpinner.visibility = View.VISIBLE
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerSemesterFilter.adapter = null
            binding.spinnerMonthFilter.adapter = adapter
            binding.spinnerMonthFilter.onItemSelectedListener = monthListener
        if (filterModel.monthPosition >= 0) binding.spinnerMonthFilter.setSelection(filterModel.monthPosition)
    }

    /**
     * Builds a new model from the four spinners, passes it to onConfirm, then dismisses the
     * dialog. A spinner without an adapter gives an empty string and position -1. Semester is
     * stored one-based: position 1 gives "2", and a semester spinner with no adapter gives "0".
     */
    @VisibleForTesting
    fun onButtonClick() {
        val filterModel = FinancialReportFilterModel()
        filterModel.interval = binding.spinnerIntervalFilter.selectedItem?.toString() ?: ""
        filterModel.year = binding.spinnerYearFilter.selectedItem?.toString() ?: ""
        filterModel.month = binding.spinnerMonthFilter.selectedItem?.toString() ?: ""
        filterModel.semester = (binding.spinnerSemesterFilter.selectedItemPosition + 1).toString()

        filterModel.intervalPosition = binding.spinnerIntervalFilter.selectedItemPosition
        filterModel.yearPosition = binding.spinnerYearFilter.selectedItemPosition
        filterModel.monthPosition = binding.spinnerMonthFilter.selectedItemPosition
        filterModel.semesterPosition = binding.spinnerSemesterFilter.selectedItemPosition
        filterListener?.onConfirm(filterModel)
        bottomSheetDialog?.dismiss()
    }

    /**
     * Creates the dialog with the app's bottom-sheet style and takes the BottomSheetBehavior first
     * from the inflated content's parent, then, if found, from the design_bottom_sheet frame. If
     * no context is attached, the !! on the return throws.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            bottomSheetDialog = BottomSheetDialog(it, com.weldelin.dabang.R.style.BottomSheetDialog)
            rootView = it.inflate(com.weldelin.dabang.dynamic.feature.financial.report.R.layout.dialog_filter_financial_report, null)
        }
        rootView?.let { view ->
            bottomSheetDialog?.setContentView(view)
            val parent = view.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)

        }

        bottomSheetDialog?.findViewById<FrameLayout?>(com.weldelin.dabang.R.id.design_bottom_sheet)?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
        }

        return bottomSheetDialog!!
    }

    /**
     * This binding, not rootView, is the one the setup methods and listeners read.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFilterFinancialReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Opens the sheet fully expanded instead of at its peek height.
     */
    override fun onStart() {
        super.onStart()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Wires the apply button to onButtonClick; it needs binding, so it is called only after
     * showNow.
     */
    @VisibleForTesting
    fun setupButton() {
        binding.buttonApplyFilter.bind {
            buttonText = requireContext().getString(com.weldelin.dabang.dynamic.feature.financial.report.R.string.feature_financial_report_action_using)
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            componentMargin = Rectangle(Spacing.x0, Spacing.x8, Spacing.x0, Spacing.x20)
            onClickListener = {
                onButtonClick()
            }
        }
    }

    /**
     * Shows a fresh semester spinner, hides the month row and clears its adapter, then restores
     * semesterPosition when it is 0 or more.
     */
    @VisibleForTesting
    fun setupSemesterFilterSelected() {
        binding.viewMonthFilterSpinner.visibility = View.GONE

        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            com.weldelin.dabang.dynamic.feature.financial.report.R.array.feature_financial_report_array_filter_financial_report_semester,
            com.weldelin.dabang.R.layout.item_spinner
        )

        binding.viewSemesterFilterSpinner.visibility = View.VISIBLE
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerSemesterFilter.adapter = adapter
        binding.spinnerSemesterFilter.onItemSelectedListener = semesterListener

        binding.spinnerMonthFilter.adapter = null
        filterModel.semesterPosition.takeIf { it >= 0 }?.let { binding.spinnerSemesterFilter.setSelection(filterModel.semesterPosition) }
    }

    /**
     * Fills the interval and year spinners, restores their saved positions and installs the rules
     * for closing. It must run after filterModel and downloadPdfFilter are set, because it reads
     * both.
     */
    @VisibleForTesting
    fun setupView() {
        val yearAdapter = ArrayAdapter(
            requireContext(), com.weldelin.dabang.R.layout.item_spinner,
            DateHelper.getTwoYearsList()
        )
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        val adapter = ArrayAdapter.createFromResource(
            requireContext(),
            if (downloadPdfFilter) com.weldelin.dabang.dynamic.feature.financial.report.R.array.financial_report_download_pdf_filter_array else com.weldelin.dabang.dynamic.feature.financial.report.R.array.feature_financial_report_array_filter_financial_report,
            com.weldelin.dabang.R.layout.item_spinner
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerIntervalFilter.adapter = adapter
        binding.spinnerIntervalFilter.onItemSelectedListener = intervalListener
        // setSelection returns Unit, which is non-null, so the elvis branch runs only when takeIf
        // gives null: a saved position of -1 selects item 0 instead.
        filterModel.intervalPosition.takeIf { it >= 0 }
            ?.let { binding.spinnerIntervalFilter.setSelection(filterModel.intervalPosition) }
            ?: binding.spinnerIntervalFilter.setSelection(0)
        binding.spinnerYearFilter.adapter = yearAdapter
        binding.spinnerYearFilter.onItemSelectedListener = yearListener

        // Position 0 is already the selection of a new adapter, so only positive positions are
        // set.
        if (filterModel.yearPosition > 0) binding.spinnerYearFilter.setSelection(filterModel.yearPosition)


        bottomSheetDialog?.setOnCancelListener(
            DialogCancelListener(this)
        )

        // Hiding the sheet dismisses the dialog and reports only positions, with no text values,
        // through onCancel; month or semester is -1 when its spinner had no adapter.
        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    bottomSheetDialog?.dismiss()
                    eventBottomSheetCollapsed?.invoke()
                    val filterModel = FinancialReportFilterModel()
                    filterModel.intervalPosition = binding.spinnerIntervalFilter.selectedItemPosition
                    filterModel.yearPosition = binding.spinnerYearFilter.selectedItemPosition
                    filterModel.monthPosition = binding.spinnerMonthFilter.selectedItemPosition
                    filterModel.semesterPosition = binding.spinnerSemesterFilter.selectedItemPosition
                    filterListener?.onCancel(filterModel)
                } else if (BottomSheetBehavior.STATE_DRAGGING == newState) {
                    // With forceShowDialog set, a drag is undone by snapping back to expanded, so
                    // the sheet cannot be swiped away.
                    if (isForceShowDialog()) {
                        eventBottomSheetCollapsed?.invoke()
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }


            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        bottomSheetDialog?.window?.decorView?.findViewById<View>(com.weldelin.dabang.R.id.touch_outside)
            ?.setOnClickListener(
                CloseClickHandler(this, 2)
            )



        // Returning true consumes the back key, on both its down and up events, only when
        // forceShowDialog is set; otherwise the dialog's default back handling closes it.
        bottomSheetDialog?.setOnKeyListener(
            android.content.DialogInterface.OnKeyListener { _, keyCode, _ -> keyCode == android.view.KeyEvent.KEYCODE_BACK && isForceShowDialog() }
        )
    }

    /**
     * Year-only interval: both dependent rows are hidden and their adapters cleared, so
     * onButtonClick stores month "" and semester "0".
     */
    @VisibleForTesting
    fun setupYearFilterSelected() {
        binding.viewMonthFilterSpinner.visibility = View.GONE
        binding.viewSemesterFilterSpinner.visibility = View.GONE

        binding.spinnerMonthFilter.adapter = null
        binding.spinnerSemesterFilter.adapter = null
    }

    /**
     * Requires the constructor's fragment manager. showNow adds the fragment synchronously, so
     * binding is ready for setupButton and setupView. filterModel and the PDF flag are assigned
     * before setupView because it reads them.
     */
    fun visibleNow(
        isDownloadPdfFilter: Boolean,
        filterModel: FinancialReportFilterModel
    ): FilterBottomFinancialReportView {
        this.showNow(fragmentManager!!, "")
        this.filterModel = filterModel
        this.downloadPdfFilter = isDownloadPdfFilter
        this.setupButton()
        this.setupView()
        return this
    }
}
