/*
 * Shows one job vacancy, found by slug, with a map marker for its location, related vacancies and
 * apartments, and a slide-up panel of kost listings. viewDidLoad reads the slug and registers
 * LiveData observers, then afterViews requests the detail. Raw API results go to the view model's
 * handlers, and the handled responses come back to eventGetResponseDetailVanacy, handleLove and
 * handleRelatedAds. bindVacancy fills the views, stores vacancyEntity and places the marker either
 * at once or, through markerPending, after onMapReady. Login and apply screens report back through
 * onActivityResult, which reloads the detail, and pendingAction carries a queued apply across the
 * login. Related ads are requested once, when scrolling reaches the description.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.ApplyVacancyActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.WebViewActivity
import com.weldelin.dabang.adapters.ListClusterPropertyAdapterV2
import com.weldelin.dabang.adapters.RelatedRoomV2Adapter
import com.weldelin.dabang.adapters.RelatedVacancyV2Adapter
import com.weldelin.dabang.databinding.ActivityDetailVacancyV2Binding
import com.weldelin.dabang.entities.ClusterEntities
import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.googleapi.TouchableWrapper
import com.weldelin.dabang.helper.LoginManagerDabang
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.interfaces.LoginLogoutDialogBehaviour
import com.weldelin.dabang.items.ClusterRoomItem
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.models.ShareModel
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.RelatedAdsResponse
import com.weldelin.dabang.network.responses.VacancyResponse
import com.weldelin.dabang.viewModels.VacancyDetailViewModel
import androidx.recyclerview.widget.DividerItemDecoration
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.network.ListURLs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder

import kotlinx.android.synthetic.main.activity_detail_vacancy_v2.*

class VacancyDetailV2Activity :
    DabangActivity<ActivityDetailVacancyV2Binding, VacancyDetailViewModel>(VacancyDetailViewModel::class),
    ViewTreeObserver.OnScrollChangedListener,
    TouchableWrapper.TouchAction,
    LoginLogoutDialogBehaviour,
    LoadingBehaviour,
    OnMapReadyCallback {
  
  override val layoutResource: Int = R.layout.activity_detail_vacancy_v2
  override val bindingVariable: Int = 16
  
  // Values 10, 11 and 12 are request codes for startActivityForResult and the login page,
  // KEY_DIRECT_LOGIN is a pendingAction value, and 0/1 select a branch in handleApplyClick.
  // Results for KEY_LOGIN_FAVORITE are not matched in onActivityResult and fall through to super.
  companion object {
    const val KEY_APPLY_DENIED = 0
    const val KEY_APPLY_DEFAULT = 1
    const val KEY_VACANCY_SLUG_DETAIL = "key_vacancy_slug_detail"
    const val KEY_LOGIN_ACTIVITY = 10
    const val TEXT_PLAIN = "text/plain"
    const val KEY_APPLY_ACTIVITY = 11
    const val KEY_LOGIN_FAVORITE = 12
    const val KEY_DIRECT_LOGIN = 20
    const val UTM_SOURCE = "utm_source"
  }
  
  // The three cluster style values come from remote config in loadRemoteConfigStyles and are read
  // only by setupClusterMarker.
  private lateinit var clusterMainColor: String
  private lateinit var mapFragment: SupportMapFragment
  private lateinit var clusterItem: ClusterRoomItem
  private lateinit var googleMap: GoogleMap
  private lateinit var listKostAdapter: ListClusterPropertyAdapterV2
  private lateinit var slideUp: SlideUp
  private lateinit var clusterTextColor: String
  private var clusterTextSize: Int = 0
  // Holds 0 when nothing is queued, or KEY_DIRECT_LOGIN after the apply button is clicked while
  // logged out. bindVacancy consumes it after the post-login reload, and a failed login clears it.
  private var pendingAction = 0
  // Copied from the bound entity and stays 0 until the first detail arrives; used by the
  // related-ads request and share tracking.
  private var vacancyId = 0
  // Number of displayed characters in the rendered description, so HTML tags are not counted;
  // onScrollChanged treats fewer than 50 as a short description.
  private var descriptionLength: Int = 0
  // Set once the related-ads request is made, so later scroll events never request it again.
  private var relatedAdsRequested: Boolean = false
  // Click handlers check isInitialized on this, so clicks made before the first detail response do
  // nothing.
  private lateinit var vacancyEntity: JobEntity
  // Comes from the KEY_VACANCY_SLUG_DETAIL extra or from the last path segment of a deep link; see
  // readIntentExtras.
  private lateinit var slugVacancy: String
  private var isFromStatistic = false
  // True when a detail was bound before the map was ready; onMapReady then draws the marker and
  // clears the flag.
  private var markerPending = false
  
  // binding.activity lets the layout reference this activity. The observers are registered before
  // afterViews issues the first detail request.
  override fun viewDidLoad() {
    binding.activity = this
    readIntentExtras()
    registerObserver()
    afterViews()
  }
  
  // Each feature uses a pair of observers: the raw API result goes to the view model's handler,
  // and the processed response LiveData is rendered here. Null emissions are ignored in every
  // observer.
  fun registerObserver() {
    viewModel.vacancyDetailApiResponse.observe(this, Observer { result ->
      if (result != null) {
        viewModel.handleVacancyDetailApiResponse(result)
      }
    })
    viewModel.vacancyDetailResponse.observe(this, Observer { result ->
      if (result != null) {
        eventGetResponseDetailVanacy(result)
      }
    })
    viewModel.loveApiResponse.observe(this, Observer { result ->
      if (result != null) {
        viewModel.handleLoveApiResponse(result)
      }
    })
    viewModel.loveResponse.observe(this, Observer { result ->
      if (result != null) {
        handleLove(result)
      }
    })
    viewModel.relatedAdsApiResponse.observe(this, Observer { result ->
      if (result != null) {
        viewModel.handleRelatedAdsApiResponse(result)
      }
    })
    viewModel.relatedAdsResponse.observe(this, Observer { result ->
      if (result != null) {
        handleRelatedAds(result)
      }
    })
  }
  
  // Using for all view
  fun afterViews() {
    readIntentExtras()
    setupToolbar()
    // This must run before any detail is bound, because setupClusterMarker reads the lateinit
    // cluster colours that it sets.
    loadRemoteConfigStyles()
    
    // The scroll listener drives onScrollChanged, which lazily requests related ads.
    vacancyScroll.viewTreeObserver.addOnScrollChangedListener(this)
    rvVacancyAround.setHasFixedSize(true)
    rvVacancyAround.layoutManager = LinearLayoutManager(this)
    // Gestures are off, so the panel opens only through showRelatedKost and closes through back
    // (onBackPressed) or vacancyBackArea.
    slideUp = SlideUpBuilder(vacancyMainArea)
        .withStartState(SlideUp.State.HIDDEN)
        .withStartGravity(Gravity.BOTTOM)
        .withGesturesEnabled(false)
        .build()
    // The adapter starts empty and receives the kost list when the panel opens; handleLove also
    // updates it.
    listKostAdapter =
      ListClusterPropertyAdapterV2(this, javaClass.simpleName, ArrayList<PropertyEntity>())
    viewModel.getDetailVacancy(slugVacancy)
    if (slugVacancy.isEmpty()) {
      Toast.makeText(applicationContext, getString(R.string.title_empty_job_vacancy),
          Toast.LENGTH_SHORT).show()
    }
    // Logged in as a user or an owner, the click applies only once the detail is loaded. Logged
    // out, it queues KEY_DIRECT_LOGIN and opens login, whose result goes through onActivityResult.
    vacancyCallTextView.setOnClickListener {
      if (dabangApp.sessionManager.isLogin || dabangApp.sessionManager.isLoginOwner) {
        if (::vacancyEntity.isInitialized) {
          handleApplyClick(KEY_APPLY_DEFAULT)
        }
      } else {
        pendingAction = KEY_DIRECT_LOGIN
        showLoginDialog()
      }
    }

    vacancyCallTextView.visibility = if (isFromStatistic) View.GONE else View.VISIBLE
    setupClickListeners()
    // The spinner stays until eventGetResponseDetailVanacy dismisses it, on success and on failure
    // alike.
    showLoading()
  }
  
  override fun onResume() {
    super.onResume()
    // The fragment is looked up and getMapAsync is called on every resume, so onMapReady can run
    // again and reapply its settings.
    loadMapFragment()
  }
  
  override fun onBackPressed() {
    // Back first closes an open related-kost panel, and only leaves the screen when the panel is
    // hidden.
    if (slideUp.isVisible) {
      slideUp.hide()
    } else {
      super.onBackPressed()
    }
  }
  
  // setupClusterMarker uses googleMap; a detail bound before this callback sets its marker up here.
  // Zoom is clamped to 11–15, and the camera later targets 15, the maximum.
  override fun onMapReady(map: GoogleMap) {
    googleMap = map!!
    // The lite-mode options object is built only to read its mapType; the options themselves are
    // not applied to the fragment.
    val options = GoogleMapOptions().liteMode(true)
    googleMap.mapType = options.mapType
    googleMap.setMaxZoomPreference(15.0f)
    googleMap.setMinZoomPreference(11.0f)
    googleMap.uiSettings.isZoomGesturesEnabled = true
    googleMap.uiSettings.isRotateGesturesEnabled = false
    googleMap.uiSettings.isMapToolbarEnabled = false
    if (markerPending) {
      markerPending = false
      setupClusterMarker()
    }
  }
  
  // Tells client loading has been started
  override fun showLoading() {
    // The isFinishing check skips view changes when a response arrives while the activity is
    // closing.
    if (!isFinishing) {
      vacancyDetailLoading.visibility = View.VISIBLE
    }
  }
  
  // Tells client loading has been ended
  override fun dismissLoading() {
    if (!isFinishing) {
      vacancyDetailLoading.visibility = View.GONE
    }
  }
  
  override fun onScrollChanged() {
    if (!relatedAdsRequested) {
      // descHeight is the description's vertical midpoint within the scroll content. With y = 800
      // and height = 400 it is 1000, so a scrollY of 1001 triggers the request. For the short
      // case, a child bottom of 2000, a view height of 1200 and a scrollY of 800 match exactly, so
      // the request fires at the very bottom.
      val descHeight = (rlVacancyDescription.y + rlVacancyDescription.height / 2).toInt()
      // Load related ads once the user scrolls past the description, or reaches the bottom when it is short
      if (vacancyScroll.scrollY > descHeight || (descriptionLength < 50
          && vacancyScroll.getChildAt(0).bottom == vacancyScroll.height + vacancyScroll.scrollY)) {
        viewModel.getRelatedAds(vacancyId, "jobs")
        relatedAdsRequested = true
      }
    }
  }
  
  override fun dismissLoginDialog() {
  }
  
  // Tells client to show Login Dialog if found
  override fun showLoginDialog() {
    // Opens the login page rather than a dialog, with KEY_LOGIN_ACTIVITY, so the result reaches
    // the first branch of onActivityResult. The apply button and the salary click both use it.
    LoginManagerDabang.openLoginPage(this, LoginParamEnum.MESSAGE, KEY_LOGIN_ACTIVITY)
  }
  
  // Tells client to show logout Dialog if found
  override fun showLogOutDialog() {
    // The dialog cannot be cancelled by tapping outside it. Its message is the user text when
    // sessionManager.isLogin is true and the owner text otherwise, and it is shown only while the
    // activity is not finishing.
    AlertDialog.Builder(this)
        .setCancelable(false)
        .setPositiveButton(getString(R.string.activity_logout_setting),
            DialogInterface.OnClickListener { dialog, which ->
              viewModel.getDetailVacancy("")
            })
        .setNegativeButton(getString(R.string.action_lowercase_cancel), DismissDialogClickListener)
        .setMessage(getString(R.string.logout_message_user).takeIf { dabangApp.sessionManager.isLogin }
            ?: getString(R.string.logout_message_owner)).let { builder ->
          if (!isFinishing) {
            builder.show()
          }
        }
  }
  
  // When user finished interacting with scroll view or maps
  override fun onTouchUp() {
    vacancyScroll.scrollingEnabled = true
  }
  
  // When user start interacting with scroll view or maps
  override fun onTouchDown() {
    // Scrolling stays off from touch down until touch up, so drags on the map are not taken by
    // vacancyScroll.
    vacancyScroll.scrollingEnabled = false
  }
  
  // When user's finger is moved on maps
  override fun onTouchMove() {
    vacancyScroll.scrollingEnabled = false
  }
  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    Log.i(this@VacancyDetailV2Activity.javaClass.simpleName, "Check $requestCode:$resultCode")
    when (requestCode) {
      KEY_LOGIN_ACTIVITY -> {
        if (resultCode == Activity.RESULT_OK) {
          // After a successful login, the detail is reloaded. If the apply button queued the apply
          // flow, bindVacancy then runs it once the fresh data has arrived.
          viewModel.getDetailVacancy(slugVacancy)
        } else {
          // Clearing the queued action means a later detail reload, for example after applying,
          // will not start the apply flow.
          pendingAction = 0
        }
      }
      KEY_APPLY_ACTIVITY -> {
        if (resultCode == Activity.RESULT_OK) {
          // Reloading after a successful application lets bindVacancy show the new apply status
          // from the server.
          viewModel.getDetailVacancy(slugVacancy)
        }
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }
  
  // Using for all event response
  fun eventGetResponseDetailVanacy(result: VacancyResponse) {
    // A failed status shows the server's meta message; loading is dismissed in both cases.
    if (result.isStatus) {
      bindVacancy(result.data)
    } else {
      Toast.makeText(this@VacancyDetailV2Activity, result.meta.message.toString(),
          Toast.LENGTH_SHORT)
          .show()
    }
    dismissLoading()
  }
  
  // Each related list is shown only when it is non-null and non-empty; otherwise its empty label
  // is left as it was. Both spinners are hidden in every case.
  fun handleRelatedAds(result: RelatedAdsResponse) {
    val vacancyList = result.vacancy
    if (vacancyList != null && vacancyList.isNotEmpty()) {
      tvRelatedVacancyEmpty.visibility = View.GONE
      rvRelatedVacancy.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
      val adapter = RelatedVacancyV2Adapter(this, vacancyList as ArrayList<JobEntity>)
      adapter.onItemClick = { item ->
        openVacancyDetail(item.slug)
      }
      rvRelatedVacancy.addItemDecoration(
          DividerItemDecoration(this, LinearLayout.HORIZONTAL))
      rvRelatedVacancy.adapter = adapter
    }
    
    val apartmentList = result.apartment
    if (apartmentList != null && apartmentList.isNotEmpty()) {
      tvRelatedApartmentEmpty.visibility = View.GONE
      (rvRelatedApartment as RecyclerView).layoutManager =
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
      val adapter = RelatedRoomV2Adapter(this, ArrayList(apartmentList))
      adapter.onItemClick = { item ->
        if (item.apartmentProjectId == 0) {
          val intent = Intent(this, RoomDetailActivity::class.java)
          intent.putExtra("room_id", Integer.parseInt(item.id))
          intent.putExtra(MainSearchActivity.FROM, "related")
          startActivity(intent)
          dabangApp.sendNewEventToFirebase(getString(R.string.title_track_related_product),
              getString(R.string.title_track_recom_kost),getString(R.string.title_track_into_detail))
          dabangApp.sendEventToAnalytics(getString(R.string.title_track_related_product),
              getString(R.string.title_track_recom_kost),
              getString(R.string.title_track_medium), true)
        } else {
          val intent = Intent(this, ApartmentDetailActivity::class.java)
          intent.putExtra("room_id", Integer.parseInt(item.id))
          startActivity(intent)
          dabangApp.sendNewEventToFirebase(getString(R.string.title_track_related_product),
              getString(R.string.title_track_recom_kost),getString(R.string.title_track_into_detail))
          dabangApp.sendEventToAnalytics(getString(R.string.title_track_related_product),
              getString(R.string.title_track_recom_kost),
              getString(R.string.title_track_medium), true)
        }
      }
      rvRelatedApartment.addItemDecoration(
          DividerItemDecoration(this, LinearLayout.HORIZONTAL))
      rvRelatedApartment.adapter = adapter
    }
    
    loadingRelatedVacancy.visibility = View.GONE
    loadingRelatedApartment.visibility = View.GONE
  }
  
  // A null entity is ignored. When logged in, an id that toIntOrNull cannot parse is skipped
  // without a request. When logged out, the login page opens with KEY_LOGIN_FAVORITE.
  private fun toggleLove(entity: PropertyEntity?) {
    if (entity != null) {
      if (dabangApp.isLoggedIn) {
        val id = entity.id?.toIntOrNull()
        if (id != null) {
          viewModel.sendLove(id)
        }
      } else {
        LoginManagerDabang.openLoginPage(this, LoginParamEnum.FAVORITE,
            KEY_LOGIN_FAVORITE)
      }
    }
  }
  
  fun handleLove(result: LoveResponse) {
    // A failed response is rewritten as "unlove" before the adapter sees it, so the adapter
    // receives that value whenever the status is false.
    if (!result.isStatus) {
      result.success = "unlove"
    }
    listKostAdapter.loadLoveProperty(result)
  }
  
  // Runs on every successful detail response: the first load, after login and after applying. It
  // stores the entity and refills every view from it.
  private fun bindVacancy(entity: JobEntity) {
    vacancyEntity = entity
    vacancyId = vacancyEntity.id
    vcTitle.text = vacancyEntity.title
    // Null dates are shown as "-".
    vcClosedAtValue.text = vacancyEntity.expiredDate ?: "-"
    vcExpiredValue.text = vacancyEntity.expiredString ?: "-"
    if (vcExpiredValue.text.toString().isBlank() || vcExpiredValue.text.toString().isEmpty()) {
      vcExpiredValue.visibility = View.GONE
    }
    val requestOptions = RequestOptions()
    requestOptions.placeholder(R.drawable.ic_placeholder)
    val photo = vacancyEntity.photo
    // Without a photo nothing is loaded into ivCompanyIcon. With a photo, the placeholder shows
    // while the medium image loads.
    if (photo != null) {
      Glide.with(this).setDefaultRequestOptions(requestOptions)
          .load(photo.medium)
          .into(ivCompanyIcon)
    }
    val text = vacancyEntity.title
    val spannable = SpannableString(text)
    // The bold span covers the whole title, from 0 to its length.
    spannable.setSpan(UtilsHelper.getFontBold(this), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (supportActionBar != null) {
      // DabangActivity's onCreate turns the title off and sets its white arrow after setupToolbar has run.
      supportActionBar!!.setDisplayShowTitleEnabled(true)
      supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)
      supportActionBar!!.title = spannable
    }
    
    // When the entity's apply flag is true, the button shows applyStatus and is disabled, so its
    // click listener cannot fire.
    vacancyCallTextView?.takeIf { vacancyEntity.apply }?.apply {
      this.text = vacancyEntity.applyStatus
      isEnabled = false
      setBackgroundColor(ContextCompat.getColor(this@VacancyDetailV2Activity, R.color.detail_closed))
    }
  
    // An expired vacancy shows the closed label and disables the apply button, whatever the apply
    // flag is.
    if (vacancyEntity.isExpired) {
      vacancyClosed.visibility = View.VISIBLE
      vacancyClosed.text = vacancyEntity.expiredStatus
      vacancyClosed.isEnabled = false
      vacancyCallTextView.isEnabled = false
      vacancyCallTextView.setBackgroundColor(ContextCompat.getColor(this@VacancyDetailV2Activity, R.color.detail_closed))
    }
    
    // Matching ignores case and tests a substring, and the first match wins; "Full-Time Staff"
    // gets the full-time tag. Other types keep the current background.
    if (vacancyEntity.type.contains("full-time", true)) {
      vacancyTypeTextView.background = ContextCompat.getDrawable(this@VacancyDetailV2Activity,
          R.drawable.bg_tag_full_time)
    } else if (vacancyEntity.type.contains("part-time", true)) {
      vacancyTypeTextView.background = ContextCompat.getDrawable(this@VacancyDetailV2Activity,
          R.drawable.bg_tag_part_time)
    } else if (vacancyEntity.type.contains("freelance", true)) {
      vacancyTypeTextView.background = ContextCompat.getDrawable(this@VacancyDetailV2Activity,
          R.drawable.bg_tag_freelance)
    }
    vacancyTypeTextView.text = vacancyEntity.type
    vcCompanyName.text = vacancyEntity.placeName
    vcCompanyAddress.text = vacancyEntity.address
    titleSalaryTextView.visibility = (if (vacancyEntity.isNeedLoginToSeeSalary()) View.GONE else View.VISIBLE)
    valueSalaryTextView.text = vacancyEntity.salary
    vcCreatedAtValue.text = vacancyEntity.createdAt
    vcChargeValue.text = vacancyEntity.inputBy
    // Html.fromHtml renders the description's markup, and descriptionLength counts the rendered
    // text.
    vcDescriptionValue.text = Html.fromHtml(vacancyEntity.description)
    descriptionLength = vcDescriptionValue.length()
    // The marker is drawn now if the map is ready; otherwise markerPending defers it to
    // onMapReady.
    if (::googleMap.isInitialized) setupClusterMarker() else markerPending = true
    
    // The flag is reset before the call, so a later rebind does not reopen the apply screen.
    if (pendingAction == KEY_DIRECT_LOGIN) {
      pendingAction = 0
      handleApplyClick(KEY_APPLY_DEFAULT)
    }
    // The header becomes clickable only when a company profile is present.
    entity.companyProfile?.let { profile ->
      rlHeaderVacancy.setOnClickListener(CompanyProfileClickListener(profile, this))
    }
  }

  private fun setupClickListeners() {
    relatedKostView.setOnClickListener {
      if (::vacancyEntity.isInitialized) {
        showRelatedKost()
      }
    }
    vacancyShare.setOnClickListener {
      if (::vacancyEntity.isInitialized) {
        shareVacancy(vacancyEntity)
      }
    }
    valueSalaryTextView.setOnClickListener {
      // Tapping the salary opens login only when the user is logged out; a logged-in tap does
      // nothing.
      if (!dabangApp.isLoggedIn) {
        showLoginDialog()
      }
    }
  }
  
  private fun loadMapFragment() {
    mapFragment = supportFragmentManager.findFragmentById(R.id.vacancyMap) as SupportMapFragment
    // getMapAsync delivers the map to onMapReady.
    mapFragment.getMapAsync(this)
  }
  
  private fun shareVacancy(entity: JobEntity) {
    // A null or blank shareUrl makes the share a no-op, with no chooser and no tracking. The
    // shared text is the title, a newline and the URL.
    entity.shareUrl?.takeIf { it.isNotBlank() }?.also { shareUrl ->
      val sharingIntent = Intent()
      sharingIntent.action = Intent.ACTION_SEND
      sharingIntent.putExtra(Intent.EXTRA_TEXT, entity.title + "\n" + shareUrl)
      sharingIntent.type = TEXT_PLAIN
      try {
        startActivity(Intent.createChooser(sharingIntent, resources.getText(R.string.share_title)))
      } catch (ex: ActivityNotFoundException) {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.title_share_failed))
            .setPositiveButton(getString(R.string.ok), NoOpClickListener)
            .create().show()
      }
      // Tracking runs after the chooser attempt, including when no app could handle it and the
      // failure dialog was shown.
      trackShare()
    }
  }
  
  private fun openVacancyDetail(s: String) {
    // Opens another instance of this activity for the related vacancy's slug, then logs the same
    // related-product events as the other related items.
    val intent = Intent(this@VacancyDetailV2Activity,
        VacancyDetailV2Activity::class.java)
    intent.putExtra(KEY_VACANCY_SLUG_DETAIL, s)
    startActivity(intent)
    dabangApp.sendNewEventToFirebase(getString(R.string.title_track_related_product),
        getString(R.string.title_track_recom_kost),getString(R.string.title_track_into_detail))
    dabangApp.sendEventToAnalytics(getString(R.string.title_track_related_product),
        getString(R.string.title_track_recom_kost),
        getString(R.string.title_track_medium), true)
  }
  
  // The cluster view is configured with count 0, radius 7 and grid 7, takes the map layout's
  // current size and the remote-config styles, and is rendered into a bitmap used as the marker
  // icon at the vacancy's coordinates.
  private fun setupClusterMarker() {
    val clusterEntities = ClusterEntities()
    clusterEntities.radius = 7
    clusterEntities.count = 0
    clusterItem = ClusterRoomItem(this@VacancyDetailV2Activity)
    clusterItem.heightMap = vcMapLayout.height
    clusterItem.widthMap = vcMapLayout.width
    clusterItem.setGrid(7)
    clusterItem.txtSizeColor = clusterTextSize
    clusterItem.colorClusterText = clusterTextColor
    clusterItem.colorClusterMain = clusterMainColor
    clusterItem.bindRoom(clusterEntities)
    
    googleMap.addMarker(MarkerOptions()
        .icon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView(this, clusterItem)))
        .position(LatLng(vacancyEntity.latitude, vacancyEntity.longitude))
        .title(getString(R.string.title_company_location)))
    
    // The camera moves only after the map has loaded, to the vacancy's position at zoom 15.
    googleMap.setOnMapLoadedCallback {
      val position = CameraPosition.Builder()
          .target(LatLng(vacancyEntity.latitude, vacancyEntity.longitude)).zoom(15f)
          .build()
      googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position))
    }
    
    // Tapping vcShowLocation hides both vcHideLocation and itself.
    vcShowLocation.setOnClickListener {
      vcHideLocation.visibility = View.GONE
      vcShowLocation.visibility = View.GONE
    }
  }
  
  private fun createBitmapFromView(context: Context?, view: View): Bitmap {
    val displayMetrics = DisplayMetrics()
    (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
    view.layoutParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Raw pixel counts passed as measure specs have zero mode bits, which means
    // MeasureSpec.UNSPECIFIED, so the view measures to its own wanted size. It is then laid out
    // over the full display size.
    view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
    view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    view.buildDrawingCache()
    
    // If measuring gives a zero width or height, a blank 100×100 bitmap is used so createBitmap
    // never receives a zero size.
    val isValidResult = view.measuredWidth > 0 && view.measuredHeight > 0
    val bitmap: Bitmap
    if (isValidResult) {
      bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight,
          Bitmap.Config.ARGB_8888)
    } else {
      bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
    }
    
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
  }
  
  private fun handleApplyClick(active: Int) {
    when (active) {
      KEY_APPLY_DEFAULT -> {
        // Jobs whose applications go through another site open WebViewActivity with that site's
        // URL and name. Otherwise ApplyVacancyActivity opens for a result, so a successful apply
        // reloads the detail through onActivityResult.
        if (vacancyEntity.applyOtherWeb) {
          val intent = Intent(this, WebViewActivity::class.java)
          intent.putExtra("url", vacancyEntity.otherWebUrl)
          intent.putExtra("title", vacancyEntity.otherWebName)
          intent.putExtra("type", 9)
          startActivity(intent)
        } else {
          val intent = Intent(this,
              ApplyVacancyActivity::class.java)
          intent.putExtra("key_location_required", vacancyEntity.workplaceStatus)
          intent.putExtra("key_location_name", vacancyEntity.workplace)
          intent.putExtra("key_identifier", vacancyEntity.id)
          startActivityForResult(intent, KEY_APPLY_ACTIVITY)
        }
      }
      KEY_APPLY_DENIED -> {
        // The denied mode only writes a log line, and any value other than the two keys does
        // nothing.
        Log.i(localClassName, getString(R.string.title_apply_denied))
      }
    }
  }
  
  private fun showRelatedKost() {
    // An already open panel returns at once, so its items and listeners are not set again.
    if (slideUp.isVisible) return
    listKostAdapter.addItems(vacancyEntity.kostList)
    listKostAdapter.setEventLove(object : EventListener<PropertyEntity> {
      override fun onEvent(value: PropertyEntity?) {
        toggleLove(value)
      }
    })
    listKostAdapter.setEventDetail(object : EventListener<Int> {
      override fun onEvent(value: Int?) {
        if (value != null) {
          val intent = Intent(this@VacancyDetailV2Activity,
              RoomDetailActivity::class.java)
          intent.putExtra("room_id", Integer.parseInt(value.toString()))
          intent.putExtra(MainSearchActivity.FROM, "related")
          intent.putExtra("extra_redirection_source", RedirectionSourceEnum.PROPERTY_RECOMMENDATION.source)
          startActivity(intent)
          dabangApp.sendNewEventToFirebase(getString(R.string.title_track_related_product),
              getString(R.string.title_track_recom_kost),getString(R.string.title_track_into_detail))
          dabangApp.sendEventToAnalytics(getString(R.string.title_track_related_product),
              getString(R.string.title_track_recom_kost),
              getString(R.string.title_track_medium), true)
        }
      }
    })
    listKostAdapter.setEventDetailApartment(object : EventListener<Int> {
      override fun onEvent(value: Int?) {
        if (value != null) {
          val intent = Intent(this@VacancyDetailV2Activity,
              ApartmentDetailActivity::class.java)
          intent.putExtra("room_id", value)
          startActivity(intent)
          dabangApp.sendNewEventToFirebase(getString(R.string.title_track_related_product),
              getString(R.string.title_track_recom_kost),getString(R.string.title_track_into_detail))
          dabangApp.sendEventToAnalytics(getString(R.string.title_track_related_product),
              getString(R.string.title_track_recom_kost),
              getString(R.string.title_track_medium), true)
        }
      }
    })
    rvVacancyAround.adapter = listKostAdapter
    vacancyTitleArea.text = resources.getString(R.string.vacancy_detail_related_kost_title)
    // The back area calls onBackPressed, which hides the panel because it is visible.
    vacancyBackArea.setOnClickListener { onBackPressed() }
    slideUp.show()
  }
  
  private fun loadRemoteConfigStyles() {
    vacancyCallTextView.text = resources.getString(R.string.vacancy_detail_apply_title)
    // The size strings are parsed with toFloat and toInt, so a non-numeric value throws
    // NumberFormatException. A malformed colour makes Color.parseColor throw
    // IllegalArgumentException.
    vacancyCallTextView.textSize = remoteConfig.getString("detail_room_call_large_tsize").toFloat()
    vacancyCallTextView.setTextColor(
        Color.parseColor(remoteConfig.getString("detail_room_call_tcolor")))
    vacancyCallTextView.setBackgroundColor(
        Color.parseColor(remoteConfig.getString("detail_room_call_bgcolor")))
    clusterTextSize = remoteConfig.getString("search_cluster_tsize").toInt()
    clusterTextColor = remoteConfig.getString("search_cluster_tcolor")
    clusterMainColor = remoteConfig.getString("search_cluster_bg_normal")
  }
  
  private fun readIntentExtras() {
    // The explicit slug extra takes precedence over deep-link data, and isFromStatistic is read
    // only in that branch.
    if (intent != null && intent.hasExtra(KEY_VACANCY_SLUG_DETAIL)) {
      slugVacancy = intent?.getStringExtra(KEY_VACANCY_SLUG_DETAIL) ?: ""
      isFromStatistic = intent?.getBooleanExtra("key_is_from_statistic", false) ?: false
    } else if (intent?.data?.host != null) {
      when (intent?.data?.host) {
        ListURLs.HOST_WEB_LIVE -> {
          (if (intent.data?.query != null && intent.data?.queryParameterNames != null
              && intent.data?.queryParameterNames != null && intent.data?.queryParameterNames?.isNotEmpty() != false)
            intent.data?.query else null)?.also {
            // When the query contains utm_source, the whole raw query string is stored as the
            // landing campaign; for "utm_source=x&utm_medium=y" both parameters are kept.
            if (intent.data?.queryParameterNames != null && intent.data?.queryParameterNames?.contains(UTM_SOURCE) == true) {
              dabangApp.sessionManager.setLandingCampaign(it)
            }
          }
          // The slug is the last path segment, so a path of "/a/b" gives "b"; a missing segment
          // gives an empty slug.
          var slugPart = ""
          (if (intent?.data != null && intent?.data?.lastPathSegment != null)
            intent?.data?.lastPathSegment else null).let {
            slugPart = it ?: ""
          }
          slugVacancy = slugPart
        }
      }
    }
  }
  
  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    supportActionBar?.setDisplayShowTitleEnabled(true)
    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)
    // Back runs only when the clicked view's id is -1, the value of View.NO_ID.
    toolbar?.setNavigationOnClickListener { view ->
      if (view.id == -1) {
        onBackPressed()
      }
    }
  }

  private fun trackShare() {
    // Sends the share event with the session user's id, phone and name plus the vacancy's id, city
    // and title from the last bound detail.
    CoreTracking.trackEvent(
      ShareModel.USER_CLICK_SHARE,
      ShareModel(
        userId = dabangApp.sessionManager.userId,
        userPhone = dabangApp.sessionManager.phoneNumber,
        userName = dabangApp.sessionManager.nameUser,
        propertyType = ShareModel.VACANCY,
        propertyId = vacancyId.toString(),
        propertyCity = vacancyEntity.city,
        propertyName = vacancyEntity.title
      ).generateParams()
    )
  }
}
