/*
 * Shows a property owner's income summary and their list of kos, lets them filter the summary by
 * period, search the list, open a per-kos report or the PDF download screen, and walks first-time
 * users through a four-step tip sequence. render sets up the views and observers, then asks
 * FinancialReportViewModel for the income figures and the kos list. The view model publishes
 * results through LiveData, and the observers turn them into text, a doughnut chart percentage and
 * adapter items. Filter positions live in DormeLorSession so the filter sheet reopens with the
 * last choice, and onDestroy resets them to -1. The tip sequence starts from a kos list response
 * while the session flag is set, and each step's click handler hides that step, scrolls, then
 * schedules the next step.
 */
package com.weldelin.dabang.feature.financialreport.ui.activities

import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.core.dabang.enums.ShowCasePositionEnum
import com.weldelin.dabang.core.dabang.helpers.ShowCaseView
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.dabang.interfaces.ShowCaseCallback
import com.weldelin.dabang.core.feature.FeatureFinancialReportReflection
import com.weldelin.dabang.core.mamipay.helpers.getColorId
import com.weldelin.dabang.core.mamipay.helpers.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.feature.financialreport.models.FinancialReportFilterModel
import com.weldelin.dabang.feature.financialreport.network.models.MyRoomModel
import com.weldelin.dabang.feature.financialreport.network.responses.IncomeResponse
import com.weldelin.dabang.feature.financialreport.network.responses.MyListKosResponse
import com.weldelin.dabang.feature.financialreport.ui.adapters.AutoCompleteMyKosAdapter
import com.weldelin.dabang.feature.financialreport.ui.adapters.MyListKosAdapter
import com.weldelin.dabang.feature.financialreport.ui.misc.FilterFinancialReportListener
import com.weldelin.dabang.feature.financialreport.ui.misc.ListKosSelectedListener
import com.weldelin.dabang.feature.financialreport.ui.misc.buildTooltipButtonBottom
import com.weldelin.dabang.feature.financialreport.ui.views.FilterBottomFinancialReportView
import com.weldelin.dabang.feature.financialreport.viewModels.FinancialReportViewModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import kotlinx.android.synthetic.main.activity_financial_report.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import org.jetbrains.anko.dimen

/**
 * Screen controller that also serves as the default show-case callback and receives taps on kos
 * rows from MyListKosAdapter through ListKosSelectedListener.
 */
