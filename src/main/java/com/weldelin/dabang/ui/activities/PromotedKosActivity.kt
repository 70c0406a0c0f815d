/*
 * Shows a paged list of promoted kos in a RecyclerView, optionally narrowed by a city passed in
 * the launching intent. render starts setup through PromotedKosInitializer on the main dispatcher.
 * processIntent either pushes the city into the view model's promotedCitySelected LiveData or
 * reloads the adapter directly, and registerObserver hands each view model LiveData to a
 * PromotedKosCallback. Search results and item events arrive over EventBus, with this activity and
 * its adapter registered in onResume and unregistered in onPause. A tap records the kos image and
 * title views, which openRoomDetailActivity uses as shared-element transition targets, and a
 * "love_changed" result from the detail screen reloads the list.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.util.Pair
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.adapters.ListPropertyAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.databinding.ActivityPromotedKosBinding
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.ListHomeKosPostEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.myKos.enums.RentBookingType
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.helper.ImpressionTrackingHelper
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.RecyclerViewInfiniteScrollListener
import com.weldelin.dabang.lib.reflection.extensions.launchActivityWithTransition
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.models.PropertyImpressionModel
import com.weldelin.dabang.network.responses.SearchResponse
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.viewModels.PromotedKosViewModel
import com.weldelin.template.interfaces.LoadingBehaviour
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.PromotedKosLambda
import unnamed.PromotedKosInitializer
import unnamed.PromotedKosCallback
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.ceil

class PromotedKosActivity : BaseActivity<PromotedKosViewModel, ActivityPromotedKosBinding>(PromotedKosViewModel::class, ActivityPromotedKosBinding::inflate), LoadingBehaviour {

    /**
     * Resolved on first access rather than at construction, so the application cast happens only
     * once the session manager or app is actually needed.
     */
    internal val dabangAppLazy: Lazy<DabangApp> = lazy { application as DabangApp }
    /**
     * Starts with an empty FiltersEntity; reloadAdapter replaces it with filters built from the
     * view model's promoted params before each full load.
     */
    private val listPropertyAdapterLazy: Lazy<ListPropertyAdapter> = lazy { ListPropertyAdapter(this, FiltersEntity(), TAG) }
    @VisibleForTesting
    val listPropertyAdapter: ListPropertyAdapter get() = listPropertyAdapterLazy.value
    /**
     * Both are assigned only by the adapter's click listener, so a tap must happen before
     * openRoomDetailActivity reads them as lateinit values.
     */
    lateinit var selectedKosImageView: View
    lateinit var selectedKosTitleView: View

    /**
     * Returning the Job lets the caller cancel or wait for the setup launched on the main
     * dispatcher.
     */
    override fun render(): Job {
        return launch(CoroutineHelper.mainDispatcher) {
            PromotedKosInitializer(this@PromotedKosActivity)
        }
    }

    /**
     * newIntent always puts the extra, but a null city reads back as null here, so that case
     * reloads immediately with the current params instead of going through the city observer.
     */
    internal fun processIntent() {
        val citySelected = intent?.getStringExtra(EXTRA_SELECTED_CITY)
        if (citySelected != null) {
            viewModel.promotedCitySelected.value = citySelected
        } else {
            reloadAdapter()
        }
    }

    /**
     * Every observer is tied to this activity's lifecycle; each LiveData gets its own
     * PromotedKosCallback built with a distinct integer argument.
     */
    internal fun registerObserver() {
        viewModel.promotedCitySelected.observe(this) { PromotedKosCallback(this, 1)(it) }
        viewModel.promotedCitiesApiResponse.observe(this) { PromotedKosCallback(this, 2)(it) }
        viewModel.promotedCitiesResponse.observe(this) { PromotedKosCallback(this, 3)(it) }
        viewModel.lovePropertyApiResponse.observe(this) { PromotedKosCallback(this, 4)(it) }
        viewModel.lovePropertyResponse.observe(this) { PromotedKosCallback(this, 5)(it) }
    }

    internal fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        // The listener only records the tapped views; opening the detail screen happens later
        // through the Bundle event handler.
        listPropertyAdapter.setOnKostItemClickListener { imageView, titleView ->
            selectedKosImageView = imageView
            selectedKosTitleView = titleView
        }
        val onScrollListener = ScrollListener(layoutManager, this)
        val promotedKosRecyclerView = binding.promotedKosRecyclerView
        promotedKosRecyclerView.layoutManager = layoutManager
        promotedKosRecyclerView.adapter = listPropertyAdapter
        // The next page loads only while none is loading and the list has more.
        promotedKosRecyclerView.addOnScrollListener(RecyclerViewInfiniteScrollListener { PromotedKosLambda(this, 0)() })
        // The helper must exist before the check below reads its isKosImpressionTrackerActive
        // flag.
        viewModel.impressionTrackingHelper = ImpressionTrackingHelper(PromotedKosCallback(this, 0))
        // Impression tracking only listens to scrolling when the tracker is enabled
        val impressionTrackingHelper = viewModel.impressionTrackingHelper
        if (impressionTrackingHelper != null && impressionTrackingHelper.isKosImpressionTrackerActive) {
            promotedKosRecyclerView.addOnScrollListener(onScrollListener)
        }
    }

    internal fun sendPromotedKosImpressionTracker(position: Int, property: PropertyEntity) {
        val model = PropertyImpressionModel.fromPropertyEntity(this, property)
        model.addFromFilters(
            FiltersEntity(
                filterSubs = viewModel.promotedHomeKosParams.filters,
                sorting = viewModel.promotedHomeKosParams.sorting
            )
        )
        model.filterRentPeriode = RentBookingType.MONTHLY.localText
        model.propertyRanking = position
        // Dividing by the Double constant keeps the fraction before rounding up: nextOffset 40
        // gives 2.0 and page 2, 25 gives 1.25 and page 2, and 0 gives page 0.
        model.pagination = ceil(viewModel.nextOffset / LIST_PROMOTED_KOS_PADDING).toInt()
        model.redirectionSource = RedirectionSourceEnum.LIST_KOS_RESULT.source
        PropertyTracker.trackPropertyImpression(model)
    }

    /**
     * Resets paging to offset 0 and rebuilds the filters before clearAndLoad, so the first page
     * uses the current params; the indicator shown here is hidden again when the SearchResponse
     * event arrives.
     */
    fun reloadAdapter() {
        showLoadingAdsMore(false)
        listPropertyAdapter.offset = 0
        listPropertyAdapter.filtersEntity = ListHomeKosPostEntity.getFilterEntity(viewModel.getPromotedKosParams())
        listPropertyAdapter.clearAndLoad()
    }

    /**
     * Both LoadingBehaviour callbacks are empty; progress is shown through loadMoreLoadingView
     * instead.
     */
    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    /**
     * show loading ads more
     */
    @VisibleForTesting
    fun showLoadingAdsMore(isLoadMore: Boolean) {
        // Skips view changes once the activity is finishing.
        if(!isFinishing) {
            binding.loadMoreLoadingView.visibility = View.VISIBLE
        }
    }

    /**
     * dismiss loading ads more
     */
    @VisibleForTesting
    fun dismissLoadingAdsMore() {
        if(!isFinishing) {
            binding.loadMoreLoadingView.visibility = View.GONE
        }
    }

    @Subscribe
    fun onEvent(response: SearchResponse) {
        // The indicator is hidden for every response, whether it succeeded or failed.
        dismissLoadingAdsMore()
        if (response.isStatus) {
            // A null or empty room list shows the empty view and leaves nextOffset and isLoadMore
            // as they were.
            if (response.rooms.isNullOrEmpty()) {
                binding.emptyListView.visibility = View.VISIBLE
            } else {
                binding.emptyListView.visibility = View.GONE
                // A nonzero total stores the next offset and the has-more flag, which the
                // pagination and infinite scroll read; a zero total with rooms present only resets
                // totalPage.
                if (response.total != 0) {
                    viewModel.nextOffset = response.nextOffset
                    viewModel.isLoadMore = response.isHasMore
                } else {
                    viewModel.totalPage = 0;
                }
            }
        } else {
            Toast.makeText(this, response.meta.message, Toast.LENGTH_SHORT).show()
        }
    }

    @VisibleForTesting
    fun lovePropertySender(idProperty: Int) {
        // Opens the login page when the session manager reports neither isLogin nor isLoginOwner;
        // otherwise it marks favorites for refresh before sending the love request.
        if (!dabangAppLazy.value.sessionManager.isLogin && !dabangAppLazy.value.sessionManager.isLoginOwner) {
            LoginManagerDabang.openLoginPage(this, LoginParamEnum.FAVORITE, 321)
        } else {
            HistoryFavoriteFragment.favoriteNeedRefresh = true
            viewModel.loveProperty(idProperty)
        }
    }


    /**
     * Posts the range of fully visible positions on every scroll; when no item is fully visible,
     * LinearLayoutManager returns RecyclerView.NO_POSITION (-1) and that value is passed on
     * unchanged.
     */
    private class ScrollListener(private val layoutManager: LinearLayoutManager, private val activity: PromotedKosActivity) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val firstVisibleItemPosition: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPosition: Int = layoutManager.findLastCompletelyVisibleItemPosition()
            activity.viewModel.impressionTrackingHelper?.postEvent(
                CompletelyVisibleItemModel(firstVisibleItemPosition, lastVisibleItemPosition)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 matches the one openRoomDetailActivity uses, so only detail screens it
        // launched can trigger this reload, and only when they report "love_changed" as true.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data != null && data.getBooleanExtra("love_changed", false)) {
                lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        reloadAdapter()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the impression tracker after the activity's own teardown.
        viewModel.impressionTrackingHelper?.unsubscribe()
    }

    @Subscribe()
    fun onEvent(bundle: Bundle) {
        // The open-detail key is checked first, so a bundle holding both keys never reaches the
        // love branch; open-detail values other than 9 are ignored.
        if (bundle.containsKey("PromotedKosActivity")) {
            if (bundle.getInt("PromotedKosActivity") == 9) {
                openRoomDetailActivity(bundle)
            }
        } else if (bundle.containsKey("key_room_by_love")) {
            val roomId = bundle.getInt("key_room_by_love")
            // The parcelable room is stored on the view model before lovePropertySender runs, so
            // it is set by the time the love request is made.
            viewModel.lovedProperty = bundle.getParcelable("key_room_data_by_love")
            lovePropertySender(roomId)
        }
    }

    override fun onPause() {
        // EventBus rejects a second registration of the same subscriber, so register and
        // unregister are both guarded by isRegistered checks here and in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        if (EventBus.getDefault().isRegistered(listPropertyAdapter)) {
            EventBus.getDefault().unregister(listPropertyAdapter)
            // The adapter's sticky event is removed only when the adapter was registered.
            listPropertyAdapter.removeStickyEvent()
        }
        super.onPause()
    }

    override fun onResume() {
        lifecycleScope.launch {
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (!EventBus.getDefault().isRegistered(listPropertyAdapter)) {
            EventBus.getDefault().register(listPropertyAdapter)
        }
        super.onResume()
    }

    @VisibleForTesting
    fun openRoomDetailActivity(bundle: Bundle) {
        val property = bundle.getParcelable<PropertyEntity>("key_id_ads_detail")
        // A missing parcelable does nothing; otherwise fromAds falls back to false only when
        // property is null, which the check below already excludes.
        val fromAds = property?.isFromAds() ?: false
        if (property != null) {
            val pairs: MutableList<Pair<View, String>> = mutableListOf()
            // These views come from the last tap and must still be attached for the shared-element
            // transition to animate.
            pairs.add(Pair(selectedKosImageView, getString(R.string.transition_imageview)))
            pairs.add(Pair(selectedKosTitleView, getString(R.string.transition_textview)))
            launchActivityWithTransition(
                RoomDetailActivity::class,
                pairs,
                mapOf(
                    "key_property" to property,
                    "room_id" to property.getId().toInt(),
                    "room_detail_from_ads" to fromAds,
                    "extra_redirection_source" to RedirectionSourceEnum.LP_PROMO_KOS.source
                ),
                requestCode = 10
            )
        }
    }

    companion object {

        /**
         * Kept as a Double so the pagination division in sendPromotedKosImpressionTracker is not
         * integer division.
         */
        const val LIST_PROMOTED_KOS_PADDING = 20.0
        const val EXTRA_SELECTED_CITY = "extra_selected_city"
        var TAG: String = "PromotedKosActivity"


        /**
         * The extra is put even when citySelected is null; processIntent treats that as no city.
         */
        fun newIntent(context: Context, citySelected: String?): Intent {
            return Intent(context, PromotedKosActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_CITY, citySelected)
            }
        }
    }
}
