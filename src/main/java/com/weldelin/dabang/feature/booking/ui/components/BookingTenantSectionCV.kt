/*
 * Renders the tenant-data section of a booking form from a State of nullable tenant strings, laid
 * out full width with 16 horizontal and 24 vertical spacing. Each render call binds the section
 * title and edit link, then fills name, phone, gender and job rows through bindRow, which swaps a
 * blank value for a per-row empty message. An institution row follows, whose title comes from the
 * job and whose value may carry a coloured empty message. Last, setAlertView picks at most one
 * missing-field alert and shows the alert only when that message is not blank.
 */
package com.weldelin.dabang.feature.booking.ui.components

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.databinding.CvBookingTenantSectionBinding
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import unnamed.BindingAction
import unnamed.SwitchBindingLambda

class BookingTenantSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : ConstraintContainer<BookingTenantSectionCV.State>(context, attributeSet, defStyle) {

    /**
     * Holds what render reads; every tenant text may be null, and null is treated the same as
     * blank throughout.
     */
    class State : ComponentState() {
        var tenantName: String? = null
        var tenantPhone: String? = null
        var tenantGender: String? = null
        var tenantJob: String? = null
        var tenantWorkPlace: String? = null
        /**
         * Gates only the job alert in setAlertView; name, phone and gender alerts show whether or
         * not this is set.
         */
        var isAfterClickBooking = false

        var onEditClick: (() -> Unit)? = null
    }

    /**
     * Assigned once in init, before any render call can read it.
     */
    internal var binding: CvBookingTenantSectionBinding

    init {
        // Inflates the section layout with this container passed as the parent.
        binding = CvBookingTenantSectionBinding.inflate(
            LayoutInflater.from(context),
            this
        )

        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setContainerPadding(
            horizontal = Spacing.x16,
            vertical = Spacing.x24
        )
    }

    companion object {

        /**
         * Default for defStyle in the constructor, so Kotlin and Java callers that leave it out
         * pass 0.
         */
        private const val DEFAULT_VALUE = 0
        /**
         * Binds a title and a value into two text components. A blank value renders as
         * emptyMessage.
         */
        fun bindRow(
            emptyMessage: String,
            title: String,
            value: String,
            titleCv: TextViewCV,
            valueCv: TextViewCV
        ) {
            titleCv.bind { text = title }
            valueCv.bind {
                text = if (value.isBlank()) emptyMessage else value
            }
        }
    }

