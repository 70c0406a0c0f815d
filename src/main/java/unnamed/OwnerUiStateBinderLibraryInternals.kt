/*
 * Runs one Room write on a given database connection, with the DAO and the entity captured at
 * construction and the connection passed to invoke. Selector 15 inserts one notification-seen row,
 * 16 inserts a batch of search-update rows, and 17 updates one search-update row, each through the
 * matching DAO's adapter. The connection is only used here, never opened or closed, so the caller
 * owns its lifetime and any transaction around it.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.sqlite.SQLiteConnection
import com.weldelin.dabang.core.database.dao.OwnerNotificationSeenDao_Impl
import com.weldelin.dabang.core.database.dao.OwnerSearchUpdateDao_Impl
import com.weldelin.dabang.core.database.table.OwnerNotificationSeenTable
import com.weldelin.dabang.core.database.table.OwnerSearchUpdateTable
import com.weldelin.dabang.core.ui.components.InputRadioCV
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.entities.OwnerGoldPlusGuideEntity
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.feature.mamiphoto.ui.components.PhotoPackageCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PackagePrimeCV
import com.weldelin.dabang.feature.managecontract.models.OwnerContractModel
import com.weldelin.dabang.feature.managecontract.models.RCModalConfirmation
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.feature.managecontract.ui.components.OwnerContractCV
import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.models.StatisticByRoomIdModel
import com.weldelin.dabang.feature.pprs.ui.adapters.OwnerMetricsAdapter
import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV
import com.weldelin.dabang.feature.pprs.ui.components.PropertySelectedCV
import com.weldelin.dabang.feature.pprs.ui.components.StatisticReportDetailCV
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.fragments.OwnerStatisticFragment
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.PaidBillingInvoiceModel
import com.weldelin.dabang.models.PaidBillingSummaryModel
import com.weldelin.dabang.networks.responses.PhotoGalleryResponse
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.ui.activities.OwnerGoldPlusGuideActivity
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.weldelin.dabang.views.components.MamiPointEntryPointCV
import com.weldelin.dabang.views.components.DormelorBBKTermsEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardIncomeSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardKosReviewSectionCV
import com.weldelin.dabang.views.components.OwnerGoldPlusGuideCV
import com.weldelin.dabang.views.components.OwnerKosReviewCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuCV
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.models.KostManagementInfoModel

// Shared callback: [selector] picks which component state or action is handled with the two captured values.
/**
 * Selectors 15 to 17 of OwnerUiStateBinder.kt, moved out verbatim: Room's generated DAO write lambdas (insertion/update adapters of OwnerNotificationSeenDao_Impl and OwnerSearchUpdateDao_Impl on an SQLiteConnection). The DAO implementations run their own lambdas; no app or in-tree SDK code calls these.
 * This file stays out of the build.
 */
class OwnerUiStateBinderLibraryInternals(val selector: Int, val primaryArg: Any?, val secondaryArg: Any?) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // primaryArg must be the DAO and secondaryArg the entity or entity array that the selected
        // branch expects. A mismatch or null makes the cast in that branch throw before any write.
        val p0 = primaryArg
        val p1 = secondaryArg
        // Selectors below 15 or above 17 match no branch, so no write happens and no cast is
        // tried.
        when (selector) {
            15 -> {
                // arg is the connection of the current write; it is not kept beyond this call.
                val connection = arg as SQLiteConnection
                val dao = p0 as OwnerNotificationSeenDao_Impl
                val table = p1 as OwnerNotificationSeenTable
                // Writes a single OwnerNotificationSeenTable row. How a clash with an existing row
                // is treated is set by the DAO's insertion adapter, not here.
                dao.insertionAdapter.insert(connection, table)
                Unit
            }
            // Selector 16 shares its DAO type with 17 but takes an array where 17 takes one row.
            16 -> {
                val connection = arg as SQLiteConnection
                val dao = p0 as OwnerSearchUpdateDao_Impl
                // The cast checks the runtime array type, so the array must be created as an
                // OwnerSearchUpdateTable array. An array of Any holding such rows would still
                // fail.
                val tables = p1 as Array<OwnerSearchUpdateTable>
                // All rows of the array go through one insert call on the same connection, and an
                // empty array writes no row.
                dao.insertionAdapter.insert(connection, tables)
                Unit
            }
            // Selector 17 uses the DAO's update adapter instead of its insertion adapter, with the
            // same single-row shape as selector 15.
            17 -> {
                val connection = arg as SQLiteConnection
                val dao = p0 as OwnerSearchUpdateDao_Impl
                val table = p1 as OwnerSearchUpdateTable
                // The update adapter matches the row by its primary key and returns the number of
                // rows changed. That count is dropped here, so updating a row that does not exist
                // goes unnoticed.
                dao.updateAdapter.handle(connection, table)
                Unit
            }
        }
    }
}
