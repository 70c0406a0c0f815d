/*
 * Shows a tenant's survey appointment either as a two-row survey item or as an attendance
 * confirmation group, chosen from the survey entity's status string. The init block sets
 * full-width layout, 16 horizontal and 12 vertical spacing, a square-cornered white shadow
 * background, and then inflates and attaches the binding. Each render builds a title line from the
 * survey's date and time, switches which group is visible, and binds the two-row item through a
 * binder that receives the title, the State and this view. The attendance title and button group
 * are bound again on every render, whatever the status.
 */
package com.weldelin.dabang.feature.chat.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.feature.chat.databinding.CvSurveyKosLinkBinding
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.background.shadowLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import unnamed.CaseDispatchLambda
import unnamed.SurveyKosLinkBinder
import unnamed.ViewActionDispatcher

class SurveyKosLinkCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<SurveyKosLinkCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned once in init; render only reads it.
     */
    internal val binding: CvSurveyKosLinkBinding

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        setContainerPadding(
            horizontal = Spacing.x16,
            vertical = Spacing.x12
        )
        shadowLarge(
            cornerRadius = CornerRadius.NONE,
            backgroundColor = ColorPalette.WHITE
        )
        binding = CvSurveyKosLinkBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun initState() = State()

    override fun render(state: State) {
        val originalDate = state.tenantSurveyEntity?.surveyDate
        // Both conversions parse the same stored timestamp and differ only in the output pattern:
        // one gives the weekday and date, the other gives the time.
        val englishFormatDate = DateHelper.convertDateFormat(
            originalDate,
            "yyyy-MM-dd HH:mm:ss",
            "EEEE, dd MMM yyyy"
        )
        // For a time part of 09:05:00, the "HH:mm" pattern gives 09:05.
        val englishFormatTime = DateHelper.convertDateFormat(
            originalDate,
            "yyyy-MM-dd HH:mm:ss",
            "HH:mm"
        )
        val surveyTitle = context.getString(R.string.survey)
        val timeTitle = context.getString(R.string.time)
        // The layout is the survey label, a colon, the formatted date, then the time label and the
        // time.
        val title = "$surveyTitle: $englishFormatDate $timeTitle $englishFormatTime"
        // A status other than the three listed, or a null entity, skips every branch, so both
        // groups keep the visibility they had before this render.
        when (state.tenantSurveyEntity?.status) {
            "accepted" -> with(binding) {
                surveyKosItemTwoRow.isVisible = true
                attendanceSurveyGroup.isVisible = false
                // The accepted and submitted branches differ only in the last binder argument, 1
                // here and 0 below.
                surveyKosItemTwoRow.bind(
                    SurveyKosLinkBinder(
                        title,
                        state,
                        this@SurveyKosLinkCV,
                        1
                    )
                )
            }
            "submitted" -> with(binding) {
                surveyKosItemTwoRow.isVisible = true
                attendanceSurveyGroup.isVisible = false
                surveyKosItemTwoRow.bind(
                    SurveyKosLinkBinder(
                        title,
                        state,
                        this@SurveyKosLinkCV,
                        0
                    )
                )
            }
            "completed" -> with(binding) {
                // In the completed case the two-row item is hidden and left unbound on this
                // render.
                surveyKosItemTwoRow.isVisible = false
                attendanceSurveyGroup.isVisible = true
            }
        }
        binding.titleAttendanceSurveyTextView.bind {
            ViewActionDispatcher(this@SurveyKosLinkCV, 11)(this)
        }
        // This is bound on every render, even when the attendance group is hidden.
        binding.confirmAttendanceButtonGroup.bind(
            CaseDispatchLambda(9, this, state)
        )
    }

    class State : ComponentState() {
        var tenantSurveyEntity: TenantSurveyEntity? = null
        var surveyStatus: String = ""
        var kosName: String = ""
        var detailSurveyListener: ((id: Int?) -> Unit)? = null
        var acceptSurveyButtonListener: (() -> Unit)? = null
        /**
         * Takes a Boolean status argument.
         */
        var confirmAttendanceButtonListener: ((status: Boolean) -> Unit)? = null
    }
}
