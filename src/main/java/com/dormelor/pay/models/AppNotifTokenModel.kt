/*
 * Mutable holder for a notification token and an app version code kept as a String, both starting
 * empty.
 */
package com.dormelor.pay.models

class AppNotifTokenModel {
    var appNotifToken: String = ""

    var appVersionCode: String = ""
}
