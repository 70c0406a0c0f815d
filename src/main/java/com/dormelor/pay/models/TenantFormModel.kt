/*
 * Holds a tenant's form input as nullable, mutable fields and turns the whole object into a JSON
 * request body through GSONManager. The two derived getters both walk the same additionalCosts
 * list, so each gives one entry per cost in list order and index i of one matches index i of the
 * other. Callers set fields in any order, then call toPostParam once the form is filled.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel
import com.weldelin.dabang.lib.core.network.utils.GSONManager

class TenantFormModel {

    companion object {
        val DEFAULT_FINE_DURATION_TYPE = "Day"
    }

    var roomId: Int? = null
    var name: String? = null
    var gender: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var photoId: Int? = null
    var occupation: String? = null
    var parentName: String? = null
    var parentPhoneNumber: String? = null
    var maritalStatus: String? = null
    var existingTenant: Int? = null
    var startDate: String? = null
    var rentType: String? = null
    var duration: Int? = null
    var additionalDuration: Int? = null
    var amount: Int? = null
    var fineAmount: Int? = null
    var fineMaximumLength: Int? = null
    /**
     * This is the only field that starts with a value, so the fine unit reads as days until a
     * caller sets it to something else.
     */
    var fineDurationType: String? = DEFAULT_FINE_DURATION_TYPE
    var billingDate: Int? = null
    var ownerAccept : Boolean? = null
    var useDp : Boolean? = null
    var dpAmount : Int? = null
    var dpDate : String? = null
    var designerRoomId : Int? = null
    var photoDocumentId : Int? = null
    var saveCostGroup : Boolean? = null
    var saveQuestionGroup : Int? = null
    var questions : ArrayList<AdditionalQuestionModel>? = null
    var fixedBilling: Boolean? = null
    var additionalCosts: ArrayList<AdditionalPriceModel>? = null
    var firstAmount: Int? = null
    var depositAmount: Int? = null
    var dpSettlementDate: String? = null
    var photoIdentifierId: Int? = null

    val additionalCost: ArrayList<String>
        get() {
            val result = arrayListOf<String>()
            // A null additionalCosts gives an empty list, never null.
            additionalCosts?.let {
                for (additionalCost in it) {
                    // The string template turns fieldValue into text whatever its type, so a null
                    // value would come out as the text "null".
                    result.add("${additionalCost.fieldValue}")
                }
            }
            return result
        }

    val additionalCostNames: ArrayList<String>
        get() {
            val result = arrayListOf<String>()
            additionalCosts?.let {
                for (additionalCost in it) {
                    // Titles are added in the same order as the values in additionalCost, so the
                    // two lists line up by index.
                    result.add(additionalCost.fieldTitle)
                }
            }
            return result
        }

    fun toPostParam(): String {
        return GSONManager.toJson(this)
    }

}
