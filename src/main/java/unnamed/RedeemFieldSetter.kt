/*
 * Writes text from a redeem form into the activity's view model. The type picks the field: 0
 * nameRedeem, 1 phoneRedeem, 2 targetPhoneRedeem, 3 plnMeterRedeem, and any other value
 * addressGoodsRedeem. Blank input, including whitespace-only text, is stored as an empty string.
 * Non-blank text is stored unchanged and untrimmed.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.feature.mamipoin.viewmodels.AdditionalDataMamipointViewModel

class RedeemFieldSetter(
    private val activity: AdditionalDataMamipointActivity,
    private val type: Int
) : (String) -> Unit {

    override fun invoke(string: String) {
        when (type) {
            0 -> {
                // Example: "   " is blank, so nameRedeem becomes "".
                if (string.isNotBlank()) {
                    activity.viewModel.nameRedeem.value = string
                } else {
                    activity.viewModel.nameRedeem.value = ""
                }
            }
            1 -> {
                // Example: " 0812 " is not blank, so it is stored with its surrounding spaces.
                if (string.isNotBlank()) {
                    activity.viewModel.phoneRedeem.value =
                        string
                } else {
                    activity.viewModel.phoneRedeem.value = ""
                }
            }
            2 -> {
                if (string.isNotBlank()) {
                    activity.viewModel.targetPhoneRedeem.value =
                        string
                } else {
                    activity.viewModel.targetPhoneRedeem.value =
                        ""
                }
            }
            3 -> {
                if (string.isNotBlank()) {
                    activity.viewModel.plnMeterRedeem.value =
                        string
                } else {
                    activity.viewModel.plnMeterRedeem.value =
                        ""
                }
            }
            else -> {
                if (string.isNotBlank()) {
                    activity.viewModel.addressGoodsRedeem.value =
                        string
                } else {
                    activity.viewModel.addressGoodsRedeem.value =
                        ""
                }
            }
        }
    }
}
