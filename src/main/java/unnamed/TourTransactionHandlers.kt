/*
 * Supplies two callbacks for the tour transaction package picker. One fills the input select state
 * and the other builds the list modal. The constructor's argument order picks the role, and both
 * roles use the same hint.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.TourTransactionActivity
import com.weldelin.dabang.feature.mamitour.viewModels.TourTransactionViewModel
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV

// type 0 binds the package input, any other value builds the package list modal
class TourTransactionHandlers private constructor(
    private val type: Int,
    private val activity: TourTransactionActivity,
    private val hint: String
) : (Any?) -> Unit {

    /**
     * Parameter order (activity, hint) gives type 1, the modal builder. The order (hint, activity)
     * gives type 0, the input binder.
     */
    constructor(activity: TourTransactionActivity, hint: String) : this(1, activity, hint)

    constructor(hint: String, activity: TourTransactionActivity) : this(0, activity, hint)

    override operator fun invoke(view: Any?) {
        when (type) {
            0 -> {
                with(view as InputSelectCV.State) {
                    TourTransactionActivity.run {
                        inputHint = hint
                        // The dropdown click is handed to a TourTransactionClickAction built with
                        // 1 and the same activity.
                        onCustomDropdownClickListener = TourTransactionClickAction(1, activity)
                    }
                }
            }
            else -> {
                with(view as ListModalsCV.State) {
                    TourTransactionActivity.run {
                        // The modal can be dismissed without choosing an option.
                        cancelable = true
                        bottomSheetTitle = activity.getString(com.weldelin.dabang.feature.mamitour.R.string.title_choose_your_package)
                        bottomSheetButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_save)
                        bottomSheetCancelText = activity.getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel)
                        // The hint string doubles as the modal's current selection.
                        bottomSheetCurrentState = hint
                        // The view model is cast to TourTransactionViewModel. If listOption has no
                        // value yet, an empty list is used, so the modal opens with no options
                        // rather than failing.
                        bottomSheetListOption = (activity.viewModel as TourTransactionViewModel).listOption.value ?: arrayListOf()
                        // The selection callback is a TourTransactionCallback built with the
                        // activity and 1.
                        bottomSheetAfterSelectOption = TourTransactionCallback(activity, 1)
                    }
                }
            }
        }
    }
}
