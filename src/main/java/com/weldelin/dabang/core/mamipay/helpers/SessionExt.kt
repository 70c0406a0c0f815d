/*
 * Reports whether the saved MamiPaySession token contains any non-whitespace character.
 */
package com.weldelin.dabang.core.mamipay.helpers

import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession

val isDeviceRegistered: Boolean get() = MamiPaySession.run { token.isNotBlank() && token.count() > 0 }
