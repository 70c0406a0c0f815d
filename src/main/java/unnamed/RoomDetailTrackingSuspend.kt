/*
 * Runs the room detail page's setup and tracking steps on RoomDetailActivity. It asks for a
 * recommendation reload for logged-in users and records the detail page as the redirection source.
 * It sends Firebase events, each gated by session flags. It then sets the premium photo tag's
 * click handling, binds the refund view, and sets the favourite icon's visibility by user type.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.helpers.ExtraParamObject
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.ui.fragments.MainFragment

suspend fun RoomDetailActivity.trackRoomDetail() {
    if (dabangApp.isLoggedIn) {
        MainFragment.setNeedRecommendationReload(true)
    }

    ExtraParamObject.setFavoritVisitedRedirectionSource(RedirectionSourceEnum.PROPERTY_DETAIL_PAGE)
    setEventDateOneWeek()
    isBathroomShown = isNeedTrackSearchPoint()

    if (isNeedTrackDetailKost()){
        dabangApp.sendNewEventToFirebase("Detail_Kost", "Search_Result", "Cari_Iklan")
        // The flag is cleared right after sending, so the event fires only once until the session
        // flag is set again.
        dabangApp.sessionManager.setIsNeedTrackDetailKost(false)
    }

    // The null check comes first; matching ignores case.
    if (fromSource!=null&&fromSource.equals("HistoryFavoriteFragment", ignoreCase = true)) {
        dabangApp.sendNewEventToFirebase("Detail_Kost_From_Fav", "History_Activity", "Cari_Iklan")
    }

    // The event is sent only if the weekly step is unfinished and search-point tracking is on. It
    // needs the stored date to pass the one-week check, and after sending, the finish flag blocks
    // any repeat.
    if (!dabangApp.sessionManager.isWeekSearchToDetailFinish() && dabangApp.sessionManager.isNeedTrackSearchPoint) {
        if (DateHelper.isBeforeOneWeekEvent(dabangApp.sessionManager.currentDateSearchToDetail)) {
            dabangApp.sendNewEventToFirebase("Weekly_Detail_Kost", "Week_Track", "Cari_Iklan")
            dabangApp.sessionManager.setIsWeekSearchToDetailFinish(true)
        }
    }
    // Nothing is reset here, so this event is sent on every call while the user is logged in and
    // the detail-to-chat week is unfinished.
    if (dabangApp.isLoggedInUser && !dabangApp.sessionManager.isWeekDetailToChatFinish) {
        dabangApp.sendNewEventToFirebase("All_Weekly_Detail_Kost", "Week_Track", "Cari_Iklan")
    }
    this@trackRoomDetail.binding.kostPremiumView.photoTag.setOnClickListener {
        // Clicks on a premium kost do nothing. For others, logged-out users go to the access
        // screen and logged-in users go to the premium page.
        if (!kostData.isPREMIUM) {
            UserFlow.getUserType()
            if (!GeneralUtils.isLoggedIn) {
                // Head and not-logged-in users see the consumer login heading; every other user
                // type sees the owner login heading.
                if (UserHelper.Companion.isHead() || UserHelper.Companion.isNotLoggedIn()) {
                    navigationToAccess(getString(R.string.activity_my_tab_konsumen_login_heading))
                } else {
                    navigationToAccess(getString(R.string.activity_my_tab_owner_login_heading))
                }
            } else {
                navigationToKostPremium(getKostData().roomId)
            }
        }
    }

    bindRefundView()

    // Owners never see the favourite icon; every other user sees it.
    this@trackRoomDetail.binding.loveRoomIconCV.visibility = if (dabangApp.isLoggedInOwner) View.GONE else View.VISIBLE
}
