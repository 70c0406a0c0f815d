/*
 * Shows a kos owner's financial summary for one period: net income, total expense, gross income,
 * and a doughnut chart of net income as a share of gross income. It also shows short income and
 * expense lists of at most three rows each. render wires the views and LiveData observers first,
 * then passes the intent to the view model and asks it for the current month's report and both
 * lists. Results come back through observers, which hand status objects to the view model's
 * handlers and draw the resulting data. A filter bottom sheet reloads the report for a chosen
 * period, and DormeLorSession keeps the sheet's picker positions until onDestroy resets them to
 * -1.
 */
package com.weldelin.dabang.feature.financialreport.ui.activities

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.core.dabang.helpers.ShowCaseView
import com.weldelin.dabang.core.dabang.interfaces.ShowCaseCallback
import com.weldelin.dabang.core.mamipay.helpers.getColorId
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.mamipay.helpers.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.feature.financialreport.models.FinancialReportFilterModel
import com.weldelin.dabang.feature.financialreport.ui.adapters.ExpenseKosListAdapter
import com.weldelin.dabang.feature.financialreport.ui.adapters.IncomeKosListAdapter
import com.weldelin.dabang.feature.financialreport.ui.misc.FilterFinancialReportListener
import com.weldelin.dabang.feature.financialreport.ui.misc.buildTooltipButtonBottom
import com.weldelin.dabang.feature.financialreport.ui.views.ComingSoonDialogBottomView
import com.weldelin.dabang.feature.financialreport.ui.views.FilterBottomFinancialReportView
import com.weldelin.dabang.feature.financialreport.viewModels.FinancialReportKosViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlinx.android.synthetic.main.activity_financial_report_kos.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.anko.dimen

/**
 * Uses itself as the ShowCaseCallback handed to ShowCaseView in setupShowCase.
 */
class FinancialReportKosActivity : CoreActivity<FinancialReportKosViewModel>(FinancialReportKosViewModel::class), ShowCaseCallback
{
    companion object
    {
        // Sent as the redirection_source property of the filter tracking event.
        const val VALUE_REDIRECTION_SOURCE = "Laporan Keuangan Kos"
    }

    override fun onViewInflated(view: View) {
    }

    // The dialog is built on the first tap of either "see all" button and then reused; it is null
    // when supportFragmentManager is null, so nothing is shown in that case.
    private val comingSoonDialogLazy = lazy { supportFragmentManager?.let { ComingSoonDialogBottomView(it) } }

    init
    {
        activityLayoutRes = R.layout.activity_financial_report_kos
    }

    // Both adapters are lateinit and are created in setupAdapter, so they must not be touched
    // before render reaches that step.
    private lateinit var incomeAdapter: IncomeKosListAdapter
    private lateinit var expenseAdapter: ExpenseKosListAdapter

    private var showCaseView: ShowCaseView? = null

    // Runs on the main dispatcher because every step touches views. Observers are registered
    // before any load starts, so no response is missed. setupAdapter must precede
    // setupRecyclerViews, which reads the lateinit adapters. The three loads read viewModel.kosId
    // only after intentProcess(intent) has run, and each is skipped if kosId is still null at that
    // point.
    override fun render() = launch(Dispatchers.Main) {
        setupBackAndFilterClick()
        setupDoughnutChart()
        observeData()
        setupClickButton()
        setupAdapter()
        setupRecyclerViews()
        setupShowCase()
        setupTooltip()
        viewModel.intentProcess(intent)
        loadCurrentMonthReport()
        viewModel.kosId.value?.let {
            viewModel.loadListIncomeKos(it)
        }
        viewModel.kosId.value?.let {
            viewModel.loadListExpenseKos(it)
        }
    }

    private fun setupBackAndFilterClick() {
        financialReportKosBackIcon.setOnClickListener {
            onBackPressed()
        }
        textFilterReport.setOnClickListener {
            showFilterDialog()
        }
    }

    // Passes "0" as the semester, the same value that trackFilterEvent and updateMonthReportTitle
    // treat as "no semester".
    private fun loadCurrentMonthReport() {
        val currentDate = Calendar.getInstance()
        val year = currentDate.get(Calendar.YEAR)
        // Calendar months are zero-based, the report expects 1..12
        val monthNumber = currentDate.get(Calendar.MONTH) + 1
        // The "MMMM" pattern gives the full month name in the device's default locale; the title
        // then reads name and year, while the request gets the numeric month.
        val dateFormat = SimpleDateFormat("MMMM")
        val month  = dateFormat.format(currentDate.time)

        textMonthReport.text = "$month $year"
        viewModel.kosId.value?.let { viewModel.loadOwnerKosIncome(it, year.toString(), monthNumber.toString(), "0") }
    }

