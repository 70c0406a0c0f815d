package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldelin.dabang.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.dialogs.AdsPriceDialog
import com.weldelin.dabang.dialogs.OwnerSurveyDialog
import com.weldelin.dabang.entities.DirectAllocatePopupEntity
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.helper.GifImageView
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.dabang.views.StatusListKostView
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import java.util.Random

class OwnerStatisticActivity : GITActivity(), OwnerCountdownView, RoomStatusView, LoadingBehaviour {

    private var isPromoteActive: Boolean = false
    private var membershipStatus: String? = null
    private var hideMainApartment: Boolean = false
    private var finishWithResult: Boolean = false
    private var promoteStatus: String? = null
    private lateinit var imageLoaderLazy: Lazy<GlideImageLoader>
    private var historyOwnerCallEnabled: Boolean = false
    private var selectedKostId: String? = null
    private var backReturnsResult: Boolean = false
    private lateinit var remoteConfig: RemoteConfig
    private var kostData: OwnerDataKostEntity? = null
    private lateinit var trackerLazy: Lazy<DabangApp>
    private var membership: OwnerMembershipEntity? = null
    private var surveyDialog: OwnerSurveyDialog? = null
    private var ownerStatus: String? = null
    private var propertyAdapter: OwnerPropertyAdapter? = null
    private var intent: Intent? = null
    private var adsPriceDialog: AdsPriceDialog? = null
    private var directAllocatePopup: DirectAllocatePopupEntity? = null

    override fun getLayoutResource(): Int = R.layout.activity_owner_statistic

    override fun getReleasedResource(): IntArray = intArrayOf()

    /**
     * Edit, add and claim statuses all show the waiting-for-approval state and hide the premium
     * promote section. Only the edit status also calls enableUpdateKost.
     */
    override fun statusEdited() {
        findViewById<StatusListKostView>(R.id.statusKost)?.setText("Edit Tunggu Disetujui")
        enableUpdateKost()
        showWaitApproveStatus()
        hidePremiumPromote()
    }

    override fun statusAdd() {
        // Add and claim texts come from remote config, so the shown wording depends on the fetched
        // keys. The other statuses use fixed strings.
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
     * A rejected property loses its update item and its photo/video entry as well as the premium
     * promote section.
     */
    override fun statusUnverified() {
        findViewById<StatusListKostView>(R.id.statusKost)?.setText("Data Property Ditolak")
        findViewById<View>(R.id.itemOwnerUpdate)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.addPhotoAndVideoView)?.visibility = View.GONE
		showRejectStatus()
        hidePremiumPromote()
    }

    private fun showOwnerStatistics() {
        // Report History
        findViewById<LinearLayout>(R.id.reportHistoryView)?.visibility = View.VISIBLE
        findViewById<AppCompatSpinner>(R.id.timeReportSpinner)?.isEnabled = true

        findViewById<View>(R.id.itemOwnerUpdate)?.visibility = View.VISIBLE

        // The kost statistic block is hidden while the report history is shown, so the two never
        // appear at the same time.
        findViewById<ConstraintLayout>(R.id.kostStatisticView)?.visibility = View.GONE
        setupRoomDetailClicks()
        kostData?.let {
            // Builds "<totalPromoteRpSingle> / <viewUnusedString>". A null field becomes the
            // literal text "null" through string concatenation, not an empty slot.
            findViewById<TextView>(R.id.valueBalanceTextView)?.text = it.totalPromoteRpSingle + " / " + it.viewUnusedString
            findViewById<TextView>(R.id.titleClickTypeTextView)?.text = it.viewHistory?.title
            findViewById<TextView>(R.id.clickValuePremiumTextView)?.text = it.viewHistory?.total

            findViewById<TextView>(R.id.titleChatTypeTextView)?.text = it.chatHistory?.title
            findViewById<TextView>(R.id.chatValuePremiumTextView)?.text = it.chatHistory?.total
        }
        // Only statusPromote == 1 counts as active promotion. Null kostData, a null field or any
        // other number takes the inactive branch.
        if (kostData?.statusPromote == 1) {
            setPremiumButtonState(true)
            applyActivePromoteStyle()
            applyPayForTypeface()

            // The ad-type popup is only wired when promotion is active. In the inactive branch any
            // listener set earlier stays attached.
            findViewById<RelativeLayout>(R.id.promotedTypeView)?.setOnClickListener { _ ->
                showPopAdsType()
            }

        } else {
            setPremiumButtonState(false)
            applyInactivePromoteStyle()
            updatePayForSelection()
            kostData?.let {
                // The critical-balance text and GIF are only shown for a non-empty messagePremium.
                // Otherwise they are left as they were and are never hidden again from here.
                when(it.messagePremium?.isNotEmpty() == true){
                    true -> {
                        findViewById<TextView>(R.id.criticalBalanceTextView)?.text = kostData?.messagePremium
                        findViewById<GifImageView>(R.id.criticalGifImageView)?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_dp)
        }
        // The title switches to the detail-kost string only for the exact status "unverified".
        // Null, empty and every other status fall through to the promote-invitation title.
        if (!isNullOrEmpty(ownerStatus) && ownerStatus == "unverified") {
            findViewById<TextView>(R.id.ownerPropertyTextView)?.text = resources.getString(R.string.title_detail_kost)
        } else {
            findViewById<TextView>(R.id.ownerPropertyTextView)?.text = resources.getString(R.string.owner_room_item_promote_invitation_title)
        }
        findViewById<TextView>(R.id.askCustomerServiceTextView)?.visibility = View.VISIBLE
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.trinidad))
        // The navigation icon is only handled when the clicked view has no id (-1). A click from a
        // view with an assigned id is ignored here.
        toolbar.setNavigationOnClickListener { if (it.id == -1) onBackPressed() }
    }


