/*
 * Shows the signed-in user's favourite rooms in a swipe-to-refresh list, adds recommended rooms
 * when the favourites run out or are empty, and shows a login prompt to guests. loadData and
 * onRefresh call callFavoriteApi with a row offset. The observers set up in render then append the
 * returned rooms, request recommendations once hasMore is false, and switch the empty and reminder
 * views. A love response, whether from a row tap, a detail result or ApartmentDetailActivity's
 * listener, removes that row and notifies the shared loveResponseListener. The companion's
 * favoriteNeedRefresh flag makes a later visible visit reload. EventBus subscriptions, held
 * between onResume and onPause, handle login, error, logout, refresh and item-click events.
 */
package com.weldelin.dabang.fragments

import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import android.net.Uri
import com.dormelor.pay.ui.activities.WebViewActivity
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.lib.core.library.RemoteConfig
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.adapters.HistoryFavoriteAdapter
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.objects.BottomNavigationObject
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentHistoryAllBinding
import com.weldelin.dabang.enums.FavoriteSeenEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.helpers.ExtraParamObject
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.interfaces.PropertyDetailListener
import com.weldelin.dabang.items.ApartmentItem
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.models.PropertyEmptyAdapterModel
import com.weldelin.dabang.models.PropertyTitleAdapterModel
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.WishlistActivity
import com.weldelin.dabang.viewModels.WishListViewModel
import com.weldelin.template.network.responses.ErrorResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements OnRefreshListener for the swipe gesture and PropertyDetailListener, so
 * ApartmentDetailActivity can report love changes back while this fragment is resumed.
 */
