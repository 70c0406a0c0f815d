/*
 * Holds a list of searchable items and the currently selected name, both read from the launching
 * Intent by processIntent, and filters the list by a typed query.
 */
package com.weldelin.dabang.viewModels.createkost

import android.content.Intent
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.models.createkos.SearchItemModel

class SearchListViewModel : MamiViewModel() {

    var searchList: List<SearchItemModel> = arrayListOf()

    var selectedItem : String? = null

    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_item_list")) {
            searchList = intent.getSerializableExtra("extra_item_list") as ArrayList<SearchItemModel>
        }

        if (intent.hasExtra("extra_selected_item")) {
            selectedItem = intent.getStringExtra("extra_selected_item")
        }
    }

    fun filterList(searchValue: String = ""): List<SearchItemModel> {
        // A blank query, empty or whitespace only, returns searchList itself, not a copy.
        if (searchValue.isNotBlank()) {
            val filteredList = arrayListOf<SearchItemModel>()
            searchList.forEach {
                // Case-insensitive substring match, so "jak" matches an item named "Jakarta".
                if (it.name.contains(searchValue, true)) {
                    filteredList.add(it)
                }
            }
            return filteredList
        }

        return searchList
    }
}
