/*
 * Runs a financial report screen: it loads income for a period and a searchable kos list from the
 * view model, writes the totals into the chart legend, and walks the user through a four-step
 * showcase. render sets up every view and observer first, then has the view model read the intent
 * and load the first period and the full list, so results reach observers that are already
 * registered. Filter choices are kept as positions in DormeLorSession so the filter sheet reopens
 * where it was left, and onDestroy resets them to -1. The showcase steps are chained: tapping a
 * step hides it and builds the next. The first step starts from the list observer only while
 * firstStepView is still null.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseDynamicActivity
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.feature.FeatureFinancialReportReflection
import com.weldelin.dabang.core.mamipay.helpers.getColorId
import com.weldelin.dabang.core.utils.safeBind
import com.weldelin.dabang.dynamic.feature.financial.report.R
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.ActivityFinancialReportBinding
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.FtueFinancialReportFirstStepBinding
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.FtueFinancialReportFourthStepBinding
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.FtueFinancialReportFourthStepTopBinding
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.FtueFinancialReportSecondStepBinding
import com.weldelin.dabang.dynamic.feature.financial.report.databinding.FtueFinancialReportThirdStepBinding
import com.weldelin.dabang.dynamic.feature.financial.report.models.FinancialReportFilterModel
import com.weldelin.dabang.dynamic.feature.financial.report.network.models.MyRoomModel
import com.weldelin.dabang.dynamic.feature.financial.report.ui.adapters.MyListKosAdapter
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.FilterFinancialReportListener
import com.weldelin.dabang.dynamic.feature.financial.report.ui.views.FilterBottomFinancialReportView
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.ListKosSelectedListener
import com.weldelin.dabang.dynamic.feature.financial.report.ui.misc.buildTooltipButtonBottom
import com.weldelin.dabang.dynamic.feature.financial.report.viewModels.FinancialReportViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.ui.extension.enable
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseCallback
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCasePositionEnum
import com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

class FinancialReportActivity :
    BaseDynamicActivity<FinancialReportViewModel, ActivityFinancialReportBinding>(
        FinancialReportViewModel::class,
        ActivityFinancialReportBinding::inflate
    ),
    ShowCaseCallback,
    ListKosSelectedListener {

    /**
     * Created in setupAdapter, which render calls before setupRecyclerView and before any list
     * result can arrive, so the observer never reads it uninitialised.
     */
    private lateinit var adapter: MyListKosAdapter

    private val stringItems = arrayListOf<String>()

    /**
     * Holds the latest list result. It is cleared and refilled on every emission, and its size
     * decides both the scroll in generateFinancialReport and which fourth-step layout is shown.
     */
    private val roomList = arrayListOf<MyRoomModel>()

    /**
     * Stays null until the first step is built. The list observer checks it, so searches that
     * reload the list do not restart the walkthrough.
     */
    private var firstStepView: FancyShowCaseView? = null

    /**
     * Kept so the step's own click handler can hide it before the third step is built.
     */
    private var secondStepView: FancyShowCaseView? = null

    /**
     * Hidden by generateFinancialReport rather than by its own click listener.
     */
    private var thirdStepView: FancyShowCaseView? = null

    /**
     * Assigned before show is called, because the fourth step's click listeners hide the showcase
     * through this field.
     */
    private var fourthStepView: FancyShowCaseView? = null

    /**
     * Registers FinancialReportViewModel with Koin for this activity's module.
     */
    override fun getCurrentModule(): Module = module {
        viewModelOf(::FinancialReportViewModel)
    }

    /**
     * The order matters: the adapter must exist before setupRecyclerView sets it on the list, and
     * observers must be registered before the loads below emit.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        setupToolbar()
        setupActionClick()
        setDoughnutChart()
        setupFinancialReportTooltipShowCase()
        setupAutoCompleteText()
        setupAdapter()
        setupTooltip()
        setupRecyclerView()
        setupButtonDownloadPdf()
        registerObserver()

        viewModel.intentProcess(intent)
        // The third argument "0" means no semester, which is the same value setSelectedMonth and
        // trackFilterClicked treat as no semester.
        viewModel.loadOwnerIncome("${viewModel.year.value}", "${viewModel.month.value}", "0")
        // An empty query is the first list request; the search box later repeats this call with
        // the typed text.
        viewModel.loadListKos("")
    }

    /**
     * Part of ShowCaseCallback; the walkthrough steps use their own callbacks instead of this one.
     */
    override fun onViewInflated(view: View) {
        // Do Nothing
    }

    private fun setupToolbar() {
        // The toolbar's back action goes through onBackPressed, so back navigation behaves the
        // same as the system back key.
        binding.frToolbar.bind {
            titleToolbar = getString(R.string.title_toolbar_financial_report)
            onBackListener = { onBackPressed() }
        }
    }

    private fun setupActionClick() {
        binding.textFilterReport.setOnClickListener {
            val eventListener = object : FilterFinancialReportListener {
                // Cancelling still stores the sheet's positions, so the next opening shows what
                // was left there, even though no new income is loaded.
                override fun onCancel(filterModel: FinancialReportFilterModel) {
                    saveSelectedFilterToSession(filterModel)
                }

                // Tracking runs first, then the title and the load, and the positions are saved
                // last.
                override fun onConfirm(filterModel: FinancialReportFilterModel) {
                    trackFilterClicked(filterModel)
                    setSelectedMonth(filterModel)
                    // monthPosition is shifted by one, so a position of -1 (no month chosen)
                    // becomes 0, which maps to an empty month. For example, monthPosition 0 gives
                    // "1" and monthPosition -1 gives "".
                    val position = filterModel.monthPosition + 1
                    val month = when (position) {
                        0 -> ""
                        else -> position.toString()
                    }
                    viewModel.loadOwnerIncome(
                        filterModel.year,
                        month,
                        filterModel.semester
                    )
                    saveSelectedFilterToSession(filterModel)
                }
            }
            // As the download page shows it (visibleNow fills its spinners and button), from the positions kept in session.
            FilterBottomFinancialReportView(supportFragmentManager, eventListener).visibleNow(false, FinancialReportFilterModel().apply {
                // After onDestroy or before any choice has been made, all four positions read -1
                // here.
                intervalPosition = DormeLorSession.positionIntervalFilter
                yearPosition = DormeLorSession.positionYearFilter
                monthPosition = DormeLorSession.positionMonthFilter
                semesterPosition = DormeLorSession.positionSemesterFilter
            })
        }
    }

    private fun setDoughnutChart() {
        // Fixes the chart's scale at 0 to 100.
        binding.dcFinancialReport.minValue = 0f
        binding.dcFinancialReport.maxValue = 100f
    }

    private fun setupFinancialReportTooltipShowCase() {
        ShowCaseView(this, this)
    }

    private fun setupAutoCompleteText() {
        // On focus, scrolls the outer scroll view until the search field's top is at the top of
        // the view.
        binding.searchAdsAutoComplete.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.nestedScrollView.smoothScrollTo(0, binding.searchAdsAutoComplete.top)
            }
        }
        binding.searchAdsAutoComplete.addTextChangedListener(object : TextWatcher {

            // Created once, on the first change, and reused after that. Later changes only cancel
            // it and post it again. It reads s.toString() when it runs, not when it was posted.
            var searchRunnable: Runnable? = null
            // Created during render on Dispatchers.Main, so the delayed search runs on the main
            // thread.
            val handler: Handler = Handler()

            override fun afterTextChanged(s: Editable?) {
                // Do Nothing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do Nothing
            }

            // Example: typing "abc" quickly posts after "a", then cancels and reposts after "b"
            // and again after "c". Only one loadListKos runs, 1000 ms after the last key.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val runnable = searchRunnable
                if (runnable == null) {
                    searchRunnable = Runnable { viewModel.loadListKos(s.toString()) }
                } else {
                    handler.removeCallbacks(runnable)
                }

                // Debounce the search until typing pauses for a second
                searchRunnable?.let { handler.postDelayed(it, 1000L) }
            }
        })
    }

    private fun setupAdapter() {
        // Starts with an empty list; rows come only from the myListKosResponse observer.
        adapter = MyListKosAdapter(this, this, arrayListOf())
        binding.propertyRecyclerView.adapter = adapter
    }

    private fun setupTooltip() {
        // All three info icons share the same background, colour and size of 16f, and differ only
        // in their text.
        binding.informationIncomeView.buildTooltipButtonBottom(
            this,
            getString(R.string.feature_financial_report_text_tooltip_income_information),
            com.weldelin.dabang.R.drawable.bg_back_light_radius_8,
            getColorId(com.weldelin.dabang.R.color.tuna),
            16f
        )

        binding.tooltipIncomeFooterView.buildTooltipButtonBottom(
            this,
            getString(R.string.feature_financial_report_text_tooltip_income_footer_information),
            com.weldelin.dabang.R.drawable.bg_back_light_radius_8,
            getColorId(com.weldelin.dabang.R.color.tuna),
            16f
        )

        binding.tooltipIncomeValueView.buildTooltipButtonBottom(
            this,
            getString(R.string.feature_financial_report_text_tooltip_income_value_information),
            com.weldelin.dabang.R.drawable.bg_back_light_radius_8,
            getColorId(com.weldelin.dabang.R.color.tuna),
            16f
        )
    }

    private fun setupRecyclerView() {
        binding.propertyRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.propertyRecyclerView.adapter = adapter
        // With no item animator, replacing every row on each search result updates the list
        // without change animations.
        binding.propertyRecyclerView.itemAnimator = null
    }

    private fun setupButtonDownloadPdf() {
        binding.downloadPdfButton.bind {
            buttonText = getString(R.string.feature_financial_report_text_download_pdf_button)
            onClickListener = { openDownloadPage() }
        }
    }

    private fun registerObserver() {
        // The content is hidden only while loading is true; a null value counts as not loading.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.nestedScrollView.isVisible = isLoading != true
        }
        // Status results go straight back to the view model, which decides what to publish next.
        viewModel.statusIncomeResponse.observe(this) {
            viewModel.handleResponseIncome(it)
        }
        viewModel.incomeResponse.observe(this) {
            viewModel.handleIncomeResponse(it)
            // The period's income, as the feature module's copy of this screen shows it.
            binding.textIncomeValue.text = it?.totalAmount?.toLong()?.toStringRupiahNoSpaces()
            // The chart's legend: the income less the expense, and the expense.
            val saldo = it?.totalExpense?.let { expense -> it.totalAmount?.minus(expense) }
            // The sign is added by hand and the absolute value is formatted. For example, income
            // 100000 with expense 150000 gives -50000, which shows as "-" followed by 50000
            // formatted. A null expense leaves the text null.
            binding.textValueIncome.text = saldo?.let { value -> (if (value < 0) "-" else "") + Math.abs(value.toLong()).toStringRupiahNoSpaces() }
            binding.textValueOutcome.text = it?.totalExpense?.toLong()?.toStringRupiahNoSpaces()
        }
        viewModel.statusListKosResponse.observe(this) {
            viewModel.handleResponseMyListKos(it)
        }
        // A null result leaves the list empty, because the list is cleared before the null check.
        viewModel.myListKosResponse.observe(this) { rooms ->
            roomList.clear()
            rooms?.let { roomList.addAll(it.data) }
            adapter.apply { clear(); addItems(roomList) }
            // Shows the first step on the first list result only; firstStepView is set when that
            // step is built.
            if (firstStepView == null) {
                showFinancialReportFirstStepShowCaseView()
            }
        }
        viewModel.selectedMonth.observe(this) {
            binding.textFilterReport.text = it
        }
    }

    /**
     * These positions are what setupActionClick reads when it reopens the filter sheet.
     */
    private fun saveSelectedFilterToSession(filterModel: FinancialReportFilterModel) {
        DormeLorSession.apply {
            positionIntervalFilter = filterModel.intervalPosition
            positionYearFilter = filterModel.yearPosition
            positionMonthFilter = filterModel.monthPosition
            positionSemesterFilter = filterModel.semesterPosition
        }
    }

    private fun trackFilterClicked(filterModel: FinancialReportFilterModel) {
        // Both an empty string and "0" count as no semester.
        val hasSemester = filterModel.semester.isNotEmpty() && filterModel.semester != "0"
        // Example: semester "2" reports "2". Semester "0" with a month reports the month. Semester
        // "0" with an empty month leaves out KEY_FILTER_SPECIFIC_PERIOD entirely.
        val typePeriod = when {
            hasSemester -> {
                filterModel.semester
            }
            else -> filterModel.month
        }

        // The period interval is always sent; the year, source and interface keys are added on
        // every call.
        CoreTracking.trackEvent(
            this,
            KEY_OWNER_SUMMARY_FINANCIAL_FILTER_CLICKED_EVENT,
            hashMapOf<String, Any>(
                KEY_FILTER_PERIOD to filterModel.interval
            ).apply {
                if (hasSemester || filterModel.month.isNotEmpty()) {
                    put(
                        KEY_FILTER_SPECIFIC_PERIOD,
                        typePeriod
                    )
                }
                put(
                    KEY_FILTER_YEAR,
                    filterModel.year
                )
                put(
                    KEY_REDIRECTION_SOURCE,
                    "Laporan Keuangan"
                )
                put(
                    KEY_INTERFACE,
                    VALUE_MOBILE_ANDROID
                )
            }
        )
    }

    private fun setSelectedMonth(filterModel: FinancialReportFilterModel) {
        // Any semester other than "0" takes this branch. "1" means odd, and every other value is
        // stored as 2.
        when (filterModel.semester != "0") {
            true -> {
                val isOddSemester = filterModel.semester == "1"
                viewModel.semester.value = when (isOddSemester) {
                    true -> 1
                    else -> 2
                }
                val text = when (isOddSemester) {
                    true -> getString(R.string.feature_financial_report_text_odd_semester)
                    else -> getString(R.string.feature_financial_report_text_even_semester)
                }
                // The title is built from the odd or even label and the year, using the string
                // resource's format.
                viewModel.selectedMonth.value = String.format(
                    getString(R.string.feature_financial_report_text_title_semester),
                    text,
                    filterModel.year
                )
            }
            else -> {
                // With a month, the title is the month and the year joined by a space; without
                // one, it is the year alone.
                when (filterModel.month.isNotEmpty()) {
                    true -> viewModel.selectedMonth.value = String.format(
                        "%s %s",
                        filterModel.month,
                        filterModel.year
                    )
                    else -> viewModel.selectedMonth.value = filterModel.year
                }
            }
        }
    }

    /**
     * Close-on-touch is off, so only the step layout's own tapped view moves the walkthrough on.
     */
    private fun showFinancialReportFirstStepShowCaseView() {
        val callback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val stepBinding = view.safeBind(FtueFinancialReportFirstStepBinding::bind)
                stepBinding?.ftueFinancialReportFirstStepView?.enable()
                stepBinding?.ftueFinancialReportFirstStepView?.setOnClickListener {
                    // Hides this step before building the next one, so only one overlay is on
                    // screen at a time.
                    firstStepView?.hide()
                    showFinancialReportSecondStepShowCaseView()
                }
            }
        }
        val showCaseView = ShowCaseView(this, callback)
        showCaseView.setTargetView(binding.textFilterReport)
        showCaseView.setFocusRoundRadius(8)
        showCaseView.setCustomLayout(R.layout.ftue_financial_report_first_step)
        showCaseView.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
        showCaseView.setIsCloseOnTouch(false)
        // Stored before show so the click listener above can hide it.
        firstStepView = showCaseView.build()
        firstStepView?.show()
    }

    private fun showFinancialReportSecondStepShowCaseView() {
        val callback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val stepBinding = view.safeBind(FtueFinancialReportSecondStepBinding::bind)
                stepBinding?.ftueFinancialReportSecondStepView?.enable()
                stepBinding?.ftueFinancialReportSecondStepView?.setOnClickListener {
                    secondStepView?.hide()
                    showFinancialReportThirdStepShowCaseView()
                }
            }
        }
        val showCaseView = ShowCaseView(this, callback)
        // Highlights the doughnut chart's container, with the layout placed using the
        // BOTTOM_DOUGHNUTCHART position.
        showCaseView.setTargetView(binding.viewDoughnutChartFinancialReport)
        showCaseView.setFocusRoundRadius(8)
        showCaseView.setCustomLayout(R.layout.ftue_financial_report_second_step)
        showCaseView.setPositioned(ShowCasePositionEnum.BOTTOM_DOUGHNUTCHART)
        showCaseView.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
        showCaseView.setIsCloseOnTouch(false)
        secondStepView = showCaseView.build()
        secondStepView?.show()
    }

    private fun showFinancialReportThirdStepShowCaseView() {
        val callback = object : ShowCaseCallback {
            override fun onViewInflated(view: View) {
                val stepBinding = view.safeBind(FtueFinancialReportThirdStepBinding::bind)
                stepBinding?.ftueFinancialReportThirdStepView?.enable()
                stepBinding?.ftueFinancialReportThirdStepView?.setOnClickListener {
                    // This step does not hide itself here; generateFinancialReport hides it and
                    // scrolls before the fourth step.
                    generateFinancialReport()
                }
            }
        }
        val showCaseView = ShowCaseView(this, callback)
        showCaseView.setTargetView(binding.viewIncome)
        showCaseView.setFocusRoundRadius(8)
        showCaseView.setCustomLayout(R.layout.ftue_financial_report_third_step)
        showCaseView.setPositioned(ShowCasePositionEnum.BOTTOM_INCOME)
        showCaseView.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
        showCaseView.setIsCloseOnTouch(false)
        thirdStepView = showCaseView.build()
        thirdStepView?.show()
    }

    private fun showFinancialReportFourthStepShowCaseView() {
        // With rooms, the step highlights the kos list; with none, it highlights the download PDF
        // button with a different layout.
        fourthStepView = if (roomList.isNotEmpty()) {
            val showCaseView = ShowCaseView(this, object : ShowCaseCallback {
                override fun onViewInflated(view: View) {
                    val stepBinding = view.safeBind(FtueFinancialReportFourthStepBinding::bind)
                    // The step view is enabled and made clickable only if its layout left it
                    // visible. The OK text closes the step either way.
                    val isStepViewVisible =
                        stepBinding?.ftueFinancialReportFourthStepView?.visibility == View.VISIBLE
                    if (isStepViewVisible) {
                        stepBinding?.ftueFinancialReportFourthStepView?.enable()
                        stepBinding?.ftueFinancialReportFourthStepView?.setOnClickListener {
                            fourthStepView?.hide()
                        }
                    }
                    stepBinding?.ftueOkeTextViewFourth?.setOnClickListener {
                        fourthStepView?.hide()
                    }
                }
            })
            showCaseView.setTargetView(binding.propertyRecyclerView)
            showCaseView.setFocusRoundRadius(8)
            showCaseView.setCustomLayout(R.layout.ftue_financial_report_fourth_step)
            showCaseView.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            showCaseView.setIsCloseOnTouch(false)
            showCaseView.build()
        } else {
            val showCaseView = ShowCaseView(this, object : ShowCaseCallback {
                override fun onViewInflated(view: View) {
                    val stepBinding = view.safeBind(FtueFinancialReportFourthStepTopBinding::bind)
                    stepBinding?.ftueOkeTextViewFourthTop?.enable()
                    stepBinding?.ftueOkeTextViewFourthTop?.setOnClickListener {
                        fourthStepView?.hide()
                    }
                }
            })
            showCaseView.setTargetView(binding.downloadPdfButton)
            showCaseView.setFocusRoundRadius(8)
            showCaseView.setCustomLayout(R.layout.ftue_financial_report_fourth_step_top)
            showCaseView.setFocusShape(FocusShape.ROUNDED_RECTANGLE)
            showCaseView.setIsCloseOnTouch(false)
            showCaseView.build()
        }
        // Shows whichever branch was built; both branches' listeners hide it through this field.
        fourthStepView?.show()
    }

    private fun generateFinancialReport() {
        thirdStepView?.hide()
        // There are three outcomes: true when a scroll was started, false for an empty list, and
        // null when the scroll position could not be found.
        val isTapCheckListKosApartment: Boolean? = when {
            // With 1 to 3 rooms the list fits on screen, so the screen scrolls to the bottom. For
            // example, 2 rooms gives fullScroll and true.
            roomList.size in 1..MAX_SIZE_KOS_LIST ->
                true.also {
                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                }
            // For longer lists, the scroll target is the y of the third child plus the height of the
            // first child. If either child is not laid out, getChildAt returns null and the catch
            // turns that into null.
            roomList.size > MAX_SIZE_KOS_LIST -> {
                val finalYPosition = try {
                    // Example: if child 2 sits at y 400 and child 0 is 120 tall, the target is
                    // 520.
                    val secondKosYPosition = binding.propertyRecyclerView.getChildAt(2).y
                    val firstKosHeight = binding.propertyRecyclerView.getChildAt(0).height
                    secondKosYPosition + firstKosHeight
                } catch (e: Exception) {
                    null
                }
                finalYPosition?.let { yPosition ->
                    binding.nestedScrollView.post {
                        binding.nestedScrollView.smoothScrollTo(0, yPosition.toInt())
                    }
                    true
                }
            }
            else -> false
        }

        // Only a failed scroll position lookup stops the walkthrough here
        isTapCheckListKosApartment?.let {
            // The fourth step is scheduled through UtilsHelper.makeHandler with 1000L, after the
            // scroll started above. For an empty list (false) it still runs.
            UtilsHelper.makeHandler(1000L) {
                showFinancialReportFourthStepShowCaseView()
            }
        }
    }

    /**
     * Resets every stored filter position to -1 before the superclass teardown, so the next time
     * this screen opens it starts with no saved filter.
     */
    override fun onDestroy() {
        DormeLorSession.apply {
            positionMonthFilter = -1
            positionYearFilter = -1
            positionSemesterFilter = -1
            positionIntervalFilter = -1
        }
        super.onDestroy()
    }

    private fun openDownloadPage() {
        // The download page is opened through its own startActivity helper.
        FinancialReportDownloadActivity.startActivity(this)
    }

    override fun onKosSelected(kosId: Long?, kosName: String?, kosAddress: String?, imageKosUrl: String?) {
        // The event is tracked before navigating, with the same source and interface values as the
        // filter event.
        CoreTracking.trackEvent(this, "[Owner] Laporan Keuangan Kos Viewed", hashMapOf<String, Any>(
                KEY_REDIRECTION_SOURCE to "Laporan Keuangan",
                KEY_INTERFACE to VALUE_MOBILE_ANDROID
        ))
        val intentFinancialReportKos = Intent(this, FinancialReportKosActivity::class.java)
        // These string keys are the only link to FinancialReportKosActivity, so renaming one here
        // needs the same change where it is read.
        intentFinancialReportKos.putExtra("extra_kos_name", kosName)
        intentFinancialReportKos.putExtra("extra_kos_address", kosAddress)
        intentFinancialReportKos.putExtra("extra_kos_id", kosId)
        intentFinancialReportKos.putExtra("extra_kos_image", imageKosUrl)
        startActivity(intentFinancialReportKos)
    }

    companion object {
        const val KEY_REDIRECTION_SOURCE = "redirection_source"

        const val KEY_INTERFACE = "interface"

        /**
         * Property keys for the filter event sent by trackFilterClicked.
         */
        const val KEY_FILTER_PERIOD = "filter_period"
        const val KEY_FILTER_SPECIFIC_PERIOD = "filter_specific_period"
        const val KEY_FILTER_YEAR = "filter_year"

        const val KEY_OWNER_SUMMARY_FINANCIAL_FILTER_CLICKED_EVENT = "[Owner] Ringkasan Keuangan Filter Clicked"

        const val VALUE_MOBILE_ANDROID = "mobile-android"

        /**
         * The upper bound of the small-list case in generateFinancialReport. Lists longer than
         * this are scrolled by measured child position.
         */
        const val MAX_SIZE_KOS_LIST = 3

        @JvmStatic
        fun link() {
            // Hands Mirror a factory that builds a new FinancialReportActivity, keyed by the
            // FinancialReportActivityArgs class.
            Mirror.link(FeatureFinancialReportReflection.FinancialReportActivityArgs::class) {
                FinancialReportActivity()
            }
        }
    }
}
