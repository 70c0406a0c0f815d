/*
 * Dispatches callbacks from one promoted kos activity. The arity value given at construction fixes
 * which branch every invocation takes. The payload is cast to the type that branch expects.
 * Depending on the branch, it reads or updates the activity's binding, view model, adapter,
 * lifecycle scope and session love count.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityPromotedKosBinding
import com.weldelin.dabang.dialogs.KosCityBottomView
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.PromotedKosCityResponse
import com.weldelin.dabang.ui.activities.PromotedKosActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback used by the PromotedKosActivity; the captured code selects the action:
 * 0 -> launches PromotedKosImpressionCoroutine for the visible items on the lifecycle scope using Dispatchers.Default
 * 1 -> updates promoCityTextView text and reloads adapter
 * 2 -> forwards an ApiResponse to viewModel.handlePromotedCitiesApiResponse
 * 3 -> shows a KosCityBottomView with provided cities (if present)
 * 4 -> forwards an ApiResponse to viewModel.handleLovePropertyApiResponse
 * else -> handles a LoveResponse (loads love property, sends analytics, shows the wishlist toast for the first loves)
 */
class PromotedKosCallback(
    private val promotedKosActivity: PromotedKosActivity,
    private val arity: Int
) : Function1<Any?, Unit> {

    override fun invoke(payload: Any?) {
        when (this.arity) {
            0 -> {
                // A payload of the wrong type for the chosen branch throws ClassCastException
                // here, and the same holds for the casts in the other branches.
                val items = payload as CompletelyVisibleItemModel
                // Impression work runs on Dispatchers.Default and is cancelled together with the
                // activity's lifecycle scope.
                promotedKosActivity.lifecycleScope.launch(Dispatchers.Default) {
                    PromotedKosImpressionCoroutine(items, promotedKosActivity)(this)
                }
            }
            1 -> {
                val cityName = payload as String
                val binding = promotedKosActivity.binding
                binding.promoCityTextView.text = cityName
                promotedKosActivity.reloadAdapter()
            }
            2 -> {
                // A null response is skipped without calling the view model.
                val apiResponse = payload as ApiResponse?
                apiResponse?.let {
                    promotedKosActivity.viewModel.handlePromotedCitiesApiResponse(it)
                }
            }
            3 -> {
                val citiesResponse = payload as PromotedKosCityResponse
                // An empty city list is treated like null, so no bottom view is built and the
                // click listener is left as it was.
                val cities = citiesResponse.cities?.takeIf { it.isNotEmpty() }
                cities?.let {
                    val bottomView = KosCityBottomView().apply {
                        this.setCities(citiesString = it)
                        // A chosen city index is handed to StateBinderLambda4 together with the
                        // activity and the full city list.
                        this.eventListener = { index -> StateBinderLambda4(15, promotedKosActivity, it)(index) }
                    }
                    promotedKosActivity.binding
                        .promotedCitiesView
                        .setOnClickListener(ClickDispatcher(21, bottomView, promotedKosActivity))
                }
            }
            4 -> {
                val apiResponse = payload as ApiResponse?
                apiResponse?.let {
                    promotedKosActivity.viewModel.handleLovePropertyApiResponse(it, promotedKosActivity)
                }
            }
            else -> {
                // The app instance is resolved through the activity's lazy delegate on first use
                // inside this branch.
                val dabangApp: DabangApp by promotedKosActivity.dabangAppLazy
                val lovePayload = payload as LoveResponse?
                lovePayload?.let { response ->
                    val success = promotedKosActivity.listPropertyAdapter.loadLoveProperty(response)
                    // The analytics event fires only when the success field equals love, ignoring
                    // case.
                    if (response.success.equals("love", ignoreCase = true)) {
                        dabangApp.sendNewEventToFirebase("Love_On_List", "SearchResult", "loved")
                    }
                    val sessionManager = dabangApp.sessionManager
                    val loveKosCount = sessionManager.loveCount
                    // The wishlist hint shows only for the first three successful loves: with
                    // loveCount at 2 it shows and stores 3, and after that it stops.
                    if (loveKosCount < 3 && success == true) {
                        promotedKosActivity.showToast(promotedKosActivity.getString(R.string.msg_see_in_wishlist))
                        sessionManager.loveCount = loveKosCount + 1
                    }
                }
            }
        }
    }
}
