package com.weldelin.dabang

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.OwnerPropertyController
import com.weldelin.dabang.dialogs.AdsPriceDialog
import com.weldelin.dabang.dialogs.OwnerSurveyDialog
import com.weldelin.dabang.dialogs.SaldoConfirmDialog
import com.weldelin.dabang.entities.AdsPayEntity
import com.weldelin.dabang.entities.DirectAllocatePopupEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.interfaces.owner.RoomStatusInteractorImpl
import com.weldelin.dabang.interfaces.owner.RoomStatusPresenterImpl
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.owner.OwnerPresenterImpl
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.dabang.receivers.SmsBroadcastReceivers
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import kotlinx.android.synthetic.main.activity_owner_statistic.*
import org.greenrobot.eventbus.EventBus
import smartdevelop.ir.eram.showcaseviewlib.GuideView

class OwnerStatisticActivity : GITActivity(), RoomStatusView, OwnerCountdownView, LoadingBehaviour {

    private var intent: Intent? = null

    private var propertyId = 0
    private var promoteMode = 0
    private var adsCount = 0

    private var previousActivityName: String? = null

    // Set when the user touches the time spinner, so only user selections reload the history
    private var isPromoteActive = false

    private lateinit var controller: OwnerPropertyController
    private var propertyActiveAdapter: OwnerPropertyAdapter? = null

    private var historyOwnerCallEnabled = false
    private var selectedKostId: String? = null

    private var ownerPresenter: OwnerPresenterImpl? = null
    private var saldoConfirmDialog: SaldoConfirmDialog? = null

    private var backReturnsResult = false
    private var finishWithResult = false
    private var hideMainApartment = false
    private var isEditFlagSet = false

    private var stateGuideView: GuideView? = null
    private var guideAllocation: GuideView? = null
    private var guidePinned: GuideView? = null

    private var isTutorialAction = false

    private lateinit var roomStatusPresenter: RoomStatusPresenterImpl

    private var propertyKost: OwnerDataKostEntity? = null

    private var currentStatus = 0

    lateinit private var surveyDialog: OwnerSurveyDialog

    private var ownerMembership: OwnerMembershipEntity? = null
    private var membershipStatus: String? = null
    private var ownerStatus: String? = null

    private var adsPayList: ArrayList<AdsPayEntity>? = null
    private var directAllocatePopup: DirectAllocatePopupEntity? = null
    private var adsPriceDialog: AdsPriceDialog? = null

    private var confirmDialogBuilder: AlertDialog.Builder? = null
    private var alertBuilder: AlertDialog.Builder? = null
    private var progressDialog: ProgressDialog? = null

    private var editPropertySlide: SlideUp? = null

    private var smsBroadcastReceivers: SmsBroadcastReceivers? = null

    private val dabangApp by lazy {
        application as DabangApp
    }

    private val glideImageLoader by lazy {
        GlideImageLoader(this)
    }

    private var confirmArgs: Bundle? = null

    private var adsArguments: Bundle? = null

    private val remoteConfig = RemoteConfig

    override fun afterViews() {
        readIntentExtras(getIntent())
        setupActionBar()

        // Bar colours can only be set from Lollipop on; older devices keep their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }

        // Must be assigned in afterViews because it is lateinit; a callback that reaches it before
        // this line would throw.
        roomStatusPresenter = RoomStatusPresenterImpl(this, RoomStatusInteractorImpl())

        // Built after readIntentExtras, so propertyId and hideMainApartment already hold the
        // values passed in the intent.
        controller = OwnerPropertyController(dabangApp, propertyId, hideMainApartment)

        historyOwnerCallEnabled = remoteConfig.getBoolean("history_owner_call_enable")

        criticalGifImageView.setGifImageResource(R.drawable.ad_view)

        setupInitialVisibility()
        loadPropertiesOnStart()
        setupTimeReportSpinner()
        setupEditPropertySlide()
        setupClickListeners()
        // Loading shows at the end of setup, while the data started above is still on its way.
        showLoading()
    }

    private fun setupInitialVisibility() {
        mainApartmentView.visibility = if (hideMainApartment) View.GONE else View.VISIBLE
        loveImageView.visibility = View.GONE
        itemOwnerUpdate.visibility = View.GONE
    }

