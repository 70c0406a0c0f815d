/*
 * Shows one owner property, either a kost or an apartment, with its approval status, membership
 * balance, promotion switch and report history, and lets the owner edit, delete, promote or buy
 * balance for it. afterViews reads the launch extras, builds the room-status presenter and the
 * controller, and starts loading with controller.onStart. Replies arrive as EventBus events whose
 * request codes pick a handler; the handler stores kostData and membership and calls
 * refreshOwnerData to redraw. The presenter answers through the status* callbacks, and
 * showOwnerStatistics fills the promotion block for verified rooms. Dialogs and child screens
 * report back through Bundle events or onActivityResult request codes, and most of those paths end
 * in another controller.onStart. kostData, membership, confirmArgs and currentStatus are shared by
 * many methods, and several of them read kostData or membership with !!, so a response must have
 * set them first.
 */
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
import android.graphics.Color
import android.util.Log
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.dialogs.AlertVerifOwnerDialog
import com.weldelin.dabang.entities.OwnerPinnedRoomEntity
import com.weldelin.dabang.entities.OwnerSurveyEntity
import com.weldelin.dabang.entities.OwnerVerificationStoreEntity
import com.weldelin.dabang.entities.PopoverEntity
import com.weldelin.dabang.entities.UpdateRoomEntity
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.dabang.network.responses.OwnerKostResponse
import com.weldelin.dabang.ui.activities.PremiumTransactionDetailActivity
import com.makeramen.roundedimageview.RoundedImageView
import org.greenrobot.eventbus.Subscribe
import android.content.IntentFilter
import android.text.Html
import androidx.core.view.isVisible
import com.weldelin.dabang.dialogs.OwnerVerificationDialog
import com.weldelin.dabang.helper.LogHelper
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.helper.extensions.setVisible
import com.weldelin.dabang.network.responses.DeleteOwnerKostResponse
import com.weldelin.dabang.network.responses.OwnerPinnedRoomResponse
import com.weldelin.dabang.network.responses.UpdateAvailablePriceResponse
import com.weldelin.dabang.network.responses.VerificationOwnerCodeResponse
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.responses.ErrorResponse
import com.weldelin.template.network.responses.StatusResponse
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnSuccessListener
import java.util.ArrayList
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable
import com.weldelin.dabang.helper.extensions.convertFromHtml
import com.weldelin.dabang.dialogs.BalanceWarningDialog
import com.weldelin.dabang.helper.extensions.showToast
import com.weldelin.dabang.dialogs.UpdatePricePropertyDialog
import com.weldelin.dabang.helper.extensions.showAlert
import com.tapadoo.alerter.Alerter
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import android.content.Context
import androidx.appcompat.widget.AppCompatSpinner
import com.weldelin.dabang.helper.GifImageView
import com.weldelin.dabang.views.StatusListKostView
import java.util.Random

class OwnerStatisticActivity : GITActivity(), RoomStatusView, OwnerCountdownView, LoadingBehaviour {

    /**
     * Holds the history intent that goListSurvey builds and startHistoryActivity fills. This
     * private property hides the Activity intent property inside this class, which is why
     * afterViews reads the launch extras through getIntent() instead.
     */
    private var intent: Intent? = null

    /**
     * Read from the "property_id" extra and handed to the controller. It stays 0 when the extra is
     * absent, because Bundle.getInt defaults to 0.
     */
    private var propertyId = 0
    /**
     * Starts as the keyPropertyCount extra and is overwritten with response.total by every
     * successful list reply. refreshPromoteViews treats the value 1 differently from all other
     * values.
     */
    private var promoteMode = 0
    /**
     * Position the user last picked in the time spinner; it is sent as a string to
     * historyKostLoader. For example, picking the third entry sends "2".
     */
    private var adsCount = 0

    /**
     * Read from the "property_source" extra. loadPropertiesOnStart builds the property list only
     * when this name contains the dashboard activity's simple name.
     */
    private var previousActivityName: String? = null

    // Set when the user touches the time spinner, so only user selections reload the history
    private var isPromoteActive = false

    /**
     * Built in afterViews. Because it is lateinit, any use before afterViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: OwnerPropertyController
    /**
     * Stays null unless loadPropertiesOnStart builds the list. onResume and onPause register it on
     * EventBus only when it is non-null.
     */
    private var propertyActiveAdapter: OwnerPropertyAdapter? = null

    private var historyOwnerCallEnabled = false
    /**
     * Id of the shown kost as a string. It is filled just before a history reload.
     */
    private var selectedKostId: String? = null

    private var ownerPresenter: OwnerPresenterImpl? = null
    /**
     * The last SaldoConfirmDialog created by showBalanceUpdate or showConfirmPulsa. A successful
     * pinned-room reply dismisses it if it is still added.
     */
    private var saldoConfirmDialog: SaldoConfirmDialog? = null

    /**
     * Set after a child screen or event reports a change: result codes 98, 50 and 61, or the
     * key_result_property event. The back button then finishes with RESULT_OK instead of the
     * default back behaviour.
     */
    private var backReturnsResult = false
    /**
     * Set by a successful pinned-room reply. finish() then reports RESULT_OK on every finishing
     * path, not only on back.
     */
    private var finishWithResult = false
    /**
     * Comes from the extra that newIntent writes as isPropertyKost. When true, refreshOwnerData
     * draws the kost card and header; when false, it draws the apartment block.
     */
    private var hideMainApartment = false
    /**
     * Set by showUpdateView and cleared once a pinned room is sent. While it is set,
     * showConfirmPulsa skips the popup_on confirmation and goes straight to the balance dialogs.
     */
    private var isEditFlagSet = false

    /**
     * The three guide views that startTutorial chains together: state, then balance, then pinned.
     */
    private var stateGuideView: GuideView? = null
    private var guideAllocation: GuideView? = null
    private var guidePinned: GuideView? = null

    /**
     * Set when the tutorial's first guide sends a pinned room. The successful pinned reply then
     * shows balanceGuideView and clears this flag.
     */
    private var isTutorialAction = false

    private lateinit var roomStatusPresenter: RoomStatusPresenterImpl

    /**
     * Read-only alias of kostData used by the spinner listener.
     */
    private val propertyKost: OwnerDataKostEntity? get() = kostData

    /**
     * Holds noValue after a list reply and elevenValue after a single-kost reply. refreshOwnerData
     * stops after the header and promo section when it equals noValue.
     */
    private var currentStatus = 0

    private var surveyDialog: OwnerSurveyDialog? = null

    private var ownerMembership: OwnerMembershipEntity? = null
    private var membershipStatus: String? = null
    private var ownerStatus: String? = null

    /**
     * Ads price options taken from a reply's popup. showPopAdsType refuses to open when this is
     * null or empty.
     */
    private var adsPayList: ArrayList<AdsPayEntity>? = null
    /**
     * popupAllocated of the shown room. When it is set, refreshPromoteViews in promoteMode 1 uses
     * membership.totalCanViews.
     */
    private var directAllocatePopup: DirectAllocatePopupEntity? = null
    private var adsPriceDialog: AdsPriceDialog? = null

    private var confirmDialogBuilder: AlertDialog.Builder? = null
    /**
     * Reused by every deleteKost call. Each call sets the title, message and both buttons again
     * before creating a new dialog.
     */
    private var alertBuilder: AlertDialog.Builder? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Built hidden, with gestures off, so only show() and hide() move it. onBackPressed reads it
     * with !!, so it must be built before back is pressed.
     */
    private var editPropertySlide: SlideUp? = null

    private var smsBroadcastReceivers: SmsBroadcastReceivers? = null

    /**
     * The cast throws ClassCastException unless the application object is of this class. Being
     * lazy, it runs on first use, not at construction.
     */
    private val dabangApp by lazy {
        application as DabangApp
    }

    private val glideImageLoader by lazy {
        GlideImageLoader(this)
    }

    /**
     * Bundle shared by showConfirmPulsa and showBalanceUpdate. It carries the
     * KEY_PAYMENT_CONFIRMED toggle, the total views and the room. It is cleared by the
     * cancel-price-type event and after a successful pin.
     */
    private var confirmArgs: Bundle? = null

    /**
     * Arguments built by showPopAdsType for AdsPriceDialog. They are cleared together with
     * confirmArgs.
     */
    private var adsArguments: Bundle? = null

    private val remoteConfig = RemoteConfig

    /**
     * The property being shown. It is replaced by each reply and by the confirm bundle events, and
     * many handlers read it with !!.
     */
    private var kostData: OwnerDataKostEntity? = null
    /**
     * Membership from the last reply. updateStatusView, applyKostStatus, buySaldoOwner and the
     * balance dialogs read it.
     */
    private var membership: OwnerMembershipEntity? = null
    /**
     * Receiver registered by startSmsRetriever2, or null when none is registered. stopSmsRetriever
     * unregisters it and sets it back to null.
     */
    private var smsReceiver: SmsBroadcastReceivers? = null
    /**
     * Built by startTutorial. It is shown after a tutorial-driven pin succeeds.
     */
    private var balanceGuideView: GuideView? = null
    private var promoteStatus: String? = null
    private val propertyAdapter: OwnerPropertyAdapter? get() = propertyActiveAdapter
    private val slideUp: SlideUp? get() = editPropertySlide
    /**
     * Lazy handle on the same application object. getApp and the analytics calls go through it.
     */
    private val trackerLazy = lazy { dabangApp }
    private val imageLoaderLazy = lazy { GlideImageLoader(this) }

    /**
     * Runs once the layout exists. Extras are read first because setupActionBar checks ownerStatus
     * and the controller needs propertyId and hideMainApartment. The presenter and controller are
     * built before loadPropertiesOnStart calls controller.onStart, and the spinner listener needs
     * the controller too.
     */
    override fun afterViews() {
        readIntentExtras(getIntent())
        setupActionBar()

        // Window.setNavigationBarColor and setStatusBarColor exist only from API 21, so older
        // devices keep their theme colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        }

        // The presenter calls back into the status* methods of this activity from
        // refreshOwnerData.
        roomStatusPresenter = RoomStatusPresenterImpl(this, RoomStatusInteractorImpl())

        controller = OwnerPropertyController(dabangApp, propertyId, hideMainApartment)

        // Reads the remote flag once per screen start.
        historyOwnerCallEnabled = remoteConfig.getBoolean("history_owner_call_enable")

        criticalGifImageView.setGifImageResource(R.drawable.ad_view)

        // Shows loading last, after the first load has been requested. dismissLoading in the reply
        // handlers hides it again.
        setupInitialVisibility()
        loadPropertiesOnStart()
        setupTimeReportSpinner()
        setupEditPropertySlide()
        setupClickListeners()
        showLoading()
    }

    /**
     * Hides the apartment block for kost screens and hides the love icon and the update item.
     * showOwnerStatistics later makes the update item visible again.
     */
    private fun setupInitialVisibility() {
        mainApartmentView.visibility = if (hideMainApartment) View.GONE else View.VISIBLE
        loveImageView.visibility = View.GONE
        itemOwnerUpdate.visibility = View.GONE
    }

    /**
     * Builds and loads the property list only when the screen was opened from the dashboard. The
     * controller is started in either case.
     */
    private fun loadPropertiesOnStart() {
        if (previousActivityName != null && previousActivityName!!.contains(DashboardOwnerActivity::class.simpleName.toString())) {
            setupPropertyRecycler()
            propertyActiveAdapter?.setPropertyType("active_property", "")
            propertyActiveAdapter?.clearAndLoad()
        }

        controller.onStart()
    }

    /**
     * Swaps the scroll view for the RecyclerView and fills it with active properties. The divider
     * drawable is applied only when the resource resolves.
     */
    private fun setupPropertyRecycler() {
        propertyActiveAdapter = OwnerPropertyAdapter(applicationContext, javaClass.simpleName, this)
        val dividerItemDecoration = DividerItemDecoration(applicationContext, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(applicationContext, R.drawable.bg_grey_one_height_20)

        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable)
        }

        val propertyLinearLayoutManager = LinearLayoutManager(applicationContext)
        ownerPropertyScrollView.visibility = View.GONE
        activePropertyRecyclerView.visibility = View.VISIBLE

