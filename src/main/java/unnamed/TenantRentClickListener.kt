/*
 * Handles a tap on one row's question mark, with kind choosing the row, by measuring view widths
 * and passing the row id and a computed width to the state's questionMarkOnClick. Kinds 0 to 4 map
 * to the booking, chat, accuracy, paid and nominal rows, and any other kind maps to the duration
 * row. Widths are read at click time, so they follow the current layout.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentInfoCV
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

class TenantRentClickListener(
	private val state: TenantRentInfoCV.State,
	private val tenantRentInfo: TenantRentInfoCV,
	private val kind: Int
) : (View) -> Unit {

	override fun invoke(it: View) {
		when (kind) {
			0 -> {
				// Example: a chat row width of 120 and a booking subtitle width of 80 give 200
				// plus Spacing.x8.
				val defaultValue = tenantRentInfo.binding.chatTenantRentItemCV.width.plus(
					tenantRentInfo.binding.bookingTenantRentItemCV.binding.subtitleTextView.width
				).plus(
					Spacing.x8.value
				)
				// When the callback is null, the click does nothing.
				state.questionMarkOnClick?.invoke(
					R.id.bookingTenantRentItemCV,
					defaultValue
				)
			}

			1 -> {
				val cv = tenantRentInfo.binding.chatTenantRentItemCV
				state.questionMarkOnClick?.invoke(
					R.id.chatTenantRentItemCV,
					tenantRentInfo.getSubtitleAvailableWidth(cv)
				)
			}

			2 -> {
				val accuracyLineCount = tenantRentInfo.binding
						.accuracyTenantRentItemCV
						.binding
						.subtitleTextView
						.lineCount
				val paidSubtitleTextView = tenantRentInfo.binding
						.paidTenantRentItemCV
						.binding
						.subtitleTextView
				// When the accuracy subtitle wraps to two lines next to a one-line paid subtitle,
				// the width is paid width plus half the accuracy width plus Spacing.x4. For
				// example, 100 and 301 give 100 + 150 + x4, because integer division drops the
				// remainder.
				if (accuracyLineCount == 2 && paidSubtitleTextView.lineCount == 1) {
					val dabangTextView =
						tenantRentInfo.binding.accuracyTenantRentItemCV.binding.subtitleTextView
					val paidSubtitleWidth =
						paidSubtitleTextView.width
					val halfAccuracyWidth =
						(dabangTextView.width.toInt() / 2).toInt()
					state.questionMarkOnClick?.invoke(
						R.id.accuracyTenantRentItemCV,
						paidSubtitleWidth + halfAccuracyWidth + Spacing.x4.value
					)
				} else {
					val target =
						tenantRentInfo.binding.accuracyTenantRentItemCV
							.binding
							.subtitleTextView
							.width.plus(
								tenantRentInfo.binding.paidTenantRentItemCV.width
							)
					val defaultValue = target.plus(
						Spacing.x8.value
					)
					state.questionMarkOnClick?.invoke(
						R.id.accuracyTenantRentItemCV,
						defaultValue
					)
				}
			}

			3 -> {
				val paidTenantRentItemCV = tenantRentInfo.binding.paidTenantRentItemCV
				state.questionMarkOnClick?.invoke(
					R.id.paidTenantRentItemCV,
					tenantRentInfo.getSubtitleAvailableWidth(paidTenantRentItemCV)
				)
			}

			4 -> {
				// The nominal and duration rows subtract Spacing.x8 from the subtitle width
				// instead of adding it.
				val nominalWidth = tenantRentInfo.binding.nominalTenantRentItemCV
					.binding.subtitleTextView.width.minus(
						Spacing.x8.value
					)
				state.questionMarkOnClick?.invoke(R.id.nominalTenantRentItemCV, nominalWidth)
			}

			else -> {
				val plus =
					tenantRentInfo.binding.durationTenantRentItemCV
						.binding.subtitleTextView.width.minus(
							Spacing.x8.value
						)
				state.questionMarkOnClick?.invoke(
					R.id.durationTenantRentItemCV,
					plus
				)
			}
		}
	}

	/**
	 * A convenience constructor that fixes kind at 2, the accuracy row.
	 */
	constructor(tenantRentInfo: TenantRentInfoCV, state: TenantRentInfoCV.State) : this(state, tenantRentInfo, 2)

}
