/*
 * A multipurpose callback whose behaviour depends on the type fixed at construction. It may mutate
 * a passed label or button state, react to an analytics response, open the system date settings,
 * or build styled bullet text. Only the last branch returns something other than Unit.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import com.weldelin.dabang.core.utils.Span
import com.weldelin.dabang.lib.core.network.BaseConfiguration
import com.weldelin.dabang.lib.core.network.responses.AnalyticApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.tracker.extensions.trackingUrl
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.text.LabelCV

class ComponentStateBinder3(
	private val context: Context,
	private val type: Int
) :
	(Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		return context.run {
			// type selects which kind of value this instance handles
			when (type) {
				0 -> {
					val state = value as LabelCV.State
					state.labelText = getString(R.string.new_label)
					state.labelStyle = LabelCV.LabelStyle.RAINBOW_YELLOW
					Unit
				}
				// Types 1, 3 and 5 share one setup: a large, full-width primary save button with
				// Spacing.x16 margins on the left, right and bottom, and no top margin.
				1, 3, 5 -> {
					(value as ButtonCV.State).apply {
						buttonText = context.getString(R.string.save)
						buttonSize = ButtonCV.ButtonSize.LARGE
						buttonType = ButtonCV.ButtonType.PRIMARY
						buttonWidth = MATCH_PARENT
						componentMargin =
							Rectangle(
								left = Spacing.x16, right = Spacing.x16,
								bottom = Spacing.x16
							)
					}
					Unit
				}
				2 -> {
					val response = value as AnalyticApiResponse?
					if (response != null) {
						// Loading and success are ignored. Any other status shows a short toast,
						// but only while the simulation flag is on.
						when (response.status) {
							StatusApiResponse.LOADING, StatusApiResponse.SUCCESS -> Unit
							else -> {
								if (BaseConfiguration.isActiveSimulateAnalyticApi) {
									Toast.makeText(
										this,
										"${BaseConfiguration.codeSimulateAnalyticApi}, $trackingUrl",
										Toast.LENGTH_SHORT
									).show()
								}
							}
						}
					}
					Unit
				}
				4 -> {
					startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
					// The first-run flag is set right after launching the date settings screen.
					DormeLorSession.setFirstRun(true)
					Unit
				}
				else -> {
					// Requires a non-null String. The text is coloured first, then given the Body4
					// appearance, then wrapped as a bullet.
					val text = value as String
					Span.bullet(
						Span.textAppearance(
							TextAppearanceSpan(this, R.style.Body4), Span.color(
								ColorPalette.TUNDORA, text
							)
						)
					)
				}
			}
		}
	}
}
