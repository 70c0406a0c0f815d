/*
 * Shows the list of visited properties: loadData clears the adapter, and loadVisitedPage asks the
 * view model for the page that starts at the adapter's current item count, while the adapter's
 * load-more hook keeps requesting further pages. Results come back through the LiveData observers
 * set in registerObserver, where raw API responses go to view-model handlers and the handled
 * values reach the adapter or the callback objects. A love tap calls the view model when the user
 * is logged in and otherwise opens the login page; love changes made on detail screens come back
 * through onActivityResult and onChangeLoveState. EventBus events, received between onResume and
 * onPause, reload the list and open detail screens.
 */
package com.weldelin.dabang.fragments

import unnamed.HistoryVisitedSetupCoroutine
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.adapters.HistoryVisitedAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.PropertyDetailController
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.dabang.objects.BottomNavigationObject
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentHistoryAllBinding
import com.weldelin.dabang.enums.FavoriteSeenEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.enums.PropertyTypeEnum
import com.weldelin.dabang.feature.base.helpers.ExtraParamObject
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.interfaces.PropertyDetailListener
import com.weldelin.dabang.items.ApartmentItem
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.WishlistActivity
import com.weldelin.dabang.viewModels.WishListViewModel
import com.google.android.material.appbar.AppBarLayout
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.HistoryVisitedCallback

/**
 * The fragment is its own pull-to-refresh listener and CoroutineScope, so swipe gestures call
 * onRefresh and launch calls run in coroutineContext.
 */
class HistoryVisitedFragment : BaseFragment<WishListViewModel>(WishListViewModel::class, R.layout.fragment_history_all), SwipeRefreshLayout.OnRefreshListener, PropertyDetailListener, CoroutineScope{

    internal val binding by viewBinding(FragmentHistoryAllBinding::bind)
    internal val dabangApp by lazy { requireActivity().application as DabangApp }
    /**
     * Created lazily with an empty list; the tag string is the same text that onEvent(Bundle)
     * looks for as a bundle key.
     */
    internal val adapter by lazy { HistoryVisitedAdapter(requireContext(), "HistoryVisitedFragment", arrayListOf()) }

    /**
     * Offset sent to callVisitedApi as a string: 0 on refresh, otherwise the adapter size taken
     * just before each page request.
     */
    internal var visitedItemCount = 0
    internal var selectedProperty: PropertyEntity? = null
    internal var propertyDetailController: PropertyDetailController? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Passed unchanged to the seen-tracking call; it stays null until something assigns it.
     */
    internal var seenFlag: Boolean? = null
    /**
     * Kept so setUserVisibleHint can remove the previous listener before adding a new one.
     */
    private var visitedScrollListener: RecyclerView.OnScrollListener? = null

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    /**
     * Requests offset 0 without clearing the adapter. If the adapter holds 40 items, the call
     * still sends "0".
     */
    override fun onRefresh() {
        visitedItemCount = 0
        viewModel.callVisitedApi(visitedItemCount.toString())
        binding.emptyView.visibility = View.GONE
    }

    /**
     * Clearing first makes the adapter empty, so loadVisitedPage computes an offset of 0.
     */
    fun loadData() {
        adapter.clear()
        loadVisitedPage()
    }

    internal fun loadVisitedPage(){
        binding.reloadView.gone()
        binding.inviteLoginView.gone()
        binding.emptyView.visibility = View.GONE

        // The current item count is the offset of the next page
        visitedItemCount = adapter.itemCount
        // Example: after two pages of 20 items, itemCount is 40, so the request sends "40".
        viewModel.callVisitedApi(visitedItemCount.toString())
    }

