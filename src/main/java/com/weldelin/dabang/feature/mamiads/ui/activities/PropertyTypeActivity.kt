/*
 * Lists property types in a recycler view and asks the view model for more as the user scrolls.
 * render hands the setup to PropertyTypeSetupCoroutine. registerObserver drives the loading
 * overlay, passes each raw API response back to viewModel.handleRoomTypeResponse, and appends each
 * roomTypes list from propertyTypeResponse through bindTypeView. newIntent carries a
 * PropertyTypeModel under "room_type_model_extra".
 */
package com.weldelin.dabang.feature.mamiads.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.mamipay.helpers.infiniteScrollListener
import com.weldelin.dabang.feature.mamiads.databinding.ActivityPropertyTypeBinding
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.feature.mamiads.ui.components.PropertyTypeCV
import com.weldelin.dabang.feature.mamiads.viewModels.PropertyTypeViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.launch
import unnamed.PropertyTypeItemBinder
import unnamed.PropertyTypeSetupCoroutine
import com.weldelin.dabang.lib.core.ui.extension.newComponent

class PropertyTypeActivity: BaseActivity<PropertyTypeViewModel, ActivityPropertyTypeBinding>(
    viewModelClass = PropertyTypeViewModel::class,
    bindingInflater = ActivityPropertyTypeBinding::inflate
) {


    @VisibleForTesting
    val propertyTypeAdapter: FastItemAdapter<Component<*>> by lazy {
        // Created on first access and attached to the recycler at that moment, so it must not be
        // touched before binding is available.
        FastItemAdapter<Component<*>>().also { binding.propertyTypeRecyclerView.adapter = it }
    }

    companion object {

        fun newIntent(context: Context, model: PropertyTypeModel?) = Intent(context,
            PropertyTypeActivity::class.java
        ).apply {
            putExtra("room_type_model_extra", model)
        }

    }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this) {
            binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.propertyTypeApiResponse.observe(this) { viewModel.handleRoomTypeResponse(it) }
        viewModel.propertyTypeResponse.observe(this) { bindTypeView(it?.roomTypes) }
    }

    internal fun setupBackIcon() {
        binding.closeNavBarCV.bind {
            // The close button acts like a back press.
            onCloseListener = { onBackPressed() }
        }
    }

    internal fun setupRecyclerView() {
        // Each trigger of the scroll listener requests another load; results arrive through
        // propertyTypeResponse and are appended to the list rather than replacing it.
        binding.propertyTypeRecyclerView.infiniteScrollListener(2) {
            viewModel.loadRoomType()
        }
    }

    fun bindTypeView(list: ArrayList<PropertyTypeModel>?) {
        // Each row's identifier is the model's hashCode as text, so two equal models share one
        // identifier.
        propertyTypeAdapter.add(list?.map { type -> ConstraintContainer.newComponent({ PropertyTypeCV(this@PropertyTypeActivity) }, state = PropertyTypeItemBinder(type, this@PropertyTypeActivity))
            .setIdentifier(type.hashCode().toString())
        })
    }

    override fun render() = launch(block = PropertyTypeSetupCoroutine(this))

}