    // Starts both lists empty; rows are added later by the kosIncome and kosExpense observers.
    fun setupAdapter() {
        incomeAdapter = IncomeKosListAdapter(this, ArrayList())
        incomeRecyclerView.adapter = incomeAdapter
        expenseAdapter = ExpenseKosListAdapter(this, ArrayList())
        expenseRecyclerView.adapter = expenseAdapter
    }

    private fun setupRecyclerViews() {
        incomeRecyclerView.layoutManager = LinearLayoutManager(this)
        incomeRecyclerView.adapter = incomeAdapter
        // Item animations are turned off for both lists because every update clears the list and
        // then refills it.
        incomeRecyclerView.itemAnimator = null

        expenseRecyclerView.layoutManager = LinearLayoutManager(this)
        expenseRecyclerView.adapter = expenseAdapter
        expenseRecyclerView.itemAnimator = null
    }

    private fun observeData() {
        observeLoading()
        observeResponses()
        observeKosInfo()
    }

    // While loading, the summary card's elevation drops to 0 and the loading view is shown;
    // afterwards the elevation goes back to the dabang_5dp dimension. A null value changes
    // nothing.
    private fun observeLoading() {
        viewModel.isLoading.observe(this, Observer { isLoading ->
            isLoading?.let {
                viewFinancialReport?.cardElevation =
                    if (it) 0F else dimen(R.dimen.dabang_5dp).toFloat()
                frKosLoadingView?.isVisible = it
            }
        })
    }

    private fun observeKosInfo() {
        viewModel.kosImageUrl.observe(this, Observer {
            // toString() turns a null value into the literal text "null" for the image URL and
            // both text fields.
            imageViewKos.loadImageUrlWithPlaceHolder(it.toString())
        })
        viewModel.kosName.observe(this, Observer {
            textKosName.text = it.toString()
        })
        viewModel.kosAddress.observe(this, Observer {
            textKosAddress.text = it.toString()
        })
    }

    private fun setupDoughnutChart() {
        // The 0..100 range lets the net-income percentage from observeResponses be passed to
        // setValue unchanged.
        dcFinancialReport.minValue = 0F
        dcFinancialReport.maxValue = 100F
    }

    fun setupTooltip() {
        // All three info icons share one tooltip style and differ only in their text.
        informationIncomeView.buildTooltipButtonBottom(
                this@FinancialReportKosActivity,
            getString(R.string.feature_financial_report_text_tooltip_income_information),
            R.drawable.bg_back_light_radius_8,
            (getColorId(R.color.tuna)),
            16F
        )
        tooltipIncomeFooterView.buildTooltipButtonBottom(
                this@FinancialReportKosActivity,
            getString(R.string.feature_financial_report_text_tooltip_income_footer_information),
            R.drawable.bg_back_light_radius_8,
            (getColorId(R.color.tuna)),
            16F
        )
        tooltipIncomeValueView.buildTooltipButtonBottom(
                this@FinancialReportKosActivity,
            getString(R.string.feature_financial_report_text_tooltip_income_value_information),
            R.drawable.bg_back_light_radius_8,
            (getColorId(R.color.tuna)),
            16F
        )
    }

    fun setupClickButton() {
        // Both "see all" buttons currently open only the coming-soon dialog.
        seeAllExpenseButton.setOnClickListener {
            showComingSoonDialog()
        }

        seeAllIncomeButton.setOnClickListener {
            showComingSoonDialog()
        }
    }

