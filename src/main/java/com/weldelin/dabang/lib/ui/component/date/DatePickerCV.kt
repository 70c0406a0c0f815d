/*
 * Displays a single-date calendar inside a ConstraintContainer and can switch between a day grid,
 * a twelve-month grid and a grid of up to twelve years. All three grids reuse the same rvDates
 * list, and a separate seven-column rvDays row shows the weekday names. render reads a State, sets
 * the shown period and chosen date, and wires the previous/next buttons. Each grid mode, title
 * click and item click then changes selectionMode, selectedPeriod or the year-chunk index. Every
 * such change is followed by renderTitle and renderButtonEnabled, so the header text and arrow
 * buttons always match the grid that was just drawn.
 */
package com.weldelin.dabang.lib.ui.component.date

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.disable
import com.weldelin.dabang.lib.core.ui.extension.enable
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.databinding.CvDatePickerBinding
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.lib.ui.component.utils.CalendarUtils
import com.mikepenz.fastadapter.IItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Component for picking single date. Picking range not supported. Base on [ConstraintContainer]
 *
 * @see [ConstraintContainer]
 */
class DatePickerCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintContainer<DatePickerCV.State>(context, attributeSet, defStyle) {
    /**
     * Inflated in the init block; the lazy adapters below read it, so they must not be touched
     * before construction finishes.
     */
    internal lateinit var binding: CvDatePickerBinding

    /**
     * Grid currently on screen. It starts from State.mode but changes as the user drills up or
     * down, and it decides what the arrow buttons and title click do.
     */
    @VisibleForTesting
    var selectionMode = SelectionMode.DATE

    /**
     * Month and year of the grid being shown. It is changed in place by add and set, so the same
     * Calendar object carries navigation across clicks.
     */
    @VisibleForTesting
    var selectedPeriod: Calendar = Calendar.getInstance()

    /**
     * Date drawn as selected; compared by day, month and year only, ignoring time of day.
     */
    @VisibleForTesting
    var selectedDate: Date = Calendar.getInstance().time

    /**
     * Years from minDate's year through maxDate's year, split into chunks of at most twelve, one
     * chunk per year page.
     */
    @VisibleForTesting
    var yearsRangeList: List<List<Int>> = listOf()


    /**
     * Lazy because property initializers run before the init block that sets binding; an eager
     * value would read an uninitialized binding.
     */
    private val daysAdapter by lazy {
        binding.rvDays.gridLayoutAdapter(context, 7)
    }

    /**
     * Shared by the date, month and year grids; each render replaces its whole item list.
     */
    @VisibleForTesting
    val datesAdapter by lazy {
        binding.rvDates.gridLayoutAdapter(context, 7)
    }


    /**
     * Index into yearsRangeList of the year page shown. Only the arrow buttons being disabled at
     * the ends keep it in range.
     */
    @VisibleForTesting
    var currentYearSelectionRangeIndex = 0

    /**
     * First and last years of the shown chunk, used for the YEAR title; both throw if
     * yearsRangeList is empty.
     */
    private val firstRangeIndex; get() = yearsRangeList[currentYearSelectionRangeIndex][0]
    private val lastRangeIndex; get() = yearsRangeList[currentYearSelectionRangeIndex][yearsRangeList[currentYearSelectionRangeIndex].size - 1]

    init {
        binding = CvDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    }


    override fun initState() = State()

    /**
     * Scrolls the date grid so the selected date is in view; call it once the picker is laid out.
     */
    fun autoScrollToSelectedDate() {
        // Full month name between day and year, so two dates match only when their calendar day is
        // the same.
        val format = SimpleDateFormat("ddMMMMyyyy", Locale.getDefault())
        val selected = format.format(selectedDate)
        // Positions match datesAdapter items because renderDates2 adds one item per element of
        // this same list, in order.
        val index = CalendarUtils.getMonthCalendar(selectedPeriod).indexOfFirst { format.format(it) == selected }
        if (index >= 0) binding.rvDates.scrollToPosition(index)
    }


