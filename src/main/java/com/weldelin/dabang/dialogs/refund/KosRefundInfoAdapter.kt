package com.weldelin.dabang.dialogs.refund

import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.models.KosRefundInfoModel
import com.google.gson.Gson

/**
 * Gives the refund policy content of one policy type, kept in remote config as JSON under the
 * policy type key. A missing or empty value gives an empty model.
 */
class KosRefundInfoAdapter(private val kosPolicyType: String) {

    fun getKosRefundInfoData(): KosRefundInfoModel =
        Gson().fromJson(RemoteConfig.getString(kosPolicyType), KosRefundInfoModel::class.java)
            ?: KosRefundInfoModel()
}
