/*
 * Lets the user pick one item from a list that arrives in the launching intent. newIntent packs
 * the title, the list and the previous pick as extras, and render runs the setup on the main
 * dispatcher. After that, every edit of the search field goes through search. search asks the view
 * model to filter and rebuilds the adapter's whole list of components. The adapter is created
 * lazily, on its first use.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivitySearchListBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.createkos.SearchItemModel
import com.weldelin.dabang.viewModels.createkost.SearchListViewModel
import com.weldelin.dabang.views.components.SearchItemCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DispatchRunnable2
import unnamed.SearchListActivityAction
import unnamed.SearchListSetup
import unnamed.UiBindingLambda2

/**
 * Picker of one item (province, city, subdistrict) for the address step: the list comes in the
 * intent, the typed text filters it, and a picked name goes back under "extra_selected_item".
 */
class SearchListActivity : BaseActivity<SearchListViewModel, ActivitySearchListBinding>(
    SearchListViewModel::class, ActivitySearchListBinding::inflate
) {

    /**
     * Private keys, so callers build the intent only through newIntent; setupToolbarView reads the
     * title back with the same key.
     */
    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_ITEM_LIST = "extra_item_list"
        private const val EXTRA_SELECTED_ITEM = "extra_selected_item"

        /**
         * listDesc is the name picked before, which the list highlights.
         */
        @JvmStatic
        fun newIntent(context: Context?, title: String?, listTitle: ArrayList<SearchItemModel>?, listDesc: String?): Intent {
            return Intent(context, SearchListActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                // A null list or previous pick leaves that extra out rather than storing null.
                listTitle?.let { putExtra(EXTRA_ITEM_LIST, it) }
                listDesc?.let { putExtra(EXTRA_SELECTED_ITEM, it) }
            }
        }
    }

    /**
     * Only the FastItemAdapter class is checked at runtime; the Component element type is not.
     */
    @Suppress("UNCHECKED_CAST")
    private val searchAdapter: FastItemAdapter<Component<*>> by lazy {
        SearchListActivityAction(this, 0).invoke() as FastItemAdapter<Component<*>>
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        SearchListSetup(this@SearchListActivity).invoke()
    }

    fun setupToolbarView() {
        // A missing title shows as empty instead of failing, and the option text is cleared.
        binding.toolbarView.setLeftTitle(intent.getStringExtra(EXTRA_TITLE).orEmpty())
        binding.toolbarView.setOptionTextView("")
        // Back hides the keyboard first and closes without a result.
        binding.toolbarView.setOnBackPressed { SearchListActivityAction(this, 1).invoke() }
    }

    fun setupSearchTextChangeListener() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit, clearing included, filters again; null text becomes an empty keyword.
                search(s?.toString().orEmpty())
            }
        })
    }

    fun search(keyword: String) {
        // Identifier example: id 5, name "Bandung" hashes "5Bandung"; a null id gives
        // "nullBandung".
        val components = viewModel.filterList(keyword).map { item ->
            Component(SearchItemCV::class.java.hashCode()) { context: Context -> SearchItemCV(context) }
                .onAttached { view: SearchItemCV -> view.bind { UiBindingLambda2(17, item, this@SearchListActivity).invoke(this) } }
                .withIdentifier((item.id?.toString() + item.name).hashCode().toLong())
        }
        // The list is replaced as a whole on every keystroke, not updated item by item.
        searchAdapter.setNewList(components)
    }

    /**
     * A blank keyword closes the picker without a result; any other is returned as the pick.
     */
    fun checkLastKeyword(keyword: String?) {
        DispatchRunnable2(9, keyword, this).run()
    }
}
