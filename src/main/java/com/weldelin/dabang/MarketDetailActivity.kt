/*
 * Shows the detail screen for one marketplace product. readIntent takes the product id from the
 * launching Intent, and the view model loads the detail for it. When marketResponse emits, the
 * activity fills the photo pager, labels, map marker, contact buttons and tracking from it. A
 * sliding panel divides a photo header from a scrolling content list; panel, scroll and map-touch
 * callbacks together set the panel height, which call button shows and whether the list scrolls.
 * Fields such as productId, marketPhone, the map size and the cluster colours are written by
 * earlier steps and read by later ones, so the order in viewDidLoad matters.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.adapters.AlbumMarketAdapter
import com.weldelin.dabang.adapters.RoomLabelAdapter
import com.weldelin.dabang.databinding.ActivityDetailMarketBinding
import com.weldelin.dabang.entities.ClusterEntities
import com.weldelin.dabang.entities.LabelRoomEntity
import com.weldelin.dabang.entities.MarketEntity
import com.weldelin.dabang.entities.MediaEntity
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.fragments.PhotoRoomFragment
import com.weldelin.dabang.googleapi.TouchableWrapper
import com.weldelin.dabang.helper.LoginManagerDabang
import com.weldelin.dabang.items.ClusterRoomItem
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.ui.activities.DabangActivity
import com.weldelin.dabang.viewModels.MarketDetailViewModel
import com.weldelin.dabang.views.SlidingUpPanelLayout
import com.weldelin.template.fragments.GITFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dormelor.pay.helpers.capitalizeWords
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import kotlinx.android.synthetic.main.activity_detail_market.*
import org.greenrobot.eventbus.EventBus

/**
 * Serves as its own listener for list scrolling, header page changes, touches on the map wrapper,
 * sliding-panel movement and map readiness. The callbacks share the visibility and scroll fields
 * below.
 */
