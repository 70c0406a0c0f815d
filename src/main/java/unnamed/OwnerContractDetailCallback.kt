/*
 * Dispatches the owner contract detail screen's UI callbacks, picking the behaviour from the
 * handlerId fixed at construction. Some ids receive a component State object and fill it from
 * activity.viewModel and string resources. While doing so they attach new instances of this class
 * with other ids as click or selection listeners. Those ids run when the component fires; they
 * read the argument as a String payload or ignore it, then forward to viewModel or activity
 * methods. Any id with no branch falls to the else case, which launches an activity for result.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahWithoutSpace
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.feature.managecontract.ui.components.BillingItemCV
import com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.ContractDetailSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.TenantInfoSectionCV
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

/**
 * One class serves as many listeners: each instance keeps its handlerId and the activity. Adding a
 * handler means adding a when branch and assigning an instance with that id where a listener is
 * set. Every stored instance keeps the activity reachable for as long as a component holds it.
 */
class OwnerContractDetailCallback(val activity: OwnerContractDetailActivity, val handlerId: Int): (Any?) -> Unit {
  /**
   * Covers the unchecked Array<String> cast in branch 0.
   */
  @Suppress("UNCHECKED_CAST")
override fun invoke(it: Any?) {
    when(handlerId) {
      0 -> with(it as TabSectionCV.State) {
        // The tab labels come from an OwnerContractDetailAction call whose result is cast to
        // Array<String>; a result of any other type throws ClassCastException here.
        tabTexts = activity.viewModel.getTabs(OwnerContractDetailAction(activity, 3)() as Array<String>)
        selectedKey = activity.viewModel.getCurrentTabKey()
        // Selecting a tab reaches handler 20 with the selected tab key as its String argument.
        onTabSelected = OwnerContractDetailCallback(activity, 20)
    }
1 -> with(it as DefaultModalCV.State) {
        illustration = Illustration.BOOKING_CANNOT
        title = (activity as android.content.Context).getString(R.string.title_sure_terminate_contract)
        subtitle = activity.getString(R.string.msg_make_sure_tenant_know_termination)
        leftButtonText = activity.getString(R.string.action_back)
        buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
        leftButtonOnClickListener = BindingDispatcher(16)
        rightButtonText = activity.getString(R.string.action_stop)
        // Confirming in this modal goes to handler 21, which calls confirmTenantTerminationRequest
        // on the viewModel.
        rightButtonOnClickListener = OwnerContractDetailCallback(activity, 21)
    }
2 -> with(it as ContractDetailSectionCV.State) {
        sectionName = (activity as android.content.Context).getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_tenant_documents)
        itemStateList = activity.viewModel.tenantDocumentSectionItemStateList
    }
4 -> with(it as ContractDetailSectionCV.State) {
        sectionName = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_tenant_contact_section)
        itemStateList = activity.viewModel.tenantContactSectionItemStateList
    }
5 -> with(it as TenantInfoSectionCV.State) {
        // Read once so every field below comes from the same response; a null response leaves the
        // tenant name, avatar and phone null.
        val detailContractResponseValue = activity.viewModel.detailContractResponseValue
        tenantName = detailContractResponseValue?.contractProfile?.tenantName
        avatarUrl = detailContractResponseValue?.contractProfile?.tenantPhoto?.medium
        setLabelStyle(activity.viewModel.determineLabelType())
        phoneNumber = detailContractResponseValue?.contractProfile?.phoneNumber
        checkinDate = activity.viewModel.checkinDateForTopSection
        onEditRoomNumberClick = { OwnerContractDetailAction(activity, 8)() }
        // With no room allotted, the label falls back to a fixed literal, and a missing contract
        // type becomes an empty string instead of null.
        roomNumber = detailContractResponseValue?.contractProfile?.roomAllotment?.name ?: "Kamar pilih di tempat"
        rentCount = detailContractResponseValue?.contractType ?: ""
        canEdit = activity.viewModel.isEditable()
      }
6 -> with(it as ButtonCV.State) {
        buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
        buttonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_checkout)
        buttonType = ButtonCV.ButtonType.TERTIARY
        buttonSize = ButtonCV.ButtonSize.LARGE
        // The checkout button goes to handler 26, which either loads room detail first or opens
        // the terminate page.
        onClickListener = OwnerContractDetailCallback(activity, 26)
    }
7 -> with(it as ContractDetailSectionCV.State) {
        itemStateList = activity.viewModel.tenantEmergencyContactSectionItemStateList
    }
8 -> with(it as DefaultModalCV.State) {
        titleMaxLines = 2
        illustration = Illustration.NEED_HELP
        title = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_edit_contract_intercept_edit_pop_up)
        subtitle = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_msg_edit_contract_intercept_edit_pop_up)
        rightButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_back)
        isCancelable = true
        // The modal's only button goes to handler 22, which dismisses activity.editContractModal
        // if it is set.
        rightButtonOnClickListener = OwnerContractDetailCallback(activity, 22)
    }
10 -> with(it as ButtonCV.State) {
        buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
        buttonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_confirm)
        buttonType = ButtonCV.ButtonType.PRIMARY
        buttonSize = ButtonCV.ButtonSize.LARGE
        onClickListener = OwnerContractDetailCallback(activity, 19)
    }
