package unnamed

import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.mamiprime.models.PrimePackageModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity
import com.weldelin.dabang.feature.mamiprime.ui.components.ButtonGroupLabelCV

/**
 * Pay bar of the MamiPrime summary page: the selected package's price as the total, and the
 * button starts the payment. Without a selected package the button stays disabled.
 */
class PayButtonLabelBinder(
    private val packageSelected: PrimePackageModel?,
    private val activity: MamiPrimeRegisterV2Activity
) : (ButtonGroupLabelCV.State) -> Unit {

    override fun invoke(state: ButtonGroupLabelCV.State) {
        state.total = packageSelected?.price?.toStringRupiahNoSpaces().orEmpty()
        state.isButtonEnable = packageSelected != null
        state.onButtonClick = { activity.startPayment() }
    }
}
