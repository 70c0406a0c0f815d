/*
 * Shows a survey confirmation modal whose title, subtitle, date row, time row and action buttons
 * are bound through binder objects that receive the modal and an index. Callers build the modal
 * through create, which fills a State holding the two button callbacks and the raw survey time
 * string. When the view is created, the time string goes through parseSurveyDate and is then
 * formatted into a SurveyInfo of date text, time text and a time-of-day label. Any missing, blank
 * or unparseable time falls back to the "unavailable" SurveyInfo.
 */
package com.weldelin.dabang.feature.chat.ui.modals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.SurveyTenantConfirmationModalBinding
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.SurveyItemBinder
import unnamed.SurveyTenantBinder

class SurveyTenantConfirmationModal : BaseModalCV() {

    /**
     * Assigned in inflateView, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: SurveyTenantConfirmationModalBinding
    internal var state = State()

    init {
        setFragmentRes(R.layout.survey_tenant_confirmation_modal)
    }

    fun bindCustomState(state: State) {
        this.state = state
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? {
        binding = SurveyTenantConfirmationModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launch(Dispatchers.Main) {
            // Parsed once per view creation and shared by the date and time rows below.
            val surveyInfo = parseSurveyTime(state.surveyTime)

            binding.run {
                // The same SurveyTenantBinder type serves the title, the subtitle and the button
                // group, told apart only by the index passed as the second argument.
                titleConfirmationTextView.bind(SurveyTenantBinder(this@SurveyTenantConfirmationModal, 0))
                subtitleConfirmationTextView.bind(SurveyTenantBinder(this@SurveyTenantConfirmationModal, 1))
                timeSurveyView.background = CornerBackgroundLarge().apply {
                    setColor(ColorPalette.WHITE)
                    setStroke(1.dp(), ColorPalette.MERCURY)
                }
                dateItemView.bind(SurveyItemBinder(this@SurveyTenantConfirmationModal, surveyInfo, 0))
                timeItemView.bind(SurveyItemBinder(this@SurveyTenantConfirmationModal, surveyInfo, 1))
                actionButtonGroup.bind(SurveyTenantBinder(this@SurveyTenantConfirmationModal, 2))
            }
        }
    }

    /**
     * There are three routes to the unavailable result: a null or blank input, a date that
     * parseSurveyDate cannot read, and any exception thrown while formatting.
     */
    private fun parseSurveyTime(surveyTimeString: String?): SurveyInfo {
        if (surveyTimeString == null || surveyTimeString.isBlank()) {
            return unavailableSurveyInfo()
        }

        return try {
            val parsedDate: Date? = parseSurveyDate(surveyTimeString)

            parsedDate?.let { date ->
                val dateFormat = SimpleDateFormat("EEEE, dd MMM yyyy", Locale("id", "ID"))
                val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

                val formattedDate = dateFormat.format(date)
                val formattedTime = timeFormat.format(date)

                val calendar = Calendar.getInstance()
                calendar.time = date
                val hour = date.hours

                // Hours 8 to 10 map to morning, 11 to 14 to afternoon and 15 to 19 to evening.
                // Every other hour, such as 22 or 3, falls through to else and is also labelled
                // morning.
                val timeOfDay = when (hour) {
                    in 8..10 -> context?.getString(com.weldelin.dabang.lib.core.ui.R.string.morning)
                    in 11..14 -> context?.getString(com.weldelin.dabang.lib.core.ui.R.string.afternoon)
                    in 15..19 -> context?.getString(com.weldelin.dabang.lib.core.ui.R.string.evening)
                    else -> context?.getString(com.weldelin.dabang.lib.core.ui.R.string.morning)
                }

                // If the fragment has no context, the label is an empty string rather than null.
                SurveyInfo(formattedDate, formattedTime, timeOfDay ?: "")
            } ?: unavailableSurveyInfo()
        } catch (e: Exception) {
            unavailableSurveyInfo()
        }
    }

    /**
     * The branch order matters. A string with "T" plus "+" or "Z" is checked first. Next comes a
     * string with exactly two space-separated parts, and a bare "T" form without an offset is
     * tried last. Any other shape, or a parse that throws, yields null.
     */
    private fun parseSurveyDate(dateString: String): Date? {
        return try {
            when {
                dateString.contains("T") && (dateString.contains("+") || dateString.contains("Z")) -> {
                    // Drop the colon of a trailing offset (e.g. +07:00) so the "Z" pattern can parse it
                    val cleanDateString = dateString.replace(Regex(":(?=\\d{2}$)"), "")
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                    inputFormat.parse(cleanDateString)
                }

                // Only a single space qualifies, so a string that splits into three parts skips
                // this branch.
                dateString.contains(" ") && dateString.split(" ").size == 2 -> {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    inputFormat.parse(dateString)
                }

                dateString.contains("T") -> {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    inputFormat.parse(dateString)
                }

                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * When the fragment has no context, the date text and label both become empty strings, while
     * the time text stays ZERO_TIME.
     */
    private fun unavailableSurveyInfo(): SurveyInfo {
        return SurveyInfo(
            dateText = context?.getString(com.weldelin.dabang.lib.core.ui.R.string.unavailable) ?: "",
            timeText = ZERO_TIME,
            timeType = context?.getString(com.weldelin.dabang.lib.core.ui.R.string.unavailable) ?: ""
        )
    }

    companion object {

        const val ZERO_TIME = "00:00"

        /**
         * Works like the report modal's builder: the lambda configures a fresh State, which is
         * then bound before the modal is returned.
         */
        fun create(init: State.() -> Unit): SurveyTenantConfirmationModal {
            val state = State()
            init.invoke(state)

            return SurveyTenantConfirmationModal()
                .apply { bindCustomState(state) }
        }
    }

    /**
     * The two button callbacks are held here for the binders to use; surveyTime is the raw string
     * that parseSurveyTime reads.
     */
    class State : ModalBaseState() {
        var primaryButtonOnClickListener: (() -> Unit)? = null
        var secondaryButtonOnClickListener: (() -> Unit)? = null
        var surveyTime: String? = null
    }

    data class SurveyInfo(
        val dateText: String,
        val timeText: String,
        val timeType: String
    )

}
