/*
 * Fills a photo-uploader view state for one of three documents in the tenant booking form, chosen
 * by uploadKind. Each branch sets the same shared uploader state, an icon, the existing image URL
 * from the activity's view model, and a title whose wording depends on whether the view model
 * marks that document as required. Click, delete and preview handlers are built as
 * TenantBookingFormAction instances bound to the activity, each with its own numeric code.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.enums.UploaderState
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSUploadPhotoCV
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity

class BssUploadPhotoStateInitializer(
    private val viewState: UploaderState,
    private val activity: TenantBookingFormActivity,
    private val uploadKind: Int,
) : (BSSUploadPhotoCV.State) -> Unit {
    override fun invoke(state: BSSUploadPhotoCV.State) {
        // Kinds 0 and 1 are matched exactly; any other value, including negatives, falls through
        // to the last branch.
        when (uploadKind) {
            0 -> {
                state.viewState = viewState
                state.imageDrawable = BasicIcon.CAMERA
                // A missing document or URL becomes an empty link rather than null.
                state.linkPhoto = activity.viewModel.identifierDoc?.imageUrl.orEmpty()
                // The title only switches between required and optional wording; the icon and link
                // don't depend on it.
                state.titleText = if (activity.viewModel.isRequiredIdentifierDoc()) {
                    activity.getString(R.string.ktp_photo)
                } else {
                    activity.getString(R.string.ktp_photo_optional)
                }
                // Only this branch sets canDelete, so the other kinds keep whatever value the
                // state already had.
                state.canDelete = !activity.viewModel.isAccountVerified
                state.onClickListener = TenantBookingFormAction(activity, 3)
                state.onClickDeleteListener = TenantBookingFormAction(activity, 4)
                state.onClickPreviewListener = TenantBookingFormAction(activity, 5)
            }
            1 -> {
                state.viewState = viewState
                state.imageDrawable = BasicIcon.UPLOAD
                state.linkPhoto = activity.viewModel.marriedDoc?.imageUrl.orEmpty()
                state.titleText = if (activity.viewModel.isRequiredMarriedDoc()) {
                    activity.getString(R.string.married_doc_photo)
                } else {
                    activity.getString(R.string.married_doc_photo_optional)
                }
                state.onClickListener = TenantBookingFormAction(activity, 20)
                state.onClickPreviewListener = TenantBookingFormAction(activity, 21)
                state.onClickDeleteListener = TenantBookingFormAction(activity, 22)
            }
            else -> {
                state.viewState = viewState
                state.imageDrawable = BasicIcon.UPLOAD
                state.linkPhoto = activity.viewModel.familyDoc?.imageUrl.orEmpty()
                state.titleText = if (activity.viewModel.isRequiredFamilyDoc()) {
                    activity.getString(R.string.kk_photo)
                } else {
                    activity.getString(R.string.kk_photo_optional)
                }
                state.onClickListener = TenantBookingFormAction(activity, 17)
                state.onClickPreviewListener = TenantBookingFormAction(activity, 18)
                state.onClickDeleteListener = TenantBookingFormAction(activity, 19)
            }
        }
    }
}
