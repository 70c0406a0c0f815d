/*
 * Handles callbacks for the price-input screen, with kind choosing the behaviour. Some kinds fill
 * in component state objects such as buttons and price inputs. Others react to a value such as
 * keyboard state, a deleted item position, or a deadline or payment number. Each kind casts value
 * to its own type, so a kind paired with the wrong value throws ClassCastException. The button
 * states built here install new instances of this class with kinds 5 and 7 as click listeners, so
 * the same class both builds the buttons and handles their clicks.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputPriceSavedDataListener
import com.weldelin.dabang.views.BottomConfirmationWithImageView
import com.weldelin.dabang.views.createkos.StageInputMultiplePriceCV
import com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV

class ValueCallback(
    val activity: InputPriceKostActivity,
    val kind: Int
): (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val button = value as ButtonCV.State
                
                button.apply {
                    this.buttonWidth = Spacing.x0.value
                    // The label is the next action only for a new listing that is not a type
                    // duplicate; editing or duplicating shows the finish-editing label.
                    this.buttonText = if (!activity.viewModel.isFromEdit && !activity.viewModel.isDuplicateFromType()) {
                        activity.getString(R.string.action_next)
                    } else {
                        activity.getString(R.string.action_edit_finish)
                    }
                    this.buttonType = ButtonCV.ButtonType.PRIMARY
                    this.buttonSize = ButtonCV.ButtonSize.MEDIUM
                    // Clicks go to kind 5, the validate-and-save branch.
                    this.onClickListener = ValueCallback(activity, 5)
                }
                
            }
            1 -> {
                val isChangedIme = value as Boolean
                
                // Each branch shows exactly one of the keyboard done button and the next button,
                // so the done button takes over while the IME state is on.
                if(isChangedIme){
                    activity.binding.apply {
                        keyboardDoneButton.visibility = View.VISIBLE
                        nextButtonView.root.visibility = View.GONE
                    }
                } else {
                    activity.binding.apply {
                        keyboardDoneButton.visibility = View.GONE
                        nextButtonView.root.visibility = View.VISIBLE
                    }
                }
                
            }
            2 -> {
                val view = value as StageInputMultiplePriceCV.State
                
                view.apply {
                    this.inputTitle = activity.getString(R.string.msg_input_price_other_than_monthly)
                    this.inputPricesValue = activity.viewModel.inputPriceEntity?.price
                    // The box is checked when any non-monthly price is above zero, with nulls
                    // counted as zero. For example, daily null, weekly 0 and yearly 1200000 gives
                    // true, while all null or zero, or a missing price, gives false.
                    this.isChecked = activity.viewModel.inputPriceEntity?.price?.let {
                        if (it.daily?:0 > 0 || it.weekly?:0 > 0 || it.quarterly?:0 > 0 || it.semiannually?:0 > 0 || it.yearly?:0 > 0) {
                            return@let it
                        }
                        return@let null
                    } != null
                    this.isEnable = true
                    this.isDataChanged = InputPriceKostLambda(activity, 6)
                }
                
            }
            3 -> {
                val button = value as ButtonCV.State
                
                button.apply {
                    this.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    this.buttonSize = ButtonCV.ButtonSize.MEDIUM
                    this.buttonText = activity.getString(R.string.action_update_price_rent)
                    this.buttonType = ButtonCV.ButtonType.SECONDARY
                    // Clicks go to kind 7, which asks for confirmation before leaving with unsaved
                    // changes.
                    this.onClickListener = ValueCallback(activity, 7)
                }
                
            }
            4 -> {
                val position = value as Int
                
                // Marks the data as changed, removes the item at position from the view model,
                // then refreshes the list view to match.
                activity.viewModel.setIsDataChanged()
                activity.viewModel.deleteAdditionalCosttem(position)
                activity.binding.inputAdditionalPriceView.refreshAdapter()
                
            }
            5 -> {
                val view = value as View
                
                // In edit mode no field validation runs here: changed data is saved, and otherwise
                // the step is tracked and the screen closes with RESULT_OK.
                if (activity.viewModel.isFromEdit) {
                    if (activity.isDescriptionChanged()) {
                        activity.saveInputPrices()
                    } else {
                        activity.trackNextStep()
                        activity.finishWithResult(Activity.RESULT_OK, false)
                    }
                } else {
                    activity.binding.apply {
                        // The flags start as valid and no additional prices, and each check below
                        // can only clear validity, so every check still runs after an earlier one
                        // fails.
                        var allPricesAreValid = true
                        var hasAdditionalPrices = false
                        
                        if (inputPriceMonthlyCV.isError()) {
                            allPricesAreValid = false
                        }
                        
                        // The other prices count only while their checkbox is on (the view checks
                        // its fields itself).
                        inputAnotherPricesCV.checkError { allPricesAreValid = false }
                        
                        if (inputAdditionalPriceView.isChekedView()) {
                            // The second callback marks the prices invalid and also notes that
                            // additional prices exist; the first callback only notes that they
                            // exist.
                            activity.viewModel.doCheckAdditionalCost({
                                hasAdditionalPrices = true
                            }, {
                                allPricesAreValid = false
                                hasAdditionalPrices = true
                            })
                        }
                        
                        // The deposit is invalid when it shows an error or, while checked, is blank.
                        inputDepositCV.checkError(activity.getString(R.string.msg_validation_empty_price)) { allPricesAreValid = false }
                        
                        inputDownPaymentCV.checkErrorView { allPricesAreValid = false }
                        
                        inputFineCV.checkErrorView { allPricesAreValid = false }
                        
                        if (allPricesAreValid) {
                            activity.saveInputPrices()
                        } else {
                            // On failure, the additional price view is rebound only when
                            // additional costs were reported. For example, an invalid cost item
                            // triggers a rebind, but a bad monthly price alone does not.
                            if (hasAdditionalPrices)
                                activity.bindAdditionalPriceView()
                        }
                    }
                }
                
            }
            6 -> {
                val view = value as StageInputPriceWithCheklistCV.State
                
                view.apply {
                    view.inputTitle = activity.getString(R.string.msg_price_per_month)
                    view.chekboxState = StageInputPriceWithCheklistCV.ChekboxState.HIDE_CHECKBOX
                    // The monthly input has no checkbox and shows an empty string when no monthly
                    // price is stored.
                    view.inputValue = activity.viewModel.inputPriceEntity?.price?.monthly?.toString()
                        ?: ""
                    view.isEnable = true
                    view.validator = InputPriceCostLambda(activity, 4)
                }
                
            }
            7 -> {
                val view = value as View
                
                // With unsaved changes, a confirmation bottom sheet appears whose confirm action
                // goes to InputPriceSavedDataListener. Otherwise the screen closes with RESULT_OK
                // and true, where kind 5 passes false.
                if (activity.isDescriptionChanged()) {
                    val bottomSheet = BottomConfirmationWithImageView()
                    bottomSheet.visible(activity.supportFragmentManager, activity.getString(R.string.title_warning_save_room), activity.getString(R.string.msg_warning_save_size_room), activity.getString(R.string.cancel), activity.getString(R.string.action_next), InputPriceSavedDataListener(activity))
                    bottomSheet.setConfirmationImage(Illustration.BOOKING_CANNOT.asset)
                } else {
                    activity.finishWithResult(Activity.RESULT_OK, true)
                }
                
            }
            // Kinds 8 to 10 and the else branch pass an Int straight to an activity setter, so any
            // kind number not handled above is treated as a minimum payment.
            8 -> {
                val deadlineValue = value as Int
                
                activity.setDeadlineValue(deadlineValue)
                
            }
            9 -> {
                val deadlineUnit = value as Int
                
                activity.setDeadlineUnit(deadlineUnit)
                
            }
            10 -> {
                val downPaymentValue = value as Int
                
                activity.setDownPaymentValue(downPaymentValue)
                
            }
            else -> {
                val minimumPayment = value as Int
                
                activity.setMinimumPayment(minimumPayment)
                
            }
        }
    }
}
