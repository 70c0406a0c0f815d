/*
 * Acts as one callback whose behaviour is picked by type: it either fills a KosFieldCopyCV state
 * with the value and a click handler, or opens the activity class of the passed object with extras
 * that carry the value.
 */
package unnamed

import android.app.Activity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myKos.ui.components.KosFieldCopyCV
import com.weldelin.dabang.lib.reflection.extensions.launchActivity

// type 0 binds the copy field, 1 opens the extra photo screen, any other value the kos info screen
class MyKosInformationBinder(
    private val activity: MyKosInformationActivity,
    private val value: String,
    private val type: Int
) : Function1<Any?, Unit> {
    /**
     * Shortcut for the copy field binding, so type is always 0 here.
     */
    constructor(value: String, activity: MyKosInformationActivity) : this(
        activity = activity,
        value = value,
        type = 0
    )

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> (obj as KosFieldCopyCV.State).apply {
                value = this@MyKosInformationBinder.value
                // The click handler is built with the same value that the field shows.
                onClickListener = DispatchFunction0(13, activity, this@MyKosInformationBinder.value)
            }
            // The screen opened is the runtime class of obj, which must be an Activity or the cast
            // throws; type 1 sends only the photo url, while the default case also sends the view
            // model's rule and story JSON.
            1 -> activity.launchActivity(
                (obj as Activity)::class,
                mapOf(
                    "feature_manage_contract_extra_photo_url" to value
                )
            )
            else -> activity.launchActivity(
                (obj as Activity)::class,
                mapOf(
                    "extra_type_info_kos" to value,
                    "extra_rules" to activity.viewModel.getKosRuleJson(),
                    "extra_facility" to activity.viewModel.getKosStoryJson()
                )
            )
        }
    }
}