class FinancialReportActivity :
        CoreActivity<FinancialReportViewModel>(FinancialReportViewModel::class),
        ShowCaseCallback, ListKosSelectedListener {

    companion object {

        /**
         * Largest kos count for which the third tip step scrolls to the very bottom; longer lists
         * scroll to a point just past the third row instead.
         */
        const val MAX_SIZE_KOS_LIST = 3

        /**
         * Registers a factory for this activity with Mirror, keyed by
         * FeatureFinancialReportReflection.FinancialReportActivityArgs, so callers can obtain it
         * through that reflection entry.
         */
        @JvmStatic
        fun link() {

            Mirror.link(FeatureFinancialReportReflection.FinancialReportActivityArgs::class) {

                FinancialReportActivity()

            }

        }

        /**
         * Event names and property keys sent to CoreTracking; the values are the strings recorded
         * with each event.
         */
        const val KEY_OWNER_FINANCIAL_REPORT_KOS_VIEWED_EVENT = "[Owner] Laporan Keuangan Kos Viewed"
        const val KEY_OWNER_SUMMARY_FINANCIAL_FILTER_CLICKED_EVENT = "[Owner] Ringkasan Keuangan Filter Clicked"
        const val KEY_OWNER_FINANCIAL_REPORT_SEARCH_USED_EVENT = "[Owner] Laporan Keuangan - Kos Saya Search Used"

        const val KEY_INTERFACE = "interface"
        const val KEY_FILTER_SPECIFIC_PERIOD = "filter_specific_period"
        const val KEY_FILTER_PERIOD = "filter_period"
        const val KEY_FILTER_YEAR = "filter_year"
        const val VALUE_REDIRECTION_SOURCE = "Laporan Keuangan"
        const val KEY_REDIRECTION_SOURCE = "redirection_source"
        const val VALUE_SEARCH_KEYWORD = "search_keyword"
        const val VALUE_MOBILE_ANDROID = "mobile-android"

    }

    /**
     * Runs during construction, so the layout resource is set before any lifecycle callback of the
     * base class runs.
     */
    init {

        activityLayoutRes = R.layout.activity_financial_report

    }

    /**
     * Show-case views come in pairs: a ShowCaseView builder for each tip step, and the
     * FancyShowCaseView it builds, which is kept so that step's click handler can hide it.
     */
    private var mainShowCaseView: ShowCaseView? = null
    private lateinit var adapter: MyListKosAdapter
    private var firstStepShowCaseView: ShowCaseView? = null
    private var financialReportFirstStepFancyShowCaseView: FancyShowCaseView? = null
    private var secondStepShowCaseView: ShowCaseView? = null
    private var financialReportSecondStepFancyShowCaseView: FancyShowCaseView? = null
    private var thirdStepShowCaseView: ShowCaseView? = null
    private var financialReportThirdStepFancyShowCaseView: FancyShowCaseView? = null
    private var fourthStepShowCaseView: ShowCaseView? = null
    private var financialReportFourthStepFancyShowCaseView: FancyShowCaseView? = null
    /**
     * Names for the search suggestions, rebuilt from each list response only while the search
     * field has focus; rooms with no name are skipped, so indexes here need not match kosList.
     */
    private val kosNames = arrayListOf<String>()
    /**
     * Last kos list received; the third and fourth tip steps use its size to pick their scroll
     * target and layout.
     */
    private var kosList = arrayListOf<MyRoomModel>()


    /**
     * Observers are registered before the first loads are requested. initAdapter must run before
     * setupRecyclerView and before loadListKos, because the list observer and the recycler view
     * both use the lateinit adapter. The first income request passes the view model's year and
     * month with semester "0", meaning no semester.
     */
    override fun render(): Job = launch(Dispatchers.Main) {

        setupToolbar()
        setupFilterButton()
        setupDoughnutChart()
        observeViewModel()
        initShowCaseView()
        viewModel.intentProcess(intent)
        viewModel.loadOwnerIncome(viewModel.year.value.toString(), viewModel.month.value.toString(), "0")
        setupSearchAutoComplete()
        initAdapter()
        setupTooltips()
        setupRecyclerView()
        setupButtonDownloadPdf()
        viewModel.loadListKos("")

    }

    private fun setupToolbar() {

        setupDefaultToolbar(toolbar)

        titleTextView?.text = getString(R.string.title_toolbar_financial_report)

    }

    /**
     * The button starts disabled; the kos list observer enables it only when the response contains
     * at least one kos.
     */
    private fun setupButtonDownloadPdf(){

        downloadPdfButton.bind {

            buttonText = getString(R.string.feature_financial_report_text_download_pdf_button)

            buttonSize = ButtonCV.ButtonSize.MEDIUM

            buttonType = ButtonCV.ButtonType.SECONDARY

            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT

            isEnabled = false

            onClickListener = { openDownloadActivity() }

        }

    }

    fun openDownloadActivity() = FinancialReportDownloadActivity.startActivity(this)

    /**
     * Each tap opens a new filter sheet pre-filled from the positions stored in DormeLorSession.
     * Confirming tracks the choice, updates the period title, reloads income and stores the
     * positions. Cancelling stores the positions without reloading.
     */
    private fun setupFilterButton() {

        textFilterReport.setOnClickListener {

            FilterBottomFinancialReportView(supportFragmentManager, object : FilterFinancialReportListener {

                override fun onConfirm(filterModel: FinancialReportFilterModel) {

                    trackFilterClicked(filterModel)

                    updateSelectedMonth(filterModel)

                    // monthPosition is zero-based and -1 means no month: position 0 sends "1",
                    // position 11 sends "12", and -1 sends an empty string, so only year or
                    // semester filters the request.
                    val month = if (filterModel.monthPosition + 1 != 0) {
                        (filterModel.monthPosition + 1).toString()
                    } else {
                        ""
                    }

                    viewModel.loadOwnerIncome(filterModel.year, month, filterModel.semester)

                    saveFilterPositions(filterModel)
                }

                override fun onCancel(filterModel: FinancialReportFilterModel) {

                    saveFilterPositions(filterModel)

                }

            }).apply {

                visibleNow(false, FinancialReportFilterModel().apply {

                    intervalPosition = DormeLorSession.positionIntervalFilter

                    yearPosition = DormeLorSession.positionYearFilter

                    monthPosition = DormeLorSession.positionMonthFilter

                    semesterPosition = DormeLorSession.positionSemesterFilter

                })
            }

        }

    }

    /**
     * Reports the chosen period. The specific period is the semester when one other than "0" is
     * set, otherwise the month name. It is added whenever semester or month is non-empty, so
     * semester "0" with month "" still adds the key, holding "".
     */
    private fun trackFilterClicked(filterModel: FinancialReportFilterModel) {

        val specificPeriod = if (filterModel.semester.isNotEmpty() && filterModel.semester != "0") {
            filterModel.semester
        } else {
            filterModel.month
        }

        val eventProperties = hashMapOf<String, Any?>(
                KEY_FILTER_PERIOD to filterModel.interval,
                KEY_FILTER_YEAR to filterModel.year,
                KEY_REDIRECTION_SOURCE to VALUE_REDIRECTION_SOURCE,
                KEY_INTERFACE to VALUE_MOBILE_ANDROID
        )

        if (filterModel.semester.isNotEmpty() || filterModel.month.isNotEmpty()) {

            eventProperties[KEY_FILTER_SPECIFIC_PERIOD] = specificPeriod

        }

        CoreTracking.trackEvent(KEY_OWNER_SUMMARY_FINANCIAL_FILTER_CLICKED_EVENT, eventProperties)

    }

    /**
     * Stores the sheet's positions, not their labels; the sheet reads them back the next time it
     * opens.
     */
    private fun saveFilterPositions(filterModel: FinancialReportFilterModel) {

        DormeLorSession.positionIntervalFilter = filterModel.intervalPosition
        DormeLorSession.positionYearFilter = filterModel.yearPosition
        DormeLorSession.positionMonthFilter = filterModel.monthPosition
        DormeLorSession.positionSemesterFilter = filterModel.semesterPosition

    }

    /**
     * Main show-case view uses this activity as its callback, whose onViewInflated does nothing.
     */
    private fun initShowCaseView(){

        mainShowCaseView = ShowCaseView(this, this)

    }

    private fun setupRecyclerView(){

        propertyRecyclerView.layoutManager = LinearLayoutManager(this)
        propertyRecyclerView.adapter = adapter
        // Clearing the item animator means the full clear-and-refill on each list response redraws
        // without change animations.
        propertyRecyclerView.itemAnimator = null

    }

    /**
     * The hint is hidden while the field has focus. Every text change, including clearing the
     * field, requests the list again with the current text as the keyword.
     */
    private fun setupSearchAutoComplete(){

        searchAdsAutoComplete.setOnFocusChangeListener { _, hasFocus ->
            val textHint = if (hasFocus) "" else getString(R.string.feature_financial_report_msg_search_ads)
            searchAdsAutoComplete.hint = textHint
        }

        searchAdsAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.loadListKos(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

    }

    /**
     * The chart's 0 to 100 range matches the percentage computed in observeIncome, and negative
     * balances are drawn as 0.
     */
    private fun setupDoughnutChart(){

        dcFinancialReport.minValue = 0f
        dcFinancialReport.maxValue = 100f

    }

    /**
     * Adapter starts empty and is refilled from each myListKosResponse; this activity is passed as
     * its listener, so row taps reach onKosSelected.
     */
    private fun initAdapter(){

        adapter = MyListKosAdapter(this, this, arrayListOf())
        propertyRecyclerView.adapter = adapter

    }

    private fun observeViewModel(){

        observeLoading()
        observeIncome()
        observeMyListKos()
        observeSelectedMonth()

    }

    /**
     * While loading, the report card loses its elevation and the loading view is shown. When
     * loading ends, the elevation returns to the 5dp dimension. Null values are ignored.
     */
    private fun observeLoading(){

        viewModel.isLoading.observe(this, Observer<Boolean> { isLoading ->
            isLoading?.let {
                viewFinancialReport?.cardElevation = if (it) {
                    0f
                } else {
                    dimen(R.dimen.dabang_5dp).toFloat()
                }
                frLoadingView?.isVisible = it
            }
        })

    }

    /**
     * selectedMonth is the period title written by updateSelectedMonth, so the label follows every
     * confirmed filter.
     */
    private fun observeSelectedMonth(){

        viewModel.selectedMonth.observe(this, Observer {

            textMonthReport.text = it?.toString()

        })

    }

    /**
     * Raw ApiResponse status values go back to the view model, which turns them into
     * myListKosResponse; this observer only renders the parsed result.
     */
    private fun observeMyListKos(){

        viewModel.statusListKosResponse.observe(this, Observer<ApiResponse> {

            viewModel.handleResponseMyListKos(it)

        })

        // Each response replaces the list completely: the local copies and adapter are cleared,
        // then filled with the new data.
        viewModel.myListKosResponse.observe(this, Observer<MyListKosResponse> {

            downloadPdfButton.bind { isEnabled = it.data.isNotEmpty() }

            kosList.clear()
            kosNames.clear()
            adapter.clear()
            adapter.addItems(it.data)
            kosList.addAll(it.data)

            // Suggestions are rebuilt only while the user is in the search field, so responses to
            // the initial empty keyword do not set a suggestion adapter. A threshold of 1 shows
            // suggestions after one typed character.
            if (searchAdsAutoComplete.isFocused) {

                it.data.forEach { model ->
                    model.room?.name?.let { name ->
                        kosNames.add(name)
                    }
                }

                val kosAdapter = AutoCompleteMyKosAdapter(this,
                    R.layout.item_autocomplete_my_kos,
                    kosNames)

                searchAdsAutoComplete.setAdapter(kosAdapter)
                searchAdsAutoComplete.threshold = 1
                // Picking a suggestion tracks the keyword and loads the list again, filtered by
                // the chosen name.
                searchAdsAutoComplete.setOnItemClickListener { _, _, position, _ ->

                    val eventProperties = hashMapOf<String,Any?>(
                            VALUE_SEARCH_KEYWORD to kosNames.getOrNull(position),
                            KEY_INTERFACE to VALUE_MOBILE_ANDROID
                    )

                    CoreTracking.trackEvent(KEY_OWNER_FINANCIAL_REPORT_SEARCH_USED_EVENT, eventProperties)

                    viewModel.loadListKos(kosNames.getOrNull(position).toString())

                }

            }

            // The flag is cleared before the first step is shown, so later list responses, such as
            // those from typing in search, do not restart the tip sequence.
            if (DormeLorSession.isShowFtueFinancialReportPage) {

                DormeLorSession.isShowFtueFinancialReportPage = false
                showFirstStepFtue()

            }

        })

    }

    /**
     * As with the kos list, status responses go to the view model, and only the parsed
     * IncomeResponse is rendered here.
     */
    private fun observeIncome(){

        viewModel.statusIncomeResponse.observe(this, Observer<ApiResponse> {

            viewModel.handleResponseIncome(it)

        })

        viewModel.incomeResponse.observe(this, Observer<IncomeResponse> {

            // Balance is only known when both the expense and the total amount are present
            val saldo = it.totalExpense?.let { expense -> it.totalAmount?.minus(expense) }
            // Example: totalAmount 100000 and totalExpense 150000 give a balance of -50000, so the
            // income text becomes "-" plus the formatted 50000. A missing amount or expense leaves
            // the balance null and the income text null.
            val isLowerThanZero = saldo != null && saldo < 0

            textValueIncome.text = if (isLowerThanZero) {
                "-${Math.abs(saldo!!.toLong()).toStringRupiahNoSpaces()}"
            } else saldo?.toLong()?.toStringRupiahNoSpaces()

            textValueOutcome.text = it.totalExpense?.toLong()?.toStringRupiahNoSpaces()

            // Balance as a share of total income, using float division. Amount 200000 and expense
            // 50000 give 150000 / 200000 * 100 = 75, shown as "75%". It is null when either the
            // amount or the balance is null.
            val totalPercentage = it.totalAmount?.let { totalAmount ->
                saldo?.let { value -> value / totalAmount.toFloat() * 100 }
            }
            textIncomeValue.text = it.totalAmount?.toLong()?.toStringRupiahNoSpaces()
            var valueMark = "0%"

            // A negative balance or a balance of exactly 0 keeps the label at "0%"; any other case
            // formats the percentage with no decimals.
            if (!isLowerThanZero && (saldo == null || saldo != 0)) {
                val numberFormat = String.format("%.0f", totalPercentage)
                valueMark = "$numberFormat%"
            }

            // The chart is never given a negative value. A negative balance shows 0 with the minus
            // dot drawable; a zero balance shows 0 with the normal dot; otherwise the chart takes
            // the computed percentage, if present.
            if (isLowerThanZero) {

                dcFinancialReport.setValue(0f)

                viewDotMarkIncome.background = ContextCompat.getDrawable(this, R.drawable.bg_income_mark_minus)

            } else {

                if (saldo == null || saldo != 0) {
                    totalPercentage?.let { percentage -> dcFinancialReport.setValue(percentage) }

                    viewDotMarkIncome.background = ContextCompat.getDrawable(this, R.drawable.bg_income_mark)
                } else {
                    dcFinancialReport.setValue(0f)

                    viewDotMarkIncome.background = ContextCompat.getDrawable(this, R.drawable.bg_income_mark)
                }

            }

            // Shrink the trailing percent sign
            val builderValueMark = SpannableString(valueMark).apply {
                // valueMark always ends in "%", so the span covers exactly its last character and
                // draws it at 60% of the text size.
                setSpan(RelativeSizeSpan(0.6f), valueMark.length - 1, valueMark.length , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            textPercentageIncome.text = builderValueMark

        })

    }

    /**
     * Sets the period title and, for semesters, the view model's semester number. "1" is the odd
     * semester. Any other value except "0", including an empty string, takes the even branch and
     * sets 2. With no semester, the title is "month year" or just the year when no month is
     * chosen.
     */
    private fun updateSelectedMonth(filterModel: FinancialReportFilterModel) {

        if (filterModel.semester != "0") {

            when (filterModel.semester) {

                "1" -> {

                    viewModel.semester.value = 1
                    viewModel.selectedMonth.value = String.format(
                        getString(R.string.feature_financial_report_text_title_semester),
                        getString(R.string.feature_financial_report_text_odd_semester),
                        filterModel.year
                    )

                }
                else -> {

                    viewModel.semester.value = 2
                    viewModel.selectedMonth.value = String.format(
                        getString(R.string.feature_financial_report_text_title_semester),
                        getString(R.string.feature_financial_report_text_even_semester),
                        filterModel.year
                    )

                }

            }

        } else {

            if (filterModel.month.isNotEmpty()) viewModel.selectedMonth.value = String.format(
                "%s %s", filterModel.month, filterModel.year
            ) else viewModel.selectedMonth.value = filterModel.year

        }

    }

    /**
     * All three info icons share the same tooltip background, text colour and 16f size; only the
     * message differs.
     */
    private fun setupTooltips(){

        informationIncomeView.buildTooltipButtonBottom(this,
            getString(R.string.feature_financial_report_text_tooltip_income_information),
            R.drawable.bg_back_light_radius_8,
            getColorId(R.color.tuna), 16f)

        tooltipIncomeFooterView.buildTooltipButtonBottom(this,
            getString(R.string.feature_financial_report_text_tooltip_income_footer_information),
            R.drawable.bg_back_light_radius_8,
            getColorId(R.color.tuna), 16f)

        tooltipIncomeValueView.buildTooltipButtonBottom(this,
            getString(R.string.feature_financial_report_text_tooltip_income_value_information),
            R.drawable.bg_back_light_radius_8,
            getColorId(R.color.tuna), 16f)

    }

    /**
     * Step one highlights the report title and can only be closed by tapping its own layout, since
     * close-on-touch is off. The tap hides it, scrolls to just below the title and schedules step
     * two through UtilsHelper.makeHandler with 1000.
     */
    private fun showFirstStepFtue() {
        val confirmFtueListener = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                view.findViewById<LinearLayout>(R.id.ftueFinancialReportFirstStepView)?.setOnClickListener {
                    financialReportFirstStepFancyShowCaseView?.hide()
                    // Posted so the scroll runs after the hide is handled. fling(0) stops any
                    // fling still in progress so smoothScrollTo is not overridden.
                    nestedScrollView.post {
                        nestedScrollView.fling(0)
                        nestedScrollView.smoothScrollTo(0, financialReportTitleView.bottom)
                    }
                    UtilsHelper.makeHandler(1000, Runnable {
                        showSecondStepFtue()
                    })
                }
            }
        }

        // build() is called inside apply so the built view is kept in the field that the click
        // handler later hides.
        firstStepShowCaseView = ShowCaseView(this, confirmFtueListener).apply {
            setTargetView(financialReportTitleView)
            setFocusRoundRadius(8)
            setCustomLayout(R.layout.ftue_financial_report_first_step)
            setPositioned(ShowCasePositionEnum.BOTTOM_FIX)
            setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            setIsCloseOnTouch(false)
            financialReportFirstStepFancyShowCaseView = build()
        }
        financialReportFirstStepFancyShowCaseView?.show()
    }

    /**
     * Step two highlights the doughnut chart card. Tapping its layout hides it, scrolls to the
     * card's bottom and schedules step three the same way.
     */
    private fun showSecondStepFtue() {

        val ftueListener = object: ShowCaseCallback {
            override fun onViewInflated(view: View) {
                view.findViewById<LinearLayout>(R.id.ftueFinancialReportSecondStepView)?.setOnClickListener {
                    financialReportSecondStepFancyShowCaseView?.hide()
                    nestedScrollView.post {
                        nestedScrollView.fling(0)
                        nestedScrollView.smoothScrollTo(0, viewDoughnutChartFinancialReport.bottom)
                    }
                    UtilsHelper.makeHandler(1000, Runnable {
                        showThirdStepFtue()
                    })
                }
            }
        }

        secondStepShowCaseView = ShowCaseView(this, ftueListener).also {
            it.setTargetView(viewDoughnutChartFinancialReport)
            it.setFocusRoundRadius(8)
            it.setCustomLayout(R.layout.ftue_financial_report_second_step)
            it.setPositioned(ShowCasePositionEnum.BOTTOM_DOUGHNUTCHART)
            it.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            it.setIsCloseOnTouch(false)
            financialReportSecondStepFancyShowCaseView = it.build()
            financialReportSecondStepFancyShowCaseView?.show()
        }

    }

    /**
     * Step three highlights the income section. Tapping its layout hides it, scrolls toward the
     * kos list based on its size, then schedules step four.
     */
    private fun showThirdStepFtue() {

        val ftueListener = object: ShowCaseCallback {

            override fun onViewInflated(view: View) {

                view.findViewById<LinearLayout>(R.id.ftueFinancialReportThirdStepView)?.setOnClickListener {

                    financialReportThirdStepFancyShowCaseView?.hide()

                    // Short lists fit on screen; longer ones scroll just past the third item
                    if (kosList.size in 1..MAX_SIZE_KOS_LIST) nestedScrollView.fullScroll(View.FOCUS_DOWN)
                    else if (kosList.size > MAX_SIZE_KOS_LIST) {

                        // Scroll target is the third attached row's y plus the first row's y, with
                        // 52dp added in the posted scroll. It reads children 0 and 2 of the
                        // recycler view, which exist when more than MAX_SIZE_KOS_LIST rows are
                        // laid out. With an empty list, neither branch scrolls.
                        val current = propertyRecyclerView.getChildAt(2).y + propertyRecyclerView.getChildAt(0).y

                        nestedScrollView.post {
                            nestedScrollView.fling(0)
                            nestedScrollView.smoothScrollTo(0, current.toInt() + 52.dp())
                        }

                    }

                    UtilsHelper.makeHandler(1000, Runnable {
                        showFourthStepFtue()
                    })
                }
            }
        }

        thirdStepShowCaseView = ShowCaseView(this, ftueListener).also {
            it.setTargetView(viewIncome)
            it.setFocusRoundRadius(8)
            it.setCustomLayout(R.layout.ftue_financial_report_third_step)
            it.setPositioned(ShowCasePositionEnum.BOTTOM_INCOME)
            it.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            it.setIsCloseOnTouch(false)
            financialReportThirdStepFancyShowCaseView = it.build()
            financialReportThirdStepFancyShowCaseView?.show()
        }

    }

    /**
     * Step four highlights the first kos row when it has been laid out; if position 0 has no view,
     * no target is set. More than two kos use the bottom layout placed under the recycler view;
     * two or fewer use the top layout shown above it.
     */
    private fun showFourthStepFtue() {

        // With more than two kos the tip is closed from the fourth-step view, and only when that
        // view is visible; otherwise the "oke" text on the top layout closes it.
        val ftueListener: ShowCaseCallback = if (kosList.size > 2) {
            object: ShowCaseCallback {
                override fun onViewInflated(view: View) {
                    if (view.findViewById<LinearLayout>(R.id.ftueFinancialReportFourthStepView)?.visibility == View.VISIBLE) {
                        view.findViewById<LinearLayout>(R.id.ftueFinancialReportFourthStepView)?.setOnClickListener {
                            financialReportFourthStepFancyShowCaseView?.hide()
                        }
                    }
                }
            }
        } else {
            object: ShowCaseCallback {
                override fun onViewInflated(view: View) {
                    view.findViewById<AppCompatTextView>(R.id.ftueOkeTextViewFourthTop)?.setOnClickListener {
                        financialReportFourthStepFancyShowCaseView?.hide()
                    }
                }
            }
        }

        fourthStepShowCaseView = ShowCaseView(this, ftueListener).also {
            propertyRecyclerView.layoutManager?.findViewByPosition(0)?.let { firstItem -> it.setTargetView(firstItem) }
            it.setFocusRoundRadius(8)
            it.setCustomLayout(R.layout.ftue_financial_report_fourth_step)
            if (kosList.size > 2) {
                it.setCustomLayout(R.layout.ftue_financial_report_fourth_step)
                it.setPositioned(ShowCasePositionEnum.BOTTOM_RECYCLERVIEW)
            } else {
                it.setCustomLayout(R.layout.ftue_financial_report_fourth_step_top)
                it.setPositioned(ShowCasePositionEnum.TOP)
            }
            it.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            it.setIsCloseOnTouch(false)
            financialReportFourthStepFancyShowCaseView = it.build()
            financialReportFourthStepFancyShowCaseView?.show()
        }

    }

    /**
     * Resetting the four stored positions to -1 means the next launch of the filter sheet does not
     * reuse this session's choice; for the month, -1 is the no-month position that onConfirm turns
     * into an empty string.
     */
    override fun onDestroy() {

        DormeLorSession.positionMonthFilter = -1
        DormeLorSession.positionYearFilter = -1
        DormeLorSession.positionSemesterFilter = -1
        DormeLorSession.positionIntervalFilter = -1

        super.onDestroy()

    }

    /**
     * Callback for mainShowCaseView; it needs no behaviour when that view inflates.
     */
    override fun onViewInflated(view: View) = Unit

    /**
     * Called from MyListKosAdapter when a row is tapped. It tracks the view event, then opens the
     * per-kos report, passing the kos name, address, id and image URL under the extra keys that
     * screen reads.
     */
    override fun onKosSelected(kosId: Long?, kosName: String?, kosAddress: String?, imageKosUrl: String?) {

        val eventProperties = hashMapOf<String, Any?>(
                KEY_REDIRECTION_SOURCE to VALUE_REDIRECTION_SOURCE,
                KEY_INTERFACE to VALUE_MOBILE_ANDROID
        )

        CoreTracking.trackEvent(KEY_OWNER_FINANCIAL_REPORT_KOS_VIEWED_EVENT, eventProperties)

        val mIntent = Intent(this, FinancialReportKosActivity::class.java)
        mIntent.putExtra("extra_kos_name", kosName)
        mIntent.putExtra("extra_kos_address", kosAddress)
        mIntent.putExtra("extra_kos_id", kosId)
        mIntent.putExtra("extra_kos_image", imageKosUrl)

        startActivity(mIntent)

    }

}
