/*
 * Loads the empty-state content for the detail report click screen from remote config, parses the
 * JSON with Gson and stores the result on the view model.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.models.ReportClickEmptyStateModel
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager

public fun DetailReportClickViewModel.getEmptyStateConfig() {
    var model: ReportClickEmptyStateModel? = null
    try {
        val emptyStateModelString =
            RemoteConfig.getString("empty_state_jemput_bola")
        model =
            GSONManager.fromJson(
                emptyStateModelString,
                ReportClickEmptyStateModel::class.java,
            )
    } catch (e: Exception) {
        // a missing or malformed config leaves the model null
    }
    // Assigned outside the try, so a failed read or parse replaces any earlier model with null
    // instead of keeping it.
    emptyStateModel = model
}
