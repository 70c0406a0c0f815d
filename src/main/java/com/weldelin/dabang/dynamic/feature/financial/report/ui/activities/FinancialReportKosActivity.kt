/*
 * Shows one kos's financial report: the balance, the expense and income totals, the first three
 * income and expense entries, the kos name, address and photo, and the info tooltips. render sets
 * up the lists and click handlers, attaches observers to the view model's LiveData, then reads the
 * intent and loads the current month's summary and both lists for the kos id. The filter sheet is
 * seeded from the positions stored in DormeLorSession. FilterReportEventListener handles its
 * result: it updates the title and reloads only the summary. onDestroy resets those positions to
 * -1.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseDynamicActivity
import com.weldelin.dabang.core.mamipay.helpers.getColorId
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.dynamic.feature.financial.report.R
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.ActivityFinancialReportKosBinding
import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.ui.adapters.ExpenseKosListAdapter
import com.weldelin.dabang.dynamic.feature.financial.report.ui.adapters.IncomeKosListAdapter
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.buildTooltipButtonBottom
import com.weldelin.dabang.dynamic.feature.financial.report.ui.views.ComingSoonDialogBottomView
import com.weldelin.dabang.dynamic.feature.financial.report.ui.views.FilterBottomFinancialReportView
import com.weldelin.dabang.dynamic.feature.financial.report.viewModels.FinancialReportKosViewModel
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

class FinancialReportKosActivity :
    BaseDynamicActivity<FinancialReportKosViewModel, ActivityFinancialReportKosBinding>(
        FinancialReportKosViewModel::class, ActivityFinancialReportKosBinding::inflate
    ), ShowCaseCallback {

    companion object {
        /**
         * Sent by FilterReportEventListener as the redirection_source property of the filter
         * tracking event.
         */
        const val VALUE_REDIRECTION_SOURCE = "Laporan Keuangan Kos"
    }

    private val comingSoonDialog: ComingSoonDialogBottomView by lazy {
        ComingSoonDialogBottomView(supportFragmentManager)
    }

    /**
     * Both adapters start empty and are refilled by the kosIncome and kosExpense observers.
     */
    private val incomeAdapter: IncomeKosListAdapter by lazy {
        IncomeKosListAdapter(this@FinancialReportKosActivity, mutableListOf())
    }

    private val expenseAdapter: ExpenseKosListAdapter by lazy {
        ExpenseKosListAdapter(this@FinancialReportKosActivity, mutableListOf())
    }

    /**
     * viewModelOf lets Koin build FinancialReportKosViewModel, resolving its constructor
     * parameters from the container.
     */
    override fun getCurrentModule() = module {
        viewModelOf(::FinancialReportKosViewModel)
    }

    override fun onViewInflated(view: View) {

    }

    override fun onDestroy() {
        // Clears the kos filter positions so the next report screen opens with no filter selected.
        DormeLorSession.positionMonthFilterKos = -1
        DormeLorSession.positionYearFilterKos = -1
        DormeLorSession.positionSemesterFilterKos = -1
        DormeLorSession.positionIntervalFilterKos = -1
        super.onDestroy()
    }

    override fun render() = launch(Dispatchers.Main) {
        setupAdapter()
        with(binding) {
            incomeRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@FinancialReportKosActivity)
                adapter = incomeAdapter
                // With no item animator, clearing and re-adding rows on each reload swaps the rows
                // without change animations.
                itemAnimator = null
            }

            expenseRecyclerView.apply {
                layoutManager = LinearLayoutManager(this@FinancialReportKosActivity)
                adapter = expenseAdapter
                itemAnimator = null
            }

            financialReportKosBackIcon.setOnClickListener {
                finish()
            }

            textFilterReport.setOnClickListener {
                // The period filter, as on the feature module's copy of this screen.
                FilterBottomFinancialReportView(supportFragmentManager, FilterReportEventListener(this@FinancialReportKosActivity))
                    .visibleNow(false, FinancialReportFilterModel().apply {
                        // After onDestroy these are all -1, so the first sheet on a new screen
                        // opens with nothing selected.
                        intervalPosition = DormeLorSession.positionIntervalFilterKos
                        yearPosition = DormeLorSession.positionYearFilterKos
                        monthPosition = DormeLorSession.positionMonthFilterKos
                        semesterPosition = DormeLorSession.positionSemesterFilterKos
                    })
            }

            dcFinancialReport.apply {
                // Sets the chart's value range to 0 to 100.
                minValue = 0.0f
                maxValue = 100.0f
            }

            viewModel.apply {

                // The observers do what the feature module's copy of this screen does.
                isLoading.observe(this@FinancialReportKosActivity) {
                    // Comparing with true keeps the loading view hidden when the value is null.
                    frKosLoadingView.isVisible = it == true
                }

                statusIncomeResponse.observe(this@FinancialReportKosActivity) {
                    handleResponseIncome(it)
                }

                incomeResponse.observe(this@FinancialReportKosActivity) {
                    // The income less the expense, and the expense.
                    val saldo = it.data.totalExpense?.let { expense -> it.data.totalAmount?.minus(expense) }
                    // The sign is written separately because only the absolute value is formatted.
                    // For example, an amount of 500000 and an expense of 750000 give a saldo of
                    // -250000, shown as "-" followed by the formatted 250000. toLong drops any
                    // fraction, and if either total is null the text is set to null.
                    textValueIncome.text = saldo?.let { value -> (if (value < 0) "-" else "") + Math.abs(value.toLong()).toStringRupiahNoSpaces() }
                    textValueOutcome.text = it.data.totalExpense?.toLong()?.toStringRupiahNoSpaces()
                    textIncomeValue.text = it.data.totalAmount?.toLong()?.toStringRupiahNoSpaces()
                }

                statusKosIncomeResponse.observe(this@FinancialReportKosActivity) {
                    handleResponseKosIncomeList(it)
                }

                statusKosExpenseResponse.observe(this@FinancialReportKosActivity) {
                    handleResponseKosExpenseList(it)
                }

                kosExpense.observe(this@FinancialReportKosActivity) {
                    // The adapter is cleared first so a reload replaces the rows instead of
                    // appending to them. The empty view depends on the full list, while at most
                    // three items are shown.
                    expenseAdapter.clear()
                    emptyExpenseView.isVisible = it.data.isEmpty()
                    expenseAdapter.addItems(it.data.take(3))
                }

                kosIncome.observe(this@FinancialReportKosActivity) {
                    // This follows the same clear, empty-check and first-three rule as the expense
                    // list.
                    incomeAdapter.clear()
                    emptyIncomeView.isVisible = it.data.isEmpty()
                    incomeAdapter.addItems(it.data.take(3))
                }

                kosImageUrl.observe(this@FinancialReportKosActivity) {
                    // As the kos row of the report loads it: a kos without a photo keeps the placeholder.
                    it?.let { url -> imageViewKos.loadImageUrlWithPlaceHolder(url) }
                }

                kosName.observe(this@FinancialReportKosActivity) {
                    textKosName.text = it
                }

                kosAddress.observe(this@FinancialReportKosActivity) {
                    textKosAddress.text = it
                }
            }

            seeAllExpenseButton.setOnClickListener {

            }

            seeAllIncomeButton.setOnClickListener {

            }

            ShowCaseView(this@FinancialReportKosActivity, this@FinancialReportKosActivity)
            // All three tooltips share the same background, text colour and size; only the string
            // differs.
            informationIncomeView.buildTooltipButtonBottom(
                this@FinancialReportKosActivity,
                getString(R.string.feature_financial_report_text_tooltip_income_information),
                com.weldelin.dabang.R.drawable.bg_back_light_radius_8,
                this@FinancialReportKosActivity.getColorId(com.weldelin.dabang.R.color.tuna),
                16f
            )

            tooltipIncomeFooterView.buildTooltipButtonBottom(
                this@FinancialReportKosActivity,
                getString(R.string.feature_financial_report_text_tooltip_income_footer_information),
                com.weldelin.dabang.R.drawable.bg_back_light_radius_8,
                this@FinancialReportKosActivity.getColorId(com.weldelin.dabang.R.color.tuna),
                16f
            )

            tooltipIncomeValueView.buildTooltipButtonBottom(
                this@FinancialReportKosActivity,
                getString(R.string.feature_financial_report_text_tooltip_income_value_information),
                com.weldelin.dabang.R.drawable.bg_back_light_radius_8,
                this@FinancialReportKosActivity.getColorId(com.weldelin.dabang.R.color.tuna),
                16f
            )
        }

        // The loads below read kosId.value right after this call, so they run only if the id is
        // already set by then; a null id skips all three.
        viewModel.intentProcess(intent)
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        // The 1-based month, as the filter path passes it.
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        // "MMMM" gives the full month name in the device's default locale, so the initial title
        // reads as the month name followed by the year.
        val currentDate = SimpleDateFormat("MMMM").format(calendar.time)
        binding.textMonthReport.text = "$currentDate $currentYear"

        // The initial summary asks for the current year and 1-based month, with semester "0",
        // which the filter listener also treats as no semester.
        viewModel.kosId.value?.let {
            viewModel.loadOwnerKosIncome(
                it,
                currentYear.toString(),
                currentMonth.toString(),
                0.toString()
            )
        }

        // The lists are requested with the kos id only. The filter listener reloads just the
        // summary, so a period change leaves these lists as they are.
        viewModel.kosId.value?.let { it -> viewModel.loadListIncomeKos(it) }
        viewModel.kosId.value?.let { it -> viewModel.loadListExpenseKos(it) }
    }

    fun setupAdapter() {
        // render also assigns these same adapters together with their layout managers.
        binding.incomeRecyclerView.adapter = incomeAdapter
        binding.expenseRecyclerView.adapter = expenseAdapter
    }
}
