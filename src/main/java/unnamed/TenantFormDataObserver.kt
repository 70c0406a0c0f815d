/*
 * Routes LiveData updates for the tenant data form to one of six branches picked by the type given
 * at construction. Types 0, 2 and 4 pass raw ApiResponse values to view model handlers. Types 1
 * and 3 and the default branch take the parsed link data, the room unit list and the submission
 * result, and update views, view-model fields and lists. Each branch casts the value to its own
 * type, so an instance must observe a LiveData of that type: a wrong type throws
 * ClassCastException, and null values are ignored.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.dialogs.BottomSuccessSubmitTenantDataDialog
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.models.RoomPriceModel
import com.weldelin.dabang.networks.responses.DbetLinkDataResponse
import com.weldelin.dabang.networks.responses.DbetSubmissionResponse
import com.weldelin.dabang.trackers.DBETTenantSideTracker
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.networks.responses.OwnerRoomNumberResponse

class TenantFormDataObserver(private val activity: TenantFormDataActivity, private val type: Int) : Observer<Any?> {
    override
    fun onChanged(response: Any?) {
        when (type) {
            0 -> {
                response as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleDbetLinkDataResponse(response)
                }
            }
            1 -> {
                response as DbetLinkDataResponse?
                if (response != null) {
                    // Inside run, viewModel is the activity's view model, the same object reached
                    // through activity.viewModel further down.
                    activity.run {
                        response.data?.let { data ->  DBETTenantSideTracker.trackFormDataVisited(activity, data) }
                        // A missing user id or identity id falls back to 0, and identityId is
                        // narrowed with toInt.
                        response.data?.user?.let { result ->
                            viewModel.saveTenantInformationData(result.id ?: 0, result.name, result.gender, result.phone, result.job, result.workPlace, result.identity?.medium, result.identityId?.toInt() ?: 0)
                        }
                        // When data is null, both flags compare null with 0 and come out true,
                        // while roomGender falls back to 0.
                        viewModel.isRequiredDueDate = response.data?.isRequiredDueDate != 0
                        viewModel.roomGender = response.data?.roomGender ?: 0
                        viewModel.isRequiredId = response.data?.isRequiredIdentity != 0
                    }
                    activity.binding.kosInfoView.containerKosInfoView.visibility = View.VISIBLE
                    activity.binding.kosInfoView.kosNameTextView.text = response.data?.roomName
                    // For city A and province B the text reads "A, B", and a missing part is
                    // printed as null.
                    activity.binding.kosInfoView.kosLocationTextView.text = String.format("%s, %s", response.data?.roomCity, response.data?.roomProvince)
                    activity.binding.kosInfoView.kosCoverImageView.loadUrl(response.data?.roomPhoto?.medium)
                    // Takes the additionals of the first price entry that has any, read from the
                    // view model's held response rather than the argument. For entries with none,
                    // [x, y] and [z] it picks [x, y]; with no such entry the result is null and
                    // the view below is hidden.
                    activity.viewModel.additionalPrices = activity.viewModel.dbetLinkDataResponse.value?.data?.roomPrice?.filter { it.additionals.isNullOrEmpty().not() }?.getOrNull(0)?.additionals
                    activity.binding.formDataView.additionalPriceView.visibility = if (activity.viewModel.additionalPrices?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    // The allotment request is made only when designerId is present, converted to
                    // Int.
                    response.data?.designerId?.let { id -> activity.viewModel.getDetailRoomAllotment(id.toInt()) }
                    // Only an explicit 0 hides the date picker; null data or any other value takes
                    // the else branch and shows the picker with the due date.
                    if (response.data?.isRequiredDueDate == 0) {
                        activity.binding.formDataView.chooseDateTempoView.visibility = View.GONE
                    } else {
                        activity.viewModel.dateTempo = response.data?.dueDate
                        activity.binding.formDataView.dateTempoTextView.text = activity.viewModel.dateTempo.toString()
                        activity.binding.formDataView.chooseDateTempoView.visibility = View.VISIBLE
                    }
                    // The undetermined-price placeholder is put at index 0 after the additionals
                    // lookup, so that lookup never sees it. It is added only when the list does
                    // not already hold it.
                    activity.viewModel.dbetLinkDataResponse.value?.data?.roomPrice?.let { prices ->
                        val undeterminedLabel = activity.getString(R.string.text_undetermined_price_room)
                        if (prices.none { it.type == "" && it.label == undeterminedLabel }) {
                            prices.add(0, RoomPriceModel(type = "", label = undeterminedLabel))
                        }
                    }
                }
            }
            2 -> {
                response as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleListRoomAllotmentResponse(response)
                }
            }
            3 -> {
                response as OwnerRoomNumberResponse?
                if (response != null) {
                    // This placeholder unit has id 0 and is put first in the unit list before the
                    // picker is enabled, only when the list does not already hold it.
                    val roomNumber = RoomNumberModel(0, activity.getString(R.string.text_undetermined_room_number), "", false, false, true, false, false)
                    if (response.data.units.none { it.id == 0 && it.name == roomNumber.name }) {
                        response.data.units.add(0, roomNumber)
                    }
                    // setOnClickListener replaces any earlier listener, so repeated responses
                    // leave a single handler.
                    activity.binding.formDataView.chooseRoomNumberTextView.setOnClickListener(TenantFormClickListener(activity, 3))
                }
            }
            4 -> {
                response as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleDbetSubmissionResponse(response)
                }
            }
            else -> {
                response as DbetSubmissionResponse?
                if (response != null) {
                    // Tracking reads the held link data, the submission request and the identity
                    // from the view model at the moment this response arrives.
                    activity.viewModel.run {
                        DBETTenantSideTracker.trackFormDataSubmitted(activity, dbetLinkDataResponse.value, dbetSubmissionRequest, identity)
                    }
                    // The dialog is made non-cancelable, so back presses and outside taps do not
                    // close it; its confirm action is given the activity and this response.
                    BottomSuccessSubmitTenantDataDialog().also { dialog ->
                        dialog.show(activity.supportFragmentManager)
                        dialog.isCancelable = false
                        dialog.onConfirm = ActionDispatchFunction(17, activity, response)
                    }
                }
            }
        }
    }
}
