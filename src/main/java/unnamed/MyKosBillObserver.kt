/*
 * One Observer class serves three streams, chosen by observerType. Type 0 forwards a contract
 * response and type 1 forwards a non-null filter response. Any other type treats the value as a
 * UIViewState and rebuilds the bill list. That list is built as activity.itemComponentsList or as
 * a new list of invoice components, then submitted to the adapter through diffCalculateAdapter.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

class MyKosBillObserver(val activity: MyKosBillActivity, val observerType: Int) : Observer<Any?> {
  override fun onChanged(t: Any?) {
    when(this.observerType) {
      // This is a non-null cast, so a null value here throws.
      0 -> activity.viewModel.handleContractResponse(t as ApiResponse)
      1 -> {
        // This branch uses the network.responses ApiResponse, not the network.v3 one, and it
        // ignores null updates.
        val result = t as com.weldelin.dabang.lib.core.network.responses.ApiResponse?
        if (result != null) {
          activity.viewModel.handleFilterResponse(activity, result)
        }
      }
      else -> {
        val itemComponentsList = activity.itemComponentsList
        (t as UIViewState?).run {
          if (this == UIViewState.LOADING) {
            itemComponentsList.clear()
            itemComponentsList.add(activity.loadingComponent)
            activity.adapter.diffCalculateAdapter(itemComponentsList)
          } else if (this == UIViewState.SUCCESS && activity.viewModel.invoiceModel.isEmpty()) {
            itemComponentsList.clear()
            itemComponentsList.add(activity.emptyComponent)
            if (activity.viewModel.isTerminatedContract()) {
              itemComponentsList.add(activity.contractTerminatedAlert)
            }
            activity.adapter.diffCalculateAdapter(itemComponentsList)
          } else if (this == UIViewState.SUCCESS && !activity.viewModel.invoiceModel.isEmpty()) {
            // Only the last invoice gets x16 spacing and only the first is flagged: three invoices
            // give x0, x0 and x16, and only index 0 is flagged.
            val invoiceComponents = activity.viewModel.invoiceModel.mapIndexed { index, entity ->
              val size = activity.viewModel.invoiceModel.size
              val isLast = (index == size - 1)
              activity.getItemComponent(
                entity,
                if (isLast) Spacing.x16 else Spacing.x0,
                index == 0
              )
            }.toMutableList()

            if (activity.viewModel.isTerminatedContract()) {
              invoiceComponents.add(activity.contractTerminatedAlert)
            }
            activity.adapter.diffCalculateAdapter(invoiceComponents)
          } else {
            itemComponentsList.clear()
            itemComponentsList.add(activity.errorComponent)
            activity.adapter.diffCalculateAdapter(itemComponentsList)
          }
        }
      }
    }
  }
}