    /**
     * Builds a single alert by checking fields in a fixed order and stopping at the first gap:
     * with the name filled but phone and gender blank, only the phone alert appears.
     */
    private fun setAlertView(state: State) {
        val alertMessage = when {
            state.tenantName.isNullOrBlank() -> {
                context.getString(R.string.feature_booking_msg_empty_alert_booking_form).format(
                    context.getString(R.string.feature_booking_msg_tenant_name)
                )
            }

            state.tenantPhone.isNullOrBlank() -> {
                context.getString(R.string.feature_booking_msg_empty_alert_booking_form).format(
                    context.getString(R.string.feature_booking_msg_phone_number)
                )
            }

            state.tenantGender.isNullOrBlank() -> {
                context.getString(R.string.feature_booking_msg_empty_alert_booking_form).format(
                    context.getString(R.string.feature_booking_msg_gender)
                )
            }

            else -> {
                // A job counts as filled only when present; for other jobs the workplace must be filled too
                val isJobFilled = if (BookingTenantModel().isOtherJob(state.tenantJob)) {
                    // With a blank workplace this branch is always false, so an "other" job needs
                    // both job and workplace to be non-blank.
                    if (state.tenantWorkPlace.isNullOrBlank()) {
                        !state.tenantJob.isNullOrBlank() && !state.tenantWorkPlace.isNullOrBlank()
                    } else {
                        !state.tenantJob.isNullOrBlank()
                    }
                } else {
                    !state.tenantJob.isNullOrBlank()
                }
                // Even when the job is missing, this yields "" until isAfterClickBooking is true,
                // which hides the alert.
                if (!isJobFilled && state.isAfterClickBooking) {
                    context.getString(R.string.feature_booking_msg_empty_alert_booking_form).format(
                        context.getString(R.string.feature_booking_msg_job)
                    )
                } else {
                    ""
                }
            }
        }

        binding.alertCv.bind { alertDescription = alertMessage }
        // Visibility follows the message, so a fully filled state, or a missing job before the
        // booking click, leaves the alert gone.
        binding.alertCv.visibility = if (alertMessage.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Starts with every tenant field null and the flag false, so the first render shows each row's
     * empty message and no alert.
     */
    override fun initState(): State = State()

    /**
     * Rebinds every row on each call, so it can be called again after any State change without
     * stale text remaining.
     */
    override fun render(state: State) {
        with(binding) {
            setComponentMargin(state.componentMargin)

            // The binds: the title "Data Penyewa" (BindingAction 13) and the "Ubah" link, whose tap runs
            // the state's edit callback (SwitchBindingLambda 10, then BindingAction 14).
            sectionTitleCv.bind(BindingAction(this@BookingTenantSectionCV, 13))

            editSectionCv.bind(SwitchBindingLambda(10, this@BookingTenantSectionCV, state))

            val tenantNameTitle = context.getString(R.string.feature_booking_title_tenant_name_booking_form)
            // orEmpty turns null into "", which bindRow treats as blank and replaces with the
            // empty-name message.
            val tenantNameValue = state.tenantName.orEmpty()
            val tenantNameEmpty = context.getString(R.string.feature_booking_msg_empty_tenant_name_booking_form)
            bindRow(
                tenantNameEmpty,
                tenantNameTitle,
                tenantNameValue,
                nameTitleCv,
                nameValueCv
            )

            val tenantPhoneTitle = context.getString(R.string.feature_booking_title_tenant_phone_booking_form)
            val tenantPhoneValue = state.tenantPhone.orEmpty()
            val tenantPhoneEmpty = context.getString(R.string.feature_booking_msg_empty_tenant_phone_booking_form)
            bindRow(
                tenantPhoneEmpty,
                tenantPhoneTitle,
                tenantPhoneValue,
                phoneTitleCv,
                phoneValueCv
            )

            val tenantGenderTitle = context.getString(R.string.feature_booking_title_tenant_gender_booking_form)
            val tenantGenderValue = state.tenantGender.orEmpty()
            val tenantGenderEmpty = context.getString(R.string.feature_booking_msg_empty_tenant_gender_booking_form)
            bindRow(
                tenantGenderEmpty,
                tenantGenderTitle,
                tenantGenderValue,
                genderTitleCv,
                genderValueCv
            )

            val tenantJobTitle = context.getString(com.weldelin.dabang.lib.core.ui.R.string.occupation)
            // For an "other" job the row shows the job only when the workplace is filled;
            // otherwise the blank workplace goes to bindRow and the empty-job message appears.
            val tenantJobValue = if (BookingTenantModel().isOtherJob(state.tenantJob)) {
                if (state.tenantWorkPlace.isNullOrBlank()) (state.tenantWorkPlace ?: "") else (state.tenantJob ?: "")
            } else {
                state.tenantJob.orEmpty()
            }
            val tenantJobEmpty = context.getString(R.string.feature_booking_msg_empty_tenant_job_booking_form)
            bindRow(
                tenantJobEmpty,
                tenantJobTitle,
                tenantJobValue,
                jobTitleCv,
                jobValueCv
            )

            // Both institution views are made visible on every render, whatever the job is.
            institutionTextView.visible()
            instutionValueTextView.visible()

            // The institution title is taken from the job text, and a null job is passed in as "".
            val tenantInsutitionTitle = BookingTenantModel().getDescriptionValue(state.tenantJob.orEmpty())
            // Only null becomes "-"; an empty or blank workplace string is kept as it is.
            val tenantInsutitionValue = state.tenantWorkPlace ?: "-"
            val tenantInsutitionEmpty = context.getString(R.string.feature_booking_msg_empty_tenant_job_booking_form)
            val tenantIsOtherJob = BookingTenantModel().isOtherJob(state.tenantJob)
            institutionTextView.bind {
                text = tenantInsutitionTitle
            }
            // For jobs that are not "other", the workplace value is shown as plain text with no
            // empty message added.
            if (!tenantIsOtherJob) {
                instutionValueTextView.bind {
                    text = tenantInsutitionValue
                }
            } else {
                instutionValueTextView.bind {
                    // For "other" jobs with no workplace the empty-job message is appended in the
                    // danger colour after the workplace value.
                    text = if (!state.tenantWorkPlace.isNullOrBlank()) tenantInsutitionValue
                    else SpannableStringBuilder(tenantInsutitionValue).append(
                        tenantInsutitionEmpty,
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.saas_danger_500)),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Runs last, after every row is bound, so the alert is computed from the same state
            // the rows show.
            setAlertView(state)
        }
    }
}
