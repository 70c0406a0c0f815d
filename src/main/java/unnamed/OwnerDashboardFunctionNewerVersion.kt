/*
 * Handles the owner dashboard callback of type 11 by sending the owner to the system notification
 * settings and recording that the app's settings were opened. The state passed to invoke is never
 * read, and every other callbackType does nothing.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.base.trackers.OwnerManageBookingTracker
import com.weldelin.dabang.feature.pprs.networks.responses.OwnerPerformanceResponse
import com.weldelin.dabang.feature.pprs.networks.responses.ProductRecommendationResponse
import com.weldelin.dabang.feature.pprs.networks.responses.RoomStatisticResponse
import com.weldelin.dabang.lib.application.openNotificationSettings
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.icon.TwoToneIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingModalCV
import com.weldelin.dabang.lib.ui.component.modal.OnboardingSliderItem
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuBookingCV
import com.dormelor.pay.enums.RedirectionSourceRegiterMamipayEnum
import com.dormelor.pay.models.goldplus.GoldPlusPreSubmissionModel

/**
 * Cases of [OwnerDashboardFunction] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class OwnerDashboardFunctionNewerVersion(
    private val fragment: OwnerDashboardFragment,
    private val callbackType: Int
) {
    fun invoke(state: Any?) {
        when(callbackType) {
            // This is the only case handled, and it needs no values from the state.
            11 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, and in that case the flag below is not set either.
                fragment.requireActivity().openNotificationSettings()
                // The flag lives on PermissionUtils rather than on the fragment, so it outlives
                // this callback and stays true until other code clears it. It is set only after
                // the settings request has been made.
                PermissionUtils.isOpenApplicationSetting = true
            }

        }
    }
}
