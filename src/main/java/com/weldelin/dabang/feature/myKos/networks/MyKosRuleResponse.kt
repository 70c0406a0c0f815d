/*
 * Holds the kos rules and rule photos on top of the shared status fields, with both lists
 * defaulting to empty.
 */
package com.weldelin.dabang.feature.myKos.networks

import com.weldelin.dabang.feature.myKos.models.MyKosRuleModel
import com.weldelin.template.entities.PhotoUrlEntity
import com.weldelin.template.network.responses.StatusResponse

data class MyKosRuleResponse(
    val rules: ArrayList<MyKosRuleModel> = arrayListOf(),
    val photos: ArrayList<PhotoUrlEntity> = arrayListOf()): StatusResponse() {

    /**
     * True only when both lists are empty; photos without rules still count as content.
     */
    fun isEmptyRule(): Boolean {
        return rules.isEmpty() && photos.isEmpty()
    }

}
