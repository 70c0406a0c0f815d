/*
 * Runs one of several view, screen or network actions chosen by the integer type, casting target
 * to the class that action needs. Each branch reads and updates state only through that target's
 * own bindings or view model, and a type with no branch does nothing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentAddApartmentOneBinding
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.views.ChartView
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBudgetAllocationBinding
import com.dormelor.pay.ui.activities.BookingActivateActivity
import com.sendbird.android.auth.network.client.ApiClientImpl
import okhttp3.OkHttpClient

class DispatchRunnable6(
    val target: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            1 -> {
                // If target is not of the class a branch expects, the cast throws
                // ClassCastException; this holds in every branch.
                val binding = target as FragmentAddApartmentOneBinding
                binding.addApartmentOneScrollView.fullScroll(130)
            }

            3 -> {
                // Evict the pooled connections of every client
                val client = target as ApiClientImpl
                val map = client.clientsByType as Map<*, OkHttpClient>
                for (okhttp in map.values) {
                    // evictAll closes and removes the idle connections held by each OkHttp
                    // client's pool.
                    okhttp.connectionPool.evictAll()
                }
            }

            6 -> {
                val activity = target as BSSSelectKosActivity
                activity.viewModel.searchRooms()
            }

            7 -> {
                val activity = target as BookingActivateActivity
                val bindingField = activity.binding
                val maxScrollY = bindingField.contentTermConditionTextView.height
                val scrollY = bindingField.termConditionScrollView.scrollY
                // Reading counts as finished once the scroll offset reaches the text view's
                // height, so a height of 800 with scrollY 800 gives true and scrollY 799 gives
                // false.
                val isFinished = scrollY >= maxScrollY

                activity.viewModel.isTermConditionFinished = isFinished
            }

            10 -> {
                val binding = target as ActivityBudgetAllocationBinding
                // Scrolls vertically so the top of the viewport lands on the bottom edge of
                // infoTextView.
                binding.scrollView.scrollTo(0, binding.infoTextView.bottom)
            }

            16 -> {
                val chartView = target as ChartView
                // Scrolls the chart horizontally to its rightmost end.
                chartView.binding.chartScrollView.fullScroll(View.FOCUS_RIGHT)
            }

            24 -> {
                val cv = target as DefaultModalCV
                cv.setupModalHeight(cv.requireView(), cv.state)
            }

        }
    }
}
