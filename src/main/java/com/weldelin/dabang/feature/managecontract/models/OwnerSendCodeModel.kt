/*
 * Holds the contract, phone number and last-sent time for sending an owner code.
 */
package com.weldelin.dabang.feature.managecontract.models

class OwnerSendCodeModel {
    var contract: String? = ""
    var phone: String = ""
    var timeLastSent: String? = ""
}