    override fun showStatusFrame() {
        findViewById<StatusListKostView>(R.id.statusKost)?.visibility = View.VISIBLE
    }

    override fun goneStatusFrame() {
        findViewById<StatusListKostView>(R.id.statusKost)?.visibility = View.GONE
    }

    override fun statusVerified() {
        logStatus("Status Verified ")
        showOwnerStatistics()
        // Falls back to "-" when membership or its viewsRp is null, so the balance field never
        // shows blank or "null".
        findViewById<TextView>(R.id.balanceValueTextView)?.text = membership?.viewsRp ?: "-"
        // A null kostData counts as not promoting, which hides both the allocated-balance and
        // promoted-type views.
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

    override fun statusIncomplete() {
        findViewById<StatusListKostView>(R.id.statusKost)?.setText("Data Kurang Lengkap")
        enableUpdateKost()
        showIncompleteStatus()
        // Setting buttons are only enabled when the main apartment is not hidden.
        if (!hideMainApartment) updateSettingButtons(true)
    }



    private fun logStatus(message: String) {
        Log.i("OwnerStatisticActivity", message)
    }

    private fun setPromoteViewVisibility(isPromoting: Boolean) {
        // Both views follow the same flag: visible while promoting, gone otherwise.
        findViewById<RelativeLayout>(R.id.allocatedBalanceView)?.visibility = if (isPromoting) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.promotedTypeView)?.visibility = if (!isPromoting) View.GONE else View.VISIBLE
    }

    /**
     * Resolves the lazy holder on first use. trackerLazy must be assigned before this is called,
     * or the lateinit access throws.
     */
    private fun getApp(): DabangApp = trackerLazy.value

    /**
     * Same rule for the image loader: imageLoaderLazy must be set before first access.
     */
    private val imageLoader: GlideImageLoader
        get() = imageLoaderLazy.value

    companion object {

        val TAG: String = OwnerStatisticActivity::class.java.simpleName
        /**
         * The setters are private, so these keys can only be reassigned inside this class. Other
         * code reads them as fixed extra names.
         */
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
        /**
         * The apartment key holds the value "kost", which does not match its name, so lookups must
         * use this constant rather than a literal "apartment".
         */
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
         * "property_id" is written as a literal while the other extras use the companion keys, so
         * readers must use the same literal. A null propertyStatus is still put as an extra.
         */
        fun newIntent(packageContext: Context, propertyId: Int, isPropertyKost: Boolean, propertyStatus: String? = null): Intent {

            val intent = Intent(packageContext, OwnerStatisticActivity::class.java)
            intent.putExtra("property_id", propertyId)
            intent.putExtra(KEY_PROPERTY_TYPE_STATISTIC, isPropertyKost)
            intent.putExtra(KEY_PROPERTY_STATUS, propertyStatus)
            return intent
        }

        /**
         * Picks one element uniformly at random, e.g. {3, 7, 9} returns each with probability 1/3.
         * An empty array throws, because nextInt(0) rejects a bound of zero; callers must pass at
         * least one element.
         */
        fun getRandom(array: IntArray): Int {
            val rnd = Random()
            return array[rnd.nextInt(array.size)]
        }
    }
}
