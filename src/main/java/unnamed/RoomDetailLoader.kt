/*
 * Loads the kos detail at most once and then runs onComplete; a true ftueBookingFlag means a load
 * already succeeded, so the fetch is skipped.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity

suspend fun RoomDetailLoader(activity : RoomDetailActivity, onComplete : () -> Unit){
    if (activity.ftueBookingFlag == true) {
        onComplete()
    }else {
        activity.showLoading()
        activity.viewModel.getDetailKos(activity.propertyEntity.id?.toIntOrNull()).let { r->
            activity.dismissLoading()
            // On a null result the flag becomes false and onComplete is not called, so the next
            // call tries the fetch again.
            if (r == null) {
                activity.ftueBookingFlag = false
            } else {
                activity.propertyEntity = r
                activity.ftueBookingFlag = true
                activity.renderFooter()
                onComplete()
            }
        }
    }
}
