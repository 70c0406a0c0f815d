/*
 * Runs when a dashboard load step completes. It marks versionFlag as done and asks the view model
 * to build the popup queue from the current flag values, with a popup handler bound to the same
 * MediatorLiveData.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData

import com.weldelin.dabang.viewModels.DashboardOwnerViewModel

import kotlin.jvm.internal.Ref

class DashboardLoadCallback(
    private val versionFlag: Ref.BooleanRef,
    private val viewModel: DashboardOwnerViewModel,
    private val profileFlag: Ref.BooleanRef,
    private val kostFlag: Ref.BooleanRef,
    private val goldPlusFlag: Ref.BooleanRef,
    private val liveData: MediatorLiveData<Any?>,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Each branch puts true in a different one of the four argument positions, and the three
        // flags fill the remaining positions in order. For example, branch 2 passes (profile,
        // kost, true, goldPlus) with handler case 3, while branch 1 uses handler case 2.
        when (branch) {
            0 -> {
                versionFlag.element = true
                viewModel.buildPopupQueue(true, profileFlag.element, kostFlag.element, goldPlusFlag.element, PopupDashboardHandler(liveData, 0))
            }
            1 -> {
                versionFlag.element = true
                viewModel.buildPopupQueue(profileFlag.element, true, kostFlag.element, goldPlusFlag.element,
                        PopupDashboardHandler(liveData, 2))
            }
            2 -> {
                versionFlag.element = true
                viewModel.buildPopupQueue(profileFlag.element, kostFlag.element, true, goldPlusFlag.element, PopupDashboardHandler(liveData, 3))
            }
            else -> {
                versionFlag.element = true
                viewModel.buildPopupQueue(profileFlag.element, kostFlag.element, goldPlusFlag.element, true, PopupDashboardHandler(liveData, 1))
            }
        }
    }
}
