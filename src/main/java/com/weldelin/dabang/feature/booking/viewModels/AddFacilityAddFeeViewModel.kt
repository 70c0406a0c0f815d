/*
 * Holds the additional fees that can be added to a facility and the fees the user has picked.
 * processIntent hands the intent and this view model to a loader on the default dispatcher.
 * updateAddFee changes one fee, chosen by id, in a coroutine launched with the shared mutex. Both
 * methods return their Job, so a caller can wait on it or cancel it.
 */
package com.weldelin.dabang.feature.booking.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.core.utils.safeMutexLaunch
import com.weldelin.dabang.feature.booking.models.AddFacilityModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import unnamed.AddFeeSelectionLoader

class AddFacilityAddFeeViewModel : MamiViewModel() {
    /**
     * The mutex is created lazily, on the first update. There is one per view model, so every
     * updateAddFee launch is handed the same lock.
     */
    private val mutex by lazy(::Mutex)

    val addFees: MutableLiveData<List<AddFacilityModel>> = mutableLiveDataOf()

    var selectedAddFees: List<AddFacilityModel> = emptyList()

    fun processIntent(intent: Intent): Job {
        return viewModelScope.safeLaunch(
            CoroutineHelper.defaultDispatcher,
        ) { AddFeeSelectionLoader(intent, this@AddFacilityAddFeeViewModel).load() }
    }

    fun updateAddFee(id: Int, isChecked: Boolean): Job {
        return viewModelScope.safeMutexLaunch(
            CoroutineHelper.defaultDispatcher,
            mutex,
            UpdateAddFeeCoroutine(this, id, isChecked)
        )
    }
}
