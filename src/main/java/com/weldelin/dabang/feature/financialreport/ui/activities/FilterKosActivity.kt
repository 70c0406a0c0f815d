/*
 * Lets the user pick one kos from a paged list and returns the choice to the caller as an activity
 * result. render registers LiveData observers, sets up the views, then hands the launching intent
 * to the view model, which starts loading. Raw responses come back through listKosApiResponse and
 * go to handleResponseMyListKos; the view model then emits listKos, message, isLoading and
 * onRefresh, which drive the screen. Rendered rows live in kosComponents, loaded rooms build up in
 * viewModel.allRooms, and the current selection is viewModel.room.
 */
package com.weldelin.dabang.feature.financialreport.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.Toast
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.feature.financialreport.R
import com.weldelin.dabang.feature.financialreport.models.FilterModel
import com.weldelin.dabang.feature.financialreport.network.models.MyRoomModel
import com.weldelin.dabang.feature.financialreport.ui.components.FinancialReportRadioCV
import com.weldelin.dabang.feature.financialreport.ui.misc.infiniteScrollListener
import com.weldelin.dabang.feature.financialreport.viewModels.FilterKosViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV.ButtonSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV.ButtonType
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.android.synthetic.main.activity_financial_report_filter_kos.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FilterKosActivity : CoreActivity<FilterKosViewModel>(FilterKosViewModel::class) {

    companion object {

        const val EXTRA_DATA = "extra_data"

        /**
         * Request code used by startActivity; the caller checks for it when the result arrives.
         */
        const val CODE_FILTER = 101

        const val VISIBLE_THRESHOLD = 5
        const val LIMIT = 10

        /**
         * Starts this screen for a result. The optional FilterModel is put under EXTRA_DATA, and
         * the chosen FilterModel comes back under the same key.
         */
        fun startActivity(activity: Activity, room : FilterModel? = null) {
            val intent = Intent(activity, FilterKosActivity::class.java)
            intent.putExtra(EXTRA_DATA, room)

            activity.startActivityForResult(intent, CODE_FILTER)
        }

    }

    /**
     * Lazy, so the adapter is only created on first use, after the layout holding kosRecyclerView
     * exists.
     */
    private val kosAdapter: FastItemAdapter<Component<*>> by lazy {
        kosRecyclerView.linearLayoutAdapter(this)
    }

    /**
     * A var because refreshKosList replaces the whole list while updateKosList appends to it.
     * Whether it is empty decides between the full-screen states and in-list feedback.
     */
    private var kosComponents = mutableListOf<Component<*>>()

    init {
        activityLayoutRes = R.layout.activity_financial_report_filter_kos
    }

    /**
     * Observers are registered before processIntent, which is what starts the data flow.
     */
    override fun render() = launch(Dispatchers.Main) {
        observeViewModel()
        setupViews()
        viewModel.processIntent(intent)
    }

    private fun setupViews() {
        hideActionBar()

        titleTextView?.text = ""
        setupSaveButton()
        showLoading()

        closeButton.setOnClickListener { onBackPressed() }

        // With no item animator, no animation plays when a diff update swaps rows.
        kosRecyclerView.itemAnimator = null
        // Asks for the next page once the scroll is within five items of the end.
        kosRecyclerView.infiniteScrollListener(VISIBLE_THRESHOLD) { loadMoreKos() }
    }

    private fun setupSaveButton() {
        saveButtonCV.bind {
            buttonWidth = LayoutParams.MATCH_PARENT
            buttonSize = ButtonSize.LARGE
            buttonType = ButtonType.PRIMARY
            buttonText = getString(R.string.feature_financial_report_action_using)
            onClickListener = { submitSelection() }
        }
    }

    private fun showEmptyStateWithMessage(message: String? = null) {
        emptyStateCV.bind {
            illustration = Illustration.EMPTY_STATE
            title = getString(R.string.feature_financial_report_title_filter_kos_empty)
            subtitle = message ?: getString(R.string.feature_financial_report_msg_filter_kos_empty)
        }
        showEmptyState()
    }

    private fun observeViewModel() {
        viewModel.run {
            listKosApiResponse.observe(this@FilterKosActivity, Observer { response ->
                viewModel.handleResponseMyListKos(response)
            })

            // The full-screen loader is shown only before any rows exist, so loading a later page
            // keeps the list visible.
            isLoading.observe(this@FilterKosActivity, Observer { isLoading ->
                if (isLoading == true && kosComponents.isEmpty()) {
                    showLoading()
                } else {
                    showContent()
                }
            })

            // With no rows, the message becomes the empty-state subtitle, and a null message falls
            // back to the default text. With rows already shown, a non-null message is shown as a
            // toast instead.
            message.observe(this@FilterKosActivity, Observer {
                if (kosComponents.isEmpty()) {
                    showEmptyStateWithMessage(it)
                } else {
                    it?.let {
                        Toast.makeText(
                            this@FilterKosActivity,
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })

            listKos.observe(this@FilterKosActivity, Observer {
                // An empty batch with nothing shown gives the empty state. An empty batch with
                // rows already shown just keeps the content. Any other batch is appended.
                when {
                    it.isEmpty() && kosComponents.isEmpty() -> showEmptyStateWithMessage()

                    it.isEmpty() && kosComponents.isNotEmpty() -> showContent()

                    else -> {
                        showContent()
                        updateKosList(it)
                    }
                }
            })

            onRefresh.observe(this@FilterKosActivity, Observer { onRefresh ->
                if (onRefresh == true) {
                    refreshKosList()
                }
            })
        }
    }

    private fun showLoading() {
        loadingView.visibility = View.VISIBLE
        emptyStateCV.visibility = View.GONE
        kosRecyclerView.visibility = View.GONE
        bottomButtonView.visibility = View.GONE
    }

    private fun showEmptyState() {
        loadingView.visibility = View.GONE
        emptyStateCV.visibility = View.VISIBLE
        kosRecyclerView.visibility = View.GONE
        bottomButtonView.visibility = View.GONE
    }

    private fun showContent() {
        loadingView.visibility = View.GONE
        emptyStateCV.visibility = View.GONE
        kosRecyclerView.visibility = View.VISIBLE
        bottomButtonView.visibility = View.VISIBLE
    }

    /**
     * Appends rows for the new batch and diffs the adapter against the whole accumulated list. It
     * also records the rooms in allRooms so refreshKosList can rebuild every row later.
     */
    private fun updateKosList(list: ArrayList<MyRoomModel>) {
        val components = buildKosComponents(list)
        kosComponents.addAll(components)

        kosAdapter.diffCalculateAdapter(kosComponents)

        viewModel.allRooms.addAll(list)
    }

    /**
     * Rebuilds every row from allRooms, so each row's selected flag is checked again against the
     * current viewModel.room.
     */
    private fun refreshKosList() {
        if (viewModel.allRooms.isEmpty()) {
            showEmptyState()
        } else {
            kosComponents = buildKosComponents(viewModel.allRooms)

            kosAdapter.diffCalculateAdapter(kosComponents)
        }
    }

    /**
     * Marks a row selected when its room id equals viewModel.room?.key; selecting a row passes its
     * id and this same list to onSelectedKos. For example, room id 7 named A with key 7 gives the
     * identifier "7 - A - true", so a change in selection changes the identifier and the diff
     * replaces that row.
     */
    private fun buildKosComponents(list: ArrayList<MyRoomModel>): MutableList<Component<*>> = list.map { data ->
        val areEqual = data.room?.id == viewModel.room?.key

        val state: FinancialReportRadioCV.State.() -> Unit = {
            this.id = data.room?.id?.toString()
            this.description = data.room?.name.orEmpty()
            this.isSelected = areEqual
            this.onSelected = { id -> viewModel.onSelectedKos(id, list) }
        }

        // Every row shares a view type based on FinancialReportRadioCV's class hash. State is
        // bound when a row is attached and released when it is detached.
        Component(FinancialReportRadioCV::class.java.hashCode()) {
            FinancialReportRadioCV(this)
        }.onAttached {
            it.bind(state)
        }.onDetached {
            it.unbind()
        }.setIdentifier("${data.room?.id} - ${data.room?.name} - $areEqual")
    }.toMutableList()

    private fun submitSelection() {
        // With no selected key, a toast is shown and the screen stays open.
        if (viewModel.room?.key == null) {
            Toast.makeText(
                this@FilterKosActivity,
                getString(R.string.feature_financial_report_msg_filter_kos_empty_selected),
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            // Returns the selected room under EXTRA_DATA with RESULT_OK, then closes.
            val intent = Intent()
            intent.putExtra(EXTRA_DATA, viewModel.room)

            setResult(Activity.RESULT_OK, intent)

            finish()
        }
    }

    private fun loadMoreKos() {
        // Loads only when page is positive and greater than lastPage. For example, page 2 with
        // lastPage 1 loads, while page 1 with lastPage 1 does nothing.
        if (viewModel.page > 0 && viewModel.page > viewModel.lastPage) {
            viewModel.loadListKos()
        }
    }
}
