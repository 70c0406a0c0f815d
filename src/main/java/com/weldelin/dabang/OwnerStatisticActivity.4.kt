package com.weldelin.dabang

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.weldelin.dabang.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.dialogs.AdsPriceDialog
import com.weldelin.dabang.dialogs.OwnerSurveyDialog
import com.weldelin.dabang.dialogs.SaldoConfirmDialog
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.PopoverEntity
import com.weldelin.dabang.helper.GlideImageLoader
import com.weldelin.dabang.interfaces.owner.RoomStatusView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.owner.OwnerPresenterImpl
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.dabang.receivers.SmsBroadcastReceivers
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.interfaces.LoadingBehaviour
import com.mancj.slideup.SlideUp
import kotlinx.android.synthetic.main.activity_owner_statistic.*
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import java.io.Serializable

class OwnerStatisticActivity : GITActivity(), RoomStatusView, OwnerCountdownView,
    LoadingBehaviour {

    private val remoteConfig = RemoteConfig
    private val trackerLazy = lazy { TrackerProvider() }
    private val imageLoaderLazy = lazy { GlideImageLoader(this) }

    private var intent: Intent? = null
    private lateinit var ownerPresenter: OwnerPresenterImpl
    private lateinit var smsReceiver: SmsBroadcastReceivers
    private var kostData: OwnerDataKostEntity? = null
    private var membership: OwnerMembershipEntity? = null
    private var surveyDialog: OwnerSurveyDialog? = null
    private var adsPriceDialog: AdsPriceDialog? = null
    private var propertyAdapter: OwnerPropertyAdapter? = null
    private var slideUp: SlideUp? = null
    private var saldoConfirmDialog: SaldoConfirmDialog? = null

    private var guidePinned: GuideView? = null
    private var stateGuideView: GuideView? = null
    private var balanceGuideView: GuideView? = null

    private var isTutorialAction = false

    companion object {
        /**
         * Inside the companion object, this is the companion itself, so the tag is the companion's
         * simple name.
         */
        private val dialogTag = this::class.java.simpleName
    }

    private inner class TrackerProvider : Tracker {
        override fun getTracker(): AppTracker = AppTracker.get()
    }

    /**
     * Popovers are assigned in order: the first with a non-null title targets the state view, the
     * second the balance view, the third the pinned view. Null-title entries and any beyond the
     * third are skipped.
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

        // With all three guides, the state guide's dismissal sends the pinned-room request, and
        // the balance guide's dismissal opens the pinned guide. Listeners are attached before
        // build() so the built views carry them.
        if (stateGuide != null && balanceGuide != null && saveGuide != null) {

            guidePinned = saveGuide!!.build()

            balanceGuide!!.setGuideListener {

                guidePinned!!.show()
            }

            balanceGuideView = balanceGuide!!.build()

            stateGuide!!.setGuideListener {

                // Views and promoted views are summed, missing values counting as 0; e.g. 10 views
                // plus 5 promoted views sends 15.
                val n = (membership?.views ?: 0) + (kostData?.viewPromote ?: 0)
                sendPinnedRoom(n, 1)
                isTutorialAction = true
            }

            stateGuideView = stateGuide!!.build()

        } else if (stateGuide != null && balanceGuide != null) {

            balanceGuideView = balanceGuide!!.build()

            stateGuide!!.setGuideListener {

                balanceGuideView!!.show()
            }

            stateGuideView = stateGuide!!.build()
        }

        // This is reached only when at least the state and balance guides were built. Fewer than
        // two titled popovers shows no tutorial.
        if (stateGuide != null && stateGuideView != null) {

            Log.i(Companion.dialogTag, "startTutorial: Do here ...")
            // The view is built again from the same builder, so it keeps the listener set above.
            stateGuideView = stateGuide?.build()
            stateGuideView!!.show()
        }
    }

    private fun showSurveyDialog() {

        val bundle = Bundle()
        bundle.putString("key_resource",
                this@OwnerStatisticActivity::class.java.simpleName)

        surveyDialog = OwnerSurveyDialog()

        // Showing a fragment that is already added or being removed would throw, so show() is
        // skipped in those states or while finishing.
        if (!isFinishing && surveyDialog != null && !surveyDialog!!.isAdded &&
                !surveyDialog!!.isVisible && !surveyDialog!!.isRemoving) {

            surveyDialog!!.arguments = bundle
            surveyDialog!!.show(supportFragmentManager, Companion.dialogTag)
        }
    }

    override fun goListSurvey() {

        if (kostData != null) {

            intent = Intent(this, HistoryRoomOwnerActivity::class.java)

            intent!!.putExtra("history_room_owner", "list_survey_room")
            startHistoryActivity()
        }
    }

    /**
     * Requires intent and kostData to be set and kostData.photoUrl and membership to be non-null.
     * A null here throws.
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

        // Status is lowercased first, so any casing of "premium" matches; a null status never
        // matches.
        if (TextUtils.equals(membership!!.status?.toLowerCase(),
                        "premium")) {

            // Only premium memberships that have not expired get the premium flag. Every other
            // case falls through to false.
            if (!membership!!.isExpired() == true) {

                intent!!.putExtra("survey_owner_state_premium", true)
                // Request code 55 identifies this history screen's result in the result callback.
                startActivityForResult(intent, 55)
                overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
                return
            }
        }

        intent!!.putExtra("survey_owner_state_premium", false)
        startActivityForResult(intent, 55)
        overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
    }

    override fun onBottomProperty() {

        // Skips the request while a page is in flight or when no more pages exist, so repeated
        // bottom-scroll events don't trigger duplicate loads.
        if (!propertyAdapter!!.isLoading && propertyAdapter!!.needToLoadMore) {

            showLoading()
            propertyAdapter!!.load()
        }
    }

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

    private fun bindPropertyViews() {

        mainApartmentView.setVisibility(View.GONE)
        titlePropertyTextView.text = kostData?.roomTitle
        pricePropertyTextView.text = kostData?.priceTitleTime

        kostData?.photoUrl?.let { photo ->

            getImageLoader().loadImageUrl(ownerPropertyImageView,
                    photo.medium as String)
        }

        // INVISIBLE rather than GONE keeps the badge's space so the layout does not shift.
        photo360PropertyImageView.visibility = if (kostData?.isHasRoundPhoto == true)
            View.VISIBLE else View.INVISIBLE

        // Gender codes "0", "1" and "2" map to unisex, male and female. Any other value leaves the
        // label as it was.
        when (kostData!!.gender) {

            "0" -> {

                // Color.parseColor throws IllegalArgumentException if the remote-config value is
                // not a valid colour string.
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

        // Statuses 0 and 1 both show the available label and 2 shows full. Other statuses leave
        // the label unchanged.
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

        // A null minimum-month hides the label and also clears its text, so stale text never
        // appears if it is shown again.
        timePropertyTextView.visibility = if (kostData?.minMonth == null)
            View.GONE else View.VISIBLE
        timePropertyTextView.text = if (kostData?.minMonth == null)
            "" else kostData?.minMonth
    }
}
