// Stand-in for the Sendbird Chat SDK (not served by any registry): the one Gson instance that the
// in-tree SDK JSON helpers (auth/internal/utils/JsonElementExtensions.kt) serialize with.
package com.sendbird.android.auth

import com.google.gson.Gson

internal object GsonHolder {
    val gson: Gson = Gson()
}
