/*
 * Routes values pushed to the apartment detail screen into its views, its inactive-listing modal
 * and its related-listing navigation. One instance is built per switchingField, so the same class
 * serves as several separate callbacks. Cases 0 to 6 update the binding and skip null values.
 * Cases 7, 8 and the fallback cast non-nullably, so they throw on null. The navigation branches
 * also send an analytics event once the activity has started.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.SpecificCaseModalCV

// Shared callback of the apartment detail screen; switchingField selects the handled action.
class ApartmentDetailAction(val activity: ApartmentDetailActivity, val switchingField: Int) : Function1<Any?, Unit> {
    /**
     * A switchingField outside 0 to 8, including a negative one, falls through to the else branch.
     */
    override fun invoke(value: Any?) {
        when (switchingField) {
            0 -> {
                // A null value is ignored and leaves the loading view as it was, rather than
                // hiding it.
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    val loadingView = activity.binding.loadingView
                    loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                val text = value as String?
                if (text != null) {
                    activity.binding.apartmentPriceTextView.setText(text)
                }
            }
            2 -> {
                val isVisible = value as Boolean?
                if (isVisible != null) {
                    val photoApartmentView = activity.binding.photoApartmentView
                    photoApartmentView.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
            3 -> {
                val text = value as String?
                if (text != null) {
                    activity.binding.minimalMonthTagTextView.setText(text)
                }
            }
            4 -> {
                val text = value as String?
                if (text != null) {
                    activity.binding.contactApartmentUpdateTextView.setText(text)
                }
            }
            5 -> {
                val text = value as String?
                if (text != null) {
                    // The same counter text goes to both the slide counter and the counter inside
                    // the image view, which keeps them in sync.
                    activity.binding.countSlidePhotoApartmentTextView.setText(text)
                    activity.binding.imageApartmentView.countImageTextView.setText(text)
                }
            }
            6 -> {
                val isHidden = value as Boolean?
                if (isHidden != null) {
                    val contactApartmentView = activity.binding.contactApartmentView
                    // The flag is inverted here, so true hides the contact view and false shows
                    // it.
                    contactApartmentView.visibility = if (!isHidden) View.VISIBLE else View.GONE
                }
            }
            7 -> {
                // Fills in the modal state passed in rather than building a new one, so the caller
                // must show that same state object afterwards.
                val state = value as SpecificCaseModalCV.State
                state.illustration = Illustration.KOS_NOT_FOUND
                state.title = activity.getString(R.string.title_modal_inactive_apartment)
                state.subtitle = activity.getString(R.string.subtitle_modal_inactive_apartment)
                state.actionButtonText = activity.getString(R.string.action_previous)
                // Both the button and a dismiss close the activity, so the user can't stay on an
                // inactive apartment.
                state.actionButtonOnClickListener = activity::finish
                state.onDismissListener = activity::finish
            }
            8 -> {
                val entity = value as PropertyEntity
                // parseInt throws NumberFormatException if the entity id is not a decimal integer,
                // and in that case nothing is started or logged.
                val roomId = Integer.parseInt(entity.id)
                val intent = Intent(activity, ApartmentDetailActivity::class.java)
                intent.putExtra("room_id", roomId)
                activity.startActivity(intent)
                activity.dabangApp.sendNewEventToFirebase("Related_Product", "Apt_open_recom_apt", "Into_Detail")
            }
            else -> {
                // Receives related listings of any kind, but it only acts on ones with no
                // apartment project.
                val entity = value as PropertyEntity
                // A listing whose apartmentProjectId is nonzero does nothing here, and no event is
                // sent for it.
                if (entity.apartmentProjectId == 0) {
                    val roomId = Integer.parseInt(entity.id)
                    val intent = Intent(activity, RoomDetailActivity::class.java)
                    intent.putExtra("room_id", roomId)
                    intent.putExtra(MainSearchActivity.FROM, "related")
                    // Tags the room screen with its entry source, and MainSearchActivity.FROM is
                    // set to "related" alongside it.
                    intent.putExtra("extra_redirection_source", RedirectionSourceEnum.PROPERTY_RECOMMENDATION.source)
                    activity.startActivity(intent)
                    activity.dabangApp.sendNewEventToFirebase("Related_Product", "Apt_open_recom_kost", "Into_Detail")
                }
            }
        }
    }
}
