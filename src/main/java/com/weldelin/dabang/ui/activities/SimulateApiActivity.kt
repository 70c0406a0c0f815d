/*
 * Provides a settings screen that turns on simulated HTTP status codes for one of two API groups
 * and sets the code to use. The values live in static `BaseConfiguration` fields, and changes for
 * the Dormelor group are also passed to `GITApplication`. On load the view model reads the intent,
 * `loadSimulateConfig` copies the matching flag and code into it, and `updateViewState` shows
 * them. Flipping the switch writes the flag and then reloads and redraws. Saving parses the code,
 * stores it and closes the screen.
 */
package com.weldelin.dabang.ui.activities

import android.text.InputType
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivitySimulateApiBinding
import com.weldelin.dabang.lib.core.network.BaseConfiguration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.viewModels.SimulateApiViewModel
import com.weldelin.template.app.GITApplication
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.ui.views.InputFieldCV
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView

class SimulateApiActivity: DabangActivity<ActivitySimulateApiBinding, SimulateApiViewModel>(SimulateApiViewModel::class) {
    override val layoutResource: Int = R.layout.activity_simulate_api

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        setupToolbar()
        setupInputField()
        setupButton()

        viewModel.processIntent(intent)
        loadSimulateConfig(viewModel.keyApiSimulate)

        // The title is chosen with `isSimulateAnalyticApi()`, while `loadSimulateConfig` picks its
        // fields by checking whether the key equals 2.
        if (viewModel.isSimulateAnalyticApi()){
            findViewById<TextView>(R.id.titleSimulateTextView).setText(getString(R.string.title_simulate_status_analytics_api))
        } else {
            findViewById<TextView>(R.id.titleSimulateTextView).setText(getString(R.string.title_simulate_status_dormelor_api))
        }

        // The toggle writes the flag to the group's static config first, then reloads it into the
        // view model, so `updateViewState` shows the stored state.
        findViewById<SwitchesCV>(R.id.switchSimulateView).bind {
            onToggledListener = {
                if (viewModel.isSimulateAnalyticApi()){
                    BaseConfiguration.isActivateSimulateAnalyticApi = it
                } else {
                    BaseConfiguration.isActivateSimulateDormelorApi = it
                    GITApplication.setIsActiveSimulateDormelorApi(it)
                }
                loadSimulateConfig(viewModel.keyApiSimulate)
                updateViewState()
            }
            isToggledOn =  viewModel.isActiveSimulate
        }

        updateViewState()
    }

    private fun setupToolbar() {
        findViewById<MamiToolbarView>(R.id.toolbarSimulateView).apply {
            setTitle("Simulate API Setup")
            setOnBackPressed {
                finish()
            }
        }
    }

    private fun setupInputField() {
        // Input is plain text limited to 3 characters, so non-digits can be typed and are handled
        // when the value is saved.
        findViewById<InputFieldCV>(R.id.codeSimulateInputView).bind {
            inputTitle = getString(R.string.title_simulate_http_code)
            inputMaxLength = 3
            inputHint = getString(R.string.title_4xx_code)
            inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    private fun setupButton() {
        findViewById<ButtonCV>(R.id.confirmSimulateButtonView).bind {
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonSize =  ButtonCV.ButtonSize.MEDIUM
            buttonText = getString(R.string.action_save_eng)
            // The text is parsed on click. For example, "503" is stored as 503, while "5a" or an
            // empty field becomes 0.
            onClickListener = {
                val httpCode = findViewById<InputFieldCV>(R.id.codeSimulateInputView).getCurrentMainInputValue()
                if (viewModel.isSimulateAnalyticApi()){
                    BaseConfiguration.codeSimulateAnalyticApi = httpCode.toIntOrNull() ?: 0
                } else {
                    // The Dormelor code is stored in two places, `BaseConfiguration` and
                    // `GITApplication`, while the analytic code is stored only in
                    // `BaseConfiguration`.
                    BaseConfiguration.codeSimulateDormelorApi = httpCode.toIntOrNull() ?: 0
                    GITApplication.setCodeSimulateDormelorApi( httpCode.toIntOrNull() ?: 0)
                }

                finish()
            }
        }
    }

    /**
     * Writes the view model's code into the field and enables the field and button only while
     * simulation is active.
     */
    private fun updateViewState() {
        findViewById<InputFieldCV>(R.id.codeSimulateInputView).setMainInputValue(viewModel.currentHttpCode.toString())
        findViewById<ButtonCV>(R.id.confirmSimulateButtonView).isEnabled = viewModel.isActiveSimulate

        findViewById<InputFieldCV>(R.id.codeSimulateInputView).setIsEnabledInput(viewModel.isActiveSimulate)

        // When simulation is turned off, focus is cleared and the keyboard is hidden so that no
        // edit stays open in the disabled field.
        if (!viewModel.isActiveSimulate){
            findViewById<InputFieldCV>(R.id.codeSimulateInputView).clearFocusMainInput()
            hideKeyboard()
        }
    }

    /**
     * A key of 2 loads the analytic flag and code. Any other key loads the Dormelor values.
     */
    private fun loadSimulateConfig(key: Int) {
        if (key == 2){
            viewModel.currentHttpCode = BaseConfiguration.codeSimulateAnalyticApi
            viewModel.isActiveSimulate = BaseConfiguration.isActivateSimulateAnalyticApi
        } else {
            viewModel.currentHttpCode = BaseConfiguration.codeSimulateDormelorApi
            viewModel.isActiveSimulate = BaseConfiguration.isActivateSimulateDormelorApi
        }
    }

}
