/*
 * Reads the selected additional fees from an intent extra into the booking form view model and
 * also wraps that step as a coroutine body. The fee titles become a comma-separated string, the
 * list is posted to live data, and the fee info is then updated.
 */
package unnamed

import android.content.Intent
import android.os.Build
import com.weldelin.dabang.feature.booking.models.AddFacilityModel
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import kotlinx.coroutines.CoroutineScope

public fun TenantBookingFormViewModel.setSelectedAddFees(data: Intent) {
  val tem: List<AddFacilityModel> = when {
  // From Android 13 the extra is read through a helper, and older versions call the intent
  // directly; a missing extra becomes an empty list.
  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> ParcelableIntentHelper.getParcelableArrayListExtra(data, "extra_selected_add_fees")
  else -> data.getParcelableArrayListExtra<AddFacilityModel>("extra_selected_add_fees")
  } ?: emptyList<AddFacilityModel>()
  // Titles Wifi and AC give "Wifi, AC", and no fees give an empty string.
  this.selectedAddFeeFacilityString = tem.map { it.title }.joinToString(", ")
  this.selectedAddFees.postValue(tem)
  updateAddFeeInfo()
}

/**
 * Coroutine body of updateSelectedAddFee.
 */
class SetSelectedAddFeesJob(
    private val data: Intent,
    private val viewModel: TenantBookingFormViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setSelectedAddFees(data)
    }
}
