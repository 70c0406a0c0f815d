/*
 * Dispatches one callback per handlerIndex for DetailReportClickActivity. Each instance is built
 * with a fixed index and casts its single argument to the type that branch expects, so a non-null
 * argument of the wrong type fails with a cast exception. Branches pass API responses to the view
 * model's handle methods, apply parsed room data to the selector and empty-state view, toggle the
 * loading view, go back or open the channel screen. UI work after a response runs through
 * lifecycleScope.safeLaunch on CoroutineHelper.defaultDispatcher, so it is tied to the activity's
 * lifecycle.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.feature.mamiads.networks.responses.HighlightRoomResponse
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumStatisticResponse
import com.weldelin.dabang.feature.mamiads.networks.responses.PremiumStatisticVisitorResponse
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

class DetailReportClickResponseHandler(private val activity: DetailReportClickActivity, private val handlerIndex: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val activity = this.activity
        val link: String?
        when (handlerIndex) {
            // Visitor statistics arrived: tracks the visit and then hides loading.
            0 -> {
                val response = p1 as PremiumStatisticVisitorResponse?
                activity.takeIf { it.isValidActivity() }?.viewModel?.trackVisited(activity)
                activity.lifecycleScope.safeLaunch(
                    context = CoroutineHelper.defaultDispatcher
                ) {
                    activity.showLoading(false)
                }
            }

            1 -> {
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleChatChannelResponse(response)
                }
            }

            // A null or blank url leaves link null, so nothing opens; for example "  " fails
            // isNotBlank and no navigation happens.
            2 -> {
                val url = p1 as String?
                if (url != null && url.isNotBlank()) {
                    link = url
                } else {
                    link = null
                }
                link?.let {
                    // Opens the channel screen by class name with the url and a reload flag.
                    // REORDER_TO_FRONT brings an existing instance of that activity forward
                    // instead of stacking a new one.
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.DetailChannelActivity",
                        mapOf(
                            "param_url_detail_channel" to it,
                            "param_from_is_need_reload_channel_list" to true
                        ),
                        listOf(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    )
                }
            }

            3 -> {
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleHighlightRoomResponse(response)
                }
            }

            // Highlight room data: stores the parsed selection in the view model, binds the
            // selector and shows the empty state with the period and click total.
            4 -> {
                val response = p1 as HighlightRoomResponse?
                if (response != null) {
                    activity.viewModel.propertySelectedModel.value =
                        response.roomType?.parseToPropertySelected()
                    activity.binding.inputSelectCV.bind(
                        StateBinderLambda(
                            24,
                            response.roomType?.parseToPropertySelected(),
                            activity
                        )
                    )
                    // Both values are read before the launch, so the coroutine shows what this
                    // response held at this moment.
                    val period = response.roomType?.formattedPeriod
                    val totalClick = response.roomType?.totalClick?.toStringWithPoint()
                    activity.lifecycleScope.safeLaunch(
                        context = CoroutineHelper.defaultDispatcher
                    ) {
                        activity.showDataNotFound(
                            period = period,
                            totalClick = totalClick
                        )
                        activity.showLoading(false)
                    }
                }
            }

            // A non-null model clears the from-selected flag and loads premium statistics; null
            // falls back to loading the highlight room.
            5 -> {
                val model = p1 as PropertyTypeModel?
                if (model != null) {
                    activity.viewModel.setFromSelectedProperty(false)
                    activity.viewModel.loadPremiumStatistic()
                } else {
                    activity.viewModel.loadHighlightRoom()
                }
            }

            // Only true goes back; both false and null are ignored.
            6 -> if ((p1 as Boolean?) == true) {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // Null is treated like false, so the loading view is hidden.
            7 -> {
                val it = p1 as Boolean?
                activity.binding.loadingView.visibility =
                    if (it == true) View.VISIBLE else View.GONE
            }

            8 -> {
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handlePremiumStatisticResponse(response)
                }
            }

            // Same display steps as index 4, but propertySelectedModel in the view model is left
            // unchanged.
            9 -> {
                val response = p1 as PremiumStatisticResponse?
                if (response != null) {
                    activity.binding.inputSelectCV.bind(
                        StateBinderLambda(
                            24,
                            response.roomType?.parseToPropertySelected(),
                            activity
                        )
                    )
                    val period = response.roomType?.formattedPeriod
                    val totalClick = response.roomType?.totalClick?.toStringWithPoint()
                    activity.lifecycleScope.safeLaunch(
                        context = CoroutineHelper.defaultDispatcher
                    ) {
                        activity.showDataNotFound(
                            period = period,
                            totalClick = totalClick
                        )
                        activity.showLoading(false)
                    }
                }
            }

            else -> {
                // Every other index, including negative ones, is handled as a visitor-statistics
                // API response.
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handlePremiumStatisticVisitorResponse(response)
                }
            }
        }
    }
}
