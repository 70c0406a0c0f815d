/*
 * Lets each click or callback site on the kost data-input activity pass a small integer instead of
 * its own lambda. The index is fixed at construction. Each invocation reads the activity's current
 * view model, resources and fragment manager. Indexes 0 and 2 lead to photo input behind a
 * permission check. Most other indexes move to a form section. Any index without its own branch
 * falls back to back navigation.
 */
package unnamed

import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.views.BottomNumberPickerView

import java.util.Calendar

// Runs one of the activity's UI actions, chosen by index
final class InputDataKostCallback(private val activity: InputDataKostActivity, private val index: Int) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> {
                // Direction 77 is recorded before the permission check, so it is set whether the
                // camera opens or a permission request is shown.
                activity.viewModel.inputPhotoViewModel.onAction.put("key_direction", 77)
                // Without camera and storage permission, this call only shows a request with an
                // explanatory message and does not open photo input.
                if (PermissionHelper.isAllPermissionForCameraGranted(activity)) {
                    activity.openPhotoInput()
                } else {
                    val message = activity.getString(com.weldelin.dabang.core.R.string.permission_add_photo_access_storage_camera)
                    PermissionHelper.checkPermissionStorageAndCamera(activity, message)
                }
            }
            1 -> activity.onBackPressed()
            2 -> {
                // Same flow as index 0, but it records direction 79 and opens the alternate photo
                // input.
                activity.viewModel.inputPhotoViewModel.onAction.put("key_direction", 79)
                if (PermissionHelper.isAllPermissionForCameraGranted(activity)) {
                    activity.openAlternatePhotoInput()
                } else {
                    val message = activity.getString(com.weldelin.dabang.core.R.string.permission_add_photo_access_storage_camera)
                    PermissionHelper.checkPermissionStorageAndCamera(activity, message)
                }
            }
            3 -> {
                // The data is marked as changed before moving to section 7, while index 4 moves to
                // section 8 without marking it.
                activity.viewModel.setIsDataChanged()
                activity.updateSection(7)
            }
            4 -> activity.updateSection(8)
            // Sets the changed flag directly instead of calling setIsDataChanged.
            5 -> activity.viewModel.dataChangedValue = true
            6 -> activity.updateSection(1)
            7 -> activity.updateSection(4)
            8 -> {
                // The year picker starts at the stored build year and is bounded from 1950 to the
                // current calendar year, which is read anew at each invocation.
                val view = BottomNumberPickerView()
                val title = activity.getString(com.dormelor.pay.R.string.year)
                view.visibleNow(
                    activity,
                    title,
                    activity.supportFragmentManager,
                    activity.viewModel.yearBuiltKos,
                    1950,
                    Calendar.getInstance().get(Calendar.YEAR)
                )
                // A selection is handled by InputDataKostFunction kind 9, which stores the year.
                view.onItemSelected = InputDataKostFunction(activity, 9)
                // Runs right after the picker is shown, not after a year is chosen.
                activity.updateSection(6)
            }
            9 -> activity.updateSection(2)
            else -> activity.onBackPressed()
        }
    }

}
