/*
 * Acts as a one-argument function whose behavior is fixed by the case index given at construction.
 * Cases 10 and 11 take a Koin module and add view model definitions to it. Each definition is
 * built as a BeanDefinition in the root scope, passed with the module through
 * CommonUtils.registerFactoryInstance, and wrapped in a KoinDefinition. Case 12 hands the module
 * to Modules.registerViewModels, and every other index returns Unit without touching its argument.
 * Cases 10 to 12 cast the argument to a Koin Module before any work, so any other type throws
 * ClassCastException and null throws too.
 */
package unnamed

import com.weldelin.dabang.apps.Modules
import com.weldelin.dabang.viewModels.NotificationViewModel
import com.dormelor.pay.apps.ViewModelOfDefault1
import com.dormelor.pay.apps.ViewModelOfDefault10
import com.dormelor.pay.apps.ViewModelOfDefault11
import com.dormelor.pay.apps.ViewModelOfDefault12
import com.dormelor.pay.apps.ViewModelOfDefault13
import com.dormelor.pay.apps.ViewModelOfDefault14
import com.dormelor.pay.apps.ViewModelOfDefault15
import com.dormelor.pay.apps.ViewModelOfDefault16
import com.dormelor.pay.apps.ViewModelOfDefault17
import com.dormelor.pay.apps.ViewModelOfDefault18
import com.dormelor.pay.apps.ViewModelOfDefault19
import com.dormelor.pay.apps.ViewModelOfDefault2
import com.dormelor.pay.apps.ViewModelOfDefault20
import com.dormelor.pay.apps.ViewModelOfDefault21
import com.dormelor.pay.apps.ViewModelOfDefault22
import com.dormelor.pay.apps.ViewModelOfDefault23
import com.dormelor.pay.apps.ViewModelOfDefault24
import com.dormelor.pay.apps.ViewModelOfDefault25
import com.dormelor.pay.apps.ViewModelOfDefault26
import com.dormelor.pay.apps.ViewModelOfDefault27
import com.dormelor.pay.apps.ViewModelOfDefault28
import com.dormelor.pay.apps.ViewModelOfDefault29
import com.dormelor.pay.apps.ViewModelOfDefault3
import com.dormelor.pay.apps.ViewModelOfDefault30
import com.dormelor.pay.apps.ViewModelOfDefault31
import com.dormelor.pay.apps.ViewModelOfDefault32
import com.dormelor.pay.apps.ViewModelOfDefault33
import com.dormelor.pay.apps.ViewModelOfDefault34
import com.dormelor.pay.apps.ViewModelOfDefault35
import com.dormelor.pay.apps.ViewModelOfDefault36
import com.dormelor.pay.apps.ViewModelOfDefault37
import com.dormelor.pay.apps.ViewModelOfDefault38
import com.dormelor.pay.apps.ViewModelOfDefault39
import com.dormelor.pay.apps.ViewModelOfDefault4
import com.dormelor.pay.apps.ViewModelOfDefault40
import com.dormelor.pay.apps.ViewModelOfDefault5
import com.dormelor.pay.apps.ViewModelOfDefault6
import com.dormelor.pay.apps.ViewModelOfDefault7
import com.dormelor.pay.apps.ViewModelOfDefault8
import com.dormelor.pay.apps.ViewModelOfDefault9
import com.dormelor.pay.viewModels.AcceptBookingViewModel
import com.dormelor.pay.viewModels.AddTenantSequenceViewModel
import com.dormelor.pay.viewModels.AdditionalPriceViewModel
import com.dormelor.pay.viewModels.AuthOwnerViewModel
import com.dormelor.pay.viewModels.BalanceViewModel
import com.dormelor.pay.viewModels.BookingActivateViewModel
import com.dormelor.pay.viewModels.BookingManagementViewModel
import com.dormelor.pay.viewModels.CheckInViewModel
import com.dormelor.pay.viewModels.ChoiceVerifyViewModel
import com.dormelor.pay.viewModels.DetailBookingViewModel
import com.dormelor.pay.viewModels.DetailPropertyViewModel
import com.dormelor.pay.viewModels.EditPriceViewModel
import com.dormelor.pay.viewModels.EmptyViewModel
import com.dormelor.pay.viewModels.FormAddTenantViewModel
import com.dormelor.pay.viewModels.FormBankProfileViewModel
import com.dormelor.pay.viewModels.FormEditProfileViewModel
import com.dormelor.pay.viewModels.FormUpdateRoomViewModel
import com.dormelor.pay.viewModels.GPBillingStatusViewModel
import com.dormelor.pay.viewModels.InvoiceViewModel
import com.dormelor.pay.viewModels.ListPropertyViewModel
import com.dormelor.pay.viewModels.ManageBookingKostListViewModel
import com.dormelor.pay.viewModels.NotificationListMamiPayViewModel
import com.dormelor.pay.viewModels.OnBoardingAddTenantViewModel
import com.dormelor.pay.viewModels.OnBoardingGoldPlusSubmissionViewModel
import com.dormelor.pay.viewModels.OwnerRoomNumberViewModel
import com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel
import com.dormelor.pay.viewModels.PropertyAutoBbkListViewModel
import com.dormelor.pay.viewModels.QuestionMamipayViewModel
import com.dormelor.pay.viewModels.RegisterDataViewModel
import com.dormelor.pay.viewModels.RejectRequestBookingViewModel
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
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.dsl.onOptions
import org.koin.core.registry.ScopeRegistry

