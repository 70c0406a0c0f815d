/*
 * Mutable tenant form data, serialized whole to JSON by toPostParam.
 */
package com.dormelor.pay.models

import com.weldelin.dabang.core.mamipay.models.AdditionalQuestionModel
import com.weldelin.dabang.lib.core.network.utils.GSONManager

class BiodataTenantModel {
    var contractId: Int = 0
    /**
     * Only nullable id here; the other ids default to 0 when unset.
     */
    var designerRoomId: Int? = null
    var photoDocumentId: Int = 0
    var photoId: Int = 0
    var photoIdentifierId: Int = 0
    var roomId: Int = 0
    var name: String = ""
    var phoneNumber: String = ""
    var gender: String = ""
    var email: String = ""
    var occupation: String = ""
    var parentName: String = ""
    var parentPhoneNumber: String = ""
    var maritalStatus: String = ""
    var questions: ArrayList<AdditionalQuestionModel> = ArrayList()

    /**
     * Converts the current field values through GSONManager, so set fields before calling.
     */
    fun toPostParam() = GSONManager.toJson(this)
}