class MarketDetailActivity :
    DabangActivity<ActivityDetailMarketBinding, MarketDetailViewModel>(MarketDetailViewModel::class),
    ViewTreeObserver.OnScrollChangedListener,
    ViewPager.OnPageChangeListener,
    TouchableWrapper.TouchAction,
    SlidingUpPanelLayout.PanelSlideListener,
    OnMapReadyCallback {

    /**
     * Read-only view of expanded, which only setPanelExpanded writes.
     */
    val isExpand: Boolean
        get() = expanded
    override val layoutResource: Int
        get() = R.layout.activity_detail_market
    override val bindingVariable: Int
        get() = 16

    private var googleMap: GoogleMap? = null
    /**
     * Set by showLocation and read by addMapMarker. While it is null, no marker or camera callback
     * is added.
     */
    private var latLngMarket: LatLng? = null
    /**
     * Once this is non-null, setupMap skips the lookup, so repeated onResume calls do not request
     * the map again.
     */
    private var mapFragment: SupportMapFragment? = null
    private var slideUp: SlideUp? = null
    private var clusterRoomItem: ClusterRoomItem? = null
    private var albumAdapter: AlbumMarketAdapter? = null
    private var tooltip: SimpleTooltip? = null
    private var productId = 0
    /**
     * Layout position of the small call button inside its parent, refreshed by bindContact and
     * onScrollChanged. A top of 0 is treated as "not laid out yet".
     */
    private var callMarketLeft: Int = 0
    private var callMarketTop: Int = 0
    /**
     * Filled once on the first window focus. If the detail arrives before that, setupClusterItem
     * passes 0 for both sizes.
     */
    private var mapWidth = 0
    private var mapHeight = 0
    private var clusterTextSize = 0
    /**
     * Set in setupScreen. If productId is 0, it stays 0, and setPanelExpanded then computes a 0 px
     * panel height.
     */
    private var screenDensity: Float = 0.toFloat()
    private var clusterTextColor: String? = null
    private var clusterMainColor: String? = null
    /**
     * Holds only a non-empty phone from the last detail. An empty or null phone leaves the
     * previous value in place.
     */
    private var marketPhone: String? = null
    /**
     * Set to "call" before the login page opens. The login result then overwrites it with its
     * extra, and handleLoginResult acts on that value.
     */
    private var pendingAction: String? = null
    /**
     * Rebuilt on every detail emission. The pager adapter receives the MediaEntity list itself,
     * not these fragments.
     */
    private val photoFragments = ArrayList<GITFragment>()
    private var tooltipText: String? = ""
    /**
     * True while the contact slide is anything but GONE. While it is true, updateCallButtons keeps
     * the big call button hidden.
     */
    private var isPanelVisible: Boolean = false
    private var isDescriptionExpanded: Boolean = false
    /**
     * One-shot flag, so the map size is read on the first window focus and not on later focus
     * changes.
     */
    private var needsMapCapture = true
    private var expanded = false


    /**
     * readIntent must run before setupScreen and loadMarketDetail, because both use productId.
     * setupHeaderPager must create albumAdapter before any photos arrive. applyRemoteConfig fills
     * the cluster colours and tooltip text that later response handling reads. clickDesc runs with
     * isDescriptionExpanded reset to false by setupScreen, so the description starts expanded and
     * a Firebase event is sent.
     */
    override fun viewDidLoad() {
        binding.activity = this
        // The loading state shown here is cleared in readIntent only when the Intent has no
        // extras.
        viewModel.showLoading(true)

        readIntent()
        observeViewModel()
        setupToolbar()
        applyRemoteConfig()
        setupSlideUp()
        setupScreen()
        setupHeaderPager()
        clickDesc()
        loadMarketDetail()
    }

    /**
     * The raw API streams are handed back to view-model handlers. The processed streams below
     * drive the UI.
     */
    private fun observeViewModel() {
        viewModel.marketApiResponse.observe(this, Observer { response ->
            response?.let { viewModel.handleMarketResponse(it) }
        })
        viewModel.trackMarketApiResponse.observe(this, Observer { response ->
            response?.let { viewModel.handleTrackMarketResponse(it) }
        })
        // Order inside this block matters: setupClusterItem builds the view that addMapMarker
        // (reached through showLocation) draws into the marker icon, and bindContact sets
        // marketPhone before any dial.
        viewModel.marketResponse.observe(this, Observer {
            if (it != null) {
                bindPhotos(it)
                showContactTooltip()
                setupClusterItem()
                showLocation(it.latitude, it.longitude)
                bindLabels(it)
                bindContact(it)
                trackDetailView(it)
            }

        })

        // This emits after sendTrackPhone from toContactUs. It clears the loading state shown
        // there, then opens the dialer with the stored phone. If bindContact found no phone,
        // marketPhone stays null and the dialer opens with an empty number.
        viewModel.trackMarketResponse.observe(this, Observer {
            if (it != null) {
                viewModel.showLoading(false)
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${marketPhone ?: ""}")
                })
            }

        })
    }


    /**
     * Runs on every resume, but setupMap only looks up the fragment while mapFragment is still
     * null.
     */
    override fun onResume() {
        super.onResume()

        setupMap()
    }

    /**
     * Closes a tooltip that is still on screen, for example one whose 5-second timer has not yet
     * finished.
     */
    override fun onDestroy() {
        dismissTooltip()
        super.onDestroy()
    }


    /**
     * When the panel reports that it is not expanded, Back expands it instead of leaving. Only a
     * Back press with the panel expanded finishes the activity.
     */
    override fun onBackPressed() {
        if (!slidingUpPanelView.isExpanded) {
            slidingUpPanelView.expandPane()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Moves the action view and toolbar up by 200 px times the offset, so an offset of 0.5 puts
     * them at y = -100. A duration of 0 makes them follow the drag without lag.
     */
    override fun onPanelSlide(panel: View, slideOffset: Float) {
        actionView.animate().y(-(200 * slideOffset)).setDuration(0)
        toolbar?.animate()?.y(-(200 * slideOffset))?.setDuration(0)
    }

    /**
     * A collapsed panel switches the screen into the expanded-photo state: the panel height
     * becomes 75 dp and noNumbTextView shows.
     */
    override fun onPanelCollapsed(panel: View) {
        setPanelExpanded(true)
        noNumbTextView.visibility = View.VISIBLE
    }

    /**
     * An expanded panel removes the panel height and hides noNumbTextView, the reverse of
     * onPanelCollapsed.
     */
    override fun onPanelExpanded(panel: View) {
        setPanelExpanded(false)
        noNumbTextView.visibility = View.GONE
    }

    /**
     * Panel sliding is enabled only while the list's scrollY is negative; at 0 or above it is off.
     */
    override fun onScrollChanged() {
        slidingUpPanelView.setSlidingEnabled(listScrollView.scrollY < 0)

        if (viewModel.isContactMarketVisible.value == true) {
            val loc = IntArray(2)
            callMarketSmallTextView.getLocationOnScreen(loc)
            // left and top are relative to the parent, unlike the screen location fetched just
            // above.
            callMarketLeft = callMarketSmallTextView.left
            callMarketTop = callMarketSmallTextView.top

            // A top of 0 means the button has no layout yet, so the button swap waits for a later
            // scroll.
            if (callMarketTop != 0) {
                updateCallButtons()
            }
        }
    }

    /**
     * Swaps the small in-list call button with the big floating one once the list scrolls past the
     * small one. For example, with an offset of 150 and callMarketTop of 900, scrollY 750 gives
     * 900 ≥ 900, so the small button shows. scrollY 700 gives 850, so the big button shows unless
     * the contact slide is open. The small button uses INVISIBLE rather than GONE, so it keeps its
     * space and its top stays valid.
     */
    private fun updateCallButtons() {
        val scrollY = listScrollView.scrollY
        val offset = resources.getDimensionPixelOffset(R.dimen.header_height)
        if (scrollY + offset >= callMarketTop) {
            if (callMarketBigTextView.visibility == View.VISIBLE) {
                callMarketBigTextView.visibility = View.GONE
            }
            if (callMarketSmallTextView.visibility == View.INVISIBLE) {
                callMarketSmallTextView.visibility = View.VISIBLE
            }

        } else {
            if (callMarketBigTextView.visibility == View.GONE) {

                if (isPanelVisible) {
                    callMarketBigTextView.visibility = View.GONE
                } else {
                    callMarketBigTextView.visibility = View.VISIBLE
                }
            }
            if (callMarketSmallTextView.visibility == View.VISIBLE) {
                callMarketSmallTextView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Photo numbering passed to the view model is 1-based, so position 0 is reported as 1.
     */
    override fun onPageSelected(position: Int) {
        noNumbTextView.visibility = if (slidingUpPanelView.isExpanded) View.GONE else View.VISIBLE
        headerViewPager.currentItem = position
        viewModel.handleNumOfPhoto(position + 1)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * While a finger is down on the map or lifted, list scrolling is the opposite of isScrollable.
     * During a move it matches isScrollable.
     */
    override fun onTouchUp() {
        listScrollView.isScrollingEnabled = !listScrollView.isScrollable
    }

    override fun onTouchDown() {
        listScrollView.isScrollingEnabled = !listScrollView.isScrollable
    }

    override fun onTouchMove() {
        listScrollView.isScrollingEnabled = listScrollView.isScrollable
    }

    override fun onPanelAnchored(panel: View) {
    }

    /**
     * The adapter starts with an empty list, and addPhotos later fills it through setItems.
     */
    private fun setupHeaderPager() {
        val events = ArrayList<MediaEntity>()
        albumAdapter = AlbumMarketAdapter(supportFragmentManager, events)
        headerViewPager.adapter = albumAdapter
        headerViewPager.addOnPageChangeListener(this)
        headerViewPager.requestTransparentRegion(headerViewPager)
    }

    /**
     * The contact slide starts hidden at the bottom and can be moved by gestures. Its listener
     * dims the background and swaps the call buttons.
     */
    private fun setupSlideUp() {
        slideUp = SlideUpBuilder(contactSlide)
            .withListeners(createSlideListener())
            .withStartState(SlideUp.State.HIDDEN)
            .withStartGravity(Gravity.BOTTOM)
            .withLoggingEnabled(true)
            .withGesturesEnabled(true)
            .build()
    }

    private fun createSlideListener(): SlideUp.Listener.Events {
        return object : SlideUp.Listener.Events {
            override fun onSlide(percent: Float) {
                // percent runs from 0 to 100, so the dim alpha goes from 1 at 0 percent to 0.5 at
                // 50 to 0 at 100.
                dimView.alpha = 1 - (percent / 100)
            }

            override fun onVisibilityChanged(visibility: Int) {
                // Visibility changes are ignored when contact is disabled, for example when the
                // screen was opened from statistics.
                if (viewModel.isContactMarketVisible.value == true) {
                    isPanelVisible = visibility != View.GONE
                    contactUsView.visibility = if (isPanelVisible) View.VISIBLE else View.GONE
                    dimView.visibility = if (isPanelVisible) View.VISIBLE else View.GONE
                    callMarketBigTextView.visibility = if (isPanelVisible) View.GONE else View.VISIBLE
                }
            }
        }
    }


    /**
     * Zoom is limited to the range 11–15. The marker is added here as well, in case the location
     * arrived before the map was ready.
     */
    override fun onMapReady(mGoogleMap: GoogleMap) {
        googleMap = mGoogleMap
        googleMap?.setMaxZoomPreference(15f)
        googleMap?.setMinZoomPreference(11f)
        googleMap?.uiSettings?.isZoomGesturesEnabled = true
        googleMap?.uiSettings?.isRotateGesturesEnabled = false
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        addMapMarker()
    }

    /**
     * The map view has real sizes only once the window has focus after layout, so they are
     * captured here, once.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (needsMapCapture) {
            captureMapSize()
            needsMapCapture = false
        }
    }

    /**
     * Request code 10 is the one passed to openLoginPage in toContactUs. An OK result with null
     * data is ignored, and any other request or result goes to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                pendingAction = data.getStringExtra("extra_after_success_login")
                handleLoginResult()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only "call" or "survey" re-runs the contact flow. Any other value, including null, does
     * nothing.
     */
    private fun handleLoginResult() {
        if (pendingAction == "call" || pendingAction == "survey") {
            toContactUs()
        }
    }

    private fun loadMarketDetail() {
        viewModel.loadDetailMarket(productId)
    }

    /**
     * Toggles the description section open or closed with a height animation and swaps the arrow
     * icon. The Firebase event is sent only when expanding.
     */
    fun clickDesc() {
        if (isDescriptionExpanded) {
            collapseView(nextDescriptionView)
            nextDescriptionImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_down))
            isDescriptionExpanded = false
        } else {
            dabangApp.sendNewEventToFirebase("Detail_Fac", "Room Detail", "Click Description")
            expandView(nextDescriptionView)
            nextDescriptionImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.arrow_up))
            isDescriptionExpanded = true
        }
    }

    /**
     * Looks up the map fragment from the layout and requests the map asynchronously. onMapReady
     * then receives it. If the lookup fails, mapFragment stays null and the next resume tries
     * again.
     */
    private fun setupMap() {
        if (mapFragment == null) {
            mapFragment = (supportFragmentManager.findFragmentById(R.id.detailRoomMapFragment) as? SupportMapFragment)
            if (mapFragment != null) {
                val options = GoogleMapOptions().liteMode(true)
                SupportMapFragment.newInstance(options)
                mapFragment?.getMapAsync(this)
            }
        }
    }



    /**
     * Because && binds tighter than ||, the first branch covers a logged-in user, or an owner who
     * is also premium. That branch opens chat when the product allows it, or else requests phone
     * tracking, and the trackMarketResponse observer dials later. A non-premium owner dials
     * directly. Anyone else is sent to login, which returns through onActivityResult.
     */
    fun toContactUs() {
        dismissTooltip()
        val sessionManager = dabangApp.sessionManager
        if (sessionManager.isLogin || sessionManager.isLoginOwner && sessionManager.isOwnerPremium) {
            val market = viewModel.marketResponse.value
            if (market != null && market.isEnableChat) {
                trackContactClick(KEY_CONTACT_ADS_PAGE)
                dabangApp.sendNewEventToFirebase(
                    "ContactMarket",
                    "MarketDetail",
                    "messageContactMarket"
                )
                dabangApp.sendEventToAnalytics(
                    "ContactMarket",
                    "MarketDetail",
                    "messageContactMarket",
                    true
                )

                openChat(viewModel.marketResponse.value)
            } else {
                // The loading state set here is cleared by the trackMarketResponse observer before
                // the dialer opens.
                viewModel.showLoading(true)
                viewModel.sendTrackPhone(productId)

                trackContactClick(KEY_EXTERNAL_APP)
                dabangApp.sendNewEventToFirebase(
                    "ContactMarket",
                    "MarketDetail",
                    "callContactMarket"
                )
                dabangApp.sendEventToAnalytics(
                    "ContactMarket",
                    "MarketDetail",
                    "callContactMarket",
                    true
                )
            }
        } else if (sessionManager.isLoginOwner) {
            dabangApp.sendNewEventToFirebase(
                "ContactMarket",
                "MarketDetail",
                "callContactMarket"
            )
            dabangApp.sendEventToAnalytics(
                "ContactMarket",
                "MarketDetail",
                "callContactMarket",
                true
            )
            trackContactClick(KEY_EXTERNAL_APP)
            startActivity(Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${marketPhone ?: ""}")
            })
        } else {
            // The login result replaces this value with its own extra before handleLoginResult
            // reads it.
            pendingAction = "call"
            Toast.makeText(this, "Anda Belum Login Sebagai User...", Toast.LENGTH_SHORT).show()

            LoginManagerDabang.openLoginPage(this, LoginParamEnum.MESSAGE, 10)
        }
    }

    /**
     * Sends the contact event with productId from the Intent and the page the user is sent to
     * (chat page or external app).
     */
    private fun trackContactClick(pageName: String) {
        CoreTracking.trackEvent(
            TrackingEvent.USER_CONTACT_IN_DETAIL_MARKETPLACE,
            arrayListOf(
                Pair("interface", "mobile-android"),
                Pair("product_id", productId),
                Pair(KEY_REDIRECTION_PAGE, pageName)
            )
        )
    }

    private fun dismissTooltip() {
        // The tooltip is dismissed only while it is showing.
        if (tooltip != null && tooltip!!.isShowing) {
            tooltip!!.dismiss()
        }
    }

    /**
     * Runs on every detail emission while the stored counter is 5 or less. The counter is
     * incremented even when the tooltip is not shown, for example when contact is hidden, so
     * counters 0 through 5 allow at most six attempts.
     */
    private fun showContactTooltip() {
        val sessionManager = dabangApp.sessionManager
        val counter = sessionManager.getNumberContactTooltip()

        // Tooltip
        if (counter <= 5) {
            tooltip = SimpleTooltip.Builder(this)
                .anchorView(callMarketBigTextView)
                .text(tooltipText)
                .gravity(Gravity.TOP)
                .dismissOnInsideTouch(false)
                .dismissOnOutsideTouch(false)
                .padding(5f)
                .arrowColor(resources.getColor(R.color.black))
                .animated(true)
                .animationDuration(1000)
                .contentView(R.layout.tooltip_contact, R.id.messageTooltipTextView)
                .build()

            // Shows the tooltip only if it is not already showing and contact is visible.
            if (shouldShowTooltip(tooltip!!.isShowing)) {
                tooltip!!.show()
                startTooltipTimer()
            }
            val newCounter = counter + 1
            sessionManager.setNumberContactTooltip(newCounter)
        }
    }

    private fun shouldShowTooltip(showing: Boolean): Boolean {
        return !showing && viewModel.isContactMarketVisible.value == true
    }

    private fun startTooltipTimer() {
        // Runs 5000 ms with 1000 ms ticks that do nothing. Only onFinish acts, by dismissing the
        // tooltip.
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                dismissTooltip()
            }
        }
        timer.start()
    }

    /**
     * Opens the chat screen for the product. The product id fills both the chat room id and market
     * id extras, and the seller id is passed as a string. The cover is the medium URL of the first
     * photo, or "" when there are no photos.
     */
    private fun openChat(marketEntity: MarketEntity?) {
        if (marketEntity == null) return

        dabangApp.sendNewEventToFirebase("ChatMarket", "Market Detail", "Chat")

        val intent = Intent(this, ContactUsActivity::class.java)
        intent.putExtra("chat_room_id", marketEntity.id)
        intent.putExtra("market_id", marketEntity.id)
        intent.putExtra("chat_room_title", marketEntity.title)
        intent.putExtra("chat_room_owner_id", marketEntity.sellerId.toString())
        val photos = marketEntity.photos.takeIf { it.isNotEmpty() }

        if (photos != null) {
            intent.putExtra("chat_room_cover", photos[0].photoUrl?.medium)
            if (photos == null) {
                intent.putExtra("chat_room_cover", "")
            }
        } else {
            intent.putExtra("chat_room_cover", "")
        }


        startActivity(intent)
    }

    /**
     * If the view is absent, the sizes stay 0.
     */
    private fun captureMapSize() {
        if (detailMapView != null) {
            mapWidth = detailMapView.width
            mapHeight = detailMapView.height
        }
    }


    /**
     * Contact is visible unless the Intent marks the screen as opened from statistics (default
     * false, so visible). Without extras, productId stays 0, contact visibility is left unset and
     * loading is cleared.
     */
    private fun readIntent() {
        if (intent.extras != null) {

            productId = intent.getIntExtra(KEY_PRODUCT_ID, 0)
            viewModel.isContactMarketVisible.value = !intent.getBooleanExtra(KEY_IS_FROM_STATISTIC_MARKET, false)

        } else {
            viewModel.showLoading(false)
            Toast.makeText(this, "Gagal Load Product", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps the phone for later dialing and hides both call buttons when the current user is the
     * seller. A non-null availability of any value marks the product as sold.
     */
    private fun bindContact(marketEntity: MarketEntity) {
        marketEntity.contactPhone?.let { phone ->
            if (phone.isNotEmpty()) {
                marketPhone = phone
            }
        }

        if (viewModel.isContactMarketVisible.value == true) {
            callMarketSmallTextView.visibility = if (isOwnProduct(marketEntity.sellerId)) View.GONE else View.VISIBLE
            callMarketBigTextView.visibility = if (isOwnProduct(marketEntity.sellerId)) View.GONE else View.VISIBLE
        }

        val loc = IntArray(2)
        callMarketSmallTextView.getLocationOnScreen(loc)
        // Initial capture of the small button's position. It is 0 if the view has not been laid
        // out yet, and onScrollChanged refreshes it.
        callMarketLeft = callMarketSmallTextView.left
        callMarketTop = callMarketSmallTextView.top

        var scrollBounds = Rect()
        callMarketSmallTextView.getHitRect(scrollBounds)
        callMarketSmallTextView.getGlobalVisibleRect(scrollBounds)

        if (marketEntity.availability != null) {
            markSold()
        }
    }

    /**
     * Disables both call buttons and gives them the closed colour, so a sold product cannot be
     * contacted from here.
     */
    private fun markSold() {
        marketSoldTextView.visibility = View.VISIBLE
        callMarketSmallTextView.isEnabled = false
        callMarketSmallTextView.setBackgroundColor(ContextCompat.getColor(this, R.color.detail_closed))
        callMarketBigTextView.isEnabled = false
        callMarketBigTextView.setBackgroundColor(ContextCompat.getColor(this, R.color.detail_closed))
    }


    private fun isOwnProduct(sellerId: Int): Boolean {
        return sellerId == dabangApp.sessionManager.userId
    }


    /**
     * The label view is hidden only when both fields are null. Otherwise the type comes first,
     * then the condition, in a new adapter.
     */
    private fun bindLabels(marketEntity: MarketEntity) {
        if (marketEntity.productCondition == null && marketEntity.productType == null) {
            labelMarketView.visibility = View.GONE
        } else {
            val labels = ArrayList<LabelRoomEntity>()
            val adapter = RoomLabelAdapter(this)
            if (marketEntity.productType != null) {
                labels.add(LabelRoomEntity().apply { label = marketEntity.productType })
            }
            if (marketEntity.productCondition != null) {
                labels.add(LabelRoomEntity().apply { label = marketEntity.productCondition })
            }
            adapter.clear()
            adapter.setAdapter(labelMarketView, labels)
        }
    }


    /**
     * Builds the view that addMapMarker draws into the marker bitmap, sized from the captured map
     * dimensions. The colour fallbacks apply only when the fields are still null.
     */
    private fun setupClusterItem() {
        if (clusterTextColor == null) {
            clusterTextColor = "#ffffff"
        }

        if (clusterMainColor == null) {
            clusterMainColor = "#a5009b4c"
        }

        clusterRoomItem = ClusterRoomItem(this)
        val clusterEntity = ClusterEntities()
        clusterRoomItem?.apply {
            setHeightMap(mapHeight)
            setWidthMap(mapWidth)
            setGrid(7)
            setTxtSizeColor(clusterTextSize)
            setColorClusterText(clusterTextColor)
            setColorClusterMain(clusterMainColor)
            clusterEntity.setRadius(7)
            clusterEntity.setCount(0)
            bindRoom(clusterEntity)
        }
    }

    /**
     * Hides the location toggle views and stores the position. With no map yet, the call to
     * addMapMarker does nothing, and onMapReady adds the marker later.
     */
    private fun showLocation(latitude: Double, longitude: Double) {
        hideLocationView.visibility = View.GONE
        showLocationButton.visibility = View.GONE
        latLngMarket = LatLng(latitude, longitude)

        if (googleMap == null) {
            Toast.makeText(this, "Refresh Google Maps", Toast.LENGTH_SHORT).show()
            setupMap()
        }
        addMapMarker()
    }

    /**
     * Returns before adding a marker or camera callback when no location is stored. After the map
     * loads, the camera centres on the product at zoom 15, the same value as the maximum zoom.
     */
    private fun addMapMarker() {
        Log.i(TAG, "initiateLocation: Market Location $latLngMarket")
        googleMap?.addMarker(
            latLngMarket?.let { latLng ->
                MarkerOptions()
                    .icon(createViewBitmap(this, clusterRoomItem).let { BitmapDescriptorFactory.fromBitmap(it) })
                    .position(latLng)
                    .title(getString(R.string.title_marketplace_location))
            } ?: return
        )
        googleMap?.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                val cameraPosition = CameraPosition.Builder()
                    .target(latLngMarket ?: return)
                    .zoom(15f)
                    .build()
                googleMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        })
    }

    /**
     * Renders the view into a bitmap for the marker icon. A null view, or one measuring 0 in
     * either dimension, leaves a blank 100×100 bitmap. context must be an Activity because of the
     * cast.
     */
    private fun createViewBitmap(context: Context, view: View?): Bitmap {
        val displayMetrics = DisplayMetrics()

        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        var bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)

        view?.let {
            it.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

            view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)

            //assign the view a size
            view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)

            view.buildDrawingCache()

            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap)
            view.draw(canvas)
        }

        return bitmap
    }

    /**
     * The panel height is 75 dp in pixels, for example 75 × 3.0 = 225 px at density 3. A Bundle
     * with "expand_photo" is posted on the default EventBus for any subscriber. List scrolling is
     * disabled while expanded.
     */
    private fun setPanelExpanded(expand: Boolean) {

        if (expand) {
            val newHeight = (75 * screenDensity).toInt()
            slidingUpPanelView.panelHeight = newHeight

            transparentView.visibility = View.INVISIBLE
        } else {
            slidingUpPanelView.panelHeight = 0

            transparentView.visibility = View.GONE
        }

        expanded = expand
        spaceView.visibility = if (expand) View.GONE else View.VISIBLE
        expandView.visibility = if (expand) View.VISIBLE else View.GONE
        listScrollView.isScrollingEnabled = !expand


        val bundle = Bundle()
        bundle.putBoolean("expand_photo", expand)
        EventBus.getDefault().post(bundle)
    }

    /**
     * Scrolling to the top is posted so it runs after the current layout. Collapsing then triggers
     * onPanelCollapsed, which enters the expanded-photo state.
     */
    fun showAlbum() {
        dabangApp.sendNewEventToFirebase("Detail_Photo", "Room Detail", "Click Album Photo")
        listScrollView.post {
            listScrollView.scrollTo(0, 0)
        }
        slidingUpPanelView.collapsePane()
    }


    /**
     * Clears the old fragments first, so a repeated emission does not duplicate photos.
     */
    private fun bindPhotos(marketEntity: MarketEntity) {
        photoFragments.clear()
        addPhotos(marketEntity.photos)
    }

    private fun addPhotos(contentEntities: List<MediaEntity>) {
        Log.i(TAG, "Add content Entities $contentEntities")
        for (contentEntity in contentEntities) {
            photoFragments.add(PhotoRoomFragment.newInstance(contentEntity))
        }
        albumAdapter?.setItems(contentEntities)
        // The photo number resets to 1 even for an empty list.
        viewModel.handleNumOfPhoto(1)
    }

    /**
     * With productId 0, this returns early: density stays 0, and no panel or scroll listeners are
     * installed, so onScrollChanged never fires.
     */
    private fun setupScreen() {
        if (productId == 0) {
            Toast.makeText(this, "Data Product tidak ditemukan", Toast.LENGTH_SHORT).show()
            return
        }

        screenDensity = resources.displayMetrics.density
        isDescriptionExpanded = false

        setupSlidingPanel()
        setupScrollView()
    }

    private fun setupSlidingPanel() {
        var statusBarHeight = 0
        val resourcesId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourcesId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourcesId)
        }

        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // For example, a screen height of 1920, header of 168 and status bar of 72 give a parallax
        // offset of 1680. The status bar counts as 0 when the system dimension is missing.
        val paralaxOffset = size.y - resources.getDimensionPixelSize(R.dimen.header_height) - statusBarHeight
        slidingUpPanelView.isEnabled = false
        slidingUpPanelView.setEnableDragViewTouchEvents(true)

        slidingUpPanelView.setParalaxOffset(paralaxOffset)
        slidingUpPanelView.setScrollableView(listScrollView, resources.getDimensionPixelSize(R.dimen.header_height))
        slidingUpPanelView.setPanelSlideListener(this)
        // One-time listener: it unregisters itself after the first layout, then calls
        // onPanelDragged(0) once so the panel applies its starting position.
        slidingUpPanelView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    slidingUpPanelView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    slidingUpPanelView.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }

                slidingUpPanelView.onPanelDragged(0)
            }
        })
    }

    /**
     * The activity becomes the scroll listener only after the first layout. The observer is
     * fetched again inside the callback, and the listener is added to that fresh observer.
     */
    private fun setupScrollView() {
        listScrollView.overScrollMode = View.OVER_SCROLL_NEVER
        val vto = listScrollView.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val vto = listScrollView.viewTreeObserver
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    vto.removeOnGlobalLayoutListener(this)
                } else {
                    vto.removeGlobalOnLayoutListener(this)
                }
                vto.addOnScrollChangedListener(this@MarketDetailActivity)
            }
        })
    }

    /**
     * Every colour and size comes from remote config. Color.parseColor throws
     * IllegalArgumentException for an unparsable string, and toFloat or toInt throw
     * NumberFormatException for a non-numeric value. The cluster values are stored here for
     * setupClusterItem.
     */
    private fun applyRemoteConfig() {
        headerView.setBackgroundColor(Color.parseColor(remoteConfig.getString("detail_room_album_bgcolor")))

        contentView.setBackgroundColor(Color.parseColor(remoteConfig.getString("detail_room_content_bgcolor")))

        callMarketSmallTextView.text = getString(R.string.action_call_phone)
        callMarketSmallTextView.setTextColor(Color.parseColor(remoteConfig.getString("detail_room_call_tcolor")))
        callMarketSmallTextView.setBackgroundColor(Color.parseColor(remoteConfig.getString("detail_room_call_bgcolor")))
        callMarketSmallTextView.textSize = remoteConfig.getString("detail_room_call_small_tsize").toFloat()

        callMarketBigTextView.text = getString(R.string.action_call_phone)
        callMarketBigTextView.setTextColor(Color.parseColor(remoteConfig.getString("detail_room_call_tcolor")))
        callMarketBigTextView.setBackgroundColor(Color.parseColor(remoteConfig.getString("detail_room_call_bgcolor")))
        callMarketBigTextView.textSize = remoteConfig.getString("detail_room_call_large_tsize").toFloat()
        titleTextView.setTextColor(Color.parseColor(remoteConfig.getString("detail_room_name_tcolor")))

        descriptionTextView.text = getString(R.string.title_description)
        descriptionTextView.textSize = remoteConfig.getString("detail_room_tsize").toFloat()
        descriptionTextView.setTextColor(Color.parseColor(remoteConfig.getString("detail_room_tcolor")))

        descriptionValueTextView.textSize = remoteConfig.getString("detail_room_text_value_tsize").toFloat()
        descriptionValueTextView.setTextColor(Color.parseColor(remoteConfig.getString("detail_room_text_value_tcolor")))

        clusterTextSize = remoteConfig.getString("search_cluster_tsize").toInt()
        clusterTextColor = remoteConfig.getString("search_cluster_tcolor")
        clusterMainColor = remoteConfig.getString("search_cluster_bg_normal")
        tooltipText = remoteConfig.getString("msg_market_tooltip_contact")

        loveImageView.visibility = View.GONE

    }

    /**
     * The height shrinks from its measured value toward 0 each frame, and at the end the view is
     * GONE rather than left at 0 height. For example, 300 px at density 2.0 gives a 150 ms
     * duration.
     */
    private fun collapseView(view: View) {
        val initialHeight = view.measuredHeight
        val va = object : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // Collapse speed of 1dp/ms
        va.duration = (initialHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(va)
    }

    /**
     * Measures at the parent width (unspecified if the parent has no width yet) with unbounded
     * height to find the full content height. The view then grows from 1 px and ends at
     * WRAP_CONTENT, so later content changes can resize it. Duration is targetHeight divided by
     * density, in ms.
     */
    private fun expandView(view: View) {
        val parentWidth = (view.parent as View).width
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parentWidth, if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val a = object : Animation() {

            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.duration = (targetHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(a)
    }


    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_material)
        toolbar?.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Back is triggered only when the clicked view's id is -1, which equals
                // View.NO_ID.
                when (v.id) {
                    -1 -> onBackPressed()
                }
            }
        })

        supportActionBar?.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.shadow_toolbar, null))
    }

    /**
     * This is function for tracking event.
     */
    private fun trackDetailView(marketEntity: MarketEntity) {
        // The label is empty when the condition is blank; otherwise it is the prefix plus the
        // condition, so "Baru" becomes "Barang Baru". A null product type stays null after
        // capitalizeWords.
        CoreTracking.trackEvent(
            TrackingEvent.USER_SEE_DETAIL_MARKETPLACE,
            arrayListOf(
                Pair("interface", "mobile-android"),
                Pair("product_id", marketEntity.id),
                Pair("product_name", marketEntity.title),
                Pair("product_type", marketEntity.productType?.capitalizeWords()),
                Pair(
                    KEY_PRODUCT_LABEL_MARKETPLACE,
                    if (marketEntity.productCondition.isNullOrBlank()) "" else "${KEY_THING_PREFIX}${marketEntity.productCondition}"
                ),
                Pair("product_price", marketEntity.price.priceRegularStr),
                Pair("product_address", marketEntity.address),
                Pair("product_phone_number", marketEntity.contactPhone)
            )
        )
    }

    /**
     * KEY_PRODUCT_ID and KEY_IS_FROM_STATISTIC_MARKET are the Intent extras that readIntent reads.
     * The redirection key and the two page values go into contact tracking.
     */
    companion object {
        private val TAG = MarketDetailActivity::class.java.simpleName
        const val KEY_PRODUCT_ID = "key_product_id"
        const val KEY_REDIRECTION_PAGE = "reidrection_page"
        const val KEY_CONTACT_ADS_PAGE = "hubungi iklan page"
        const val KEY_EXTERNAL_APP = "external app"
        const val KEY_PRODUCT_ID_MARKETPLACE = "product_id"
        const val KEY_PRODUCT_NAME_MARKETPLACE = "product_name"
        const val KEY_PRODUCT_TYPE_MARKETPLACE = "product_type"
        const val KEY_PRODUCT_LABEL_MARKETPLACE = "product_label"
        const val KEY_PRODUCT_PRICE_MARKETPLACE = "product_price"
        const val KEY_PRODUCT_ADDRESS_MARKETPLACE = "product_address"
        const val KEY_PRODUCT_PHONE_NUMBER_MARKETPLACE = "product_phone_number"
        const val KEY_THING_PREFIX = "Barang "
        const val KEY_IS_FROM_STATISTIC_MARKET = "key_is_from_statistic_market"
    }
}
