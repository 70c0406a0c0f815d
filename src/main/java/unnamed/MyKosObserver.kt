/*
 * Routes values from many LiveData streams of the My Kos screen through one observer class,
 * picking the handler by the caseValue fixed at construction. Each case casts the untyped value to
 * the type its stream carries. It then drives the fragment through toasts, adapter diffs, modals
 * and scheme-page navigation, or calls back into the fragment's view model. Cases that show modals
 * or need a context call requireActivity() or requireContext(), so the fragment must be attached
 * when those values arrive.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.dataTypes.nullIfEmpty
import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.feature.myKos.enums.MyKosTypeEnum
import com.weldelin.dabang.feature.myKos.networks.responses.RoomAvailabilityExtendResponse
import com.weldelin.dabang.feature.myKos.ui.modals.CancelContractModalCV
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import com.weldelin.dabang.viewModels.myKos.MyKosViewModel

/**
 * One instance handles exactly one case, since caseValue is fixed after construction and holds no
 * other state besides the fragment.
 */
class MyKosObserver(
    private val fragment: MyKosFragment,
    private val caseValue: Int,
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        // Cases 0 through 12 are matched by number, and any other value falls to the final branch,
        // which handles a terminate response.
        when (caseValue) {
            0 -> {
                // A null, non-String or blank value shows no toast, and nothing shows if the
                // fragment has no context.
                val message: String? = response as? String
                val context = fragment.context
                message?.let {
                    if (it.isNotBlank()) context?.showToast(it)
                }
            }
            1 -> {
                val t = response as? HistoryFavoriteResponse
                // A missing response and missing rooms both become an empty list, so the section
                // title is only added when there is at least one room.
                val rooms = t?.rooms?: listOf()
                val listRecommendationComponent = mutableListOf<Component<*>>()
                if (rooms.isNotEmpty()) {
                    listRecommendationComponent.add(
                        fragment.getSectionTitle(
                            title = fragment.getString(R.string.title_recommended_kos_for_you),
                            margin = Rectangle(
                                leftMargin = Spacing.x16,
                                topMargin = Spacing.x24,
                                rightMargin = Spacing.x16,
                                bottomMargin = Spacing.x12,
                            )
                        )
                    )
                    listRecommendationComponent.addAll(
                        fragment.getKosRecommendationComponent(rooms)
                    )
                }
                // The secondary adapter receives the list on every emission, including an empty
                // list when there are no rooms.
                fragment.secondaryAdapter.value.diffCalculateAdapter(listRecommendationComponent)
            }
            2 -> {
                val response = response as? ApiResponse
                fragment.viewModel.handleRoomAvailabilityToExtend(response!!)
            }
            3 -> {
                val response: RoomAvailabilityExtendResponse =
                    response as RoomAvailabilityExtendResponse
                // Only an explicit false opens the modal built from the starting occupied date;
                // true and null both take the else branch.
                if (response.isAllowExtend == false) {
                    val modal = DefaultModalCV.create(
                        MultiActionFunction(
                            fragment,
                            response.startingOccupiedDate,
                        )
                    )
                    modal.show(fragment.requireActivity().supportFragmentManager, null)
                } else {
                    val modal = DefaultModalCV.create(MyKosFragmentUiConfigurator(fragment, 9))
                    modal.show(fragment.requireActivity().supportFragmentManager, null)
                }
            }
            4 -> {
                (response as? LoyaltyLevelCV.State)?.let {
                    // The loyalty state's content is not read: any non-null state rebuilds the
                    // empty or stay view according to the current type, and other types change
                    // nothing.
                    when (fragment.viewModel.getMyKosType()) {
                        MyKosTypeEnum.EMPTY.key -> fragment.setUpEmptyMyKosView()
                        MyKosTypeEnum.STAY.key -> fragment.setUpStayView()
                    }
                }
            }
            5 -> {
                // Loading builds a placeholder, Success hands off to the success view, and every
                // other state, including null, shows the error view.
                val state = response as? UIViewState
                when (state) {
                    UIViewState.Loading -> {
                        val listComponent = mutableListOf<Component<*>>().apply {
                            add(fragment.getMyKosLoadingComponent())
                            add(
                                fragment.getDividerComponent(
                                    Spacing.x12.value,
                                    Spacing.x0,
                                    Spacing.x8,
                                )
                            )
                        }
                        // The placeholder list goes to the kos adapter, not the recommendation
                        // adapter used by case 6.
                        fragment.getKosAdapter().diffCalculateAdapter(listComponent)
                    }

                    UIViewState.Success -> {
                        fragment.setMyKosSuccessView()
                    }

                    else -> {
                        fragment.setMyKosErrorView()
                    }
                }
            }

            6 -> {
                val state = response as? UIViewState
                when (state) {
                    // This stream fills the recommendation adapter with the footer menu, and
                    // Loading empties it first.
                    UIViewState.Loading -> fragment.recommendationAdapter.value.clear()

                    UIViewState.Success -> {
                        val listComponent = mutableListOf<Component<*>>().apply {
                            // When nullIfEmpty yields null, no divider, title or menu is added,
                            // and the adapter is diffed with an empty list.
                            val menus = fragment.getMenuItemComponents().nullIfEmpty()
                            menus?.let {
                                add(
                                    fragment.getDividerComponent(
                                        Spacing.x12.value,
                                        Spacing.x0,
                                        Spacing.x8,
                                    )
                                )

                                add(
                                    fragment.getTitleComponent(
                                        title = fragment.getString(R.string.title_footer_menu_kost_saya),
                                        margin = Rectangle(
                                            leftMargin = Spacing.x16,
                                            topMargin = Spacing.x8,
                                            rightMargin = Spacing.x16,
                                        )
                                    )
                                )
                                add(fragment.getMenuMyKos(it))
                            }
                        }
                        fragment.recommendationAdapter.value.diffCalculateAdapter(
                            listComponent
                        )
                    }

                    // On error the footer keeps its section title and shows an error component
                    // below it.
                    UIViewState.Error -> {
                        val listComponent = mutableListOf<Component<*>>().apply {
                            add(
                                fragment.getSectionTitle(fragment.getString(R.string.title_footer_menu_kost_saya)),
                            )
                            add(
                                fragment.getErrorComponent()
                            )
                        }
                        fragment.recommendationAdapter.value.diffCalculateAdapter(
                            listComponent
                        )
                    }

                    else -> {
                        // Null or any other state empties the recommendation adapter, as Loading
                        // does.
                        fragment.recommendationAdapter.value.clear()
                    }
                }
            }

            7 -> {
                val response = response as? String
                // The match ignores case. Every value is stored as the redirect source, and one
                // containing the billing marker also opens the tenant billing page.
                if (response!!.contains("kost-saya?tagihan=true", true)) {
                    fragment.viewModel.setRedirectSource(response)
                    fragment.openSchemePage("dormelor://tenant-billing")
                } else {
                    fragment.viewModel.setRedirectSource(response)
                }
            }

            8 -> {
                val t = response as? String
                // String equality here ignores case and is false for a null value, so null or any
                // other text opens no page.
                if (t.equals("billing", true)) {
                    fragment.openSchemePage("dormelor://tenant-billing")
                } else if (t.equals("contract", true)) {
                    fragment.openSchemePage("dormelor://tenant-contract")
                }
            }
            9 -> {
                val response = response as? Boolean
                // Example: true with no kos response loaded reloads at once, while true with a
                // loaded response reloads only if the session asks for a manual refresh.
                if (response == true && fragment.viewModel.getKosResponse() == null) {
                    fragment.onReloadPage()
                } else if (response == true && DormeLorSession.isNeedRefreshMyKosManually()) {
                    // The flag is cleared before reloading, so the next true emission does not
                    // reload again unless the flag is set anew.
                    DormeLorSession.setNeedRefreshMyKosManually(false)
                    fragment.onReloadPage()
                } else {
                    // False, or true with nothing to reload, only fetches recommendations when the
                    // type is empty and no rooms are held yet.
                    if (fragment.viewModel.getMyKosType() == MyKosTypeEnum.EMPTY.key) {
                        val recommendationResponse =
                            (fragment.viewModel as MyKosViewModel).getRecommendationResponse().value
                        val rooms = recommendationResponse?.rooms ?: listOf()
                        // The rooms list is already non-null here, so this is only an emptiness
                        // check, and recommendations are requested again whenever none are held.
                        if (rooms.isNullOrEmpty()) {
                            fragment.viewModel.callRecommendationApi()
                        }
                    }
                }
            }

            10 -> {
                val response = response as? Boolean
                if (response == true) {
                    // Only true shows the fake door; false, null or a non-Boolean hides it.
                    fragment.showFakeDoor()
                } else {
                    fragment.hideFakeDoor()
                }
            }
            11 -> {
                // Anything other than a Boolean true counts as a request to hide the cancel
                // dialog.
                val showDialog = response as? Boolean == true
                if (showDialog) {
                    val modal =
                        CancelContractModalCV.create(
                            MyKosFragmentUiConfigurator(
                                fragment,
                                8
                            )
                        )
                    // The modal is stored on the fragment before it is shown, tagged with the
                    // fragment's class simple name.
                    fragment.cancelDialog = modal
                    modal.show(
                        fragment.requireActivity().supportFragmentManager,
                        MyKosFragment::class.java.simpleName
                    )
                } else {
                    fragment.hideCancelContractDialog()
                }
            }
            12 -> {
                val response = response as? Boolean
                if (response == true) {
                    // Only true clears the kos response; false and null leave it as it is.
                    fragment.viewModel.setKosResponse(null)
                }
            }
            else -> {
                // This ApiResponse comes from a different package than the v3 type in case 2, so
                // each stream must carry the type its case expects.
                val t = response as? com.weldelin.dabang.lib.core.network.responses.ApiResponse
                fragment.viewModel.handleTerminateResponse(
                    fragment.requireContext(),
                    t!!,
                )
            }
        }
    }
}
