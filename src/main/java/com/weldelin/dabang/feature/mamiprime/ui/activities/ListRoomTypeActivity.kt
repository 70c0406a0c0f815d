package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.feature.mamiprime.databinding.ActivityListRoomTypeBinding
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.feature.mamiprime.viewModels.ListRoomTypeViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ListRoomTypeActivity : BaseActivity<ListRoomTypeViewModel, ActivityListRoomTypeBinding>(
    ListRoomTypeViewModel::class,
    ActivityListRoomTypeBinding::inflate
) {
    /**
     * The model is stored under "room_type_model_extra". The reading side must use the same key,
     * and a null model is put as-is.
     */
    companion object {
        fun newIntent(context: Context, model: RoomTypeModel?): Intent {
            return Intent(context, ListRoomTypeActivity::class.java).apply {
                putExtra("room_type_model_extra", model)
            }
        }
    }

    /**
     * Exposed so tests can inspect the items added by bindOwnerRoomTypeView.
     */
    @VisibleForTesting
    val roomTypeAdapter: FastItemAdapter<Component<*>> by lazy { FastItemAdapter<Component<*>>() }

    override fun render(): Job = launch {
        setupBackIcon()
        setupDividerCV()
        // The recycler view is set up before registerObserver, so its listener is attached before
        // any observer callback runs.
        setupRecyclerView()
        setupButtonCV()
        registerObserver()
    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { }
        viewModel.ownerRoomTypeApiResponse.observe(this) { }
        viewModel.roomTypeResponse.observe(this) { }
    }

    internal fun setupBackIcon() {
        binding.closeIconCV.bind { }
        binding.closeIconCV.setOnClickListener { finish() }
    }

    internal fun setupButtonCV() {
        binding.chooseButtonCV.bind { }
    }

    internal fun setupDividerCV() {
        binding.dividerCV.bind { }
    }

    internal fun setupRecyclerView() {
        // The threshold 2 is passed to infiniteScrollListener, and the callback does nothing.
        binding.roomTypeRecyclerView.infiniteScrollListener(2) { }
    }

    /**
     * Appends one item per model and never clears earlier items, so calling it again adds more
     * items. A null list passes null to add.
     */
    fun bindOwnerRoomTypeView(ownerList: ArrayList<RoomTypeModel>?) {
        // All items share the RoomTypeCV class hash as their view type, so their views can be
        // reused across rows. Each item's identifier comes from its model's hashCode, so two equal
        // models get the same identifier.
        roomTypeAdapter.add(
            ownerList?.mapIndexed { _, model ->
                Component(RoomTypeCV::class.java.hashCode()) { _ ->
                    RoomTypeCV(this@ListRoomTypeActivity)
                }
                    .onAttached { it.bind { } }
                    .onDetached { it.unbind() }
                    .setIdentifier(model.hashCode().toString())
            }
        )
    }

}
