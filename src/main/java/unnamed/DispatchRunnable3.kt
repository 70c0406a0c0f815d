/*
 * Holds a task code and two untyped arguments, and when run casts the arguments to the types that
 * code expects and does one UI step. The steps include binding a Gold Plus upgrade benefit,
 * creating chat tooltips, launching a coroutine for a recycler, restoring search scroll and
 * tooltip positions, removing an ad property, sizing an onboarding modal, adding a guide card and
 * setting up a show-case view. An instance keeps only its three constructor values, so it can be
 * posted and run later. Every branch casts with as, so if the argument order does not match the
 * code, run throws ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.getLifecycleScope
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ActivityMainSearchBinding
import com.weldelin.dabang.databinding.ComponentGpUpgradeModalBinding
import com.weldelin.dabang.databinding.TooltipFlashSaleFilterBinding
import com.weldelin.dabang.entities.OwnerGoldPlusGuideEntity
import com.weldelin.dabang.feature.chat.databinding.FragmentGroupListChatBinding
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.mamiads.entities.PropertyMamiAdsEntity
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.tag.TagCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.goldplus.GPUpgradeBenefitModel
import com.weldelin.dabang.ui.activities.OwnerGoldPlusGuideActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.ui.fragments.MyAdsFragment
import com.weldelin.dabang.viewModels.MamiAdsViewModel
import com.weldelin.dabang.views.components.OwnerGoldPlusGuideCV

/**
 * Runnable that performs one of several deferred tasks, chosen by [taskType],
 * on the two captured arguments.
 */
