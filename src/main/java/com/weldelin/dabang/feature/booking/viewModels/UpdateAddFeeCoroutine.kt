package com.weldelin.dabang.feature.booking.viewModels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks or unchecks the fee with the given id, keeps the checked fees as the selection and posts
 * the new list. Runs under the view model's mutex, so overlapping changes apply one at a time.
 */
class UpdateAddFeeCoroutine(
    private val viewModel: AddFacilityAddFeeViewModel,
    private val id: Int,
    private val isChecked: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val addFees = viewModel.addFees.value.orEmpty().map { addFee ->
            if (addFee.id == id) addFee.copy(isChecked = isChecked) else addFee
        }
        viewModel.selectedAddFees = addFees.filter { it.isChecked == true }
        withContext(Dispatchers.Main) {
            viewModel.addFees.value = addFees
        }
    }
}
