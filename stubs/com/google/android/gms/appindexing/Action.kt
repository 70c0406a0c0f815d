// Stand-in for App Indexing (com.google.android.gms:play-services-appindexing / firebase-appindexing, not
// served by any registry here): a plain replacement; nothing is indexed and no service is contacted.
package com.google.android.gms.appindexing

import android.net.Uri

/** A user action on app content, such as viewing a page. */
class Action private constructor(val type: String, val name: String, val url: Uri) {

    override fun toString(): String = "Action(type='$type', name='$name', url=$url)"

    companion object {
        const val TYPE_VIEW = "http://schema.org/ViewAction"

        @JvmStatic
        fun newAction(type: String, name: String, url: Uri): Action = Action(type, name, url)
    }
}