    private fun observeResponses() {
        // The status LiveData objects are only forwarded to the view model; the drawing happens in
        // the observers of the data LiveData that follow.
        viewModel.statusIncomeResponse.observe(this , Observer {
            viewModel.handleResponseIncome(it)
        })
        viewModel.incomeResponse.observe(this , Observer {
            // Net income is gross income minus expense, and it is null if either part is null.
            // Example: amount 1,000,000 and expense 250,000 give 750,000, a percentage of 75 and
            // the text "75%". With amount 100 and expense 150, the net is -50, shown as "-" plus
            // the formatted 50; the percentage text is forced to "0%" and the chart to 0.
            val totalNetIncome = it.data.totalExpense?.let { totalExpense ->
                it.data.totalAmount?.minus(totalExpense)
            }

            val isTotalNetIncomeNegative = totalNetIncome?.let { netIncome -> netIncome < 0 } ?: false

            textValueIncome.text = if (isTotalNetIncomeNegative) "-" + totalNetIncome?.let { netIncome ->
                abs(netIncome.toLong()).toStringRupiahNoSpaces()
            } else totalNetIncome?.toLong()?.toStringRupiahNoSpaces()
            textValueOutcome.text = it.data.totalExpense?.toLong()?.toStringRupiahNoSpaces()

            // Percentage is net divided by gross, times 100, and it is null if either value is
            // null. A zero net never reaches setValue, because the when below catches that case
            // first.
            val percentageValue = it.data.totalAmount?.toFloat()?.let { totalAmount ->
                totalNetIncome?.toFloat()?.let { netIncome ->
                    (netIncome.div(totalAmount))
                        .times(100F)
                }
            }
            textIncomeValue.text = it.data.totalAmount?.toLong()?.toStringRupiahNoSpaces()
            // "%.0f" rounds to a whole number, for example 33.4 becomes "33". A null percentage
            // prints as "0%".
            val percentageText = if (isTotalNetIncomeNegative || totalNetIncome == 0) "0%" else String.format("%.0f", percentageValue ?: 0F) + "%"

            when {
                isTotalNetIncomeNegative -> {
                    dcFinancialReport.setValue(0F)
                    viewDotMarkIncome.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_income_mark_minus)
                }
                totalNetIncome == 0 -> {
                    dcFinancialReport.setValue(0F)
                    viewDotMarkIncome.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_income_mark)
                }

                else -> {
                    // If the percentage is null, the chart keeps its previous value.
                    percentageValue?.let { percentageValue ->
                        dcFinancialReport.setValue(percentageValue)
                    }
                    viewDotMarkIncome.background =
                        ContextCompat.getDrawable(this, R.drawable.bg_income_mark)
                }
            }

            // Shrink the trailing percent sign
            val spannableString = SpannableString(percentageText)
            val relativeSizeSpan = RelativeSizeSpan(0.6F)
            // The span covers only the last character, which is always the "%" built above.
            spannableString.setSpan(relativeSizeSpan, percentageText.length -1, percentageText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textPercentageIncome.text = spannableString
        })

        viewModel.statusKosIncomeResponse.observe(this, Observer {
            viewModel.handleResponseKosIncomeList(it)
        })

        viewModel.statusKosExpenseResponse.observe(this, Observer {
            viewModel.handleResponseKosExpenseList(it)
        })

        viewModel.kosExpense.observe(this, Observer {
            // The list is cleared on every emission, so re-delivered data does not duplicate rows.
            expenseAdapter.clear()
            // An empty response hides the list and the "new" label and shows the empty view. Any
            // other response shows the first three entries at most; for example, five entries show
            // entries one to three.
            if (it.data.isEmpty()) {
                emptyExpenseView.visibility = View.GONE
                expenseRecyclerView.visibility = View.GONE
                emptyExpenseView.visibility = View.VISIBLE
                textNewExpenseList.visibility = View.GONE
            } else if (it.data.size <= 3) {
                textNewExpenseList.visibility = View.VISIBLE
                emptyExpenseView.visibility = View.GONE
                expenseRecyclerView.visibility = View.VISIBLE
                expenseAdapter.addItems(it.data)
            } else {
                textNewExpenseList.visibility = View.VISIBLE
                emptyExpenseView.visibility = View.GONE
                expenseRecyclerView.visibility = View.VISIBLE
                expenseAdapter.addItems(it.data.take(3))
            }
        })

