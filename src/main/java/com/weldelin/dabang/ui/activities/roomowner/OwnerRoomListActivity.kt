package com.weldelin.dabang.ui.activities.roomowner

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.roomowner.OwnerRoomListAdapter
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityRoomListBinding
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomListViewModel
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OwnerRoomListObserver
import unnamed.RoomListActivityAction

/**
 * The owner's kos list for updating prices or room allotment (fromType picks which screen a kos
 * opens). Paged: the adapter asks for the next page at the end of the list.
 */
class OwnerRoomListActivity : BaseActivity<OwnerRoomListViewModel, ActivityRoomListBinding>(
    OwnerRoomListViewModel::class, ActivityRoomListBinding::inflate
) {

    companion object {
        const val EXTRA_FROM_TYPE = "key_extra_from_type"
        const val REQUEST_CODE_ROOM_PRICE = 68
        const val REQUEST_CODE_DUPLICATE_KOS = 69

        @JvmStatic
        fun newIntent(context: Context?, fromType: String): Intent =
            Intent(context, OwnerRoomListActivity::class.java).apply {
                putExtra(EXTRA_FROM_TYPE, fromType)
            }
    }

    var adapter: OwnerRoomListAdapter? = null

    @Suppress("UNCHECKED_CAST")
    val skeletonAdapter: Lazy<FastItemAdapter<Component<*>>> =
        lazy { RoomListActivityAction(this, 0).invoke() as FastItemAdapter<Component<*>> }

    override fun render(): Job = launch(Dispatchers.Main) {
        viewModel.checkIntent(intent)
        setupView()
        registerObserver()
        reloadRoomList()
    }

    private fun setupView() {
        binding.toolbarView.setOnBackPressed { RoomListActivityAction(this, 1).invoke() }
        binding.toolbarView.setLeftTitle(
            getString(
                if (viewModel.fromType == OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_ROOM_ALLOTMENT.value)
                    R.string.action_update_room_allotment
                else R.string.action_update_price
            )
        )
        adapter = OwnerRoomListAdapter(this, ArrayList(), { openRoom(it) }) {
            if (viewModel.isHasMoreRoomList) viewModel.loadOwnerRoomList()
        }
        binding.kostListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.kostListRecyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { reloadRoomList() }
        binding.addKostButton.setOnClickListener {
            startActivityForResult(DuplicateKosListActivity.newIntent(this), REQUEST_CODE_DUPLICATE_KOS)
        }
    }

    private fun registerObserver() {
        viewModel.ownerRoomListApiResponse.observe(this, OwnerRoomListObserver(this, 0))
        viewModel.ownerRoomListResponse.observe(this, OwnerRoomListObserver(this, 1))
        viewModel.showLoading.observe(this, Observer {
            if (it != null) OwnerRoomListObserver(this, 2).onChanged(it)
        })
    }

    /** Loads the list again from its first page. */
    fun reloadRoomList() {
        viewModel.page = 1
        adapter?.setNeedToLoadMore(false)
        viewModel.loadOwnerRoomList()
    }

    /**
     * Opens the allotment screen when the list was opened for room allotment, else the price
     * screen (for a result). Taps while the list loads are ignored.
     */
    private fun openRoom(room: OwnerNumberUpdateEntity) {
        if (viewModel.isShowLoading()) return
        if (viewModel.fromType == OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_ROOM_ALLOTMENT.value) {
            startActivity(OwnerRoomAllotmentActivity.newIntent(this, room.id))
        } else {
            startActivityForResult(
                OwnerRoomPriceActivity.newIntent(
                    this, room, room.id,
                    viewModel.fromType != OwnerRoomListFromTypeEnum.DASHBOARD_UPDATE_PRICE.value
                ),
                REQUEST_CODE_ROOM_PRICE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == REQUEST_CODE_ROOM_PRICE || requestCode == REQUEST_CODE_DUPLICATE_KOS) && resultCode == RESULT_OK) {
            reloadRoomList()
        }
    }
}