    /**
     * Launches the setup coroutine on CoroutineHelper.mainDispatcher and returns its Job.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) { HistoryVisitedSetupCoroutine(this@HistoryVisitedFragment)() }

    /**
     * Most data arrives in pairs: a raw API response is observed and passed to a view-model
     * handler, and the handler's result is observed in turn and applied to this screen.
     */
    internal fun registerObserver() {
        viewModel.isLoadingVisited.observe(this, Observer { isLoading ->
            binding.historyAllSwipeRefreshLayout.isRefreshing = isLoading == true
        })
        viewModel.isVisibleWishlistView.observe(viewLifecycleOwner, Observer { isVisibleView ->
            binding.historyUserRecyclerView.visibility = if (isVisibleView == true) View.VISIBLE else View.GONE
        })
        viewModel.visitedApiResponse.observe(this, Observer {
            viewModel.handleVisitedApiResponse(it)
        })
        // Each handled visited result goes to HistoryVisitedCallback, built with this fragment and
        // 5.
        viewModel.visitedResponse.observe(this, Observer { HistoryVisitedCallback(this, 5).invoke(it) })
        viewModel.loveVisitedApiResponse.observe(this, Observer {
            viewModel.handleVisitedLoveApiResponse(it)
        })
        viewModel.loveVisitedResponse.observe(this, Observer { response ->
            adapter.loadLoveProperty(response)
        })
        viewModel.propertyApiResponse.observe(this, Observer {
            viewModel.handleGetDetailApartment(it)
        })
        viewModel.propertyResponse.observe(this, Observer { response ->
            response?.let { onEvent(it) }
        })
    }

    internal fun setActionClick() {
        with(binding) {
            closeImageView.setOnClickListener {
                inviteLoginView.gone()
                // Closing the login invitation also hides the payment reminder.
                viewModel.isVisibleReminderPayment.value = false
            }
        }
    }

    /**
     * A null roomId becomes the string "null" through toString.
     */
    private fun setupActionLove(roomId: Int?) {
        LogHelper.log("love room id ${roomId}")
        if (dabangApp.isLoggedInUser) {
            viewModel.callVisitedLoveApi(roomId.toString())
            // Marks the favorite tab stale so it reloads its own list.
            HistoryFavoriteFragment.favoriteNeedRefresh = true
        } else {
            // Opens the login page with request code 102.
            LoginManagerDabang.openLoginPage(
                this,
                com.weldelin.dabang.feature.base.enums.LoginParamEnum.DEFAULT,
                102
            )
        }
    }

    internal fun setupAdapter() {
        with(binding) {
            // The divider is added only while a context exists; if the drawable is missing, the
            // divider keeps its default look.
            context?.let { ctx ->
                val decoration = DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(ctx, R.drawable.bg_wild_sand_stroke)?.let { decoration.setDrawable(it) }
                historyUserRecyclerView.addItemDecoration(decoration)
            }
            layoutManager = LinearLayoutManager(activity)
            historyUserRecyclerView.setHasFixedSize(true)
            // Keeps up to 20 off-screen item views ready for reuse before they go back to the
            // pool.
            historyUserRecyclerView.setItemViewCacheSize(20)
            historyUserRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            historyUserRecyclerView.layoutManager = layoutManager
            // Each load-more request goes through loadVisitedPage, so the offset always matches
            // the items already shown.
            adapter.setLoadMore { loadVisitedPage() }
            adapter.setEventLove(object : EventListener<PropertyEntity> {
                override fun onEvent(value: PropertyEntity?) {
                    // Stored before the love action so trackWishListAdd can later read the tapped
                    // property.
                    selectedProperty = value
                    setupActionLove(value?.id?.toInt())
                }
            })
            historyUserRecyclerView.adapter = adapter
        }
    }

    internal fun setupButtonCV() {
        binding.searchOtherKostButtonCV.bind {
            buttonText = getString(R.string.action_start_search)
            onClickListener = { startActivity(Intent(context, MainSearchActivity::class.java)) }
        }
    }

    internal fun setupSwipeRefreshLayout() {
        with(binding) {
            val colorRes = activity?.getColorResIdFromAttr(R.attr.mainOneColor)
                ?: com.dormelor.pay.R.color.mountain_meadow
            // Passing the same color three times makes the spinner use one color.
            historyAllSwipeRefreshLayout.setColorSchemeResources(colorRes, colorRes, colorRes)
            historyAllSwipeRefreshLayout.setOnRefreshListener(this@HistoryVisitedFragment)
        }
    }

    /**
     * Sends a seen event with the login state, the current redirection source and seenFlag, but
     * only while the fragment is marked visible to the user.
     */
    fun trackFavoriteSeenVisited(){
        if (userVisibleHint) {
            dabangApp.trackingHelper?.apply {
                this.trackFavoriteSeenVisited(
                    dabangApp.isLoggedIn,
                    ExtraParamObject.favoritVisitedRedirectionSource,
                    FavoriteSeenEnum.SEEN,
                    seenFlag
                )
            }
        }
    }