class HistoryFavoriteFragment : BaseFragment<WishListViewModel>(
  WishListViewModel::class,
  R.layout.fragment_history_all
), SwipeRefreshLayout.OnRefreshListener, PropertyDetailListener {

  /**
   * Views are reached through this binding, so the code that uses it needs the fragment's view to
   * exist.
   */
  internal val binding by viewBinding(FragmentHistoryAllBinding::bind)

  /**
   * Set in setupAdapter. The favourite-response observer and ImpressionScrollListener read it for
   * the fully visible range, so they need setupAdapter to have run first.
   */
  internal lateinit var layoutManager: LinearLayoutManager

  /**
   * Sent as is_empty in trackFavoriteSeenVisited. It stays null until showEmptyState sets it to
   * true.
   */
  private var isEmpty: Boolean? = null

  /**
   * Built on first use with requireContext(), so the first getAdapter() call must come while the
   * fragment is attached.
   */
  internal val adapter = lazy { HistoryFavoriteAdapter(requireContext(), TAG, arrayListOf()) }
  /**
   * Row count sent to callFavoriteApi as the offset. loadMoreData sets it from the adapter's item
   * count, and onRefresh resets it to 0.
   */
  internal var itemCountBeforeLoad = 0
  /**
   * Set by LoveClickListener just before it calls the love API.
   */
  internal var selectedProperty: PropertyEntity? = null
  private var hasPendingLoad = false
  private var pendingRoomId: Int? = null

  private val footerAdapter = lazy { FooterAdapter() }

  /**
   * Stored from setUserVisibleHint and onResume, and only when the host is a MainActivity.
   */
  private var mainActivity: MainActivity? = null
  /**
   * Held so that firstLoadAccess can remove the previous listener before it adds a new one.
   */
  private var reminderScrollListener: ReminderScrollListener? = null

  fun getAdapter(): HistoryFavoriteAdapter {
    return adapter.value
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // Work happens only when the view is visible and the hint is true. Guests get a pinned app
    // bar, signed-in users a scrolling one.
    if (isVisible && isVisibleToUser) {
      if (!DormeLorSession.isLoggedIn) {
        disableAppBarScroll()
      } else {
        enableAppBarScroll()
      }

      // A pending refresh is skipped when the view model was reached from login, because the login
      // result path already reloads. The flag is cleared after loading so the next visit does not
      // reload again. A first visit to a list not loaded yet (a host with no wishlist view, such as
      // HistoryActivity) loads it too.
      if ((favoriteNeedRefresh || (DormeLorSession.isLoggedIn && viewModel.historyFavoriteResponse.value == null)) && !viewModel.isFromLogin) {
        loadData()
        favoriteNeedRefresh = false
      } else {
        // When no reload is due, the visit is tracked with SEEN_KOS as the redirection source.
        // trackFavoriteSeenVisited itself returns early unless userVisibleHint is set.
        ExtraParamObject.favoritVisitedRedirectionSource = RedirectionSourceEnum.SEEN_KOS
        trackFavoriteSeenVisited()
      }

      setRedirectionSourceChatScreen()

      // Runs on each visible visit, marking this page as the active one for the reminder logic and
      // restarting the scroll tracking.
      firstLoadAccess()
      validateAttachedFragment { activity ->
        if (activity is MainActivity) {
          mainActivity = activity
        }
      }
    }
  }

  fun firstLoadAccess(){
    // ReminderScrollListener and the isVisibleWishlistView observer act only while this mode
    // equals 5, the value set here.
    BottomNavigationObject.MODE_VISIBLE_FRAGMENT = 5
    // Each call replaces the previous listener, and the new one starts from the list's current
    // offset.
    reminderScrollListener?.let { binding.historyUserRecyclerView.removeOnScrollListener(it) }
    reminderScrollListener = ReminderScrollListener(this).also {
      it.currentScrollPosition = binding.historyUserRecyclerView.computeVerticalScrollOffset()
      binding.historyUserRecyclerView.addOnScrollListener(it)
    }

    // A cached empty response (total 0) turns the payment reminder on. A non-empty or missing
    // response leaves the flag as it is.
    val favoriteResponse = viewModel.historyFavoriteResponse.value
    if (favoriteResponse != null && favoriteResponse.total == 0  ) {
      viewModel.isVisibleReminderPayment.value = true
    }
  }

  /**
   * Sets up views and observers on the main dispatcher. setupUserNotLoginView pins the app bar
   * first, and setupItemEmptyState hides the empty-state texts that addRecommendationKostView may
   * later reveal. setupAdapter runs last and is the step that assigns layoutManager.
   */
  override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
    setupSwipeRefreshLayout()
    setupUserNotLoginView()
    registerObserver()
    setupButtonCV()
    setupItemEmptyState()

    setupAdapter()
  }

  override fun onResume() {
    // Set here and cleared in onPause, so ApartmentDetailActivity reports love changes only to the
    // resumed fragment.
    ApartmentDetailActivity.listener = this

    // The check keeps a repeated resume from registering twice. onPause unregisters again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }

    validateAttachedFragment { activity ->
      if (activity is MainActivity) {
        mainActivity = activity
      }
    }

    // Guests see the login prompt, and a signed-in user has it hidden.
    getUserNotLoginView()?.let {
      it.visibility = when {
        DormeLorSession.isLoggedInUser -> View.GONE
        else -> View.VISIBLE
      }
    }

    super.onResume()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the impression helper that the view model holds, if there is one.
    viewModel.kosWishlistImpressionTrackingHelper?.unsubscribe()
  }

  private fun setupAdapter() {
    context?.let {
      // Draws a vertical divider between rows. It uses bg_wild_sand_stroke when that drawable
      // loads and the default divider otherwise.
      val itemDecoration = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
      ContextCompat.getDrawable(it, R.drawable.bg_wild_sand_stroke)?.let { drawable ->
        itemDecoration.setDrawable(drawable)
      }
      binding.historyUserRecyclerView.addItemDecoration(itemDecoration)
    }

    layoutManager = LinearLayoutManager(activity)

    binding.apply {
      historyUserRecyclerView.setHasFixedSize(true)
      // Keeps up to 20 off-screen rows bound for reuse, and over-scroll glow is turned off.
      historyUserRecyclerView.setItemViewCacheSize(20)
      historyUserRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
      historyUserRecyclerView.layoutManager = layoutManager
      adapter.run {
        value.apply {
          // Loading more starts off, and the adapter's load-more hook is wired to loadData.
          setNeedToLoadMore(false)
          setLoadMore { loadData() }
          // Love taps go to LoveClickListener, which records the property and calls the love API.
          setEventLove(LoveClickListener(this@HistoryFavoriteFragment))
        }

        binding.historyUserRecyclerView.adapter = value
      }
    }
  }

  override fun onPause() {
    EventBus.getDefault().unregister(this)

    // reset detail listener
    ApartmentDetailActivity.listener = null

    super.onPause()
  }

  private fun setupButtonCV() {
    binding.run {
      // A click runs only while attached to an activity. Login opens first, then the host
      // activity is finished.
      searchOtherKostButtonCV.bind { onClickListener = { activity?.run {
        trackKeywordClicked(KeywordCVTracker.WISHLIST_EMPTY_STATE_RECOMMENDATION)
        // Request code 10 is the one onActivityResult treats as a login result.
        LoginManagerDabang.openLoginPage(this@HistoryFavoriteFragment, LoginParamEnum.FAVORITE, 10, false)
        finish()
      }}}
    }
  }

  private fun setupItemEmptyState() {
    binding.run {
      headingEmptyStateTextView.isVisible = false
      titleEmptyStateTextView.isVisible = false
      subtitleEmptyStateTextView.isVisible = false
      searchOtherKostButtonCV.isVisible = false
      // The empty-state texts start hidden and the illustration is set once.
      // addRecommendationKostView shows the heading when no recommendations are available.
      emptyStateImageView.setImageResource(Illustration.KOS_EMPTY.asset)
    }
  }

  private fun setupSwipeRefreshLayout() {
    activity?.let {
      // While attached, all three spinner colours come from the theme's mainOneColor attribute.
      // When detached, they fall back to a fixed colour resource.
      val colorPrimary = it.getColorResIdFromAttr(R.attr.mainOneColor)
      binding.historyAllSwipeRefreshLayout.setColorSchemeResources(
        colorPrimary,
        colorPrimary,
        colorPrimary
      )
    } ?: binding.historyAllSwipeRefreshLayout.setColorSchemeResources(
      com.dormelor.pay.R.color.mountain_meadow,
      com.dormelor.pay.R.color.mountain_meadow,
      com.dormelor.pay.R.color.mountain_meadow
    )

    // A swipe gesture calls onRefresh.
    binding.historyAllSwipeRefreshLayout.setOnRefreshListener(this)
  }

  private fun setupUserNotLoginView() {
    // Guests start with a pinned app bar. setUserVisibleHint and a login result re-enable
    // scrolling.
    disableAppBarScroll()

    getUserNotLoginView()?.let { rootView ->
      // hide title text
      rootView.findViewById<TextView>(R.id.titleTextView)?.visibility = View.GONE

      // handle terms link
      rootView.findViewById<TextView>(R.id.termTextView)?.setOnClickListener {
        // The terms link opens the privacy URL, read from remote config, in a web view.
        startActivity(WebViewActivity.newIntent(requireContext(), WebViewModel(Uri.parse(RemoteConfig.getString("privacy_url")).toString())))
      }

      rootView.findViewById<AppCompatButton>(R.id.loginButton)?.setOnClickListener {
        // Uses request code 10, which onActivityResult handles as a login result.
        LoginManagerDabang.openLoginPage(this@HistoryFavoriteFragment, LoginParamEnum.FAVORITE, 10, false)
      }

      rootView.findViewById<FloatingActionButton>(R.id.mamiHelpFloatingActionButton)
        ?.setOnClickListener {
          // The help screen sits in a dynamic feature module, so it is opened by name.
          DynamicDeliveryLoader().apply {
            setContext(this@HistoryFavoriteFragment)
            featureName = "dynamic_feature_mamihelp"
            className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
            // Both session flags are passed to the help screen as extras.
            extras = mapOf("is_login_user" to DormeLorSession.isLoggedInUser, "is_login_owner" to DormeLorSession.isLoggedInOwner)
          }.openActivity()
        }
    }
  }

  private fun disableAppBarScroll() {
    // Zero scroll flags pin the app bar in place.
    val params = getAppBarView()?.layoutParams as? AppBarLayout.LayoutParams
    params?.scrollFlags = 0
    getAppBarView()?.layoutParams = params
  }

  private fun enableAppBarScroll() {
    // In WishlistActivity the app bar is left as it is. Elsewhere it scrolls away and comes back
    // on any upward scroll.
    if (activity !is WishlistActivity) {
      val params = getAppBarView()?.layoutParams as? AppBarLayout.LayoutParams
      params?.scrollFlags =
        AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
      getAppBarView()?.layoutParams = params
    }
  }

  private fun registerObserver() = viewModel.run {
    isLoadingFavorite.observe(this@HistoryFavoriteFragment, Observer {
      // A null loading value stops the refresh spinner.
      binding.historyAllSwipeRefreshLayout.isRefreshing = it == true
    })

    isVisibleWishlistView.observe(this@HistoryFavoriteFragment, Observer {
      // A null value counts as hidden.
      val visible = it?:false
      // Showing the page while the mode is 5 restarts the reminder setup.
      if(BottomNavigationObject.MODE_VISIBLE_FRAGMENT == 5 && visible){
        firstLoadAccess()
      }
      // The first visit, or one after a love made elsewhere, loads the favourites.
      if (visible && DormeLorSession.isLoggedIn && (historyFavoriteResponse.value == null || (favoriteNeedRefresh && !isFromLogin))) {
        loadData()
        favoriteNeedRefresh = false
      }
    })

    favoriteApiResponse.observe(this@HistoryFavoriteFragment, Observer {
      handleFavoriteApiResponse(it)
    })

    historyFavoriteResponse.observe(this@HistoryFavoriteFragment, Observer { response ->
      if (response.total == 0) {
        getAdapter().clear()
        enableAppBarScroll()
        // The recommendations' load, which nothing called.
        checkRecommendation(false)
        addRecommendationKostView()
        isVisibleReminderPayment.value = true
      } else {
        binding.emptyView.visibility = View.GONE
        binding.historyUserRecyclerView.visibility = View.VISIBLE

        // Rooms are appended, not replaced. loadData and onRefresh clear the adapter before they
        // send the request.
        response.rooms?.let {
          getAdapter().addItems(it)
        }
        // Recommendations are requested only once the server reports no more favourite pages.
        checkRecommendation(response.hasMore)

        // Reports the rows that are fully visible after the append, for impression tracking.
        kosWishlistImpressionTrackingHelper?.postEvent(
          CompletelyVisibleItemModel(
            layoutManager.findFirstCompletelyVisibleItemPosition(),
            layoutManager.findLastCompletelyVisibleItemPosition()
          )
        )
        // A non-empty wishlist turns the payment reminder off.
        isVisibleReminderPayment.value = false
      }
    })

    loveApiResponse.observe(this@HistoryFavoriteFragment, Observer {
      handleLoveApiResponse(it)
    })

    loveResponse.observe(this@HistoryFavoriteFragment, Observer {
      onChangeLoveState(it)
    })

    userProfileApiResponse.observe(this@HistoryFavoriteFragment, Observer {
      handleUserProfileApiResponse(it)
    })

    userProfileResponse.observe(this@HistoryFavoriteFragment, Observer {
      // Runs on each profile response: it hides the prompt for a signed-in user and shows it for a
      // guest.
      getUserNotLoginView()?.isVisible = !DormeLorSession.isLoggedInUser
    })

    recommendationApiResponse.observe(this@HistoryFavoriteFragment, Observer {
      handleRecommendationApiResponse(it)
    })

    recommendationResponse.observe(this@HistoryFavoriteFragment, Observer {
      // Each new recommendation response appends its rooms through addRecommendationKostView.
      addRecommendationKostView()
    })
  }

  fun setRedirectionSourceChatScreen(){
    // Only the page the user sees sets the chat screen's redirection source.
    if(userVisibleHint){
      GroupListChannelFragment.chatScreenRedirectionSource = RedirectionSourceEnum.WISHLIST_FAVORIT
    }
  }


  fun checkRecommendation(hasMore: Boolean) {
    // With hasMore true nothing happens, so recommendations wait until the last favourites page.
    if (!hasMore) {
      viewModel.callRecommendationApi()
    }
  }

  fun addRecommendationKostView() {
    // Appends the cached recommendations after the favourites: an empty-wishlist label (only when
    // total is 0), a title row, then the rooms. With no rooms it shows the empty-state heading
    // instead.
    val data = viewModel.recommendationResponse.value

    // A null response, null rooms and an empty room list all become null, which takes the heading
    // branch below.
    val items = if (data == null || data.rooms == null || data.rooms!!.isEmpty()) null else data.rooms

    items?.let { properties ->
      val favoriteResponse = viewModel.historyFavoriteResponse.value

      // Label "Tidak ada kos favorit" hanya ditampilkan jika wishlist kosong
      if (favoriteResponse != null && favoriteResponse.total == 0) {
        getAdapter().addItems(listOf(
          PropertyEmptyAdapterModel(
            getString(R.string.title_there_no_favorite),
            resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_200dp)
          )
        ))
      }

      getAdapter().addItems(listOf(PropertyTitleAdapterModel(getString(R.string.title_maybe_it_suits_you))))
      getAdapter().addItems(properties)

      binding.emptyView.visibility = View.GONE
      binding.historyUserRecyclerView.visibility = View.VISIBLE

      validateAttachedFragment { context ->
        // The adapter holds the recommendation title and rooms as list rows (it has no separate
        // header or footer views), so the list takes the grey background once they are added.
        binding.historyUserRecyclerView.setBackgroundColor(
          ContextCompat.getColor(
            context,
            R.color.white_two
          )
        )

      }
    } ?: run {
      binding.headingEmptyStateTextView.isVisible = true
    }

    // Emptying the cached rooms makes a later call with the same response take the heading branch,
    // instead of adding the rooms a second time. If rooms is not a MutableList it is left as it
    // is.
    viewModel.recommendationResponse.value?.let {
      (it.rooms as? MutableList<*>)?.clear()
    }
  }

  override fun onRefresh() {
    // Pulling to refresh always reloads from offset 0 and, unlike loadData, does not check the
    // login state first.
    binding.emptyView.visibility = View.GONE
    binding.historyUserRecyclerView.visibility = View.VISIBLE

    getAdapter().clear()
    itemCountBeforeLoad = 0

    viewModel.callFavoriteApi(itemCountBeforeLoad.toString())
  }

  fun loadData() {
    // Does nothing for a guest. Otherwise it clears the list, so loadMoreData then reads an offset
    // of 0.
    if (DormeLorSession.isLoggedIn) {
      getAdapter().clear()
      loadMoreData()
    }
  }

  fun loadMoreData() {
    // The reload, login and empty views are hidden so the list shows while the request runs.
    binding.reloadView.gone()
    binding.inviteLoginView.gone() //hide invitation login
    binding.emptyView.visibility = View.GONE
    // The offset is the current row count; for example, 20 rows send "20".
    itemCountBeforeLoad = getAdapter().itemCount
    binding.historyUserRecyclerView.visibility = View.VISIBLE

    viewModel.callFavoriteApi(itemCountBeforeLoad.toString())
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        // Any successful login result marks a pending refresh and flags the view model as coming
        // from login. Only a result whose extra is "fav" reloads the profile and the list here.
        10 -> {
          viewModel.isFromLogin = true
          favoriteNeedRefresh = true

          if (data?.getStringExtra("extra_after_success_login") == "fav") {
            viewModel.loadUserProfile()
            enableAppBarScroll()
            loadData()
          }
        }
        // Result of the room detail screen opened from the Bundle event.
        204 -> {
          val extras = data?.extras

          if (data != null && extras != null && extras.getBoolean(KEY_LOVE_CHANGED)) {
            // A missing room id reads as 0. For example, id 42 with love state false builds a
            // LoveResponse with id "42" and success "unlove", removes that row and tells
            // loveResponseListener. A love state of true changes nothing.
            val roomId = data.getIntExtra(KEY_ROOM_LOVE_CHANGED, 0)
            val isLove = data.getBooleanExtra(KEY_ROOM_LOVE_STATE, false)
            val loveResponse = LoveResponse()
            loveResponse.id = roomId.toString()

            if (!isLove) {
              loveResponse.success = "unlove"
              getAdapter().removeEntity(loveResponse)
              loveResponseListener?.onEvent(loveResponse)

              if (getAdapter().itemCount == 0) {
                showEmptyState()
              }
            }
          } else if (data != null && data.extras?.containsKey("change") == true) {
            // Otherwise a "change" extra carries an updated PropertyEntity that the adapter swaps
            // into its row.
            data.extras?.let { extra ->
              if (extra.get("change") != null) {
                val roomEntity = data.getParcelableExtra<PropertyEntity?>("change")
                getAdapter().changeRoom(roomEntity)
              }
            }
          }
        }
      }
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  private fun showEmptyState() {
    // The flag is also recorded for trackFavoriteSeenVisited.
    isEmpty = true

    binding.emptyView.visibility = View.VISIBLE
    binding.historyUserRecyclerView.visibility = View.GONE
  }

  fun getAppBarView(): ConstraintLayout? {
    // Looks the bar up in the host activity. It is null when the fragment is detached or the
    // layout has no appBarView.
    return activity?.findViewById<ConstraintLayout>(R.id.appBarView)?.also {
      return it
    }
  }

  fun getUserNotLoginView(): FrameLayout? {
    // Null when the view is missing or is not a FrameLayout.
    return binding.rootView.findViewById<View>(R.id.userNotLoginView) as? FrameLayout
  }

  override fun onChangeLoveState(loveResponse: LoveResponse?) {
    // Both the loveResponse observer and ApartmentDetailActivity's listener land here. The row is
    // removed, the shared listener is told, and the empty view replaces the list once no rows
    // remain.
    getAdapter().removeEntity(loveResponse)
    loveResponseListener?.onEvent(loveResponse)
    if (getAdapter().itemCount == 0) {
      showEmptyState()
    }
  }

  fun trackFavoriteSeenVisited() {
    // Tracks only when this page is the one shown.
    if (!userVisibleHint) {
      return
    }
    val data = hashMapOf<String, Any?>()
    val isLogged = DormeLorSession.isLoggedIn

    data["is_logged_in"] = isLogged
    // This value may be null when showEmptyState has not run.
    data["is_empty"] = isEmpty
    data["redirection_source"] = ExtraParamObject.favoritVisitedRedirectionSource
    data["favorite_seen"] = FavoriteSeenEnum.FAVOURITE
    data["interface"] = "mobile-android"

    requireContext().let {
      CoreTracking.trackEvent(
        it,
        TrackingEvent.USER_FAVORITE_SEEN_VISITED,
        data
      )
    }
  }

  @Subscribe
  fun onEvent(response: AuthSocialDetailsResponse) {
    // A successful event with request code 5 hides the login prompt.
    if (response.requestCode == 5 && response.isStatus) {
      getUserNotLoginView()?.let { rootView ->
        rootView.gone()
      }
    }
  }

  @Subscribe
  fun onEvent(response: ErrorResponse) {
    // An error with request code 2 shows the reload view, and tapping it calls loadData.
    if (response.requestCode == 2) {
      binding.run {
        reloadView.isVisible = true
        reloadView.setOnClickListener {
          loadData()
        }
      }
    }
  }

  @Subscribe
  fun onEvent(response: LogoutResponse) {
    // A successful event with request code 102 calls loadData, which still returns early if the
    // session is not logged in.
    if (response.requestCode == 102 && response.isStatus) {
      loadData()
    }
  }

  @Subscribe
  fun onEvent(eventName: String) {
    // Any other string is ignored.
    when (eventName) {
      KEY_REFRESH_FAVORITE -> {
        loadData()
      }
    }
  }

  @Subscribe
  fun onEvent(bundle: Bundle) {
    // A bundle keyed by TAG is an item action whose int value picks the target screen. Any other
    // bundle can only ask for a refresh.
    when (bundle.containsKey(TAG)) {
      true -> {
        val id = bundle.getInt(TAG)
        val data = bundle.getParcelable<PropertyEntity>("key_id_ads_detail")

        // Without the entity, a toast is shown and no screen opens.
        if (data == null) {
          Toast.makeText(activity, "Ops, terjadi kesalahan rekam data", Toast.LENGTH_SHORT)
            .show()
        } else {
          when (id) {
            9 -> {
              val intent = Intent(context, RoomDetailActivity::class.java).apply {
                putExtra(MainSearchActivity.FROM, TAG)
                // parseInt throws if the id is not numeric.
                putExtra("room_id", Integer.parseInt(data.id))
                putExtra("extra_redirection_source", RedirectionSourceEnum.WISHLIST_FAVORIT.source)
              }

              // Recommendation rows override the redirection source and also pass the promoted
              // flag.
              if (data.isFromFavoriteRecommendation) {
                intent.putExtra("room_detail_from_ads", data.isPromoted)
                intent.putExtra(
                  "extra_redirection_source",
                  RedirectionSourceEnum.WISHLIST_RECOMMENDATION.source
                )
              }

              // Request code 204 sends love and change results back to onActivityResult.
              startActivityForResult(intent, 204)
            }

            ApartmentItem.KEY_DETAIL_ACTION -> {
              // An apartmentProjectId of 0 opens nothing.
              if (data.apartmentProjectId != 0) {
                val intent = Intent(context, ApartmentDetailActivity::class.java).apply {
                  putExtra("room_id", Integer.parseInt(data.id))
                }

                startActivity(intent)
              }
            }

            else -> {}
          }
        }
      }

      false -> {
        // Reloads only when the bundle's refresh flag is true.
        if (bundle.getBoolean(KEY_REFRESH_FAVORITE, false)) {
          loadData()
        }
      }
    }
  }

  companion object {
    /**
     * Key used for item-action bundles, and passed to the adapter and the room detail screen as
     * the source tag.
     */
    val TAG = HistoryFavoriteFragment::class.java.simpleName

    const val LIST_WISHLIST_PADDING = 9.0

    const val KEY_LOVE_CHANGED = "love_changed"
    const val KEY_REFRESH_FAVORITE = "key_refresh_favorite"

    const val KEY_ROOM_LOVE_CHANGED = "room_love_changed"
    const val KEY_ROOM_LOVE_STATE = "room_love_state"

    /**
     * Static, so it outlives each fragment. It is told of each love response that removes a row.
     */
    var loveResponseListener: EventListener<LoveResponse>? = null
    /**
     * Static and shared. It is set on login results and cleared after a reload in
     * setUserVisibleHint or in the visibility observer.
     */
    var favoriteNeedRefresh = false

  }

}
