/*
 * Helpers for clearing WebView cookies and choosing the request token, treating a stored user
 * token equal to the guest placeholder as an unregistered device.
 */
package com.weldelin.dabang.lib.sharedpref

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.weldelin.dabang.lib.sharedpref.constants.Constants
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

fun Context.clearCookies() {
    // API 22 and up removes and flushes cookies directly; older versions go through
    // CookieSyncManager between startSync and sync.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    } else {
        val cookieSyncMngr = CookieSyncManager.createInstance(this);
        val cookieManager = CookieManager.getInstance();
        cookieSyncMngr.startSync();
        cookieManager.removeAllCookie();
        cookieManager.removeSessionCookie();
        cookieSyncMngr.stopSync();
        cookieSyncMngr.sync();
    }
}

/**
 * Returns GUEST_TOKEN whenever isDeviceRegistered is false.
 */
fun getToken(): String {
    if (isDeviceRegistered()) {
        return DormeLorSession.userToken
    }
    return Constants.GUEST_TOKEN
}

fun isDeviceRegistered(): Boolean {
    return DormeLorSession.userToken != Constants.GUEST_TOKEN
}
