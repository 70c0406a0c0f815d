/*
 * A screen that shows a room's rental prices and lets the user choose a room count. render fills
 * viewModel.listRental from the room's original prices, builds the adapter over that list,
 * configures the RecyclerView and registers observers. The spinner offers counts from 0 up to the
 * rooms available. Editing prices opens another activity by class name under TO_UPDATE_ROOM; when
 * it returns RESULT_OK, the room is replaced and the spinner and price list are rebuilt. Saving
 * parses the chosen count for the view model, and successUpdate hands the room back as this
 * screen's result.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.widget.ArrayAdapter
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.dormelor.pay.databinding.ActivityFormUpdateRoomBinding
import com.dormelor.pay.helpers.toStringRupiah
import com.dormelor.pay.models.RoomRentalModel
import com.dormelor.pay.ui.adapters.RoomRentalAdapter
import com.dormelor.pay.viewModels.FormUpdateRoomViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BindActionDispatcher
import unnamed.FormUpdateRoomObserver
import unnamed.FunctionObserverAdapter30

class FormUpdateRoomActivity : BaseActivity<FormUpdateRoomViewModel, ActivityFormUpdateRoomBinding>(FormUpdateRoomViewModel::class, ActivityFormUpdateRoomBinding::inflate){

    companion object {
        const val EXTRA_ROOM_MODEL = "room_model"
        const val EXTRA_ROOM_ID = "room_id"
        const val TO_UPDATE_ROOM = 300

        /**
         * Null, zero and negative prices add nothing; otherwise the text is the rupiah-formatted
         * price, a slash and the period name, for example the formatted 500000 followed by
         * "/bulan".
         */
        fun addRentalItem(rentalName: String?, price: Int?, periodName: String?, rentals: ArrayList<RoomRentalModel>) {
            if (price != null && price > 0) {
                rentals.add(
                        RoomRentalModel(rentalName,
                                "${price.toStringRupiah()}/$periodName"
                        )
                )
            }
        }
    }

    /**
     * Assigned in setupAdapter during render; onActivityResult calls notifyDataSetChanged on it,
     * so it must have run first or UninitializedPropertyAccessException is thrown.
     */
    lateinit var adapter: RoomRentalAdapter

    private fun registerObserver() {
        viewModel.isLoading.observe(this, FormUpdateRoomObserver(this, 0))
        viewModel.updateRoomResponse.observe(this, FormUpdateRoomObserver(this, 1))
        viewModel.room.observe(this, FunctionObserverAdapter30(BindActionDispatcher(this, 1)))
    }

    private fun setRecyclerView() {
        binding.rentalRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rentalRecyclerView.adapter = adapter
        // With no item animator, a full notifyDataSetChanged redraws the rows without change
        // animations; nested scrolling is off so the list scrolls with its parent.
        binding.rentalRecyclerView.itemAnimator = null
        binding.rentalRecyclerView.isNestedScrollingEnabled = false
        binding.rentalRecyclerView.setHasFixedSize(false)
    }

    private fun setupAdapter() {
        // The list is filled before the adapter receives it, so the first layout already shows the
        // prices.
        setAddListRental()
        adapter = RoomRentalAdapter(this, viewModel.listRental)
    }

    fun editRoomClicked() {
        val room = viewModel.room.value
        // The target activity is named by a string and started through the reflection helper; the
        // room id goes as a string and is null when no room is loaded.
        launchReflectionActivityForResult("com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity", TO_UPDATE_ROOM,
                mapOf("room_id" to room?.id?.toString(), "room_model" to room))
    }

    fun setupRoomSpinner() {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, getMaxRoomBooking())
                .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        binding.roomSpinner.adapter = adapter

        val roomBooking = viewModel.room.value?.roomBooking
        val roomAvailable = viewModel.room.value?.roomAvailable?.toInt()

        // The default is 1; when both values are known the smaller one is used, so booking 3 with
        // 2 available selects 2.
        var selectedIdx = 1
        if (roomAvailable != null && roomBooking != null) {
            selectedIdx = if (roomBooking <= roomAvailable) roomBooking else roomAvailable
        }
        // The list starts at 0, so an in-range value sits at the position equal to itself;
        // getPosition returns -1 when the value is absent, for example when no room is loaded and
        // the list is empty.
        val position = adapter.getPosition(selectedIdx)

        binding.roomSpinner.setSelection(position)
    }

    @VisibleForTesting
    fun getMaxRoomBooking(): List<Int> {
        val items = mutableListOf<Int>()
        viewModel.room.value?.let {
            val maxAvailableRoom = it.roomAvailable
            items.add(0)
            if (maxAvailableRoom > 0) {
                items.addAll((1..maxAvailableRoom))
            }
        }
        return items
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == TO_UPDATE_ROOM && resultCode == RESULT_OK) {
            // The room must be replaced before the list is rebuilt, and the list is cleared first
            // because addRentalItem only appends, which would otherwise duplicate rows.
            viewModel.room.value = intent?.getParcelableExtra(EXTRA_ROOM_MODEL)
            setupRoomSpinner()
            viewModel.listRental.clear()
            setAddListRental()
            adapter.notifyDataSetChanged()
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        setupAdapter()
        setRecyclerView()
        registerObserver()
    }

    /**
     * The spinner items are the integers from getMaxRoomBooking, so their text parses back to the
     * selected room count.
     */
    fun saveUpdateRoomClicked() = viewModel.saveUpdateRoom(Integer.parseInt(binding.roomSpinner.selectedItem.toString()))

    @VisibleForTesting
    fun setAddListRental() {
        viewModel.room.value?.let { room ->
            viewModel.listRental.let {
                // Only the original prices are listed, in fixed order from daily to yearly; a null
                // originalPrice adds no rows.
                room.originalPrice?.run {
                    addRentalItem("Harian", priceDaily, "hari", it)
                    addRentalItem("Mingguan", priceWeekly, "minggu", it)
                    addRentalItem("Bulanan", priceMonthly, "bulan", it)
                    addRentalItem("3-Bulan", priceQuarterly, "3-bulan", it)
                    addRentalItem("6-Bulan", priceSemiannualy, "6-bulan", it)
                    addRentalItem("Tahunan", priceYearly, "tahun", it)
                }
            }
        }
    }

    @VisibleForTesting
    fun showMessageFromServer(responseStatus: StatusResponse?) {
        // A toast appears only when the response, its meta and its message are all present.
        responseStatus?.meta?.message?.let {
            showToast(it)
        }
    }

    @VisibleForTesting
    fun successUpdate() {
        // The caller receives the current room under EXTRA_ROOM_MODEL along with RESULT_OK before
        // this screen closes.
        val intent = Intent().apply {
            putExtra(EXTRA_ROOM_MODEL, viewModel.room.value)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
