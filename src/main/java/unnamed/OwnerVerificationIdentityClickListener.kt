/*
 * Click listener for OwnerVerificationIdentityActivity whose behaviour is fixed by the action
 * code. Action 0 opens OwnerIdentityCardDialog listing the view model's identity cards minus the
 * one already chosen, with a save callback wired back to the activity. Action 1 acts as back.
 * Other codes start camera verification once the storage and camera permission checks pass.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.ui.activities.OwnerVerificationIdentityActivity
import com.weldelin.dabang.views.OwnerIdentityCardDialog

class OwnerVerificationIdentityClickListener(
    private val activity: OwnerVerificationIdentityActivity,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.apply {
                    // A null card list becomes empty, so the dialog then has nothing to pick from.
                    val identityCards = viewModel.identityCards.value.orEmpty()
                    val filteredIdentityCards =
                        identityCards.filterNot { it == viewModel.verificationIdentityModel?.identityCard }

                    // Qualified: inside the dialog's apply a bare activity is the dialog's own, still null.
                    OwnerIdentityCardDialog()
                        .apply { onSaveButtonCLickListener = ComponentBinderLambda4(this@OwnerVerificationIdentityClickListener.activity, 7) }
                        .show(supportFragmentManager, filteredIdentityCards)
                }
            }
            1 -> {
                with(activity) { onBackPressed() }
            }
            else -> {
                activity.apply {
                    // Both missing-permission branches request storage and camera together, with
                    // the same rationale text.
                    if (!PermissionHelper.isAllPermissionForStorage(this)) {
                        PermissionHelper.checkPermissionStorageAndCamera(this,
                            getString(R.string.permission_verify_account_access_storage_camera))
                    } else if (!PermissionHelper.isPermissionForCameraGranted(this)) {
                        PermissionHelper.checkPermissionStorageAndCamera(this,
                            getString(R.string.permission_verify_account_access_storage_camera))
                    } else if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
                        startCameraVerification()
                    }
                }
            }
        }
    }
}
