/*
 * Runs one of three actions on the tour transaction screen, chosen by mode: 0 hides loading, 1
 * opens the month package modal, and any other mode goes back.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.activities.TourTransactionActivity
import com.weldelin.dabang.lib.ui.component.modal.ListModalsCV

class TourTransactionClickAction(
    private val mode:Int,
    private val activity:TourTransactionActivity
) : () -> Unit {

    override fun invoke() {
        when(mode){
            0->activity.viewModel.showLoading(false)
            1->{
                // The title is the package label plus the selected month; a null month leaves just
                // the label and a trailing space.
                val title = "${activity.getString(com.weldelin.dabang.core.R.string.title_package)} ${activity.viewModel.monthSelected.value.orEmpty()}"
                ListModalsCV.create(TourTransactionHandlers(activity, title)).showNow(
                    activity.supportFragmentManager,
                    "month_modal_tag"
                )
            }
            else->activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
