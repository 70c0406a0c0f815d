/*
 * Shows an owner's rooms in a RecyclerView that switches between a one-column list and a
 * two-column grid, and opens the contract list for a tapped room. requestRoomList asks the view
 * model for rooms, starting at the adapter's current item count. The observed response is decoded
 * to JSON, mapped into a RoomListResponse and appended to the adapter. The adapter holds the
 * loaded rooms and an isLoading flag that is set before each request and cleared on every outcome.
 * A separate notification-count call only picks the bell icon.
 */
package com.dormelor.pay.ui.activities

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityDashboardMamiPayBinding
import com.dormelor.pay.helpers.imageDrawable
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.dormelor.pay.networks.apis.NotificationApi
import com.dormelor.pay.networks.responses.NotificationCountResponse
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.adapters.OwnerKosRecyclerAdapter
import com.weldelin.dabang.helper.SpacesItemDecoration
import com.dormelor.pay.viewModels.DashboardMamiPayViewModel
import kotlinx.android.synthetic.main.activity_dashboard_mami_pay.*
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONObject

class DashboardMamiPayActivity : MamiActivity<ActivityDashboardMamiPayBinding, DashboardMamiPayViewModel>(DashboardMamiPayViewModel::class),
		ActionClick {

	private lateinit var adapter: OwnerKosRecyclerAdapter
	private var layoutType = RecyclerViewLayoutType.LIST

	enum class RecyclerViewLayoutType {
		LIST, GRID
	}

	override val layoutResource: Int = R.layout.activity_dashboard_mami_pay

	override val bindingVariable: Int = BR.viewModel

	/**
	 * requestRoomList reads the lateinit adapter, so setupAdapter must run before it or the call
	 * throws.
	 */
	override fun viewDidLoad() {
		observeRoomListResponse()
		setupAdapter()
		setupRecyclerView()
		requestRoomList()
		setupActionClick()
		checkNewNotification()
	}

	private fun observeRoomListResponse() {
		viewModel.roomListResponse.observe(this, Observer { response ->
			response ?: return@Observer

			// On ERROR the bar is hidden and adapter.isLoading is cleared, so the adapter does not
			// stay marked as loading. The message falls back to a fixed text when errorMessage is
			// null. Statuses other than these three are ignored.
			when (response.status) {
				StatusApiResponse.LOADING -> showLoadingBar()
				StatusApiResponse.SUCCESS -> parseRoomListResponse(response)
				StatusApiResponse.ERROR -> {
					hideLoadingBar()
					adapter.isLoading = false
					viewModel.message.value = response.errorMessage
							?: "Gagal memuat daftar properti, cek koneksi Anda."
				}
				else -> {
				}
			}
		})
	}

	private fun parseRoomListResponse(response: ApiResponse) {
		hideLoadingBar()
		adapter.isLoading = false

		// Prefer the already decoded payload; decode the raw data only when it is missing
		val dataResponse = response.baseResponse?.data?.let { data ->
			response.dataResponse?.takeIf { it.isNotBlank() }
					?: ApiResponse.decodeDataResponse(data)
		} ?: ""
		// An absent payload leaves an empty string here, which JSONObject cannot parse, so the
		// list is left as it was.
		if (dataResponse.isBlank()) return
		val roomListObject = JSONObject(dataResponse)
		// The path of the first url in response.data is handed to GSONManager.fromJson along with
		// the parsed object.
		val roomListBase = response.data?.first?.url?.path
		val roomListResponse = GSONManager.fromJson(roomListObject, RoomListResponse::class.java, roomListBase)

		// A false status or a null parse leaves the list unchanged, and a toast appears only when
		// a meta message exists.
		if (roomListResponse?.status == true) {
			showRoomList(roomListResponse)
		} else {
			roomListResponse?.meta?.message?.let {
				Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
			}
		}
	}

	override fun setupActionClick() {
		linearButton.setOnClickListener { setLayoutType(RecyclerViewLayoutType.LIST) }
		gridButton.setOnClickListener { setLayoutType(RecyclerViewLayoutType.GRID) }
	}

	private fun setupAdapter() {
		// The adapter calls the first lambda to request more rooms and the second with the tapped
		// room.
		adapter = OwnerKosRecyclerAdapter(this, arrayListOf(), layoutType, {
			requestRoomList()
		}, { roomModel -> openContractActivity(roomModel) })
	}

	private fun setupRecyclerView() {
		roomRecyclerView.layoutManager = LinearLayoutManager(this)
		roomRecyclerView.adapter = adapter
		roomRecyclerView.addItemDecoration(SpacesItemDecoration(resources.getDimensionPixelSize(R.dimen.grid_margin)))
		roomRecyclerView.itemAnimator = null
	}

	private fun setLayoutType(type: RecyclerViewLayoutType) {
		layoutType = type

		if (layoutType == RecyclerViewLayoutType.LIST) {
			roomRecyclerView.layoutManager = LinearLayoutManager(this)
			linearButton.setImageResource(R.drawable.ic_list_on)
			gridButton.setImageResource(R.drawable.ic_grid_off)
		} else {
			// Only one layout manager is set at a time, so it is replaced on each switch. The
			// adapter is assigned again after changeLayoutType so the existing rows are rebound
			// for the new type.
			roomRecyclerView.layoutManager = GridLayoutManager(this, 2)
			linearButton.setImageResource(R.drawable.ic_list_off)
			gridButton.setImageResource(R.drawable.ic_grid_on)
		}

		adapter.changeLayoutType(type)
		roomRecyclerView.adapter = adapter
	}

	private fun requestRoomList() {
		showLoadingBar()
		adapter.isLoading = true
		// The offset is the number of rooms already shown; with 20 rooms loaded, the next request
		// starts at 20.
		viewModel.loadRoomList(adapter.itemCount, false)
	}

	private fun showRoomList(response: RoomListResponse) {
		response.data?.let { adapter.addItems(it) }
		adapter.setNeedToLoadMore(response.hasMore)
		// The empty-state text appears only when no rooms exist after appending, for example when
		// the first page returns no data.
		val isNotDataExist = (adapter.itemCount < 1)
		notDataTextView.visibility = if (isNotDataExist) View.VISIBLE else View.GONE
		adapter.isLoading = false
	}

	private fun openContractActivity(model: RoomModel) {
		AnkoInternals.internalStartActivity(this, ContractListActivity::class.java, arrayOf("room" to model))
	}

	private fun checkNewNotification() {
		NotificationApi.NotificationCountApi().execute(NotificationCountResponse::class.java) { response, _ ->
			if (response == null) return@execute

			// The new-notification icon is used only when status is true and notifCount is above
			// zero. A null response leaves the icon untouched.
			if (response.status && response.data.notifCount > 0) {
				notificationButton.imageDrawable(R.drawable.ic_notification)
			} else {
				notificationButton.imageDrawable(R.drawable.ic_no_notification)
			}
		}
	}


}
