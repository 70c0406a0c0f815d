/*
 * Adds groups of Koin view model factory definitions to a Module that arrives as the single
 * argument; the constructor's integer picks the group. Values 17 to 28 each select one feature's
 * view models, and every other value selects the voucher group. Inside a branch each definition is
 * built the same way, in the same order: a Definition lambda that calls new with a constructor
 * reference, a BeanDefinition of Kind.Factory in the root scope with no name qualifier and no
 * secondary types, a call to CommonUtils.registerFactoryInstance with that bean and the module,
 * and a KoinDefinition around the result with null options. No state is kept apart from i, so one
 * instance always targets the same group, whatever module it receives.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.booking.viewModels.AddFacilityAddFeeViewModel;
import com.weldelin.dabang.feature.booking.viewModels.BaseBookingFormViewModel;
import com.weldelin.dabang.feature.booking.viewModels.EditTenantViewModel;
import com.weldelin.dabang.feature.booking.viewModels.PreviewKostFeeViewModel;
import com.weldelin.dabang.feature.booking.viewModels.PreviewKostViewModel;
import com.weldelin.dabang.feature.booking.viewModels.VoucherViewModel;
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.BSSSelectKosViewModel;
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.OwnerBookingSettingViewModel;
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.OwnerCheckinDateSettingViewModel;
import com.weldelin.dabang.feature.bookingstaysetting.viewModels.RentProvisionSubmissionViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.BroadcastChatViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.BroadcastReceiverViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.CreateBroadcastChatViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.DetailBroadcastChatViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.OnBoardingBroadcastChatViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.PreviewBroadcastChatViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.SelectBroadcastTemplatesViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.SelectKostViewModel;
import com.weldelin.dabang.feature.broadcastChat.viewModels.SuccessScreenSendBCViewModel;
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel;
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel;
import com.weldelin.dabang.feature.chat.viewModels.DownloadFileChatViewModel;
import com.weldelin.dabang.feature.chat.viewModels.ReportUserViewModel;
import com.weldelin.dabang.feature.chat.viewModels.UserViewModel;
import com.weldelin.dabang.feature.chat.viewModels.ViewChatImageViewModel;
import com.weldelin.dabang.feature.goldplus.viewModels.GoldPlusPeriodViewModel;
import com.weldelin.dabang.feature.mamiads.viewModels.BalanceHistoryViewModel;
import com.weldelin.dabang.feature.mamiads.viewModels.BudgetAllocationViewModel;
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel;
import com.weldelin.dabang.feature.mamiads.viewModels.OnBoardingMamiAdsViewModel;
import com.weldelin.dabang.feature.mamiads.viewModels.PropertyTypeViewModel;
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoHistoryViewModel;
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel;
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoPackageViewModel;
import com.weldelin.dabang.feature.mamiphoto.viewModels.PhotoTransactionViewModel;
import com.weldelin.dabang.feature.mamipoin.ui.views.FaqDetailRedeemItemComponent;
import com.weldelin.dabang.feature.mamipoin.viewmodels.AdditionalDataMamipointViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.DetailRewardViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.DetailStatusRedeemViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.GuidelineMamipointViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.HistoryPointTenantViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.HistoryPointViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.LandingPageMamipointTenantViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.ListRewardViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.MamipointDashboardViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.MamipointTncViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.MyRewardViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.PointInfoTenantViewModel;
import com.weldelin.dabang.feature.mamipoin.viewmodels.TNCMamipointTenantViewModel;
import com.weldelin.dabang.feature.mamiprime.viewModels.HistoryTransactionViewModel;
import com.weldelin.dabang.feature.mamiprime.viewModels.ListRoomTypeViewModel;
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeOnBoardingViewModel;
import com.weldelin.dabang.feature.mamiprime.viewModels.MamiPrimeRegisterV2ViewModel;
import com.weldelin.dabang.feature.mamiprime.viewModels.PrimeKeywordViewModel;
import com.weldelin.dabang.feature.mamiprime.viewModels.PrimeTransactionViewModel;
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourHistoryViewModel;
import com.weldelin.dabang.feature.mamitour.viewModels.MamiTourOnBoardingViewModel;
import com.weldelin.dabang.feature.mamitour.viewModels.TourGuideViewModel;
import com.weldelin.dabang.feature.mamitour.viewModels.TourTransactionViewModel;
import com.weldelin.dabang.feature.managecontract.viewModels.AdditionalCostViewModel;
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerChangeRoomNumberViewModel;
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerContractDetailViewModel;
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerContractListViewModel;
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerEditContractViewModel;
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerRejectExtendContractViewModel;
import com.weldelin.dabang.feature.managecontract.viewModels.OwnerSendUniqueCodeViewModel;
import com.weldelin.dabang.feature.managecontract.viewModels.PhotoPreviewViewModel;
import com.weldelin.dabang.feature.myKos.ui.activities.ExtendContractTenantActivity;
import com.weldelin.dabang.feature.myKos.viewModels.CodeVerificationViewModel;
import com.weldelin.dabang.feature.myKos.viewModels.ContractPhoneVerificationViewModel;
import com.weldelin.dabang.feature.myKos.viewModels.ExtendContractTenantViewModel;
import com.weldelin.dabang.feature.myKos.viewModels.MyKosBillDetailViewModel;
import com.weldelin.dabang.feature.myKos.viewModels.MyKosBillViewModel;
import com.weldelin.dabang.feature.myKos.viewModels.MyKosContractViewModel;
import com.weldelin.dabang.feature.myKos.viewModels.MyKosHelpViewModel;
import com.weldelin.dabang.feature.myKos.viewModels.MyKosInformationDetailViewModel;
import com.weldelin.dabang.feature.myKos.viewModels.MyKosInformationViewModel;
import com.weldelin.dabang.feature.myVoucher.viewModel.DetailVoucherViewModel;
import com.weldelin.dabang.feature.myVoucher.viewModel.MyVoucherViewModel;
import com.weldelin.dabang.lib.core.library.FacebookApplication;
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette;
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon;
import com.weldelin.dabang.lib.ui.component.base.ImageHolder;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.views.components.ExpandedSectionHeaderCV;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dormelor.pay.ui.activities.EditPriceActivity;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.new;
import org.koin.core.module.dsl.onOptions;
import org.koin.core.registry.ScopeRegistry;

/**
 * The Koin module branches of LambdaDispatcher.kt (cases 17 to 28 and the else branch), moved out
 * verbatim: they are Koin's inlined module definition internals (view model factories in the root
 * scope, built on the internal ScopeRegistry.rootScopeQualifier) and no app or in-tree SDK code calls
 * them; the feature modules declare the same view models with viewModelOf. This file stays out of the
 * build.
 */
