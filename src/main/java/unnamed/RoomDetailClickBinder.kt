/*
 * By kind, one class styles the see-all-photos button, fills a property grid card, or opens the
 * photo gallery.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity
import com.weldelin.dabang.views.components.KosGridItemCV

/**
 * kind defaults to 1, which is the grid card binding.
 */
class RoomDetailClickBinder(
    val activity: RoomDetailActivity,
    val property: PropertyEntity,
    val kind: Int = 1
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Any kind other than 0 or 1 ignores p1 and starts PhotoGalleryActivity for the property's
        // id, loved flag and entity.
        when (kind) {
            0 -> {
                with(p1 as ButtonCV.State) {
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    buttonText = activity.getString(R.string.action_see_all_photos)
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    // The click handler is a new binder with kind 2, so a tap runs the gallery
                    // branch with the same activity and property.
                    onClickListener = RoomDetailClickBinder(activity, property, 2)
                }
            }
            1 -> {
                with(p1 as KosGridItemCV.State) {
                    cardStyle = KosGridItemCV.CardStyle.NO_BORDER
                    propertyEntity = property
                    onClickItem = MultiActionFunction2(7, property, activity)
                }
            }
            else -> activity.startActivity(
                PhotoGalleryActivity.newIntent(
                    activity, property.id, property.isLoveByMe, property
                )
            )
        }
    }
}
