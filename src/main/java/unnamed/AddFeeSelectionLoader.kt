/*
 * Reads the full and the selected add-fee lists from the Intent extras, marks each entry of the
 * full list whose id appears among the selected ones, and hands both lists to
 * AddFacilityAddFeeViewModel. An absent extra is treated as an empty list, so load never fails on
 * a missing key.
 */
package unnamed

import android.content.Intent
import android.os.Build
import com.weldelin.dabang.feature.booking.models.AddFacilityModel
import com.weldelin.dabang.feature.booking.viewModels.AddFacilityAddFeeViewModel

class AddFeeSelectionLoader(
    private val intent: Intent,
    private val viewModel: AddFacilityAddFeeViewModel
) {

    fun load() {
        val sdkInt = Build.VERSION.SDK_INT

        // Android 13 (TIRAMISU) added the class-typed overload; older releases only offer the
        // generic one.
        val addFees = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("extra_add_fees", AddFacilityModel::class.java)
        } else {
            intent.getParcelableArrayListExtra<AddFacilityModel>("extra_add_fees")
        }.orEmpty().toMutableList()

        val selectedAddFees = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("extra_selected_add_fees", AddFacilityModel::class.java)
        } else {
            intent.getParcelableArrayListExtra<AddFacilityModel>("extra_selected_add_fees")
        }.orEmpty()

        // Mark every fee that is also in the selected list as selected
        val selectedAddFeeIds = selectedAddFees.map { it.id }
        // Only entries with a matching id are replaced by a copy with isChecked set to true; every
        // other entry keeps its own isChecked.
        addFees.forEachIndexed { index, addFee ->
            if (selectedAddFeeIds.contains(addFee.id)) {
                addFees[index] = addFee.copy(isChecked = true)
            }
        }

        viewModel.selectedAddFees = selectedAddFees
        // postValue delivers later on the main thread, so selectedAddFees is already assigned by
        // the time observers receive addFees.
        viewModel.addFees.postValue(addFees)
    }

}
