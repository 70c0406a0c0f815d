/*
 * Handles a result returned to the detail report click screen, with caseId choosing how. Case 0
 * acts only on RESULT_OK: it turns off the full-size loading, marks the data as coming from a
 * selected property, resets the visitor-loaded flag, clears the tenant list and posts the returned
 * property type to the view model. Every other caseId reacts only to result code 250 by opening
 * the owner dashboard through reflection.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiads.viewModels.DetailReportClickViewModel
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity

class DetailReportClickResultCallback(
    val activity: DetailReportClickActivity,
    val caseId: Int
): ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult?) {
        // A null result, or one whose code does not match its branch, changes nothing in either
        // branch.
        when (caseId) {
            0 -> {
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    activity.setLoadingFullSize(false)
                    activity.viewModel.setFromSelectedProperty(true)
                    activity.viewModel.setHasLoadVisitor(false)
                    activity.tenantListAdapter.clear()
                    (activity.viewModel as DetailReportClickViewModel).propertySelectedModel.postValue(
                        result.data?.let { data ->
                            if (Build.VERSION.SDK_INT >= 33) {
                                // From API 33 the class-typed getParcelableExtra overload is used,
                                // and older versions fall back to the untyped generic call. Both
                                // read the same "room_type_model_extra" key.
                                data.getParcelableExtra("room_type_model_extra", PropertyTypeModel::class.java)
                            } else {
                                data.getParcelableExtra<PropertyTypeModel>("room_type_model_extra")
                            }
                        }
                    )
                }
            }

            else -> {
                if (result != null && result.resultCode == 250) {
                    // Passes the data URI of the intent that started this activity on to the
                    // dashboard.
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.DashboardOwnerActivity",
                        finish = true,
                        data = activity.intent.data
                    )
                }
            }
        }
    }
}