    override fun onResume(){
        // Registers this fragment as ApartmentDetailActivity.listener each time it resumes.
        ApartmentDetailActivity.listener = this
        // EventBus throws if a subscriber registers twice, so registration happens only when it is
        // missing.
        if (! EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        if (userVisibleHint) {
            trackFavoriteSeenVisited()
        }

        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only when the fragment is shown and is becoming visible to the user.
        if(isVisible && isVisibleToUser){
            // Loads when no visited result exists yet or another screen set the static refresh
            // flag; the flag is cleared after use.
            if(viewModel.visitedResponse.value == null || historyVisitNeedRefresh){
                loadData()
                historyVisitNeedRefresh = false
            }

            if (activity !is WishlistActivity) {
                val params = activity?.findViewById<ConstraintLayout>(R.id.appBarView)?.layoutParams as? AppBarLayout.LayoutParams

                // Enter-always with scroll lets the app bar scroll away and come back on any
                // downward scroll; assigning the params back applies the change.
                params?.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                activity?.findViewById<ConstraintLayout>(R.id.appBarView)?.layoutParams = params
            }

            if(activity is MainActivity){
                // Value 6 marks this fragment as the visible one; the scroll listener below acts
                // only while the value is still 6.
                BottomNavigationObject.MODE_VISIBLE_FRAGMENT = 6
                // Each visible call in MainActivity replaces the previous listener, and the new one
                // starts from the list's current offset. The offset sums dy, so it reads
                // 0 only when the list is back at its first position.
                visitedScrollListener?.let { binding.historyUserRecyclerView.removeOnScrollListener(it) }
                val scrollListener = object : RecyclerView.OnScrollListener() {
                    var currentScrollPosition = binding.historyUserRecyclerView.computeVerticalScrollOffset()
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        currentScrollPosition += dy
                        if (BottomNavigationObject.MODE_VISIBLE_FRAGMENT == 6) {
                                // Example: scrolling 300 pixels down and then 300 up brings the
                                // sum back to 0, so the reminder shows again.
                                viewModel.isVisibleReminderPayment.value = currentScrollPosition == 0
                        }
                        super.onScrolled(recyclerView, dx, dy)
                    }
                }
                visitedScrollListener = scrollListener
                binding.historyUserRecyclerView.addOnScrollListener(scrollListener)

                viewModel.visitedResponse.value?.let {
                    // An empty result cannot scroll, so the reminder is shown directly.
                    if (it.total==0) {
                        viewModel.isVisibleReminderPayment.value = true
                    }
                }
            }
            setRedirectionSourceChatScreen()
            // Set before tracking so the seen event carries the wishlist source.
            ExtraParamObject.favoritVisitedRedirectionSource = RedirectionSourceEnum.WISHLIST_FAVORIT
            trackFavoriteSeenVisited()
        }
    }

    fun setRedirectionSourceChatScreen() {
        if (userVisibleHint) GroupListChannelFragment.Companion.chatScreenRedirectionSource = RedirectionSourceEnum.SEEN_KOS
    }

