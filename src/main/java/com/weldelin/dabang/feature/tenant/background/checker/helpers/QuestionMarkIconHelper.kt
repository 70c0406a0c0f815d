/*
 * Finds the rent info card in a RecyclerView through its LinearLayoutManager and computes a
 * vertical offset for a question-mark icon beside one of the card's items. The offset starts from
 * the card's top and adds the title, the subtitle and the chat item's subtitle top. It then adds a
 * fraction of the card height plus Spacing values, chosen by the item id, by whether the response
 * is null, and by the subtitles' line counts. All inputs are read from measured views, so results
 * depend on the card having been laid out.
 */
package com.weldelin.dabang.feature.tenant.background.checker.helpers

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ComponentTenantRentInfoBinding
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TenantBackgroundResponse
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentInfoCV
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

object QuestionMarkIconHelper {

    /**
     * TextView.lineCount is 0 before layout, so an unmeasured booking subtitle makes this false.
     */
    private fun isBookingSubtitleSingleLine(binding: ComponentTenantRentInfoBinding): Boolean {
        return binding.bookingTenantRentItemCV.binding.subtitleTextView.lineCount == 1
    }

    /**
     * Both subtitles must wrap to exactly two lines; one or three lines on either makes this
     * false.
     */
    private fun arePaidAndAccuracySubtitleTwoLines(binding: ComponentTenantRentInfoBinding): Boolean {
        return binding.paidTenantRentItemCV.binding.subtitleTextView.lineCount == 2
                && binding.accuracyTenantRentItemCV.binding.subtitleTextView.lineCount == 2
    }

