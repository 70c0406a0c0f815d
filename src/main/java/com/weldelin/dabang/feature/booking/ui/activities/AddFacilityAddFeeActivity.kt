/*
 * Lets the user pick additional fees from a list of checkable rows. newIntent packs the available
 * fees and the already selected ones as parcelable list extras, with a null list sent as empty.
 * render launches the screen setup in a coroutine, and registerObserver subscribes to
 * viewModel.addFees through a binder built on this activity. refreshListFacility turns each fee
 * into a row component and hands the rows to the adapter for a diffed update. Clicking or checking
 * a row sends the fee id and its state back to viewModel.updateAddFee.
 */
package com.weldelin.dabang.feature.booking.ui.activities

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.booking.databinding.ActivityAddFacilityAddFeeBinding
import com.weldelin.dabang.feature.booking.models.AddFacilityModel
import com.weldelin.dabang.feature.booking.ui.components.ItemAddFeeCV
import com.weldelin.dabang.feature.booking.viewModels.AddFacilityAddFeeViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AddFacilityAddFeeAction
import unnamed.AddFacilityAddFeeBinder
import unnamed.AddFacilityAddFeeSetup
import unnamed.ObserverFunctionAdapter16

class AddFacilityAddFeeActivity : BaseActivity<AddFacilityAddFeeViewModel, ActivityAddFacilityAddFeeBinding>(
    AddFacilityAddFeeViewModel::class, ActivityAddFacilityAddFeeBinding::inflate) {

    companion object {
        fun newIntent(
            context: Context,
            addFees: List<AddFacilityModel>?,
            selectedAddFee: List<AddFacilityModel>?
        ): Intent {
            // putParcelableArrayListExtra takes an ArrayList, so each list is copied into one, and
            // orEmpty turns a null list into an empty one; the two key strings must match the ones
            // the reading side uses.
            return Intent(context, AddFacilityAddFeeActivity::class.java)
                .putParcelableArrayListExtra("extra_add_fees", ArrayList(addFees.orEmpty()))
                .putParcelableArrayListExtra("extra_selected_add_fees", ArrayList(selectedAddFee.orEmpty()))
        }
    }

    @VisibleForTesting
    val addFacilityAdapter: FastItemAdapter<Component<*>> by lazy { AddFacilityAddFeeAction(this, 0)() as FastItemAdapter<Component<*>> }

    override fun render(): Job = launch {
        AddFacilityAddFeeSetup(this@AddFacilityAddFeeActivity).setup()
    }

    internal fun registerObserver() {
        // The observer is registered with this activity as lifecycle owner, so updates follow the
        // activity's lifecycle.
        viewModel.addFees.observe(this, ObserverFunctionAdapter16(AddFacilityAddFeeBinder(this, 0)))
    }

    @VisibleForTesting
    fun refreshListFacility(addFeeList: List<AddFacilityModel>) {
        addFeeList.map { additionalFee ->
            Component<ItemAddFeeCV>(ItemAddFeeCV::class.java.hashCode()) { ItemAddFeeCV(this) }
                .onAttached {
                    // Binding happens on attach and unbind on detach, so a recycled view never
                    // keeps the previous fee's callbacks.
                    it.bind {
                        id = additionalFee.id
                        isChecked = additionalFee.isChecked
                        name = additionalFee.title
                        // A click reports the toggled state and a check change the new one; both
                        // update the fee in the view model.
                        onItemClick = { id, isChecked -> viewModel.updateAddFee(id, isChecked) }
                        onItemChecked = { id, isChecked -> viewModel.updateAddFee(id, isChecked) }
                    }
                }
                .onDetached { it.unbind() }
                .setIdentifier(additionalFee.id.toString() + additionalFee.isChecked.toString())
        }.also{ addFacilityAdapter.diffCalculateAdapter(it) }
    }
}
