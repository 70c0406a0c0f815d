/*
 * Gson fills reminderPaymentModel from the JSON key "data", and it stays null when that key is
 * absent.
 */
package com.weldelin.dabang.networks.responses

import androidx.annotation.Keep
import com.weldelin.dabang.models.ReminderPaymentModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName

@Keep
data class ReminderPaymentResponse(@SerializedName("data") var reminderPaymentModel: ReminderPaymentModel? = null) :
    StatusResponse()
