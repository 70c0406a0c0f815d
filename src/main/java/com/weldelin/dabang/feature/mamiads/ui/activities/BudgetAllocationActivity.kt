/*
 * Drives the screen where an owner picks how a property's ad budget is allocated: one radio option
 * locks the nominal field, and the other opens a numeric input that is validated as the user
 * types. Setup runs from render, and the registerObserver, setupListener and setupRadioButton
 * methods wire observers and listeners to the view model. Saving ends in
 * showBudgetChangeConfirmation, which either asks for confirmation or calls
 * requestBudgetAllocationApi directly. When the view model reports the post result, the activity
 * returns RESULT_OK with a no-change flag and a message, then finishes. setupListener must run
 * before updateNominalInputMode, because both listener fields are lateinit.
 */
package com.weldelin.dabang.feature.mamiads.ui.activities

import unnamed.BudgetAllocationCallback
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.extensions.showKeyboard
import com.weldelin.dabang.core.feature.FeatureMamiAdsReflection
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.mamiads.R
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBudgetAllocationBinding
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.feature.mamiads.enums.NominalStatus
import com.weldelin.dabang.feature.mamiads.models.ConfirmationDialogModel
import com.weldelin.dabang.feature.mamiads.models.MamiAdsTrackerModel
import com.weldelin.dabang.feature.mamiads.trackers.MamiAdsTracker
import com.weldelin.dabang.feature.mamiads.viewModels.BudgetAllocationViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BudgetAllocationObserver
import unnamed.BudgetAllocationSetup

/**
 * The base class is given the view model class and the binding inflater, and it exposes them here
 * as viewModel and binding.
 */
