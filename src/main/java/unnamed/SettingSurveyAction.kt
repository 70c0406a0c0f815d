/*
 * Handles two setting-survey events chosen by index. Index 0 sets up a switch state from visible
 * and routes its pre-change checks through RightButtonHandler. Any other index treats the value as
 * a clicked View and either loads the Gold Plus upgrade or opens the Gold Plus period screen.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV
import com.weldelin.dabang.ui.activities.SettingSurveyActivity

class SettingSurveyAction(val visible: Boolean, val activity: SettingSurveyActivity, val index: Int) :
    (Any) -> Unit {
    override fun invoke(t: Any) {
        when (index){
            0 -> {
                (t as SwitchesCV.State).run {
                    isToggledOn = visible
                    // The listener's Boolean comes from RightButtonHandler built with 18; the cast
                    // throws if that call returns anything else.
                    onPreChangeListener = { RightButtonHandler(activity, 18).dispatchInvoke(it) as Boolean }
                }
            }
            else -> {
                t as View
                if (visible) {
                    activity.viewModel.loadGoldPlusUpgrade()
                }else {
                    // Opens the period screen by class name and sends a new package entity, set to
                    // GOLD_PLUS_2 with the custom question survey as its source, under
                    // gp_package_extra.
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity",
                            mapOf(
                                "gp_package_extra" to GoldPlusPackageEntity().apply {
                                    code = GoldPlusStatusEnum.GOLD_PLUS_2.key
                                    redirectionSource = RedirectionSourceEnum.CUSTOM_QUESTION_SURVEY.source
                                }
                            )
                        )
                }
            }
        }
    }

}
