/*
 * Serves as the single callback class for the survey settings screen: the integer given at
 * construction picks one branch of a `when`, and every call casts its argument to the type that
 * branch expects. Some branches pass network results on to the activity's ViewModel handlers or
 * apply them to the activity's bindings, while others fill in the mutable State objects of the nav
 * bar, list items, buttons and modals. Instances also create further instances of this class: case
 * 11 makes case 13 the save click, case 5 binds the add button through case 12, case 12 makes case
 * 15 the add click, and case 21 builds its modals through cases 14 and 16. All branches share the
 * activity's viewModel, binding, questionModels and componentList, so a branch sees whatever
 * earlier branches left there.
 */
package unnamed

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.feature.base.models.TrackerOwnerSetSameDaySurveyModel
import com.weldelin.dabang.feature.base.trackers.SameDaySurveyTracker
import com.weldelin.dabang.feature.broadcastChat.networks.responses.GPMembershipResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.GPUpgradeResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.models.ManageSurveyModel
import com.weldelin.dabang.models.OwnerQuestionModel
import com.weldelin.dabang.models.SurveyQuestionModel
import com.weldelin.dabang.networks.responses.SettingSurveyResponse
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.activities.OnboardingClickableSpan
import com.dormelor.pay.ui.activities.WebViewActivity

/**
 * Observers, binders and listeners of [SettingSurveyActivity]; [actionIndex] selects which one runs.
 */