        // Same rules as the expense list, applied to the income views.
        viewModel.kosIncome.observe(this, Observer {
            incomeAdapter.clear()
            if (it.data.isEmpty()) {
                emptyIncomeView.visibility = View.GONE
                incomeRecyclerView.visibility = View.GONE
                emptyIncomeView.visibility = View.VISIBLE
                textNewIncomeList.visibility = View.GONE
            } else if (it.data.size <= 3) {
                textNewIncomeList.visibility = View.VISIBLE
                emptyIncomeView.visibility = View.GONE
                incomeRecyclerView.visibility = View.VISIBLE
                incomeAdapter.addItems(it.data)
            } else {
                textNewIncomeList.visibility = View.VISIBLE
                emptyIncomeView.visibility = View.GONE
                incomeRecyclerView.visibility = View.VISIBLE
                incomeAdapter.addItems(it.data.take(3))
            }
        })
    }

    private fun setupShowCase() {
        showCaseView = ShowCaseView(this, this)
    }

    private fun showFilterDialog() {
        val filterFinancialReportListener = object : FilterFinancialReportListener {
            // Tracking and the title use the filter's display values, while the request is rebuilt
            // from them. The picker positions are saved so the next sheet opens where this one was
            // left.
            override fun onConfirm(filterModel: FinancialReportFilterModel) {
                trackFilterEvent(filterModel)
                updateMonthReportTitle(filterModel)
                saveFilterPositions(filterModel)
                val currentMonth = filterModel.monthPosition + 1
                // monthPosition is zero-based. Position 2 sends "3", and position -1 gives 0,
                // which is sent as an empty string.
                val month = (filterModel.monthPosition + 1).takeIf {currentMonth != 0 }?.toString() ?: ""
                viewModel.kosId.value?.let {
                    viewModel.loadOwnerKosIncome(it, filterModel.year, month, filterModel.semester)
                }
            }

            // Cancelling does not reload, but it still stores the positions the user left the
            // pickers at.
            override fun onCancel(filterModel: FinancialReportFilterModel) {
                saveFilterPositions(filterModel)
            }
        }

        val dialog = FilterBottomFinancialReportView(supportFragmentManager, filterFinancialReportListener)
        // Seeds the sheet with the positions saved by the last confirm or cancel, or with the -1
        // values written by onDestroy.
        val filterModel = FinancialReportFilterModel().apply {
            intervalPosition = DormeLorSession.positionIntervalFilterKos
            yearPosition = DormeLorSession.positionYearFilterKos
            monthPosition = DormeLorSession.positionMonthFilterKos
            semesterPosition = DormeLorSession.positionSemesterFilterKos
        }
        dialog.visibleNow(false, filterModel)
    }

    private fun trackFilterEvent(data: FinancialReportFilterModel) {
        // The period is the semester unless the semester is empty or "0", in which case it is the
        // month. filter_specific_period is only added when at least one of the two is non-empty.
        val period = if (data.semester.isNotEmpty() && data.semester != "0") data.semester else data.month
        val properties = hashMapOf<String, Any>().apply {
            put("filter_period", data.interval)
            if (data.semester.isNotEmpty() || data.month.isNotEmpty()) put("filter_specific_period", period)
            put("filter_year", data.year)
            put("redirection_source", VALUE_REDIRECTION_SOURCE)
            put("interface", "mobile-android")
        }
        CoreTracking.trackEvent("[Owner] Ringkasan Keuangan Filter Clicked", properties)
    }


    private fun showComingSoonDialog() {
        getComingSoonDialog()?.visibleNow()
    }

    // These session values are the only state that carries the filter between dialog openings.
    private fun saveFilterPositions(data: FinancialReportFilterModel) {
        DormeLorSession.positionIntervalFilterKos = data.intervalPosition
        DormeLorSession.positionYearFilterKos = data.yearPosition
        DormeLorSession.positionMonthFilterKos = data.monthPosition
        DormeLorSession.positionSemesterFilterKos = data.semesterPosition
    }

    private fun updateMonthReportTitle(data: FinancialReportFilterModel) {
        when {
            // Semester "1" takes the odd-semester title. Any other value except "0" takes the
            // even-semester title. The month-and-year or year-only titles are reached only when
            // the semester is "0".
            data.semester != "0" && data.semester == "1" -> {
                textMonthReport.text = String.format(
                    getString(R.string.feature_financial_report_text_title_semester),
                    getString(R.string.feature_financial_report_text_odd_semester),
                    data.year
                )
            }
            data.semester != "0" -> {
                textMonthReport.text = String.format(
                    getString(R.string.feature_financial_report_text_title_semester),
                    getString(R.string.feature_financial_report_text_even_semester),
                    data.year
                )
            }
            data.month.isNotEmpty() -> {
                textMonthReport.text = String.format("%s %s", data.month, data.year)
            }
            else -> {
                textMonthReport.text = data.year
            }
        }
    }

    override fun onDestroy() {
        // Resets all four positions so a later visit to this screen starts from the -1 values
        // instead of the last filter.
        DormeLorSession.positionMonthFilterKos = -1
        DormeLorSession.positionYearFilterKos = -1
        DormeLorSession.positionSemesterFilterKos = -1
        DormeLorSession.positionIntervalFilterKos = -1

        super.onDestroy()
    }

    // Reading the lazy value is what creates the dialog on first use.
    private fun getComingSoonDialog() = comingSoonDialogLazy.value
}
