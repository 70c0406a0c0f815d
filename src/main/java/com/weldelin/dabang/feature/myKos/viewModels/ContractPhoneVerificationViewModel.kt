/*
 * Reads a claim result passed in the starting Intent and publishes it. processIntent keeps the raw
 * JSON from "extra_data" in json and parses it into claim; a missing extra or a parse failure
 * posts null.
 */
package com.weldelin.dabang.feature.myKos.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager

class ContractPhoneVerificationViewModel : MamiViewModel(){

    var code: String = ""
    var json: String? = null
    val claim: MutableLiveData<CheckClaimResponse> = mutableLiveDataOf()

    fun processIntent(intent: Intent){
        json = intent.extras?.getString("extra_data")
        val claimResponse = try {
            GSONManager.fromJson(json ?: "", CheckClaimResponse::class.java)
        }catch (e: Exception){
            null
        }

        // Set even when null, so observers also get an update for a missing or bad extra.
        claim.value = claimResponse
    }

}
