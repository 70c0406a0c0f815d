/*
 * One observer class serves five LiveData streams of the kos filter screen, and classId picks the
 * branch. Ids 0 and 3 hand raw API responses to the view model. Id 1 turns the property count into
 * the display button's text, id 2 binds a boolean state to the same button, and every other id
 * fills the four facility filter groups. Null values are ignored, except in branch 1.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer

import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.CountKosResponse
import com.weldelin.dabang.networks.responses.FacilitiesResponse
import com.weldelin.dabang.ui.activities.FilterKosActivity

import kotlin.jvm.internal.Ref

class FilterKosObserver(@JvmField val activity: FilterKosActivity, @JvmField val classId: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any id above 3 reaches the facilities branch, so a new stream needs its own case before
        // else.
        when (classId) {
            0 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleGetCountKos(response)
                }
                return
            }
            1 -> {
                val response = value as CountKosResponse?
                if (response != null) {
                    val propertyTotal = response.propertyTotal
                    if (propertyTotal != null) {
                        val total = propertyTotal.toInt()
                        // The holder carries the chosen text into BenefitDetailParams once the 900
                        // check below has run.
                        val kostLotal = Ref.ObjectRef<String>()
                        kostLotal.element = total.toString()
                        // A total of 901 shows the msg_900_plus string; exactly 900 still shows
                        // "900".
                        if (total > 900) {
                            kostLotal.element = activity.getString(R.string.msg_900_plus)
                        }
                        activity.binding.displayKosButtonCV.bind(BenefitDetailParams(6, activity, kostLotal))
                        return
                    }
                }
                // A null response or null total falls through to this other binding of the button
                // (FilterKosActivityLambda case 8's text; that lambda is left out).
                activity.binding.displayKosButtonCV.bind { buttonText = activity.getString(R.string.action_applied) }
                return
            }
            2 -> {
                val b = value as Boolean?
                if (b != null) {
                    // The boolean is passed through unchanged; a null value leaves the button as
                    // it was.
                    activity.binding.displayKosButtonCV.bind(BooleanStateBinder(b, 5))
                }
                return
            }
            3 -> {
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleGetFacilities(response)
                }
                return
            }
            else -> {
                val response = value as FacilitiesResponse?
                if (response != null) {
                    val binding = activity.binding
                    // If binding is null, the whole response is dropped and no adapter gets items.
                    if (binding != null) {
                        val list = response.rentType
                        // Each of the four groups follows one rule: a null or empty list hides the
                        // group, and any other list shows it and passes its items to the group's
                        // adapter.
                        if (list == null || list.isEmpty()) {
                            binding.rentTypeGroup.setVisibility(View.GONE)
                        } else {
                            binding.rentTypeGroup.setVisibility(View.VISIBLE)
                            activity.rentTypeAdapter.addItems(list)
                        }
                        val list2 = response.kosRule
                        if (list2 == null || list2.isEmpty()) {
                            binding.kosRuleGroup.setVisibility(View.GONE)
                        } else {
                            binding.kosRuleGroup.setVisibility(View.VISIBLE)
                            activity.kosRuleAdapter.addItems(list2)
                        }
                        val list3 = response.facRoom
                        if (list3 == null || list3.isEmpty()) {
                            binding.roomFacilityGroup.setVisibility(View.GONE)
                        } else {
                            binding.roomFacilityGroup.setVisibility(View.VISIBLE)
                            activity.roomFacilityAdapter.addItems(list3)
                        }
                        val list4 = response.facShare
                        if (list4 == null || list4.isEmpty()) {
                            binding.sharedFacilityGroup.setVisibility(View.GONE)
                        } else {
                            binding.sharedFacilityGroup.setVisibility(View.VISIBLE)
                            activity.sharedFacilityAdapter.addItems(list4)
                        }
                    }
                }
                return
            }
        }
    }
}
