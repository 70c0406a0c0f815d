/*
 * Maps each clickable view of the profile form to its action by the integer given at construction,
 * then calls into the activity or its view model. Branches 12, 13 and the fallback hide the photo
 * showcase and clear its reference, so after any of them runs that field is null. The tooltip and
 * the image-source dialog get nested handlers built with their own ids.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.trackers.KycOwnerTracker
import com.dormelor.pay.ui.activities.FormEditProfileActivity
import com.dormelor.pay.ui.activities.FullPhotoActivity

/**
 * Click handler for the views of [FormEditProfileActivity]; [action] tells which view was clicked.
 */
class FormEditProfileClickListener(private val activity: FormEditProfileActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                with(activity) {
                    // Tracks the click before launching, using the session's owner data; a missing
                    // identity status is sent as an empty string.
                    KycOwnerTracker.trackVerificationButtonClicked(
                        this,
                        MamiApp.sessionManager.ownerName,
                        MamiApp.sessionManager.phoneNumber,
                        this.viewModel.verificationDataModel.value?.identityCardStatus.orEmpty()
                    )
                    // Opens the verification screen by class name, passing the identity status,
                    // which here may be null unlike the tracked value.
                    launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.OwnerVerificationIdentityActivity",
                        mapOf("extra_verification_status" to this.viewModel.verificationDataModel.value?.identityCardStatus)
                    )
                }
            }
            1 -> activity.willSavePhone()
            2 -> activity.viewModel.cancelEditEmail()
            3 -> activity.showUpdatePhotoShowCaseView()
            4 -> activity.willEditName()
            5 -> activity.willEditPhone()
            6 -> {
                // The tooltip content comes from EditProfileUiHandler with id 1.
                TooltipCV(activity)
                    .initView(EditProfileUiHandler(activity, 1))
                    .showTooltip()
            }
            7 -> activity.willEditEmail()
            8 -> activity.willSaveEmail()
            9 -> activity.viewModel.cancelEditName()
            10 -> {
                // Copies the edited name into the current profile model so onSaveName sees it; if
                // the model is null, only the save runs.
                activity.viewModel.ownerProfileModel.value?.run {
                    name = activity.binding.nameEditText.editableText?.toString()
                }
                activity.viewModel.onSaveName()
            }
            11 -> activity.resetPhoneNumber()
            12 -> {
                // Prefer the newly picked photo, fall back to the saved profile photo
                val photoUrl = (activity.viewModel.photoOwnerMedia.value?.url?.medium)?.takeIf { it.isNotBlank() }
                    ?: (activity.viewModel.ownerProfileModel.value?.photoProfile?.medium)
                // For example, a blank picked url falls back to the saved photo, and when both are
                // null or blank a toast is shown instead.
                if (photoUrl.isNullOrBlank().not()) {
                    activity.startActivity(FullPhotoActivity.newIntent(activity, photoUrl.orEmpty()))
                } else {
                    activity.showToast(activity.getString(R.string.title_photo_not_valid))
                }
                // The showcase is dismissed whether or not the photo opened.
                activity.photoUpdateShowCase?.hide()
                activity.photoUpdateShowCase = null
            }
            13 -> {
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getString(R.string.title_upload_image))
                builder.setMessage(activity.getString(R.string.msg_choose_image_source))
                // Camera is the positive button with id 0, and gallery is the negative one with id
                // 1, both handled by FormEditProfileClickListener2.
                builder.setPositiveButton(activity.getString(R.string.title_camera), FormEditProfileClickListener2(activity, 0))
                builder.setNegativeButton(activity.getString(R.string.title_gallery), FormEditProfileClickListener2(activity, 1))
                builder.show()
                activity.photoUpdateShowCase?.hide()
                activity.photoUpdateShowCase = null
            }
            else -> {
                // Any other action id only dismisses the showcase.
                activity.photoUpdateShowCase?.hide()
                activity.photoUpdateShowCase = null
            }
        }
    }

}
