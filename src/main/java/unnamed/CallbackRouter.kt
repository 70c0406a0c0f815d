/*
 * Adapts one object to six listener interfaces: swipe-to-refresh, activity results, Play services
 * task success and completion, nested-scroll changes and adapter item clicks. Each callback reads
 * routeId to pick a behaviour, casts target to the type that behaviour expects and forwards the
 * event to it. The route ids are kept apart per callback (refresh 0 and 1, results 2 and 3, scroll
 * 5 and 10, completion 7, success 4), and any other id falls to that callback's else branch. A
 * router must be built with a target whose type matches its routeId, or the cast throws
 * ClassCastException. onClick ignores routeId.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.common.api.CommonStatusCodes
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.databinding.ActivityPropertyPeekBinding
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeTransactionActivity
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerRoomTypeByIdResponse
import com.weldelin.dabang.fragments.OwnerStatisticFragment
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.RecommendationKostListActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.OnClickListener
import com.moengage.core.internal.logger.Logger
import com.moengage.pushbase.internal.activity.PermissionActivity
import com.moengage.pushbase.internal.permission.notifyListeners
import com.moengage.pushbase.internal.permission.onPermissionDenied
import com.moengage.pushbase.internal.permission.onPermissionGranted
import java.util.Calendar

/**
 * Shared callback; [routeId] selects which behaviour runs and [target] is the object it acts on.
 */
