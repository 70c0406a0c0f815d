/*
 * Carries a kos's rules and photos, both defaulting to empty lists, and treats the response as
 * empty only when neither list has any entries.
 */
package com.weldelin.dabang.feature.myKos.networks.responses

import com.weldelin.dabang.feature.myKos.models.MyKosRuleModel
import com.weldelin.template.entities.PhotoUrlEntity
import com.weldelin.template.network.responses.StatusResponse

data class MyKosRuleResponse(
    val rules: ArrayList<MyKosRuleModel> = arrayListOf(),
    val photos: ArrayList<PhotoUrlEntity> = arrayListOf(),
) : StatusResponse() {
    fun isEmptyRule() : Boolean {
        return rules.isEmpty() && photos.isEmpty()
    }
}
