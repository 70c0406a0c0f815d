/*
 * Screen on which an owner edits a kos's booking stay settings, laid out as three accordion
 * sections: rent count, setting preview and prospective tenant. Each section is a list of
 * Component entries, and each entry pairs a view factory, an attach and detach callback and an
 * identifier string built by concatenating view-model state. renderView sets up the chrome once
 * and binds everything, while updateSectionList rebinds only the kos input and the sections after
 * data changes. Results from the kos list, room price and check-in date screens come back through
 * onActivityResult, which reloads data or patches view-model dates. Back presses can be
 * intercepted to show a reset dialog.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.ui.components.InputStepperCV
import com.weldelin.dabang.core.ui.modals.DefaultModalWithoutElipsizeTitleCV
import com.weldelin.dabang.feature.bookingstaysetting.R
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssOwnerBookingSettingBinding
import com.weldelin.dabang.feature.bookingstaysetting.enums.InteractionClassEnum
import com.weldelin.dabang.feature.bookingstaysetting.models.BookingStaySettingModel
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSCriteriaSettingCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.OwnerBookingSettingPreviewCV
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.OwnerBookingSettingViewModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.OwnerBookingSettingInitializer
import unnamed.AppBarOffsetListener
import unnamed.BookingSettingAccordionBinder
import unnamed.BookingSettingBindingInflater
import unnamed.MultiActionFunction
import unnamed.BindingDispatcher
import unnamed.OwnerBookingSettingBinder
import unnamed.OwnerBookingSettingBackAction
import unnamed.OwnerBookingSettingObserver
import unnamed.ShortcutTagClickListener

class OwnerBookingSettingActivity :
    BaseActivity<OwnerBookingSettingViewModel, ActivityBssOwnerBookingSettingBinding>(
        OwnerBookingSettingViewModel::class,
        BookingSettingBindingInflater
    ) {

    companion object {
        /**
         * The request codes must stay distinct, because onActivityResult tells the three returning
         * screens apart only by these values.
         */
        const val FILTER_KOS_CODE = 11
        const val UPDATE_ROOM_PRICE_REQ_CODE = 12
        const val CHECKIN_DATE_REQ_CODE = 13
        /**
         * Prefixes for the two radio group identifiers; the list hash and the current selection
         * are appended to them.
         */
        const val MAX_TENANT_ID = "max_tenant_id"
        const val SELECT_EMPLOYEE_STUDENT_ID = "select_employee_student_id"

        /**
         * Registers the args class of this screen with Mirror through a BindingDispatcher, and
         * must run before a reflection-based launch can resolve this activity.
         */
        @JvmStatic
        fun link() {
            Mirror.link(
                FeatureBookingStaySettingReflection.OwnerBookingSettingActivityArgs::class,
                BindingDispatcher(9)::dispatchInvoke
            )
        }
    }

    /**
     * Holds the latest dialog from showResetDialog; every call replaces it with a fresh instance,
     * so it is null until the first call.
     */
    @VisibleForTesting
    var emptyDialog: DefaultModalWithoutElipsizeTitleCV? = null

    /**
     * Observers are registered before the first render, so the first LiveData emission already
     * finds a listener.
     */
    // The kos of the intent (extra_song_id; none: the owner's first kos) and its rules load after the views.
    override fun render(): Job = launch(Dispatchers.Main, block = OwnerBookingSettingInitializer(this))

    /**
     * Observes five LiveData streams on this activity's lifecycle, each through an
     * OwnerBookingSettingObserver with its own index (0 to 4), so each stream gets its own
     * handling.
     */
    fun registerObserver() {
        viewModel.isRenderComponent.observe(this, OwnerBookingSettingObserver(this, 0))
        viewModel.isLoading.observe(this, OwnerBookingSettingObserver(this, 1))
        viewModel.settingResponse.observe(this, OwnerBookingSettingObserver(this, 2))
        viewModel.submitResponse.observe(this, OwnerBookingSettingObserver(this, 3))
        viewModel.isSuccess.observe(this, OwnerBookingSettingObserver(this, 4))
    }

    /**
     * One-time setup: the header text, toolbar back action and app bar offset listener, then the
     * save button and kos input, then all three accordion sections. activityDescription and
     * activityToolbar use safe calls because their generated binding fields are nullable, meaning
     * those views are missing from some layout variant.
     */
    fun renderView() {
        with(binding) {
            activityDescription?.text = viewModel.ownerConfig.pageHeader.toString()
            activityToolbar?.setOnBackPressed(OwnerBookingSettingBackAction(this@OwnerBookingSettingActivity, 0))
            activityAppBarLayout.addOnOffsetChangedListener(
                AppBarOffsetListener(24, this, this@OwnerBookingSettingActivity)
            )
        }
        binding.saveButtonCV.bind(OwnerBookingSettingBinder(this, 2))
        binding.inputSelectKosCV.bind(OwnerBookingSettingBinder(this, 0))
        bindRentCountSection()
        bindSettingPreviewSection()
        bindProspectiveTenantSection()
    }

    /**
     * A lighter version of renderView that skips the header, toolbar, app bar and save button, and
     * rebinds only the kos input and the three sections from current view-model state.
     */
    @VisibleForTesting
    fun updateSectionList() {
        binding.inputSelectKosCV.bind(OwnerBookingSettingBinder(this, 0))
        bindRentCountSection()
        bindSettingPreviewSection()
        bindProspectiveTenantSection()
    }

    /**
     * Builds the prospective tenant rows in a fixed order: employee or student switch, an optional
     * radio group, spouse switch, child switch, tenant count label, an optional max tenant group,
     * the document label, and one row for each required document.
     */
    fun bindProspectiveTenantSection() {
        // Identifiers carry the current state so a changed item is re-rendered
        val identifiers = arrayListOf<Component<*>>().apply {
            // With a title such as "Employee", the identifier reads "Employeetrue" or
            // "Employeefalse", so it changes whenever the switch flips.
            add(Component(
                BSSCriteriaSettingCV::class.java.hashCode(),
                EmployeeOrStudentSwitchComponentFactory(this@OwnerBookingSettingActivity)
            ).onAttached(
                EmployeeOrStudentSwitchComponentAttacher(OwnerBookingSettingBinder(this@OwnerBookingSettingActivity, 9))
            ).onDetached(EmployeeOrStudentSwitchComponentDetacher)
                .setIdentifier(
                    getString(R.string.feature_booking_stay_setting_title_employee_or_student)
                        .plus(viewModel.isEmployeeOrStudentActive)
                ))

            // The radio group is added only when the switch is on and the list is non-null and
            // non-empty; the == true check makes a null list count as empty.
            if (viewModel.isEmployeeOrStudentActive && viewModel.employeeOrStudentList?.isNotEmpty() == true) {
                add(Component(
                    RadioGroupCV::class.java.hashCode(),
                    EmployeeOrStudentRadioGroupComponentFactory(this@OwnerBookingSettingActivity)
                ).onAttached(
                    EmployeeOrStudentRadioGroupComponentAttacher(OwnerBookingSettingBinder(this@OwnerBookingSettingActivity, 10))
                ).onDetached(EmployeeOrStudentRadioGroupComponentDetacher)
                    .setIdentifier(
                        SELECT_EMPLOYEE_STUDENT_ID
                            .plus(viewModel.employeeOrStudentList.hashCode())
                            .plus(viewModel.selectedEmployeeOrStudent)
                    ))
            }

            // The spouse and child switches use the same view class and differ only in their
            // binder index and the flag in their identifier.
            add(Component(
                BSSCriteriaSettingCV::class.java.hashCode(),
                SpouseSwitchComponentFactory(this@OwnerBookingSettingActivity)
            ).onAttached(
                SpouseSwitchComponentAttacher(OwnerBookingSettingBinder(this@OwnerBookingSettingActivity, 11))
            ).onDetached(SpouseSwitchComponentDetacher)
                .setIdentifier(
                    getString(R.string.feature_booking_stay_setting_title_with_spouse)
                        .plus(viewModel.isWithSpouseActive)
                ))

            add(Component(
                BSSCriteriaSettingCV::class.java.hashCode(),
                ChildSwitchComponentFactory(this@OwnerBookingSettingActivity)
            ).onAttached(
                ChildSwitchComponentAttacher(OwnerBookingSettingBinder(this@OwnerBookingSettingActivity, 14))
            ).onDetached(ChildSwitchComponentDetacher)
                .setIdentifier(
                    getString(R.string.feature_booking_stay_setting_title_with_child)
                        .plus(viewModel.isWithChildActive)
                ))

            // The identifier is just the title string, so this label's identifier changes only if
            // the resource text changes.
            add(Component(
                TextViewCV::class.java.hashCode(),
                TenantCountLabelComponentFactory(this@OwnerBookingSettingActivity)
            ).onAttached(
                TenantCountLabelComponentAttacher(OwnerBookingSettingBinder(this@OwnerBookingSettingActivity, 8))
            ).onDetached(TenantCountLabelComponentDetacher)
                .setIdentifier(
                    "".plus(getString(R.string.feature_booking_stay_setting_title_tenant_count))
                ))

            // This row is shown only when the max tenant list it shows is non-empty.
            if (viewModel.maxTenantList?.isNotEmpty() == true) {
                // Along with its own list hash and selection, the identifier appends the spouse,
                // child, family-document and married-document flags, so flipping any of those
                // switches also changes this row's identifier.
                add(Component(
                    RadioGroupCV::class.java.hashCode(),
                    MaxTenantRadioGroupComponentFactory(this@OwnerBookingSettingActivity)
                ).onAttached(
                    MaxTenantRadioGroupComponentAttacher(OwnerBookingSettingBinder(this@OwnerBookingSettingActivity, 6))
                ).onDetached(MaxTenantRadioGroupComponentDetacher)
                    .setIdentifier(
                        MAX_TENANT_ID
                            .plus(viewModel.maxTenantList.hashCode())
                            .plus(viewModel.selectedMaxTenant)
                            .plus(viewModel.isWithSpouseActive)
                            .plus(viewModel.isWithChildActive)
                            .plus(viewModel.isFamilyDocActive)
                            .plus(viewModel.isMarriedDocActive)
                    ))
            }

            // The document label is always added, even when requireDocs is empty and no document
            // rows follow it.
            add(getDocumentLabelComponent())

            if (viewModel.requireDocs.isNotEmpty()) {
                // Each document row gets its own MultiActionFunction that captures that document,
                // so a tap acts on the right document. The identifier joins key, name, description
                // and the document's active flag.
                addAll(viewModel.requireDocs.map { documentModel ->
                    Component(
                        BSSCriteriaSettingCV::class.java.hashCode(),
                        DocumentComponentFactory(this@OwnerBookingSettingActivity)
                    ).onAttached(
                        DocumentComponentAttacher(
                            MultiActionFunction(22, documentModel, this@OwnerBookingSettingActivity)
                        )
                    ).onDetached(DocumentComponentDetacher)
                        .setIdentifier(
                            documentModel.key.plus(documentModel.name)
                                .plus(documentModel.description)
                                .plus(viewModel.isDocumentActive(documentModel.key))
                        )
                })
            }
        }

        // Each section passes its own index to BookingSettingAccordionBinder: 0 here, 1 for the
        // preview and 2 for rent count.
        binding.prospectiveTenantAccordionCV.bind(
            BookingSettingAccordionBinder(this, identifiers, 0)
        )
    }

    @VisibleForTesting
    fun getDocumentLabelComponent(): Component<TextViewCV> = Component<TextViewCV>(
        TextViewCV::class.java.hashCode(),
        { _: Context -> TextViewCV(this) }
    ).onAttached(DocumentLabelComponentAttacher(OwnerBookingSettingBinder(this, 1)))
        .onDetached(DocumentLabelComponentDetacher)
        .setIdentifier(
            "".plus(getString(R.string.feature_booking_stay_setting_title_document_setting))
        )

    /**
     * Rent count rows are always one label, then one stepper for each rent count item (possibly
     * none), then the info alert.
     */
    fun bindRentCountSection() {
        val identifiers = arrayListOf<Component<*>>().apply {
            add(getRentCountSettingsLabelComponent())
            addAll(getRentCountSettingSteppers())
            add(getInfoAlertComponent())
        }

        binding.rentCountAccordionCV.bind(
            BookingSettingAccordionBinder(this, identifiers, 2)
        )
    }

    @VisibleForTesting
    fun getRentCountSettingsLabelComponent(): Component<TextViewCV> = Component<TextViewCV>(
        TextViewCV::class.java.hashCode(),
        { _: Context -> TextViewCV(this) }
    ).onAttached(RentCountLabelComponentAttacher(OwnerBookingSettingBinder(this, 3)))
        .onDetached(RentCountLabelComponentDetacher)

    @VisibleForTesting
    fun getRentCountSettingSteppers(): List<Component<InputStepperCV>> {
        return viewModel.staySetting?.rentCount?.map { rentCountItem ->
            val bookingStayEnum = viewModel.getBookingStayEnum(rentCountItem.durationUnit)
            val currentValueByKey = viewModel.getCurrentValueByKey(bookingStayEnum.type)
            Component<InputStepperCV>(
                InputStepperCV::class.java.hashCode(),
                { _: Context -> InputStepperCV(this) }
            ).onAttached(
                RentCountStepperComponentAttacher { ShortcutTagClickListener(bookingStayEnum, this, currentValueByKey, 10)(it) }
            ).onDetached(RentCountStepperComponentDetacher)
                .setIdentifier(
                    bookingStayEnum.value
                        .plus(bookingStayEnum.unit)
                        .plus(currentValueByKey)
                        .plus(viewModel.isStepperUpEnabled(currentValueByKey, bookingStayEnum.maxCounter))
                        .plus(viewModel.isStepperDownEnabled(currentValueByKey, bookingStayEnum.minBookingDuration))
                )
        } ?: listOf()
    }

    @VisibleForTesting
    fun getInfoAlertComponent(): Component<AlertCV> = Component<AlertCV>(
        AlertCV::class.java.hashCode(),
        { _: Context -> AlertCV(this) }
    ).onAttached(InfoAlertComponentAttacher(OwnerBookingSettingBinder(this, 19)))
        .onDetached(InfoAlertComponentDetacher)
        .setIdentifier(AlertType.INFO_ALERT.toString())

    /**
     * The preview section holds a single row, and its identifier comes entirely from the view
     * model.
     */
    fun bindSettingPreviewSection() {
        val identifiers = arrayListOf<Component<*>>().apply {
            add(Component(
                OwnerBookingSettingPreviewCV::class.java.hashCode(),
                SettingPreviewComponentFactory(this@OwnerBookingSettingActivity)
            ).onAttached(
                SettingPreviewComponentAttacher(OwnerBookingSettingBinder(this@OwnerBookingSettingActivity, 16))
            ).onDetached(SettingPreviewComponentDetacher)
                .setIdentifier(viewModel.generateCheckinDateSettingsPreviewIdentifier()))
        }

        binding.settingPreviewAccordionCV.bind(
            BookingSettingAccordionBinder(this, identifiers, 1)
        )
    }

    @VisibleForTesting
    fun handleInfoAlertButtonClick() {
        launchReflectionActivityForResult(
            InteractionClassEnum.UPDATE_ROOM_PRICE.path,
            UPDATE_ROOM_PRICE_REQ_CODE,
            mapOf("global_extra_room_id_owner_room_price" to viewModel.selectedKos?.id)
        )
    }

    @VisibleForTesting
    fun handleOnPreviewLinkClick() {
        val intent = Intent(this, OwnerCheckinDateSettingActivity::class.java)
        intent.apply {
            putExtra("extra_checkin_date", viewModel.getCurrentCheckinDateSettings())
        }
        startActivityForResult(intent, CHECKIN_DATE_REQ_CODE)
    }

    @VisibleForTesting
    fun showResetDialog() {
        emptyDialog = DefaultModalWithoutElipsizeTitleCV.create(OwnerBookingSettingBinder(this, 18))
        emptyDialog?.show(
            supportFragmentManager,
            "OwnerBookingSettingActivity"
        )
    }

    /**
     * Opens the kos list for a result (FILTER_KOS_CODE) so the owner can pick another kos.
     */
    fun handleUnlockKos() {
        com.weldelin.dabang.core.Reflection.reflect(FeatureBookingStaySettingReflection.KosListActivityArgs()) {
            // The reflection result is forwarded to OwnerBookingSettingBinder at index 17.
            OwnerBookingSettingBinder(this, 17)(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK replies to the three known request codes are handled here; everything
        // else goes to the superclass.
        when {
            (requestCode == FILTER_KOS_CODE && resultCode == Activity.RESULT_OK) -> {
                // If the data, extras, parcelable RoomModel or its id is missing, nothing is
                // reloaded.
                data?.extras?.getParcelable<RoomModel>("extra_data")?.id?.also { roomId ->
                    viewModel.loadBookingStaySettingAPI(roomId)
                }
            }
            (requestCode == UPDATE_ROOM_PRICE_REQ_CODE && resultCode == Activity.RESULT_OK) -> {
                viewModel.loadBookingStaySettingAPI()
            }
            (requestCode == CHECKIN_DATE_REQ_CODE && resultCode == Activity.RESULT_OK) -> {
                data?.getParcelableExtra<BookingStaySettingModel>("payload_checkin_date_settings")?.also { response ->
                    viewModel.apply {
                        // Each Pair stores the unit first and the amount second.
                        minCheckInDate = Pair(
                            response.minCheckinDateUnit,
                            response.minCheckinDate
                        )
                        maxCheckInDate = Pair(
                            response.maxCheckinDateUnit,
                            response.maxCheckinDate
                        )
                    }
                }
                // These two calls run even when the payload is missing, so the preview is rebound
                // and the reset dialog is armed without any dates changing.
                bindSettingPreviewSection()
                viewModel.activateShowResetDialog()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // While the view model reports that a reset dialog is pending, back shows that dialog
        // instead of closing the screen.
        when(viewModel.isShowingResetDialog()) {
            true -> showResetDialog()
            else -> super.onBackPressed()
        }
    }
}
