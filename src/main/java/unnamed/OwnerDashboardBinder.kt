/*
 * Two overloads build configuration blocks for owner dashboard components: one copies a
 * waiting-menu item's texts, red-dot flag, amount and click listener and gives it fixed margins,
 * and the other fills an income card and wraps its dropdown callback.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.views.components.OwnerIncomeCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuCV

internal fun ownerDashboardBinder(
    title: String?,
    description: String?,
    requireRedDot: Boolean?,
    amount: String?,
    onClickListener: ((View) -> Unit)?,
): OwnerWaitingMenuCV.State.() -> Unit = {
    this.title = title
    this.description = description
    this.isRequireRedDot = requireRedDot
    this.amount = amount
    this.onClickListener = onClickListener
    this.componentMargin = Rectangle(
        Spacing.x16,
        Spacing.x8,
        Spacing.x16
    )
}

internal fun ownerDashboardBinder(
    initialMonthlyIncome: String?,
    initialSelectedMonth: String?,
    totalIncome: String?,
    isShowLoadingOwnerIncome: Boolean?,
    onDropdownClicked: ((Int) -> Unit)?
): OwnerIncomeCV.State.() -> Unit = {
    this.initialMonthlyIncome = initialMonthlyIncome
    this.initialSelectedMonth = initialSelectedMonth
    this.onDropdownClicked = DropdownClickLambda(0, onDropdownClicked)
    this.totalIncome = totalIncome
    this.isLoadingViewVisible = isShowLoadingOwnerIncome
}
