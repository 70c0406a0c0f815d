/*
 * All ten branches below cast the untyped value to the type they expect and pass it on to the
 * fragment, its view model or its views. Together they cover edit and upload responses, photo
 * media and camera results, finishing the host with the room allotment, room spinner text, loading
 * visibility, and the job and marital-status dropdowns. Every branch returns Unit, so the Any
 * return carries no data.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.dormelor.pay.networks.responses.MediaResponse
import com.dormelor.pay.ui.fragments.FormBiodataFragment
import com.dormelor.pay.ui.views.SpinnerLayoutView
import java.io.File

// One observer of the biodata form; caseIndex selects which one.
class FormBiodataFragmentCallback(
  private val caseIndex: Int,
  private val fragment: FormBiodataFragment
) : Function1<Any?, Any> {
  override fun invoke(it: Any?): Any {
    when(caseIndex) {
      0 -> {
        // The non-null assertion makes a null response throw here, whereas case 1 skips a null.
        val data = it as ApiResponse?
        fragment.viewModel.handleResponseEditData(data!!)
      }
      1 -> {
        val response = it as ApiResponse?
        response?.let {
          fragment.viewModel.handleResponseUploadImage(it)
        }
      }
      2 -> {
        val response = it as MediaResponse?
        val data = response?.takeIf { it.status }
        data?.let {
          fragment.setCurrentMediaPhoto(it.media)
          fragment.processPhoto()
        }
      }
      3 -> {
        val response = it as StatusResponse
        if (response.status) {
          // Only a true status finishes the host, and a fragment with no activity does nothing.
          fragment.activity?.let {
            var resultIntent = Intent()
            val value = fragment.viewModel.roomAllotment.value
            // The allotment goes back under "room_allotment" with RESULT_OK, and the nullable cast
            // lets a null allotment through.
            resultIntent.putExtra("room_allotment", value as Parcelable?)
            it.setResult(Activity.RESULT_OK, resultIntent)
            it.finish()
          }
        }
      }
      4 -> {
        val status = it as Boolean
        if (status) {
          // The photo file comes from the camera helper's path only when the capture reports true,
          // and false changes nothing.
          fragment.currentPhotoFile = File(fragment.cameraHelper?.filePath)
          fragment.processSelectedPhoto()
          // isTakingPhoto is cleared only after a successful capture has been processed.
          fragment.viewModel.isTakingPhoto.value = false
        }
      }
      5 -> {
        val room = it as Int?
        room?.run {
          SpinnerLayoutView.setSpinnerGreenTextValue(fragment.binding.roomNamedSpinnerView, room)
        }
      }
      6 -> {
        val room = it as RoomNumberModel?
        room?.run {
          SpinnerLayoutView.setSpinnerTextValue(fragment.binding.roomNamedSpinnerView, room.unitFullName)
        }
      }
      7 -> {
        // Null counts as not loading, so the view stays GONE unless the value is exactly true.
        val isLoading = it as Boolean?
        fragment.binding.loadingView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
      }
      8 -> {
        val job = it as DropdownItem
        fragment.viewModel.jobValueSpinner = job.text
      }
      else -> {
        // Any caseIndex outside 0 to 8, negatives included, ends up here.
        val status = it as DropdownItem
        fragment.viewModel.maritalStatusSpinner = status.text
      }
    }
    return Unit
  }
}