    /**
     * Rebuilds everything from the given state and replaces the arrow listeners, so the latest
     * render call's state is the one the buttons use.
     */
    override fun render(state: State) {
        setupYears(state)
        val items = mutableListOf<Component<*>>()

        // Weekday header: one centered TextViewCV per day name, placed in the seven-column rvDays
        // grid.
        CalendarUtils.getListOfDaysName().map { day ->
            val binder: TextViewCV.State.() -> Unit = {
                this.text = CalendarUtils.getShortDayName(day)
                this.textGravity = Gravity.CENTER
            }
            items.add(
                Component(TextViewCV::class.java.hashCode()) {
                    TextViewCV(context)
                }
                    .onAttached {
                        it.bind(binder)
                    }
                    .onDetached {
                        it.unbind()
                    }
            )
        }
        daysAdapter?.setNewList(items)
        // The chosen date is taken from state on every render, overriding any date picked by an
        // earlier tap.
        selectedDate = state.currentDate

        when (state.mode) {
            DateMode.DATE -> {
                // A value with ten digits is taken as seconds: 1,700,000,000 becomes
                // 1,700,000,000,000 ms. The local selectedDate shadows the field and holds this
                // millisecond Long.
                val millis = selectedDate.time
                val selectedDate = if (millis.toString().count() == 10) {
                    millis * 1000
                } else {
                    millis
                }
                // A new Calendar rather than the old one, so the day grid opens on the chosen
                // date's month.
                selectedPeriod = Calendar.getInstance()
                selectedPeriod.timeInMillis = selectedDate
                this.renderDates2(state, true)
                renderTitle(state)
                renderButtonEnabled(state)
            }
            // In MONTH and YEAR modes selectedPeriod is not reset from currentDate, so the shown
            // year is whatever the field already holds.
            DateMode.MONTH -> {
                renderMonths(state, true)
            }
            DateMode.YEAR -> {
                renderYears(state, true, null)
            }
        }
        // Arrow behaviour depends on the mode at click time: a month step in DATE, a year step in
        // MONTH, a chunk step in YEAR.
        binding.btnPrevious.setOnClickListener {
            when (selectionMode) {
                SelectionMode.DATE -> {
                    selectedPeriod.add(Calendar.MONTH, -1)
                    renderDates2(state, false)
                }
                SelectionMode.MONTH -> {
                    selectionMode = SelectionMode.MONTH
                    selectedPeriod.add(Calendar.YEAR, -1)
                    renderMonths(state, false)
                }
                SelectionMode.YEAR -> {
                    // No bounds check here; at the first chunk the button is disabled by
                    // renderButtonEnabled.
                    currentYearSelectionRangeIndex -= 1
                    renderYears(state, false, null)
                }

            }
            renderTitle(state)
            renderButtonEnabled(state)
        }

        binding.btnNext.setOnClickListener {
            when (selectionMode) {
                SelectionMode.DATE -> {
                    selectedPeriod.add(Calendar.MONTH, 1)
                    renderDates2(state, false)


                }
                SelectionMode.MONTH -> {
                    selectionMode = SelectionMode.MONTH
                    selectedPeriod.add(Calendar.YEAR, 1)
                    renderMonths(state, false)
                }
                SelectionMode.YEAR -> {
                    currentYearSelectionRangeIndex += 1
                    renderYears(state, false, null)
                }
            }
            renderTitle(state)
            renderButtonEnabled(state)

        }
        // Sets the initial title text and title click handler, then the arrow enabled states for
        // the grid drawn above.
        renderTitle(state)
        renderButtonEnabled(state)
    }

    /**
     * Example: minDate in 2000 and maxDate in 2030 give 31 years, chunked as 2000–2011, 2012–2023
     * and 2024–2030.
     */
    private fun setupYears(state: State) {
        yearsRangeList = (CalendarUtils.getYear(state.minDate) until CalendarUtils.getYear(state.maxDate) + 1)
            .map { it }
            .chunked(12)
    }

