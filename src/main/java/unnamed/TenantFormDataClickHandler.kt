/*
 * Handles three kinds of TenantFormDataActivity events through one Function1, selected by action.
 * Loading updates toggle the loading view. Confirmed additional prices go to the activity's dialog
 * handler. Any other action builds a DbetSubmissionRequestModel from the view model's form fields,
 * stores it on the view model and submits it.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.models.AdditionalPriceModel
import com.weldelin.dabang.models.DbetSubmissionRequestModel
import com.weldelin.dabang.ui.activities.TenantFormDataActivity

// action selects the handled event: 0 loading state, 1 confirmed additional prices, otherwise a submit click
class TenantFormDataClickHandler(val activity: TenantFormDataActivity, val action: Int) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val loadingView = activity.binding.loadingView
                // Only an exact Boolean true shows the view; false, null or any other value hides
                // it with GONE.
                loadingView.visibility = if (value == true) View.VISIBLE else View.GONE
            }
            1 -> {
                // value must be an ArrayList; the element type is not checked here, so a wrong
                // element type fails only when an element is read.
                val additionalPrices = value as ArrayList<AdditionalPriceModel>
                activity.onConfirmClickAdditionalPriceDialog(additionalPrices)
            }
            else -> {
                val viewModel = activity.viewModel
                val identityId = activity.viewModel.identityId
                // id is null when dbetLinkDataResponse holds no value yet or that value has no
                // data.
                val id = activity.viewModel.dbetLinkDataResponse.value?.data?.id
                val roomNumberId = activity.viewModel.roomNumberId
                val fullname = activity.viewModel.fullname
                val gender = activity.viewModel.gender
                // Only the first character is lowercased, so Male becomes male and FEMALE becomes
                // fEMALE; a null gender stays null.
                val strDecapitalize = if (gender == null) null else gender.replaceFirstChar { it.lowercase() }
                val phone = activity.viewModel.phone
                val job = activity.viewModel.job
                val workPlace = activity.viewModel.workPlace
                val dateTempo = activity.viewModel.dateTempo
                val type = activity.viewModel.type
                val price = activity.viewModel.price
                val additionalPricesSubmit = activity.viewModel.additionalPricesSubmit
                // The argument order follows the model's constructor, with identityId after
                // workPlace rather than next to id.
                viewModel.dbetSubmissionRequest = DbetSubmissionRequestModel(
                    id, roomNumberId, fullname, strDecapitalize, phone, job, workPlace,
                    identityId, dateTempo, type, price, additionalPricesSubmit
                )
                // The request is stored on the view model first, then that same stored object is
                // submitted.
                activity.viewModel.submitDbetTenantData(activity.viewModel.dbetSubmissionRequest as DbetSubmissionRequestModel)
            }
        }
    }
}
