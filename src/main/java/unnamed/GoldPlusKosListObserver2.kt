/*
 * Reacts to LiveData emissions for the Gold Plus kos list screen, with each instance handling one
 * stream chosen by the integer kind given at construction. Kinds 0, 2, 4 and 6 pass raw
 * ApiResponse values to the matching handler on the activity's view model. Kinds 1, 3, 5 and the
 * fallback branch turn parsed results into view changes on the activity's binding. Kind 3 reads
 * viewModel.offsetData to decide whether the list is replaced or extended. The fallback branch
 * rebuilds the filter chips from the view model and then calls viewModel.getKosGoldPlus().
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.entities.GoldPlusStatusEntity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.models.goldplus.AlertReminderUnpaidInvoiceModel
import com.weldelin.dabang.models.goldplus.ReminderAnyUnpaidInvoiceModel
import com.weldelin.dabang.network.responses.KosGoldPlusResponse
import com.weldelin.dabang.networks.responses.GoldPlusActiveContractResponse
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import com.weldelin.dabang.views.components.KosGoldPlusCV
import java.util.Locale

/**
 * kind picks the branch of onChanged that runs; values 0 to 6 are matched explicitly, and any
 * other value treats the emission as a list that triggers the filter setup.
 */
class GoldPlusKosListObserver2(private val activity: GoldPlusKosListActivity, private val kind: Int) :
    Observer<Any?> {
    /**
     * response is cast to the type its kind expects without a check, so this observer must be
     * attached to a stream of that type; a mismatched value throws ClassCastException.
     */
    override fun onChanged(response: Any?) {
        with(activity) {
            when (kind) {
                0 -> {
                    // Unlike kinds 2, 4 and 6, a null emission is not skipped here, because the
                    // cast is to a non-null ApiResponse and throws.
                    with(viewModel) { handleUnpaidReminderResponse(response as ApiResponse) }
                }
                1 -> {
                    // The reminder alert is visible only when this config string is non-blank,
                    // closestDate is non-blank and hasPendingFirstTransaction is true; every other
                    // path hides it.
                    val config = RemoteConfig.getString(
                        "alert_reminder_any_unpaid_invoice_on_kos_goldplus"
                    )
                    if (config.isNotBlank()) {
                        val modelNextDate = response as ReminderAnyUnpaidInvoiceModel?
                        if (modelNextDate?.closestDate.isNullOrBlank().not()) {
                            // The config string is parsed as JSON into
                            // AlertReminderUnpaidInvoiceModel and passed to the binder along with
                            // the emitted reminder model.
                            val model = GSONManager.fromJson(config, AlertReminderUnpaidInvoiceModel::class.java)
                            // Binding happens before the visibility check, so the alert view is
                            // updated even when it ends up hidden.
                            binding.reminderAlertCV.bind(
                                ComponentStateBinder2(model, modelNextDate, this, 28)
                            )
                            if (modelNextDate?.hasPendingFirstTransaction == true) {
                                binding.reminderAlertCV.visibility = View.VISIBLE
                            } else {
                                binding.reminderAlertCV.visibility = View.GONE
                            }
                        } else {
                            binding.reminderAlertCV.visibility = View.GONE
                        }
                    } else {
                        binding.reminderAlertCV.visibility = View.GONE
                    }
                }
                2 -> {
                    (response as ApiResponse?)?.let {
                        with(viewModel) { handleKosGoldPlusResponse(it) }
                    }
                }
                3 -> {
                    val content = (response as KosGoldPlusResponse?)
                    content?.let {
                        // On the first page (offset 0), a scrolled view is returned to the top and
                        // the app bar expanded, so a reloaded list starts at its beginning.
                        if (viewModel.offsetData == 0) {
                            if (binding.kosGoldPlusScrollView.scrollY > 0) {
                                binding.kosListAppBar.setExpanded(true, true)
                                binding.kosGoldPlusScrollView.smoothScrollTo(0, 0)
                            }
                        }

                        val data = it.data

                        // Only a non-null empty list shows the empty state, with the selected
                        // filter title in lowercase; null data falls to the else branch, where
                        // items is null.
                        if (data != null && data.isEmpty()) {
                            adapter?.clear()
                            binding.kosGoldPlusRecyclerView.gone()
                            val titleFilter = viewModel.filterSelected.value?.lowercase(Locale.getDefault())
                            binding.emptyStateCV.visible()
                            binding.emptyStateCV.bind(BenefitDetailParams(this, 20, titleFilter))
                        } else {
                            binding.kosGoldPlusRecyclerView.visible()
                            binding.emptyStateCV.gone()
                            val items = data?.map { entity ->
                                val bindParam = BenefitDetailParams(19, this, entity)
                                Component(KosGoldPlusCV::class.java.hashCode()) { KosGoldPlusCV(this@with) }
                                    .onAttached { it.bind(bindParam) }
                                    .onDetached { }
                            }

                            // Offset 0 replaces the adapter contents and any other offset appends
                            // to them, so a first page starts a new list and later pages extend
                            // it.
                            if (viewModel.offsetData == 0) {
                                adapter?.setNewList(items)
                            } else {
                                adapter?.add(items)
                            }
                        }
                        // button == true shows the buy button wired to action 0; false or null
                        // hides only the buy button and leaves changePackageButtonView unchanged.
                        if (it.button == true) {
                            binding.changePackageButtonView.visible()
                            binding.buyGoldPlusButton.visible()
                            binding.buyGoldPlusButton.bind(GoldPlusKosListActionHandler(this, 0))
                        } else {
                            binding.buyGoldPlusButton.gone()
                        }
                    }
                }
                4 -> {
                    (response as ApiResponse?)?.let {
                        with(viewModel) { handleGoldPlusActiveContractResponse(it) }
                    }
                }
                5 -> {
                    val content = (response as GoldPlusActiveContractResponse?)
                    content?.let {
                        val goldPlusEntity = it.data
                        // The upgrade prompt needs both the view model's isNeedShowUpgradeGp flag
                        // and a non-null contract in the response data.
                        val goldPlusContact = goldPlusEntity?.contract != null
                        val isShow = viewModel.isNeedShowUpgradeGp && goldPlusContact

                        if (isShow) {
                            binding.changePackageButtonView.visible()
                            binding.changeGoldPlusPackageButton.visible()
                            binding.alertLabelTextView.visible()
                            binding.changeGoldPlusPackageButton.bind(
                                GoldPlusKosListActionHandler(this, 2)
                            )
                            binding.alertLabelTextView.text =
                                getString(R.string.description_upgrade_to_goldplus_2)
                        } else {
                            // Only the change button and its label are hidden;
                            // changePackageButtonView keeps whatever visibility kind 3 gave it.
                            binding.changeGoldPlusPackageButton.gone()
                            binding.alertLabelTextView.gone()
                        }
                    }
                }
                6 -> {
                    (response as ApiResponse?)?.let {
                        with(viewModel) { handleKosGoldPlusFiltersResponse(it) }
                    }
                }
                else -> {
                    (response as List<*>?)?.let {
                        // The emitted list only acts as a trigger; the labels come from
                        // viewModel.kosGoldPlusFilters, cast unchecked to GoldPlusStatusEntity
                        // items.
                        @Suppress("UNCHECKED_CAST")
                        val filters =
                            viewModel.kosGoldPlusFilters
                            .value as List<GoldPlusStatusEntity>?

                        val labels = filters?.map { item ->
                            FilterModel(
                                item.value,
                                item.key?.toString(),
                                item.isSelected,
                                item.isNewBadgeVisible
                            )
                        }
                        // Filter selections are sent to the action handler with code 1.
                        binding.goldPlusFilterView.apply {
                            setPaddingStartItem(Spacing.x16.value)
                            setItems(labels)
                            onSelectFilterListener = (
                                GoldPlusKosListActionHandler(this@with, 1)
                            )
                        }
                        // The list is requested only after the filter view has been set up.
                        viewModel.getKosGoldPlus()
                    }
                }
            }
        }
    }
}
