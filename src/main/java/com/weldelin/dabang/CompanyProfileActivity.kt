/*
 * Shows a company profile screen. It resolves a company slug from an intent extra or a web deep
 * link, asks CompanyController for the detail and shows a loader until a CompanyProfileResponse
 * event with the matching request code arrives. renderCompany then fills the text fields, a
 * collapsible description, a map marker and two lists: vacancies in a bottom SlideUp panel and
 * related companies. The map fragment is fetched on every onResume, and onMapReady stores the
 * GoogleMap that MapLoadedCameraCallback later moves. Touch callbacks from the map wrapper pause
 * scrolling of companyScroll while the map is being touched.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.adapters.CpRecommendAdapter
import com.weldelin.dabang.adapters.ListJobAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.CompanyController
import com.weldelin.dabang.entities.ClusterEntities
import com.weldelin.dabang.entities.CompanyProfileEntity
import com.weldelin.dabang.googleapi.TouchableWrapper
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.convertFromHtml
import com.weldelin.dabang.items.ClusterRoomItem
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.network.responses.CompanyProfileResponse
import com.weldelin.dabang.ui.activities.VacancyDetailV2Activity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.network.ListURLs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder

import kotlinx.android.synthetic.main.activity_company_profile.*

import org.greenrobot.eventbus.Subscribe

/**
 * Keeps the cluster styling read from remote config, the description expand state, and helpers and
 * views set up in afterViews; companySlug stays uninitialized when the intent has neither the slug
 * extra nor a matching deep link.
 */
class CompanyProfileActivity : GITActivity(), ViewTreeObserver.OnScrollChangedListener, TouchableWrapper.TouchAction, LoadingBehaviour, OnMapReadyCallback {
    private val remoteConfig = RemoteConfig
    private var textSize: Int = 0
    private var colorClusterText: String? = null
    private var colorClusterMain: String? = null
    /**
     * Whether the description is currently expanded; every render resets it to false.
     */
    private var descExpanded: Boolean = false
    /**
     * Internal so MapLoadedCameraCallback can move the camera; it is assigned in onMapReady, so
     * reading it before then throws.
     */
    internal lateinit var googleMap: GoogleMap
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var companyController: CompanyController
    private lateinit var recommendAdapter: CpRecommendAdapter
    private lateinit var jobAdapter: ListJobAdapter
    private lateinit var companySlug: String
    private lateinit var dabangApp: DabangApp
    private lateinit var clusterItem: ClusterRoomItem
    private lateinit var slideRelated: SlideUp

    companion object {
        /**
         * Key for the company slug, used both as an intent extra and as an EventBus bundle key.
         */
        const val KEY_COMPANY_SLUG = "key_company_slug"
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_company_profile
    }

    override fun onScrollChanged() {
    }

    override fun onCreate(savedStateInstance: Bundle?) {
        // Assigned before super.onCreate so it is already set if the base class calls back into
        // this activity during its own setup.
        dabangApp = application as DabangApp
        super.onCreate(savedStateInstance)
    }