class RightButtonHandler(
    private val activity: SettingSurveyActivity,
    private val actionIndex: Int
) : (Any?) -> Unit {

    /**
     * Lets one instance stand wherever a one-argument function is taken; invoke drops the result
     * of dispatchInvoke, so the false returned by case 18 only reaches direct callers of
     * dispatchInvoke.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    /**
     * Casts p1 without checking its type first, so an argument of the wrong type throws, and so
     * does a null passed to a branch that casts to a non-null type such as View or Boolean;
     * branches that cast to a nullable type skip null instead.
     */
    internal fun dispatchInvoke(p1: Any?): Any {
        when (actionIndex) {
            0 -> {
                // Result of sending the survey settings: a null emission does nothing, and any
                // other response goes to the ViewModel handler.
                val it = p1 as ApiResponse?
                if (it != null) activity.viewModel.handleSendSettingSurveyResponse(it)
            }
            1 -> {
                val it = p1 as StatusResponse?
                if (it != null) {
                    // Sets the success flag before posting the message, so an observer of message
                    // sees the flag already set.
                    activity.viewModel.isSettingSavedSuccessfully = true
                    activity.viewModel.message.value = activity.getString(R.string.setting_saved_successfully)
                }
            }
            2 -> {
                val it = p1 as ApiResponse?
                if (it != null) {
                    activity.viewModel.handleGPUpgradeResponse(it)
                }
            }
            3 -> {
                // Called with an upgrade response; url is null when the response has no invoice,
                // and that null is still put under url_web for the invoice screen started by class
                // name with the activity's settingResultLauncher.
                val it = p1 as GPUpgradeResponse?
                if (it != null) {
                    val url = it.invoice?.url
                    activity.launchReflectionActivityWithResult(
                        "com.dormelor.pay.ui.activities.InvoiceActivity",
                        extras = mapOf("url_web" to url),
                        activityResultLauncher = activity.settingResultLauncher
                    )
                }
            }
            4 -> {
                // This branch takes the ApiResponse from lib.core.network.responses, not the v3
                // ApiResponse imported above that cases 0, 2, 20 and 23 use.
                val it = p1 as com.weldelin.dabang.lib.core.network.responses.ApiResponse?
                if (it != null) {
                    activity.viewModel.handleGoldPlusMembershipStatusResponse(it)
                }
            }
            5 -> {
                val it = p1 as GPMembershipResponse?
                if (it != null) {
                    // Any non-null membership response rebinds the add-question button through
                    // case 12; the cast only changes the static function type the bind call
                    // expects.
                    activity.binding.addQuestionButton.bind(
                        RightButtonHandler(activity = activity, actionIndex = 12) as (ButtonCV.State) -> Unit
                    )
                }
            }
            6 -> {
                p1 as TitleNavBarCV.State
                p1.titleToolbar = activity.getString(R.string.setting_survey_kos)
                p1.isShowDivider = true
                p1.onBackListener = SettingSurveyActions(activity, 2)
            }
            7 -> {
                p1 as ListItemTwoRowCV.State
                // Nav-bar and list-item branches (6, 7, 8, 10) only write fields on the State they
                // receive and return without side effects elsewhere.
                p1.componentMargin = Rectangle(
                    left = Spacing.x0,
                    right = Spacing.x16
                )
                p1.titleText = activity.getString(R.string.sameday_survey)
                p1.marginTitleText = Rectangle(
                    horizontal = Spacing.x0
                )
                p1.marginSubTitleText = Rectangle(
                    left = Spacing.x0,
                    right = Spacing.x16
                )
                p1.labelPillText = activity.getString(R.string.new_label)
                val subtitle = activity.getString(R.string.active_it_so_youre_not_miss_out_tenant_later)
                val clickableText = activity.getString(R.string.see_more_detail)
                // Span covers the first occurrence of the link text inside the subtitle, e.g. a
                // 40-character subtitle ending in a 12-character link text at index 28 gives the
                // span 28 to 40.
                val start = subtitle.indexOf(clickableText)
                val end = start + clickableText.length
                val spannableString = SpannableString(subtitle).apply {
                    // EXCLUSIVE_EXCLUSIVE keeps the span from widening if text is inserted at
                    // either edge.
                    setSpan(
                        OnboardingClickableSpan(activity),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                p1.subtitleText = spannableString
                // Without this flag the subtitle is presumably not treated as clickable, so the
                // span alone would not react; both are set together here.
                p1.isSubtitleClickable = true
            }
            8 -> {
                p1 as ListItemTwoRowCV.State
                p1.titleText = activity.getString(R.string.question_for_tenant)
                p1.subtitleText = activity.getString(R.string.this_will_showed_up_on_survey_form_tenant)
                p1.marginSubTitleText = Rectangle(
                    left = Spacing.x16
                )
            }
            9 -> {
                // Click handler: the clicked View is only type-checked, and each click opens the
                // help page in a web view under the same url_web extra key case 3 uses.
                p1 as View
                activity.startActivity(
                    Intent(activity, WebViewActivity::class.java).apply {
                        putExtra("url_web", "https://help.rental-app.example/category/pemilik/manajemen-kos/survei-kos-pemilik")
                    }
                )
            }
            10 -> {
                p1 as ListItemTwoRowCV.State
                p1.titleText = activity.getString(R.string.help_center)
                p1.subtitleText = activity.getString(R.string.if_you_have_problem_with_survey)
                p1.marginTitleText = Rectangle(
                    bottom = Spacing.x4
                )
                // Help row gets a medium tinted left icon and a small untinted chevron on the
                // right.
                p1.leftIcon = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.CUSTOMER_SERVICE
                    imageSize = IconSize.MEDIUM
                    imageTint = ColorPalette.MINE_SHAFT
                }
                p1.rightIcon = ImageHolder.State().apply {
                    imageDrawable = BasicIcon.CHEVRON_RIGHT
                    imageSize = IconSize.SMALL
                }
                p1.componentPadding = Rectangle(
                    all = Spacing.x16
                )
                p1.componentMargin = Rectangle(
                    horizontal = Spacing.x16,
                    vertical = Spacing.x12
                )
            }
            11 -> {
                p1 as ButtonCV.State
                p1.buttonText = activity.getString(R.string.save_setting)
                p1.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // Save button starts disabled; case 19 later rebinds it through BooleanStateBinder
                // with whatever Boolean the ViewModel emits.
                p1.isEnabled = false
                p1.buttonSize = ButtonCV.ButtonSize.LARGE
                p1.onClickListener = RightButtonHandler(activity = activity, actionIndex = 13)
                p1.componentMargin = Rectangle(
                    all = Spacing.x16
                )
            }
            // State for the add-question button bound by case 5; its click listener is case 15.
            12 -> {
                p1 as ButtonCV.State
                p1.buttonText = activity.getString(R.string.add)
                p1.buttonSize = ButtonCV.ButtonSize.SMALL
                p1.buttonType = ButtonCV.ButtonType.SECONDARY
                p1.drawablePosition = ButtonCV.DrawablePosition.LEFT
                p1.buttonDrawable = BasicIcon.ADD_PLUS
                p1.onClickListener = RightButtonHandler(activity = activity, actionIndex = 15)
                p1.componentMargin = Rectangle(
                    left = Spacing.x16,
                    top = Spacing.x16
                )
            }
            13 -> {
                // Questions whose questionModel is null are dropped, so three rows with one empty
                // model send a ManageSurveyModel of two questions.
                val business = activity.questionModels.mapNotNull {
                    it.questionModel
                }
                activity.viewModel.sendSettingSurvey(
                    ManageSurveyModel(business)
                )
            }
            14 -> {
                p1 as DefaultModalCV.State
                p1.title = activity.getString(R.string.sameday_survey_is_active)
                p1.subtitle = activity.getString(R.string.youre_ready_to_accept_survey_less_then_24_hours)
                p1.illustration = Illustration.LOGIN_FIRST
                p1.rightButtonText = activity.getString(R.string.complete)
                p1.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                // Confirm modal's button gets BookingProgressBinder with 13, while the inactive
                // modal in case 16 gets it with 12.
                p1.rightButtonOnClickListener = BookingProgressBinder(13)
            }
            15 -> {
                p1 as View
                // Only owners registered for GP2 may add a question; a null GoldPlus status counts
                // as not registered and falls to the modal branch.
                if (activity.viewModel.getGoldPlusStatus()?.isRegisteredGP2() == true) {
                    val questions = activity.questionModels
                    // New index is the current list size, e.g. with 2 questions the new one gets
                    // index 2 and the title built from 3.
                    val index = questions.size
                    questions.add(
                        OwnerQuestionModel(
                            index = index,
                            questionTitle = activity.getString(R.string.question, index + 1),
                            questionModel = SurveyQuestionModel()
                        )
                    )
                    // List refresh and button update run after the add so both see the new
                    // question.
                    activity.updateAddQuestionButton()
                    activity.refreshQuestionList()
                    // Scrolling to the new index is posted with a 100 ms delay rather than run at
                    // once, so it runs after the refreshed list has had a chance to lay out.
                    activity.binding.scrollView.postDelayed(
                        ViewScrollTask(activity, index, 13),
                        100L
                    )
                } else {
                    // GP1-only owners get upgrade wording, every other non-GP2 owner gets purchase
                    // wording; the flag is also handed to ItemComponentBinder for the modal.
                    val isOnlyGP1 = activity.viewModel.getGoldPlusStatus()?.isOnlyGP1() == true
                    val title = if (isOnlyGP1) activity.getString(R.string.upgrade_goldplus_first)
                    else activity.getString(R.string.subscribe_goldplus_2_first)
                    val buttonText = if (isOnlyGP1) activity.getString(R.string.upgrade_package)
                    else activity.getString(R.string.buy_package)
                    // The safe call means no dialog is shown when create returns null.
                    DefaultModalCV.create(
                        ItemComponentBinder(activity, title, buttonText, isOnlyGP1, 5)
                    )?.showAllowStateLoss(
                        activity.supportFragmentManager,
                        "invitation_gp2_dialog"
                    )
                }
            }
            16 -> {
                p1 as DefaultModalCV.State
                p1.title = activity.getString(R.string.sameday_survey_is_inactive)
                p1.subtitle = activity.getString(R.string.youre_still_capable_to_accept_survey_for_next_day)
                p1.illustration = Illustration.ALLOW_TRACKING
                p1.rightButtonText = activity.getString(R.string.acknowledge)
                p1.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                p1.rightButtonOnClickListener = BookingProgressBinder(12)
            }
            17 -> {
                // Delete callback: removal uses the index stored in the model, so that index must
                // match the model's current position in questionModels.
                val it = p1 as OwnerQuestionModel?
                if (it != null) {
                    activity.questionModels.removeAt(it.index)
                    activity.updateAddQuestionButton()
                    activity.refreshQuestionList()
                    // Save-button state is refreshed after the list changes, so it reflects the
                    // remaining questions.
                    activity.updateSaveButtonState()
                }
            }
            18 -> {
                // Toggle callback: any registered GoldPlus tier, GP1 or GP2, may send the same-day
                // setting; others get the onboarding modal with SettingSurveyActions 3.
                val it = p1 as Boolean
                val isGPRegistered = activity.viewModel.getGoldPlusStatus()?.let {
                    (it.isRegisteredGP1() || it.isRegisteredGP2())
                } == true
                if (isGPRegistered) {
                    activity.viewModel.sendSamedaySurveySetting(it)
                } else {
                    activity.showOnboardingModal(
                        activity.getString(R.string.get_access_survey_today),
                        SettingSurveyActions(activity, 3)
                    )
                }
                // Only this branch returns early, with false instead of the Unit every other
                // branch reaches at the end.
                return false
            }
            19 -> {
                val it = p1 as Boolean?
                if (it != null) {
                    // Rebinds the save button with the emitted Boolean; a null emission leaves the
                    // button as it is.
                    activity.binding.saveSurveyButtonCV.bind(
                        BooleanStateBinder(it, 12)
                    )
                }
            }
            20 -> {
                val it = p1 as ApiResponse?
                if (it != null) activity.viewModel.handleSendSamedaySurveyResponse(it)
            }
            21 -> {
                // Success of the same-day request flips the switch instead of reading a value from
                // the response.
                val it = p1 as StatusResponse?
                if (it != null) {
                    activity.binding.fullLoadingView.visibility = View.GONE
                    // Old switch state is read before the rebind below, since every later decision
                    // depends on it.
                    val currentState = activity.binding.sameSurveySwitchView.state.isToggledOn
                    val newState = !currentState
                    activity.binding.sameSurveySwitchView.bind(
                        BooleanStateBinder(newState, 10)
                    )
                    // Switch was on, so it is now off and the inactive modal shows; switch was off
                    // gives the confirm modal. The tag lookup keeps a second copy of either modal
                    // from being shown while one with that tag exists.
                    if (currentState) {
                        if (activity.supportFragmentManager.findFragmentByTag("inactive_sameday_survey_modal") == null) {
                            DefaultModalCV.create(
                                RightButtonHandler(activity = activity, actionIndex = 16) as (DefaultModalCV.State) -> Unit
                            ).showNow(
                                activity.supportFragmentManager,
                                "inactive_sameday_survey_modal"
                            )
                        }
                    } else if (activity.supportFragmentManager.findFragmentByTag("confirm_sameday_survey_modal") == null) {
                        DefaultModalCV.create(
                            RightButtonHandler(
                                activity = activity,
                                actionIndex = 14
                            ) as (DefaultModalCV.State) -> Unit
                        ).showNow(
                            activity.supportFragmentManager,
                            "confirm_sameday_survey_modal"
                        )
                    }
                    // Tracker action names the state the switch moved to, e.g. currentState true
                    // gives inactive.
                    val actionString = if (currentState) "inactive" else "active"
                    val goldPlusServiceType = activity.viewModel.getGoldPlusStatus()?.key
                    val ownerID = DormeLorSession.ownerId
                    val phoneNumber = DormeLorSession.ownerPhone
                    SameDaySurveyTracker.trackingSetSameDaySurvey(
                        activity,
                        TrackerOwnerSetSameDaySurveyModel(goldPlusServiceType, ownerID, phoneNumber, actionString)
                    )
                }
            }
            22 -> {
                val it = p1 as Boolean?
                if (it != null) {
                    // Loading state: true shows the full-screen loader, false hides it, and the
                    // same Boolean is passed to the switch through BooleanStateBinder with 11.
                    activity.binding.fullLoadingView.setVisibility(
                        if (it) View.VISIBLE else View.GONE
                    )
                    activity.binding.sameSurveySwitchView.bind(
                        BooleanStateBinder(it, 11)
                    )
                }
            }
            23 -> {
                // Response of loading the settings; the parsed SettingSurveyResponse then arrives
                // in the else branch.
                val it = p1 as ApiResponse?
                if (it != null) activity.viewModel.handleGetSettingSurveyResponse(it)
            }
            else -> {
                // Any actionIndex outside 0 to 23, negatives included, lands here and expects a
                // SettingSurveyResponse.
                val it = p1 as SettingSurveyResponse?
                if (it != null) {
                    // Missing flag in the response counts as inactive.
                    val isActive = it.allowSamedaySurvey ?: false
                    activity.binding.sameSurveySwitchView.bind(
                        SettingSurveyAction(isActive, activity, 0)
                    )
                    val insightMessage = it.samedaySurveyInsight
                    // Null, empty and whitespace-only insight all hide the fact item; otherwise it
                    // gets a rounded background with a 1 dp border and the text through
                    // InsightTextBinder.
                    if (!insightMessage.isNullOrBlank()) {
                        activity.binding.surveyFactItemView.visible()
                        val background = CornerBackgroundLarge().apply {
                            setColor(ColorPalette.SNOW)
                            setStroke(dp(1), ColorPalette.MERCURY)
                        }
                        activity.binding.surveyFactItemView.apply {
                            setBackground(background)
                            bind {
                                InsightTextBinder(insightMessage, 11)(this)
                            }
                        }
                    } else {
                        activity.binding.surveyFactItemView.gone()
                    }
                    val questions = it.questions
                    // componentList is cleared before being rebuilt, so its rows match only this
                    // response.
                    val components = activity.componentList.apply { clear() }
                    questions.forEachIndexed { index, responseQuestion ->
                        val business = OwnerQuestionModel(
                            index = index,
                            questionTitle = activity.getString(R.string.question, index + 1),
                            questionModel = responseQuestion
                        )
                        // Each response question is inserted at its own position in questionModels
                        // and componentList, e.g. the first gets index 0 and the title built from
                        // 1.
                        activity.questionModels.add(index, business)
                        components.add(index, activity.createQuestionItem(index, business))
                    }
                    // toList hands the adapter a new list, so later changes to componentList do
                    // not change what it holds.
                    activity.itemAdapter.setNewList(
                        components.toList()
                    )
                    // Button states are updated after questionModels is filled, so they see the
                    // loaded questions.
                    activity.updateAddQuestionButton()
                    activity.updateSaveButtonState()
                }
            }
        }
        // Unit is returned so every branch except case 18 yields the same value.
        return Unit
    }
}
