/*
 * Mutable holder for phone number, password and an optional verification code.
 */
package com.dormelor.pay.models

class LoginModel {
    var phoneNumber = ""
    var password = ""
    var verificationCode:String? = null
}
