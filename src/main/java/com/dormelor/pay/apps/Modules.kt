/*
 * Registers the app's view models with Koin so screens can get them by class. The getter builds
 * one Module that holds a viewModelOf definition for each class. Each definition takes the class's
 * constructor reference. When a screen asks for that view model, Koin fills every constructor
 * parameter from the definitions it already holds. Modules.modules has to be loaded into Koin when
 * it starts, before any screen asks for one of these view models.
 */
package com.dormelor.pay.apps

import com.dormelor.pay.viewModels.AcceptBookingViewModel
import com.dormelor.pay.viewModels.AddTenantSequenceViewModel
import com.dormelor.pay.viewModels.AdditionalPriceViewModel
import com.dormelor.pay.viewModels.AuthOwnerViewModel
import com.dormelor.pay.viewModels.BalanceViewModel
import com.dormelor.pay.viewModels.BookingActivateViewModel
import com.dormelor.pay.viewModels.BookingManagementViewModel
import com.dormelor.pay.viewModels.CheckInViewModel
import com.dormelor.pay.viewModels.ChoiceVerifyViewModel
import com.dormelor.pay.viewModels.ContractListViewModel
import com.dormelor.pay.viewModels.DashboardMamiPayViewModel
import com.dormelor.pay.viewModels.DetailBookingViewModel
import com.dormelor.pay.viewModels.DetailPropertyViewModel
import com.dormelor.pay.viewModels.DetailStatusViewModel
import com.dormelor.pay.viewModels.DetailTenantViewModel
import com.dormelor.pay.viewModels.DownPaymentViewModel
import com.dormelor.pay.viewModels.EditContractTenantViewModel
import com.dormelor.pay.viewModels.EditPriceViewModel
import com.dormelor.pay.viewModels.EmptyViewModel
import com.dormelor.pay.viewModels.FormAddTenantViewModel
import com.dormelor.pay.viewModels.FormBankProfileViewModel
import com.dormelor.pay.viewModels.FormDataOwnerViewModel
import com.dormelor.pay.viewModels.FormEditProfileViewModel
import com.dormelor.pay.viewModels.FormUpdateRoomViewModel
import com.dormelor.pay.viewModels.GPBillingStatusViewModel
import com.dormelor.pay.viewModels.InvoiceViewModel
import com.dormelor.pay.viewModels.ListPropertyViewModel
import com.dormelor.pay.viewModels.ListTenantPaidViewModel
import com.dormelor.pay.viewModels.ListTenantUnpaidViewModel
import com.dormelor.pay.viewModels.ListTenantViewModel
import com.dormelor.pay.viewModels.MainListTenantViewModel
import com.dormelor.pay.viewModels.ManageBookingKostListViewModel
import com.dormelor.pay.viewModels.NotificationListMamiPayViewModel
import com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel
import com.dormelor.pay.viewModels.OnBoardingGoldPlusSubmissionViewModel
import com.dormelor.pay.viewModels.OwnerRoomNumberViewModel
import com.dormelor.pay.viewModels.PaymentReportViewModel
import com.dormelor.pay.viewModels.PhoneTenantCheckViewModel
import com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel
import com.dormelor.pay.viewModels.ProfileOwnerViewModel
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel
import com.dormelor.pay.viewModels.QuestionMamipayViewModel
import com.dormelor.pay.viewModels.RegisterDataViewModel
import com.dormelor.pay.viewModels.RejectRequestBookingViewModel
import com.dormelor.pay.viewModels.SettingViewModel
import com.dormelor.pay.viewModels.StatusPaymentViewModel
import com.dormelor.pay.viewModels.SuccessCheckInViewModel
import com.dormelor.pay.viewModels.SuccessScreenViewModel
import com.dormelor.pay.viewModels.TenantContractSelectKosViewModel
import com.dormelor.pay.viewModels.TenantContractSubmissionDetailViewModel
import com.dormelor.pay.viewModels.TenantContractSubmissionListViewModel
import com.dormelor.pay.viewModels.VerificationCodeViewModel
import com.dormelor.pay.viewModels.VerifyAccountViewModel
import com.dormelor.pay.viewModels.billing.DetailBillingViewModel
import com.dormelor.pay.viewModels.billing.RefundPolicyViewModel
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds no state of its own; it only exposes the module list to whatever code starts Koin.
 */
