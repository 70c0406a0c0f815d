/*
 * Shows one job vacancy, loaded by its slug, together with a map marker for its location, related
 * jobs and apartments, and a slide-up list of nearby kosts. The slug comes from an intent extra or
 * from a deep link in readIntentData. afterViews asks VacancyController for the details, and the
 * result comes back through the @Subscribe onEvent handlers, which call bindVacancy to fill the
 * screen. Map setup and data arrival can happen in either order, so markerPending holds the marker
 * until both the map and the vacancy are ready. Login and apply screens return through
 * onActivityResult, which reloads the vacancy and can resume an interrupted apply through
 * pendingApplyAction.
 */
package com.weldelin.dabang

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.adapters.ListClusterPropertyAdapter
import com.weldelin.dabang.adapters.RelatedPropertyAdapter
import com.weldelin.dabang.adapters.RelatedVacancyAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.VacancyController
import com.weldelin.dabang.entities.ClusterEntities
import com.weldelin.dabang.entities.CompanyProfileEntity
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.entities.PropertyEntity
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.googleapi.TouchableWrapper
import com.weldelin.dabang.helper.LoginManagerDabang
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.interfaces.LoginLogoutDialogBehaviour
import com.weldelin.dabang.items.ClusterRoomItem
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.models.ShareModel
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.RelatedAdsResponse
import com.weldelin.dabang.network.responses.VacancyResponse
import androidx.recyclerview.widget.DividerItemDecoration
import com.weldelin.dabang.views.LockableScrollView
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.network.ListURLs
import com.weldelin.template.network.responses.ErrorResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import org.greenrobot.eventbus.Subscribe

/**
 * Activity that acts as the scroll listener, map-touch receiver, login/loading behaviour and map
 * callback for its own views, and receives controller responses as event-bus events filtered by
 * request code.
 */
