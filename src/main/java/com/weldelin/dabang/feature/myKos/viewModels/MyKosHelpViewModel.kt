/*
 * Loads help entries for a song and exposes them to the screen. processIntent has to run before
 * callHelpApi so that songId is set. The fetch posts into helpApiResponse, and the caller passes
 * each value to handleHelpApiResponse. On success it replaces helpData, sets uiState and sends a
 * help tracker event with the tenant and contract ids.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.myKos.models.HelpModel
import com.weldelin.dabang.feature.myKos.networks.remoteDataSource.MyKosV3DataSource
import com.weldelin.dabang.feature.myKos.networks.responses.HelpResponse
import com.weldelin.dabang.feature.myKos.tracker.MyKosTracker
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

class MyKosHelpViewModel : MamiViewModel() {
    var tenantId: Long? = null
    var contractId: Long? = null
    var songId: Long? = null
    val helpApiResponse = MutableLiveData<ApiResponse>()
    var helpData = ArrayList<HelpModel>()
    val uiState = mutableLiveDataOf<UIViewState>()

    fun callHelpApi() {
        disposables.add(MyKosV3DataSource().getHelps(helpApiResponse, songId))
    }

    fun processIntent(intent: Intent) {
        // Bundle.getLong gives 0 for a missing key; these ids are null only when the intent has no
        // extras.
        tenantId = intent.extras?.getLong("extra_tenant_id")
        contractId = intent.extras?.getLong("extra_contract_id")
        songId = intent.extras?.getLong("extra_song_id")
    }

    fun handleHelpApiResponse(context: Context, response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> uiState.value = UIViewState.LOADING
            StatusApiResponse.SUCCESS -> handleHelpSuccess(context, response)
            // Any status value other than these three leaves uiState unchanged.
            StatusApiResponse.ERROR -> uiState.value = UIViewState.ERROR
        }
    }

    @VisibleForTesting
    fun handleHelpSuccess(context: Context, response: ApiResponse) {
        val realResponse = getHelpRealResponse(response)
        // helpData is replaced before SUCCESS is posted, so observers reacting to uiState read the
        // new list.
        helpData = realResponse.helps
        uiState.value = UIViewState.SUCCESS
        MyKosTracker.sendMyKosHelp(context, tenantId, contractId)
    }

    /**
     * Parses the same nested JSON string as the contract screen; the !! throws
     * NullPointerException when data or that value is null.
     */
    @VisibleForTesting
    fun getHelpRealResponse(response: ApiResponse): HelpResponse =
        GSONManager.fromJson(response.data?.second?.component1()!!, HelpResponse::class.javaObjectType)
}
