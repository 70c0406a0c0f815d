/*
 * Mutable help section of category, title and a menu item list that starts empty rather than null.
 */
package com.weldelin.dabang.feature.myKos.models

class HelpModel {
    companion object {
        const val CATEGORY_CHECK_IN = "check_in"
    }

    var category: String? = null
    var title: String? = null
    var listMenu: ArrayList<HelpItemModel> = arrayListOf()
}