object Modules {
    /**
     * A getter with no backing field, so each read runs module { } again and returns a new list
     * with a new Module object; code that reads it more than once hands Koin separate but
     * identical definition sets.
     */
    val modules: List<Module>
        get() = listOf(module {
            // Koin resolves definitions lazily, so the order of these lines does not matter; a
            // view model whose constructor needs an unregistered type fails with Koin's
            // missing-definition error only when it is first requested, not when the module loads.
            viewModelOf(::EmptyViewModel)
            viewModelOf(::RegisterDataViewModel)
            viewModelOf(::FormEditProfileViewModel)
            viewModelOf(::ChoiceVerifyViewModel)
            viewModelOf(::VerificationCodeViewModel)
            viewModelOf(::FormAddTenantViewModel)
            viewModelOf(::ListPropertyViewModel)
            viewModelOf(::DetailPropertyViewModel)
            viewModelOf(::AuthOwnerViewModel)
            viewModelOf(::BookingActivateViewModel)
            viewModelOf(::BookingManagementViewModel)
            viewModelOf(::DetailBookingViewModel)
            viewModelOf(::FormUpdateRoomViewModel)
            viewModelOf(::RejectRequestBookingViewModel)
            viewModelOf(::NotificationListMamiPayViewModel)
            viewModelOf(::VerifyAccountViewModel)
            // viewModelOf makes a view model definition, so each ViewModelStoreOwner that asks for
            // BalanceViewModel gets the instance kept in its own store rather than one app-wide
            // instance.
            viewModelOf(::BalanceViewModel)
            viewModelOf(::AcceptBookingViewModel)
            viewModelOf(::StatusPaymentViewModel)
            viewModelOf(::EditPriceViewModel)
            viewModelOf(::AdditionalPriceViewModel)
            viewModelOf(::SuccessCheckInViewModel)
            viewModelOf(::CheckInViewModel)
            viewModelOf(::OwnerRoomNumberViewModel)
            viewModelOf(::FormBankProfileViewModel)
            // Classes from the billing subpackage sit in the same module as the rest; Koin looks
            // them up by class, so their package makes no difference.
            viewModelOf(::DetailBillingViewModel)
            viewModelOf(::RefundPolicyViewModel)
            viewModelOf(::PropertyAutoBbkListViewModel)
            viewModelOf(::ManageBookingKostListViewModel)
            viewModelOf(::OnBoardingGoldPlusSubmissionViewModel)
            viewModelOf(::GPBillingStatusViewModel)
            viewModelOf(::OnBoardingAddTenantViewModel)
            viewModelOf(::AddTenantSequenceViewModel)
            viewModelOf(::TenantContractSubmissionListViewModel)
            viewModelOf(::TenantContractSubmissionDetailViewModel)
            viewModelOf(::ProcessTenantContractSubmissionViewModel)
            viewModelOf(::TenantContractSelectKosViewModel)
            // Each view model class needs its own line here; a screen that asks Koin for a class
            // not listed fails at runtime, not at compile time.
            viewModelOf(::InvoiceViewModel)
            viewModelOf(::SuccessScreenViewModel)
            viewModelOf(::QuestionMamipayViewModel)
            viewModelOf(::ContractListViewModel)
            viewModelOf(::DashboardMamiPayViewModel)
            viewModelOf(::DetailStatusViewModel)
            viewModelOf(::DetailTenantViewModel)
            viewModelOf(::DownPaymentViewModel)
            viewModelOf(::EditContractTenantViewModel)
            viewModelOf(::FormDataOwnerViewModel)
            viewModelOf(::ListTenantPaidViewModel)
            viewModelOf(::ListTenantUnpaidViewModel)
            // viewModelOf binds each definition only to the exact class it names, with no extra
            // type bindings, so callers must request ListTenantViewModel itself rather than a
            // parent type or interface.
            viewModelOf(::ListTenantViewModel)
            viewModelOf(::MainListTenantViewModel)
            viewModelOf(::PaymentReportViewModel)
            viewModelOf(::PhoneTenantCheckViewModel)
            viewModelOf(::ProfileOwnerViewModel)
            viewModelOf(::SettingViewModel)
            // MamiViewModel comes from the shared core mamipay package, not from this app's
            // viewModels package, yet it is registered and resolved the same way as the others.
            viewModelOf(::MamiViewModel)
        })
}
