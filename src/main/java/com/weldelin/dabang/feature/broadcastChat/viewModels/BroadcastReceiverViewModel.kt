/*
 * Copies a parcelable broadcast receiver entity from an Intent extra into LiveData for the screen
 * to observe. processIntent leaves the current value unchanged when the extra is absent, so later
 * calls without it keep the earlier data.
 */
package com.weldelin.dabang.feature.broadcastChat.viewModels

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.broadcastChat.networks.entities.BroadcastReceiverEntity

class BroadcastReceiverViewModel : MamiViewModel() {

    val broadcastReceiverEntity: MutableLiveData<BroadcastReceiverEntity> = mutableLiveDataOf()

    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_broadcast_receiver")) {
            broadcastReceiverEntity.value =
                intent.getParcelableExtra("extra_broadcast_receiver")
        }
    }
}
