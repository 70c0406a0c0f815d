/*
 * One observer class serves several LiveData sources on the owner gold plus dashboard, and its
 * type picks the handling. Types 0 and 3 pass non-null API responses to the view model. Type 1
 * turns widget data into components for the adapter. Type 2 switches between the loading view and
 * the unpaid billing count, and any other type writes that count as text.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Observer

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.network.responses.DashboardGoldPlusWidgetResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.views.components.WidgetGoldPlusCV

internal class DashboardOwnerGoldPlusObserver(private val self: DashboardOwnerGoldPlusActivity,private val type: Int) : Observer<Any> {


    override fun onChanged(it: Any?) {
        when (type) {
            0 -> {
                val response = it as ApiResponse?
                if (response != null) {
                    self.viewModel.handleGoldPlusWidgetResponse(response)
                }
            }
            1 -> {
                val response = it as DashboardGoldPlusWidgetResponse?
                val data = response?.data
                if (data != null) {
                    // One gold plus widget component per entity
                    val components = data.map { entity ->
                        RelativeContainer.newComponent(::WidgetGoldPlusCV) {
                            label = entity.label
                            value = entity.value
                            // Visibility and enabled state both follow isButtonVisible, and a null
                            // flag counts as false.
                            isActionButtonVisible = entity.isButtonVisible == true
                            isEnabled = entity.isButtonVisible == true
                            onActionClickListener = ViewActionLambda(18, self, entity)
                        }
                    }
                    // If widgetAdapter is null, the built list is dropped.
                    self.widgetAdapter?.setNewList(components)
                }
            }
            2 -> {
                val isLoading = it as Boolean?
                self.binding.unpaidGPBillingLoadingView.visibility = if (isLoading!!) View.VISIBLE else View.GONE
                self.binding.unpaidGPBillingCountTextView.visibility = if (!isLoading) View.VISIBLE else View.GONE
            }
            3 -> {
                val response = it as ApiResponse?
                if (response != null) {
                    self.viewModel.handleGPBillingSummaryResponse(response)
                }
            }
            else -> {
                val count = it as Int?
                self.binding.unpaidGPBillingCountTextView.text = count.toString()
            }
        }
    }
}
