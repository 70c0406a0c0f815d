// Stand-in for the Sendbird SDK's internal preferences helper: a preferences file is wiped when it was written for another app id; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

import android.content.SharedPreferences

/** Clears the file and keeps [appId] under PREFERENCE_KEY_APP_ID when the stored app id differs. */
internal fun SharedPreferences.resetIfAppIdChanged(appId: String) {
    if (getString("PREFERENCE_KEY_APP_ID", null) == appId) return
    edit().clear().putString("PREFERENCE_KEY_APP_ID", appId).apply()
}
