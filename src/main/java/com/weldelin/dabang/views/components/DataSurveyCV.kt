/*
 * Renders a white, rounded, outlined card that summarizes a survey tenant: a profile row with
 * gender and age, optional rows for job, location and marital status, and an error message. All
 * content comes from State.userEntity, State.errorText and State.surveyorName. Each render first
 * fills the profile row through HomeKosSectionBuilder, then rebuilds the information rows from
 * scratch, then shows or hides the error text. getJobText supplies the job row's title from the
 * same state's status flags.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.databinding.ComponentDataSurveyBinding
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV
import unnamed.HomeKosSectionBuilder

class DataSurveyCV @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE) :
    ConstraintContainer<DataSurveyCV.State>(context, attrs, defStyleAttr) {
    private val binding: ComponentDataSurveyBinding

    init {
        binding = ComponentDataSurveyBinding.inflate(LayoutInflater.from(context), this)
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(Rectangle(Spacing.x16))
        // Age comes from the birthday unless it is null or the literal "0". In that case
        // userEntity.age is used, and "0" when both are missing. For example, a null userEntity
        // gives "0", which the subtitle then leaves out.
        val age = state.userEntity?.birthday?.takeIf { (it == "0").not() }?.let {
            val calculateAgeLowApi = DateHelper.calculateAgeLowApi(it)
            context.getString(com.weldelin.dabang.lib.core.ui.R.string.age_years, calculateAgeLowApi)
        } ?: state.userEntity?.age ?: "0"

        // Without a medium photo URL, no avatar state is passed to the profile row.
        val avatarCVState = state.userEntity?.photoUrl?.medium
            ?.let {
                AvatarCV.State().apply {
                    avatarUrl = it
                    avatarSize = AvatarSize.SMALL
                }
            }
        val rightIcon = ImageHolder.State().apply {
            imageDrawable = BasicIcon.EDIT
            imageSize = IconSize.SMALL
        }
        // Gender is kept only when it is non-blank and not "-"; otherwise it is null and left out
        // of the subtitle.
        val mGender: String? = state.userEntity?.gender?.takeIf{ it.isNotBlank()}?.takeIf { (it != "-") }?.let {  it }

        // Joins the remaining parts with a bullet. Gender "F" with age text "A" gives "F • A", and
        // either one alone gives just that part. With neither, the empty string becomes a null
        // subtitle.
        val subtitle = listOfNotNull(
            mGender, if (age == "0") null else age
        )
            .joinToString(" \u2022 ").takeIf { (it.length > 0) }

        // The profile row's state is filled by HomeKosSectionBuilder, invoked on it with the
        // subtitle, avatar, edit icon and this view. The surveyor name below is bound after it, so
        // it replaces the title that was set here.
        binding.tenantProfileCV.bind {
            HomeKosSectionBuilder(
                state,
                subtitle,
                avatarCVState,
                rightIcon,
                this@DataSurveyCV,
                2
            )(this)
        }
        // A surveyor who comes instead of the tenant is named in the tenant's row.
        state.surveyorName?.takeIf { it.isNotBlank() }?.let { name -> binding.tenantProfileCV.bind { titleText = name } }
        binding.dividerCV.bind {
            componentMargin = Rectangle(vertical = Spacing.x10)
        }

        // render can run more than once, so the old rows are cleared first; without this, each
        // render would append another copy of every row.
        binding.informationTenantView.removeAllViews()

        // The shown title comes from getJobText, not from jobText below, which only decides
        // whether the row is added.
        val bindJobItem: (ListItemOneRowCV.State) -> Unit = { item ->
            item.componentMargin = Rectangle(
                right = Spacing.x12
            )
            item.titleText = getJobText()
            item.titleStyle = ListItemOneRowCV.TitleStyle.SUBTITLE
            item.leftIcon = ImageHolder.State().apply {
                imageDrawable = BasicIcon.JOB
                imageSize = IconSize.MEDIUM
            }
        }
        // jobs is used whenever it is non-null, even if empty, and job only otherwise; an empty
        // result adds no job row.
        val jobText = this.state.userEntity?.jobs ?: this.state.userEntity?.job.orEmpty()
        if (jobText.isNotEmpty()) {
            binding.informationTenantView.addView(
                ListItemOneRowCV(context).apply {
                    bind(bindJobItem)
                }.view
            )
        }
        // Location follows the same rule: city when non-null, else location. The row also carries
        // a right-hand text from set_state_change, with no click handling set here.
        val locationText = this.state.userEntity?.city ?: this.state.userEntity?.location.orEmpty()
        if (locationText.isNotEmpty()) {
            binding.informationTenantView.addView(
                ListItemOneRowCV(context).apply {
                    bind {
                        componentMargin = Rectangle(
                            right = Spacing.x12
                        )
                        titleText = locationText
                        titleStyle = ListItemOneRowCV.TitleStyle.SUBTITLE
                        rightText = context.getString(R.string.set_state_change)
                        leftIcon = ImageHolder.State().apply {
                            imageDrawable = BasicIcon.MAP_MARKER
                            imageSize = IconSize.MEDIUM
                        }
                    }
                }.view
            )
        }
        // A null or empty marital status adds no row.
        val maritalStatus = this.state.userEntity?.maritalStatus.orEmpty()
        if (maritalStatus.isNotEmpty()) {
            binding.informationTenantView.addView(
                ListItemOneRowCV(context).apply {
                    bind {
                        componentMargin = Rectangle(
                            right = Spacing.x12
                        )
                        titleText = maritalStatus
                        titleStyle = ListItemOneRowCV.TitleStyle.SUBTITLE
                        leftIcon = ImageHolder.State().apply {
                            imageDrawable = BasicIcon.USER_HEART
                            imageSize = IconSize.MEDIUM
                        }
                    }
                }.view
            )
        }

        // Text and padding are bound even when the message will be hidden, so the old message text
        // never remains.
        binding.errorInformationTextView.bind {
            text = state.errorText.orEmpty()
            componentPadding = Rectangle(
                start = Spacing.x12,
                vertical = Spacing.x8,
                end = Spacing.x12,
            )
        }
        // The error text is shown or hidden on every render. It shows only for an unverified survey
        // that has error text.
        if (state.errorText.isNullOrEmpty().not() && state.userEntity?.isVerifiedSurvey == false) {
            binding.errorInformationTextView.visibility = View.VISIBLE
        } else {
            binding.errorInformationTextView.visibility = View.GONE
        }
    }
    /**
     * The flags are checked in order, so a user marked both student and employee gets the student
     * title. The other-work case prefers the free description and falls back to a generic title.
     * With no flag set, the raw job is returned, which may be null.
     */
    private fun getJobText(): String? {
        return when {
            state.userEntity?.isStudentStatus == true -> {
                context.getString(R.string.title_student)
            }

            state.userEntity?.isWorkStatus == true -> {
                context.getString(R.string.title_employee)
            }

            state.userEntity?.isOtherWork == true -> {
                state.userEntity?.description ?: context.getString(R.string.title_other)
            }

            else -> {
                state.userEntity?.job
            }
        }
    }

    /**
     * With userEntity null, every derived value is empty: age "0", no subtitle, no avatar, no
     * information rows. The error also stays hidden, because isVerifiedSurvey is then not false.
     */
    class State : ComponentState() {
        var userEntity: UserEntity? = null
        var errorText: String? = null
        var surveyorName: String? = null
        var isControlledProperty = false
        var rightButtonClickListener: (() -> Unit)? = null
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
