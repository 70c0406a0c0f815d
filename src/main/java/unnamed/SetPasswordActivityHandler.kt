/*
 * Runs one of several actions on the password screen, selected by the variant number.
 */
package unnamed

import com.weldelin.dabang.SetPasswordActivity
import com.weldelin.dabang.apps.DabangApp

internal class SetPasswordActivityHandler internal constructor(private val activity: SetPasswordActivity, private val variant: Int) : Function0<Any?> {
		override operator fun invoke(): Any? {
			when (this.variant) {
				// Only variant 0 returns a value other than Unit.
				0 -> return activity.application as DabangApp
				// Variants 1 and 2 behave the same.
				1 -> activity.navigateToHome()
				2 -> activity.navigateToHome()
				else -> activity.onBackPressed()
			}
			return Unit
		}
}
