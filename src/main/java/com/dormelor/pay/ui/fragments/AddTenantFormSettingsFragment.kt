/*
 * Drives the add-tenant step where the owner chooses whether tenants must supply identity and a
 * due date, plus the due day itself. The UI is wired through setupButton, setupSpinner and
 * setupSwitches, and the spinner and switch handlers write into the shared view model's
 * requestLinkModel. Four view-model streams get observers through registerObservers, and each
 * observer instance gets its own index. On the button click the switch states are written to the
 * request and tracked. The flow then moves straight to page 3 when the request matches the cached
 * one; otherwise it asks the view model for a shareable link.
 */
package com.dormelor.pay.ui.fragments

import unnamed.FormSetupCoroutine
import kotlinx.coroutines.CoroutineScope
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import unnamed.AddTenantFormSettingsClickListener
import unnamed.AddTenantFormSettingsObserver
import com.dormelor.pay.databinding.FragmentAddTenantFormSettingsBinding
import com.dormelor.pay.trackers.AddTenantTracker
import com.dormelor.pay.viewModels.AddTenantSequenceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fragment for Form Settings
 */
class AddTenantFormSettingsFragment :
    BaseFragment<AddTenantSequenceViewModel>(
        AddTenantSequenceViewModel::class, R.layout.fragment_add_tenant_form_settings
    ) {

    @VisibleForTesting
    val binding: FragmentAddTenantFormSettingsBinding by viewBinding(
        FragmentAddTenantFormSettingsBinding::bind
    )

    /**
     * Rendering runs on the main dispatcher inside the fragment's coroutine scope.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = FormSetupCoroutine(this) as suspend CoroutineScope.() -> Unit)

    internal fun registerObservers() {
        // The same observer type serves each stream, and only the index passed to it differs.
        viewModel.getLinkApiResponse.observe(this, AddTenantFormSettingsObserver(this, 0))
        viewModel.getLinkResponse.observe(this, AddTenantFormSettingsObserver(this, 1))
        viewModel.detailLinkApiResponse.observe(this, AddTenantFormSettingsObserver(this, 2))
        viewModel.detailLinkResponse.observe(this, AddTenantFormSettingsObserver(this, 3))
    }

    // Setup UI button
    internal fun setupButton() {
        binding.apply {
            addTenantFormSettingsButton.bind(AddTenantFormSettingsClickListener(this@AddTenantFormSettingsFragment, 0) as ButtonCV.State.() -> Unit)
        }
    }

    // Setup Spinner
    internal fun setupSpinner() {
        binding.apply {
            addTenantFormSettingsChooseDateSpinner?.let { spinner ->
                val items = spinner.resources.getStringArray(R.array.array_date)
                val adapter = ArrayAdapter(
                    spinner.context, android.R.layout.simple_spinner_dropdown_item, items
                )
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // getOrNull turns a position outside the array into null, which clears the
                        // due date.
                        onDueDateChanged(items.getOrNull(position))
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {

                    }
                }
                spinner.adapter = adapter
            }
        }
    }

    // Setup Switch
    internal fun setupSwitches() {
        binding.apply {
            addTenantFormSettingsDateSwitch.setOnCheckedChangeListener { button, isChecked ->
                handleDueDateSwitchCheckedChange(isChecked)
            }
        }
    }

    fun onDueDateChanged(value: String?){
        binding.apply {
            // A non-numeric or null value leaves dueDate null.
            viewModel.requestLinkModel.dueDate = value?.toIntOrNull()
            // The nullable equals extension returns false for null, so the warning shows only when
            // the day is exactly "31".
            addTenantFormSettingsAlertIcon.isVisible = value.equals("31")
            addTenantFormSettingsChooseAlertText.isVisible = value.equals("31")
        }
    }

    @VisibleForTesting
    fun handleDueDateSwitchCheckedChange(isChecked: Boolean) {
        binding.apply {
            addTenantFormSettingsChooseDateLabel.isVisible = isChecked
            addTenantSpinnerContainer.isVisible = isChecked
            val dueDateIs31 =
                addTenantFormSettingsChooseDateSpinner.selectedItem.toString() == "31"
            // The 31st-day warning appears only while the due-date switch is on and 31 is
            // selected.
            addTenantFormSettingsChooseAlertText.isVisible = (isChecked && dueDateIs31)
            addTenantFormSettingsAlertIcon.isVisible = (isChecked && dueDateIs31)
        }
    }

    @VisibleForTesting
    fun handleButtonClick() {
        // Switch states are copied into the request before tracking and before the cache
        // comparison, so both see the latest choices.
        viewModel.requestLinkModel.setIsRequiredIdentity(
            binding.addTenantFormSettingsPhotoSwitch.isChecked)
        viewModel.requestLinkModel.setIsRequiredDueDate(
            binding.addTenantFormSettingsDateSwitch.isChecked)

        trackTenantOptionsSetting()

        // An unchanged request skips the network call and jumps directly to page 3.
        if (viewModel.isRequestSameAsCached()) {
            viewModel.currentPage.value = 3
        } else {
            initRequestLink()
        }
    }

    @VisibleForTesting
    fun initRequestLink() {
        viewModel.getShareableLink()
    }

    @VisibleForTesting
    fun trackTenantOptionsSetting() {
        AddTenantTracker.trackSetupForm(
            requireContext(),
            viewModel.requestLinkModel.getIsRequiredDueDateInBoolean(),
            viewModel.requestLinkModel.getIsRequiredIdentityInBoolean(),
            viewModel.requestLinkModel.dueDate.toString()
        )
    }

}
