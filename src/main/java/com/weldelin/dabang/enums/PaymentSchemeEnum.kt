/*
 * App URIs for each destination, and OwnerHome alone uses a different scheme and host form.
 */
package com.weldelin.dabang.enums

enum class PaymentSchemeEnum(val scheme: String) {
    UserHome("rentapp://home"),
    OwnerHome("pay.rentapp.example://dashboard"),
    Splash("rentapp://splash_activity"),
    MyKostTenant("rentapp://kost_saya")
}
