/*
 * Routes LiveData updates to one InputPriceKostActivity, and the integer type given at
 * construction picks the branch. Types 0 to 2 pass API responses to matching view-model handlers,
 * and type 3 toggles the loading view. Type 4 tracks the screen view, then reveals and binds
 * either the edit layout or the create layout. Type 5 finishes the activity, and any other type
 * shows a non-null message in a snackbar. All branches read shared state from activity.viewModel
 * and activity.binding, so both must be ready before the observer fires.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity
import com.weldelin.dabang.views.createkos.StageInputTextCV
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

/**
 * Each instance serves a single type, so a separate instance is needed per LiveData source.
 */
class InputPriceObserver(private val type: Int, private val activity: InputPriceKostActivity) :
    Observer<Any?> {
    /**
     * The casts throw if t is null or of another type than its branch expects, except the nullable
     * String cast in the last branch.
     */
    override fun onChanged(t: Any?) {
        when(type){
            0 -> {
                val response = t as ApiResponse
                activity.viewModel.handleGetMinimumPayment(response)
            }
            1 -> {
                val response = t as ApiResponse
                activity.viewModel.handleGetPricesRoom(response)
            }
            2 -> {
                val response = t as ApiResponse
                activity.viewModel.handleUpdatePricesRoom(response)
            }
            3 -> {
                val isLoading = t as Boolean
                activity.binding.loadingView?.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            // The screen-view event is tracked with the room id, property id and edit flag before
            // any view is bound.
            4 -> {
                OwnerCreateKostTracker.trackPriceScreenViewed(
                    activity,
                    activity.viewModel.roomId,
                    activity.viewModel.propertyId,
                    activity.viewModel.isFromEdit
                )
                activity.binding.apply {
                    mainLayout.isVisible = true
                    // Only one of editView and createView is made visible, based on isFromEdit.
                    if(activity.viewModel.isFromEdit){
                        editView.isVisible = true
                    } else {
                        createView.isVisible = true
                    }
                    nextButtonView.root.isVisible = true
                    KeyboardUtils.keyboardListener(
                        mainCoordinatorLayout,
                        ValueCallback(activity, 1)
                    )
                    if(activity.viewModel.isFromEdit){
                        updatePriceButtonCV.bind(ValueCallback(activity, 3))
                        // The description editor is shown only when the price remark is non-null
                        // and not blank; otherwise it is hidden.
                        activity.viewModel.getPriceRemark()?.takeIf { it.isNotBlank() }?.let { priceRemark ->
                            editDescriptionCV.isVisible = true
                            editDescriptionCV.bindView(
                                null,
                                activity.getString(R.string.msg_input_price_description),
                                activity.getString(R.string.msg_sub_input_price_description),
                                false,
                                priceRemark,
                                validator = InputPriceCostLambda(activity, 2),
                                inputType = StageInputTextCV.InputTextType.DESCRIPTION
                            )
                        } ?: run {
                            editDescriptionCV.isVisible = false
                        }
                    } else {
                        inputPriceMonthlyCV.bind(ValueCallback(activity, 6))
                        // A missing entity or minPaymentId falls back to id 0.
                        val minPaymentById = activity.viewModel.getMinPaymentById(activity.viewModel.inputPriceEntity?.minPaymentId?:0)
                        inputMinimumPaymentCV.bind(StateBinderLambda2(19, activity, minPaymentById))
                        inputAnotherPricesCV.bind(ValueCallback(activity, 2))
                        activity.bindAdditionalPriceView()
                        // The deposit field gets the price as text only when the deposit fee is
                        // active; otherwise it gets null.
                        inputDepositCV.bind(
                            PriceTextBinder(
                                activity,
                                activity.viewModel.inputPriceEntity?.depositFee?.takeIf { data -> data.isActive }?.price?.toString(),
                                1
                            )
                        )
                        // An active down payment of 10 percent becomes "10%", and a missing or
                        // inactive one becomes an empty string.
                        inputDownPaymentCV.bind(
                            PriceTextBinder(
                                activity,
                                activity.viewModel.inputPriceEntity?.downPayment?.takeIf { data -> data.isActive }?.run { "${this.percentage}%" }?:"",
                                0
                            )
                        )
                        // The fine is passed only when it is active; otherwise null reaches the
                        // binder.
                        inputFineCV.bind(
                            StateBinderLambda2(20, activity.viewModel.inputPriceEntity?.fine?.takeIf { data -> data.isActive }, activity)
                        )
                    }
                    val delayedAction: () -> Unit = InputPriceKostLambda(activity, 0)
                    // The no-argument Handler uses the current thread's Looper, so the action runs
                    // about one second later on that thread.
                    Handler().postDelayed(delayedAction, 1000)
                    nextButtonView.nextButton.bind(ValueCallback(activity, 0))
                }
            }
            // When the update-price flow was opened, the activity finishes with true and the
            // next-step tracking is skipped; otherwise it tracks, then finishes with false.
            5 -> {
                if (activity.viewModel.isOpenUpdatePrice) {
                    activity.finishWithResult(Activity.RESULT_OK, true)
                } else {
                    activity.trackNextStep()
                    activity.finishWithResult(Activity.RESULT_OK, false)
                }
            }
            else -> {
                // A null message is ignored, and no snackbar is shown.
                val message = t as String?
                message?.let {
                    val snackbar =
                        MamiSnackbarView(activity, activity.binding.mainCoordinatorLayout)
                    snackbar.setTitle(message)
                    GeneralUtils.showSnackbar(snackbar, SnackbarDurationEnum.SHORT, false)
                }
            }
        }
    }
}
