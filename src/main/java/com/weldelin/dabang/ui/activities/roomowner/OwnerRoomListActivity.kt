/*
 * Lists the owner's kos for one of two update flows. render reads the from type from the intent
 * into the view model, builds the views, subscribes to the view model's LiveData and then loads
 * page one. Responses come back through OwnerRoomListObserver instances told apart by an index. A
 * successful return from the price or duplicate screens reloads the list from page one.
 */
package com.weldelin.dabang.ui.activities.roomowner

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.roomowner.OwnerRoomListAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRoomListBinding
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomListViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.CallbackRouter
import unnamed.ClickDispatcher3
import unnamed.ComponentBinderLambda4
import unnamed.OwnerRoomListObserver
import unnamed.RoomListActivityAction
import unnamed.RoomListBindingInflater
import unnamed.SplashLifecycleAction

/**
 * The owner's kos list for updating prices or room allotment (fromType picks which screen a kos
 * opens). Paged: the adapter asks for the next page at the end of the list.
 */
class OwnerRoomListActivity : BaseActivity<OwnerRoomListViewModel, ActivityRoomListBinding>(
    OwnerRoomListViewModel::class, RoomListBindingInflater
) {

    companion object {
        const val EXTRA_FROM_TYPE = "key_extra_from_type"
        /**
         * Both request codes lead to the same reload in onActivityResult when their screen returns
         * RESULT_OK.
         */
        const val REQUEST_CODE_ROOM_PRICE = 68
        const val REQUEST_CODE_DUPLICATE_KOS = 69

        @JvmStatic
        fun newIntent(context: Context?, fromType: String): Intent =
            Intent(context, OwnerRoomListActivity::class.java).apply {
                putExtra(EXTRA_FROM_TYPE, fromType)
            }
    }

    var adapter: OwnerRoomListAdapter? = null

    /**
     * Built on first access by RoomListActivityAction with index 0, so the skeleton adapter is
     * created only when something reads it.
     */
    @Suppress("UNCHECKED_CAST")
    val skeletonAdapter: Lazy<FastItemAdapter<Component<*>>> =
        lazy { RoomListActivityAction(this, 0).invoke() as FastItemAdapter<Component<*>> }

    /**
     * The order matters: checkIntent must set fromType before setupView picks the toolbar title,
     * and the observers must be registered before reloadRoomList starts the first load, so that
     * its responses are seen.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.checkIntent(intent)
        setupView()
        registerObserver()
        reloadRoomList()
    }

    private fun setupView() {
        binding.toolbarView.setOnBackPressed { RoomListActivityAction(this, 1).invoke() }
        // Only the room allotment from type gets the allotment title; every other value, an
        // unknown one included, shows the price title.
        binding.toolbarView.setLeftTitle(
            getString(
                if (viewModel.fromType == OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_ROOM_ALLOTMENT.value)
                    R.string.action_update_room_allotment
                else R.string.action_update_price
            )
        )
        binding.toolbarView.setOptionTextView("")
        // The adapter starts with an empty list that the observers fill; the two callbacks are
        // indexed actions bound to this activity.
        adapter = OwnerRoomListAdapter(this, ArrayList(), ComponentBinderLambda4(this, 5), SplashLifecycleAction(this, 5))
        binding.kostListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.kostListRecyclerView.adapter = adapter
        // A swipe refresh and the add button are routed to indexed handlers on this activity.
        binding.swipeRefreshLayout.setOnRefreshListener(CallbackRouter(this, 1))
        binding.addKostButton.setOnClickListener(ClickDispatcher3(this, 24))
    }

    private fun registerObserver() {
        viewModel.ownerRoomListApiResponse.observe(this, OwnerRoomListObserver(this, 0))
        viewModel.ownerRoomListResponse.observe(this, OwnerRoomListObserver(this, 1))
        // Null loading values are dropped here, so observer 2 receives only non-null values.
        viewModel.showLoading.observe(this, Observer {
            if (it != null) OwnerRoomListObserver(this, 2).onChanged(it)
        })
    }

    /** Loads the list again from its first page. */
    fun reloadRoomList() {
        // The page is set back to 1 and the adapter's load-more flag is switched off before the
        // request, so the load starts over from the first page.
        viewModel.page = 1
        adapter?.setNeedToLoadMore(false)
        viewModel.loadOwnerRoomList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful price update or kos duplicate triggers the reload; a cancelled return
        // keeps the list as it is.
        if ((requestCode == REQUEST_CODE_ROOM_PRICE || requestCode == REQUEST_CODE_DUPLICATE_KOS) && resultCode == RESULT_OK) {
            reloadRoomList()
        }
    }
}
