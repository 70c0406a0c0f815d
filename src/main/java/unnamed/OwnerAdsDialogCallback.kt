/*
 * Serves several OwnerAdsFragment callbacks through one function type, and caseIndex chooses the
 * action. Cases 0, 1, 3 and the default build and return objects the fragment needs: Koin
 * parameters holding the ads type, a property adapter, the search update DAO, and the application.
 * Cases 2, 4 and 5 run side effects and return Unit. Case 2 shows the entry point modal when its
 * conditions hold, and otherwise releases the fragment's dialog queue. Case 5 is registered as
 * that modal's dismiss listener, so the queue advances on either path.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.adapters.OwnerPropertyAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.database.AppDatabase
import com.weldelin.dabang.core.utils.getServerBasedUrl
import com.weldelin.dabang.feature.base.ui.modals.SinggahsiniModalCV
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.CustomButtonCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment
import org.koin.core.parameter.parametersOf

class OwnerAdsDialogCallback(val fragment: OwnerAdsFragment, val caseIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            // requireArguments throws if the fragment has no arguments, and a missing KEY_ADS_TYPE
            // reads as 0.
            0 -> return parametersOf(fragment.requireArguments().getInt("KEY_ADS_TYPE"))
            1 -> return OwnerPropertyAdapter(fragment.requireContext(), DashboardOwnerActivity::class.java.name, fragment)
            2 -> {
                // All three checks must pass; if the fragment is not resumed, is detached, or the
                // ads type is not kos, the queue is released at once so later dialogs are not
                // blocked.
                if (fragment.isResumed && fragment.context != null && fragment.viewModel.isKosAdsType()) {
                    // Sets the stored room id to -1 before the modal is built.
                    DormeLorSession.checkPopupSinggahsiniRoomId = -1
                    val singgahsiniModalCV = SinggahsiniModalCV()
                    val state = SinggahsiniModalCV.State()
                    state.illustrationUrl = "https://rental.example/assets/singgahsini/expose-singgahsini.png".getServerBasedUrl()
                    state.title = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.you_get_the_chance_to_manage_your_kos_hassle_free)
                    state.subtitle = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.chat_check_in_and_payment_all_handled_by_dormelor)
                    state.dividerState = DividerCV.State()
                    state.checkBoxState = CheckBoxCV.State().apply {
                        checkBoxDescription = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.do_not_show_this_message_again)
                    }
                    val rightButtonState = state.rightButtonState
                    with(CustomButtonCV) { rightButtonState.bindPrimary() }
                    rightButtonState.buttonText = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.learn_further)
                    rightButtonState.onClickListener = SinggahsiniPopupClickHandler(fragment, singgahsiniModalCV, 0)
                    state.leftButtonState = CustomButtonCV.State().apply {
                        buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                        buttonType = ButtonCV.ButtonType.TERTIARY
                        buttonText = fragment.getString(com.weldelin.dabang.lib.core.ui.R.string.skip_for_now)
                        onClickListener = SinggahsiniPopupClickHandler(fragment, singgahsiniModalCV, 1)
                    }
                    // A new instance with index 5 serves as the dismiss listener, and the
                    // unchecked cast works because case 5 returns Unit.
                    state.onDismissListener = OwnerAdsDialogCallback(fragment, 5) as () -> Unit
                    singgahsiniModalCV.bind(state)
                    singgahsiniModalCV.show(fragment.childFragmentManager, "singgahsini_entry_point_modal_tag")
                    // Resets the view model's request flag once the modal has been shown.
                    fragment.viewModel.showSSEntryPointModal.value = false
                } else {
                    fragment.dialogQueueManager.onDialogDismissed()
                }
            }
            3 -> return AppDatabase.getDatabase(fragment.requireContext()).ownerSearchUpdateDao()
            // Runs only if a listener is set, passing true.
            4 -> fragment.onVisibleSearchViewListener?.invoke(true)
            5 -> fragment.dialogQueueManager.onDialogDismissed()
            else -> return fragment.activity?.application as DabangApp
        }
        // Cases 2, 4 and 5 reach this point and return Unit.
        return Unit
    }
}
