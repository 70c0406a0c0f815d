/*
 * Binds the components of the my-kos information screen and carries out their clicks, with one
 * class serving every callback and the type number choosing the action. Binding types fill a
 * component state and attach a new instance of this class with another type as the listener. Photo
 * rules open a photo preview (5), the rules link opens the rules page (3), the empty state's retry
 * reloads the kos rules (4), and the default button opens the facility page (2). Types 2 to 4
 * ignore the argument, while the others cast it and throw if it has the wrong type.
 */
package unnamed

import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureManageContractReflection
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV

class MyKosInformationComponentHandler(
	val activity: MyKosInformationActivity,
	val type: Int,
) : (Any?) -> Unit {
	// type selects which component binding or click action this instance performs
	override fun invoke(arg: Any?) {
		when (type) {
			0 -> {
				// A tapped photo's URL reaches the type 5 instance set as onClick below.
				val state = arg as KosPhotoRuleCV.State
				state.componentMargin = Rectangle(
					top = Spacing.x8,
				)

				state.photos = activity.viewModel.kosPhotoRules
				state.onClick = MyKosInformationComponentHandler(activity, 5)
			}
			1 -> {
				val state = arg as LinkCV.State
				state.componentMargin = Rectangle(
					top = Spacing.x8,
				)
				state.text = activity.getString(R.string.feature_my_kos_action_show_more_rules)
				// Text and link text hold the same string.
				state.linkText = activity.getString(R.string.feature_my_kos_action_show_more_rules)
				state.onLinkClickListener = MyKosInformationComponentHandler(activity, 3)
			}
			2 -> {
				activity.openDetailPage("facility")
			}
			3 -> {
				activity.openDetailPage("rules")
			}
			4 -> {
				activity.viewModel.callKosRulesApi()
			}
			5 -> {
				// A null URL is ignored, so no preview request is made.
				val photoUrl = arg as String?
				if (photoUrl != null) {
					// Passes the preview activity args and a handler holding the activity and URL
					// to Reflection.reflect.
					Reflection.reflect(
						FeatureManageContractReflection.PhotoPreviewActivityArgs(),
						MyKosInformationArgsHandler(activity, photoUrl, 1),
					)
				}
			}
			6 -> {
				val state = arg as EmptyStateCV.State
				state.componentMargin = Rectangle(
					top = Spacing.x24,
				)
				state.title = activity.getString(R.string.feature_my_kos_title_error_kost_saya)
				state.subtitle = activity.getString(R.string.feature_my_kos_subtitle_error_kost_saya)
				state.illustration = Illustration.EMPTY_STATE
				state.illustrationSize = ImageSize(
					-1,
					activity.resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_216dp),
				)
				state.buttonText = activity.getString(R.string.feature_my_kos_action_try_again)
				state.buttonOnClickListener = MyKosInformationComponentHandler(activity, 4)
			}
			else -> {
				// Every type value not matched above, including negatives, lands here and binds
				// the show-more button.
				val state = arg as ButtonCV.State
				ComponentStateHelper.initState(state, "\$this\$bind", -1)
				state.buttonSize = ButtonCV.ButtonSize.LARGE
				state.buttonType = ButtonCV.ButtonType.TERTIARY
				state.buttonText = activity.getString(R.string.feature_my_kos_action_show_more)
				state.onClickListener = MyKosInformationComponentHandler(activity, 2)
			}
		}
	}
}