@Suppress("UNUSED_PARAMETER")
class VacancyDetailActivity : GITActivity(), ViewTreeObserver.OnScrollChangedListener,
        TouchableWrapper.TouchAction, LoginLogoutDialogBehaviour, LoadingBehaviour, OnMapReadyCallback {

    /**
     * Reassigned on every onResume by setupMap.
     */
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Assigned only in onMapReady; bindVacancy checks isInitialized before using it.
     */
    private lateinit var googleMap: GoogleMap
    private lateinit var vacancyController: VacancyController
    private lateinit var listKostAdapter: ListClusterPropertyAdapter
    private lateinit var clusterItem: ClusterRoomItem
    /**
     * Set in bindVacancy; the share, apply and related-kost actions read it, so they depend on a
     * detail response having been bound.
     */
    private lateinit var vacancyEntity: JobEntity
    private lateinit var dabangApp: DabangApp
    /**
     * Property last sent for favouriting, kept so the LoveResponse handler can add its city,
     * subdistrict and price to the wishlist tracking.
     */
    private var propertyEntity: PropertyEntity? = null
    /**
     * Hidden panel holding the nearby-kost list; onBackPressed closes it before leaving the
     * screen.
     */
    private lateinit var slideAreaKost: SlideUp
    private lateinit var slugVacancy: String
    private lateinit var textColorCluster: String
    private lateinit var mainColorCluster: String
    /**
     * Cluster text size and the two colour strings are read from remote config in loadRemoteStyles
     * and applied to the marker in setupClusterMarker.
     */
    private var clusterTextSize: Int = 0
    /**
     * 0 means nothing pending; KEY_DIRECT_LOGIN means the next bindVacancy should start the apply
     * flow.
     */
    private var pendingApplyAction: Int = 0
    /**
     * Copied from the bound vacancy; used for related-job loading and share tracking.
     */
    private var jobId: Int = 0
    /**
     * Character count of the rendered description, used by onScrollChanged to treat short
     * descriptions differently.
     */
    private var descriptionLength: Int = 0
    /**
     * Guards the related-job request so that it is sent at most once per activity instance.
     */
    private var relatedLoaded: Boolean = false
    /**
     * When true, the apply button is hidden.
     */
    private var isFromStatistic: Boolean = false
    /**
     * Set when the vacancy is bound before the map is ready; onMapReady clears it and adds the
     * marker.
     */
    private var markerPending: Boolean = false

    private val remoteConfig = RemoteConfig

    override fun getLayoutResource(): Int = R.layout.activity_detail_vacancy

    override fun getReleasedResource(): IntArray = intArrayOf()

    /**
     * dabangApp is assigned before the base onCreate runs, so it is already set when later steps
     * such as trackShare read it.
     */
    override fun onCreate(savedStateInstance: Bundle?) {
        dabangApp = application as DabangApp
        super.onCreate(savedStateInstance)
    }

    override fun afterViews() {
        // Runs first because it assigns slugVacancy, which the detail request below reads.
        readIntentData()
        setupToolbar()
        // Also sets the cluster colours and text size that setupClusterMarker needs later.
        loadRemoteStyles()

        // Scroll changes drive the one-time related-job load in onScrollChanged.
        findViewById<LockableScrollView>(R.id.vacancyScroll).viewTreeObserver.addOnScrollChangedListener(this)
        findViewById<RecyclerView>(R.id.rvVacancyAround).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rvVacancyAround).layoutManager = LinearLayoutManager(this)

        // Panel starts hidden with gestures disabled, so only showRelatedKosts and onBackPressed
        // change its state.
        slideAreaKost = SlideUpBuilder(findViewById(R.id.vacancyMainArea))
                .withStartState(SlideUp.State.HIDDEN)
                .withStartGravity(Gravity.BOTTOM)
                .withGesturesEnabled(false)
                .build()

        // The class simple name given here is the key that onEvent(Bundle) checks to route taps to
        // openAdsDetail.
        listKostAdapter = ListClusterPropertyAdapter(this, javaClass.simpleName)
        vacancyController = VacancyController(app)
        // The request goes out even for an empty slug; the toast below only informs the user.
        vacancyController.detailVacancy(slugVacancy)
        if (slugVacancy.isEmpty()) {
            Toast.makeText(applicationContext, "Data LoKer Kosong", Toast.LENGTH_SHORT).show()
        }

        findViewById<TextView>(R.id.vacancyCallTextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The user must be logged in as a user or as an owner to apply; otherwise the
                // login page opens with KEY_LOGIN_ACTIVITY, and a successful return resumes the
                // apply flow through pendingApplyAction.
                if (!app.sessionManager.isLogin && !app.sessionManager.isLoginOwner) {
                    showLoginDialog()
                } else {
                    handleApplyAction(KEY_APPLY_DEFAULT)
                }
            }
        })
        findViewById<TextView>(R.id.vacancyCallTextView).visibility =
                if (isFromStatistic) LinearLayout.GONE else LinearLayout.VISIBLE

        setupClickListeners()
        // The loading overlay stays up until the detail response or its error is handled.
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        // getMapAsync is requested on every resume, so onMapReady can run more than once;
        // markerPending ensures a pending marker is added only once.
        setupMap()
    }

    override fun onBackPressed() {
        if (slideAreaKost.isVisible) {
            slideAreaKost.hide()
        } else {
            super.onBackPressed()
        }
    }

    override fun onMapReady(p0: GoogleMap) {
        // Stores the map for setupClusterMarker and for the isInitialized check in bindVacancy.
        googleMap = p0!!
        // The options object is only read for its map type and is not passed to the fragment.
        val googleMapOptions = GoogleMapOptions().liteMode(true)
        googleMap.mapType = googleMapOptions.mapType
        // Zoom is kept between 11 and 15, and 15 is also the zoom that setupClusterMarker moves
        // the camera to.
        googleMap.setMaxZoomPreference(15f)
        googleMap.setMinZoomPreference(11f)
        googleMap.uiSettings.isZoomGesturesEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        // Covers the order where the vacancy was bound before the map was ready.
        if (markerPending) {
            markerPending = false
            setupClusterMarker()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.i(javaClass.simpleName, "Check $requestCode:$resultCode")
        when (requestCode) {
            // After a successful login the vacancy is fetched again, and the apply flow starts
            // once the fresh data is bound.
            KEY_LOGIN_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    pendingApplyAction = KEY_DIRECT_LOGIN
                    reloadVacancy()
                }
            }

            // Reloading after an apply refreshes fields such as the apply status shown on the
            // button.
            KEY_APPLY_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    reloadVacancy()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun reloadVacancy() {
        showLoading()
        vacancyController.detailVacancy(slugVacancy)
    }

    override fun showLoading() {
        // The isFinishing check keeps late responses from changing views of a closing activity.
        if (!isFinishing)
            findViewById<RelativeLayout>(R.id.vacancyDetailLoading).visibility = RelativeLayout.VISIBLE
    }

    override fun dismissLoading() {
        if (!isFinishing)
            findViewById<RelativeLayout>(R.id.vacancyDetailLoading).visibility = RelativeLayout.GONE
    }

    override fun dismissLoginDialog() {

    }

    // Loads related jobs once, after scrolling past the description or reaching the end of a short one
    override fun onScrollChanged() {
        // For example, with the description block at y = 800 and height 400, scrollEnd is 1000, so
        // the load fires once scrollY passes 1000.
        if (!relatedLoaded) {
            val scrollEnd = (findViewById<RelativeLayout>(R.id.rlVacancyDescription).y + (findViewById<RelativeLayout>(R.id.rlVacancyDescription).height / 2)).toInt()
            // The second test applies only to descriptions under 50 characters and is true when
            // the content bottom equals the visible height plus scrollY, such as a bottom of 2000
            // with a height of 1200 scrolled by 800.
            if (findViewById<LockableScrollView>(R.id.vacancyScroll).scrollY > scrollEnd ||
                    (descriptionLength < 50 && findViewById<LockableScrollView>(R.id.vacancyScroll).getChildAt(0).bottom == findViewById<LockableScrollView>(R.id.vacancyScroll).height + findViewById<LockableScrollView>(R.id.vacancyScroll).scrollY)) {
                // Set right after the request, so later scroll events do not send it again even if
                // the response has not arrived.
                vacancyController.loadRelatedJob(jobId, "jobs")
                relatedLoaded = true
            }
        }
    }

    override fun showLoginDialog() {
        // Uses KEY_LOGIN_ACTIVITY, so onActivityResult treats a successful login from here as an
        // intent to apply.
        LoginManagerDabang.openLoginPage(this, LoginParamEnum.MESSAGE, KEY_LOGIN_ACTIVITY)
    }

    override fun showLogOutDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("Logout", object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, i: Int) {
                        // The Logout button calls detailVacancy with an empty slug.
                        vacancyController.detailVacancy("")
                    }

                })
                .setNegativeButton("Batal", DismissDialogClickListener)

        // A logged-in user gets the user message; every other case falls back to the owner
        // message.
        var message: String? = if (app.sessionManager.isLogin) {
            getString(R.string.logout_message_user)
        } else {
            null
        }

        if (message == null) {
            message = getString(R.string.logout_message_owner)
        }
        alertDialogBuilder.setMessage(message)


        // Showing a dialog on a finishing activity is avoided.
        if (!isFinishing) {
            alertDialogBuilder.show()
        }
    }

    /**
     * While a map touch is down or moving, the outer scroll view stops scrolling; touch up enables
     * it again so page scrolling resumes.
     */
    override fun onTouchUp() {
        findViewById<LockableScrollView>(R.id.vacancyScroll).scrollingEnabled = true
    }

    override fun onTouchDown() {
        findViewById<LockableScrollView>(R.id.vacancyScroll).scrollingEnabled = false
    }

    override fun onTouchMove() {
        findViewById<LockableScrollView>(R.id.vacancyScroll).scrollingEnabled = false
    }

    @Subscribe
    fun onEvent(response: VacancyResponse) {
        // Only responses tagged 150 are handled, the same code the ErrorResponse handler answers
        // with a Reload dialog.
        if (response.requestCode == 150) {
            if (response.isStatus) {
                bindVacancy(response.data)
            } else {
                // On a failed status the server message is shown and the screen stays unbound, but
                // the loading overlay is still dismissed below.
                Toast.makeText(this@VacancyDetailActivity, response.meta.message.toString(), Toast.LENGTH_SHORT).show()
            }
            dismissLoading()
        }
    }

    @Subscribe
    fun onEvent(response: RelatedAdsResponse) {
        // Each list is bound only when it is non-null and non-empty; otherwise its empty-state
        // text stays visible.
        if (response.requestCode == 159) {
            if (response.vacancy != null && response.vacancy.isNotEmpty()) {
                findViewById<TextView>(R.id.tvRelatedVacancyEmpty).visibility = View.GONE
                val vacancyRecycler = query.id(com.weldelin.mami.kos.R.id.rvRelatedVacancy).view as RecyclerView
                vacancyRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                val adapter = RelatedVacancyAdapter(this)
                adapter.bindAdapter(response.vacancy)
                // Each call adds another divider decoration to the recycler.
                vacancyRecycler.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL))
                vacancyRecycler.adapter = adapter
            }
            if (response.apartment != null && response.apartment.isNotEmpty()) {
                findViewById<TextView>(R.id.tvRelatedApartmentEmpty).visibility = View.GONE
                val apartmentRecycler = query.id(com.weldelin.mami.kos.R.id.rvRelatedApartment).view as RecyclerView
                apartmentRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                val adapter = RelatedPropertyAdapter(this)
                adapter.bindAdapter(response.apartment)
                apartmentRecycler.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.HORIZONTAL))
                apartmentRecycler.adapter = adapter
            }
            // Both loading indicators are hidden whether or not either list had data.
            findViewById<RelativeLayout>(R.id.loadingRelatedVacancy).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.loadingRelatedApartment).visibility = View.GONE
        }
    }

    @Subscribe
    override fun onEvent(response: ErrorResponse) {
        // The base class handles the error first; this screen adds a retry dialog only for the
        // detail request code 150.
        super.onEvent(response)
        if (response.requestCode == 150) {
            dismissLoading()
            val dialog = AlertDialog.Builder(this)
                    .setTitle("Ops ...")
                    .setMessage("Terjadi kesalahan memuat data")
                    .setPositiveButton("Reload", object : DialogInterface.OnClickListener {
                        override fun onClick(di: DialogInterface?, i: Int) {
                            // Reload repeats the detail request with the same slug but does not
                            // call showLoading again.
                            vacancyController.detailVacancy(slugVacancy)
                            if (slugVacancy.isEmpty()) {
                                Toast.makeText(applicationContext, "Data LoKer Kosong", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
            dialog.show()
        }
    }

    @Subscribe
    override fun onEvent(bundle: Bundle) {
        // Keys are checked in this order and only the first match runs; a bundle with none of them
        // produces the failure toast.
        if (bundle.containsKey(javaClass.simpleName)) {
            openAdsDetail(bundle)
        } else if (bundle.containsKey("key_vacancy_related_slug")) {
            openVacancyBySlug(bundle.getString("key_vacancy_related_slug") ?: "")
        } else if (bundle.containsKey("key_related_property_apartment_id")) {
            // Related apartment and kost taps carry their ids as strings, which are parsed to int
            // for the room_id extra.
            val intent = Intent(this, ApartmentDetailActivity::class.java)
            intent.putExtra("room_id",
                    Integer.parseInt(bundle.getString("key_related_property_apartment_id") ?: ""))
            startActivity(intent)

            // Each related-item open is reported to both Firebase and analytics with a label for
            // its product type.
            app.sendNewEventToFirebase("Related_Product", "Loker_open_recom_apt", "Into_Detail")
            app.sendEventToAnalytics("Related_Product", "Loker_open_recom_apt", "medium", true)
        } else if (bundle.containsKey("key_related_property_kost_id")) {
            val intent = Intent(this, RoomDetailActivity::class.java)
            intent.putExtra("room_id",
                    Integer.parseInt(bundle.getString("key_related_property_kost_id") ?: ""))
            intent.putExtra(MainSearchActivity.FROM, "related")
            intent.putExtra("extra_redirection_source", RedirectionSourceEnum.PROPERTY_RECOMMENDATION.source)

            startActivity(intent)

            app.sendNewEventToFirebase("Related_Product", "Loker_open_recom_kost", "Into_Detail")
            app.sendEventToAnalytics("Related_Product", "Loker_open_recom_kost", "medium", true)
        } else if (bundle.containsKey("key_room_by_love")) {
            // The entity is stored so the LoveResponse handler can use its location and price for
            // tracking.
            propertyEntity = bundle.getParcelable("key_room_by_love")
            loveProperty(bundle.getParcelable("key_room_by_love"))
        } else {
            Toast.makeText(this, "Gagal Ambil Data", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the company profile screen for the given company slug; attached to the header only
     * when the vacancy has a company profile.
     */
    private class CompanyProfileClickListener(private val entity: CompanyProfileEntity,
                                              private val activity: VacancyDetailActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val intent = Intent(activity, CompanyProfileActivity::class.java)
            intent.putExtra("key_company_slug", entity.slug)
            activity.startActivity(intent)
        }
    }

    /**
     * Button handler that does nothing; the dialog closes on its own when the button is pressed.
     */
    private object EmptyDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(p0: DialogInterface?, p1: Int) {}
    }

    /**
     * Dismisses the dialog explicitly; used as the cancel button of the logout dialog.
     */
    private object DismissDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * A null entity is ignored.
     */
    private fun loveProperty(entity: PropertyEntity?) {
        if (entity != null) {
            if (app.isLoggedIn) {
                // The love request is sent only when the string id parses as an int; the loading
                // overlay is shown either way.
                entity.id?.toIntOrNull()?.let { vacancyController.loveProperty(it) }
                showLoading()
            } else {
                // Without a login, favouriting sends the user to login with its own request code,
                // so a successful return does not set the pending apply action.
                LoginManagerDabang.openLoginPage(this, LoginParamEnum.FAVORITE, KEY_LOGIN_FAVORITE)
            }
        }
    }

    @Subscribe
    fun onEvent(response: LoveResponse) {
        // Only responses tagged 7 are handled here.
        if (response.requestCode == 7) {
            dismissLoading()
            // A failed request is rewritten to "unlove" before it reaches the adapter, so the list
            // shows the property as not favourited.
            if (!response.isStatus) {
                response.success = "unlove"
            } else if (response.success.equals("love", ignoreCase = true)) {
                val param = FacebookParam()
                param.contentId = response.id
                param.city = propertyEntity?.city
                param.region = propertyEntity?.subdistrict
                param.price = propertyEntity?.priceTitleFormat?.priceInt?.toDouble()
                FacebookTracker.trackAddToWishList(param)
            }
            // Every handled response, successful or not, is passed to the kost list adapter.
            listKostAdapter.loadLoveProperty(response)
        }
    }

    private fun bindVacancy(entity: JobEntity) {
        vacancyEntity = entity
        jobId = vacancyEntity.id

        findViewById<TextView>(R.id.vcTitle).text = vacancyEntity.title
        // Null dates show "-" instead of an empty field.
        findViewById<TextView>(R.id.vcClosedAtValue).text = if (vacancyEntity.expiredDate != null) vacancyEntity.expiredDate else "-"
        findViewById<TextView>(R.id.vcExpiredValue).text = if (vacancyEntity.expiredString != null) vacancyEntity.expiredString else "-"

        // Only a non-null but blank expiry string hides the field; null has already become "-" and
        // stays visible.
        if (findViewById<TextView>(R.id.vcExpiredValue).text.toString().isBlank() || findViewById<TextView>(R.id.vcExpiredValue).text.toString().isEmpty()) {
            findViewById<TextView>(R.id.vcExpiredValue).visibility = View.GONE
        }

        val placeholder = RequestOptions()
        placeholder.placeholder(R.drawable.ic_placeholder)

        // Without a photo the image view keeps its layout default; the placeholder applies only
        // while a photo URL is loading.
        val photoUrl: PhotoUrlEntity? = vacancyEntity.photo
        if (photoUrl != null) {
            Glide.with(this).setDefaultRequestOptions(placeholder).load(photoUrl.medium).into(findViewById<RoundedImageView>(R.id.ivCompanyIcon))
        }

        // The toolbar title is the vacancy title with a bold span over its full length.
        val string: SpannableString = SpannableString(vacancyEntity.title)
        string.setSpan(UtilsHelper.getFontBold(this), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        supportActionBar?.title = string

        // If the user has already applied, the apply button shows the apply status, is disabled
        // and turns grey.
        val applyView: TextView? = if (vacancyEntity.apply) findViewById(R.id.vacancyCallTextView) else null
        applyView?.let {
            it.text = vacancyEntity.applyStatus
            it.isEnabled = false
            it.setBackgroundColor(ContextCompat.getColor(this, R.color.detail_closed))
        }

        // An expired vacancy shows its closed label and the apply button is disabled, even when
        // the apply check above did not match.
        if (vacancyEntity.isExpired) {
            findViewById<TextView>(R.id.vacancyClosed).visibility = View.VISIBLE
            findViewById<TextView>(R.id.vacancyClosed).text = vacancyEntity.expiredStatus
            findViewById<TextView>(R.id.vacancyClosed).isEnabled = false
            findViewById<TextView>(R.id.vacancyCallTextView).isEnabled = false
            findViewById<TextView>(R.id.vacancyCallTextView).setBackgroundColor(ContextCompat.getColor(this, R.color.detail_closed))

        }

        // The first type that matches case-insensitively sets the tag colour, so a type containing
        // both full-time and part-time gets the full-time style; any other type keeps the layout
        // background.
        if (vacancyEntity.type.contains("full-time", true)) {
            findViewById<TextView>(R.id.vacancyTypeTextView).background =
                    ContextCompat.getDrawable(this, R.drawable.bg_tag_full_time)
        } else if (vacancyEntity.type.contains("part-time", true)) {
            findViewById<TextView>(R.id.vacancyTypeTextView).background =
                    ContextCompat.getDrawable(this, R.drawable.bg_tag_part_time)
        } else if (vacancyEntity.type.contains("freelance", true)) {
            findViewById<TextView>(R.id.vacancyTypeTextView).background =
                    ContextCompat.getDrawable(this, R.drawable.bg_tag_freelance)
        }

        findViewById<TextView>(R.id.vacancyTypeTextView).text = vacancyEntity.type
        findViewById<TextView>(R.id.vcCompanyName).text = vacancyEntity.placeName
        findViewById<TextView>(R.id.vcCompanyAddress).text = vacancyEntity.address
        // The salary title is shown only when the salary does not require login; the salary text
        // is still set.
        findViewById<TextView>(R.id.titleSalaryTextView).visibility = if (!vacancyEntity.isNeedLoginToSeeSalary()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.valueSalaryTextView).text = vacancyEntity.salary
        findViewById<TextView>(R.id.vcCreatedAtValue).text = vacancyEntity.createdAt
        findViewById<TextView>(R.id.vcChargeValue).text = vacancyEntity.inputBy
        // The description is HTML and is rendered into styled text.
        findViewById<TextView>(R.id.vcDescriptionValue).text = Html.fromHtml(vacancyEntity.description)
        // Measured after rendering, so markup tags do not count toward the 50-character threshold
        // used in onScrollChanged.
        descriptionLength = findViewById<TextView>(R.id.vcDescriptionValue).length()

        // setupClusterMarker uses googleMap. If the map callback has not run yet, the marker is
        // set up in onMapReady.
        if (::googleMap.isInitialized) setupClusterMarker() else markerPending = true
        // Resumes the apply flow after a login started from this screen, then clears the flag so
        // later reloads do not apply again.
        if (pendingApplyAction == KEY_DIRECT_LOGIN) {
            handleApplyAction(KEY_APPLY_DEFAULT)
            pendingApplyAction = 0
        }

        val companyProfileEntity = entity.companyProfile
        if (companyProfileEntity != null) {
            // Without a company profile the header gets no click listener.
            findViewById<RelativeLayout>(R.id.rlHeaderVacancy).setOnClickListener(CompanyProfileClickListener(companyProfileEntity, this))
        }
    }

    private fun setupClickListeners() {
        findViewById<LinearLayout>(R.id.relatedKostView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the nearby-kost panel, which reads vacancyEntity, so the vacancy must
                // already be bound.
                showRelatedKosts()
            }
        })
        findViewById<ImageView>(R.id.vacancyShare).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                shareVacancy(vacancyEntity)
            }
        })
        // Tapping the salary while logged out opens login with KEY_LOGIN_ACTIVITY, so a successful
        // login there also leads into the apply flow after the reload.
        findViewById<TextView>(R.id.valueSalaryTextView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (!app.isLoggedIn) {
                    showLoginDialog()
                }
            }
        })
    }

    private fun setupMap() {
        // Assumes the layout contains a SupportMapFragment with this id; the cast fails otherwise.
        mapFragment = supportFragmentManager.findFragmentById(R.id.vacancyMap) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }


    private fun shareVacancy(entity: JobEntity) {
        // A blank share URL means nothing happens at all.
        val url = entity.shareUrl.takeIf { it!!.isNotBlank() }
        if (url != null) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Shared text is the title and the URL on separate lines.
            sendIntent.putExtra(Intent.EXTRA_TEXT, entity.title + "\n" + url)
            sendIntent.type = "text/plain"
            try {
                startActivity(Intent.createChooser(sendIntent, resources.getText(R.string.share_title)))
            } catch (e: ActivityNotFoundException) {
                AlertDialog.Builder(this)
                        .setMessage("Share failed")
                        .setPositiveButton("OK", EmptyDialogClickListener)
                        .create()
                        .show()
            }
            // The share is tracked even when starting the chooser failed.
            trackShare()
        }
    }

    private fun openAdsDetail(bundle: Bundle) {
        val entity = bundle.getParcelable<PropertyEntity>("key_id_ads_detail")
        entity?.let {
            // A non-zero apartment project id opens the apartment screen; otherwise an id of 0
            // only shows a toast, and any other id opens the room screen tagged as a
            // recommendation.
            if (it.apartmentProjectId != 0) {
                val intent = Intent(this, ApartmentDetailActivity::class.java)
                intent.putExtra("room_id", Integer.parseInt(it.id))
                startActivity(intent)
            } else if (Integer.parseInt(it.id) == (0)) {
                Toast.makeText(this, "Iklan Gagal Dilihat", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, RoomDetailActivity::class.java)
                intent.putExtra("extra_redirection_source", RedirectionSourceEnum.PROPERTY_RECOMMENDATION.source)
                intent.putExtra(MainSearchActivity.FROM, "related")
                intent.putExtra("room_id", Integer.parseInt(it.id))
                startActivity(intent)
            }

        }
    }

    private fun openVacancyBySlug(s: String) {
        // Opens another instance of this same activity for the related vacancy.
        val intent = Intent(this, VacancyDetailActivity::class.java)
        intent.putExtra(KEY_VACANCY_SLUG_DETAIL, s)
        startActivity(intent)

        app.sendNewEventToFirebase("Related_Product", "Loker_open_recom_loker", "Into_Detail")
        app.sendEventToAnalytics("Related_Product", "Loker_open_recom_loker", "medium", true)
    }

    private fun setupClusterMarker() {
        // A cluster with count 0 and radius 7 is drawn as a single location marker rather than a
        // group.
        val clusterEntities = ClusterEntities()
        clusterEntities.radius = 7
        clusterEntities.count = 0
        clusterItem = ClusterRoomItem(this@VacancyDetailActivity)
        // The marker view takes its size from the map container, which is 0 if that layout has not
        // been measured yet.
        clusterItem.heightMap = findViewById<RelativeLayout>(R.id.vcMapLayout).height
        clusterItem.widthMap = findViewById<RelativeLayout>(R.id.vcMapLayout).width
        clusterItem.grid = 7
        clusterItem.setTxtSizeColor(clusterTextSize)
        // The colours and text size come from loadRemoteStyles, which must have run first.
        clusterItem.colorClusterText = textColorCluster
        clusterItem.colorClusterMain = mainColorCluster
        clusterItem.bindRoom(clusterEntities)
        // The cluster view is rendered into a bitmap and used as the marker icon at the vacancy
        // coordinates.
        googleMap.addMarker(MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(this@VacancyDetailActivity, clusterItem)))
                .position(LatLng(vacancyEntity.latitude, vacancyEntity.longitude))
                .title("Lokasi Perusahaan"))

        // The camera is moved only after the map has loaded, centred on the vacancy at zoom 15,
        // the top of the allowed range.
        googleMap.setOnMapLoadedCallback {
            val cameraPosition = CameraPosition.Builder()
                    .target(LatLng(vacancyEntity.latitude, vacancyEntity.longitude))
                    .zoom(15f)
                    .build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }

        // Pressing show location removes the cover over the map and the button itself.
        findViewById<Button>(R.id.vcShowLocation).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<View>(R.id.vcHideLocation).visibility = View.GONE
                findViewById<Button>(R.id.vcShowLocation).visibility = View.GONE
            }
        })
    }

    private fun createMarkerBitmap(context: Context, view: View): Bitmap {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Lays the view out at screen size so it can be drawn without being attached to a window.
        view.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.buildDrawingCache()
        // A view that measures to zero in either dimension is drawn onto a 100 by 100 bitmap
        // instead.
        val bitmap: Bitmap = if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        }
        // ARGB_8888 keeps transparent areas of the marker view transparent.
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun handleApplyAction(key: Int) {
        when (key) {
            KEY_APPLY_DEFAULT -> {
                // Vacancies that take applications elsewhere open in the web view; otherwise the
                // in-app apply form is started for a result so onActivityResult can reload on
                // success.
                if (vacancyEntity.applyOtherWeb) {
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtra("url", vacancyEntity.otherWebUrl)
                    intent.putExtra("title", vacancyEntity.otherWebName)
                    intent.putExtra("type", 9)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, ApplyVacancyActivity::class.java)
                    intent.putExtra("key_location_required", vacancyEntity.workplaceStatus)
                    intent.putExtra("key_location_name", vacancyEntity.workplace)
                    intent.putExtra("key_identifier", vacancyEntity.id)
                    startActivityForResult(intent, KEY_APPLY_ACTIVITY)
                }
            }
            // The denied key only logs and starts nothing.
            KEY_APPLY_DENIED -> Log.i(localClassName, "Apply Denied")
        }
    }

    private fun showRelatedKosts() {
        // Does nothing if the panel is already shown, so the list is not rebound while visible.
        if (!slideAreaKost.isVisible) {
            listKostAdapter.setListVacancy(vacancyEntity.kostList)
            findViewById<RecyclerView>(R.id.rvVacancyAround).adapter = listKostAdapter
            findViewById<TextView>(R.id.vacancyTitleArea).text = resources.getString(R.string.vacancy_detail_related_kost_title)
            findViewById<ImageView>(R.id.vacancyBackArea).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The panel's back arrow uses onBackPressed, which hides the panel because it
                    // is visible.
                    onBackPressed()
                }
            })
            slideAreaKost.show()
        }
    }

    private fun loadRemoteStyles() {
        // The apply title set here is replaced by the apply status in bindVacancy when the user
        // has already applied.
        findViewById<TextView>(R.id.vacancyCallTextView).text = resources.getString(R.string.vacancy_detail_apply_title)
        // Remote values must parse as numbers and colours; a value that does not parse raises an
        // exception here during afterViews.
        findViewById<TextView>(R.id.vacancyCallTextView).textSize = remoteConfig.getString("detail_room_call_large_tsize").toFloat()
        findViewById<TextView>(R.id.vacancyCallTextView).setTextColor(Color.parseColor(remoteConfig.getString("detail_room_call_tcolor")))
        findViewById<TextView>(R.id.vacancyCallTextView).setBackgroundColor(Color.parseColor(remoteConfig.getString("detail_room_call_bgcolor")))
        clusterTextSize = remoteConfig.getString("search_cluster_tsize").toInt()
        textColorCluster = remoteConfig.getString("search_cluster_tcolor")
        mainColorCluster = remoteConfig.getString("search_cluster_bg_normal")
    }

    private fun readIntentData() {
        // An explicit slug extra wins; the deep-link path is used only without it.
        if (intent != null && intent.hasExtra(KEY_VACANCY_SLUG_DETAIL)) {
            storeSlug(intent?.getStringExtra(KEY_VACANCY_SLUG_DETAIL) ?: "")
            isFromStatistic = this.intent?.getBooleanExtra("key_is_from_statistic", false)
                    ?: false
        } else {
            // A deep link is accepted only when its host equals ListURLs.HOST_WEB_LIVE; other
            // links leave the slug unset.
            if (intent != null && intent.data != null && intent.data.host != null && intent.data.host == ListURLs.HOST_WEB_LIVE) {
                if (intent.data.query != null && (intent.data.queryParameterNames != null && intent.data.queryParameterNames.size != 0)) {
                    val landingCampaign = intent.data.query
                    // The whole query string is stored as the landing campaign, but only when it
                    // includes utm_source.
                    if (landingCampaign != null && intent.data.queryParameterNames.contains("utm_source")) {
                        app.sessionManager.setLandingCampaign(landingCampaign)
                    }
                }
                // The slug is the last path segment, so a path ending in /abc gives the slug abc.
                storeSlug(intent?.data?.lastPathSegment ?: "")
            }
        }
    }

    private fun storeSlug(slug: String) {
        this.slugVacancy = slug
        Log.i("DetailVacancyAct", "Intent Slug $slugVacancy")
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)

        // Only clicks from a view without an id are treated as the up button and go back.
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The navigation button has no id of its own
                if (v!!.id == View.NO_ID) {
                    onBackPressed()
                }
            }
        })
    }

    private fun trackShare() {
        // The tracking payload combines the session user with the vacancy's id, city and title.
        val shareModel = ShareModel(
                userId = dabangApp.sessionManager.userId,
                userPhone = dabangApp.sessionManager.phoneNumber,
                userName = dabangApp.sessionManager.nameUser,
                propertyType = ShareModel.VACANCY,
                propertyId = jobId.toString(),
                propertyCity = vacancyEntity.city,
                propertyName = vacancyEntity.title)

        CoreTracking.trackEvent(ShareModel.USER_CLICK_SHARE, shareModel.generateParams())
    }


    companion object {
        /**
         * Request codes for startActivityForResult. The login and apply codes are matched in
         * onActivityResult.
         */
        const val KEY_LOGIN_ACTIVITY = 10
        /**
         * KEY_LOGIN_FAVORITE is not matched in onActivityResult and falls through to the base
         * class.
         */
        const val KEY_APPLY_ACTIVITY = 11
        const val KEY_LOGIN_FAVORITE = 12

        /**
         * Keys for handleApplyAction; KEY_DIRECT_LOGIN is kept apart from them and is only stored
         * in pendingApplyAction.
         */
        const val KEY_APPLY_DENIED = 0
        const val KEY_APPLY_DEFAULT = 1
        const val KEY_DIRECT_LOGIN = 20

        /**
         * Intent extra that carries the slug, used both by readIntentData and when opening related
         * vacancies.
         */
        const val KEY_VACANCY_SLUG_DETAIL = "key_vacancy_slug_detail"

    }
}