class BudgetAllocationActivity : BaseActivity<BudgetAllocationViewModel, ActivityBudgetAllocationBinding>(
    BudgetAllocationViewModel::class,
    ActivityBudgetAllocationBinding::inflate
) {

    companion object {
        const val KEY_BUDGET_ALLOCATION_CODE = 555
        /**
         * Result extra key for the String built by getMessageBudgetAllocation.
         */
        const val KEY_SUCCESS_BUDGED_CHANGE = "success_budget_change"
        /**
         * Result extra key for the Boolean from isNoBudgetChange, read at the moment the post
         * result arrives.
         */
        const val KEY_NO_BUDGET_CHANGE = "no_budget_change"

        @JvmStatic
        fun link() {
            // Registers with Mirror, under the
            // FeatureMamiAdsReflection.BudgetAllocationActivityArgs class, a lambda that builds a
            // new instance of this activity.
            Mirror.link(FeatureMamiAdsReflection.BudgetAllocationActivityArgs::class) {
                BudgetAllocationActivity()
            }
        }

        /**
         * Both extras are stored under string literals, so the reader must use the same keys. Null
         * values are passed through as they are, and balanceModel is null unless the caller
         * supplies one.
         */
        fun onNewIntent(
            context: Context,
            entity: PropertyMamiAdsEntity?,
            balanceModel: MamiAdsTrackerModel? = null
        ): Intent {
            return Intent(context, BudgetAllocationActivity::class.java).apply {
                putExtra(
                    "extra_property_mami_ads_entity",
                    entity
                )
                putExtra(
                    "extra_premium_balance_model",
                    balanceModel
                )
            }
        }
    }

    /**
     * Assigned in setupListener. It is attached and detached in updateNominalInputMode, so calling
     * that method first throws UninitializedPropertyAccessException.
     */
    private lateinit var nominalChangeListener : NumberTextWatcher
    /**
     * Same lifecycle as nominalChangeListener: it is created in setupListener and added or removed
     * on the edit text's ViewTreeObserver.
     */
    private lateinit var keyboardChangeListener : ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Runs on the main dispatcher, because BudgetAllocationSetup is handed this activity and its
     * views.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        BudgetAllocationSetup(this@BudgetAllocationActivity).run()
    }

    internal fun registerObserver() {
        // Binds the kos's photo, name and type, checks the stored budget type's option and sets
        // the input mode from it.
        viewModel.propertyEntity.observe(this, BudgetAllocationObserver(this, 1))
        // Every raw API response is passed straight to the view model to handle.
        viewModel.budgetAllocationApiResponse.observe(this) {
            viewModel.handleBudgetDefaultResponse(it)
        }
        // Fires once the budget post completes. It reads isNoBudgetChange before finishing, so
        // that value reflects the final state of the input. The server message may be null, and
        // getMessageBudgetAllocation covers that case.
        viewModel.budgetAllocationResponse.observe(this) {
            setResult(RESULT_OK, Intent().apply {
                putExtra(KEY_NO_BUDGET_CHANGE, isNoBudgetChange)
                putExtra(KEY_SUCCESS_BUDGED_CHANGE, getMessageBudgetAllocation(it?.message))
            })
            finish()
        }
    }

    internal fun setupListener() = binding.run {
        // The callback receives formatted text. Dots are stripped before parsing, so "150.000"
        // becomes 150000L. Empty or unparseable text becomes 0L rather than being skipped.
        nominalChangeListener = NumberTextWatcher(nominalEditText, "#,###") {
            viewModel.updateNominalInput(it.replace(".", "").toLongOrNull() ?: 0L)
            // Checks run in order. If both flags are valid, the recommended-allocation message
            // returns and the background shows focus. An invalid allocation only greys the
            // background and leaves the message untouched. Otherwise the nominal itself is
            // invalid, so the save button is disabled and the error message and background are
            // shown.
            when {
                viewModel.isValidAllAllocation && viewModel.isValidNominal -> {
                    setNominalMessage()
                    setNominalBackground(NominalStatus.FOCUS)
                }
                !viewModel.isValidAllAllocation -> setNominalBackground(NominalStatus.DISABLE)
                else -> {
                    setNominalMessage(false)
                    setNominalBackground(NominalStatus.ERROR)
                }
            }
        }
        // Global layout passes also fire when the keyboard opens or closes. This resets the
        // background to FOCUS or ENABLE, but updateNominalStatus still forces ERROR while the
        // nominal is invalid.
        keyboardChangeListener = ViewTreeObserver.OnGlobalLayoutListener {
            updateNominalStatus(if (nominalEditText.hasFocus()) NominalStatus.FOCUS else NominalStatus.ENABLE)
        }
    }

    internal fun setupNominalHint() {
        // The hint shows the session's default allocation formatted as rupiah.
        binding.nominalEditText.hint = DormeLorSession.defaultAllocation.toStringRupiahWithoutSpace()
    }

    internal fun setupRadioButton() = binding.run {
        closeImageView.setOnClickListener { finish() }
        // Only the first child of the group counts as the locked mode. Any other checked id opens
        // manual input with focus and the keyboard.
        budgetMethodRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            updateNominalInputMode(checkedId == group.getChildAt(0).id, true)
        }
        // The save button stays disabled only while loading is true. Both false and null enable
        // it.
        viewModel.isLoading.observe(this@BudgetAllocationActivity) {
            saveButtonCV.isEnabled = it != true
        }
    }

    internal fun setupSaveButtonCV() {
        // The callback object is built with this activity and the code 2, then invoked on the
        // button's own receiver.
        binding.saveButtonCV.bind { BudgetAllocationCallback(this@BudgetAllocationActivity, 2)(this) }
    }

    /**
     * The view model is told the chosen method first, and the field's enabled state is the inverse
     * of the flag.
     */
    fun updateNominalInputMode(radioButtonEnable: Boolean, focus: Boolean): Unit = binding.run {
        viewModel.updateBudgetMethod(radioButtonEnable)
        nominalEditText.isEnabled = !radioButtonEnable
        if (radioButtonEnable) {
            visitsTextView.isVisible = false
            saveButtonCV.isVisible = true
            lineView.isVisible = true
            // Both listeners are detached before the text is cleared. Otherwise, clearing would
            // run the watcher and push 0L into the view model.
            nominalEditText.viewTreeObserver.removeOnGlobalLayoutListener(keyboardChangeListener)
            nominalEditText.removeTextChangedListener(nominalChangeListener)
            rupiahTextView.isVisible = false
            nominalEditText.text?.clear()
            setNominalMessage(true)
            nominalEditText.hint = DormeLorSession.defaultAllocation.toStringRupiahWithoutSpace()
            // The DISABLE status is deferred through UtilsHelper.makeHandler. It still resolves to
            // ERROR if the nominal is invalid at that point.
            UtilsHelper.makeHandler(500) {
                updateNominalStatus(NominalStatus.DISABLE)
            }
        } else {
            nominalEditText.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                if (focus) requestFocus()
            }
            // Listeners are attached before setText, so setting nominalDefault runs the watcher.
            // That updates the view model and applies validation styling at once.
            nominalEditText.viewTreeObserver.addOnGlobalLayoutListener(keyboardChangeListener)
            if (focus) showKeyboard()
            nominalEditText.addTextChangedListener(nominalChangeListener)
            nominalEditText.setText(viewModel.nominalDefault.toString())
            // Places the cursor after the prefilled digits.
            nominalEditText.setSelection(nominalEditText.length())
        }
    }

    /**
     * The when covers all four NominalStatus values. Two drawables come from the core module and
     * two from this feature.
     */
    fun setNominalBackground(status: NominalStatus) = binding.nominalView.setBackgroundResource(
        when(status) {
            NominalStatus.ENABLE -> CoreR.drawable.bg_white_stroke_mercury2_radius_4
            NominalStatus.DISABLE -> R.drawable.bg_wild_sand_stroke_alto_radius_6
            NominalStatus.FOCUS -> CoreR.drawable.bg_white_green_corner_5
            NominalStatus.ERROR -> R.drawable.bg_white_stroke_punch_radius_4
        }
    )

    fun updateNominalStatus(status: NominalStatus) {
        viewModel.apply {
            // An invalid nominal always wins, so the requested status is used only while the value
            // is valid.
            if(isValidNominal) setNominalBackground(status)
            else setNominalBackground(NominalStatus.ERROR)
        }
    }

    fun getMessageBudgetAllocation(message: String?): String {
        // When nothing changes under the daily-max option, a fixed string replaces the server
        // text. Otherwise a null server message falls back to the literal.
        return if(isNoBudgetChange && viewModel.isDailyMax.value == true) getString(R.string.msg_no_change_type_budget)
        else  message ?: "Anggaran berhasil diubah."
    }

    fun showBudgetChangeConfirmation() {
        val entity = viewModel.propertyEntity.value
        // A missing entity counts as not promoted, as the daily budget type, and as having 0 used.
        // With these defaults, the daily-max option still gets a dialog.
        val isPromote = entity?.isPromoted ?: false
        val isTypeBudget = entity?.premiumPromote?.isDailyBudgetType() ?: true
        val usedBudget = entity?.premiumPromote?.used ?: 0
        val isUsed = usedBudget > 0
        val isDailyMax = viewModel.isDailyMax.value == true
        val currentNominal = viewModel.nominal.value ?: 0L
        // Dialog copy depends on promotion state, budget type, current usage and the chosen budget method
        val model: ConfirmationDialogModel? = when {
            // The when picks the dialog copy from four flags, and the first matching branch wins.
            // The first two branches also split on isTogglePromoted() to choose the subtitle.
            // Combinations with no branch yield null. For example, a promoted property with a
            // non-daily type, usage above 0 and the daily-max option matches nothing, so the
            // request is sent without a dialog.
            !isPromote && isTypeBudget && isUsed && isDailyMax -> {
                if(entity?.isTogglePromoted() == true) ConfirmationDialogModel(
                    title = getString(R.string.title_change_daily_budget_allocation_daily_max_balance),
                    subtitle = getString(
                        R.string.subtitle_daily_budget_changed_to_maximum_balance_will_active,
                        usedBudget.toStringRupiahWithoutSpace()
                    )
                )
                else ConfirmationDialogModel(
                    title = getString(R.string.title_change_daily_budget_allocation_daily_max_balance),
                    subtitle = getString(
                        R.string.subtitle_daily_budget_changed_to_maximum_balance_with_usage,
                        usedBudget.toStringRupiahWithoutSpace()
                    )
                )
            }
            !isPromote && isTypeBudget && isUsed && !isDailyMax -> {
                if(entity?.isTogglePromoted() == true) ConfirmationDialogModel(
                    title = getString(
                        R.string.title_change_daily_budget_allocation,
                        currentNominal.toStringRupiahNoSpaces()
                    ),
                    subtitle = getString(
                        R.string.subtitle_current_usage_budget_new_daily_budget_will_active_immediately,
                        usedBudget.toStringRupiahWithoutSpace()
                    )
                )
                else ConfirmationDialogModel(
                    title = getString(
                        R.string.title_change_daily_budget_allocation,
                        currentNominal.toStringRupiahNoSpaces()
                    ),
                    subtitle = getString(
                        R.string.subtitle_daily_budget_will_immediately_replaced,
                        usedBudget.toStringRupiahWithoutSpace()
                    )
                )
            }
            !isPromote && !isTypeBudget && isUsed && !isDailyMax -> ConfirmationDialogModel(
                title = getString(
                    R.string.title_change_daily_budget_allocation,
                    currentNominal.toStringRupiahNoSpaces()
                ),
                subtitle = getString(
                    R.string.subtitle_daily_budget_will_immediately_replaced,
                    usedBudget.toStringRupiahWithoutSpace()
                )
            )
            !isPromote && !isTypeBudget && !isUsed && !isDailyMax -> ConfirmationDialogModel(
                title = getString(
                    R.string.title_change_daily_budget_allocation,
                    currentNominal.toStringRupiahNoSpaces()
                ),
                subtitle = getString(R.string.subtitle_daily_budget_amount_will_immediately_replaced)
            )
            !isPromote && isTypeBudget && !isUsed && isDailyMax -> ConfirmationDialogModel(
                title = getString(R.string.title_change_daily_budget_allocation_daily_max_balance),
                subtitle = getString(R.string.subtitle_daily_budget_changed_to_maximum_balance_without_usage)
            )
            !isPromote && isTypeBudget && !isUsed && !isDailyMax -> ConfirmationDialogModel(
                title = getString(
                    R.string.title_change_daily_budget_allocation,
                    currentNominal.toStringRupiahNoSpaces()
                ),
                subtitle = getString(R.string.subtitle_daily_budget_amount_will_immediately_replaced)
            )
            isPromote && isTypeBudget && isUsed && isDailyMax -> ConfirmationDialogModel(
                title = getString(R.string.title_change_daily_budget_allocation_daily_max_balance),
                subtitle = getString(
                    R.string.subtitle_daily_budget_changed_to_maximum_balance_will_active,
                    usedBudget.toStringRupiahWithoutSpace()
                )
            )
            isPromote && isTypeBudget && isUsed && !isDailyMax -> {
                ConfirmationDialogModel(
                    title = getString(
                        R.string.title_change_daily_budget_allocation,
                        currentNominal.toStringRupiahNoSpaces()
                    ),
                    subtitle = getString(
                        R.string.subtitle_current_usage_budget_new_daily_budget_will_active_immediately,
                        usedBudget.toStringRupiahWithoutSpace()
                    )
                )
            }
            isPromote && isTypeBudget && !isUsed && isDailyMax -> ConfirmationDialogModel(
                title = getString(R.string.title_change_daily_budget_allocation_daily_max_balance),
                subtitle = getString(R.string.subtitle_daily_budget_changed_to_maximum_balance_will_active_immediately)
            )
            isPromote && isTypeBudget && !isUsed && !isDailyMax -> {
                ConfirmationDialogModel(
                    title = getString(
                        R.string.title_change_daily_budget_allocation,
                        currentNominal.toStringRupiahNoSpaces()
                    ),
                    subtitle = getString(R.string.subtitle_new_daily_budget_will_active_immediately)
                )
            }
            isPromote && !isTypeBudget && !isUsed && !isDailyMax -> ConfirmationDialogModel(
                title = getString(
                    R.string.title_change_daily_budget_allocation,
                    currentNominal.toStringRupiahNoSpaces()
                ),
                subtitle = getString(R.string.subtitle_new_daily_budget_will_active_immediately)
            )
            isPromote && !isTypeBudget && isUsed && !isDailyMax -> ConfirmationDialogModel(
                title = getString(
                    R.string.title_change_daily_budget_allocation,
                    currentNominal.toStringRupiahNoSpaces()
                ),
                subtitle = getString(
                    R.string.subtitle_current_usage_budget_new_daily_budget_will_active_immediately,
                    usedBudget.toStringRupiahWithoutSpace()
                )
            )
            else -> null
        }
        // The elvis applies to the result of apply, which is model itself. The request therefore
        // runs directly only when model is null. When a model exists, the dialog's confirm button
        // gets the callback built with code 1.
        model?.apply {
            DefaultModalCV.create {
                title = this@apply.title
                subtitle = this@apply.subtitle
                rightButtonText = getString(R.string.action_yes_change)
                rightButtonOnClickListener = BudgetAllocationCallback(this@BudgetAllocationActivity, 1)
            }.show(supportFragmentManager, null)
        } ?: requestBudgetAllocationApi()
    }

    /**
     * True either when the daily-max option meets a stored maximum type, or when neither applies
     * and the stored dailyBudget equals the nominal. For example, a stored budget of 20000 with
     * 20000 entered gives true. The nominal is compared after toInt(), which keeps only the low 32
     * bits of the Long.
     */
    val isNoBudgetChange: Boolean
        get() {
            val entity = viewModel.propertyEntity.value
            val isMaxBudget = entity?.premiumPromote?.isMaximumBudgetType() == true
            val isDailyMax = viewModel.isDailyMax.value == true
            val dailyBudgetBefore = entity?.premiumPromote?.dailyBudget ?: 0
            val nominal = viewModel.nominal.value ?: 0L
            return ((isDailyMax && isMaxBudget) || (!isDailyMax && !isMaxBudget && dailyBudgetBefore == nominal.toInt()))
        }

    fun requestBudgetAllocationApi() {
        // The post is started before tracking, so budgetAllocationEntity is read after
        // postBudgetAllocation has been called.
        viewModel.postBudgetAllocation()
        val property = viewModel.propertyEntity.value
        val budget = viewModel.budgetAllocationEntity
        // Tracking fields come from the session, the tracker model held by the view model, the
        // property and the budget entity. Any of these may be null.
        MamiAdsTracker.trackSetAllocationSubmitted(this@BudgetAllocationActivity, MamiAdsTrackerModel(
            ownerId = DormeLorSession.ownerId,
            ownerBalance = viewModel.mamiAdsTrackerModel?.ownerBalance,
            source = RedirectionSourceEnum.MAMIADS_DASHBOARD.source,
            activeAds = viewModel.mamiAdsTrackerModel?.activeAds,
            roomId = property?.roomId,
            roomName = property?.roomName,
            goldplusStatus = viewModel.mamiAdsTrackerModel?.goldplusStatus,
            allocationType = budget?.type,
            allocationMonthly = budget?.allocation?.toInt()
        ))
        // Both flags are set on every call, after the post and the tracking event.
        viewModel.isAllocationSubmittedTracked = true
        viewModel.isRequestBudgetApi = true
    }

    /**
     * Also toggles the save button, so the message and the button's enabled state always change
     * together.
     */
    fun setNominalMessage(isValidNominal: Boolean = true) = binding.run {
        if (isValidNominal) {
            saveButtonCV.bind { isEnabled = true }
            infoTextView.setTextColor(ColorPalette.DUSTY_GRAY)
            infoTextView.text = getString(R.string.title_recommended_allocation_string, DormeLorSession.defaultAllocation.toStringRupiahWithoutSpace())
        } else {
            saveButtonCV.bind { isEnabled = false }
            infoTextView.setTextColor(ColorPalette.ROSE_MADDER)
            // The maximum message takes priority. Otherwise the minimum message shows the
            // session's minimal allocation.
            infoTextView.text = if (viewModel.isMoreThenMaximum) getString(R.string.title_maximum_string) else getString(R.string.title_minimum_string, DormeLorSession.minimalAllocation.toStringRupiahWithoutSpace())
        }
    }

}
