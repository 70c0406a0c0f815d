/*
 * Builds a form screen for joining a waiting list for one property, which arrives as an optional
 * PropertyEntity intent extra written by newIntent. render launches WaitingListFormSetupLambda as
 * a coroutine. Each setup method binds one form component, and most hand the component's state to
 * WaitingListFormCallbacks with a numeric case. The view model is shared state: its property fills
 * the name and room-type fields, its entryDateStatus is cleared whenever the date options are
 * reset, and its loading and submit LiveData are routed to the same callback class by
 * registerObserver.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityWaitingListFormBinding
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.viewModels.WaitingListViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ComponentBindingLambda5
import unnamed.WaitingListFormCallbacks
import unnamed.WaitingListFormSetupLambda

class WaitingListFormActivity : BaseActivity<WaitingListViewModel, ActivityWaitingListFormBinding>(
    WaitingListViewModel::class,
    ActivityWaitingListFormBinding::inflate
) {

    companion object {

        /**
         * newIntent writes under this key even when propertyEntity is null, so the extra can be
         * present but empty.
         */
        const val EXTRA_PROPERTY_DATA = "extra_property_data"

        fun newIntent(context: Context, propertyEntity: PropertyEntity?): Intent {
            return Intent(context, WaitingListFormActivity::class.java).apply {
                putExtra(EXTRA_PROPERTY_DATA, propertyEntity)
            }
        }

    }

    /**
     * Observers use this activity as lifecycle owner, so they only deliver while it is active;
     * loading, raw API response and submit result map to cases 23, 24 and 25.
     */
    fun registerObserver() {
        viewModel.isLoading.observe(this) { WaitingListFormCallbacks(this@WaitingListFormActivity, 23).invoke(it) }
        viewModel.submitApiResponse.observe(this) { WaitingListFormCallbacks(this@WaitingListFormActivity, 24).invoke(it) }
        viewModel.submitResponse.observe(this) { WaitingListFormCallbacks(this@WaitingListFormActivity, 25).invoke(it) }
    }

    fun setupCheckInDateOptions() {
        val checkInDateRadioGroupCV = binding.checkInDateRadioGroupCV
        // Radio ids start at 1, in the order of the string array
        val options = checkInDateRadioGroupCV.resources
            .getStringArray(R.array.waiting_list_form_check_in_date_options)
            .mapIndexed { index, description ->
                RadioCVState().apply {
                    id = index + 1
                    radioDescription = description
                }
            }
        // ComponentBindingLambda5 21 sets the options and CallbackDispatcher2's last case as the listener:
        // each option shows only its own date fields (an exact date, as soon as possible, an estimated
        // start and end, or not scheduled).
        checkInDateRadioGroupCV.bind(ComponentBindingLambda5(21, ArrayList(options), this))
        // Runs after the group is bound, so the form starts with no date fields shown and
        // entryDateStatus null until an option is picked.
        resetEntryDateOptions()
    }

    fun setupFooterDivider() {
        // The empty block leaves the divider with its default state.
        binding.footerDividerCV.bind {
        }
    }

    fun setupPhoneNumberField() {
        binding.phoneNumberInputFieldCV.bind { WaitingListFormCallbacks(this@WaitingListFormActivity, 0).invoke(this) }
    }

    fun setupPropertyNameField() {
        val propertyNameInputFieldCV = binding.propertyNameInputFieldCV
        val property = viewModel.property
        // Prefer the kos name, fall back to the room title
        val name = property?.let { it.property?.name ?: it.roomTitle }
        // The field is disabled, so the name is display-only; with no property passed, inputText
        // is null.
        propertyNameInputFieldCV.bind {
            inputText = name
            isEnabled = false
        }
    }

    fun setupRoomTypeField() = with(binding.roomTypeInputFieldCV) {
        val kostType = viewModel.property?.kostType
        // Hidden when kostType is null, empty or whitespace only, but the field is still bound
        // below in every case.
        isVisible = !kostType.isNullOrBlank()
        bind { WaitingListFormCallbacks(this@WaitingListFormActivity, 22).invoke(this) }
    }

    fun setupSendButton() {
        // Initial binding uses case 21; rebindSendButton later replaces it with case 9.
        binding.sendButtonCV.bind { WaitingListFormCallbacks(this@WaitingListFormActivity, 21).invoke(this) }
    }

    fun setupTnC() {
        // The description and the checkbox are bound separately, with cases 1 and 2.
        binding.tncDescriptionCV.bind { WaitingListFormCallbacks(this@WaitingListFormActivity, 1).invoke(this) }
        binding.tncCheckBoxCV.bind { WaitingListFormCallbacks(this@WaitingListFormActivity, 2).invoke(this) }
    }

    fun setupToolbar() = with(binding.toolbarView) {
        visible()
        val closeIconState = ImageHolder.State().apply {
            imageSize = IconSize.MEDIUM
            imageDrawable = BasicIcon.CLOSE
            imageTint = ColorPalette.TUNDORA
        }
        // The close icon goes through onBackPressed, so it sends the same close tracker as the
        // system back action.
        setupRightSideIcon(closeIconState) {
            onBackPressed()
        }
        showToolbarLineView(true)
    }

    fun setupUserNameField() = with(binding.userNameInputFieldCV) {
        bind { WaitingListFormCallbacks(this@WaitingListFormActivity, 3).invoke(this) }
        // Applied after binding so long names are cut at the end instead of wrapping.
        enableEllipsize(TextUtils.TruncateAt.END)
    }

    /**
     * Hides both date groups and clears the status; a null entryDateStatus therefore means no
     * check-in option is currently chosen.
     */
    fun resetEntryDateOptions() = with(binding) {
        exactDateOptionInputFieldCV.gone()
        noExactDateOptionGroup.gone()
        viewModel.entryDateStatus = null
    }

    fun rebindSendButton() {
        binding.sendButtonCV.bind { WaitingListFormCallbacks(this@WaitingListFormActivity, 9).invoke(this) }
    }

    override fun onBackPressed() {
        // Sent before super so the tracker fires before the activity finishes.
        viewModel.sendFormClosedTracker(this)
        super.onBackPressed()
    }

    override fun render(): Job = launch(block = WaitingListFormSetupLambda(this@WaitingListFormActivity))

}
