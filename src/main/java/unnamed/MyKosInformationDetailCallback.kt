/*
 * Serves the kos information detail screen as two callbacks selected by callbackId. Id 0 fills the
 * photo-rules component state with a top margin and the view model's photo list. It also sets the
 * component's onClick to a new instance with id 1, so photo taps come back into the else branch.
 * That branch opens a photo preview through reflection, passing the activity and the tapped item
 * to MultiActionFunction 3.
 */
package unnamed

import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class MyKosInformationDetailCallback(
    @JvmField
    val activity: MyKosInformationDetailActivity,
    // Selects which of the callbacks below runs
    @JvmField
    val callbackId: Int
) : Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (callbackId) {
            0 -> {
                val state: KosPhotoRuleCV.State = obj as KosPhotoRuleCV.State
                state.componentMargin = Rectangle(top = Spacing.x8)
                state.photos = activity.viewModel.kosPhotoRules
                state.onClick = MyKosInformationDetailCallback(activity, 1)
            }
            else -> {
                // Any id other than 0 lands here. A null item is ignored, so no preview is
                // attempted.
                val item: String? = obj as String?
                if (item != null) {
                    Reflection.reflect(
                        FeatureManageContractReflection.PhotoPreviewActivityArgs(),
                        MultiActionFunction(3, activity, item)
                    )
                }
            }
        }
    }
}
