/*
 * Builds the Koin dependency-injection modules through which Android screens obtain their view
 * models. Reading the modules property assembles two modules. The large one declares well over a
 * hundred view models by constructor reference, so Koin fills every constructor parameter from
 * other definitions it already knows. The small one builds NotificationViewModel by hand, passing
 * it a context. Callers hand the returned list to Koin, and from then on each screen's request for
 * one of these types goes through Koin's view-model factory, while this object itself keeps no
 * state between reads.
 */
package com.weldelin.dabang.apps

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.feature.goldplus.viewModels.GoldPlusPackageViewModel
import com.weldelin.dabang.viewModels.AdsPromotionViewModel
import com.weldelin.dabang.viewModels.AllKosTypeViewModel
import com.weldelin.dabang.viewModels.ApartmentDetailViewModel
import com.weldelin.dabang.viewModels.BaseInputOtpViewModel
import com.weldelin.dabang.viewModels.BaseVerificationMethodViewModel
import com.weldelin.dabang.viewModels.BookingPaymentEstimationViewModel
import com.weldelin.dabang.viewModels.BookingStatisticInformationViewModel
import com.weldelin.dabang.viewModels.DashboardOwnerGoldPlusViewModel
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.viewModels.DetailLoyaltyViewModel
import com.weldelin.dabang.viewModels.DetailReviewViewModel
import com.weldelin.dabang.viewModels.DetailSurveyViewModel
import com.weldelin.dabang.viewModels.EditProfileViewModel
import com.weldelin.dabang.viewModels.EmailEditViewModel
import com.weldelin.dabang.viewModels.EmailOwnerViewModel
import com.weldelin.dabang.viewModels.FacilityBookingViewModel
import com.weldelin.dabang.viewModels.FilterKosViewModel
import com.weldelin.dabang.viewModels.FilterViewModel
import com.weldelin.dabang.viewModels.FlashSaleLandingPageViewModel
import com.weldelin.dabang.viewModels.FormFinishedContractViewModel
import com.weldelin.dabang.viewModels.FormIdentityCardViewModel
import com.weldelin.dabang.viewModels.GPReviewExitViewModel
import com.weldelin.dabang.viewModels.GPStatisticViewModel
import com.weldelin.dabang.viewModels.GoldPlusKosListViewModel
import com.weldelin.dabang.viewModels.GoldPlusStatisticViewModel
import com.weldelin.dabang.viewModels.GoldPlusSubmissionViewModel
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import com.weldelin.dabang.viewModels.HomeTownViewModel
import com.weldelin.dabang.viewModels.KosDetailViewModel
import com.weldelin.dabang.viewModels.KosFacilityDetailViewModel
import com.weldelin.dabang.viewModels.KosLocationViewModel
import com.weldelin.dabang.viewModels.KosReviewDetailViewModel
import com.weldelin.dabang.viewModels.KosRuleDetailViewModel
import com.weldelin.dabang.viewModels.LoginOwnerViewModel
import com.weldelin.dabang.viewModels.LoginTenantViewModel
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.viewModels.MamiAdsViewModel
import com.weldelin.dabang.viewModels.ManageAdsViewModel
import com.weldelin.dabang.viewModels.NewSurveyKosViewModel
import com.weldelin.dabang.viewModels.OnBoardingNewTenantViewModel
import com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel
import com.weldelin.dabang.viewModels.OwnerAdsViewModel
import com.weldelin.dabang.viewModels.OwnerDownPaymentSettingsViewModel
import com.weldelin.dabang.viewModels.OwnerGoldPlusGuideViewModel
import com.weldelin.dabang.viewModels.OwnerKosReviewViewModel
import com.weldelin.dabang.viewModels.TermConditionKosLevelViewModel
import com.weldelin.dabang.viewModels.OwnerPropertyNearbyViewModel
import com.weldelin.dabang.viewModels.OwnerPropertyViewModel
import com.weldelin.dabang.viewModels.OwnerVerificationIdentityViewModel
import com.weldelin.dabang.viewModels.StatusIdentityViewModel
import com.weldelin.dabang.viewModels.PaymentDeeplinkViewModel
import com.weldelin.dabang.viewModels.PremiumDashboardViewModel
import com.weldelin.dabang.viewModels.PhoneNumberEditViewModel
import com.weldelin.dabang.viewModels.PhotoGalleryCarouselViewModel
import com.weldelin.dabang.viewModels.PhotoGalleryViewModel
import com.weldelin.dabang.viewModels.PremiumBalanceFormViewModel
import com.weldelin.dabang.viewModels.PremiumTransactionDetailViewModel
import com.weldelin.dabang.viewModels.PreviewImageViewModel
import com.weldelin.dabang.viewModels.PromoAndVoucherViewModel
import com.weldelin.dabang.viewModels.PromotedKosViewModel
import com.weldelin.dabang.viewModels.PropertyPeekViewModel
import com.weldelin.dabang.viewModels.PropertyStatisticViewModel
import com.weldelin.dabang.viewModels.RatingSurveyViewModel
import com.weldelin.dabang.viewModels.RecommendationKostListViewModel
import com.weldelin.dabang.viewModels.RequestForgotPasswordViewModel
import com.weldelin.dabang.viewModels.RoomDetailViewModel
import com.weldelin.dabang.viewModels.SearchPointViewModel
import com.weldelin.dabang.viewModels.SetPasswordViewModel
import com.weldelin.dabang.viewModels.SettingSurveyViewModel
import com.weldelin.dabang.viewModels.SettingViewModel
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel
import com.weldelin.dabang.viewModels.VerificationOtpCodeViewModel
import com.weldelin.dabang.viewModels.SimulateApiViewModel
import com.weldelin.dabang.viewModels.SinggahsiniDashboardViewModel
import com.weldelin.dabang.viewModels.StatusValidationViewModel
import com.weldelin.dabang.viewModels.TakeIdentifierPhotoViewModel
import com.weldelin.dabang.viewModels.TenantContractViewModel
import com.weldelin.dabang.viewModels.TenantFormDataViewModel
import com.weldelin.dabang.viewModels.TenantNotificationViewModel
import com.weldelin.dabang.viewModels.NotificationViewModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.viewModels.UserBookingDetailViewModel
import com.weldelin.dabang.viewModels.UserProfileViewModel
import com.weldelin.dabang.viewModels.VerificationAccountViewModel
import com.weldelin.dabang.viewModels.WaitingListViewModel
import com.weldelin.dabang.viewModels.WishListViewModel
import com.weldelin.dabang.viewModels.VacancyDetailViewModel
import com.weldelin.dabang.viewModels.MarketDetailViewModel
import com.weldelin.dabang.viewModels.PremiumPackageViewModel
import com.weldelin.dabang.viewModels.DetailChannelViewModel
import com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel
import com.weldelin.dabang.viewModels.billing.BillingViewModel
import com.weldelin.dabang.viewModels.billing.KosBillingViewModel
import com.weldelin.dabang.viewModels.InputBookingViewModel
import com.weldelin.dabang.viewModels.PreviewBookingViewModel
import com.weldelin.dabang.viewModels.billing.PaidBillingViewModel
import com.weldelin.dabang.viewModels.billing.SearchBillingViewModel
import com.weldelin.dabang.viewModels.billing.TransferredBillingViewModel
import com.weldelin.dabang.viewModels.billing.UnpaidBillingViewModel
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import com.weldelin.dabang.viewModels.checkin.InstructionCheckInViewModel
import com.weldelin.dabang.viewModels.createkost.DuplicateKosListViewModel
import com.weldelin.dabang.viewModels.createkost.InputAddressViewModel
import com.weldelin.dabang.viewModels.createkost.InputDataKostViewModel
import com.weldelin.dabang.viewModels.createkost.InputFacilitiesViewModel
import com.weldelin.dabang.viewModels.createkost.InputPhotoKostViewModel
import com.weldelin.dabang.viewModels.createkost.InputPriceViewModel
import com.weldelin.dabang.viewModels.createkost.InputRoomAllotmentViewModel
import com.weldelin.dabang.viewModels.createkost.InputRoomTypeViewModel
import com.weldelin.dabang.viewModels.createkost.MapsViewModel
import com.weldelin.dabang.viewModels.createkost.MovePhotoListViewModel
import com.weldelin.dabang.viewModels.createkost.PreviewCreateKostViewModel
import com.weldelin.dabang.viewModels.createkost.SearchListViewModel
import com.weldelin.dabang.viewModels.createkost.SelectPhotoSectionViewModel
import com.weldelin.dabang.viewModels.createkost.SuccessEditKostViewModel
import com.weldelin.dabang.viewModels.deleteAccount.DeleteAccountReasonViewModel
import com.weldelin.dabang.viewModels.goldplus.GPBillingFinishViewModel
import com.weldelin.dabang.viewModels.goldplus.GPBillingWaitingViewModel
import com.weldelin.dabang.viewModels.goldplus.GPDetailBillingViewModel
import com.weldelin.dabang.viewModels.goldplus.GPTransactionDetailViewModel
import com.weldelin.dabang.viewModels.myKos.ClaimContractMethodViewModel
import com.weldelin.dabang.viewModels.myKos.ClaimContractOtpViewModel
import com.weldelin.dabang.viewModels.myKos.MyKosViewModel
import com.weldelin.dabang.viewModels.pots.POTSErrorViewModel
import com.weldelin.dabang.viewModels.pots.POTSOnBoardingTenantViewModel
import com.weldelin.dabang.viewModels.pots.POTSOwnerQRCodeViewModel
import com.weldelin.dabang.viewModels.pots.POTSTenantScanViewModel
import com.weldelin.dabang.viewModels.pots.POTSWebViewViewModel
import com.weldelin.dabang.viewModels.property.BasePropertyViewModel
import com.weldelin.dabang.viewModels.property.PropertyListViewModel
import com.weldelin.dabang.viewModels.propertyowner.PropertyOwnerViewModel
import com.weldelin.dabang.viewModels.register.RegisterPrivacyViewModel
import com.weldelin.dabang.viewModels.register.RegisterUserOtpViewModel
import com.weldelin.dabang.viewModels.register.RegisterUserViewModel
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomAllotmentViewModel
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomListViewModel
import com.weldelin.dabang.viewModels.roomowner.OwnerRoomPriceViewModel
import com.weldelin.dabang.viewModels.roomowner.RoomsWaitingListViewModel
import com.weldelin.dabang.viewModels.roomowner.TenantsWaitingListViewModel
import com.weldelin.dabang.viewModels.transaction.DetailTransactionHistoryViewModel
import com.weldelin.dabang.viewModels.transaction.ExpiredDetailBookingViewModel
import com.weldelin.dabang.viewModels.transaction.FilterTransactionHistoryViewModel
import com.weldelin.dabang.viewModels.transaction.TransactionHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A stateless singleton whose only member is the modules getter, so it needs no setup before use
 * and nothing here needs resetting between tests.
 */
