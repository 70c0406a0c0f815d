/*
 * Shows a paged list of room types that the user can choose from. newIntent passes an optional
 * RoomTypeModel in the extras. render launches RoomTypeSetupCoroutine with this activity, and the
 * internal setup methods bind the close icon, button, divider, scrolling and observers. Loading
 * state and both API responses arrive as LiveData and are handed to ListRoomTypeHandler. Room rows
 * are added to a FastItemAdapter through bindOwnerRoomTypeView.
 */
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
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ListRoomTypeHandler
import unnamed.RoomTypeBinder
import unnamed.RoomTypeSetupCoroutine

class ListRoomTypeActivity : BaseActivity<ListRoomTypeViewModel, ActivityListRoomTypeBinding>(
    ListRoomTypeViewModel::class,
    ActivityListRoomTypeBinding::inflate
) {
    companion object {
        fun newIntent(context: Context, model: RoomTypeModel?): Intent {
            return Intent(context, ListRoomTypeActivity::class.java).apply {
                // The model is stored under this key; the receiving side must read the same key.
                putExtra("room_type_model_extra", model)
            }
        }
    }

    /**
     * The adapter is created on first access and attached to the RecyclerView. That first access
     * must come after the binding is inflated.
     */
    @VisibleForTesting
    val roomTypeAdapter: FastItemAdapter<Component<*>> by lazy { binding.roomTypeRecyclerView.linearLayoutAdapter(this) }

    override fun render(): Job = launch(block = RoomTypeSetupCoroutine(this))

    internal fun registerObserver() {
        // Each observer is tied to this activity's lifecycle, so values are delivered only while
        // it is active and the observers are removed on destroy.
        viewModel.isLoading.observe(this) { ListRoomTypeHandler(this, 5)(it) }
        viewModel.ownerRoomTypeApiResponse.observe(this) { ListRoomTypeHandler(this, 3)(it) }
        viewModel.roomTypeResponse.observe(this) { ListRoomTypeHandler(this, 4)(it) }
    }

    internal fun setupBackIcon() {
        // bind is called with an empty block so the component still goes through its bind step.
        // The click listener, which closes the screen, is then set on the view itself.
        binding.closeIconCV.bind { }
        binding.closeIconCV.setOnClickListener { finish() }
    }

    internal fun setupButtonCV() {
        binding.chooseButtonCV.bind { ListRoomTypeHandler(this@ListRoomTypeActivity, 2)(this) }
    }

    internal fun setupDividerCV() {
        binding.dividerCV.bind { }
    }

    internal fun setupRecyclerView() {
        // The threshold 2 is passed to infiniteScrollListener; the callback loads the next page.
        binding.roomTypeRecyclerView.infiniteScrollListener(2) { ListRoomTypeHandler(this, 1)(it) }
    }

    /**
     * Appends to the adapter and never clears it, so each page of results adds to the rows already
     * shown.
     */
    fun bindOwnerRoomTypeView(ownerList: ArrayList<RoomTypeModel>?) {
        // mapIndexed ignores its index, so it acts like a plain map over ownerList.
        roomTypeAdapter.add(
            ownerList?.mapIndexed { _, model ->
                Component(RoomTypeCV::class.java.hashCode()) { _ ->
                    RoomTypeCV(this@ListRoomTypeActivity)
                }
                    .onAttached { it.bind { RoomTypeBinder(model, this@ListRoomTypeActivity)(this) } }
                    .onDetached { it.unbind() }
                    .setIdentifier(model.hashCode().toString())
            }
        )
    }

}