11 -> with(it as BillingListSectionCV.State) {
        currentSelectedYear = activity.viewModel.selectedBillingYear
        billingYearList = activity.viewModel.getBillingYearListForDropdown()
        // Each billing item becomes a fresh BillingItemCV.State. If viewModel.billingItemList is
        // null, the safe calls keep billingItemList null rather than empty.
        billingItemList = activity.viewModel.billingItemList?.map { billingItem ->
            BillingItemCV.State().apply {
                billingId = billingItem.id.toString()
                billingTitle = activity.viewModel.getFormattedBillingTitle(billingItem.titleMonthYear)
                billingLabel = billingItem.labelState
                billingInfo = billingItem.paymentDescription
                billingAmount = billingItem.amount.toStringRupiahWithoutSpace()
                // Reformats a date from yyyy-MM-dd to day-of-month without a leading zero followed
                // by the full month name, so an input whose day part is 05 shows as 5 and the
                // month's name.
                billingDeadline = DateHelper.convertDateFormat(billingItem.scheduledDateRaw, "yyyy-MM-dd", "d MMMM")
                billingRentCount = billingItem.durationUnit ?: ""
                // The reminder button listener is set only when the item allows a manual reminder
                // and the contract is editable. Otherwise onItemButtonClicked keeps its default
                // value.
                if (billingItem.manualReminder && activity.viewModel.isEditable()) {
                  onItemButtonClicked = OwnerContractDetailCallback(activity, 16)
                }
                // The detail action is always wired; handler 17 receives the billing id as a
                // String.
                onActionBrowseDetailClicked = OwnerContractDetailCallback(activity, 17)
            }
        }?.toList()
        // Handler 18 receives the chosen year as a String.
        onYearSelected = OwnerContractDetailCallback(activity, 18)
    }
12 -> with(it as ContractDetailSectionCV.State) {
        sectionName = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_contract_info_detail_section)
        itemStateList = activity.viewModel.contractInfoSectionItemStateList
    }
13 -> with(it as ButtonGroupCV.State) {
        isPrimaryButtonEnabled = true
        isSecondaryButtonEnabled = true
        primaryButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_confirm)
        secondaryButtonText = activity.getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_action_reject)
        // Confirm shows a terminate confirmation dialog through handler 23, while reject, through
        // handler 25, calls the viewModel directly without a dialog.
        primaryButtonOnClickListener = OwnerContractDetailCallback(activity, 23)
        secondaryButtonOnClickListener = OwnerContractDetailCallback(activity, 25)
    }
14 ->
    run {
        activity.viewModel.confirmTenantTerminationRequest()
    }
15 ->
    run {
        activity.viewModel.rejectTenantTerminationRequest()
    }
16 ->
    run {
        // The payload must be a String; any other argument throws ClassCastException. This local
        // shadows the parameter within the block.
        val it = it as String
        activity.showSendReminderConfirmationDialog(it)
    }
17 ->
    run {
        val it = it as String
        activity.handleIntoBillingDetail(it)
    }
18 ->
    run {
        val it = it as String
        activity.viewModel.handleOnBillingYearSelected(it)
    }
19 ->
    run {
        activity.viewModel.confirmTenantTerminationRequest()
    }
20 ->
    run {
        val it = it as String
        // The viewModel's tab is updated before the section list is rebuilt, so the rebuild reads
        // the newly selected tab.
        activity.viewModel.updateCurrentTab(it)
        activity.updateSectionList()
    }
21 ->
    run {
        activity.viewModel.confirmTenantTerminationRequest()
    }
22 ->
    run {
        // The safe call makes this a no-op when no edit modal is held.
        activity.editContractModal?.dismiss()
    }
23 ->
    run {
        activity.showTerminateConfirmationDialog()
    }
24 -> with(it as ContractDetailSectionCV.State) {
        sectionName = (activity as android.content.Context).getString(com.weldelin.dabang.feature.managecontract.R.string.feature_manage_contract_title_tenant_identity_section)
        itemStateList = activity.viewModel.tenantIdentitySectionItemStateList
    }
25 ->
    run {
        activity.viewModel.rejectTenantTerminationRequest()
    }
26 ->
    run {
        // When the viewModel reports that room detail must be loaded, it loads that detail instead
        // of navigating. The terminate page opens only when no load is needed.
        if (activity.viewModel.isNeedToLoadRoomDetail()) {
            activity.viewModel.loadRoomDetail()
        } else {
            activity.toTerminateContractPage()
        }
    }
27 ->
    run {
        activity.showSendTenantNotifConfirmationDialog()
    }
28 ->
    run {
        activity.viewModel.confirmTenantTerminationRequest()
    }
else -> {
        // The argument is cast to Activity before the target class is resolved. The launch uses
        // REQ_CODE_EDIT_ROOM, so its result returns to the activity under that code. Extras read
        // from a null response are passed as null values.
        val targetClass = ActivityClassHelper.resolve(it as Activity, "activity")
        activity.launchActivityForResult(targetClass, OwnerContractDetailActivity.REQ_CODE_EDIT_ROOM, mapOf(
            Pair("feature_manage_contract_extra_is_automate_save", true),
            Pair("feature_manage_contract_extra_contract_id", activity.viewModel.contractId),
            Pair("feature_manage_contract_extra_song_id", activity.viewModel.detailContractResponseValue?.billingRule?.roomId),
            Pair("feature_manage_contract_extra_room_id", activity.viewModel.detailContractResponseValue?.contractProfile?.roomAllotment?.id),
            Pair("feature_manage_contract_extra_room_title", activity.viewModel.detailContractResponseValue?.contractProfile?.roomAllotment?.roomNumberText),
            Pair("feature_manage_contract_extra_tenant_name", activity.viewModel.detailContractResponseValue?.contractProfile?.tenantName)
        ))
    }
}
  }
}
