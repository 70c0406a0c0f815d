/*
 * One Observer class serves several streams of the bill detail activity, with observerType
 * choosing how each emitted value is cast and shown on screen.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.myKos.models.DetailPaymentModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillDetailActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

class MyKosBillObserver2(
    private val activity: MyKosBillDetailActivity,
    private val observerType: Int,
) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        // Each branch casts data without a check, so an observer built with a type that does not
        // match its stream fails with ClassCastException.
        when (observerType) {
            0 -> {
                val state = data as UIViewState?
                activity.apply {
                    // At most one of the three views shows: LOADING, SUCCESS or ERROR each reveal
                    // their own view, and null or any other state hides all three.
                    binding.loadingView.isVisible = state == UIViewState.LOADING
                    binding.successNestedView.isVisible = state == UIViewState.SUCCESS
                    binding.emptyComponentView.isVisible = state == UIViewState.ERROR
                }
            }
            1 -> {
                activity.setErrorView(data as String?)
            }
            2 -> {
                // A null response makes the following !! throw.
                val response = data as ApiResponse?
                activity.viewModel.handleInvoiceResponse(response!!)
            }
            3 -> {
                val model = data as DetailPaymentModel?
                activity.run {
                    // A null model shows the error view instead of the details.
                    if (model != null) {
                        setDetailData(model)
                    } else {
                        setErrorView()
                    }
                }
            }
            else -> {
                // Any type other than 0 to 3 reads data as an expanded flag: true shows the
                // details and hide button, false shows only the show button, and null hides all
                // three.
                val expanded = data as Boolean?
                activity.binding.showButton.isVisible = expanded == false
                activity.binding.hideButton.isVisible = expanded == true
                activity.binding.detailView.isVisible = expanded == true
            }
        }
    }
}