class CallbackRouter(
    val target: Any?,
    val routeId: Int
) : SwipeRefreshLayout.OnRefreshListener,
    ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>,
    NestedScrollView.OnScrollChangeListener,
    OnCompleteListener<Any?>,
    OnClickListener<IItem<*, *>> {

    /**
     * Route 0 stops the refresh indicator itself before loadNearby(true) runs; routes 1 and else
     * do not touch isRefreshing here.
     */
    override fun onRefresh() {
        when (routeId) {
            0 -> {
                val fragment = this.target as OwnerPropertyNearbyFragment
                fragment.binding.propertySwipeRefreshLayout.isRefreshing = false
                fragment.loadNearby(true)
            }
            1 -> {
                val activity = this.target as OwnerRoomListActivity
                activity.reloadRoomList()
            }
            else -> {
                // Every id other than 0 and 1 lands here and reruns the search with the name
                // currently held in the view model.
                val activity = this.target as SelectKostActivity
                activity.searchKost(activity.viewModel.name)
            }
        }
    }

    /**
     * obj is an ActivityResult for route 2 and the else branch, but a Boolean permission outcome
     * for route 3, so each branch casts it according to the contract the router was registered
     * with.
     */
    override fun onActivityResult(obj: Any?) {
        when (this.routeId) {
            2 -> {
                val ownerStatisticFragment = this.target as OwnerStatisticFragment
                val activityResult = obj as ActivityResult?
                if (activityResult != null && activityResult.resultCode == Activity.RESULT_OK) {
                    ownerStatisticFragment.isFirstVisit = true
                    // isFirstVisit is set before the response is assigned, so anything reacting to
                    // the assignment already sees it as true; the wrapped model is null when the
                    // result has no data or no parcelable under that key.
                    ownerStatisticFragment.ownerRoomTypeViewModel.ownerRoomTypeByIdResponse.value =
                        OwnerRoomTypeByIdResponse(
                            activityResult.data?.getParcelableExtra<OwnerRoomTypeModel>("room_type_model_extra")
                        )
                }
            }
            3 -> {
                val permissionActivity = this.target as PermissionActivity
                val isGranted = obj as Boolean
                // The order is: notify listeners, run the granted or denied handler with the
                // application context and the launching intent's extras, then finish; if any step
                // throws, the Throwable is logged and finish is skipped.
                try {
                    notifyListeners(isGranted)
                    if (isGranted) {
                        Logger.print { "PermissionActivity Permission Granted" }
                        val context = permissionActivity.getApplicationContext()
                        val extras = permissionActivity.getIntent().getExtras()
                        onPermissionGranted(context, extras)
                    } else {
                        Logger.print { "PermissionActivity Permission not granted" }
                        val context2 = permissionActivity.getApplicationContext()
                        val intent = permissionActivity.getIntent()
                        onPermissionDenied(context2, intent.getExtras())
                    }
                    Logger.print { "PermissionActivity: finish" }
                    permissionActivity.finish()
                } catch (th: Throwable) {
                    Logger.print(1, th) { "PermissionActivity : onActivityResult() : " }
                }
            }
            else -> {
                // Any other route reads the result but does not check it, so the onboarding screen
                // opens with is_from_invoice set to true whatever resultCode came back.
                val activity = this.target as PrimeTransactionActivity
                val result = obj as ActivityResult?
                val intent = Intent(activity, MamiPrimeOnBoardingActivity::class.java)
                intent.putExtra("is_from_invoice", true)
                activity.startActivity(intent)
            }
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The flag is only used by route 5; the other branches decide visibility directly.
        var isScrolled = false
        when (this.routeId) {
            5 -> {
                val photoTransactionActivity = this.target as PhotoTransactionActivity
                // The comparison is strict, so at scrollY exactly equal to the spacing value the
                // line stays hidden and the title stays empty.
                if (scrollY > Spacing.x48.value) {
                    isScrolled = true
                }
                photoTransactionActivity.binding.transactionDetailToolbar.showToolbarLineView(isScrolled)
                if (isScrolled) {
                    photoTransactionActivity.binding.transactionDetailToolbar.setTitle(photoTransactionActivity.getString(com.weldelin.dabang.feature.mamiphoto.R.string.title_photo_billing))
                } else {
                    photoTransactionActivity.binding.transactionDetailToolbar.setTitle("")
                }
            }
            10 -> {
                val activityPropertyPeekBinding = this.target as ActivityPropertyPeekBinding
                val textView = activityPropertyPeekBinding.titleTextView
                // Here the comparison is inclusive: the title shows as soon as scrollY reaches the
                // location view's bottom edge and is removed from layout (GONE) above it.
                textView.setVisibility(if (scrollY >= activityPropertyPeekBinding.locationView.bottom) View.VISIBLE else View.GONE)
            }
            else -> {
                // Every id other than 5 and 10 lands here; the threshold is the smaller x32
                // spacing, again strict, and the title is cleared with null rather than an empty
                // string.
                val recommendationKostListActivity = this.target as RecommendationKostListActivity
                if (scrollY > Spacing.x32.value) {
                    val toolbarView = recommendationKostListActivity.binding.toolbarView
                    toolbarView.setTitle(recommendationKostListActivity.getString(com.weldelin.dabang.R.string.title_maybe_it_suits_you))
                    toolbarView.showToolbarLineView(true)
                } else {
                    val toolbarView = recommendationKostListActivity.binding.toolbarView
                    toolbarView.setTitle(null)
                    toolbarView.showToolbarLineView(false)
                }
            }
        }
    }

    /**
     * Every click, whatever the route, item or position, opens the help screen from the dynamic
     * feature module; the item must be a Component or the cast throws.
     */
    override fun onClick(
        view: View?,
        adapter: IAdapter<IItem<*, *>>,
        item: IItem<*, *>,
        position: Int
    ): Boolean {
        val primeKeywordActivity = this.target as PrimeKeywordActivity
        item as Component<*>
        var dynamicDeliveryLoader =
            DynamicDeliveryLoader()
        // The loader is configured with context, feature name, target class, loading callback and
        // extras before openActivity is called.
        dynamicDeliveryLoader.setContext(primeKeywordActivity)
        dynamicDeliveryLoader.setFeatureName("dynamic_feature_mamihelp")
        dynamicDeliveryLoader.className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
        dynamicDeliveryLoader.setLoadingCallback(PrimeKeywordCallback(primeKeywordActivity, 1))
        // The login flags are read from the session at click time, so the help screen gets the
        // state current at that moment.
        dynamicDeliveryLoader.setExtras(
            mapOf(
                Pair("is_login_user", DormeLorSession.isLoggedInUser),
                Pair("is_login_owner", DormeLorSession.isLoggedInOwner)
            )
        )
        dynamicDeliveryLoader.openActivity()
        // Returning false reports the click as not consumed to the adapter.
        return false
    }

    override fun onComplete(task: Task<Any?>) {
        when (this.routeId) {
            7 -> {
                // Route 7 records the current time in milliseconds as the last review shown, then
                // calls the target as an optional no-argument callback; a null target only records
                // the time.
                DormeLorSession.lastShownReview = Calendar.getInstance().timeInMillis
                (this.target as Function0<Unit>?)?.invoke()
            }
            else -> {
                val searchPointActivity = this.target as SearchPointActivity
                try {
                    // getResult rethrows the task's failure as ApiException when it is one; on
                    // success the activity refreshes its last known location.
                    task.getResult(ApiException::class.java)
                    searchPointActivity.updatingLastLocation()
                } catch (e: ApiException) {
                    val status = e.statusCode
                    // Only RESOLUTION_REQUIRED is acted on; any other status code ends here
                    // without effect.
                    if (status == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            val resolvableApiException = e as ResolvableApiException
                            // This shows the system resolution dialog, and its outcome comes back
                            // to the activity under KEY_REQUEST_GPS_SETTINGS. needsReload is set
                            // only after the dialog launched; if the cast or the launch fails, the
                            // message is logged and the flag is left unchanged.
                            resolvableApiException.startResolutionForResult(searchPointActivity, SearchPointActivity.KEY_REQUEST_GPS_SETTINGS)
                            searchPointActivity.needsReload = true
                        } catch (sendIntentException: IntentSender.SendIntentException) {
                            Log.d("SearchPointActivity", sendIntentException.message ?: "")
                        } catch (classCastException: ClassCastException) {
                            Log.d("SearchPointActivity", classCastException.message ?: "")
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(obj: Any?) {
        when (routeId) {
            4 -> {
                // Route 4 hands the success value to the handler as is; it may be null, as the
                // listener's type allows.
                val handler = this.target as PhoneNumberEditActivityHandler
                handler.invoke(obj)
            }
            else -> (this.target as Function1<Any?, Any?>).invoke(obj)
        }

    }

}
