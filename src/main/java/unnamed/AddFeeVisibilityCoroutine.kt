package unnamed

import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel

import kotlinx.coroutines.CoroutineScope

class AddFeeVisibilityCoroutine(val viewModel: TenantBookingFormViewModel) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      // The info is shown when a note or a selected additional-fee facility is present
      val showAddFeeInfo: Boolean
      // A non-blank note alone is enough; the facility string is checked only when the note is
      // blank.
      if (viewModel.note.isBlank()) {
         val selectedAddFeeFacilityString = viewModel.selectedAddFeeFacilityString
         // A null facility string counts the same as a blank one, so either hides the info.
         showAddFeeInfo = !(selectedAddFeeFacilityString == null || selectedAddFeeFacilityString.isBlank())
      } else {
         showAddFeeInfo = true
      }
      // postValue lets this run off the main thread; observers get the latest value later.
      viewModel.isShowAddFeeInfo.postValue(showAddFeeInfo)
   }
}