/**
 * Cases 10, 11 and 12 moved out of ComponentBinderLambda3.kt: they are Koin's inlined module
 * definition internals (view model factories in the root scope) and no app or in-tree SDK code
 * calls them. This file stays out of the build.
 */
class ComponentBinderLambda3LibraryInternals(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * The when is an expression, so the last expression of each branch becomes invoke's result.
     * Nothing runs at construction, and each invoke repeats its branch's work: invoking case 10
     * twice on one module makes all forty registration calls again.
     */
    override fun invoke(param: Any?): Any? = when (this.caseIndex) {
        // Case 10's apply block runs with the module as this, so every registerFactoryInstance and
        // KoinDefinition call below receives the same module. The branch's value is the Unit after
        // the block, not the module that apply returns.
        10 -> {
            // Registers every view model below as a factory in the root scope
            (param as org.koin.core.module.Module).apply {
                // The number in each ViewModelOfDefaultN name matches the view model on the same
                // BeanDefinition line. Adding or moving an entry means keeping that pairing, or
                // the registered class would be built by the wrong lambda.
                val definition1 = ViewModelOfDefault1()
                // Every pair follows the same pattern: the ViewModelOfDefaultN instance is the
                // definition lambda, the BeanDefinition is keyed by the view model class in the
                // root scope with no qualifier and no secondary types, and Kind.Factory gives a
                // fresh instance per request. If a class is registered twice under the same key,
                // the later definition can collide with the earlier one, so each class must appear
                // only once.
                val factory1 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, EmptyViewModel::class, null, definition1, Kind.Factory, emptyList()),
                    this
                )
                // onOptions(null) applies no extra options to the definition. The call is kept so
                // every definition goes through the same registration path.
                KoinDefinition(this, factory1).onOptions(null)
                // Pair 2 builds its definition object anew each time case 10 runs, so two runs
                // never share a lambda instance. The same holds for every pair.
                val definition2 = ViewModelOfDefault2()
                // registerFactoryInstance gets the same receiver module that the KoinDefinition on
                // the next line but one wraps, so a factory is always paired with the module it
                // was registered into.
                val factory2 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, RegisterDataViewModel::class, null, definition2, Kind.Factory, emptyList()),
                    this
                )
                // The KoinDefinition and the value onOptions returns are both discarded, so this
                // line matters only for what onOptions does to the definition.
                KoinDefinition(this, factory2).onOptions(null)
                // No value from this invoke reaches ViewModelOfDefault3 or any other definition
                // class. Each is built with an empty constructor call, so the lambdas carry
                // nothing from the module or the param.
                val definition3 = ViewModelOfDefault3()
                val factory3 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, FormEditProfileViewModel::class, null, definition3, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory3).onOptions(null)
                // Across all forty pairs only two values vary: the view model class and the
                // definition lambda. Scope, qualifier, kind and secondary types are identical in
                // every entry.
                val definition4 = ViewModelOfDefault4()
                val factory4 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, ChoiceVerifyViewModel::class, null, definition4, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory4).onOptions(null)
                // Pairs run strictly in order. If registration throws at pair 5, pairs 1 to 4 have
                // already gone through registerFactoryInstance, while VerificationCodeViewModel
                // and pairs 6 to 40 are never attempted.
                val definition5 = ViewModelOfDefault5()
                val factory5 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, VerificationCodeViewModel::class, null, definition5, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory5).onOptions(null)
                // With an empty secondary-type list, FormAddTenantViewModel, like every class
                // here, is bound only to its own class. A lookup by a supertype or interface does
                // not reach this definition.
                val definition6 = ViewModelOfDefault6()
                val factory6 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, FormAddTenantViewModel::class, null, definition6, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory6).onOptions(null)
                // The class literal is the key, not the variable name. Renaming definition7 or
                // factory7 changes nothing that is registered, whereas swapping
                // ListPropertyViewModel for another class changes what the lambda is bound to.
                val definition7 = ViewModelOfDefault7()
                val factory7 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, ListPropertyViewModel::class, null, definition7, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory7).onOptions(null)
                val definition8 = ViewModelOfDefault8()
                val factory8 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, DetailPropertyViewModel::class, null, definition8, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory8).onOptions(null)
                val definition9 = ViewModelOfDefault9()
                val factory9 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthOwnerViewModel::class, null, definition9, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory9).onOptions(null)
                // The 10 in ViewModelOfDefault10 and definition10 is the pair's position in this
                // list. It is unrelated to the case index 10 that selects this branch.
                val definition10 = ViewModelOfDefault10()
                val factory10 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, BookingActivateViewModel::class, null, definition10, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory10).onOptions(null)
                val definition11 = ViewModelOfDefault11()
                val factory11 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, BookingManagementViewModel::class, null, definition11, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory11).onOptions(null)
                val definition12 = ViewModelOfDefault12()
                val factory12 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, DetailBookingViewModel::class, null, definition12, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory12).onOptions(null)
                val definition13 = ViewModelOfDefault13()
                val factory13 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, FormUpdateRoomViewModel::class, null, definition13, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory13).onOptions(null)
                val definition14 = ViewModelOfDefault14()
                val factory14 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, RejectRequestBookingViewModel::class, null, definition14, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory14).onOptions(null)
                // NotificationListMamiPayViewModel is a separate class from the
                // NotificationViewModel that case 11 registers, and each branch registers only its
                // own. Running both cases on one module therefore gives two distinct keys.
                val definition15 = ViewModelOfDefault15()
                val factory15 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationListMamiPayViewModel::class, null, definition15, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory15).onOptions(null)
                val definition16 = ViewModelOfDefault16()
                val factory16 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, VerifyAccountViewModel::class, null, definition16, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory16).onOptions(null)
                val definition17 = ViewModelOfDefault17()
                val factory17 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, BalanceViewModel::class, null, definition17, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory17).onOptions(null)
                val definition18 = ViewModelOfDefault18()
                val factory18 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, AcceptBookingViewModel::class, null, definition18, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory18).onOptions(null)
                val definition19 = ViewModelOfDefault19()
                val factory19 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, StatusPaymentViewModel::class, null, definition19, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory19).onOptions(null)
                // To check an entry, compare the N in definitionN, factoryN and
                // ViewModelOfDefaultN. One differing number means the KoinDefinition wraps another
                // entry's factory or the wrong lambda is registered.
                val definition20 = ViewModelOfDefault20()
                val factory20 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, EditPriceViewModel::class, null, definition20, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory20).onOptions(null)
                val definition21 = ViewModelOfDefault21()
                val factory21 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, AdditionalPriceViewModel::class, null, definition21, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory21).onOptions(null)
                val definition22 = ViewModelOfDefault22()
                val factory22 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, SuccessCheckInViewModel::class, null, definition22, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory22).onOptions(null)
                val definition23 = ViewModelOfDefault23()
                val factory23 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, CheckInViewModel::class, null, definition23, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory23).onOptions(null)
                val definition24 = ViewModelOfDefault24()
                val factory24 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, OwnerRoomNumberViewModel::class, null, definition24, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory24).onOptions(null)
                val definition25 = ViewModelOfDefault25()
                val factory25 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, FormBankProfileViewModel::class, null, definition25, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory25).onOptions(null)
                // DetailBillingViewModel and RefundPolicyViewModel in pairs 26 and 27 come from
                // the viewModels.billing subpackage. Because the class literal forms the key, a
                // same-named class in another package would be a separate entry.
                val definition26 = ViewModelOfDefault26()
                val factory26 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, DetailBillingViewModel::class, null, definition26, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory26).onOptions(null)
                val definition27 = ViewModelOfDefault27()
                val factory27 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, RefundPolicyViewModel::class, null, definition27, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory27).onOptions(null)
                val definition28 = ViewModelOfDefault28()
                val factory28 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, PropertyAutoBbkListViewModel::class, null, definition28, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory28).onOptions(null)
                val definition29 = ViewModelOfDefault29()
                val factory29 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, ManageBookingKostListViewModel::class, null, definition29, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory29).onOptions(null)
                // OnBoardingGoldPlusSubmissionViewModel and GPBillingStatusViewModel in pairs 30
                // and 31 use the same root-scope factory settings as every other entry; none of
                // the forty gets a scope of its own.
                val definition30 = ViewModelOfDefault30()
                val factory30 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, OnBoardingGoldPlusSubmissionViewModel::class, null, definition30, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory30).onOptions(null)
                val definition31 = ViewModelOfDefault31()
                val factory31 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, GPBillingStatusViewModel::class, null, definition31, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory31).onOptions(null)
                val definition32 = ViewModelOfDefault32()
                val factory32 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, OnBoardingAddTenantViewModel::class, null, definition32, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory32).onOptions(null)
                val definition33 = ViewModelOfDefault33()
                val factory33 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, AddTenantSequenceViewModel::class, null, definition33, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory33).onOptions(null)
                // Pairs 34 to 37 cover tenant contract submission list, detail and processing,
                // plus the kos selection. Each is registered under its own class, and the four
                // share nothing but the module.
                val definition34 = ViewModelOfDefault34()
                val factory34 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, TenantContractSubmissionListViewModel::class, null, definition34, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory34).onOptions(null)
                val definition35 = ViewModelOfDefault35()
                val factory35 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, TenantContractSubmissionDetailViewModel::class, null, definition35, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory35).onOptions(null)
                val definition36 = ViewModelOfDefault36()
                val factory36 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, ProcessTenantContractSubmissionViewModel::class, null, definition36, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory36).onOptions(null)
                val definition37 = ViewModelOfDefault37()
                val factory37 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, TenantContractSelectKosViewModel::class, null, definition37, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory37).onOptions(null)
                val definition38 = ViewModelOfDefault38()
                val factory38 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, InvoiceViewModel::class, null, definition38, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory38).onOptions(null)
                val definition39 = ViewModelOfDefault39()
                val factory39 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, SuccessScreenViewModel::class, null, definition39, Kind.Factory, emptyList()),
                    this
                )
                KoinDefinition(this, factory39).onOptions(null)
                // Pair 40 closes the list with QuestionMamipayViewModel. An entry appended after
                // it still runs before the Unit below, so case 10 keeps returning Unit.
                val definition40 = ViewModelOfDefault40()
                val factory40 = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, QuestionMamipayViewModel::class, null, definition40, Kind.Factory, emptyList()),
                    this
                )
                // Once this line runs, each of the forty classes has gone through
                // registerFactoryInstance exactly once during this invoke, in the order written.
                KoinDefinition(this, factory40).onOptions(null)
            }
            // This Unit, not the Module that apply returns, is case 10's value. Callers get Unit
            // even though the module was changed in place.
            Unit
        }

        // Case 11 registers a single definition, NotificationViewModel, whose lambda is
        // ActionDispatcher2(28) rather than a ViewModelOfDefault class. A new ActionDispatcher2 is
        // built on every invoke.
        11 -> {
            (param as org.koin.core.module.Module).apply {
                // Apart from the lambda, this BeanDefinition uses the same settings as case 10's
                // entries: root scope, no qualifier, Kind.Factory and no secondary types.
                val factory = CommonUtils.registerFactoryInstance(
                    BeanDefinition(ScopeRegistry.rootScopeQualifier, NotificationViewModel::class, null, ActionDispatcher2(28), Kind.Factory, emptyList()),
                    this
                )
                // The onOptions(null) call used in case 10 is absent here, so this definition
                // keeps whatever options KoinDefinition starts with.
                KoinDefinition(this, factory)
            }
            // Unit is this branch's result. The KoinDefinition built inside the apply block is
            // dropped.
            Unit
        }

        // The cast happens here as well, so a non-Module argument throws before registerViewModels
        // runs. What gets registered in this case is decided entirely inside Modules.
        12 -> {
            // Unlike 10 and 11, this branch returns whatever registerViewModels returns instead of
            // Unit, so callers must not assume a Unit result for every case.
            Modules.registerViewModels(param as org.koin.core.module.Module)
        }

        else -> Unit
    }
}