object Modules {

    /**
     * Because this is a custom getter rather than an initialized property, every read runs the
     * whole body again and returns new Module objects. Two reads give two lists whose modules hold
     * the same definitions but are distinct instances, so the list should be read once when Koin
     * is started.
     */
    val modules: List<Module>
        get() {
            // View models, registered as factories in the root scope
            val viewModelModule = module {
                // viewModelOf(::X) is Koin's constructor DSL. When the view model is built, each
                // constructor parameter is resolved with a type lookup, and the definition is
                // keyed by the constructor's own class. A parameter type that nothing in the graph
                // provides fails only when this view model is first requested, not when the module
                // is declared.
                viewModelOf(::MamiViewModel)
                viewModelOf(::MainViewModel)
                viewModelOf(::WishListViewModel)
                viewModelOf(::UserProfileViewModel)
                // Each entry is keyed by exactly one class, so DashboardOwnerViewModel here and
                // DashboardOwnerGoldPlusViewModel further down are separate definitions. A request
                // for one never returns the other, whatever their class hierarchy.
                viewModelOf(::DashboardOwnerViewModel)
                viewModelOf(::OwnerAdsViewModel)
                viewModelOf(::SettingViewModel)
                viewModelOf(::RegisterOwnerViewModel)
                viewModelOf(::VerificationOtpCodeViewModel)
                viewModelOf(::EmailOwnerViewModel)
                viewModelOf(::ApartmentDetailViewModel)
                viewModelOf(::FormIdentityCardViewModel)
                viewModelOf(::VerificationAccountViewModel)
                viewModelOf(::DetailLoyaltyViewModel)
                viewModelOf(::UserBookingDetailViewModel)
                viewModelOf(::TenantNotificationViewModel)
                // The OTP step and the main registration step are separate definitions. Two
                // fragments share one instance only when they request it from the same
                // ViewModelStoreOwner, for example the hosting activity.
                viewModelOf(::RegisterUserOtpViewModel)
                viewModelOf(::RegisterUserViewModel)
                viewModelOf(::FacilityBookingViewModel)
                viewModelOf(::KosDetailViewModel)
                viewModelOf(::EditProfileViewModel)
                viewModelOf(::HomeTownViewModel)
                viewModelOf(::DetailReviewViewModel)
                viewModelOf(::FormFinishedContractViewModel)
                viewModelOf(::PromotedKosViewModel)
                viewModelOf(::PremiumBalanceFormViewModel)
                viewModelOf(::LoginOwnerViewModel)
                viewModelOf(::SetPasswordViewModel)
                viewModelOf(::InstructionCheckInViewModel)
                viewModelOf(::LoginTenantViewModel)
                viewModelOf(::OwnerPropertyViewModel)
                viewModelOf(::ManageAdsViewModel)
                viewModelOf(::TransactionHistoryViewModel)
                viewModelOf(::FilterTransactionHistoryViewModel)
                viewModelOf(::DetailTransactionHistoryViewModel)
                viewModelOf(::ExpiredDetailBookingViewModel)
                viewModelOf(::AdsPromotionViewModel)
                viewModelOf(::FlashSaleLandingPageViewModel)
                viewModelOf(::OwnerRoomListViewModel)
                viewModelOf(::OwnerRoomPriceViewModel)
                viewModelOf(::OwnerRoomAllotmentViewModel)
                viewModelOf(::PropertyPeekViewModel)
                viewModelOf(::OwnerPropertyNearbyViewModel)
                viewModelOf(::HistoryTenantBookingViewModel)
                // The POTS view models are plain constructor registrations like the rest, so their
                // dependencies come entirely from the Koin graph and none takes screen arguments
                // through this file.
                viewModelOf(::POTSOnBoardingTenantViewModel)
                viewModelOf(::POTSOwnerQRCodeViewModel)
                viewModelOf(::POTSTenantScanViewModel)
                viewModelOf(::POTSErrorViewModel)
                viewModelOf(::POTSWebViewViewModel)
                viewModelOf(::OwnerVerificationIdentityViewModel)
                viewModelOf(::StatusIdentityViewModel)
                viewModelOf(::FilterKosViewModel)
                viewModelOf(::TenantContractViewModel)
                viewModelOf(::GoldPlusStatisticViewModel)
                // The billing view models come from the billing subpackage and are independent
                // definitions. A screen holding BillingViewModel and a child screen holding
                // UnpaidBillingViewModel get two different objects, each created at most once per
                // owner.
                viewModelOf(::BillingViewModel)
                viewModelOf(::UnpaidBillingViewModel)
                viewModelOf(::PaidBillingViewModel)
                viewModelOf(::KosBillingViewModel)
                viewModelOf(::InputBookingViewModel)
                viewModelOf(::PreviewBookingViewModel)
                viewModelOf(::TransferredBillingViewModel)
                viewModelOf(::BillingFilterKostViewModel)
                viewModelOf(::SearchBillingViewModel)
                // This GoldPlusPackageViewModel is imported from the feature.goldplus package, not
                // the viewModels packages used by the other Gold Plus entries. The constructor
                // reference binds to whatever class the import names, so moving the class means
                // updating that import.
                viewModelOf(::GoldPlusPackageViewModel)
                viewModelOf(::GoldPlusSubmissionViewModel)
                viewModelOf(::GoldPlusKosListViewModel)
                viewModelOf(::DashboardOwnerGoldPlusViewModel)
                viewModelOf(::BookingPaymentEstimationViewModel)
                viewModelOf(::GPBillingWaitingViewModel)
                viewModelOf(::GPBillingFinishViewModel)
                viewModelOf(::GPDetailBillingViewModel)
                viewModelOf(::PremiumTransactionDetailViewModel)
                viewModelOf(::PremiumDashboardViewModel)
                viewModelOf(::PremiumPackageViewModel)
                viewModelOf(::OnBoardingTenantDataViewModel)
                viewModelOf(::BookingStatisticInformationViewModel)
                viewModelOf(::GPReviewExitViewModel)
                viewModelOf(::GPStatisticViewModel)
                viewModelOf(::PhotoGalleryViewModel)
                viewModelOf(::PhotoGalleryCarouselViewModel)
                viewModelOf(::KosRuleDetailViewModel)
                viewModelOf(::KosReviewDetailViewModel)
                viewModelOf(::KosLocationViewModel)
                viewModelOf(::TenantFormDataViewModel)
                viewModelOf(::OnBoardingNewTenantViewModel)
                viewModelOf(::PaymentDeeplinkViewModel)
                viewModelOf(::RequestForgotPasswordViewModel)
                // A constructor reference only compiles for a non-abstract class, so these two
                // Base-named classes, like BasePropertyViewModel below, are concrete and can be
                // built and injected on their own under their own types.
                viewModelOf(::BaseVerificationMethodViewModel)
                viewModelOf(::BaseInputOtpViewModel)
                viewModelOf(::SimulateApiViewModel)
                viewModelOf(::KosFacilityDetailViewModel)
                // From here through SelectPhotoSectionViewModel the entries come from the
                // createkost subpackage. Each is still its own factory, so screens in that flow do
                // not share state through these definitions unless they use the same
                // ViewModelStoreOwner.
                viewModelOf(::InputRoomTypeViewModel)
                viewModelOf(::DuplicateKosListViewModel)
                viewModelOf(::MapsViewModel)
                viewModelOf(::InputDataKostViewModel)
                viewModelOf(::InputFacilitiesViewModel)
                viewModelOf(::InputPhotoKostViewModel)
                viewModelOf(::SuccessEditKostViewModel)
                viewModelOf(::InputPriceViewModel)
                viewModelOf(::InputAddressViewModel)
                viewModelOf(::InputRoomAllotmentViewModel)
                viewModelOf(::PreviewCreateKostViewModel)
                viewModelOf(::SearchListViewModel)
                viewModelOf(::MovePhotoListViewModel)
                viewModelOf(::SelectPhotoSectionViewModel)
                viewModelOf(::OwnerKosReviewViewModel)
                viewModelOf(::TermConditionKosLevelViewModel)
                // PropertyOwnerViewModel and OwnerPropertyViewModel are unrelated definitions with
                // similar names. Check the import before swapping one for the other at an
                // injection site, since the lookup is by exact class.
                viewModelOf(::PropertyOwnerViewModel)
                viewModelOf(::MamiAdsViewModel)
                viewModelOf(::PropertyStatisticViewModel)
                viewModelOf(::OwnerDownPaymentSettingsViewModel)
                viewModelOf(::GPTransactionDetailViewModel)
                viewModelOf(::OwnerGoldPlusGuideViewModel)
                viewModelOf(::TakeIdentifierPhotoViewModel)
                viewModelOf(::NewSurveyKosViewModel)
                viewModelOf(::DetailSurveyViewModel)
                viewModelOf(::SettingSurveyViewModel)
                viewModelOf(::RatingSurveyViewModel)
                viewModelOf(::RecommendationKostListViewModel)
                // MyKosViewModel and the two claim-contract view models further down come from the
                // myKos subpackage. Like every entry here, they get no constructor arguments
                // beyond what the Koin graph can supply.
                viewModelOf(::MyKosViewModel)
                viewModelOf(::PreviewImageViewModel)
                viewModelOf(::VacancyDetailViewModel)
                viewModelOf(::MarketDetailViewModel)
                viewModelOf(::DetailChannelViewModel)
                viewModelOf(::ClaimContractOtpViewModel)
                viewModelOf(::ClaimContractMethodViewModel)
                viewModelOf(::DeleteAccountReasonViewModel)
                viewModelOf(::AllKosTypeViewModel)
                viewModelOf(::TenantBookingFormViewModel)
                viewModelOf(::RegisterPrivacyViewModel)
                viewModelOf(::RoomDetailViewModel)
                viewModelOf(::SinggahsiniDashboardViewModel)
                viewModelOf(::WaitingListViewModel)
                viewModelOf(::StatusValidationViewModel)
                viewModelOf(::PhoneNumberEditViewModel)
                viewModelOf(::EmailEditViewModel)
                viewModelOf(::FilterViewModel)
                // Lookups match the declared type exactly. Asking for BasePropertyViewModel builds
                // a BasePropertyViewModel, not the PropertyListViewModel registered here, even if
                // one class extends the other, because no extra bound types are declared.
                viewModelOf(::PropertyListViewModel)
                viewModelOf(::BasePropertyViewModel)
                viewModelOf(::SearchPointViewModel)
                viewModelOf(::PromoAndVoucherViewModel)
                viewModelOf(::RoomsWaitingListViewModel)
                // A new view model becomes injectable only after it gets an import and a line in
                // this block. Leaving it out still compiles, but the first screen that requests it
                // fails at runtime because no definition exists.
                viewModelOf(::TenantsWaitingListViewModel)
            }
            // Order in this list does not change how lookups work.
            return listOf(
                module {
                    // This lambda runs again each time Koin has to create the instance, so
                    // ApplicationProvider.context is read at that moment, not when the module is
                    // built. Under the Android ViewModel rules, the lambda is skipped while the
                    // requesting owner's ViewModelStore already holds an instance, for example
                    // across a configuration change. It takes no parameters from the graph.
                    viewModel { NotificationViewModel(ApplicationProvider.context) }
                },
                viewModelModule
            )
        }
}
