package com.weldelin.dabang.feature.pprs.ui.activities

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.feature.pprs.databinding.ActivityOwnerRoomTypeBinding
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.ui.components.OwnerRoomTypeCV
import com.weldelin.dabang.feature.pprs.viewModels.OwnerRoomTypeViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.weldelin.dabang.lib.core.ui.extension.newComponent
import unnamed.OwnerRoomTypeActionHandler

class OwnerRoomTypeActivity :
    BaseActivity<OwnerRoomTypeViewModel, ActivityOwnerRoomTypeBinding>(
        OwnerRoomTypeViewModel::class,
        ActivityOwnerRoomTypeBinding::inflate
    ) {

    @VisibleForTesting
    val roomTypeAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also {
            binding.roomTypeRecyclerView.adapter = it
        }
    }

    /**
     * The observers are registered before the skeletons are rendered; the first emitted page then
     * replaces those placeholders and later pages are appended.
     */
    override fun render(): Job = launch {
        // The kos shown on the caller comes checked (room_type_model_extra); the list's first layout loads the others.
        viewModel.processIntent(intent)
        setupBackIcon()
        setupDividerCV()
        setupRecyclerView()
        setupButtonCV()
        registerObserver()
        renderLoading()
    }

    private fun registerObserver() {
        // Raw API results are passed to the view model, which publishes the parsed list through
        // ownerRoomTypeResponse.
        viewModel.ownerRoomTypeApiResponse.observe(this) {
            viewModel.handleOwnerRoomTypeResponse(it)
        }
        viewModel.ownerRoomTypeResponse.observe(this) {
            OwnerRoomTypeActionHandler(this, 4)(it)
        }
    }

    private fun renderLoading() {
        val loadingComponents = ArrayList<Component<*>>()
        loadingComponents.add(generateLoading())
        loadingComponents.add(generateLoading())
        loadingComponents.add(generateLoading())
        roomTypeAdapter.diffCalculateAdapter(loadingComponents)
    }

    private fun setupBackIcon() {
        binding.closeIconCV.bind { }
        binding.closeIconCV.setOnClickListener { onBackPressed() }
    }

    private fun setupButtonCV() {
        // Choosing hands the checked kos back to the caller (OwnerRoomTypeActionHandler's choose case).
        binding.chooseButtonCV.bind(OwnerRoomTypeActionHandler(this, 0))
    }

    private fun setupDividerCV() {
        binding.dividerCV.bind { }
    }

    private fun setupRecyclerView() {
        // Loads the next page when the list is scrolled near its end
        binding.roomTypeRecyclerView.infiniteScrollListener(2) {
            viewModel.loadOwnerRoomType()
        }
    }

    fun bindOwnerRoomTypeView(list: ArrayList<OwnerRoomTypeModel>?) {
        // A null list yields null components. Items are appended; on the first page the header
        // (OwnerRoomTypeActionHandler case 4) has already replaced the loading skeletons.
        val components = list?.mapIndexed { index, model ->
            // The very first item of the first page gets a larger top spacing
            val spacing = if (index == 0 && viewModel.page == 1) Spacing.x32 else Spacing.x16
            ConstraintContainer.newComponent({ OwnerRoomTypeCV(this@OwnerRoomTypeActivity) }) {
                roomId = model.id
                propertyName = model.name
                unitType = model.unitType
                imageUrl = model.photoUrl?.small
                isChecked = viewModel.roomIdChecked == model.id
                componentPadding = Rectangle(Spacing.x16, spacing, Spacing.x16)
                checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> viewModel.selectRoomType(model) }
            }.setIdentifier(model.hashCode().toString())
        }
        roomTypeAdapter.add(components)
    }

    fun generateLoading(): Component<*> {
        return LinearContainer.newComponent({ RectangleSkeletonCV(it) }) {
            // Density is multiplied before converting to an Int, so a 1.5 or 2.75 screen gives 144
            // or 264 px.
            height = (resources.displayMetrics.density * 96).toInt()
        }
    }

    companion object {
        fun newIntent(context: Context, model: OwnerRoomTypeModel?): Intent =
            Intent(context, OwnerRoomTypeActivity::class.java)
                .apply {
                    putExtra("room_type_model_extra", model)
                }
    }

}