class LambdaDispatcherLibraryInternals(val i: Int) : (Any?) -> Any? {
    /**
     * it1 has to be a Koin Module. Each branch first casts it, so a null or any other value throws
     * from that cast before a single definition is built, and the module is left as this call
     * found it. On success the result is always Unit, whichever branch ran, so the Any? return
     * type carries nothing a caller can use; the only effect is what registerFactoryInstance does
     * with the module.
     */
    override fun invoke(it1: Any?): Any? {
        // Branches are matched by value, so their written order (20, 26, 27, 21 and so on) changes
        // nothing. A trace: i = 23 runs the MamiPhoto branch and nothing else, while i = 16, i =
        // 29 or i = -1 match no case and run the else branch, which registers the two voucher view
        // models. This method adds a view model only when i selects the branch that names it, so a
        // wrong i raises nothing here; the intended branch's view models are simply not added by
        // this call.
        when (i) {
            // i = 20 adds six chat definitions in this order: image viewer, channel detail, user,
            // chat, file download and report user. Each is a separate class, so none of the six
            // takes the place of another within this branch.
            20 -> {
                // Chat feature view models
                val module = it1 as Module
                // new(::ViewChatImageViewModel) resolves each constructor parameter from the
                // container. Every dependency of the view model must already be declared, or
                // resolution fails when the view model is requested, not when it is registered.
                val imageChatModule: Definition<ViewChatImageViewModel> = { new(::ViewChatImageViewModel) }
                // Every definition in these module branches uses the root scope qualifier, a null
                // name qualifier and an empty list of secondary types. Each view model can
                // therefore be resolved only by its exact class and only once per class.
                val defQualifier = ScopeRegistry.rootScopeQualifier
                // Kind.Factory means Koin builds a new instance on every resolution instead of
                // caching a single one.
                val imageChatModule2 = BeanDefinition(defQualifier, ViewChatImageViewModel::class, null, imageChatModule, Kind.Factory, emptyList())
                // Registration must happen before the KoinDefinition wrapper is built, because the
                // wrapper is created around the returned factory.
                val imageChat = CommonUtils.registerFactoryInstance(imageChatModule2, module)
                // Passing null to onOptions adds no extra options, such as createdAtStart, on top
                // of the factory.
                KoinDefinition(module, imageChat).onOptions(null)
                // From here the same four steps repeat with only the class changed. The compiler
                // checks the lambda against Definition<DetailChannelViewModel>, but BeanDefinition
                // takes its class as a plain KClass, so a mismatch between that argument and the
                // constructor reference would still compile; when copying a block, change the
                // Definition type, the constructor reference and the class argument together.
                val detailChannelModule: Definition<DetailChannelViewModel> = { new(::DetailChannelViewModel) }
                // defQualifier1 reads the same root scope qualifier as defQualifier above. The
                // numbered locals exist only so that each block in the branch has its own name,
                // and every one of them holds that one value.
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                // The null third argument is the name qualifier, so DetailChannelViewModel is
                // requested by class alone, and a request that names a qualifier would not match
                // this bean.
                val detailChannelModule2 = BeanDefinition(defQualifier1, DetailChannelViewModel::class, null, detailChannelModule, Kind.Factory, emptyList())
                // registerFactoryInstance receives this bean and the module cast from it1. What it
                // returns goes straight into KoinDefinition on the next line as the factory paired
                // with that module, and it is not stored anywhere else in this method.
                val detailChannel = CommonUtils.registerFactoryInstance(detailChannelModule2, module)
                // The KoinDefinition returned by onOptions is discarded, so this method keeps no
                // handle to any definition once its block ends.
                KoinDefinition(module, detailChannel).onOptions(null)
                // The lambda built here is not run now. UserViewModel's constructor is only called
                // when the class is later resolved and, as the kind is Factory, once per
                // resolution, so any work in that constructor repeats for every request.
                val userModule: Definition<UserViewModel> = { new(::UserViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val userModule2 = BeanDefinition(defQualifier2, UserViewModel::class, null, userModule, Kind.Factory, emptyList())
                val user = CommonUtils.registerFactoryInstance(userModule2, module)
                KoinDefinition(module, user).onOptions(null)
                // ChatViewModel and the broadcast chat classes added by i = 19 are separate
                // classes, each with its own bean, so a request for one never returns the other.
                // With empty secondary types a bean answers only to its own class, not to a parent
                // class or interface of it.
                val chatModule: Definition<ChatViewModel> = { new(::ChatViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val chatModule2 = BeanDefinition(defQualifier3, ChatViewModel::class, null, chatModule, Kind.Factory, emptyList())
                val chat = CommonUtils.registerFactoryInstance(chatModule2, module)
                KoinDefinition(module, chat).onOptions(null)
                val downloadFileModule: Definition<DownloadFileChatViewModel> = { new(::DownloadFileChatViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val downloadFileModule2 = BeanDefinition(defQualifier4, DownloadFileChatViewModel::class, null, downloadFileModule, Kind.Factory, emptyList())
                val downloadFile = CommonUtils.registerFactoryInstance(downloadFileModule2, module)
                KoinDefinition(module, downloadFile).onOptions(null)
                val reportUserModule: Definition<ReportUserViewModel> = { new(::ReportUserViewModel) }
                val defQualifier5 = ScopeRegistry.rootScopeQualifier
                val reportUserModule2 = BeanDefinition(defQualifier5, ReportUserViewModel::class, null, reportUserModule, Kind.Factory, emptyList())
                val reportUser = CommonUtils.registerFactoryInstance(reportUserModule2, module)
                KoinDefinition(module, reportUser).onOptions(null)
                // The six chat definitions are complete once control reaches here. Nothing in this
                // method catches exceptions, so if a registration call above throws, the rest of
                // the branch is skipped, and this code does not take back the beans already handed
                // to registerFactoryInstance.
                return Unit
            }
            // i = 26 is the largest group. The points view models include classes with and without
            // Tenant in their names, such as the two history and the two terms view models; each
            // of these is a separate class with its own bean, so code that resolves one never
            // receives the other.
            26 -> {
                // Mamipoin feature view models
                val module = it1 as Module
                // Thirteen view models are registered here, each following the same four steps:
                // the definition lambda, the bean, the registration and the options.
                val additionalDataMamipointModule: Definition<AdditionalDataMamipointViewModel> = { new(::AdditionalDataMamipointViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                // The arguments run scope qualifier, class, name qualifier, definition, kind,
                // secondary types. The first and third are both qualifiers, so the compiler cannot
                // catch a qualifier placed in the wrong one of these two slots; the root scope
                // qualifier belongs first and null third.
                val additionalDataMamipointModule2 = BeanDefinition(defQualifier, AdditionalDataMamipointViewModel::class, null, additionalDataMamipointModule, Kind.Factory, emptyList())
                val additionalDataMamipoint = CommonUtils.registerFactoryInstance(additionalDataMamipointModule2, module)
                KoinDefinition(module, additionalDataMamipoint).onOptions(null)
                val detailRewardModule: Definition<DetailRewardViewModel> = { new(::DetailRewardViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val detailRewardModule2 = BeanDefinition(defQualifier1, DetailRewardViewModel::class, null, detailRewardModule, Kind.Factory, emptyList())
                val detailReward = CommonUtils.registerFactoryInstance(detailRewardModule2, module)
                KoinDefinition(module, detailReward).onOptions(null)
                // Each resolution of a Factory bean builds a new object, so two requests for
                // DetailStatusRedeemViewModel give two instances that share no state unless their
                // constructor dependencies do.
                val detailStatusRedeemModule: Definition<DetailStatusRedeemViewModel> = { new(::DetailStatusRedeemViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val detailStatusRedeemModule2 = BeanDefinition(defQualifier2, DetailStatusRedeemViewModel::class, null, detailStatusRedeemModule, Kind.Factory, emptyList())
                val detailStatusRedeem = CommonUtils.registerFactoryInstance(detailStatusRedeemModule2, module)
                KoinDefinition(module, detailStatusRedeem).onOptions(null)
                val guidelineMamipointModule: Definition<GuidelineMamipointViewModel> = { new(::GuidelineMamipointViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val guidelineMamipointModule2 = BeanDefinition(defQualifier3, GuidelineMamipointViewModel::class, null, guidelineMamipointModule, Kind.Factory, emptyList())
                val guidelineMamipoint = CommonUtils.registerFactoryInstance(guidelineMamipointModule2, module)
                KoinDefinition(module, guidelineMamipoint).onOptions(null)
                // HistoryPointTenantViewModel and HistoryPointViewModel in the next block are two
                // classes with their own beans. Lookup goes by exact class, so even if one
                // extended the other, a request for the parent would not return this child.
                val historyPointTenantModule: Definition<HistoryPointTenantViewModel> = { new(::HistoryPointTenantViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val historyPointTenantModule2 = BeanDefinition(defQualifier4, HistoryPointTenantViewModel::class, null, historyPointTenantModule, Kind.Factory, emptyList())
                val historyPointTenant = CommonUtils.registerFactoryInstance(historyPointTenantModule2, module)
                KoinDefinition(module, historyPointTenant).onOptions(null)
                val historyPointModule: Definition<HistoryPointViewModel> = { new(::HistoryPointViewModel) }
                val defQualifier5 = ScopeRegistry.rootScopeQualifier
                val historyPointModule2 = BeanDefinition(defQualifier5, HistoryPointViewModel::class, null, historyPointModule, Kind.Factory, emptyList())
                val historyPoint = CommonUtils.registerFactoryInstance(historyPointModule2, module)
                KoinDefinition(module, historyPoint).onOptions(null)
                val landingPageMamipointTenantModule: Definition<LandingPageMamipointTenantViewModel> = { new(::LandingPageMamipointTenantViewModel) }
                val defQualifier6 = ScopeRegistry.rootScopeQualifier
                val landingPageMamipointTenantModule2 = BeanDefinition(defQualifier6, LandingPageMamipointTenantViewModel::class, null, landingPageMamipointTenantModule, Kind.Factory, emptyList())
                val landingPageMamipointTenant = CommonUtils.registerFactoryInstance(landingPageMamipointTenantModule2, module)
                KoinDefinition(module, landingPageMamipointTenant).onOptions(null)
                // ListRewardViewModel and MyRewardViewModel further down are registered in the
                // same branch, so a module given i = 26 receives both and one given another i
                // receives neither from this method.
                val listRewardModule: Definition<ListRewardViewModel> = { new(::ListRewardViewModel) }
                val defQualifier7 = ScopeRegistry.rootScopeQualifier
                val listRewardModule2 = BeanDefinition(defQualifier7, ListRewardViewModel::class, null, listRewardModule, Kind.Factory, emptyList())
                val listReward = CommonUtils.registerFactoryInstance(listRewardModule2, module)
                KoinDefinition(module, listReward).onOptions(null)
                val mamipointDashboardModule: Definition<MamipointDashboardViewModel> = { new(::MamipointDashboardViewModel) }
                val defQualifier8 = ScopeRegistry.rootScopeQualifier
                val mamipointDashboardModule2 = BeanDefinition(defQualifier8, MamipointDashboardViewModel::class, null, mamipointDashboardModule, Kind.Factory, emptyList())
                val mamipointDashboard = CommonUtils.registerFactoryInstance(mamipointDashboardModule2, module)
                KoinDefinition(module, mamipointDashboard).onOptions(null)
                // MamipointTncViewModel and TNCMamipointTenantViewModel at the end of the branch
                // are distinct classes despite their similar names; when matching a bean to its
                // screen, go by the class argument, not the local name.
                val mamipointTncModule: Definition<MamipointTncViewModel> = { new(::MamipointTncViewModel) }
                val defQualifier9 = ScopeRegistry.rootScopeQualifier
                val mamipointTncModule2 = BeanDefinition(defQualifier9, MamipointTncViewModel::class, null, mamipointTncModule, Kind.Factory, emptyList())
                val mamipointTnc = CommonUtils.registerFactoryInstance(mamipointTncModule2, module)
                KoinDefinition(module, mamipointTnc).onOptions(null)
                val myRewardModule: Definition<MyRewardViewModel> = { new(::MyRewardViewModel) }
                val defQualifier10 = ScopeRegistry.rootScopeQualifier
                val myRewardModule2 = BeanDefinition(defQualifier10, MyRewardViewModel::class, null, myRewardModule, Kind.Factory, emptyList())
                val myReward = CommonUtils.registerFactoryInstance(myRewardModule2, module)
                KoinDefinition(module, myReward).onOptions(null)
                val pointInfoTenantModule: Definition<PointInfoTenantViewModel> = { new(::PointInfoTenantViewModel) }
                val defQualifier11 = ScopeRegistry.rootScopeQualifier
                val pointInfoTenantModule2 = BeanDefinition(defQualifier11, PointInfoTenantViewModel::class, null, pointInfoTenantModule, Kind.Factory, emptyList())
                val pointInfoTenant = CommonUtils.registerFactoryInstance(pointInfoTenantModule2, module)
                KoinDefinition(module, pointInfoTenant).onOptions(null)
                val tNCMamipointTenantModule: Definition<TNCMamipointTenantViewModel> = { new(::TNCMamipointTenantViewModel) }
                val defQualifier12 = ScopeRegistry.rootScopeQualifier
                val tNCMamipointTenantModule2 = BeanDefinition(defQualifier12, TNCMamipointTenantViewModel::class, null, tNCMamipointTenantModule, Kind.Factory, emptyList())
                val tNCMamipointTenant = CommonUtils.registerFactoryInstance(tNCMamipointTenantModule2, module)
                KoinDefinition(module, tNCMamipointTenant).onOptions(null)
                // The largest branch ends here. As in every branch, the caller gets Unit, not a
                // count or a list of what was added.
                return Unit
            }
            // i = 27 adds eight definitions from the manage contract package.
            // PhotoPreviewViewModel here is a separate class from the MamiPhoto view models of i =
            // 23, so only this branch adds it.
            27 -> {
                // Manage contract feature view models
                val module = it1 as Module
                // Eight contract view models are registered here. They follow the same factory
                // pattern as the other module branches.
                val ownerContractListModule: Definition<OwnerContractListViewModel> = { new(::OwnerContractListViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                // The contract list and detail view models are separate factories. A detail
                // instance gets its data only from its constructor dependencies or its callers,
                // never from a list instance.
                val ownerContractListModule2 = BeanDefinition(defQualifier, OwnerContractListViewModel::class, null, ownerContractListModule, Kind.Factory, emptyList())
                val ownerContractList = CommonUtils.registerFactoryInstance(ownerContractListModule2, module)
                KoinDefinition(module, ownerContractList).onOptions(null)
                val ownerContractDetailModule: Definition<OwnerContractDetailViewModel> = { new(::OwnerContractDetailViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val ownerContractDetailModule2 = BeanDefinition(defQualifier1, OwnerContractDetailViewModel::class, null, ownerContractDetailModule, Kind.Factory, emptyList())
                val ownerContractDetail = CommonUtils.registerFactoryInstance(ownerContractDetailModule2, module)
                KoinDefinition(module, ownerContractDetail).onOptions(null)
                val photoPreviewModule: Definition<PhotoPreviewViewModel> = { new(::PhotoPreviewViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val photoPreviewModule2 = BeanDefinition(defQualifier2, PhotoPreviewViewModel::class, null, photoPreviewModule, Kind.Factory, emptyList())
                val photoPreview = CommonUtils.registerFactoryInstance(photoPreviewModule2, module)
                KoinDefinition(module, photoPreview).onOptions(null)
                val ownerChangeRoomNumberModule: Definition<OwnerChangeRoomNumberViewModel> = { new(::OwnerChangeRoomNumberViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val ownerChangeRoomNumberModule2 = BeanDefinition(defQualifier3, OwnerChangeRoomNumberViewModel::class, null, ownerChangeRoomNumberModule, Kind.Factory, emptyList())
                val ownerChangeRoomNumber = CommonUtils.registerFactoryInstance(ownerChangeRoomNumberModule2, module)
                KoinDefinition(module, ownerChangeRoomNumber).onOptions(null)
                val ownerEditContractModule: Definition<OwnerEditContractViewModel> = { new(::OwnerEditContractViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val ownerEditContractModule2 = BeanDefinition(defQualifier4, OwnerEditContractViewModel::class, null, ownerEditContractModule, Kind.Factory, emptyList())
                val ownerEditContract = CommonUtils.registerFactoryInstance(ownerEditContractModule2, module)
                KoinDefinition(module, ownerEditContract).onOptions(null)
                val additionalCostModule: Definition<AdditionalCostViewModel> = { new(::AdditionalCostViewModel) }
                val defQualifier5 = ScopeRegistry.rootScopeQualifier
                val additionalCostModule2 = BeanDefinition(defQualifier5, AdditionalCostViewModel::class, null, additionalCostModule, Kind.Factory, emptyList())
                val additionalCost = CommonUtils.registerFactoryInstance(additionalCostModule2, module)
                KoinDefinition(module, additionalCost).onOptions(null)
                // The eight contract blocks use the locals defQualifier to defQualifier7. The
                // numbering starts again in every branch because each branch body is its own block
                // scope, so the same local names can appear in several branches without conflict.
                val ownerSendUniqueCodeModule: Definition<OwnerSendUniqueCodeViewModel> = { new(::OwnerSendUniqueCodeViewModel) }
                val defQualifier6 = ScopeRegistry.rootScopeQualifier
                val ownerSendUniqueCodeModule2 = BeanDefinition(defQualifier6, OwnerSendUniqueCodeViewModel::class, null, ownerSendUniqueCodeModule, Kind.Factory, emptyList())
                val ownerSendUniqueCode = CommonUtils.registerFactoryInstance(ownerSendUniqueCodeModule2, module)
                KoinDefinition(module, ownerSendUniqueCode).onOptions(null)
                // OwnerRejectExtendContractViewModel here and ExtendContractTenantViewModel of i =
                // 28 are distinct classes in different packages, so running one of these branches
                // does not add the other's view model.
                val ownerRejectExtendContractModule: Definition<OwnerRejectExtendContractViewModel> = { new(::OwnerRejectExtendContractViewModel) }
                val defQualifier7 = ScopeRegistry.rootScopeQualifier
                val ownerRejectExtendContractModule2 = BeanDefinition(defQualifier7, OwnerRejectExtendContractViewModel::class, null, ownerRejectExtendContractModule, Kind.Factory, emptyList())
                val ownerRejectExtendContract = CommonUtils.registerFactoryInstance(ownerRejectExtendContractModule2, module)
                KoinDefinition(module, ownerRejectExtendContract).onOptions(null)
                // By this point the branch has passed eight beans to registerFactoryInstance, one
                // per contract class and none repeated.
                return Unit
            }
            // i = 21 is the only branch with a single definition, so a caller that wants only
            // GoldPlusPeriodViewModel from this method uses this value and adds nothing else.
            21 -> {
                // Gold Plus feature view models
                val module = it1 as Module
                // This is the only view model in the Gold Plus branch.
                val goldPlusPeriodModule: Definition<GoldPlusPeriodViewModel> = { new(::GoldPlusPeriodViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val goldPlusPeriodModule2 = BeanDefinition(defQualifier1, GoldPlusPeriodViewModel::class, null, goldPlusPeriodModule, Kind.Factory, emptyList())
                val goldPlusPeriod = CommonUtils.registerFactoryInstance(goldPlusPeriodModule2, module)
                KoinDefinition(module, goldPlusPeriod).onOptions(null)
                return Unit
            }
            // i = 22 adds five MamiAds definitions: onboarding, balance history, budget
            // allocation, report click detail and property type. No other branch registers any of
            // these five classes.
            22 -> {
                // MamiAds feature view models
                val module = it1 as Module
                // Five MamiAds view models are registered here as factories.
                val onBoardingMamiAdsModule: Definition<OnBoardingMamiAdsViewModel> = { new(::OnBoardingMamiAdsViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                val onBoardingMamiAdsModule2 = BeanDefinition(defQualifier, OnBoardingMamiAdsViewModel::class, null, onBoardingMamiAdsModule, Kind.Factory, emptyList())
                val onBoardingMamiAds = CommonUtils.registerFactoryInstance(onBoardingMamiAdsModule2, module)
                KoinDefinition(module, onBoardingMamiAds).onOptions(null)
                val balanceHistoryModule: Definition<BalanceHistoryViewModel> = { new(::BalanceHistoryViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val balanceHistoryModule2 = BeanDefinition(defQualifier1, BalanceHistoryViewModel::class, null, balanceHistoryModule, Kind.Factory, emptyList())
                val balanceHistory = CommonUtils.registerFactoryInstance(balanceHistoryModule2, module)
                KoinDefinition(module, balanceHistory).onOptions(null)
                val budgetAllocationModule: Definition<BudgetAllocationViewModel> = { new(::BudgetAllocationViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val budgetAllocationModule2 = BeanDefinition(defQualifier2, BudgetAllocationViewModel::class, null, budgetAllocationModule, Kind.Factory, emptyList())
                val budgetAllocation = CommonUtils.registerFactoryInstance(budgetAllocationModule2, module)
                KoinDefinition(module, budgetAllocation).onOptions(null)
                // A search for DetailReportClickViewModel finds it three times in this block: in
                // the Definition type, in the constructor reference and in the BeanDefinition
                // class argument. The local names drop the ViewModel suffix and never reach Koin.
                val detailReportClickModule: Definition<DetailReportClickViewModel> = { new(::DetailReportClickViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val detailReportClickModule2 = BeanDefinition(defQualifier3, DetailReportClickViewModel::class, null, detailReportClickModule, Kind.Factory, emptyList())
                val detailReportClick = CommonUtils.registerFactoryInstance(detailReportClickModule2, module)
                KoinDefinition(module, detailReportClick).onOptions(null)
                val propertyTypeModule: Definition<PropertyTypeViewModel> = { new(::PropertyTypeViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val propertyTypeModule2 = BeanDefinition(defQualifier4, PropertyTypeViewModel::class, null, propertyTypeModule, Kind.Factory, emptyList())
                val propertyType = CommonUtils.registerFactoryInstance(propertyTypeModule2, module)
                // onOptions(null) on the last MamiAds definition, as on the others, leaves the
                // bean built two lines up as it was: its kind stays Factory and its name qualifier
                // stays null.
                KoinDefinition(module, propertyType).onOptions(null)
                return Unit
            }
            // i = 23 adds four MamiPhoto definitions: transaction, onboarding, package and
            // history. PhotoPreviewViewModel is not among them, because only i = 27 adds it.
            23 -> {
                // MamiPhoto feature view models
                val module = it1 as Module
                // Four MamiPhoto view models are registered here as factories.
                val photoTransactionModule: Definition<PhotoTransactionViewModel> = { new(::PhotoTransactionViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                val photoTransactionModule2 = BeanDefinition(defQualifier, PhotoTransactionViewModel::class, null, photoTransactionModule, Kind.Factory, emptyList())
                val photoTransaction = CommonUtils.registerFactoryInstance(photoTransactionModule2, module)
                KoinDefinition(module, photoTransaction).onOptions(null)
                // MamiPhotoOnBoardingViewModel is the second definition here, while the onboarding
                // view model comes first in the MamiAds, MamiPrime and MamiTour branches. Order
                // within a branch only sets the order of the registerFactoryInstance calls; a
                // lookup finds a bean by its class, not by its position.
                val mamiPhotoOnBoardingModule: Definition<MamiPhotoOnBoardingViewModel> = { new(::MamiPhotoOnBoardingViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val mamiPhotoOnBoardingModule2 = BeanDefinition(defQualifier1, MamiPhotoOnBoardingViewModel::class, null, mamiPhotoOnBoardingModule, Kind.Factory, emptyList())
                val mamiPhotoOnBoarding = CommonUtils.registerFactoryInstance(mamiPhotoOnBoardingModule2, module)
                KoinDefinition(module, mamiPhotoOnBoarding).onOptions(null)
                val photoPackageModule: Definition<PhotoPackageViewModel> = { new(::PhotoPackageViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val photoPackageModule2 = BeanDefinition(defQualifier2, PhotoPackageViewModel::class, null, photoPackageModule, Kind.Factory, emptyList())
                val photoPackage = CommonUtils.registerFactoryInstance(photoPackageModule2, module)
                KoinDefinition(module, photoPackage).onOptions(null)
                val mamiPhotoHistoryModule: Definition<MamiPhotoHistoryViewModel> = { new(::MamiPhotoHistoryViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val mamiPhotoHistoryModule2 = BeanDefinition(defQualifier3, MamiPhotoHistoryViewModel::class, null, mamiPhotoHistoryModule, Kind.Factory, emptyList())
                val mamiPhotoHistory = CommonUtils.registerFactoryInstance(mamiPhotoHistoryModule2, module)
                KoinDefinition(module, mamiPhotoHistory).onOptions(null)
                return Unit
            }
            // i = 24 adds six MamiPrime definitions, among them ListRoomTypeViewModel and
            // PrimeKeywordViewModel. HistoryTransactionViewModel here is a different class from
            // the history view models of the points and MamiTour branches.
            24 -> {
                // MamiPrime feature view models
                val module = it1 as Module
                // Six MamiPrime view models are registered here as factories.
                val mamiPrimeOnBoardingModule: Definition<MamiPrimeOnBoardingViewModel> = { new(::MamiPrimeOnBoardingViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                val mamiPrimeOnBoardingModule2 = BeanDefinition(defQualifier, MamiPrimeOnBoardingViewModel::class, null, mamiPrimeOnBoardingModule, Kind.Factory, emptyList())
                val mamiPrimeOnBoarding = CommonUtils.registerFactoryInstance(mamiPrimeOnBoardingModule2, module)
                KoinDefinition(module, mamiPrimeOnBoarding).onOptions(null)
                val listRoomTypeModule: Definition<ListRoomTypeViewModel> = { new(::ListRoomTypeViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val listRoomTypeModule2 = BeanDefinition(defQualifier1, ListRoomTypeViewModel::class, null, listRoomTypeModule, Kind.Factory, emptyList())
                val listRoomType = CommonUtils.registerFactoryInstance(listRoomTypeModule2, module)
                KoinDefinition(module, listRoomType).onOptions(null)
                // PrimeTransactionViewModel, PhotoTransactionViewModel of i = 23 and
                // TourTransactionViewModel of i = 25 are three distinct classes, one per feature
                // branch, so each is added only when its own i is used.
                val primeTransactionModule: Definition<PrimeTransactionViewModel> = { new(::PrimeTransactionViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val primeTransactionModule2 = BeanDefinition(defQualifier2, PrimeTransactionViewModel::class, null, primeTransactionModule, Kind.Factory, emptyList())
                val primeTransaction = CommonUtils.registerFactoryInstance(primeTransactionModule2, module)
                KoinDefinition(module, primeTransaction).onOptions(null)
                val historyTransactionModule: Definition<HistoryTransactionViewModel> = { new(::HistoryTransactionViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val historyTransactionModule2 = BeanDefinition(defQualifier3, HistoryTransactionViewModel::class, null, historyTransactionModule, Kind.Factory, emptyList())
                val historyTransaction = CommonUtils.registerFactoryInstance(historyTransactionModule2, module)
                KoinDefinition(module, historyTransaction).onOptions(null)
                val primeKeywordModule: Definition<PrimeKeywordViewModel> = { new(::PrimeKeywordViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val primeKeywordModule2 = BeanDefinition(defQualifier4, PrimeKeywordViewModel::class, null, primeKeywordModule, Kind.Factory, emptyList())
                val primeKeyword = CommonUtils.registerFactoryInstance(primeKeywordModule2, module)
                KoinDefinition(module, primeKeyword).onOptions(null)
                val mamiPrimeRegisterV2Module: Definition<MamiPrimeRegisterV2ViewModel> = { new(::MamiPrimeRegisterV2ViewModel) }
                val defQualifier5 = ScopeRegistry.rootScopeQualifier
                val mamiPrimeRegisterV2Module2 = BeanDefinition(defQualifier5, MamiPrimeRegisterV2ViewModel::class, null, mamiPrimeRegisterV2Module, Kind.Factory, emptyList())
                val mamiPrimeRegisterV2 = CommonUtils.registerFactoryInstance(mamiPrimeRegisterV2Module2, module)
                KoinDefinition(module, mamiPrimeRegisterV2).onOptions(null)
                return Unit
            }
            // i = 25 adds the MamiTour group: the onboarding, history, tour guide and transaction
            // view models.
            25 -> {
                // MamiTour feature view models
                val module = it1 as Module
                // The MamiTour branch registers five definitions, and the history view model is
                // registered twice.
                val mamiTourOnBoardingModule: Definition<MamiTourOnBoardingViewModel> = { new(::MamiTourOnBoardingViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                val mamiTourOnBoardingModule2 = BeanDefinition(defQualifier, MamiTourOnBoardingViewModel::class, null, mamiTourOnBoardingModule, Kind.Factory, emptyList())
                val mamiTourOnBoarding = CommonUtils.registerFactoryInstance(mamiTourOnBoardingModule2, module)
                KoinDefinition(module, mamiTourOnBoarding).onOptions(null)
                // This first MamiTourHistoryViewModel block builds its own lambda and bean. The
                // later block for the same class, after TourGuideViewModel, builds new ones of
                // both rather than reusing these.
                val mamiTourHistoryModule: Definition<MamiTourHistoryViewModel> = { new(::MamiTourHistoryViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val mamiTourHistoryModule2 = BeanDefinition(defQualifier1, MamiTourHistoryViewModel::class, null, mamiTourHistoryModule, Kind.Factory, emptyList())
                val mamiTourHistory = CommonUtils.registerFactoryInstance(mamiTourHistoryModule2, module)
                KoinDefinition(module, mamiTourHistory).onOptions(null)
                val tourGuideModule: Definition<TourGuideViewModel> = { new(::TourGuideViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val tourGuideModule2 = BeanDefinition(defQualifier2, TourGuideViewModel::class, null, tourGuideModule, Kind.Factory, emptyList())
                val tourGuide = CommonUtils.registerFactoryInstance(tourGuideModule2, module)
                KoinDefinition(module, tourGuide).onOptions(null)
                // MamiTourHistoryViewModel gets a second factory definition here with the same
                // class, no qualifier and the root scope. The module therefore receives two
                // definitions for the same type.
                val mamiTourHistoryModule1: Definition<MamiTourHistoryViewModel> = { new(::MamiTourHistoryViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val mamiTourHistoryModule3 = BeanDefinition(defQualifier3, MamiTourHistoryViewModel::class, null, mamiTourHistoryModule1, Kind.Factory, emptyList())
                val mamiTourHistory1 = CommonUtils.registerFactoryInstance(mamiTourHistoryModule3, module)
                KoinDefinition(module, mamiTourHistory1).onOptions(null)
                val tourTransactionModule: Definition<TourTransactionViewModel> = { new(::TourTransactionViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val tourTransactionModule2 = BeanDefinition(defQualifier4, TourTransactionViewModel::class, null, tourTransactionModule, Kind.Factory, emptyList())
                val tourTransaction = CommonUtils.registerFactoryInstance(tourTransactionModule2, module)
                KoinDefinition(module, tourTransaction).onOptions(null)
                return Unit
            }
            // i = 28 adds nine definitions from the myKos package: help, contract, information,
            // bill, bill detail, information detail, code verification, contract phone
            // verification and tenant contract extension.
            28 -> {
                // MyKos feature view models
                val module = it1 as Module
                // Nine MyKos view models are registered here as factories.
                val myKosHelpModule: Definition<MyKosHelpViewModel> = { new(::MyKosHelpViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                val myKosHelpModule2 = BeanDefinition(defQualifier, MyKosHelpViewModel::class, null, myKosHelpModule, Kind.Factory, emptyList())
                val myKosHelp = CommonUtils.registerFactoryInstance(myKosHelpModule2, module)
                KoinDefinition(module, myKosHelp).onOptions(null)
                val myKosContractModule: Definition<MyKosContractViewModel> = { new(::MyKosContractViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val myKosContractModule2 = BeanDefinition(defQualifier1, MyKosContractViewModel::class, null, myKosContractModule, Kind.Factory, emptyList())
                val myKosContract = CommonUtils.registerFactoryInstance(myKosContractModule2, module)
                KoinDefinition(module, myKosContract).onOptions(null)
                // MyKosInformationViewModel and MyKosInformationDetailViewModel further down are
                // separate factories, as are the bill and bill detail pair. A detail instance
                // shares no state with the matching list-level instance unless their constructor
                // dependencies do.
                val myKosInformationModule: Definition<MyKosInformationViewModel> = { new(::MyKosInformationViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val myKosInformationModule2 = BeanDefinition(defQualifier2, MyKosInformationViewModel::class, null, myKosInformationModule, Kind.Factory, emptyList())
                val myKosInformation = CommonUtils.registerFactoryInstance(myKosInformationModule2, module)
                KoinDefinition(module, myKosInformation).onOptions(null)
                val myKosBillModule: Definition<MyKosBillViewModel> = { new(::MyKosBillViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val myKosBillModule2 = BeanDefinition(defQualifier3, MyKosBillViewModel::class, null, myKosBillModule, Kind.Factory, emptyList())
                val myKosBill = CommonUtils.registerFactoryInstance(myKosBillModule2, module)
                KoinDefinition(module, myKosBill).onOptions(null)
                val myKosBillDetailModule: Definition<MyKosBillDetailViewModel> = { new(::MyKosBillDetailViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val myKosBillDetailModule2 = BeanDefinition(defQualifier4, MyKosBillDetailViewModel::class, null, myKosBillDetailModule, Kind.Factory, emptyList())
                val myKosBillDetail = CommonUtils.registerFactoryInstance(myKosBillDetailModule2, module)
                KoinDefinition(module, myKosBillDetail).onOptions(null)
                val myKosInformationDetailModule: Definition<MyKosInformationDetailViewModel> = { new(::MyKosInformationDetailViewModel) }
                val defQualifier5 = ScopeRegistry.rootScopeQualifier
                val myKosInformationDetailModule2 = BeanDefinition(defQualifier5, MyKosInformationDetailViewModel::class, null, myKosInformationDetailModule, Kind.Factory, emptyList())
                val myKosInformationDetail = CommonUtils.registerFactoryInstance(myKosInformationDetailModule2, module)
                KoinDefinition(module, myKosInformationDetail).onOptions(null)
                // CodeVerificationViewModel and ContractPhoneVerificationViewModel are separate
                // classes with separate beans, so a screen that needs both must request each class
                // on its own.
                val codeVerificationModule: Definition<CodeVerificationViewModel> = { new(::CodeVerificationViewModel) }
                val defQualifier6 = ScopeRegistry.rootScopeQualifier
                val codeVerificationModule2 = BeanDefinition(defQualifier6, CodeVerificationViewModel::class, null, codeVerificationModule, Kind.Factory, emptyList())
                val codeVerification = CommonUtils.registerFactoryInstance(codeVerificationModule2, module)
                KoinDefinition(module, codeVerification).onOptions(null)
                val contractPhoneVerificationModule: Definition<ContractPhoneVerificationViewModel> = { new(::ContractPhoneVerificationViewModel) }
                val defQualifier7 = ScopeRegistry.rootScopeQualifier
                val contractPhoneVerificationModule2 = BeanDefinition(defQualifier7, ContractPhoneVerificationViewModel::class, null, contractPhoneVerificationModule, Kind.Factory, emptyList())
                val contractPhoneVerification = CommonUtils.registerFactoryInstance(contractPhoneVerificationModule2, module)
                KoinDefinition(module, contractPhoneVerification).onOptions(null)
                // ExtendContractTenantViewModel is the ninth and last bean in this branch, and the
                // branch then returns Unit like the others.
                val extendContractTenantModule: Definition<ExtendContractTenantViewModel> = { new(::ExtendContractTenantViewModel) }
                val defQualifier8 = ScopeRegistry.rootScopeQualifier
                val extendContractTenantModule2 = BeanDefinition(defQualifier8, ExtendContractTenantViewModel::class, null, extendContractTenantModule, Kind.Factory, emptyList())
                val extendContractTenant = CommonUtils.registerFactoryInstance(extendContractTenantModule2, module)
                KoinDefinition(module, extendContractTenant).onOptions(null)
                return Unit
            }
            // i = 17 adds six booking definitions. VoucherViewModel here comes from the booking
            // package and is a different class from MyVoucherViewModel and DetailVoucherViewModel
            // of the else branch, so running both branches on one module adds three voucher-named
            // classes, not one class twice.
            17 -> {
                // Booking feature view models
                val module = it1 as Module
                // Six booking view models are registered here. BaseBookingFormViewModel is bound
                // under its own class, so it is requested by that class rather than by any
                // subclass.
                val baseBookingFormModule: Definition<BaseBookingFormViewModel> = { new(::BaseBookingFormViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                val baseBookingFormModule2 = BeanDefinition(defQualifier, BaseBookingFormViewModel::class, null, baseBookingFormModule, Kind.Factory, emptyList())
                val baseBookingForm = CommonUtils.registerFactoryInstance(baseBookingFormModule2, module)
                KoinDefinition(module, baseBookingForm).onOptions(null)
                val voucherModule: Definition<VoucherViewModel> = { new(::VoucherViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val voucherModule2 = BeanDefinition(defQualifier1, VoucherViewModel::class, null, voucherModule, Kind.Factory, emptyList())
                val voucher = CommonUtils.registerFactoryInstance(voucherModule2, module)
                KoinDefinition(module, voucher).onOptions(null)
                val editTenantModule: Definition<EditTenantViewModel> = { new(::EditTenantViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val editTenantModule2 = BeanDefinition(defQualifier2, EditTenantViewModel::class, null, editTenantModule, Kind.Factory, emptyList())
                val editTenant = CommonUtils.registerFactoryInstance(editTenantModule2, module)
                KoinDefinition(module, editTenant).onOptions(null)
                // PreviewKostFeeViewModel and PreviewKostViewModel are separate beans. With empty
                // secondary types, a request for PreviewKostViewModel returns only that class,
                // whatever the relation between the two classes.
                val previewKostFeeModule: Definition<PreviewKostFeeViewModel> = { new(::PreviewKostFeeViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val previewKostFeeModule2 = BeanDefinition(defQualifier3, PreviewKostFeeViewModel::class, null, previewKostFeeModule, Kind.Factory, emptyList())
                val previewKostFee = CommonUtils.registerFactoryInstance(previewKostFeeModule2, module)
                KoinDefinition(module, previewKostFee).onOptions(null)
                val previewKostModule: Definition<PreviewKostViewModel> = { new(::PreviewKostViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val previewKostModule2 = BeanDefinition(defQualifier4, PreviewKostViewModel::class, null, previewKostModule, Kind.Factory, emptyList())
                val previewKost = CommonUtils.registerFactoryInstance(previewKostModule2, module)
                KoinDefinition(module, previewKost).onOptions(null)
                val addFacilityModule: Definition<AddFacilityAddFeeViewModel> = { new(::AddFacilityAddFeeViewModel) }
                val defQualifier5 = ScopeRegistry.rootScopeQualifier
                val addFacilityModule2 = BeanDefinition(defQualifier5, AddFacilityAddFeeViewModel::class, null, addFacilityModule, Kind.Factory, emptyList())
                val addFacility = CommonUtils.registerFactoryInstance(addFacilityModule2, module)
                KoinDefinition(module, addFacility).onOptions(null)
                return Unit
            }
            // i = 18 adds four booking stay setting definitions: booking setting, check-in date
            // setting, rent provision submission and kos selection.
            18 -> {
                // Booking stay setting feature view models
                val module = it1 as Module
                // Four booking stay setting view models are registered here as factories.
                val ownerBSSTAutomaticModule: Definition<OwnerBookingSettingViewModel> = { new(::OwnerBookingSettingViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                // The locals in this block have different names from the class they register,
                // OwnerBookingSettingViewModel. To find which view model a definition provides,
                // read the class passed to BeanDefinition; the locals never reach Koin.
                val ownerBSSTAutomaticModule2 = BeanDefinition(defQualifier, OwnerBookingSettingViewModel::class, null, ownerBSSTAutomaticModule, Kind.Factory, emptyList())
                val ownerBSSTAutomatic = CommonUtils.registerFactoryInstance(ownerBSSTAutomaticModule2, module)
                KoinDefinition(module, ownerBSSTAutomatic).onOptions(null)
                val ownerCheckinSettingModule: Definition<OwnerCheckinDateSettingViewModel> = { new(::OwnerCheckinDateSettingViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val ownerCheckinSettingModule2 = BeanDefinition(defQualifier1, OwnerCheckinDateSettingViewModel::class, null, ownerCheckinSettingModule, Kind.Factory, emptyList())
                val ownerCheckinSetting = CommonUtils.registerFactoryInstance(ownerCheckinSettingModule2, module)
                KoinDefinition(module, ownerCheckinSetting).onOptions(null)
                val ownerRentProvisionModule: Definition<RentProvisionSubmissionViewModel> = { new(::RentProvisionSubmissionViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val ownerRentProvisionModule2 = BeanDefinition(defQualifier2, RentProvisionSubmissionViewModel::class, null, ownerRentProvisionModule, Kind.Factory, emptyList())
                val ownerRentProvision = CommonUtils.registerFactoryInstance(ownerRentProvisionModule2, module)
                KoinDefinition(module, ownerRentProvision).onOptions(null)
                // BSSSelectKosViewModel here and SelectKostViewModel of i = 19 are distinct
                // classes with separate beans, so a screen that resolves one never gets the other.
                val bsSelectKostModule: Definition<BSSSelectKosViewModel> = { new(::BSSSelectKosViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val bsSelectKostModule2 = BeanDefinition(defQualifier3, BSSSelectKosViewModel::class, null, bsSelectKostModule, Kind.Factory, emptyList())
                val bsSelectKost = CommonUtils.registerFactoryInstance(bsSelectKostModule2, module)
                KoinDefinition(module, bsSelectKost).onOptions(null)
                return Unit
            }
            // i = 19 adds nine broadcast chat definitions, which ties it with i = 28 as the second
            // largest group after i = 26.
            19 -> {
                // Broadcast chat feature view models
                val module = it1 as Module
                // Nine broadcast chat view models are registered here as factories.
                val onBoardingBroadcastChatModule: Definition<OnBoardingBroadcastChatViewModel> = { new(::OnBoardingBroadcastChatViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                val onBoardingBroadcastChatModule2 = BeanDefinition(defQualifier, OnBoardingBroadcastChatViewModel::class, null, onBoardingBroadcastChatModule, Kind.Factory, emptyList())
                val onBoardingBroadcastChat = CommonUtils.registerFactoryInstance(onBoardingBroadcastChatModule2, module)
                KoinDefinition(module, onBoardingBroadcastChat).onOptions(null)
                val broadcastChatModule: Definition<BroadcastChatViewModel> = { new(::BroadcastChatViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val broadcastChatModule2 = BeanDefinition(defQualifier1, BroadcastChatViewModel::class, null, broadcastChatModule, Kind.Factory, emptyList())
                val broadcastChat = CommonUtils.registerFactoryInstance(broadcastChatModule2, module)
                KoinDefinition(module, broadcastChat).onOptions(null)
                val selectKostModule: Definition<SelectKostViewModel> = { new(::SelectKostViewModel) }
                val defQualifier2 = ScopeRegistry.rootScopeQualifier
                val selectKostModule2 = BeanDefinition(defQualifier2, SelectKostViewModel::class, null, selectKostModule, Kind.Factory, emptyList())
                val selectKost = CommonUtils.registerFactoryInstance(selectKostModule2, module)
                KoinDefinition(module, selectKost).onOptions(null)
                val createBroadcastChatModule: Definition<CreateBroadcastChatViewModel> = { new(::CreateBroadcastChatViewModel) }
                val defQualifier3 = ScopeRegistry.rootScopeQualifier
                val createBroadcastChatModule2 = BeanDefinition(defQualifier3, CreateBroadcastChatViewModel::class, null, createBroadcastChatModule, Kind.Factory, emptyList())
                val createBroadcastChat = CommonUtils.registerFactoryInstance(createBroadcastChatModule2, module)
                KoinDefinition(module, createBroadcastChat).onOptions(null)
                val selectBroadcastTemplatesModule: Definition<SelectBroadcastTemplatesViewModel> = { new(::SelectBroadcastTemplatesViewModel) }
                val defQualifier4 = ScopeRegistry.rootScopeQualifier
                val selectBroadcastTemplatesModule2 = BeanDefinition(defQualifier4, SelectBroadcastTemplatesViewModel::class, null, selectBroadcastTemplatesModule, Kind.Factory, emptyList())
                val selectBroadcastTemplates = CommonUtils.registerFactoryInstance(selectBroadcastTemplatesModule2, module)
                KoinDefinition(module, selectBroadcastTemplates).onOptions(null)
                val broadcastReceiverModule: Definition<BroadcastReceiverViewModel> = { new(::BroadcastReceiverViewModel) }
                val defQualifier5 = ScopeRegistry.rootScopeQualifier
                val broadcastReceiverModule2 = BeanDefinition(defQualifier5, BroadcastReceiverViewModel::class, null, broadcastReceiverModule, Kind.Factory, emptyList())
                val broadcastReceiver = CommonUtils.registerFactoryInstance(broadcastReceiverModule2, module)
                KoinDefinition(module, broadcastReceiver).onOptions(null)
                val previewBroadcastChatModule: Definition<PreviewBroadcastChatViewModel> = { new(::PreviewBroadcastChatViewModel) }
                val defQualifier6 = ScopeRegistry.rootScopeQualifier
                val previewBroadcastChatModule2 = BeanDefinition(defQualifier6, PreviewBroadcastChatViewModel::class, null, previewBroadcastChatModule, Kind.Factory, emptyList())
                val previewBroadcastChat = CommonUtils.registerFactoryInstance(previewBroadcastChatModule2, module)
                KoinDefinition(module, previewBroadcastChat).onOptions(null)
                val successScreenSendBCModule: Definition<SuccessScreenSendBCViewModel> = { new(::SuccessScreenSendBCViewModel) }
                val defQualifier7 = ScopeRegistry.rootScopeQualifier
                val successScreenSendBCModule2 = BeanDefinition(defQualifier7, SuccessScreenSendBCViewModel::class, null, successScreenSendBCModule, Kind.Factory, emptyList())
                val successScreenSendBC = CommonUtils.registerFactoryInstance(successScreenSendBCModule2, module)
                KoinDefinition(module, successScreenSendBC).onOptions(null)
                val detailBroadcastChatModule: Definition<DetailBroadcastChatViewModel> = { new(::DetailBroadcastChatViewModel) }
                val defQualifier8 = ScopeRegistry.rootScopeQualifier
                val detailBroadcastChatModule2 = BeanDefinition(defQualifier8, DetailBroadcastChatViewModel::class, null, detailBroadcastChatModule, Kind.Factory, emptyList())
                val detailBroadcastChat = CommonUtils.registerFactoryInstance(detailBroadcastChatModule2, module)
                KoinDefinition(module, detailBroadcastChat).onOptions(null)
                return Unit
            }
            else -> {
                // MyVoucher feature view models
                val module = it1 as Module
                // This is the fallback branch, and it registers MyVoucher and DetailVoucher as
                // factories.
                val myVoucherModule: Definition<MyVoucherViewModel> = { new(::MyVoucherViewModel) }
                val defQualifier = ScopeRegistry.rootScopeQualifier
                // The bean uses the same root-scope, unqualified factory shape as every other
                // module branch.
                val bean = BeanDefinition(defQualifier, MyVoucherViewModel::class, null, myVoucherModule, Kind.Factory, emptyList())
                // The locals here are named bean and factory. factory holds what
                // registerFactoryInstance returns for MyVoucherViewModel and is wrapped on the
                // next line, exactly as in the other blocks.
                val factory = CommonUtils.registerFactoryInstance(bean, module)
                KoinDefinition(module, factory).onOptions(null)
                // DetailVoucherViewModel is the second and last fallback definition, and as with
                // MyVoucherViewModel, only a request for its own class finds it.
                val detailVoucherModule: Definition<DetailVoucherViewModel> = { new(::DetailVoucherViewModel) }
                val defQualifier1 = ScopeRegistry.rootScopeQualifier
                val bean1 = BeanDefinition(defQualifier1, DetailVoucherViewModel::class, null, detailVoucherModule, Kind.Factory, emptyList())
                val factory1 = CommonUtils.registerFactoryInstance(bean1, module)
                KoinDefinition(module, factory1).onOptions(null)
                // This is the last return of invoke. Every path ends in return Unit or in an
                // exception from the cast or a registration call. No class appears in two
                // different branches. Running i = 17 to 28 once each plus one other value passes
                // 6+4+9+6+1+5+4+6+5+13+8+9+2 = 78 beans to registerFactoryInstance.
                return Unit
            }
        }
    }
}
