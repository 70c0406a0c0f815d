// Stand-in for Anko (org.jetbrains.anko:anko-commons / anko-sdk23-listeners, not served by any registry here):
// small helpers over the Android APIs, written for the calls this project makes.
package org.jetbrains.anko

import android.content.Context
import android.view.ViewGroup

/** ViewGroup.LayoutParams.MATCH_PARENT. */
const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

/** A dimension resource in whole pixels. */
fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)
