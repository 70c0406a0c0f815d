/*
 * One observer class serving two contract screen streams, chosen by index: index 0 turns a UI view
 * state into a loading, success or error view, and any other index hands an API response to the
 * view model.
 */
package unnamed

import androidx.lifecycle.Observer

import com.weldelin.dabang.feature.myKos.models.MyKosPersonalizeModel
import com.weldelin.dabang.feature.myKos.networks.responses.MyKosContractResponse
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

public class MyKosContractObserver(
  private val activity: MyKosContractActivity,
  private val index: Int,
) : Observer<Any?> {
  public override fun onChanged(value: Any?) {
    when (index) {
      0 -> {
        // A null state is neither LOADING nor SUCCESS, so it falls through to the error view.
        val state = value as UIViewState?
        if (state == UIViewState.LOADING) {
          activity.setLoadingView()
        } else {
          // SUCCESS shows the success view only when the view model holds a response whose
          // personalized model allows opening the contract; a missing response, a missing model or
          // a refusal ends at setErrorView().
          if (state == UIViewState.SUCCESS) {
            val kosResponse: MyKosContractResponse? = activity.viewModel.kosResponse
            if (kosResponse != null) {
              val personalized: MyKosPersonalizeModel? = kosResponse.personalized
              if (personalized != null && personalized.canOpenContract()) {
                activity.setSuccessView()
                return
              }
            }
          }

          activity.setErrorView()
        }
        return
      }
      else -> {
        // This branch expects a non-null ApiResponse; the cast throws for null or any other type.
        activity.viewModel.handleContractResponse(activity, value as ApiResponse)
        return
      }
    }
  }
}
