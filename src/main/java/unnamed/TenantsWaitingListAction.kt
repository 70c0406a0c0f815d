/*
 * Bundles the tenants waiting list screen's callbacks in one class. The action code fixed at
 * construction picks a branch, and the single Any? argument is cast to the type that branch
 * expects. Codes 0, 1, 11 and 13 fill component states, and code 2 toggles the loading view. Codes
 * 3, 5 and 7 pass API responses to the view model, and 6, 8, 9, 12 and 14 open screens. Some
 * branches create new instances with other codes, so the GoldPlus flow runs from 10 to 13 to 15,
 * and room clicks run from 11 to 12.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.feature.FeatureGoldPlusReflection
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.GPUpgradeResponse
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.networks.responses.TenantWaitingListResponse
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.dabang.views.roomowner.RoomSelectedItemCV

/**
 * Callbacks and state setups of [TenantsWaitingListActivity], chosen by [action].
 */
class TenantsWaitingListAction(private val activity: TenantsWaitingListActivity, private val action: Int): (Any?) -> Unit {
    /**
     * Codes 16 and above, and negative codes, all reach the last branch, which casts to
     * RoomSelectedItemCV.State.
     */
    override fun invoke(it: Any?): Unit = when(action) {
        0 -> navBarState(it)
        1 -> emptyState(it)
        2 -> loading(it)
        3 -> handleTenantsWaitingListResponse(it)
        4 -> generateTenantWaitingItems(it)
        5 -> handleChatChannelResponse(it)
        6 -> openChat(it)
        7 -> handleGPUpgradeResponse(it)
        8 -> openInvoice(it)
        9 -> openTenantEdit(it)
        10 -> handleGPStatus(it)
        11 -> roomSelectedCV(it)
        12 -> openTenantWaitingListActivity(it)
        13 -> modalContent(it)
        14 -> openGoldPlusPeriod(it)
        15 -> actionContinue(it)
        else -> openTenantBackgroundChecker(it)
    }