    private fun loadPropertiesOnStart() {
        // The list is only built when the caller's name contains DashboardOwnerActivity's simple
        // name; from any other caller propertyActiveAdapter stays null.
        if (previousActivityName != null && previousActivityName!!.contains(DashboardOwnerActivity::class.simpleName.toString())) {
            setupPropertyRecycler()
            // Loads the active-property list, with an empty second argument.
            propertyActiveAdapter?.setPropertyType("active_property", "")
            propertyActiveAdapter?.clearAndLoad()
        }

        // controller.onStart runs on every open, whether or not the recycler above was set up.
        controller.onStart()
    }

    private fun setupPropertyRecycler() {
        propertyActiveAdapter = OwnerPropertyAdapter(applicationContext, javaClass.simpleName)
        val dividerItemDecoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.bg_grey_one_height_20)

        // getDrawable may return null; in that case the divider keeps its default drawable.
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }

        val propertyLinearLayoutManager = LinearLayoutManager(applicationContext)
        // The list replaces the scroll view, so only one of the two is visible at a time.
        ownerPropertyScrollView.visibility = View.GONE
        activePropertyRecyclerView.visibility = View.VISIBLE

        // setHasFixedSize lets the RecyclerView skip re-measuring itself when items change, since
        // its size does not depend on its contents.
        activePropertyRecyclerView.setHasFixedSize(true)
        activePropertyRecyclerView.addItemDecoration(dividerItemDecoration)
        activePropertyRecyclerView.layoutManager = propertyLinearLayoutManager
        activePropertyRecyclerView.adapter = propertyActiveAdapter
    }

    private fun setupTimeReportSpinner() {
        val timeReport = resources.getStringArray(R.array.time_report)
        val timeStatisticSpinnerAdapter = ArrayAdapter(this, R.layout.item_spinner_default, timeReport)

        timeStatisticSpinnerAdapter.setDropDownViewResource(com.weldelin.dabang.R.layout.support_simple_spinner_dropdown_item)
        timeReportSpinner.adapter = timeStatisticSpinnerAdapter

        timeReportSpinner.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // A touch fires before the selection it causes, so this flag tells a user's pick
                // apart from the callback the spinner fires when its adapter is set or it is laid
                // out.
                isPromoteActive = true
                return false
            }
        })

        timeReportSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                // The history load needs a kost id; until propertyKost is set a user selection
                // only clears the flag and loads nothing.
                if (isPromoteActive && propertyKost != null) {
                    selectedKostId = propertyKost!!.id.toString()
                    // The spinner position itself is sent as the period argument, so position 0 of
                    // time_report goes as "0"; reordering that array changes what is requested.
                    adsCount = i
                    controller.historyKostLoader(adsCount.toString(), selectedKostId)
                    showLoading()
                }

                // Cleared after every selection, whether or not it loaded, so a later programmatic
                // selection cannot reuse an earlier touch.
                isPromoteActive = false
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
                isPromoteActive = false
            }
        }
    }

    private fun setupEditPropertySlide() {
        editPropertySlide = SlideUpBuilder(rl_slide_edit_property)
                .withListeners(object : SlideUp.Listener.Events {
                    override fun onSlide(percent: Float) {
                        // percent runs from 0 to 100, so the backdrop fades as the panel moves,
                        // for example 1 - 40/100 = 0.6 alpha at 40.
                        editPropertyBackgroundView.alpha = 1 - percent / 100
                    }

                    override fun onVisibilityChanged(visibility: Int) {}
                })
                .withStartGravity(Gravity.BOTTOM)
                .withGesturesEnabled(false)
                .withStartState(SlideUp.State.HIDDEN)
                .build()
    }

    private fun setupClickListeners() {
        premiumOnButton.setOnClickListener { showDialogView() }
        premiumOffButton.setOnClickListener { showDialogView() }
        promoOwnerButton.setOnClickListener { openPromoPage() }
        closeSettingPropertyImageView.setOnClickListener { onBackPressed() }
        askCustomerServiceTextView.setOnClickListener(AskCustomerServiceClickListener(this))
    }

    override fun onBackPressed() {
        // An open edit slide is closed first and consumes the back press, so the activity is not
        // left with the panel showing. editPropertySlide is built in afterViews, so this assumes
        // afterViews has already run.
        if (editPropertySlide!!.isVisible) {
            editPropertySlide!!.hide()
            return
        }

        // When backReturnsResult is set, back reports RESULT_OK to the caller instead of the
        // default cancelled result.
        if (backReturnsResult) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Every path that closes the activity passes through here, including the back handling
        // above, so RESULT_OK is set in one place whenever finishWithResult is true.
        if (finishWithResult) {
            setResult(Activity.RESULT_OK)
        }

        super.finish()
    }

    override fun onResume() {
        // The adapter exists only when the page was opened from the owner dashboard; otherwise
        // there is nothing to register.
        propertyActiveAdapter?.let {
            // Registered only while resumed and unregistered in onPause, so events that arrive
            // while the page is in the background are not delivered to the list.
            EventBus.getDefault().register(it)
        }

        super.onResume()
    }

    override fun onPause() {
        propertyActiveAdapter?.let {
            EventBus.getDefault().unregister(it)
        }

        super.onPause()
    }

    override fun onDestroy() {
        // The countdown is stopped before the activity is destroyed, so it does not keep running
        // for a screen that is gone.
        ownerPresenter?.stopCountdown()
        super.onDestroy()
    }

    override fun showLoading() {
        // Unverified owners get the full-background loading view; every other status, including
        // null or empty, gets the property-area loader.
        if (!ownerStatus.isNullOrEmpty() && ownerStatus == "unverified")
            loadingBackgroundView.visibility = View.VISIBLE
        else
            loadingOwnerPropertyView.visibility = View.VISIBLE
    }

    companion object {
        const val OWNER_STATISTIC_PAGE = "Owner Statistic"

        val dialogTag: String = OwnerStatisticActivity::class.java.simpleName
        const val KEY_PROPERTY_ID = "property_id"
        const val KEY_PROPERTY_SOURCE = "property_source"
        const val KEY_IS_FROM_STATISTIC = "key_is_from_statistic"
        const val LIST_SURVEY_ROOM = "list_survey_room"
        const val KEYWORD_ID_PROPERTY_KOST = 0
        private var keyPropertyName = "property_name"
        private var keyPropertyCount = "property_count"
        private var keyPropertyTypeStatistic = "key_property_type_statistic"
        private var keyPropertyStatus = "key_property_status"
        private var keyPropertyEdit = "property_edit"
        private var KEY_SHOW_PHOTO = "edit_photo_only"
        private var keyListCallRoom = "list_call_room"
        private var keyListReviewsRoom = "list_reviews_room"
        private var keyListChatRoom = "list_chat_room"
        private var keyConfirmPinnedRoom = "confirm_pinned_room"
        private var keyOwnerDialogConfirmValueView = "value_view_room"
        /**
         * Request codes 111 and 112 need to stay different from each other and from
         * KEY_CREATE_PROMO (12) so results can be told apart.
         */
        private const val requestCodeOne = 111
        private const val requestCodeTwo = 112
        private var noValue = 10
        private var elevenValue = 11
        private var KEY_APARTMENT_ID = "key_id_property_apartment"
        private var KEY_ROOM_TITLE = "key_pop_ads_type_room_title"
        private var KEY_PAY_FOR = "key_pop_ads_type_last_pay_for"
        private var KEY_ADS_LIST = "key_pop_ads_type_pay_entity"
        private var KEY_DIRECT_ALLOCATE = "key_pop_ads_direct_pinned_entity"
        private var KEY_PAYMENT_CONFIRMED = "key_is_showed_pay_for_dialog"
        private const val keyReEnablePinnedProperty = "key_re_enable_pinned_property"
        private var keyIsOwnerPremium = "key_is_owner_premium"
        const val KEY_CREATE_PROMO = 12
        private var keyResource = "key_resource_property"
        const val KEY_OWNER_UPDATE_VIEW_PROPERTY = "update_view_room_premium"
    }
}