    /**
     * Sends an add-to-wishlist event for the last tapped property; nothing is sent when none is
     * stored.
     */
    internal fun trackWishListAdd() {
        selectedProperty?.let {
            val isProperty = it.isPropertyKost
            // Kost is checked first, then apartment; any other property gets a null category.
            val productCategory = when {
                isProperty -> PropertyTypeEnum.KOST.capitalized
                it.isPropertyApartment!! -> PropertyTypeEnum.APARTMENT.capitalized
                else -> null
            }

            val params =
                FacebookParam().apply {
                    this.contentId = it.id
                    this.productCategory = productCategory
                    this.redirectionSource = RedirectionSourceEnum.EVER_SEEN_PAGE.source
                    this.city = it.city
                    this.region = it.subdistrict
                    // The price is null when the formatted price or its integer value is missing.
                    this.price = it.priceTitleFormat?.priceInt?.toDouble()
                }
            FacebookTracker.trackAddToWishList(params)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i(TAG, "onActivityResult: Check ${requestCode}<>${resultCode}<>${data}")
        // Only results from the room detail screen started with 203 are handled, and only when
        // they succeed and carry data.
        if (requestCode == 203 && resultCode == Activity.RESULT_OK && data != null) {
            // Rebuilds a LoveResponse from the extras so the adapter uses the same update path as
            // API results; a missing id reads as 0.
            val changeId = data.getIntExtra("room_love_changed", 0)
            val changeState = data.getBooleanExtra("room_love_state", false)
            Log.i(TAG, "onActivityResult: From detail love Changed ... $changeId")
            val loveResponse = LoveResponse()
            loveResponse.id = changeId.toString()
            if (changeState) {
                loveResponse.success = "love"
            } else {
                loveResponse.success = "unlove"
            }
            adapter.loadLoveProperty(loveResponse)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onChangeLoveState(loveResponse: LoveResponse?) {
        // A null response is ignored; otherwise the row is updated and the favorite tab is marked
        // stale.
        if (loveResponse != null) {
            adapter.loadLoveProperty(loveResponse)
            HistoryFavoriteFragment.favoriteNeedRefresh = true
        }
    }

    @Subscribe
    fun onEvent(propertyResponse: PropertyResponse) {
        // Tracking needs a successful response with request code 106 and a non-null story.
        if (propertyResponse.isStatus && propertyResponse.requestCode == 106) {
            if (propertyResponse.story != null) {
                trackWishListAdd()
            }
        }
    }

    @Subscribe
    fun onEvent(loginResponse: AuthSocialDetailsResponse) {
        LogHelper.log(loginResponse.toString())
        // Reloads only after a successful login response with request code 5.
        if (loginResponse.requestCode == 5 && loginResponse.isStatus) {
            loadData()
        }
    }

    @Subscribe
    fun onEvent(logoutResponse: LogoutResponse) {
        // Reloads only after a successful logout response with request code 102.
        if (logoutResponse.requestCode == 102 && logoutResponse.isStatus) {
            loadData()
        }
    }

    @Subscribe
    fun onEvent(bundle: Bundle) {
        Log.i(TAG, "onEvent: Bundle $bundle")
        // Bundles keyed by this fragment's name carry a detail request code and the property to
        // open.
        if (bundle.containsKey("HistoryVisitedFragment")) {
            val requestCode = bundle.getInt("HistoryVisitedFragment")
            val selectedProperty = bundle.getParcelable<PropertyEntity>("key_id_ads_detail")
            // Without a property there is nothing to open, so it shows a short toast and stops.
            if (selectedProperty == null) {
                Toast.makeText(activity, "Ops, terjadi kesalahan rekam data", Toast.LENGTH_SHORT).show()
                return
            }
            if (requestCode == 9) {
                val intent = Intent(context, RoomDetailActivity::class.java)
                intent.putExtra("room_id", selectedProperty.id!!.toInt())
                intent.putExtra(MainSearchActivity.FROM, "HistoryVisitedFragment")
                intent.putExtra("extra_redirection_source", RedirectionSourceEnum.SEEN_KOS.source)
                // Started for a result with 203, so love changes made on the room screen return
                // through onActivityResult.
                startActivityForResult(intent, 203)
            } else if (requestCode == ApartmentItem.KEY_DETAIL_ACTION) {
                // Apartment details open only when the project id is not 0.
                if (selectedProperty.apartmentProjectId != 0) {
                    val intentApartment = Intent(context, ApartmentDetailActivity::class.java)
                    intentApartment.putExtra("room_id", selectedProperty.id!!.toInt())
                    startActivity(intentApartment)
                }
            }
        } else {
            // Bundles without the fragment key reload the list only when the refresh flag is true.
            if (bundle.getBoolean(KEY_REFRESH_VISITED, false)) {
                loadData()
            }
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume, so EventBus events reach this fragment only
        // while it is resumed.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    companion object{
        val TAG = HistoryVisitedFragment::class.java.simpleName
        const val KEY_REFRESH_VISITED = "key_refresh_visited"
        /**
         * A static flag any screen can set to force a reload the next time this fragment becomes
         * visible.
         */
        var historyVisitNeedRefresh = false
    }
}