        // setHasFixedSize tells RecyclerView that item changes never resize the list itself, which
        // lets it skip a relayout.
        activePropertyRecyclerView.setHasFixedSize(true)
        activePropertyRecyclerView.addItemDecoration(dividerItemDecoration)
        activePropertyRecyclerView.layoutManager = propertyLinearLayoutManager
        activePropertyRecyclerView.adapter = propertyActiveAdapter
    }

    /**
     * Fills the time spinner from the time_report array. Its listener reloads history only for
     * selections the user made by touch.
     */
    private fun setupTimeReportSpinner() {
        val timeReport = resources.getStringArray(R.array.time_report)
        val timeStatisticSpinnerAdapter = ArrayAdapter(this, R.layout.item_spinner_default, timeReport)

        timeStatisticSpinnerAdapter.setDropDownViewResource(com.weldelin.dabang.R.layout.support_simple_spinner_dropdown_item)
        timeReportSpinner.adapter = timeStatisticSpinnerAdapter

        // Returning false lets the spinner still consume the touch and open its dropdown after the
        // flag is set.
        timeReportSpinner.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                isPromoteActive = true
                return false
            }
        })

        // onItemSelected also fires when the adapter is first set and when refreshOwnerData calls
        // setSelection. The touch flag filters those calls out, so only user picks reach the
        // controller.
        timeReportSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                // For example, a touched pick of position 2 with kost id 15 calls
                // historyKostLoader("2", "15") and shows loading.
                if (isPromoteActive && propertyKost != null) {
                    selectedKostId = propertyKost!!.id.toString()
                    adsCount = i
                    controller.historyKostLoader(adsCount.toString(), selectedKostId)
                    showLoading()
                }

                // Cleared after every selection, so the next programmatic setSelection does not
                // trigger a reload.
                isPromoteActive = false
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
                isPromoteActive = false
            }
        }
    }

    /**
     * The background fades with the slide position: percent 0 gives alpha 1, 40 gives 0.6 and 100
     * gives 0.
     */
    private fun setupEditPropertySlide() {
        editPropertySlide = SlideUpBuilder(rl_slide_edit_property)
                .withListeners(object : SlideUp.Listener.Events {
                    override fun onSlide(percent: Float) {
                        editPropertyBackgroundView.alpha = 1 - percent / 100
                    }

                    override fun onVisibilityChanged(visibility: Int) {}
                })
                .withStartGravity(Gravity.BOTTOM)
                .withGesturesEnabled(false)
                .withStartState(SlideUp.State.HIDDEN)
                .build()
    }

    /**
     * Both premium buttons call showDialogView. Which dialog opens depends on
     * kostData.statusPromote, not on which button was pressed.
     */
    private fun setupClickListeners() {
        premiumOnButton.setOnClickListener { showDialogView() }
        premiumOffButton.setOnClickListener { showDialogView() }
        promoOwnerButton.setOnClickListener { openPromoPage() }
        closeSettingPropertyImageView.setOnClickListener { onBackPressed() }
        askCustomerServiceTextView.setOnClickListener(MamiHelpClickListener(this))
    }

    /**
     * A visible edit slide is closed first and the activity stays open. Otherwise back finishes
     * with RESULT_OK when a change was reported, or falls back to the default behaviour.
     */
    override fun onBackPressed() {
        if (editPropertySlide!!.isVisible) {
            editPropertySlide!!.hide()
            return
        }

        if (backReturnsResult) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Covers every finish, including the one in onBackPressed and the one after a delete, so a pin
     * made earlier is always reported.
     */
    override fun finish() {
        if (finishWithResult) {
            setResult(Activity.RESULT_OK)
        }

        super.finish()
    }

    /**
     * Registers the list adapter before super.onResume, and onPause unregisters it, so the adapter
     * receives events only while the screen is in the foreground.
     */
    override fun onResume() {
        propertyActiveAdapter?.let {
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

    /**
     * Stops the countdown and unregisters any pending SMS receiver before the activity goes away.
     */
    override fun onDestroy() {
        ownerPresenter?.stopCountdown()
        stopSmsRetriever()
        super.onDestroy()
    }

    /**
     * Owners whose launch status is "unverified" get the background loading view; all others get
     * the property loading view.
     */
    override fun showLoading() {
        if (!ownerStatus.isNullOrEmpty() && ownerStatus == "unverified")
            loadingBackgroundView.visibility = View.VISIBLE
        else
            loadingOwnerPropertyView.visibility = View.VISIBLE
    }

    /**
     * Hides both loading views whichever one was shown. Each call looks the views up by id again.
     */
    override fun dismissLoading() {
        findViewById<RelativeLayout>(R.id.loadingOwnerPropertyView)
                .visibility = View.GONE

        findViewById<RelativeLayout>(R.id.loadingBackgroundView)
                .visibility = View.GONE
    }

    /**
     * Routes child-screen results by the codes this class starts them with: 97 from
     * showChoosePackage, 98 from showBuyPackage and the 97 success path, 50 from buySaldoOwner, 12
     * from openPromoPage, and 61 from the edit and photo forms. Code 55, from the history screen,
     * has no branch here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            97 -> {

                when {
                    // Sukses
                    resultCode == Activity.RESULT_OK -> {
                        // On RESULT_OK the data intent is read without a null check. The
                        // "success_buy_package" extra chains straight into the transaction detail
                        // screen under code 98; without it the screen simply reloads.
                        if (data!!.hasExtra("success_buy_package")) {
                            Toast.makeText(this, "Silahkan Konfirmasi Pembayaran Anda Terlebih Dahulu", Toast.LENGTH_SHORT).show()
                            startActivityForResult(Intent(this, PremiumTransactionDetailActivity::class.java), 98)
                            overridePendingTransition(R.anim.fly_in_up, R.anim.stay)

                        } else {
                            controller.onStart()
                            showLoading()
                        }
                    }

                    // Gagal
                    resultCode == Activity.RESULT_CANCELED -> {
                        // A cancelled package screen still reloads when it reports a chosen
                        // package or a purchase, but without showing loading.
                        if (data != null && data.hasExtra("succeed_choose_package") &&
                                data.getBooleanExtra("succeed_choose_package", false)) {
                            controller.onStart();

                        } else if (data != null && data.hasExtra("success_buy_package")) {
                            controller.onStart()
                        }
                    }
                }
            }

            // Code 98 reloads whatever result code comes back, and marks the screen so that back
            // reports RESULT_OK.
            98 -> {
                backReturnsResult = true
                Toast.makeText(this, "Reload Paket Owner...", Toast.LENGTH_SHORT).show()
                controller.onStart()
            }

            50 -> {

                if (resultCode == Activity.RESULT_OK) {
                    backReturnsResult = true
                    Toast.makeText(this, "Reload Akun Owner", Toast.LENGTH_SHORT).show()
                    controller.onStart()
                }
            }
            // Marks the room as promoted locally only; nothing is reloaded.
            12 -> {
                if (resultCode == Activity.RESULT_OK)
                    kostData?.promotion = true
            }

            // After an edit-form success the slide is hidden and the data reloaded, so the status
            // and buttons match the edited room.
            61 -> {

                if (resultCode == Activity.RESULT_OK) {
                    backReturnsResult = true
                    slideUp?.hide()
                    showLoading()
                    controller.onStart()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Dispatches Bundle events by key. The when takes the first branch that matches, so a bundle
     * holding both "update_view_room_premium" and "owner_confirm_room_premium" goes to
     * showUpdateView and never reaches showDialogView.
     */
    @Subscribe
    override fun onEvent(bundle: Bundle) {

        Log.i(described, "onEvent: Bundle Hello Property $bundle")

        when {
            bundle.containsKey("cancel_add_saldo") && bundle.getBoolean("cancel_add_saldo") -> {

                buySaldoOwner()
            }

            bundle.containsKey("update_view_room_premium") -> {

                // kostData is replaced by the parcel under "owner_confirm_room_premium". It
                // becomes null when the bundle lacks that key.
                if (kostData != null) {
                    kostData = OwnerDataKostEntity()
                }

                kostData = bundle.getParcelable("owner_confirm_room_premium")
                showUpdateView()
            }

            bundle.containsKey("owner_confirm_room_premium") &&
                    bundle.getParcelable<OwnerDataKostEntity>("owner_confirm_room_premium") != null -> {

                if (kostData != null) {
                    kostData = OwnerDataKostEntity()
                }
                kostData = bundle.getParcelable("owner_confirm_room_premium")
                showDialogView()
            }

            // The view count arrives as a string and is parsed with toInt, which throws
            // NumberFormatException on non-numeric text. A null value skips the whole branch.
            bundle.containsKey(keyConfirmPinnedRoom) -> {

                bundle.getString(keyOwnerDialogConfirmValueView)?.let {

                    val toast = Toast.makeText(this, "Loading Promoted Room...", Toast.LENGTH_SHORT)
                    toast.show()
                    // Sends the parsed count with status 1 and clears the edit flag, so the next
                    // confirmation shows the on-popup again.
                    sendPinnedRoom(it.toInt(), 1)
                    isEditFlagSet = false
                }
            }

            // Opens a progress dialog that the UpdateAvailablePriceResponse handler dismisses.
            bundle.containsKey("value_update_room") &&
                    bundle.getParcelable<UpdateRoomEntity>("value_update_room") != null -> {

                val data = bundle.getParcelable<UpdateRoomEntity>("value_update_room")
                showProgressDialog("Updating...Please wait...")
                // room_kost must hold a decimal integer string. A missing key becomes "" and toInt
                // then throws NumberFormatException.
                controller.updateCountKost(data, (bundle.getString("room_kost") ?: "").toInt())
            }

            // Same reload as result code 61: mark the result, hide the slide, show loading and
            // restart the controller.
            bundle.containsKey("key_result_property") && bundle.getInt("key_result_property") == 1 -> {

                backReturnsResult = true

                slideUp!!.hide()
                showLoading()
                controller.onStart()
            }

            // Builds an update_room survey entry from the room count and the current kost id,
            // closes a survey dialog that is still showing, and submits the entry with the false
            // flag.
            bundle.containsKey("key_value_owner_survey_available") -> {

                val room = (bundle.getString("key_value_owner_survey_available") ?: "").toInt()

                // Survey.
                val involved = OwnerSurveyEntity().OwnerUpdateRoom()
                involved.let {

                    it.setRoomCount(room)
                    it.setRoomId(kostData!!.id!!)
                    it.setDataFor("update_room")
                }

                // Dismisses the dialog only when it is both visible and added, so calling this
                // after it has closed does nothing.
                surveyDialog?.let {

                    if (it.isVisible && it.isAdded) {

                        surveyDialog!!.dismiss()
                    }
                }

                controller.ownerSurveyAvailable(involved, false)
                showLoading()
            }

            // When both flags are true, click wins over chat. When neither is true, payFor keeps
            // its old value before submitPinnedRoom runs.
            bundle.containsKey("key_pay_for_click") -> {

                val click = bundle.getBoolean("key_pay_for_click")
                val chat = bundle.getBoolean("key_pay_for_chat")

                if (click) {
                    kostData!!.payFor = "click"
                } else if (chat) {
                    kostData!!.payFor = "chat"
                }
                submitPinnedRoom()
            }

            // Dropping the three fields means the next confirmation builds fresh arguments and a
            // fresh ads dialog.
            bundle.containsKey("key_is_cancel_price_type") &&
                    bundle.getBoolean("key_is_cancel_price_type") -> {

                confirmArgs = null
                adsArguments = null
                adsPriceDialog = null
            }

            // Action 10 opens the balance purchase, 11 opens the balance confirmation, and any
            // other value closes the ads price dialog.
            bundle.containsKey("key_balance_warning_action") -> {

                when (bundle.getInt("key_balance_warning_action")) {

                    10 -> {

                        buySaldoOwner()
                    }

                    11 -> {

                        showBalanceUpdate()
                    }

                    else -> {
                        Log.i(described, "onEvent: Dismiss...")
                        dismissAdsPriceDialog()
                    }
                }
            }

            // Wraps the typed code in a store entity and sends it. The reply is handled by
            // onEvent(VerificationOwnerCodeResponse).
            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE) &&
                    bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE) != null -> {

                val code = bundle.getString(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE)
                val form = OwnerVerificationStoreEntity().apply {
                    this.code = code
                }

                controller.sendVerificationCodeOwner(form)
                showLoading()
            }

            // Posts a loading flag for the verification dialog before asking the controller to
            // send a new code.
            bundle.containsKey(AlertVerifOwnerDialog.KEY_VERIFICATION_NEED_CODE) &&
                    bundle.getBoolean(AlertVerifOwnerDialog.KEY_VERIFICATION_NEED_CODE) -> {

                Bundle().apply {
                    putBoolean(AlertVerifOwnerDialog.KEY_VERIFICATION_CODE_LOADING, true)
                }.also { EventBus.getDefault().post(it) }

                controller.sendVerificationOwner()
            }
        }
    }

    /**
     * songId falls back to 0 when no kost is loaded, and payFor falls back to "click". Only
     * onEvent(OwnerPinnedRoomResponse) acts on the reply, and only for request code 75.
     */
    private fun sendPinnedRoom(views: Int?, status: Int) {

        val entity = OwnerPinnedRoomEntity()

        entity.songId = kostData?.id ?: 0
        entity.payFor = kostData?.payFor ?: "click"
        entity.views = views
        entity.status = status

        showLoading()

        controller.pinnedRoomSender(entity)
    }

    /**
     * Handles the property list reply (code 95). Failed or other-coded replies only hide the
     * loading views.
     */
    @Subscribe
    fun onEvent(response: OwnerKostResponse) {

        if (response.requestCode == 95 && response.isStatus) {

            // A total of 0 shows the empty view, hides loading and returns before the data
            // refresh.
            if (response.total != null && response.total!!.toInt() == 0) {

                findViewById<RelativeLayout>(R.id.emptyPropertyView).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.activePropertyRecyclerView).visibility = View.GONE

                dismissLoading()
                return
            }

            // Keeps the previous ads options when the reply's popup is null or empty.
            if (!response.popup.isNullOrEmpty()) {

                adsPayList = response.popup as ArrayList<AdsPayEntity>
            }

            val data = response.rooms

            // Every room with an allocation popup overwrites kostData, so the last such room in
            // the list wins. When no room has one, kostData keeps its previous value.
            data?.filter { it.popupAllocated != null }
                    ?.forEach {
                        kostData = it
                        directAllocatePopup = it.popupAllocated
                    }

            // Marks a list load, so refreshOwnerData stops after the header and promo section.
            currentStatus = noValue
            membership = response.membership

            // A null total gives 0. For example, a total of 1 later sends refreshPromoteViews down
            // its promoteMode 1 branches.
            promoteMode = response.total ?: 0

            refreshOwnerData()
        }

        // Runs for every reply of this type, including failed ones and those with other codes.
        dismissLoading()
    }

    /**
     * Handles the single-kost reply (code 57). The room must be non-null, because popupAllocated
     * is read through kostData!!.
     */
    @Subscribe
    fun onEvent(response: OwnerDataKostResponse) {

        if (response.requestCode == 57 && response.isStatus) {

            kostData = response.room
            membership = response.membership

            if (response.popup != null && response.popup.isNotEmpty()) {

                adsPayList = response.popup as ArrayList<AdsPayEntity>
            }

            if (kostData!!.popupAllocated != null) {

                directAllocatePopup = kostData!!.popupAllocated
            }

            // Marks a full load, so refreshOwnerData goes on to the membership, buttons and
            // spinner sections.
            currentStatus = elevenValue

            refreshOwnerData()

            // Starts the guided tutorial only when the room asks for a popover and sends its
            // entries.
            if (response.room?.detailPopover == true && response.room?.detailPopoverData != null) {

                val data = response.room?.detailPopoverData ?: ArrayList<PopoverEntity>()
                startTutorial(data)
            }
        }

        dismissLoading()
    }

    /**
     * Fills the kost header image, gender label and title. Gender "0", "1" and "2" take their text
     * and colour from remote config; any other value leaves the label unchanged.
     */
    private fun bindKostHeader(kostData: OwnerDataKostEntity) {

        LogHelper.d("Default kost information ...")

        imageLoader.loadImageUrl(findViewById<RoundedImageView>(R.id.ownerKostImageView), kostData.photoUrl?.medium
                ?: "")

        // Color.parseColor throws IllegalArgumentException when the remote colour string cannot be
        // parsed.
        kostData.gender?.also {

            when (it) {
                "0" -> {
                    findViewById<TextView>(R.id.ownerKostGenderTextView).text = "Kost ${remoteConfig.getString("item_room_gender_unisex_text")}"
                    findViewById<TextView>(R.id.ownerKostGenderTextView).setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_unisex_bgcolor")))
                }

                "1" -> {
                    findViewById<TextView>(R.id.ownerKostGenderTextView).text = "Kost ${remoteConfig.getString("item_room_gender_male_text")}"
                    findViewById<TextView>(R.id.ownerKostGenderTextView).setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_male_bgcolor")))
                }

                "2" -> {
                    findViewById<TextView>(R.id.ownerKostGenderTextView).text = "Kost ${remoteConfig.getString("item_room_gender_female_text")}"
                    findViewById<TextView>(R.id.ownerKostGenderTextView).setTextColor(Color.parseColor(remoteConfig.getString("item_room_gender_female_bgcolor")))
                }
            }
        }


        findViewById<TextView>(R.id.kostNameTextView).text = kostData.roomTitle
    }

    /**
     * Handles the room-count update (code 60) started by the value_update_room event. The progress
     * dialog is dismissed whether or not the update succeeded.
     */
    @Subscribe
    fun onEvent(response: UpdateAvailablePriceResponse) {
        if (response.requestCode != 60) {
            return
        }
        dismissProgressDialog()
        if (response.isStatus) {
            slideUp!!.hide()
            controller.onStart()
            // A success with showSurvey true opens the survey dialog; without it, a toast is shown
            // and loading restarts while the controller reloads.
            if (response.showSurvey == true) {
                showSurveyDialog()
            } else {
                Toast.makeText(this, "Sukses Update Property ", Toast.LENGTH_SHORT).show()
                showLoading()
            }
        } else {
            Toast.makeText(
                this,
                "Update jumlah kamar kosong gagal, server error.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handles the delete reply (code 59). On success the activity finishes with RESULT_OK; the
     * message is toasted only when isDeleted is 0.
     */
    @Subscribe
    fun onEvent(response: DeleteOwnerKostResponse) {
        if (response.requestCode != 59) {
            return
        }
        if (response.isStatus) {
            if (response.isDeleted == 0) {
            Toast.makeText(this, "${response.meta.message}", Toast.LENGTH_SHORT).show()

            }
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            Toast.makeText(this, "${response.meta.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only code 304 hides loading and shows the server message; all other codes are ignored.
     */
    @Subscribe
    fun onEvent(response: StatusResponse) {
        if (response.requestCode != 304) return

        dismissLoading()
        Toast.makeText(this, response.meta.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Lets the base class handle the error first, then offers a reload for codes 57 and 95.
     */
    @Subscribe
    override fun onEvent(response: ErrorResponse) {
        super.onEvent(response)
        showConnectionErrorDialog(response.requestCode)
    }

    /**
     * Handles the pin or unpin reply (code 75). Any success makes finish report RESULT_OK; a
     * pinned result also reloads, through the list adapter when the list is visible and through
     * the controller otherwise.
     */
    @Subscribe
    fun onEvent(response: OwnerPinnedRoomResponse) {
        if (response.requestCode != 75) {
            return
        }
        dismissLoading()
        if (response.isStatus) {
            Toast.makeText(this, "" + response.message, Toast.LENGTH_SHORT).show()
            finishWithResult = true
            if (response.isPinned) {
                isEditFlagSet = false
                if (activePropertyRecyclerView.visibility == View.VISIBLE) {
                    propertyAdapter!!.clearAndLoad()
                } else {
                    showLoading()
                    controller.onStart()
                }
                // Setting confirmArgs to null and then copying it leaves both argument bundles
                // null, so the next confirmation starts fresh.
                confirmArgs = null
                adsArguments = confirmArgs
                dabangApp.sessionManager.isOwnerEverPinned = true
            }
            dismissAdsPriceDialog()
            // Closes the ads and balance dialogs after every success, whether the room was pinned
            // or unpinned.
            if (saldoConfirmDialog != null && saldoConfirmDialog!!.isAdded) {
                saldoConfirmDialog!!.dismiss()
            }
            // Continues the tutorial: the pin sent by the first guide leads to the balance guide
            // here.
            if (isTutorialAction) {
                balanceGuideView!!.show()
                isTutorialAction = false
            }
        } else {
            Toast.makeText(this, "Gagal Set View Property Premium", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only one receiver is kept: any previous one is unregistered first. The new receiver is
     * registered at once, while its listener is attached only after the SMS Retriever task reports
     * success.
     */
    private fun startSmsRetriever2() {
        stopSmsRetriever()
        smsReceiver = SmsBroadcastReceivers()
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener(object: OnSuccessListener<Void>{
            override fun onSuccess(p0: Void?) {
                LogHelper.log("READ SMS START SUCCESS")
                smsReceiver?.injectListener(object: SmsBroadcastReceivers.SMSListener{
                    // A received code is posted on EventBus, and the receiver is unregistered so
                    // it handles at most one message.
                    override fun onSMSReceived(otp: String) {
                        LogHelper.log("onSMSReceived")
                        postOtpEvent(otp)
                        stopSmsRetriever()
                    }

                    override fun onTimeOut() {
                        LogHelper.log("READ SMS TIMEOUT")
                        stopSmsRetriever()
                    }

                })
            }
        }).addOnFailureListener { it.printStackTrace() }

        // Registers for SmsRetriever.SMS_RETRIEVED_ACTION, the broadcast the Play services SMS
        // Retriever sends.
        registerReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    /**
     * Puts the code under the verification dialog's SMS key and posts it on EventBus.
     */
    private fun postOtpEvent(otp: String) {
        val bundle = Bundle()
        bundle.putString(AlertVerifOwnerDialog.KEY_CODE_VERIFICATION_SMS, otp)
        EventBus.getDefault().post(bundle)
    }

    /**
     * The null check makes repeated calls harmless. It runs from onDestroy, from both SMS
     * callbacks and before each new start.
     */
    private fun stopSmsRetriever() {
        if (smsReceiver != null){
            unregisterReceiver(smsReceiver)
            smsReceiver = null
        }
    }

    /**
     * Handles the verification-code reply (code 90). On success the verification dialog opens;
     * otherwise the server message is toasted.
     */
    @Subscribe
    fun onEvent(response: VerificationOwnerCodeResponse) {
        if (response.requestCode != 90) {
            return
        }
        dismissLoading()
        if (response.isStatus) {
            showVerificationDialog()
        }
        else {
            Toast.makeText(this, response.meta.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showVerificationDialog() {
        val verificationDialog = OwnerVerificationDialog()
        // The dialog is a new instance, so the added, visible and removing checks always pass;
        // only isFinishing can stop it from showing.
        if (!isFinishing && !verificationDialog.isAdded && !verificationDialog.isVisible && !verificationDialog.isRemoving) {
            verificationDialog.show(
                this.supportFragmentManager,
                TAG
            )
        }
    }

    /**
     * Redraws the screen from kostData and membership. Incomplete rooms go straight to
     * statusIncomplete; other rooms go through the presenter, which calls one of the status*
     * methods based on statusKos.
     */
    private fun refreshOwnerData() {
        if (kostData?.incomplete == true) {
            statusIncomplete()
        } else {
            roomStatusPresenter?.setupRoomStatus(kostData?.statusKos.orEmpty())
        }
        // hideMainApartment chooses the kost card and header over the apartment block. The promo
        // layout follows canPromotion, and apartments get the remote apartment promo text.
        kostData?.also { data ->
            if (hideMainApartment) {
                bindPropertyViews()
                bindKostHeader(data)
            } else {
                showApartmentInfo(data)
            }
            if (data.canPromotion) {
                if (data.apartmentProjectId != 0) {
                    promoOwnerTextView.text = remoteConfig.getString("owner_apartment_promo_text")
                }
                layoutOwnerPropertyPromo.isVisible = data.canPromotion
                promoOwnerButton.text = "Buat Promo"
            } else {
                layoutOwnerPropertyPromo.isVisible = data.canPromotion
            }

            // After a list load this hides the report history and leaves the method before the
            // membership and button sections run.
            if (currentStatus == noValue) {
                reportHistoryView.isVisible = false
                return
            }
        }

        // A list response with no kost loaded skips the rest of the refresh as well.
        if (currentStatus == noValue) return

        // A null membership gives an empty status, which updateStatusView reports with its
        // not-found toast.
        updateStatusView(membership?.status.orEmpty())

        // Rooms with isValidKostId false get the apartment count button text. For example,
        // kamarAvailable 0 gives "Update Kamar Penuh " followed by the remote v2 text.
        if (kostData?.isValidKostId == false) {
            // trunk-ignore(detekt/NestedBlockDepth)
            val kamarStatus = if (kostData?.kamarAvailable == 0) "Penuh" else "Kosong"
            countApartmentButton.text = "Update Kamar $kamarStatus " +
                    Html.fromHtml(
                        remoteConfig.getString(
                            "datakost_setting_v2_text"
                        )
                    )
            applyKostStatus()
        } else {
            // The kost button joins the remote v1 text, stripped of markup, with the count and the
            // v2 text, then parses the whole string as HTML again. For example, 3 rooms gives "v1
            // (3) v2".
            kostNumberButton.text = Html.fromHtml(
                Html.fromHtml(
                    remoteConfig.getString("datakost_setting_v1_text")
                ).toString() + " (" +
                        kostData!!.kamarAvailable + ") " +
                        Html.fromHtml(
                            remoteConfig.getString(
                                "datakost_setting_v2_text"
                            )
                        )
            )
        }

        // The action and photo views show only for rooms whose isValidKostId is true.
        kostActionView?.setVisible(kostData?.isValidKostId == true)

        editPhotoView.isVisible = kostData?.isValidKostId == true

        promoteInvitationTextView.text =
            resources.getString(R.string.owner_room_item_promote_invitation_title)
        applyKostStatus()
        // Picks the room's stored report period, or position 5 when it has none. The touch flag is
        // false at this point, so this selection does not reload history.
        timeReportSpinner.setSelection(
            if (kostData?.currentTimeReport != null) {
                kostData?.currentTimeReport!!.toInt()
            } else {
                5
            }
        )

        // The apartment layout shows the reject remark only when it has non-blank text.
        if (!hideMainApartment) {
            apartmentNotesTextView.isVisible = !kostData?.rejectRemark.isNullOrBlank()
            apartmentNotesTextView.text = kostData?.rejectRemark
        }

        // Owners without a premium session lose the pinned section and the balance title.
        if (!app.sessionManager.isOwnerPremium) {
            pinnedOwnerView.visibility = View.GONE
            balanceTitleTextView.visibility = View.GONE
        }
    }

    /**
     * The three status chips share visibility and text colour and differ only in background; the
     * incomplete chip also shows an icon.
     */
    private fun showWaitApproveStatus() {
        statusKost.visibility = View.VISIBLE
        statusKost.setBgStatus(R.drawable.border_radius_wait_approve)
        statusKost.setTextColor(getColorResIdFromAttr(R.attr.canvasOneColor))
    }

    private fun showRejectStatus() {
        statusKost.visibility = View.VISIBLE
        statusKost.setBgStatus(R.drawable.border_radius_reject)
        statusKost.setTextColor(getColorResIdFromAttr(R.attr.canvasOneColor))
    }

    private fun showIncompleteStatus() {
        statusKost.visibility = View.VISIBLE
        statusKost.setBgStatus(R.drawable.border_radius_incomplete_data)
        statusKost.setImage(R.drawable.ic_tunggu)
        statusKost.setTextColor(getColorResIdFromAttr(R.attr.canvasOneColor))
    }

    /**
     * Writes the numbers without zero padding, so 1 h, 5 min, 9 s shows as "1:5:9".
     */
    override fun showCountDown(hours: Int, minute: Int, seconds: Int) {
        balanceValueTextView.text = "$hours:$minute:$seconds"
    }

    /**
     * Builds up to three guides from the popover list. The first three entries with a non-null
     * title go, in order, to the state, balance and pinned targets; entries without a title are
     * skipped.
     */
    private fun startTutorial(listResult: List<PopoverEntity>) {

        var stateGuide: GuideView.Builder? = null
        var balanceGuide: GuideView.Builder? = null
        var saveGuide: GuideView.Builder? = null

        listResult.forEach {

            val title = it.component1()
            val tips = it.component2()

            if (title != null && stateGuide == null) {

                stateGuide = GuideView.Builder(this)
                        .setTitle(title)
                        .setContentText(tips)
                        .setGravity(GuideView.Gravity.auto)
                        .setDismissType(GuideView.DismissType.mOk)
                        .setTargetView(stateOwnerView)
            } else if (title != null && balanceGuide == null) {

                balanceGuide = GuideView.Builder(this)
                        .setTitle(title)
                        .setContentText(tips)
                        .setGravity(GuideView.Gravity.auto)
                        .setDismissType(GuideView.DismissType.mOk)
                        .setTargetView(allocatedBalanceView)
            } else if (title != null && saveGuide == null) {

                saveGuide = GuideView.Builder(this)
                        .setTitle(title)
                        .setContentText(tips)
                        .setGravity(GuideView.Gravity.auto)
                        .setDismissType(GuideView.DismissType.mOk)
                        .setTargetView(pinnedOwnerView)
            }
        }

        // With all three guides, confirming the state guide sends a pin and sets isTutorialAction,
        // the pin reply shows the balance guide, and confirming that guide shows the pinned guide.
        if (stateGuide != null && balanceGuide != null && saveGuide != null) {

            guidePinned = saveGuide!!.build()

            balanceGuide!!.setGuideListener {

                guidePinned!!.show()
            }

            balanceGuideView = balanceGuide!!.build()

            stateGuide!!.setGuideListener {

                // The pin count adds the membership views to the room's promote views. For
                // example, 100 + 20 sends 120; a missing value counts as 0.
                val n = (membership?.views ?: 0) + (kostData?.viewPromote ?: 0)
                sendPinnedRoom(n, 1)
                isTutorialAction = true
            }

            stateGuideView = stateGuide!!.build()

        } else if (stateGuide != null && balanceGuide != null) {

            // With only two guides, confirming the state guide goes straight to the balance guide
            // and no pin is sent.
            balanceGuideView = balanceGuide!!.build()

            stateGuide!!.setGuideListener {

                balanceGuideView!!.show()
            }

            stateGuideView = stateGuide!!.build()
        }

        // The state guide is built again from the same builder before showing. When only one entry
        // had a title and no earlier tutorial set stateGuideView, nothing is shown.
        if (stateGuide != null && stateGuideView != null) {

            Log.i(Companion.dialogTag, "startTutorial: Do here ...")
            stateGuideView = stateGuide?.build()
            stateGuideView!!.show()
        }
    }

    /**
     * Each call creates a new survey dialog and stores it, so the survey-available event can
     * dismiss the one that is showing.
     */
    private fun showSurveyDialog() {

        val bundle = Bundle()
        bundle.putString("key_resource",
                this@OwnerStatisticActivity::class.java.simpleName)

        surveyDialog = OwnerSurveyDialog()

        if (!isFinishing && surveyDialog != null && !surveyDialog!!.isAdded &&
                !surveyDialog!!.isVisible && !surveyDialog!!.isRemoving) {

            surveyDialog!!.arguments = bundle
            surveyDialog!!.show(supportFragmentManager, Companion.dialogTag)
        }
    }

    /**
     * Opens the survey history list for the loaded kost; nothing happens when no kost is loaded.
     */
    fun goListSurvey() {

        if (kostData != null) {

            intent = Intent(this, HistoryRoomOwnerActivity::class.java)

            intent!!.putExtra("history_room_owner", "list_survey_room")
            startHistoryActivity()
        }
    }

    /**
     * Copies the room's id, title, medium photo and call count into the history intent. It needs
     * kostData with a photo and a membership, since these are read with !!.
     */
    private fun startHistoryActivity() {

        intent!!.putExtra(
            "list_owner_room_id",
            kostData!!.id as Serializable?
        )

        intent!!.putExtra(
                "list_owner_room_name",
                kostData!!.roomTitle
        )

        intent!!.putExtra(
                "list_owner_room_photo",
                kostData!!.photoUrl!!.medium
        )


        intent!!.putExtra(
                "history_call_count",
                kostData!!.telpCount
        )

        intent!!.putExtra("owner_membership", membership as Parcelable?)

        // Premium owners whose membership has not expired open the history screen with the premium
        // flag true; every other case opens it with false. Both paths use request code 55.
        if (TextUtils.equals(membership!!.status?.lowercase(),
                        "premium")) {

            if (!membership!!.isExpired == true) {

                intent!!.putExtra("survey_owner_state_premium", true)
                startActivityForResult(intent, 55)
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
                return
            }
        }

        intent!!.putExtra("survey_owner_state_premium", false)
        startActivityForResult(intent, 55)
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
    }

    /**
     * Loads the next page only when the adapter is not already loading and reports more to load,
     * so repeated scroll-end calls do not stack loads.
     */
    fun onBottomProperty() {

        if (!propertyAdapter!!.isLoading && propertyAdapter!!.needToLoadMore) {

            showLoading()
            propertyAdapter!!.load()
        }
    }

    /**
     * Dismisses only a dialog that is visible and added, and never while the activity is
     * finishing.
     */
    private fun dismissAdsPriceDialog() {

        if (!isFinishing && adsPriceDialog != null && adsPriceDialog!!.isVisible &&
                adsPriceDialog!!.isAdded) {

            adsPriceDialog!!.dismiss()
        }
    }

    // Offers a reload after a lost connection; 57 restarts the controller, 95 reloads the property list
    private fun showConnectionErrorDialog(code: Int) {

        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Koneksi Terputus")

        // Any other request code builds the dialog but never shows it.
        when (code) {

            57 -> {

                builder.setPositiveButton("Muat Ulang") { _, _ ->

                    showLoading()
                    controller.onStart()
                }
                builder.show()
            }

            95 -> {

                builder.setPositiveButton("Muat Ulang") { _, _ ->

                    propertyAdapter!!.load()
                }
                builder.show()
            }
        }
    }

    /**
     * Fills the kost card from kostData: title, price, photo, 360 icon, gender tag, availability
     * tag and minimum stay. It hides the apartment block first.
     */
    private fun bindPropertyViews() {

        mainApartmentView.setVisibility(View.GONE)
        titlePropertyTextView.text = kostData?.roomTitle
        pricePropertyTextView.text = kostData?.priceTitleTime

        kostData?.photoUrl?.let { photo ->

            imageLoader.loadImageUrl(ownerPropertyImageView,
                    photo.medium as String)
        }

        photo360PropertyImageView.visibility = if (kostData?.isHasRoundPhoto == true)
            View.VISIBLE else View.INVISIBLE

        // Gender "0", "1" and "2" map to the unisex, male and female remote texts and colours; any
        // other value leaves the tag unchanged.
        when (kostData!!.gender) {

            "0" -> {

                genderPropertyTextView.setBackgroundColor(Color.parseColor(remoteConfig
                        .getString("item_room_gender_unisex_bgcolor")))
                genderPropertyTextView.text = remoteConfig
                        .getString("item_room_gender_unisex_text")
                genderPropertyTextView.setTextColor(Color.parseColor(remoteConfig
                        .getString("item_room_gender_tcolor")))
            }

            "1" -> {

                genderPropertyTextView.setBackgroundColor(Color.parseColor(remoteConfig
                        .getString("item_room_gender_male_bgcolor")))
                genderPropertyTextView.text = remoteConfig
                        .getString("item_room_gender_male_text")
                genderPropertyTextView.setTextColor(Color.parseColor(remoteConfig
                        .getString("item_room_gender_tcolor")))
            }

            "2" -> {

                genderPropertyTextView.setBackgroundColor(Color.parseColor(remoteConfig
                        .getString("item_room_gender_female_bgcolor")))
                genderPropertyTextView.text = remoteConfig
                        .getString("item_room_gender_female_text")
                genderPropertyTextView.setTextColor(Color.parseColor(remoteConfig
                        .getString("item_room_gender_tcolor")))
            }
        }

        // Status 0 or 1 shows the available tag and 2 shows the full tag; any other status leaves
        // the tag as it was.
        when (kostData!!.status) {

            /*Kosong*/
            0, 1 -> {

                availableCountTextView.text = remoteConfig
                        .getString("item_room_kamar_ada_text")
                availableCountTextView.setBackgroundColor(Color.parseColor(remoteConfig
                        .getString("item_room_kamar_ada_bgcolor")))
                availableCountTextView.setTextColor(Color.parseColor(remoteConfig
                        .getString("item_room_kamar_tcolor")))
                availableCountTextView.visibility = View.VISIBLE
            }

            /*Penuh*/
            2 -> {

                availableCountTextView.text = remoteConfig
                        .getString("item_room_kamar_full_text")
                availableCountTextView.setBackgroundColor(Color.parseColor(remoteConfig
                        .getString("item_room_kamar_full_bgcolor")))
                availableCountTextView.setTextColor(Color.parseColor(remoteConfig
                        .getString("item_room_kamar_tcolor")))
                availableCountTextView.visibility = View.VISIBLE
            }
        }

        // A null minimum stay hides the time label and blanks its text.
        timePropertyTextView.visibility = if (kostData?.minMonth == null)
            View.GONE else View.VISIBLE
        timePropertyTextView.text = if (kostData?.minMonth == null)
            "" else kostData?.minMonth
    }

    /**
     * Draws the apartment block and hides the kost statistic, divider and count views.
     */
    private fun showApartmentInfo(roomData: OwnerDataKostEntity) {
        itemOwnerUpdate.visibility = View.GONE
        mainApartmentView.visibility = View.VISIBLE
        kostStatisticView.visibility = View.GONE
        apartmentLineView.visibility = View.GONE
        kostNumberButton.visibility = View.GONE

        titleApartmentTextView.text = "Apartemen"
        if (roomData.isUsdPriceType) {
            priceTextView.text = roomData.priceTitleTimeUsd
        } else {
            priceTextView.text = roomData.priceTitleTime
        }

        apartmentNameTextView.text = roomData.roomTitle

        // Joins the unit type and size with the meter string resource and runs the result through
        // convertFromHtml, so markup in the resource renders.
        val s = "${roomData.unitType} - ${roomData.unitSize} ${getString(R.string.title_meter_superscript)}"
        val txt = convertFromHtml(s)
        sizeTagTextView.text = txt
        furnishTagTextView.text = roomData.furnishedStatus
        // The premium badge shows when the owner is premium or the room is promoted from balance.
        val hasNoPremium = if (
            roomData.isPremiumOwner || roomData.isPromoteSaldo
        ) {
            false
        } else true

        premiumImageView.visibility = if (hasNoPremium) View.GONE else View.VISIBLE
        tagView.visibility = View.VISIBLE
        imageLoader.loadImageUrl(
            apartmentCoverImageView, roomData.photoUrl?.medium ?: ""
        )
        // Bath and bed counts and their icons show only above 0. For example, 0 bathrooms hides
        // both the count and the icon.
        val bathroomCount = roomData.unitTypeRooms?.bathroom ?: 0
        bathRoomCountTextView.visibility = if (bathroomCount > 0) View.VISIBLE else View.GONE
        bathroomImageView.visibility = if (bathroomCount > 0) View.VISIBLE else View.GONE

        val bedCount = roomData.unitTypeRooms?.bedroom ?: 0
        bedCountTextView.visibility = if (bedCount > 0) View.VISIBLE else View.GONE
        bedImageView.visibility = if (bedCount > 0) View.VISIBLE else View.GONE

        if (bathroomCount > 0) {
            bathRoomCountTextView.text = "$bathroomCount"
        }

        if (bedCount > 0) {
            bedCountTextView.text = "$bedCount"
        }
        floorCountTextView.text = roomData.floor
    }

    /**
     * Sends the whole room to the promo screen under request code 12; a RESULT_OK return marks the
     * room as promoted.
     */
    fun openPromoPage() {
        val i = Intent(this, PromoOwnerActivity::class.java)
        i.putExtra("owner_room", kostData)

        startActivityForResult(i, 12)
        LogHelper.log("test")
    }

    /**
     * Maps statusKos, ignoring case, to three switches: the edit buttons, the price settings and
     * the delete button. An unknown status changes none of them.
     */
    private fun applyKostStatus() {
        titleKostPhotoTextView.text = "Tambahkan Foto, Video, dan Foto 360"
        kostData?.let {
            when {
                it.statusKos.equals("add", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = false)
                    updatePriceSettingView(isVerified = false)
                    updateDeleteKostButton(isAvailable = true)
                }
                it.statusKos.equals("claim", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = false)
                    updatePriceSettingView(isVerified = false)
                    updateDeleteKostButton(false)
                }
                it.statusKos.equals("verified", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = false)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = true)
                }
                it.statusKos.equals("edited", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = true)
                }
                it.statusKos.equals("draft2", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = true)
                }
                // draft1 and unverified rooms also hide the state view, and deleting is blocked
                // while the room is promoted (statusPromote 1).
                it.statusKos.equals("draft1", ignoreCase = true) || it.statusKos.equals("unverified", ignoreCase = true) -> {
                    stateOwnerView.visibility = View.GONE
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = false)
                    if (kostData?.statusPromote == 1) {
                        updateDeleteKostButton(isAvailable = false)
                    } else {
                        updateDeleteKostButton(isAvailable = true)
                    }
                }
                it.statusKos.equals("decline", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = false)
                    updatePriceSettingView(isVerified = false)
                    updateDeleteKostButton(isAvailable = false)
                }
                it.statusKos.equals("draft", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = true)
                }
                it.statusKos.equals("incomplete", ignoreCase = true) -> {
                    updateSettingButtons(isEdited = true)
                    updatePriceSettingView(isVerified = true)
                    updateDeleteKostButton(isAvailable = false)
                }
            }
        }

        // The photo button is enabled for premium owners, or for owners in payment confirmation
        // whose membership has not expired. membership must already be set when this runs.
        if (membership!!.status.equals("premium", ignoreCase = true) ||
            (membership!!.status.equals("konfirmasi pembayaran", ignoreCase = true) && !membership!!.isExpired)) {
            btn_edit_foto_owner.isClickable = true
            btn_edit_foto_owner.setOnClickListener {
                addPhotoRoundYTube()
            }
            btn_edit_foto_owner.background = ContextCompat.getDrawable(this, R.drawable.button_color_apptheme)
        } else {
            btn_edit_foto_owner.isClickable = false
            btn_edit_foto_owner.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
        }
    }

    /**
     * kostSettingButton opens the edit slide whenever it is visible, but it is visible only for
     * edited-type statuses. Invalid-id rooms relabel it for apartment editing.
     */
    private fun updateSettingButtons(isEdited: Boolean) {
        kostSettingButton.setOnClickListener { slideUp?.show() }
            if (kostData?.isValidKostId == false) {
                kostSettingButton.text = "EDIT DATA APARTEMEN"
            }
        kostSettingButton.visibility = if (isEdited) View.VISIBLE else View.GONE
        if (isEdited) {
            editKostOwnerButton.setOnClickListener { openEditKost() }
            settingApartmentButton.setOnClickListener { slideUp?.show() }
        } else {
            // Non-edited statuses make the apartment settings button unclickable and grey it out.
            settingApartmentButton.isClickable = false
            settingApartmentButton.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
        }
    }

    /**
     * Apartments (apartmentProjectId other than 0) use the apartment settings and count button;
     * kosts use the price layout and number button. Each control is greyed first and gets its
     * listener and themed background only when the room is verified.
     */
    private fun updatePriceSettingView(isVerified: Boolean) {
        kostData?.let {
            if (it.apartmentProjectId != 0) {
                settingApartmentView.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
                if (isVerified) {
                    settingApartmentView.setOnClickListener(PriceUpdateSaveListener(it, this, this, isVerified))
                    countApartmentButton.setOnClickListener(PriceUpdateApplyListener(it, this, this, isVerified))
                    settingApartmentView.background = ContextCompat.getDrawable(this, R.drawable.button_color_apptheme)
                }
            } else {
                layoutSettingPriceKost.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
                if (isVerified) {
                    layoutSettingPriceKost.setOnClickListener(PriceUpdateClickListener(it, this, this, isVerified))
                    kostNumberButton.setOnClickListener(PriceUpdateConfirmListener(it, this, this, isVerified))
                    layoutSettingPriceKost.background = ContextCompat.getDrawable(this, R.drawable.button_color_apptheme)
                }
            }
        }
    }

    /**
     * Enabled rooms get the orange background and the delete flow; others are greyed out and made
     * unclickable.
     */
    private fun updateDeleteKostButton(isAvailable: Boolean) {
        if (isAvailable) {
            btn_delete_kost_owner.isClickable = true
            btn_delete_kost_owner.background = ContextCompat.getDrawable(this, R.drawable.btn_orange)
            btn_delete_kost_owner.setOnClickListener { deleteKost() }
        } else {
            btn_delete_kost_owner.isClickable = false
            btn_delete_kost_owner.background = ContextCompat.getDrawable(this, R.drawable.button_color_grey)
        }
    }

    /**
     * Lowercases the membership status, stores it for showBuyingPackage and styles the balance
     * area for it. Unknown statuses, including the empty string, only show a not-found toast.
     */
    private fun updateStatusView(status: String) {
        membershipStatus = status.lowercase()
        when (membershipStatus) {

            "premium" -> {
                balanceValueTextView.text = membership!!.viewsRp
                balancePropertyButton.text = membership!!.balanceStatusText
                // Balance statuses "waiting" and "add" restyle the buy button; the button opens
                // buySaldoOwner for any premium balance status.
                val canBuyBalance =
                    membership!!.balanceStatus == "waiting" || membership!!.balanceStatus == "add"
                if (canBuyBalance) {
                    balancePropertyButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                    balancePropertyButton.background =
                        ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)
                }
                balancePropertyButton.setOnClickListener {
                    buySaldoOwner()
                }
            }

            "konfirmasi pembayaran" -> {
                confirmVerificationButton.text = resources.getString(R.string.owner_title_payment_verification)
                confirmVerificationButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                confirmVerificationButton.background =
                    ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)

                confirmVerificationButton.setOnClickListener {
                    showBuyPackage()
                }
                // Payment confirmation hides the balance button and shows the verification view,
                // whose button reopens the transaction detail.
                balancePropertyButton.visibility = View.GONE
                stateVerificationView.visibility = View.VISIBLE
            }
            "proses verifikasi" -> {
                confirmVerificationButton.text = resources.getString(R.string.owner_title_process_verification)
                confirmVerificationButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                confirmVerificationButton.background = ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)
                confirmVerificationButton.setOnClickListener {
                    Toast.makeText(this, "Pembayaran Sedang Di Verifikasi", Toast.LENGTH_SHORT).show()
                }
                balancePropertyButton.visibility = View.GONE
                stateVerificationView.visibility = View.VISIBLE
                balanceValueTextView.visibility = View.GONE
                balanceTitleTextView.visibility = View.GONE

            }
            "upgrade ke premium" -> {
                // Expired trial or upgrade memberships show the raw status on the button; active
                // ones show the free premium offer. Both open the package list.
                if (membership!!.isExpired) {
                    balanceValueTextView.text = "Membership"
                    balanceTitleTextView.visibility = View.GONE
                    balancePropertyButton.text = status
                } else {
                    balanceTitleTextView.text = "Membership"
                    balanceValueTextView.text = "Upgrade Premium".uppercase()
                    balancePropertyButton.text = "Premium Gratis".uppercase()
                }
                balancePropertyButton.isEnabled = true
                balancePropertyButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                balancePropertyButton.background =
                    ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)
                balancePropertyButton.setOnClickListener {
                    showChoosePackage()
                    app.sendNewEventToFirebase(
                        "Owner_Upgrade_Premium",
                        "Owner Profile",
                        "Klik Owner Upgrade Premium"
                    )
                }
            }
            "coba trial" -> {
                if (membership!!.isExpired) {
                    balanceValueTextView.text = "Membership"
                    balanceTitleTextView.visibility = View.GONE
                    balancePropertyButton.text = status
                } else {
                    balanceTitleTextView.text = "Membership"
                    balanceValueTextView.text = "Upgrade Premium".uppercase()
                    balancePropertyButton.text = "Premium Gratis".uppercase()
                }
                balancePropertyButton.isEnabled = true
                balancePropertyButton.setTextColor(ContextCompat.getColor(this, R.color.white))
                balancePropertyButton.background =
                    ContextCompat.getDrawable(this, R.drawable.button_bg_owner_profile)
                balancePropertyButton.setOnClickListener {
                    showChoosePackage()
                    app.sendNewEventToFirebase(
                        "Owner_Upgrade_Premium",
                        "Owner Profile",
                        "Klik Owner Upgrade Premium"
                    )
                }
            }
            else -> {
                Toast.makeText(this, "Status Tidak Ditemukan", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Does nothing without a membership; trial packages only get a toast. Otherwise the balance
     * form opens under request code 50.
     */
    fun buySaldoOwner() {
        if (membership != null) {
            if (membership!!.isTrialPackage) {
                showToast(this@OwnerStatisticActivity, "Silahkan update ke premium")
            } else {
                app.sendNewEventToFirebase("Owner_Tambah_Saldo", "Owner Profile", "Tambah Saldo Iklan")
                var intent = Intent(this, PremiumBalanceFormActivity::class.java)
                intent.putExtra("owner_active_package", membership!!.activePackage)
                intent.putExtra("extra_page_resource", "Owner Statistic")

                // balanceId 0 with no name and no price adds is_cancel false to the form. A
                // positive id with both name and price switches to the transaction detail screen
                // carrying the membership. Any mix of these keeps the plain form.
                when {
                    membership!!.balanceId == 0
                            && membership!!.balanceName == null
                            && membership!!.balancePrice == null -> intent.putExtra("is_cancel", false)
                    membership!!.balanceId > 0
                            && membership!!.balanceName != null
                            && membership!!.balancePrice != null -> {
                        intent = Intent(this, PremiumTransactionDetailActivity::class.java)
                        intent.putExtra("saldo_data_owner", membership)
                    }
                }
                startActivityForResult(intent, 50)
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
            }
        }
    }

    /**
     * Marks an edit before toggling, so a later showConfirmPulsa skips the on-popup.
     */
    fun showUpdateView() {
        isEditFlagSet = true
        togglePromoteAds()
    }

    /**
     * Toggles the promotion and logs the on/off click as an analytics event.
     */
    fun showDialogView() {
        togglePromoteAds()
        app.sendNewEventToFirebase("Owner_Set_Iklan", "Data Room Owner", "On/Off Iklan")
    }

    private fun togglePromoteAds() {
        // A promoted room (statusPromote 1) gets the off confirmation; any other room goes through
        // the balance checks in showConfirmPulsa.
        if (kostData == null) {
            Toast.makeText(this, "Gagal Set Pulsa Iklan Property...", Toast.LENGTH_SHORT).show()
        } else if (kostData!!.statusPromote == 1) {
            showPromoteDialog(0)
        } else {
            showConfirmPulsa()
        }
    }

    /**
     * 0 builds the off dialog, whose "Ya" unpins with views 0 and status 0. 1 builds the on
     * dialog, whose "Ya" runs refreshPromoteViews. Any other value shows empty text with only the
     * "Tidak" button.
     */
    private fun showPromoteDialog(isOff: Int) {
        confirmDialogBuilder = AlertDialog.Builder(this)

        val title: String
        val message: String

        when(isOff) {
            0 -> {
                title = remoteConfig.getString("popup_off_title_text")
                message = remoteConfig.getString("popup_off_message_text")

                confirmDialogBuilder?.setPositiveButton("Ya") { dialog, id ->
                    sendPinnedRoom(0,0)
                }
            }

            1 -> {
                title = remoteConfig.getString("popup_on_title_text")
                message = remoteConfig.getString("popup_on_message_text")

                confirmDialogBuilder?.setPositiveButton("Ya") { dialog, id ->
                    refreshPromoteViews()
                }
            }
            else -> {
                title = ""
                message = ""
            }
        }
        confirmDialogBuilder?.setTitle(title)
        confirmDialogBuilder?.setMessage(message)

        confirmDialogBuilder?.setNegativeButton("Tidak") { dialog, _ -> dialog.dismiss() }
        // A new builder is created on every call, so the dialog here is never already showing;
        // only isFinishing can block it.
        val dialog = confirmDialogBuilder?.create()
        if (null != dialog) {
            if (!dialog.isShowing && !isFinishing)
                dialog.show()
        }
    }

    /**
     * Warns with the main-balance key when the owner has 0 views, and with the ads-balance key
     * otherwise. When no top-up is needed, it pins the room's own promote views with its payFor.
     */
    private fun submitPinnedRoom() {
        val viewCount = membership?.views ?: 0
        kostData?.let { room ->
            if (needsBalanceTopUp()) {
                if (viewCount == 0) {
                    showBalanceWarning("key_add_main_balance")
                } else if (room.isBeforePromote && room.isPromoteSaldo) {
                    showBalanceWarning("key_add_ads_balance")
                } else {
                    showBalanceWarning("key_add_ads_balance")
                }
            } else {
                val pinnedRoom = OwnerPinnedRoomEntity()
                pinnedRoom.payFor = room.payFor
                pinnedRoom.views = room.viewPromote
                pinnedRoom.status = 1
                pinnedRoom.songId = room.id ?: 0
                controller.pinnedRoomSender(pinnedRoom)
            }
        }
    }

    /**
     * Returns false when no kost is loaded. Any room not in its before-promote state needs a
     * top-up. For example, isBeforePromote false returns true whatever the views are; a room with
     * unused views, isBeforePromote true and a nonzero balance returns false.
     */
    private fun needsBalanceTopUp(): Boolean {
        return kostData?.let { room ->
            (membership?.isZeroViews == true && room.isEmptyUnusedView)
                    || !room.isBeforePromote
                    || (!room.isPromoteSaldo && room.isEmptyUnusedView)
                    || (membership?.isZeroViews != true && room.isPromoteSaldo && room.isEmptyUnusedView)
        } ?: false
    }

    /**
     * The warning dialog is not cancelable, so the owner must pick one of its actions. It is shown
     * only while the activity is not finishing.
     */
    fun showBalanceWarning(code: String) {
        val fragment = BalanceWarningDialog()
        val args = Bundle()
        args.putString("key_balance_warning_action", code)
        fragment.arguments = args
        fragment.isCancelable = false
        if (!isFinishing && !fragment.isAdded)
            fragment.show(supportFragmentManager, OwnerStatisticActivity.dialogTag)
    }

    /**
     * Reuses confirmArgs, so the KEY_PAYMENT_CONFIRMED flag set by showConfirmPulsa travels with
     * it. The total views and the room are overwritten on each call.
     */
    fun showBalanceUpdate() {
        saldoConfirmDialog = SaldoConfirmDialog()
        if (confirmArgs == null) {
            confirmArgs = Bundle()
        }
        confirmArgs?.let{
            it.putInt("total_view_owner", membership!!.views)
            it.putParcelable("room_item_premium", kostData)
        }
        saldoConfirmDialog?.let{
            it.arguments = confirmArgs
            it.isCancelable = false
            if (!isFinishing && !it.isAdded)
                it.show(supportFragmentManager, dialogTag)
        }
    }

    /**
     * An owner with no views and a room with no unused views gets a toast and the main-balance
     * warning. Otherwise the confirmation flow below runs.
     */
    fun showConfirmPulsa() {
        saldoConfirmDialog = SaldoConfirmDialog()

        if (membership!!.views == 0 && kostData!!.viewUnusedInt == 0) {
            Toast.makeText(this, "Saldo Total Anda tidak mencukupi, Silahkan Tambah Saldo Terlebih Dahulu", Toast.LENGTH_SHORT).show()
            showBalanceWarning("key_add_main_balance")
        } else {
            if (confirmArgs == null) {
                confirmArgs = Bundle()
            }
            // A before-promote room below one hundred percent, with no edit pending, gets the on
            // confirmation first.
            if (kostData!!.isBeforePromote && !kostData!!.isPercentPromoteOneHundred && !isEditFlagSet) {
                showPromoteDialog(1)
            } else if (!kostData!!.isBeforePromote || !confirmArgs!!.containsKey(KEY_PAYMENT_CONFIRMED) || !confirmArgs!!.getBoolean(KEY_PAYMENT_CONFIRMED, false)) {
                // The first pass sets the flag and shows the balance dialog. A second pass finds
                // it true and shows the dialog directly, then resets it, so the two paths
                // alternate.
                confirmArgs!!.putBoolean(KEY_PAYMENT_CONFIRMED, true)
                showBalanceUpdate()
            } else {
                confirmArgs!!.putInt("total_view_owner", membership!!.views)
                confirmArgs!!.putParcelable("room_item_premium", kostData)
                saldoConfirmDialog!!.arguments = confirmArgs
                saldoConfirmDialog!!.isCancelable = false
                if (!this.isFinishing && !saldoConfirmDialog!!.isAdded) {
                    saldoConfirmDialog!!.show(supportFragmentManager, dialogTag)
                    confirmArgs!!.putBoolean(KEY_PAYMENT_CONFIRMED, false)
                }
            }
        }
    }


    /**
     * Picks the view count for turning promotion on and sends it with status 1. With no room
     * loaded it does nothing.
     */
    private fun refreshPromoteViews() {
        val kostData = this.kostData ?: return

        val topupViews = kostData.viewPromote
        var viewCount: Int

        // For example, viewPromote 0 with 250 membership views sends 0 + 250 = 250.
        if (topupViews != 0) {
            // Outside promoteMode 1, a room whose unused views cannot cover its pay type's price
            // opens the balance dialog instead of sending.
            if (promoteMode != 1) {
                // Validate balance before posting
                if (isBalanceInsufficient(kostData)) {
                    showBalanceUpdate()
                    return
                }
                viewCount = kostData.viewPromote
            } else if (kostData.isPercentPromoteOneHundred) {
                viewCount = membership?.views ?: 0
            } else if (directAllocatePopup == null) {
                viewCount = kostData.viewPromote
            } else {
                viewCount = membership?.totalCanViews ?: 0
            }
        } else {
            viewCount = topupViews + membership!!.views
        }

        sendPinnedRoom(viewCount, 1)
    }

    /**
     * True when the unused views do not cover the price of the kost's pay type (click or chat).
     */
    private fun isBalanceInsufficient(kost: OwnerDataKostEntity): Boolean {
        // For example, payFor "click" with 50 unused views and a click price of 100 returns true.
        // A payFor other than click or chat returns false.
        return kost.payFor == "click" && kost.viewUnusedInt < kost.clickPrice
                || kost.payFor == "chat" && kost.viewUnusedInt < kost.chatPrice
    }

    /**
     * Opens the ads type picker with the room title, its current payFor, the price list and the
     * allocation popup. It needs kostData and stops with a toast when no options are loaded.
     */
    fun showPopAdsType() {
        if (adsPayList == null || adsPayList!!.size == 0) {
            Toast.makeText(this, "Gagal ambil data", Toast.LENGTH_SHORT).show()
        } else {
            adsPriceDialog = AdsPriceDialog()
            adsArguments = Bundle()
            adsArguments!!.putString(KEY_ROOM_TITLE, kostData!!.roomTitle)
            adsArguments!!.putString(KEY_PAY_FOR, kostData!!.payFor)
            adsArguments!!.putParcelableArrayList(KEY_ADS_LIST, adsPayList)
            adsArguments!!.putParcelable(KEY_DIRECT_ALLOCATE, directAllocatePopup)
            if (!this.isFinishing && !adsPriceDialog!!.isAdded && !adsPriceDialog!!.isVisible && !adsPriceDialog!!.isRemoving) {
                adsPriceDialog!!.arguments = adsArguments
                adsPriceDialog!!.show(supportFragmentManager, dialogTag)
            }
        }
    }



    /**
     * Open the kost edit form for the currently selected kost item.
     */
    private fun openEditKost() {
        val kost = kostData ?: return
        val kostId = kost.id
        // Only an id of exactly 0 stops the form; a null id passes the check and is sent as is.
        if (kostId == null || kostId != 0) {
            val intent = Intent(this, FormKostV2Activity::class.java)
            intent.putExtra(keyPropertyEdit, kostData!!.id as Serializable?)
            intent.putExtra(KEY_APARTMENT_ID, kostData!!.apartmentProjectId)
            intent.putExtra("edit_room_name", kostData!!.roomTitle)
            // The premium flag is added for premium owners, or for payment-confirmation owners
            // whose membership has not expired, since && binds tighter than ||.
            if (membership!!.status.equals("premium", ignoreCase = true) || membership!!.status.equals("konfirmasi pembayaran", ignoreCase = true) && !membership!!.isExpired) {
                intent.putExtra(keyIsOwnerPremium, true)
            }
            // Request code 61 makes a RESULT_OK return reload the screen.
            startActivityForResult(intent, 61)
            trackerLazy.value.sendNewEventToFirebase("Click_Update_Kost", "Owner Profile", "Click Edit Kost")
        } else {
            Alerter.create(this)
                .setTitle("Perhatian")
                .setText("Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
                .show()
        }
    }

    // The price listeners reach the edit-price check under this name.
    fun updatePriceProperty(kost: OwnerDataKostEntity) = onEditPriceClick(kost)

    /**
     * Open the price-edit dialog for the given kost (room) item.
     */
    private fun onEditPriceClick(selectedKost: OwnerDataKostEntity) {
        // Uses the same readiness rule as openEditKost: only an id of 0 shows the alert.
        if (selectedKost.id == null || selectedKost.id != 0) {
            displayPricePropertyDialog(selectedKost)
            trackerLazy.value.sendNewEventToFirebase("Click_Update_Price_", "Owner Profile", "Click Edit Kost")
        } else {
            Alerter.create(this)
                .setTitle("Perhatian")
                .setText("Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
                .show()
        }
    }



    /**
     * Confirms before deleting. With no kost loaded, kostData?.id is null, which is not 0, so the
     * dialog still opens, with the "Apartemen" label.
     */
    fun deleteKost() {
        if (kostData?.id != 0) {
            if (alertBuilder == null) {
                alertBuilder = AlertDialog.Builder(this)
            }
            val propType = if (kostData != null && kostData!!.apartmentProjectId == 0) "Kost" else "Apartemen"
            alertBuilder!!.setTitle("PERHATIAN, Hapus Data $propType")
            alertBuilder!!.setMessage("Yakin Anda akan menghapus data $propType ${kostData?.roomTitle}")
            // Confirming shows loading, hides the slide and deletes by id. The reply arrives as
            // DeleteOwnerKostResponse with code 59.
            alertBuilder!!.setPositiveButton("Ya") { _, _ ->
                showLoading()
                slideUp?.hide()
                controller.deleteKost(kostData!!.id!!)
            }
            alertBuilder!!.setNegativeButton("Tidak") { dialog, _ -> dialog.dismiss() }
            val alert = alertBuilder!!.create()
            if (!alert.isShowing && !this.isFinishing) {
                alert.show()
            }
            trackerLazy.value.sendNewEventToFirebase("Click_Delete_Kost", "Owner Profile", "Click Edit Kost")
        } else {
            showAlert("Perhatian", "Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
        }
    }

    /**
     * Open the kost form with the photo flag set for the currently selected kost item.
     */
    fun addPhotoRoundYTube() {
        val selectedKost = kostData ?: return
        // Only an id of 0 stops the form. KEY_SHOW_PHOTO marks this as the photo variant of the
        // edit form started by openEditKost.
        if (selectedKost.id != 0) {
            val intent = Intent(this, FormKostV2Activity::class.java)
            intent.putExtra(keyPropertyEdit, selectedKost.id as Serializable?)
            intent.putExtra(KEY_APARTMENT_ID, selectedKost.apartmentProjectId)
            intent.putExtra(KEY_SHOW_PHOTO, true)
            intent.putExtra("edit_room_name", selectedKost.roomTitle)
            if (membership!!.status.equals("premium", ignoreCase = true)
                || membership!!.status.equals("konfirmasi pembayaran", ignoreCase = true) && !membership!!.isExpired
            ) {
                intent.putExtra(keyIsOwnerPremium, true)
            }
            startActivityForResult(intent, 61)
            trackerLazy.value.sendNewEventToFirebase("Click_Update_Kost", "Owner Profile", "Click Edit Kost")
        } else {
            Alerter.create(this)
                .setTitle("Perhatian")
                .setText("Data Iklan Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih")
                .show()
        }
    }



    /**
     * Passes the room under "room_kost", the key the value_update_room event later reads back as a
     * count string.
     */
    private fun displayPricePropertyDialog(kost: OwnerDataKostEntity) {
        val data = Bundle()
        data.putParcelable("room_kost", kost)
        val pricePropertyDialog = UpdatePricePropertyDialog()
        if (!this.isFinishing && !pricePropertyDialog.isAdded && !pricePropertyDialog.isVisible && !pricePropertyDialog.isRemoving) {
            pricePropertyDialog.arguments = data
            pricePropertyDialog.show(supportFragmentManager, dialogTag)
        }
    }

    /**
     * Displays the package list, or the phone verification dialog if the owner's phone is not verified.
     */
    fun showChoosePackage() {
        if (app.sessionManager.isOwnerPhoneVerified) {
            // With a verified phone, owners who may still add a kost only get a wait toast;
            // everyone else opens the package list under request code 97.
            if (isAddKostAllowed) {
                Toast.makeText(this, "Mohon Tunggu Proses Verifikasi dari admin", Toast.LENGTH_SHORT).show()
            } else {
                startActivityForResult(PackageListActivity.onNewIntent(this, membership, null, "Owner Statistic"), 97)
                this.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
            }
        } else {
            // Starts the SMS Retriever before showing the phone verification dialog, so a code
            // arriving while the dialog is open can be posted to it.
            startSmsRetriever2()
            val alertVerifOwnerDialog = AlertVerifOwnerDialog()
            val data = Bundle()
            data.putInt(AlertVerifOwnerDialog.KEY_VERIFICATION_KEY, AlertVerifOwnerDialog.KEY_PHONE_VERIFICATION)
            if (!this.isFinishing && !alertVerifOwnerDialog.isAdded && !alertVerifOwnerDialog.isVisible && !alertVerifOwnerDialog.isRemoving) {
                alertVerifOwnerDialog.arguments = data
                alertVerifOwnerDialog.isCancelable = false
                alertVerifOwnerDialog.show(supportFragmentManager, javaClass.simpleName)
            }
        }
    }

    /**
     * True only when the phone is verified, the owner has zero ads, and the room's statusKost
     * equals "add" ignoring case.
     */
    private val isAddKostAllowed: Boolean
        get() = app.sessionManager.isOwnerPhoneVerified && app.sessionManager.totalAdsKost == 0 && kostData?.statusKost.equals("add", ignoreCase = true)

    /**
     * Displays the package buying activity.
     */
    fun showBuyPackage() {
        // Request code 98 reloads the screen on return whatever the result is.
        startActivityForResult(Intent(this, PremiumTransactionDetailActivity::class.java), 98)
        this.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
    }


    /**
     * Displays the choose package screen or buy package screen
     * as based on the current status.
     */
    fun showBuyingPackage() {
        // Uses the lowercased status stored by updateStatusView; any status other than these two
        // does nothing.
        if (membershipStatus == "upgrade ke premium") {
            showChoosePackage()
            trackerLazy.value.sendNewEventToFirebase("Owner_Tingkatkan_Klik", "Owner Profile", "Owner Klik Tingkatkan Klik")
        } else if (membershipStatus == "konfirmasi pembayaran") {
            showBuyPackage()
        }
    }

    /**
     * Makes the arrow, the statistic card, the detail arrow and the apartment item all open the
     * room detail screen.
     */
    private fun setupRoomDetailClicks() {
        findViewById<ImageView>(R.id.arrowImageView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.arrowImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goToDetailRoom()
            }
        })
        findViewById<ConstraintLayout>(R.id.kostStatisticView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goToDetailRoom()
            }
        })
        findViewById<ImageView>(R.id.detailArrowImageView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goToDetailRoom()
            }
        })
        findViewById<LinearLayout>(R.id.mainApartmentItemView).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                goToDetailRoom()
            }
        })
    }

    fun goToDetailRoom() {
        // An id of 0 shows the not-ready toast. No loaded kost passes this check and reaches the
        // failure toast below.
        if(kostData?.id!=0){
            if (kostData != null) {
                var intent: Intent
                // Rooms with apartmentProjectId 0 open the room detail; others open the apartment
                // detail with the owner login flag.
                if (kostData!= null && kostData!!.apartmentProjectId == 0) {
                    intent = Intent(this, RoomDetailActivity::class.java)
                    intent.putExtra("room_id", kostData!!.id)
                } else {
                    intent = Intent(this, ApartmentDetailActivity::class.java)
                    intent.putExtra("room_id", kostData?.id)
                    intent.putExtra("key_is_from_statistic", app.isLoggedInOwner)
                }
                startActivity(intent)
            } else {
                Toast.makeText(this, "Gagal Memuat data Property", Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(this, "Data Kost Belum Siap, Silahkan Tunggu beberapa Saat, Terima Kasih", Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * Colours the promotion texts as active and makes the edit balance button open the balance
     * confirmation.
     */
    private fun applyActivePromoteStyle() {
        findViewById<TextView>(R.id.valueBalanceTextView).setTextColor(getPrimaryColor())
        findViewById<TextView>(R.id.promoteInvitationTextView).setTextColor(getColorFromAttr(R.attr.darkTwoColor))
        findViewById<TextView>(R.id.promoteInvitationTextView).setTextColor(getColorFromAttr(R.attr.darkTwoColor))
        findViewById<TextView>(R.id.titlePromoteTextView).setTextColor(getColorFromAttr(R.attr.darkTwoColor))
        findViewById<Button>(R.id.editBalanceButton).setBackgroundResource(R.drawable.button_color_apptheme)
        findViewById<Button>(R.id.editBalanceButton).isClickable = true
        findViewById<Button>(R.id.editBalanceButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showBalanceUpdate()
            }
        })
    }

    /**
     * Greys the promotion area and disables the edit balance button. The activate-now text appears
     * when the room has no promote views or is not in its before-promote state, unless its status
     * is edited.
     */
    private fun applyInactivePromoteStyle() {
        findViewById<TextView>(R.id.valueBalanceTextView).setTextColor(getColorFromAttr(R.attr.greyOneColor))
        findViewById<TextView>(R.id.promoteInvitationTextView).setTextColor(getColorFromAttr(R.attr.greyOneColor))
        findViewById<TextView>(R.id.titlePromoteTextView).setTextColor(getColorFromAttr(R.attr.greyOneColor))
        findViewById<Button>(R.id.editBalanceButton).setBackgroundResource(R.drawable.button_color_thick_grey)
        if (kostData != null &&
                (kostData!!.viewPromote == 0 || !kostData!!.isBeforePromote) &&
                !kostData!!.statusKos.equals("edited", ignoreCase = true)) {
            findViewById<TextView>(R.id.valueBalanceTextView).setText(R.string.owner_profile_promote_aktifkan_sekarang)
        }
        findViewById<RelativeLayout>(R.id.allocatedBalanceView).setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color_divider))
        findViewById<Button>(R.id.editBalanceButton).isClickable = false
    }

    /**
     * Marks the click or chat option by the lowercased payFor and unchecks the other; a null or
     * unknown payFor clears both.
     */
    private fun updatePayForSelection() {
        if (kostData != null && kostData!!.payFor != null) {
            when (kostData!!.payFor?.lowercase()) {
                "click" -> {
                    findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(getPrimaryColor())
                    findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(getPrimaryColor())
                    findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
                    findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
                    findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = true
                    findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = false
                }
                "chat" -> {
                    findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
                    findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
                    findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(getPrimaryColor())
                    findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(getPrimaryColor())
                    findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = false
                    findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = true
                }
                else -> resetPayForState()
            }
        } else {
            resetPayForState()
        }
    }

    private fun resetPayForState() {
        logStatus("Reset Payfor state ...")
        findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
        findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
        findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
        findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(ContextCompat.getColor(this, R.color.dove_gray))
        findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = false
        findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = false
    }

    /**
     * Same choice as updatePayForSelection but compared ignoring case, with the main theme colour
     * and a bold font on the chosen option.
     */
    private fun applyPayForTypeface() {
        val boldFont = UtilsHelper.getFontBold(this)
        if (kostData != null && kostData!!.payFor != null && kostData!!.payFor.equals("click", ignoreCase = true)) {
            findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(getColorFromAttr(R.attr.mainOneColor))
            findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(getColorFromAttr(R.attr.mainOneColor))
            findViewById<TextView>(R.id.titleClickTypeTextView).typeface = boldFont
            findViewById<TextView>(R.id.clickValuePremiumTextView).typeface = boldFont
            findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(resources.getColor(R.color.dove_gray))
            findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(resources.getColor(R.color.dove_gray))
            findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = true
            findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = false
        } else if (kostData != null && kostData!!.payFor != null && kostData!!.payFor.equals("chat", ignoreCase = true)) {
            findViewById<TextView>(R.id.titleClickTypeTextView).setTextColor(resources.getColor(R.color.dove_gray))
            findViewById<TextView>(R.id.clickValuePremiumTextView).setTextColor(resources.getColor(R.color.dove_gray))
            findViewById<TextView>(R.id.titleChatTypeTextView).setTextColor(getColorFromAttr(R.attr.mainOneColor))
            findViewById<TextView>(R.id.chatValuePremiumTextView).setTextColor(getColorFromAttr(R.attr.mainOneColor))
            findViewById<TextView>(R.id.titleChatTypeTextView).typeface = boldFont
            findViewById<TextView>(R.id.chatValuePremiumTextView).typeface = boldFont
            findViewById<CheckBox>(R.id.clickTypeCheckBox).isChecked = false
            findViewById<CheckBox>(R.id.chatTypeCheckBox).isChecked = true
        } else {
            resetPayForState()
        }
    }

    /**
     * Sets both premium buttons to the off look and hides the promotion section; every
     * non-verified status callback calls this.
     */
    private fun hidePremiumPromote() {
        setPremiumButtonState(false)
        findViewById<LinearLayout>(R.id.premiumPromoteView).visibility = View.GONE
    }

    /**
     * The two buttons always get opposite on/off backgrounds, so exactly one appears selected.
     */
    private fun setPremiumButtonState(on: Boolean) {
        if (on) {
            findViewById<Button>(R.id.premiumOnButton).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_on_property_on))
            findViewById<Button>(R.id.premiumOffButton).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_off_property_off))
        } else {
            findViewById<Button>(R.id.premiumOnButton).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_on_property_off))
            findViewById<Button>(R.id.premiumOffButton).setBackground(ContextCompat.getDrawable(this, R.drawable.bg_off_property_on))
        }
    }

    private fun readIntentExtras(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // An absent extra leaves propertyId 0, the count 0, the flag false and the strings
            // null.
            propertyId = bundle.getInt("property_id")
            // The keys are the companion's; newIntent writes the type and status under the same
            // keys.
            promoteStatus = bundle.getString(keyPropertyName)
            promoteMode = bundle.getInt(keyPropertyCount)
            hideMainApartment = bundle.getBoolean(keyPropertyTypeStatistic)
            previousActivityName = bundle.getString("property_source")
            ownerStatus = bundle.getString(keyPropertyStatus)
        }
    }

    /**
     * Keeps the handle so dismissProgressDialog can close it. No dialog is opened while finishing.
     */
    private fun showProgressDialog(message: String) {
        if (!isFinishing) {
            progressDialog = ProgressDialog.show(this, "", message, true)
        }
    }

    /**
     * Dismisses only a dialog that was created, and never while finishing.
     */
    private fun dismissProgressDialog() {
        if (!isFinishing && progressDialog != null) {
            progressDialog!!.dismiss()
        }
    }

    override fun getLayoutResource(): Int = R.layout.activity_owner_statistic

    /**
     * Returns an empty array, so no resources are listed for release.
     */
    override fun getReleasedResource(): IntArray = intArrayOf()

    /**
     * The presenter calls this for edited rooms: wait-approval chip with fixed text, and no
     * promotion.
     */
    override fun statusEdited() {
        findViewById<StatusListKostView>(R.id.statusKost)?.setText("Edit Tunggu Disetujui")
        enableUpdateKost()
        showWaitApproveStatus()
        hidePremiumPromote()
    }

    /**
     * Newly added and claimed rooms show remote-config text on the wait-approval chip and hide the
     * promotion.
     */
    override fun statusAdd() {
        findViewById<StatusListKostView>(R.id.statusKost)?.setText(remoteConfig.getString("datakost_add_text"))
        showWaitApproveStatus()
        hidePremiumPromote()
    }

    override fun statusClaim() {
        findViewById<StatusListKostView>(R.id.statusKost)?.setText(remoteConfig.getString("datakost_claim_text"))
        showWaitApproveStatus()
        hidePremiumPromote()
    }

    override fun finishCountDown() {
    }

    /**
     * Rejected rooms hide the update item and the add-photo view and get the reject chip.
     */
    override fun statusUnverified() {
        findViewById<StatusListKostView>(R.id.statusKost)?.setText("Data Property Ditolak")
        findViewById<View>(R.id.itemOwnerUpdate)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.addPhotoAndVideoView)?.visibility = View.GONE
		showRejectStatus()
        hidePremiumPromote()
    }

    /**
     * Opens the statistics for a verified room: report history, an enabled spinner and the update
     * item. The statistic card is hidden, but its detail clicks are still wired.
     */
    private fun showOwnerStatistics() {
        // Report History
        findViewById<LinearLayout>(R.id.reportHistoryView)?.visibility = View.VISIBLE
        findViewById<AppCompatSpinner>(R.id.timeReportSpinner)?.isEnabled = true

        findViewById<View>(R.id.itemOwnerUpdate)?.visibility = View.VISIBLE

        findViewById<ConstraintLayout>(R.id.kostStatisticView)?.visibility = View.GONE
        setupRoomDetailClicks()
        kostData?.let {
            // The balance line joins the single promote total and the unused views as "total /
            // unused".
            findViewById<TextView>(R.id.valueBalanceTextView)?.text = it.totalPromoteRpSingle + " / " + it.viewUnusedString
            findViewById<TextView>(R.id.titleClickTypeTextView)?.text = it.viewHistory?.title
            findViewById<TextView>(R.id.clickValuePremiumTextView)?.text = it.viewHistory?.total

            findViewById<TextView>(R.id.titleChatTypeTextView)?.text = it.chatHistory?.title
            findViewById<TextView>(R.id.chatValuePremiumTextView)?.text = it.chatHistory?.total
        }
        // A promoted room (statusPromote 1) gets the on buttons, the active styles and the ads
        // type picker. Any other room gets the off styles plus the critical message and animation
        // when messagePremium has text.
        if (kostData?.statusPromote == 1) {
            setPremiumButtonState(true)
            applyActivePromoteStyle()
            applyPayForTypeface()

            findViewById<RelativeLayout>(R.id.promotedTypeView)?.setOnClickListener { _ ->
                showPopAdsType()
            }

        } else {
            setPremiumButtonState(false)
            applyInactivePromoteStyle()
            updatePayForSelection()
            kostData?.let {
                when(it.messagePremium?.isNotEmpty() == true){
                    true -> {
                        findViewById<TextView>(R.id.criticalBalanceTextView)?.text = kostData?.messagePremium
                        findViewById<GifImageView>(R.id.criticalGifImageView)?.visibility = View.VISIBLE
                    }
                    false -> {}
                }
            }
        }
    }

    /**
     * Runs after readIntentExtras because the title depends on ownerStatus.
     */
    private fun setupActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)
        }
        if (!ownerStatus.isNullOrEmpty() && ownerStatus == "unverified") {
            findViewById<TextView>(R.id.ownerPropertyTextView)?.text = resources.getString(R.string.title_detail_kost)
        } else {
            findViewById<TextView>(R.id.ownerPropertyTextView)?.text = resources.getString(R.string.owner_room_item_promote_invitation_title)
        }
        findViewById<TextView>(R.id.askCustomerServiceTextView)?.visibility = View.VISIBLE
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.trinidad))
        // onBackPressed runs only when the clicked view's id is -1, which is View.NO_ID.
        toolbar.setNavigationOnClickListener { if (it.id == -1) onBackPressed() }
    }


    override fun showStatusFrame() {
        findViewById<StatusListKostView>(R.id.statusKost)?.visibility = View.VISIBLE
    }

    override fun goneStatusFrame() {
        findViewById<StatusListKostView>(R.id.statusKost)?.visibility = View.GONE
    }

    /**
     * Verified rooms get the statistics, the membership balance ("-" without a membership) and
     * promotion views that follow isPromoteActive.
     */
    override fun statusVerified() {
        logStatus("Status Verified ")
        showOwnerStatistics()
        findViewById<TextView>(R.id.balanceValueTextView)?.text = membership?.viewsRp ?: "-"
        setPromoteViewVisibility(kostData?.isPromoteActive ?: false)
    }

    override fun enableStatisticKost() {
    }

    override fun disableStatisticKost() {
    }

    override fun enableUpdateKost() {
    }

    override fun disableUpdatekost() {
    }

    /**
     * refreshOwnerData calls this directly for incomplete rooms, without the presenter. The
     * apartment layout also gets its edit buttons here.
     */
    override fun statusIncomplete() {
        findViewById<StatusListKostView>(R.id.statusKost)?.setText("Data Kurang Lengkap")
        enableUpdateKost()
        showIncompleteStatus()
        if (!hideMainApartment) updateSettingButtons(true)
    }



    private fun logStatus(message: String) {
        Log.i("OwnerStatisticActivity", message)
    }

    /**
     * The allocated balance and promoted type views show together when promoting and hide together
     * otherwise.
     */
    private fun setPromoteViewVisibility(isPromoting: Boolean) {
        findViewById<RelativeLayout>(R.id.allocatedBalanceView)?.visibility = if (isPromoting) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.promotedTypeView)?.visibility = if (!isPromoting) View.GONE else View.VISIBLE
    }

    /**
     * Resolves the lazy holder on first use.
     */
    override fun getApp(): DabangApp = trackerLazy.value

    /**
     * The image loader is also built on first access.
     */
    private val imageLoader: GlideImageLoader
        get() = imageLoaderLazy.value

    /**
     * The private key getters forward to the public properties, so readIntentExtras reads the same
     * strings that newIntent writes. The public properties can only be reassigned inside the
     * companion.
     */
    companion object {
        const val OWNER_STATISTIC_PAGE = "Owner Statistic"

        /**
         * Fragment tag used by most dialogs here; the verification dialog uses TAG, which has the
         * same value.
         */
        val dialogTag: String = OwnerStatisticActivity::class.java.simpleName
        const val KEY_PROPERTY_ID = "property_id"
        const val KEY_PROPERTY_SOURCE = "property_source"
        const val KEY_IS_FROM_STATISTIC = "key_is_from_statistic"
        const val LIST_SURVEY_ROOM = "list_survey_room"
        const val KEYWORD_ID_PROPERTY_KOST = 0
        private var keyPropertyName = "property_name"
        private var keyPropertyCount = "property_count"
        private val keyPropertyTypeStatistic get() = KEY_PROPERTY_TYPE_STATISTIC
        private val keyPropertyStatus get() = KEY_PROPERTY_STATUS
        private var keyPropertyEdit = "property_edit"
        private var KEY_SHOW_PHOTO = "edit_photo_only"
        private var keyListCallRoom = "list_call_room"
        private var keyListReviewsRoom = "list_reviews_room"
        private var keyListChatRoom = "list_chat_room"
        private val keyConfirmPinnedRoom get() = KEY_OWNER_DIALOG_CONFIRM_PINNED
        private val keyOwnerDialogConfirmValueView get() = KEY_OWNER_DIALOG_CONFIRM_VALUE_VIEW
        private const val requestCodeOne = 111
        private const val requestCodeTwo = 112
        /**
         * Markers stored in currentStatus: noValue after a list reply, elevenValue after a
         * single-kost reply.
         */
        private var noValue = 10
        private var elevenValue = 11
        private var KEY_APARTMENT_ID = "key_id_property_apartment"
        private val KEY_ROOM_TITLE get() = POP_ADS_TYPE_ROOM_TITLE
        private val KEY_PAY_FOR get() = POP_ADS_TYPE_LAST_PAY_FOR
        private val KEY_ADS_LIST get() = POP_ADS_TYPE_PAY_ENTITY
        private val KEY_DIRECT_ALLOCATE get() = POP_ADS_DIRECT_PINNED_ENTITY
        /**
         * Key of the toggle in confirmArgs that makes showConfirmPulsa alternate between the
         * balance dialog and the direct confirmation.
         */
        private var KEY_PAYMENT_CONFIRMED = "key_is_showed_pay_for_dialog"
        private const val keyReEnablePinnedProperty = "key_re_enable_pinned_property"
        private var keyIsOwnerPremium = "key_is_owner_premium"
        const val KEY_CREATE_PROMO = 12
        private var keyResource = "key_resource_property"
        const val KEY_OWNER_UPDATE_VIEW_PROPERTY = "update_view_room_premium"
        private val described: String = OwnerStatisticActivity::class.java.simpleName
        val TAG: String = OwnerStatisticActivity::class.java.simpleName
        var KEY_PROPERTY_NAME: String = "property_name"
            private set
        var KEY_PROPERTY_COUNT: String = "property_count"
            private set
        var KEY_PROPERTY_TYPE_STATISTIC: String = "property_type_statistic"
            private set
        var KEY_PROPERTY_STATUS: String = "property_status"
            private set
        var KEY_PROPERTY_EDIT: String = "property_edit"
            private set
        var KEY_EDIT_PHOTO: String = "edit_photo"
            private set
        var LIST_CALL_ROOM: String = "list_call_room"
            private set
        var LIST_REVIEWS_ROOM: String = "list_review_room"
            private set
        var LIST_CHAT_ROOM: String = "list_chat_room"
            private set
        var KEY_OWNER_DIALOG_CONFIRM_PINNED: String = "key_owner_dialog_confirm_pinned"
            private set
        var KEY_OWNER_DIALOG_CONFIRM_VALUE_VIEW: String = "key_owner_dialog_confirm_value_view"
            private set
        var KEY_PROPERTY_APARTMENT: String = "kost"
            private set
        var POP_ADS_TYPE_ROOM_TITLE: String = "room_title"
            private set
        var POP_ADS_TYPE_LAST_PAY_FOR: String = "last_pay_for"
            private set
        var POP_ADS_TYPE_PAY_ENTITY: String = "pay_entity"
            private set
        var POP_ADS_DIRECT_PINNED_ENTITY: String = "direct_pinned_entity"
            private set
        var KEY_IS_OWNER_PREMIUM: String = "premium"
            private set
        var KEY_RESOURCE: String = "resource"
            private set

        /**
         * Writes only the id, the type flag and the status. Without "property_source" the list is
         * never built, and a null status is stored as a null string extra.
         */
        fun newIntent(packageContext: Context, propertyId: Int, isPropertyKost: Boolean, propertyStatus: String? = null): Intent {

            val intent = Intent(packageContext, OwnerStatisticActivity::class.java)
            intent.putExtra("property_id", propertyId)
            intent.putExtra(KEY_PROPERTY_TYPE_STATISTIC, isPropertyKost)
            intent.putExtra(KEY_PROPERTY_STATUS, propertyStatus)
            return intent
        }

        /**
         * Picks one element uniformly with a new Random on each call. An empty array throws
         * IllegalArgumentException from nextInt(0).
         */
        fun getRandom(array: IntArray): Int {
            val rnd = Random()
            return array[rnd.nextInt(array.size)]
        }
    }
}