    private fun navBarState(it: Any?) {
        it as TitleNavBarCV.State
        it.titleToolbar = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.waiting_list)
        it.isShowDivider = true
        it.onBackListener = { activity.onBackPressed() }
    }

    private fun emptyState(it: Any?) {
        it as EmptyStateCV.State
        it.componentPadding = Rectangle(Spacing.x16)
        it.illustration = Illustration.OWNER_WAITING_DEAL
        // The width fills the parent. The height is the 216dp dimension in pixels, read through a
        // null-safe call on resources.
        it.illustrationSize = ImageSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            activity.resources?.getDimensionPixelSize(
                com.weldelin.dabang.core.R.dimen.dabang_216dp
            ).or0()
        )
        it.title = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.no_sign_ups_on_waiting_list_yet)
        it.subtitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.interested_renters_on_full_waiting_list_will_appear_here)
    }

    private fun loading(it: Any?) {
        // Null counts as not loading: the view shows only when the value is exactly true.
        it as Boolean?
        activity.binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
    }

    private fun handleTenantsWaitingListResponse(it: Any?) {
        // Null responses are dropped; only non-null ones reach the view model.
        it as ApiResponse?
        it?.let {
            activity.viewModel.handleTenantsWaitingListResponse(it)
        }
    }

    private fun generateTenantWaitingItems(response: Any?) {
        // Unlike the nullable branches, this cast throws on null.
        response as TenantWaitingListResponse
        activity.generateTenantWaitingItems(response)
    }

    private fun handleChatChannelResponse(response: Any?) {
        response as ApiResponse
        activity.viewModel.handleChatChannelResponse(response)
    }

    private fun openChat(channelUrl: Any?) {
        // A null URL returns early, so openChat only ever gets a non-null string.
        val url = channelUrl as String? ?: return
        activity.openChat(url)
    }

    private fun handleGPUpgradeResponse(it: Any?) {
        it as ApiResponse?
        it?.let { safeIt ->
            activity.viewModel.handleGPUpgradeResponse(safeIt)
        }
    }

    private fun openInvoice(it: Any?) {
        // Opens the invoice page by class name with the response's invoice URL, which may itself
        // be null. The result returns through the activity's secondResultLauncher.
        it as GPUpgradeResponse?
        it?.let { response ->
            activity.launchReflectionActivityWithResult(
                "com.dormelor.pay.ui.activities.InvoiceActivity",
                extras = mapOf("url_web" to response.invoice?.url),
                activityResultLauncher = activity.secondResultLauncher
            )
        }
    }

    private fun openTenantEdit(tenantId: Any?) {
        // The id must be a non-null Long; a boxed Int fails this cast.
        tenantId as Long
        activity.openTenantBackgroundTenant(tenantId)
    }


    private fun handleGPStatus(it: Any?) {
        // The argument is unused; the choice rests only on the stored GoldPlus membership.
        val gpEntity = GoldPlusStatusHelper.getGPMembershipEntity()
        // Waiting or recurring members get the GoldPlus period flow through code 14. So do members
        // in none of the checked states, including a null entity. Only registered GP1 members see
        // the change-package modal.
        if (gpEntity?.isWaiting() == true || gpEntity?.isRecurring() == true) {
            // The code 14 callback expects an Activity, whose class it launches with GoldPlus 2
            // extras.
            Reflection.reflect(
                FeatureGoldPlusReflection.GoldPlusPeriodActivityArgs(),
                TenantsWaitingListAction(activity, 14)
            )
        } else if (gpEntity?.isRegisteredGP1() == true) {
            // No modal is shown while the activity is finishing. The modal's state is filled by
            // code 13, and its tag is the activity's simple class name.
            if (!activity.isFinishing) {
                DefaultModalCV.create(TenantsWaitingListAction(activity, 13))
                    .showAllowStateLoss(
                        activity.supportFragmentManager,
                        TenantsWaitingListActivity::class.java.simpleName
                    )
            }

        } else {
            Reflection.reflect(
                FeatureGoldPlusReflection.GoldPlusPeriodActivityArgs(),
                TenantsWaitingListAction(activity, 14)
            )
        }
    }

    private fun roomSelectedCV(it: Any?) {
        it as RoomSelectedItemCV.State
        // Room clicks go to code 12, which checks the clicked value is an OwnerRoomTypeModel and
        // then opens the list without passing the room on.
        it.onClickListener = TenantsWaitingListAction(activity, 12)
    }

    private fun openTenantWaitingListActivity(it: Any?) {
        it as OwnerRoomTypeModel
        activity.openTenantWaitingListActivity()
    }

    private fun modalContent(it: Any?) {
        it as DefaultModalCV.State
        it.title = activity.getString(com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_title_change_gold_plus_2)
        it.subtitle = activity.getString(com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_subtitle_change_gold_plus_2)
        it.rightButtonText = activity.getString(com.weldelin.dabang.feature.tenant.background.checker.R.string.feature_tenant_bg_checker_change_package)
        it.leftButtonText = activity.getString(com.weldelin.dabang.lib.ui.component.R.string.action_later)
        // The later button runs ComponentBindingLambda code 5 on the clicked view. The
        // change-package button runs code 15, which starts loading the GoldPlus upgrade.
        it.leftButtonOnClickListener = { view -> ComponentBindingLambda(5)(view) }
        it.rightButtonOnClickListener = TenantsWaitingListAction(activity, 15)
        it.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
    }


    private fun openGoldPlusPeriod(it: Any?) {
        it as Activity
        // Launches the class of the given Activity, not the current screen's, with the GoldPlus 2
        // code and name as extras.
        activity.launchActivity(
            it::class,
            mapOf(
                "gp_code_extra" to GoldPlusTypeEnum.GOLD_PLUS_2.code,
                "gp_name_extra" to "GoldPlus 2"
            )
        )
    }

    private fun actionContinue(it: Any?) {
        // The argument is ignored; the view model alone starts the upgrade load.
        activity.viewModel.loadGoldPlusUpgrade()
    }

    private fun openTenantBackgroundChecker(it: Any?) {
        it as RoomSelectedItemCV.State
        // Same result as code 11, except the lambda creates a new code 12 action on every click.
        it.onClickListener = { room -> TenantsWaitingListAction(activity, 12)(room) }
    }
}
