/*
 * Routes a click to one of many room-detail actions, chosen by the integer code fixed at
 * construction, so one listener class serves many views. Each branch only calls into or changes
 * the activity, and codes outside 0 to 15 fall through to opening the detailed reviews.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.models.ShareModel
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.ui.activities.BookingStatisticInformationActivity
import com.weldelin.dabang.ui.activities.KosReviewDetailActivity

class RoomDetailClickListener (private val activity: RoomDetailActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Codes 1 and 12 form a pair: 1 shows the video header and hides the love and share
        // buttons, while 12 shows those buttons again and hides the header media.
        when(action) {
            1 -> {
                activity.showVideoHeader()
                activity.setLoveAndShareVisibility(false)
            }
            2 -> {
                activity.startActivity(KosReviewDetailActivity.newIntent(activity, activity.roomId.toString()))
                activity.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
            }
            // Codes 3 and 15 both close the benefit showcase and reset the indicator index to 0;
            // only 15 also stores the booking-benefit confirmation in the session.
            3 -> {
                activity.benefitShowCase?.removeView()
                activity.currentIndicatorIndex = 0
            }
            4 -> {
                val lazy = activity.kosTypeDialogLazy
                // Reading lazy.value creates the dialog on the first click, and the isAdded check
                // keeps a dialog that is already added from being shown a second time.
                if (!lazy.value.isAdded) {
                    lazy.value.show(activity.supportFragmentManager)
                }
            }
            5 -> activity.onBackPressed()
            6 -> {
                // The static flag on HistoryFavoriteFragment is set before toggling, marking its
                // favorites list for refresh.
                HistoryFavoriteFragment.favoriteNeedRefresh = true
                activity.toggleFavorite()
            }
            7 -> {
                // Sharing runs only when the property entity, its room title and its share URL are
                // all non-null; otherwise the click does nothing.
                activity.propertyEntity?.let {
                    it.roomTitle?.let { roomTitle ->
                        it.shareUrl?.let { shareUrl ->
                            activity.dabangApp.sendNewEventToFirebase("Detail_Share", "Room Detail", "Share Room")
                            // An ActivityNotFoundException from starting the chooser is caught and
                            // shown as a "Share failed" dialog instead of crashing.
                            try {
                                val sendIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    // The text puts title and URL on two lines; for example, title
                                    // "Kos A" and URL "u" give "Kos A", a newline, then "u".
                                    putExtra(Intent.EXTRA_TEXT, "$roomTitle\n$shareUrl")
                                    type = "text/plain"
                                }

                                val shareIntent: Intent = Intent.createChooser(sendIntent, activity.resources.getText(R.string.share_title))
                                activity.startActivity(shareIntent)
                            } catch (exception: ActivityNotFoundException) {
                                AlertDialog.Builder(activity)
                                    .setMessage("Share failed")
                                    .setPositiveButton("OK", DialogClickListener3(15))
                                    .create()
                                    .show()
                            }
                            // Tracking sits after the try block, so the share event is sent even
                            // when starting the chooser failed.
                            PropertyTracker.trackUserClickShare(activity, ShareModel(
                                activity.dabangApp.sessionManager.userId,
                                userPhone = activity.dabangApp.sessionManager.phoneNumber,
                                userName = activity.dabangApp.sessionManager.nameUser,
                                propertyType = ShareModel.KOST,
                                propertyId = activity.roomId.toString(),
                                propertyCity = activity.propertyEntity.city.toString(),
                                propertyName = activity.propertyEntity.title.toString(),
                                isBooking = activity.propertyEntity.isBooking,
                                isPremium =activity.propertyEntity.isPremiumOwner,
                                isPromoted =activity.propertyEntity.isPromoted
                            ))
                        }
                    }
                }
            }
            // Codes 8, 9 and 10 open a badge or label link read from remote config and skip the
            // browser when the value is empty; 9 reads the static RemoteConfig rather than the
            // activity's instance.
            8 -> {
                var url: String = activity.remoteConfig.getString("mamirooms_badge_url")
                if (url.isNotEmpty())
                    activity.openBrowser(url)
            }
            9 -> {
                var url = RemoteConfig.getString("apik_badge_url")
                if (url.isNotEmpty())
                    activity.openBrowser(url)
            }
            10 -> {
                var url = activity.remoteConfig.getString("goldplus_label_url")
                if (url.isNotEmpty())
                    activity.openBrowser(url)
            }
            11 -> activity.openPhotoGallery()
            12 -> {
                activity.setLoveAndShareVisibility(true);
                activity.hideHeaderMedia()
            }
            13 -> activity.startActivity(BookingStatisticInformationActivity.newIntent(activity, activity.propertyEntity))
            14 -> activity.setLoveAndShareVisibility(true)
            15 -> {
                activity.dabangApp.sessionManager.isFtueBookingBenefitConfirmed = true
                activity.benefitShowCase?.removeView()
                activity.currentIndicatorIndex = 0
            }
            // Code 0 scrolls only when both the room tag binding and its user review view exist.
            0 -> activity.roomTagBinding?.userReviewView?.let { view ->
                activity.scrollToView(view)
            }
            else -> {
                // Every code not matched above, such as 16 or -1, opens the detailed reviews.
                activity.detailReviews()
            }
        }
    }
}