class DispatchRunnable3(
    val taskType: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any code without its own branch, 1 included, falls to else, which expects an
        // OwnerRoomAllotmentActivity and a View.
        when (taskType) {
            0 -> {
                val binding = firstArg as ComponentGpUpgradeModalBinding
                val model = secondArg as GPUpgradeBenefitModel
                // The label gets a BindActionDispatcher built around the same model whose title
                // and description fill the text views.
                binding.benefitLabelCV.bind(BindActionDispatcher(model, 7))
                binding.titleTextView.text = model.title
                binding.descriptionTextView.text = model.description
            }
            2 -> {
                val fragment = firstArg as GroupListChannelFragment
                val binding = secondArg as FragmentGroupListChatBinding
                // The tooltip is built and shown only when the fragment is resumed or
                // shouldShowTooltip is set; otherwise tooltipReportClick keeps its earlier value.
                if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED || fragment.shouldShowTooltip) {
                    fragment.tooltipReportClick = TooltipCV(fragment.requireActivity())
                        .initView(
                            StateBinderLambda2(6, fragment, binding)
                        )
                        .showTooltip()
                }
            }
            3 -> {
                val fragment = firstArg as GroupListChannelFragment
                val tagCV = secondArg as TagCV
                // Unlike code 2, this branch only builds the tooltip and never calls showTooltip,
                // and it stores the result in tooltipSortingView.
                fragment.tooltipSortingView = TooltipCV(fragment.requireActivity()).initView(
                    StateBinderLambda2(8, fragment, tagCV)
                )
            }
            17 -> {
                val fragment = firstArg as MainFragment
                val rvData = secondArg as RecyclerView
                // When getLifecycleScope gives null, nothing is launched; otherwise
                // VisibleSectionTrigger runs for the recycler on the default dispatcher through
                // safeLaunch.
                fragment.getLifecycleScope()?.safeLaunch(CoroutineHelper.defaultDispatcher, VisibleSectionTrigger(rvData, null))
            }
            18 -> {
                // A null layout manager skips the scroll. For example, pageRange (12, -40) puts
                // item 12 forty pixels above the list's start edge.
                val linearLayoutManager = firstArg as LinearLayoutManager?
                val activity = secondArg as MainSearchActivity
                linearLayoutManager?.scrollToPositionWithOffset(
                    activity.pageRange.first.toInt(),
                    activity.pageRange.second.toInt()
                )
            }
            19 -> {
                val activity = firstArg as MainSearchActivity
                val flashSaleTooltipView = secondArg as TooltipFlashSaleFilterBinding
                // getLocationInWindow fills this pair with the view's window x and y;
                // elementAtOrNull and or0 below fall back to 0.
                val location = intArrayOf(0, 0)
                activity.binding.flashSaleView.getLocationInWindow(location)
                // The tooltip sits below the flash sale view's top by the dabang_16dp dimension; a
                // top of 300 plus 48 gives 348.
                val positionY = location.elementAtOrNull(1).or0().toFloat() + R.dimen.dabang_16dp.asDimen()
                flashSaleTooltipView.root.y = positionY
                flashSaleTooltipView.flashSaleTooltipArrowImageView.apply {
                    val theirX = location.firstOrNull().or0()
                    // Centres the arrow under the flash sale view. For example, a width of 200, x
                    // of 40 and arrow width of 24 give 100 + 40 - 12 = 128.
                    val stickyX = activity
                        .binding
                        .flashSaleView
                        .width
                        .div(2)
                        .plus(theirX)
                        .minus(this.width / 2)
                    // Padding is cleared so that the left margin alone sets the arrow's position.
                    setViewPadding(Spacing.x0)
                    val layoutParams = layoutParams as RelativeLayout.LayoutParams
                    layoutParams.setMargins(stickyX, 0, 0, 0)
                    // Assigning layoutParams again makes the view request a new layout so the
                    // margin takes effect.
                    this.layoutParams = layoutParams
                }
            }
            20 -> {
                val binding = firstArg as ActivityMainSearchBinding
                val activity = secondArg as MainSearchActivity
                // Jumps to the far right first, then after 300 ms returns to scrollLastX at the
                // same vertical scroll, reading activity.binding again at that time.
                binding.filterScrollView.fullScroll(View.FOCUS_RIGHT)
                binding.filterScrollView.postDelayed({
                    activity.binding?.filterScrollView?.apply {
                        this.scrollTo(activity.scrollLastX, this.scrollY)
                    }
                }, 300)
            }
            22 -> {
                val fragment = firstArg as MyAdsFragment
                val property = secondArg as PropertyMamiAdsEntity?
                if (fragment.context == null || fragment.activity == null || property == null) {
                    return
                }
                (fragment.viewModel as MamiAdsViewModel).propertyList.remove(property)
                // The removing flag is cleared before refreshPropertyList so the refresh sees the
                // finished state.
                fragment.viewModel.isListRemoving = false
                fragment.refreshPropertyList()
                // An empty list shows the empty state and skips the toggle update.
                if ((fragment.viewModel as MamiAdsViewModel).propertyList.isEmpty()) {
                    fragment.showEmptyState()
                    return
                }
                if (fragment.viewModel.isFilterNonActiveAds) {
                    // With the non-active filter on, the toggle shows only for more than one
                    // property: 2 shows it, 1 hides it.
                    fragment.binding.allocationToggleView.visibility = if ((fragment.viewModel as MamiAdsViewModel).propertyList.size > 1) View.VISIBLE else View.GONE
                }
            }
            27 -> {
                val modal = firstArg as OnboardingModalCV
                val state = secondArg as OnboardingModalCV.State
                modal.setupModalHeight(modal.view, state.isFullScreen)
            }
            28 -> {
                val activity = firstArg as OwnerGoldPlusGuideActivity
                val item = secondArg as OwnerGoldPlusGuideEntity
                val cv = OwnerGoldPlusGuideCV(activity)
                cv.bind(OwnerUiStateBinder(9, item, activity))
                (cv.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = activity.resources.getDimension(R.dimen.dabang_16dp).toInt()
                activity.binding.goldPlusGuideLinearLayout.addView(cv)
            }
            else -> {
                val activity = firstArg as OwnerRoomAllotmentActivity
                val buttonInflate = secondArg as View
                // The default branch hands the inflated button to the activity's show-case setup.
                activity.setupMenuMoreEditShowCaseView(buttonInflate)
            }
        }
    }
}