    /**
     * The month check greys out days from neighbouring months that the month grid includes. Only
     * the month field is compared, not the year. The range check compares full Calendar instants,
     * time of day included.
     */
    private fun shouldEnableDate(date: Date, state: State): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.MONTH) == selectedPeriod.get(Calendar.MONTH) &&
                (calendar >= state.minDate) && (calendar <= state.maxDate)
    }

    /**
     * Draws the day grid for selectedPeriod. Passing true installs a fresh seven-column layout
     * manager, as is done when switching in from another mode. Date taps call this with false, so
     * the current layout manager is kept.
     */
    internal fun renderDates2(
        state: State, isScrollable: Boolean,
    ) {
        selectionMode = SelectionMode.DATE
        binding.rvDays.visible()
        binding.bottomDivider.visible()
        if (isScrollable) {
            binding.rvDates.layoutManager = GridLayoutManager(context, 7)
        }

        val items = mutableListOf<Component<*>>()
        // Dates for the month around selectedPeriod. Some may belong to adjacent months, which
        // shouldEnableDate disables.
        val listDates = CalendarUtils.getMonthCalendar(selectedPeriod)

        listDates.forEach { date ->
            var isSelected = SimpleDateFormat(
                "ddMMMMyyyy",
                Locale.getDefault()
            ).format(selectedDate) == SimpleDateFormat("ddMMMMyyyy", Locale.getDefault()).format(
                date
            )
            // With isSelectedOnFirstBind false, no cell is highlighted until the user taps one.
            if (!state.isSelectedOnFirstBind) {
                isSelected = false
            }
            // A tap stores the date, notifies the listener, writes true back into the caller's
            // State, and redraws so the highlight moves.
            val binder: DateItemCV.State.() -> Unit = {
                this.date = date
                this.isEnabled = shouldEnableDate(date, state)
                this.isSelected = isSelected
                this.onDateSelectedListener = { date ->
                    selectedDate = date
                    state.onDateSelectedListener?.invoke(selectedDate)
                    state.isSelectedOnFirstBind = true
                    renderDates2(state, false)
                }
            }
            // The identifier hashes day, zero-based month, year and the selection flag. For 5
            // March 2024 selected, it hashes "522024true", so selecting or clearing a date gives
            // that cell a new identifier.
            items.add(
                Component(DateItemCV::class.java.hashCode()) {
                    DateItemCV(context)
                }
                    .onAttached {
                        it.bind(binder)
                    }
                    .onDetached {
                        it.unbind()
                    }
                    .withIdentifier(
                        Calendar.getInstance().let { calendar ->
                            calendar.time = date
                            "${calendar.get(Calendar.DAY_OF_MONTH)}${calendar.get(Calendar.MONTH)}${calendar.get(Calendar.YEAR)}${isSelected.toString()}"
                                .hashCode()
                        }.toLong()
                    )
            )
        }

        // Replaces the grid contents through the shared adapter used by all three modes.
        datesAdapter?.diffCalculateAdapter(items)
    }

    /**
     * Shows the twelve months of selectedPeriod's year in three columns and hides the weekday row
     * and divider.
     */
    private fun renderMonths(
        state: State,
        isScrollable: Boolean,
    ) {
        selectionMode = SelectionMode.MONTH
        binding.rvDays.gone()
        binding.bottomDivider.gone()
        if (isScrollable) binding.rvDates.layoutManager = GridLayoutManager(context, 3)

        val items = mutableListOf<Component<*>>()

        // Months outside the min/max range get MERCURY text and are disabled; the rest use
        // MINE_SHAFT.
        CalendarUtils.getListOfMonthsName().map { month ->
            val binder: TextViewCV.State.() -> Unit = {
                this.text = CalendarUtils.getMonthName(month)
                this.textStyle = R.style.Body3
                this.textGravity = Gravity.CENTER
                this.textColor =
                    if (isMonthEnabled(state, month)) ColorPalette.MINE_SHAFT else ColorPalette.MERCURY
                this.componentPadding =
                    Rectangle(Spacing.x0, Spacing.x24)
                this.isEnabled = isMonthEnabled(state, month)
            }
            // The identifier combines the month with its enabled flag, so a month whose enabled
            // state changes between years counts as a different item.
            items.add(
                Component(MonthYearTextView::class.java.hashCode()) {
                    MonthYearTextView(context)
                }
                    .onAttached {
                        it.bind(binder)
                    }
                    .onDetached {
                        it.unbind()
                    }
                    .withOnItemClickListener { _, _, _, _ ->
                        state.onMonthSelectedListener?.invoke(month)
                        // The day is set to 1 before the month. Otherwise a lenient Calendar on 31
                        // January set to February would roll over into March.
                        selectedPeriod.set(Calendar.DAY_OF_MONTH, 1)
                        selectedPeriod.set(Calendar.MONTH, month)
                        renderDates2(state, false)
                        renderTitle(state)
                        renderButtonEnabled(state)

                        true
                    }
                    .withIdentifier(
                        "${month}${isMonthEnabled(state, month)}"
                            .hashCode()
                            .toLong()
                    )
            )
        }
        datesAdapter?.diffCalculateAdapter(items)
    }

    /**
     * Writes the header text for the current mode and re-registers the title click handler each
     * time it runs.
     */
    private fun renderTitle(state: State) {
        binding.tvMain.text = when (selectionMode) {
            SelectionMode.DATE -> SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(
                selectedPeriod.time
            )
            // For a chunk from 2024 to 2030 this shows "2024 - 2030".
            SelectionMode.YEAR -> "$firstRangeIndex - $lastRangeIndex"
            SelectionMode.MONTH -> SimpleDateFormat("yyyy", Locale.getDefault()).format(
                selectedPeriod.time
            )
        }
        // Title clicks drill upward: day grid to month grid, then month grid to year grid. In the
        // year grid, a click redraws the same chunk.
        binding.tvMain.setOnClickListener { clicked ->
            when (selectionMode) {
                SelectionMode.DATE -> renderMonths(
                    state,
                    true
                )
                SelectionMode.MONTH -> {
                    // Passing the shown year makes renderYears open the chunk that contains it.
                    renderYears(state, true, selectedPeriod.get(Calendar.YEAR))
                }
                SelectionMode.YEAR -> {
                    renderYears(state, true, null)
                }

            }
            renderTitle(state)
            renderButtonEnabled(state)


        }

    }

    /**
     * Shows one year chunk in three columns. Passing a year first moves
     * currentYearSelectionRangeIndex to the chunk that holds it.
     */
    private fun renderYears(
        state: State, isScrollable: Boolean,
        currentYear: Int?,
    ) {
        selectionMode = SelectionMode.YEAR
        binding.rvDays.gone()
        binding.bottomDivider.gone()
        if (isScrollable) {
            binding.rvDates.layoutManager = GridLayoutManager(context, 3)
        }

        val items = mutableListOf<Component<*>>()

        // If no chunk contains currentYear, the index keeps its earlier value.
        if (currentYear != null) {
            yearsRangeList.forEachIndexed { index, mutableList ->
                if (mutableList.contains(currentYear)) {
                    currentYearSelectionRangeIndex = index
                }
            }
        }
        // Throws if yearsRangeList is empty, which happens when maxDate's year is before minDate's
        // year.
        yearsRangeList[currentYearSelectionRangeIndex].map { year ->
            val binder: TextViewCV.State.() -> Unit = {
                this.text = year.toString()
                this.textStyle = R.style.Body3
                this.textGravity = Gravity.CENTER
                this.componentPadding =
                    Rectangle(Spacing.x0, Spacing.x24)
            }
            items.add(
                Component(MonthYearTextView::class.java.hashCode()) {
                    MonthYearTextView(context)
                }
                    .onAttached {
                        it.bind(binder)
                    }
                    .onDetached {
                        it.unbind()
                    }
                    .withOnItemClickListener { _, _, _, _ ->
                        state.onYearSelectedListener?.invoke(year)
                        // Only the year changes; month and day stay as they were, and the month
                        // grid is shown next.
                        selectedPeriod.set(Calendar.YEAR, year)
                        renderMonths(state, false)
                        renderTitle(state)
                        renderButtonEnabled(state)

                        true
                    }
                    .withIdentifier(year.toLong())
            )
        }
        datesAdapter?.diffCalculateAdapter(items)
    }

    /**
     * Example: minDate March 2023 and maxDate August 2024, with zero-based months. In 2023, months
     * 2–11 are enabled; in 2024, months 0–7.
     */
    internal fun isMonthEnabled(state: State, month: Int): Boolean {
        val currentYear = selectedPeriod.get(Calendar.YEAR)

        // A month is enabled when it is on or after minDate's month and on or before maxDate's
        // month, taking the shown year into account.
        return ((currentYear > state.minDate.get(Calendar.YEAR)) || (currentYear == state.minDate.get(Calendar.YEAR) &&
                month >= state.minDate.get(Calendar.MONTH))) &&
                ((currentYear < state.maxDate.get(Calendar.YEAR)) || (currentYear == state.maxDate.get(Calendar.YEAR) &&
                        month <= state.maxDate.get(Calendar.MONTH)))
    }

    /**
     * Sets the arrow buttons for the current mode and selectedPeriod. Call it after any change to
     * either.
     */
    @VisibleForTesting
    fun renderButtonEnabled(state: State) {
        // Both buttons start enabled so a disabled state from the previous mode does not carry
        // over. Any case no branch below matches keeps this state.
        binding.btnNext.enable()
        binding.btnPrevious.enable()
        when (selectionMode) {
            SelectionMode.DATE -> {
                // These comparisons use year and month only, so the edge branches are taken when
                // the shown month is minDate's or maxDate's month.
                val shownMonth = selectedPeriod.get(Calendar.YEAR) * 12 + selectedPeriod.get(Calendar.MONTH)
                val minMonth = state.minDate.get(Calendar.YEAR) * 12 + state.minDate.get(Calendar.MONTH)
                val maxMonth = state.maxDate.get(Calendar.YEAR) * 12 + state.maxDate.get(Calendar.MONTH)
                // Example: minDate January 2024 is 2024*12+0 = 24288, and maxDate March 2024 is
                // 24290. Showing February gives 24289, so both arrows stay on. Showing a month
                // before minDate or after maxDate matches no branch.
                if (shownMonth > minMonth && shownMonth < maxMonth) {
                    binding.btnNext.enable()
                    binding.btnPrevious.enable()
                } else if (shownMonth == minMonth &&
                    shownMonth == maxMonth
                ) {
                    binding.btnNext.disable()
                    binding.btnPrevious.disable()
                } else if (shownMonth == maxMonth) {
                    binding.btnNext.disable()
                    binding.btnPrevious.enable()
                } else if (shownMonth == minMonth) {
                    binding.btnNext.enable()
                    binding.btnPrevious.disable()
                }
            }
            // The same edge logic as DATE, but at year granularity, because arrows in the month
            // grid step a whole year.
            SelectionMode.MONTH -> {
                if (selectedPeriod.get(Calendar.YEAR) > state.minDate.get(Calendar.YEAR) && selectedPeriod.get(
                        Calendar.YEAR
                    ) < state.maxDate.get(Calendar.YEAR)
                ) {
                    binding.btnNext.enable()
                    binding.btnPrevious.enable()
                } else if (selectedPeriod.get(Calendar.YEAR) == state.minDate.get(Calendar.YEAR) &&
                    selectedPeriod.get(Calendar.YEAR) == state.maxDate.get(Calendar.YEAR)
                ) {
                    binding.btnNext.disable()
                    binding.btnPrevious.disable()
                } else if (selectedPeriod.get(Calendar.YEAR) == state.maxDate.get(Calendar.YEAR)) {
                    binding.btnNext.disable()
                    binding.btnPrevious.enable()
                } else if (selectedPeriod.get(Calendar.YEAR) == state.minDate.get(Calendar.YEAR)) {
                    binding.btnNext.enable()
                    binding.btnPrevious.disable()
                }
            }
            SelectionMode.YEAR -> {
                // A single chunk disables both arrows. With three chunks, index 0 disables
                // previous, index 2 disables next, and index 1 matches no branch, so it stays
                // fully enabled from the reset above.
                if (yearsRangeList.count() - 1 == 0) {
                    binding.btnPrevious.disable()
                    binding.btnNext.disable()
                } else if (currentYearSelectionRangeIndex in 1 until yearsRangeList.count() - 2) {
                    binding.btnNext.enable()
                    binding.btnPrevious.enable()
                } else if (currentYearSelectionRangeIndex == yearsRangeList.count() - 1) {
                    binding.btnPrevious.enable()
                    binding.btnNext.disable()
                } else if (currentYearSelectionRangeIndex == 0) {
                    binding.btnPrevious.disable()
                    binding.btnNext.enable()
                }
            }
        }
    }

    /**
     * Configuration read by render. The view keeps this reference in its listeners, and date taps
     * write isSelectedOnFirstBind back into it.
     */
    public class State {
        /**
         * choose [DateMode] to pick. Default is [DateMode.DATE]
         */
        var mode = DateMode.DATE

        /**
         * set the first displayed date of calendar
         */
        var currentDate: Date = Calendar.getInstance().time

        /**
         * set the calendar minimal date. Dates below this cannot be selected
         */
        var minDate: Calendar = Calendar.getInstance()

        /**
         * set the calendar maximal date. Dates above this cannot be selected
         */
        var maxDate: Calendar = Calendar.getInstance()

        /**
         * Called on taps in the year grid, month grid and day grid, with the year, the zero-based
         * month and the Date.
         */
        var onYearSelectedListener: ((Int) -> Unit)? = null
        var onMonthSelectedListener: ((Int) -> Unit)? = null
        var onDateSelectedListener: ((Date) -> Unit)? = null

        /**
         * When false, currentDate is not highlighted on the first draw; the first tap sets it back
         * to true.
         */
        var isSelectedOnFirstBind = true
    }

    /**
     * Tracks the grid currently shown, while DateMode only picks the grid render starts with.
     */
    public enum class SelectionMode {
        YEAR, MONTH, DATE
    }

    public enum class DateMode {
        YEAR, MONTH, DATE
    }

    companion object


}