    /**
     * Returns null when the card can't be found; otherwise returns the card view paired with the
     * computed offset.
     */
    fun getPosition(
        @IdRes id: Int,
        linearLayoutManager: LinearLayoutManager?,
        tenantBackgroundResponse: TenantBackgroundResponse?
    ): Pair<View?, Int>? {
        // The rent info card sits second to last in the list
        val tenantInfoCard = linearLayoutManager?.findViewByPosition(linearLayoutManager.itemCount.or0() - 2)
        // With an itemCount of 5, position 3 is looked up. A null manager, an itemCount below 2,
        // an item that is off screen or not laid out, or a view of another type all return null
        // here.
        if (tenantInfoCard !is TenantRentInfoCV) return null

        // The base offsets accumulate. For example, a card top of 100, a title height of 40, a
        // subtitle height of 30 and a chat subtitle top of 20 give location1 = 190.
        val titleHeight = tenantInfoCard.binding.titleTextView.height + tenantInfoCard.top
        val subtitleHeight = tenantInfoCard.binding.subtitleTextView.height + titleHeight
        val location1Height = tenantInfoCard.binding.chatTenantRentItemCV.binding.subtitleTextView.top + subtitleHeight
        // With a card height of 600, these lines add 60, 200 and 300 to location1, giving 250, 390
        // and 490 in the example above.
        val location2Height = (tenantInfoCard.height / 10) + location1Height
        val location3Height = (tenantInfoCard.height / 3) + location1Height
        val location4Height = (tenantInfoCard.height / 2) + location1Height

        // Every branch of the when below reassigns this, so this initial value is always
        // overwritten.
        var coordinateX = location1Height

        when (id) {
            // The chat and booking items share the base offset with no extra spacing.
            R.id.chatTenantRentItemCV, R.id.bookingTenantRentItemCV -> {
                coordinateX = location1Height
            }
            R.id.paidTenantRentItemCV -> {
                // Without a response, half the paid item's blurred image height is added. The
                // first and last branches yield the same x32 result, so only "both two-line but
                // booking not single-line" uses x48.
                if (tenantBackgroundResponse == null) {
                    coordinateX =
                        if (arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding) &&
                            isBookingSubtitleSingleLine(tenantInfoCard.binding)
                        ) {
                            tenantInfoCard.binding.paidTenantRentItemCV.binding.blurredImageView.height / 2 + location2Height + Spacing.x32.value
                        } else if (arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding)) {
                            tenantInfoCard.binding.paidTenantRentItemCV.binding.blurredImageView.height / 2 + location2Height + Spacing.x48.value
                        } else {
                            tenantInfoCard.binding.paidTenantRentItemCV.binding.blurredImageView.height / 2 + location2Height + Spacing.x32.value
                        }
                } else {
                    // With a response, the case where both are two-line and booking is single-line
                    // adds x24 twice. Otherwise, two-line subtitles add x64 and anything else adds
                    // x32.
                    coordinateX =
                        if (!arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding) ||
                            !isBookingSubtitleSingleLine(tenantInfoCard.binding)
                        ) {
                            if (arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding)) {
                                location2Height + Spacing.x64.value
                            } else {
                                location2Height + Spacing.x32.value
                            }
                        } else {
                            location2Height + Spacing.x24.value * 2
                        }
                }
            }
            // The null-response case repeats the paid item's three cases and reads the paid item's
            // blurred image height.
            R.id.accuracyTenantRentItemCV -> {
                if (tenantBackgroundResponse == null) {
                    coordinateX =
                        if (arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding) &&
                            isBookingSubtitleSingleLine(tenantInfoCard.binding)
                        ) {
                            tenantInfoCard.binding.paidTenantRentItemCV.binding.blurredImageView.height / 2 + location2Height + Spacing.x32.value
                        } else if (arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding)) {
                            tenantInfoCard.binding.paidTenantRentItemCV.binding.blurredImageView.height / 2 + location2Height + Spacing.x48.value
                        } else {
                            tenantInfoCard.binding.paidTenantRentItemCV.binding.blurredImageView.height / 2 + location2Height + Spacing.x32.value
                        }
                } else {
                    // Only the paid and accuracy line counts matter here: x24 three times unless
                    // both subtitles are two lines, in which case it is twice.
                    coordinateX =
                        if (!arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding)) {
                            location2Height + Spacing.x24.value * 3
                        } else {
                            location2Height + Spacing.x24.value * 2
                        }
                }
            }
            // The duration item measures from location3, which is a third of the card height below
            // location1.
            R.id.durationTenantRentItemCV -> {
                if (tenantBackgroundResponse == null) {
                    coordinateX =
                        if (arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding) &&
                            isBookingSubtitleSingleLine(tenantInfoCard.binding)
                        ) {
                            tenantInfoCard.binding.durationTenantRentItemCV.binding.blurredImageView.height / 2 + location3Height + Spacing.x32.value
                        } else if (arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding)) {
                            tenantInfoCard.binding.durationTenantRentItemCV.binding.blurredImageView.height / 2 + location3Height + Spacing.x48.value
                        } else {
                            tenantInfoCard.binding.durationTenantRentItemCV.binding.blurredImageView.height / 2 + location3Height + Spacing.x32.value
                        }
                } else {
                    // With a response, the duration item's full height is added, plus x8 when both
                    // subtitles are two lines.
                    coordinateX =
                        if (arePaidAndAccuracySubtitleTwoLines(tenantInfoCard.binding)) {
                            location3Height + tenantInfoCard.binding.durationTenantRentItemCV.height + Spacing.x8.value
                        } else {
                            location3Height + tenantInfoCard.binding.durationTenantRentItemCV.height
                        }
                }
            }
            // The nominal item ignores line counts and measures from location4, half the card
            // height below location1.
            R.id.nominalTenantRentItemCV -> {
                if (tenantBackgroundResponse == null) {
                    coordinateX =
                        tenantInfoCard.binding.nominalTenantRentItemCV.binding.blurredImageView.height / 2 + location4Height + Spacing.x32.value
                } else {
                    coordinateX = location4Height + tenantInfoCard.binding.nominalTenantRentItemCV.height
                }
            }
            else -> {
                // An unrecognized id falls back to the card's top, without the title or subtitle
                // offsets.
                coordinateX = tenantInfoCard.top
            }
        }

        return Pair(tenantInfoCard, coordinateX)
    }

}
