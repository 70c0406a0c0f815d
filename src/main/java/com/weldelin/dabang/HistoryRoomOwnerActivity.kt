/*
 * Shows per-room owner statistics. It takes a room id and name either from a deep-link URI (last
 * path segment, mode 2) or from the extras written by newIntent, sets the nav bar title, and hosts
 * HistoryOwnerReviewsFragment in fragment_container. Review actions arrive as EventBus Bundle
 * events. A photo event fills the ViewPager and a row of IndicatorItem dots that
 * setActiveIndicator keeps in step with swipes. A reply event opens ReplyReviewActivity with
 * request code 66, and an OK result reloads the fragment. onBackPressed closes the photo overlay
 * first and, in deep-link mode, starts DashboardOwnerActivity before finishing.
 * retrieveContactRecord stores supportPhoneNumber, which savePhoneSinch then reads, so the lookup
 * has to run first.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import com.weldelin.dabang.adapters.PhotoReviewPagerAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.feature.base.entities.RoomReviewEntity
import com.weldelin.dabang.fragments.HistoryOwnerReviewsFragment
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.network.responses.OwnerUpdateEmailResponse
import com.weldelin.dabang.network.responses.ReplyReviewResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.entities.IndicatorItem

import kotlin.jvm.JvmField

import org.greenrobot.eventbus.Subscribe

class HistoryRoomOwnerActivity : GITActivity() {

    private lateinit var app: DabangApp

    /**
     * Kept so onActivityResult can detach and reattach this same instance to reload its reviews.
     * It is null until afterViews creates it.
     */
    private var reviewsFragment: HistoryOwnerReviewsFragment? = null

    /**
     * Set from the deep-link URI's last path segment or from the int extra KEY_LIST_OWNER_ROOM_ID
     * turned into text. It is sent to ReplyReviewActivity as key_reply_song_id. Other classes can
     * read it but only this activity writes it.
     */
    var roomId: String? = null
        private set

    /**
     * Used in the nav bar title and passed to ReplyReviewActivity as key_reply_property_name.
     */
    private var roomName: String? = null

    @JvmField
    var isOwner: Boolean = false

    /**
     * Read in both launch paths from KEY_LIST_OWNER_STATE_PREMIUM, and false when that extra is
     * absent.
     */
    var isPremiumOwner: Boolean = false

    // Set by HistoryOwnerSurveyFragment and HistoryOwnerCallFragment from the history responses.
    var maskPhoneFeature: String? = null
    var detailSurveyFeature: String? = null
    var detailCallFeature: String? = null
    var isEmailKnown: Boolean = false

    // The support number's contact, found by retrieveContactRecord; null while the phone has none.
    var contactNumberSinch: String? = null
        private set

    /**
     * Holds the number last passed to retrieveContactRecord. savePhoneSinch prefills the
     * new-contact form with it, so it is null until a lookup has been requested.
     */
    private var supportPhoneNumber: String? = null

    private lateinit var photoPager               : ViewPager

    private lateinit var indicatorContainer       : LinearLayout

    /**
     * Holds one dot per photo of the review on screen and is rebuilt on each photo event. While it
     * is null, before the first photo event, setActiveIndicator does nothing.
     */
    private var indicatorItems      : ArrayList<IndicatorItem>? = null

    /**
     * True while the rl_review_photo overlay is shown. onBackPressed uses up one back press to
     * hide it.
     */
    private var isPhotoReviewVisible: Boolean      = false

    /**
     * Holds the review from the last key_reviews event. Both the photo branch and the reply branch
     * read it.
     */
    private var selectedReview      : RoomReviewEntity? = null

    override fun getLayoutResource(): Int {
        return R.layout.activity_history_owner
    }

    override fun screenName(): String? = null

    override fun getReleasedResource(): IntArray? {
        return intArrayOf()
    }

    override fun onCreate(savedStateInstance: Bundle?) {
        // Assigned before super.onCreate so that app is set before the base class starts creation.
        // afterViews reads it, and reading an unassigned lateinit throws.
        app = application as DabangApp
        super.onCreate(savedStateInstance)
    }

    override fun afterViews() {

        val intent = this.intent
        val extras = intent.extras
        // The deep-link path needs URI data and a scheme that UtilsHelper.isEqualsWithValidScheme
        // accepts; otherwise the newIntent extras are used. For example, a URI ending in /123
        // gives roomId "123".
        if (intent.data != null && UtilsHelper.isEqualsWithValidScheme(this.intent.scheme)) {
            if (intent.data != null) {
                val data = intent.data
                roomId = data!!.lastPathSegment
                // mode 2 marks a deep-link entry. onBackPressed checks it to start the dashboard
                // before this activity finishes.
                mode = 2

                isPremiumOwner = intent.getBooleanExtra(KEY_LIST_OWNER_STATE_PREMIUM, false)

                if (this.intent.getStringExtra(KEY_GROUP_CHANNEL_URL_SENDBIRD) != null) {
                    val channelUrl = this.intent.getStringExtra(KEY_GROUP_CHANNEL_URL_SENDBIRD)
                    if (channelUrl!!.isNotEmpty()) {
                        intent.getStringExtra(KEY_GROUP_CHANNEL_URL_SENDBIRD)
                    }
                }

                if (intent.hasExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_USERNAME)) {
                    intent.getStringExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_USERNAME)
                }

                if (intent.hasExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_ROOM_NAME)) {
                    roomName =
                        intent.getStringExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_ROOM_NAME)
                }

                if (intent.hasExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_USER_ID)) {
                    intent.getIntExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_USER_ID, 0)
                }

                if (intent.hasExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_ADMIN_ID)) {
                    intent.getIntExtra(DashboardOwnerActivity.KEY_OWNER_NOTIFICATION_ADMIN_ID, 0)
                }
            }
        } else if (extras != null) {

            if (extras.getString(KEY_HISTORY_ROOM_OWNER) != null) {
                when {
                    // Only the list_reviews_room history type sends an app event. Other types send
                    // nothing.
                    TextUtils.equals(extras.getString(KEY_HISTORY_ROOM_OWNER), "list_reviews_room") -> {
                        app.sendNewEventToFirebase(
                            "Owner_History_Review",
                            "History Owner Reviews",
                            "Owner Buka History Review"
                        )
                    }
                }
                extras.getBoolean(KEY_IS_DATA_KOS, false)
            }

            extras.getInt(KEY_HISTORY_CALL_COUNT)
            // getInt returns 0 for a missing key, so an intent without KEY_LIST_OWNER_ROOM_ID
            // gives roomId "0", not null.
            roomId = extras.getInt(KEY_LIST_OWNER_ROOM_ID).toString()

            roomName = extras.getString(KEY_LIST_OWNER_ROOM_NAME)
            extras.getString(KEY_LIST_OWNER_ROOM_PHOTO)
            isPremiumOwner = extras.getBoolean(KEY_LIST_OWNER_STATE_PREMIUM)
        }

        // Falls back to "Statistik ... " when neither path supplied a room name.
        if (roomName != null) {
            this.setNavBarTitle("Statistik $roomName")
        } else this.setNavBarTitle("Statistik ... ")

        // replace() removes any fragment already in fragment_container, so after this commit the
        // container holds only this new reviews fragment.
        reviewsFragment = HistoryOwnerReviewsFragment()
        supportFragmentManager.beginTransaction().replace(
            R.id.fragment_container, reviewsFragment!!
        ).commit()

        indicatorContainer = this.query.id(R.id.ll_indicator_poto).view as LinearLayout
        photoPager = this.query.id(R.id.view_pager_poto).view as ViewPager
        // Keeps the indicator dots in step with swipes. Only onPageSelected does any work.
        photoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setActiveIndicator(position)
            }
        })
    }

    /**
     * Goes through onBackPressed, so the overlay is hidden by the same code that handles the back
     * key.
     */
    fun closePhotoReview() {
        onBackPressed()
    }

    override fun showLoading() {
        this.query.id(R.id.pbOwnerSurvey).visible()
    }

    override fun dismissLoading() {
        this.query.id(R.id.pbOwnerSurvey).gone()
    }

    /**
     * Resets every dot, then marks the one at position; a position past the end leaves all dots in
     * their default state. For example, with 3 dots and position 1, dots 0 and 2 are default and
     * dot 1 is active.
     */
    private fun setActiveIndicator(position: Int) {
        indicatorItems?.run {
            this.forEach {
                it.setDefault()
            }
            if (indicatorItems!!.size > position) indicatorItems!![position].setActive()
        }
    }

    /**
     * titleToolbar receives spannable.toString(), which is the plain characters of title. The
     * bar's back listener goes through onBackPressed, so it also closes the photo overlay first.
     */
    private fun setNavBarTitle(title: String) {

        val spannable = SpannableString(title)
        spannable.setSpan(
            UtilsHelper.getFontBold(this),
            0,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val titleNavBarComponent =
            this.query.id(R.id.titleNavBar).view as TitleNavBarCV
        titleNavBarComponent.bind {
            titleToolbar = spannable.toString()
            onBackListener = { onBackPressed() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // 66 is the request code onEvent uses to start ReplyReviewActivity. An OK result detaches
        // and then reattaches the same fragment in two commits, which rebuilds its view and so
        // reloads the reviews. Any other result code does nothing, and super is skipped for 66.
        if (requestCode == 66) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Refresh data ... ", Toast.LENGTH_SHORT).show()
                reviewsFragment?.run {
                    supportFragmentManager.beginTransaction().detach(this).commit()
                    supportFragmentManager.beginTransaction().attach(this).commit()
                }
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {

        // While the photo overlay is open, a back press only hides it and leaves the activity
        // open.
        if (isPhotoReviewVisible) {
            this.query.id(R.id.rl_review_photo).gone()
            isPhotoReviewVisible = false
            return
        }

        // After a deep-link entry, the dashboard is started with NEW_TASK and CLEAR_TOP before
        // super finishes this activity.
        if (mode == 2) {
            startActivity(
                Intent(this, DashboardOwnerActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }

        super.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun screenClass(): String = "HistoryRoomOwnerActivity"

    /**
     * Looks the number up through PhoneLookup.CONTENT_FILTER_URI and keeps the first match's
     * NUMBER column in contactNumberSinch; with no match the field keeps its earlier value. Any
     * exception, such as a SecurityException when contacts permission is missing, is logged and
     * ignored.
     */
    fun retrieveContactRecord(phoneNumber: String?) {
        supportPhoneNumber = phoneNumber
        try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
            contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.NUMBER), null, null, null)?.use {
                if (it.moveToNext()) contactNumberSinch = it.getString(0)
            }
        } catch (e: Exception) {
            Log.e("Error", "Error in retrieveContactRecord : $e")
        }
    }

    /**
     * Opens the system insert-contact screen with the phone prefilled from supportPhoneNumber.
     * Nothing is stored until the user confirms there.
     */
    fun savePhoneSinch() {
        startActivity(Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.Contacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.PHONE, supportPhoneNumber))
    }

    /**
     * Checks the Bundle keys in a fixed order: key_reviews (photo or reply), then close_photo,
     * then KEY_REPLY_DETAIL_CONTENT_VALUE; a bundle with none of them is only logged. A
     * key_reviews bundle always returns after its branch, even when its value matches neither
     * action.
     */
    @Subscribe
    override fun onEvent(bundle: Bundle) {

        if (bundle.containsKey("key_reviews") == true) {

            val keyEvent = bundle.getString("key_reviews")

            if (keyEvent != null) {
                if (TextUtils.equals(keyEvent, "key_show_photo_reviews")) {
                    selectedReview =
                        bundle.getParcelable<RoomReviewEntity>("key_content_reviews")

                    // If the parcelable is missing, the overlay stays hidden and
                    // isPhotoReviewVisible is left unchanged.
                    if (selectedReview != null) {
                        this.query.id(R.id.rl_review_photo).visible()

                        val position = bundle.getInt("key_content_reviews_position", 0)

                        val item = selectedReview!!
                        val size = item.photo.size
                        val isEnable = item.photo != null && item.photo!!.isNotEmpty()

                        // The pager and dots are built only for a review with photos. A review
                        // without photos still opens the overlay and sets isPhotoReviewVisible, so
                        // the next back press closes it.
                        if (isEnable) {
                            // The dots are rebuilt from scratch so none from an earlier review
                            // remain.
                            indicatorItems = arrayListOf()
                            indicatorContainer.removeAllViews()
                            photoPager.visibility = View.VISIBLE
                            val adapter = PhotoReviewPagerAdapter(this, item.photo!!)
                            photoPager.adapter = adapter
                            adapter.notifyDataSetChanged()
                            // Setting currentItem can fire onPageSelected before any dot exists.
                            // indicatorItems is an empty list at that point, so that call does
                            // nothing, and setActiveIndicator after the loop marks the right dot.
                            // For example, position 2 of 4 photos shows the third page with the
                            // third dot active.
                            photoPager.currentItem = position
                            indicatorContainer.visibility = View.VISIBLE

                            for (i in 0 until size) {
                                // Dots are added only while the activity is not finishing.
                                if (!isFinishing) {
                                    val indicatorItem = IndicatorItem(this)
                                    indicatorItem.setDefault()
                                    indicatorItems!!.add(indicatorItem)
                                    indicatorContainer.addView(indicatorItem)
                                }
                            }
                            setActiveIndicator(position)
                        }
                        isPhotoReviewVisible = true
                    }
                    return
                }
                if (TextUtils.equals(keyEvent, "key_reply_reviews")) {
                    selectedReview =
                        bundle.getParcelable<RoomReviewEntity>("key_content_reviews")

                    // selectedReview must be non-null here, because its token is read with !!.
                    // Request code 66 routes the result to onActivityResult.
                    val replyIntent = Intent(this, ReplyReviewActivity::class.java).apply {
                        putExtra("key_reply_song_id", roomId)
                        putExtra("key_reply_property_name", roomName)
                        putExtra("key_reply_token", selectedReview!!.token)
                    }
                    startActivityForResult(replyIntent, 66)
                }
            }
            return
        }

        if (bundle.containsKey("close_photo")) {
            closePhotoReview()
            return
        }

        // Bundles carrying this key only trigger a toast.
        if (bundle.containsKey(KEY_REPLY_DETAIL_CONTENT_VALUE)) {
            Toast.makeText(this, "Old Configuration FOUND !!!", Toast.LENGTH_SHORT).show()
            return
        }

        Log.i(TAG, "onEvent: OPS, nothing to be true...")
    }

    @Subscribe
    fun onEvent(response: OwnerUpdateEmailResponse) {
        // Only responses with requestCode 78 are handled. On success the server message is shown
        // and the session manager records that the owner email was updated.
        if (response.requestCode == 78) {
            when (response.isStatus) {
                true -> {
                    Toast.makeText(this, "" + response.message, Toast.LENGTH_SHORT).show()
                    app.sessionManager.setUpdateOwnerEmail(true)
                }
                false -> {
                    Toast.makeText(this, "Gagal Update Email Anda", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @Subscribe
    fun onEvent(response: ReplyReviewResponse) {

        // Only responses with requestCode 82 are handled. A success without a reply object goes to
        // the else branch and shows the failure toast.
        if (response.requestCode == 82) {
            when {
                // A successful reply needs no further handling here
                response.isStatus && response.reply != null -> {
                }
                else -> Toast.makeText(this, "Gagal Balas Review...", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Extra keys shared with callers and fragments. newIntent writes the ones that afterViews
     * reads in its extras path.
     */
    companion object {

        private val TAG = HistoryRoomOwnerActivity::class.java.simpleName

        const val KEY_ID_HISTORY_OWNER = 55

        const val KEY_HISTORY_ROOM_OWNER = "history_room_owner"

        const val KEY_LIST_OWNER_ROOM_ID = "list_owner_room_id"

        const val KEY_LIST_OWNER_ROOM_NAME = "list_owner_room_name"

        const val KEY_LIST_OWNER_ROOM_PHOTO = "list_owner_room_photo"

        const val KEY_LIST_OWNER_STATE_PREMIUM = "survey_owner_state_premium"

        const val KEY_IS_NEED_REFRESH_OWNER = "key_need_refresh_owner"

        const val KEY_IS_DATA_KOS = "is_data_kos"

        const val KEY_OWNER_ALL_HISTORY_SAVE_PHONE = "owner_all_history_save_phone"

        const val KEY_OWNER_HISTORY_ROOM_CALL = "owner_history_room_call"

        const val KEY_OWNER_HISTORY_ROOM_CALL_VALUE = "owner_history_room_call_value"

        const val KEY_OWNER_HISTORY_ROOM_SURVEY = "owner_history_room_survey"

        const val KEY_OWNER_HISTORY_ROOM_CHAT = "owner_history_room_chat"

        const val KEY_OWNER_HISTORY_TAB_CALL_PHONE = "owner_call_phone"

        const val KEY_OWNER_HISTORY_TAB_CALL_MESSAGE = "owner_message"

        const val KEY_HISTORY_CALL_COUNT = "history_call_count"

        const val KEY_GROUP_CHANNEL_URL_SENDBIRD = "key_group_channel_url_sendbird"

        const val KEY_REPLY_DETAIL = "detail_reply_review_owner"

        const val KEY_REPLY_DETAIL_CONTENT_VALUE = "detail_reply_review_content_value"

        const val KEY_REPLY_DETAIL_REVIEW_ID = "detail_reply_review_ID"

        const val KEY_REPLY_DETAIL_ROOM_NAME = "detail_reply_room_name"

        /**
         * Builds the intent for the extras path. roomId is stored as an int, and afterViews turns
         * it into the roomId text.
         */
        fun newIntent(
            context: Context?,
            historyType: String?,
            roomId: Int,
            roomTitle: String?,
            roomPhotoUrl: String?,
            isDataKos: Boolean?
        ): Intent {
            return Intent(context, HistoryRoomOwnerActivity::class.java).apply {
                putExtra(KEY_HISTORY_ROOM_OWNER, historyType)
                putExtra(KEY_LIST_OWNER_ROOM_ID, roomId)
                putExtra(KEY_LIST_OWNER_ROOM_NAME, roomTitle)
                putExtra(KEY_LIST_OWNER_ROOM_PHOTO, roomPhotoUrl)
                putExtra(KEY_IS_DATA_KOS, isDataKos)
            }
        }
    }

}