    override fun afterViews() {
        // readIntent must run first, because the request at the end of this method depends on
        // whether it initialized companySlug.
        readIntent()
        setupActionBar()
        loadRemoteConfig()

        companyController = CompanyController(app)
        recommendAdapter = CpRecommendAdapter(this)
        jobAdapter = ListJobAdapter(this, "CompanyProfileActivity")

        companyScroll.viewTreeObserver.addOnScrollChangedListener(this)

        slideRelated = SlideUpBuilder(vacancyMainArea)
                .withStartState(SlideUp.State.HIDDEN)
                .withStartGravity(Gravity.BOTTOM)
                .withGesturesEnabled(false)
                .withListeners(object : SlideUp.Listener.Slide {
                    // percent 100 gives alpha 0 and percent 25 gives alpha 0.75, so the dim
                    // overlay fades as the slide percent rises.
                    override fun onSlide(percent: Float) {
                        dimCp.alpha = 1 - (percent / 100)
                    }
                })
                .build()

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.divider_grey, theme)
        dividerItemDecoration.setDrawable(drawable!!)
        // A LayoutManager can only be attached to one RecyclerView, so each list gets its own
        // instance; this one goes to rvCpRelated.
        val layoutManager = LinearLayoutManager(this)
        rvVacancyAround.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this)
        rvVacancyAround.addItemDecoration(dividerItemDecoration)
        rvVacancyAround.layoutManager = linearLayoutManager
        rvVacancyAround.adapter = jobAdapter

        rvCpRelated.setHasFixedSize(true)
        rvCpRelated.layoutManager = layoutManager
        // Nested scrolling is off so the related list moves with companyScroll instead of
        // scrolling on its own.
        rvCpRelated.isNestedScrollingEnabled = false
        rvCpRelated.addItemDecoration(dividerItemDecoration)

        // Without a slug no request is sent and the loader never shows; an empty slug is still
        // sent, because readIntent can assign one.
        if (::companySlug.isInitialized) {
            companyController.loadCompanyDetail(companySlug)
            showLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the map on every resume, so onMapReady can run more than once and reassign
        // googleMap.
        initMap()
    }

    override fun onBackPressed() {
        // Back closes the vacancy panel first if it is open; only a second press leaves the
        // screen.
        if (slideRelated.isVisible) {
            slideRelated.hide()
        } else {
            super.onBackPressed()
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map!!
        val mapOptions = GoogleMapOptions()
                .liteMode(true)
        googleMap.mapType = mapOptions.mapType
        // Zoom is held between 11 and 15; the camera move in MapLoadedCameraCallback uses the
        // upper bound.
        googleMap.setMaxZoomPreference(15f)
        googleMap.setMinZoomPreference(11f)
        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
    }

    /**
     * Scrolling stays off from the first touch or move on the map until the finger lifts, so the
     * page does not scroll while the map is being touched.
     */
    override fun onTouchUp() {
        companyScroll.setScrollingEnabled(true)
    }

    override fun onTouchDown() {
        companyScroll.setScrollingEnabled(false)
    }

    override fun onTouchMove() {
        companyScroll.setScrollingEnabled(false)
    }

    override fun showLoading() {
        companyDetailLoading.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        companyDetailLoading.visibility = View.GONE
    }

    @Subscribe
    override fun onEvent(bundle: Bundle) {
        // A company slug opens another instance of this screen, and an ad id opens
        // VacancyDetailV2Activity under the key key_vacancy_slug_detail; bundles with neither key
        // are ignored.
        if (bundle.containsKey(KEY_COMPANY_SLUG)) {
            val intent = Intent(this, CompanyProfileActivity::class.java)
            intent.putExtra(KEY_COMPANY_SLUG, bundle.getString(KEY_COMPANY_SLUG))
            startActivity(intent)
        } else if (bundle.containsKey("key_id_ads_detail")) {
            val intent = Intent(this, VacancyDetailV2Activity::class.java)
            intent.putExtra("key_vacancy_slug_detail", bundle.getString("key_id_ads_detail"))
            startActivity(intent)
        }
    }

    @Subscribe
    fun onEvent(response: CompanyProfileResponse) {
        // Only responses with request code 319 are handled; the loader is hidden even when the
        // status is false, but nothing is rendered in that case.
        if (response.requestCode == 319) {
            dismissLoading()
            if (response.isStatus) {
                renderCompany(response.data)
            }
        }
    }

    private fun renderCompany(companyEntity: CompanyProfileEntity) {
        // bold application
        val actionBarTitle = SpannableString(companyEntity.name)
        // The bold span covers the whole title, from index 0 to its length.
        actionBarTitle.setSpan(UtilsHelper.getFontBold(this), 0, actionBarTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // set title
        supportActionBar?.title = actionBarTitle

        val requestOption = RequestOptions()
        // The placeholder shows while the company logo loads.
        requestOption.placeholder(R.drawable.ic_placeholder)

        Glide.with(this)
                .setDefaultRequestOptions(requestOption)
                .load(companyEntity.photo.small)
                .into(ivCpIcon)
        tvCpName.text = companyEntity.name
        tvCpDetail.text = companyEntity.industry
        tvCpAddress.text = companyEntity.companyAddress
        tvCpWorkersNumber.text = companyEntity.companySize
        tvCpDressCode.text = companyEntity.companyDresscode
        tvCpLanguage.text = companyEntity.companyLanguage
        tvCpTime.text = companyEntity.companyTime
        tvCpAllowance.text = companyEntity.companySubsidy
        tvCpFacility.text = companyEntity.companyFacilities
        tvCpAvailable.text = companyEntity.vacancy
        tvCpDescValue.text = convertFromHtml(companyEntity.description)
        tvCpPhone.text = companyEntity.companyPhone
        tvCpEmail.text = companyEntity.companyEmail
        tvCpWebsite.text = companyEntity.companyWebsite

        // The description always starts folded after a render and the flag is reset to match, so
        // the first tap on the title expands it.
        collapseNextView(expandDesc)
        descExpanded = false

        tvCpDescTitle.setOnClickListener({
            // Each tap flips the state, swaps the arrow icon and animates expandDesc in the
            // matching direction.
            if (descExpanded) {
                descExpanded = false
                ivArrowDesc.setImageResource(R.drawable.arrow_down)
                collapseNextView(expandDesc)
            } else if (!descExpanded) {
                descExpanded = true
                ivArrowDesc.setImageResource(R.drawable.arrow_up)
                expandNextView(expandDesc)
            }
        })

        // The website becomes clickable only when it is non-null and not blank; otherwise this
        // method sets no listener on tvCpWebsite.
        companyEntity.companyWebsite?.takeIf { it.isNotBlank() }?.let {
            tvCpWebsite.setOnClickListener(WebsiteClickListener(it, this, this@CompanyProfileActivity, companyEntity))
        }

        val clusterEntities = ClusterEntities()
        clusterEntities.radius = 7
        clusterEntities.count = 0

        clusterItem = ClusterRoomItem(this)
        // The cluster marker view is sized from rlCpMap's current size and styled with the
        // remote-config values, with fixed colors used when those are null.
        val mapHeight = rlCpMap.height
        val mapWidth = rlCpMap.width
        clusterItem.heightMap = mapHeight
        clusterItem.widthMap = mapWidth
        clusterItem.grid = 7
        clusterItem.txtSizeColor = textSize
        clusterItem.colorClusterText = colorClusterText ?: "#ffffff"
        clusterItem.colorClusterMain = colorClusterMain ?: "#a5009b4c"
        clusterItem.bindRoom(clusterEntities)

        // A marker and camera move are added only when both latitude and longitude are present.
        // The map is requested from the fragment here, so the marker is added once the map is
        // ready, whether or not onMapReady has already run.
        companyEntity.lat?.let {
            companyEntity.long?.let { it1 ->
                (supportFragmentManager.findFragmentById(R.id.cpMap) as SupportMapFragment).getMapAsync { readyMap ->
                    readyMap.addMarker(MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(this, clusterItem)))
                            .position(LatLng(it, it1))
                            .title("Lokasi Perusahaan"))

                    // Longitude goes first to match MapLoadedCameraCallback's (lng, lat)
                    // parameters; the camera moves only after the map reports it has loaded.
                    readyMap.setOnMapLoadedCallback(MapLoadedCameraCallback(it1, it, this, companyEntity))
                }
            }
        }
        // Both location controls are hidden on every render, whatever coordinates the company has.
        hide_location_view.visibility = View.GONE
        btnCpLocation.visibility = View.GONE

        btnCpAvailable.setOnClickListener {
            vacancyTitleArea.text = "Lowongan Kerja"
            slideRelated.show()
        }

        // A null vacancy list shows the empty state; a non-null but empty list is handed to the
        // adapter and does not show it.
        companyEntity.vacancyList?.let {
            jobAdapter.setData(it)
        } ?: showEmptyList()

        // rvCpRelated gets its adapter only here, so it has none when companyRelated is null.
        companyEntity.companyRelated?.let {
            recommendAdapter.loadData(it)
            rvCpRelated.adapter = recommendAdapter
        }
    }


    private fun initMap() {
        mapFragment = supportFragmentManager.findFragmentById(R.id.cpMap) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun readIntent() {
        // An explicit slug extra takes priority; a null value in it still sets companySlug, as an
        // empty string.
        if (intent != null && intent.hasExtra(KEY_COMPANY_SLUG)) {
            companySlug = intent?.getStringExtra(KEY_COMPANY_SLUG) ?: ""
        } else {
            // Otherwise only deep links whose host equals ListURLs.HOST_WEB_LIVE are read; for any
            // other intent companySlug stays uninitialized.
            if (intent?.data?.host == ListURLs.HOST_WEB_LIVE) {
                intent.data?.query?.let { query ->
                    val queryNames = if (intent.data?.queryParameterNames != null) intent.data?.queryParameterNames?.size != 0 else false
                    if (queryNames) {
                        intent.data?.queryParameterNames?.let {
                            // The whole raw query string is saved as the landing campaign, and
                            // only when one of the parameter names is utm_source.
                            if (it.contains("utm_source")) {
                                app.sessionManager.setLandingCampaign(query)
                            }
                        }
                    }
                }
                // The slug is the last path segment, so a path /company/acme gives acme; with no
                // path segment it becomes an empty string.
                companySlug = intent?.data?.lastPathSegment ?: ""
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)

        toolbar.setNavigationOnClickListener({
            val id = it.id
            // Only a clicked view without an id (View.NO_ID is -1) triggers back, which then goes
            // through the panel check in onBackPressed.
            if (id == -1) this@CompanyProfileActivity.onBackPressed()
        })
    }

    private fun showEmptyList() {
        rl_empty_list_main.visibility = View.VISIBLE
    }

    private fun loadRemoteConfig() {
        // parseInt throws NumberFormatException when the config value is not an integer.
        textSize = Integer.parseInt(remoteConfig.getString("search_cluster_tsize"))
        colorClusterText = remoteConfig.getString("search_cluster_tcolor")
        colorClusterMain = remoteConfig.getString("search_cluster_bg_normal")
    }

    /**
     * Lays out the view at full screen size and draws it onto a bitmap of its measured size, using
     * 100 by 100 pixels when either measured dimension is zero; the cast requires the context to
     * be an Activity.
     */
    private fun createMarkerBitmap(context: Context?, view: View): Bitmap {
        val bm: Bitmap
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        view.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(metrics.widthPixels, metrics.heightPixels)
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        view.buildDrawingCache()

        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight

        if (measuredWidth > 0 && measuredHeight > 0) {
            bm = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        } else {
            bm = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bm)
        view.draw(canvas)

        return bm
    }

    private fun expandNextView(view: View) {
        // Measures at the parent's exact width with unbounded height to get the full content
        // height before expanding.
        view.measure(View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight
        // Starting at 1 pixel before becoming visible makes the view grow from almost nothing
        // instead of appearing at its old height.
        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val a = ExpandAnimation(view, targetHeight)
        // Duration is the height in dp used as milliseconds, so 300 px at density 2 gives 150 ms.
        a.duration = (targetHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(a)
    }

    private fun collapseNextView(view: View) {
        // Collapses from the last measured height, so a view that was never measured gets height 0
        // and a 0 ms animation.
        val initialHeight = view.measuredHeight
        val a = CollapseAnimation(view, initialHeight)
        a.duration = (initialHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(a)
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }
}
