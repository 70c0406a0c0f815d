/*
 * Applies optional text, style and colour overrides to a BillItemCV.State when invoked with it.
 */
package unnamed

import com.weldelin.dabang.lib.ui.component.list.BillItemCV

/**
 * Each of the nine component values may be null, which means the state keeps whatever it already
 * holds for that field.
 */
class BillItemStateUpdater(
    private val componentName: String?,
    private val componentNameStyle: Int?,
    private val componentNameColor: Int?,
    private val componentValue: String?,
    private val componentValueStyle: Int?,
    private val componentValueColor: Int?,
    private val componentDetail: String?,
    private val componentDetailStyle: Int?,
    private val componentDetailColor: Int?,
    private val type: Int
) : (BillItemCV.State) -> Unit {

    override fun invoke(state: BillItemCV.State) {
        // 0: transaction history detail, otherwise: my-kos bill detail
        when(type) {
            // Example: componentName "Rent" with componentNameColor null sets the name and leaves
            // the existing name colour untouched; the other seven fields behave the same way.
            0 -> {
                componentName?.let { state.componentName = it }
                componentNameStyle?.let { state.componentNameStyle = it }
                componentNameColor?.let { state.componentNameColor = it }
                componentValue?.let { state.componentValue = it }
                componentValueStyle?.let { state.componentValueStyle = it }
                componentValueColor?.let { state.componentValueColor = it }
                componentDetail?.let { state.componentDetail = it }
                componentDetailStyle?.let { state.componentDetailStyle = it }
                componentDetailColor?.let { state.componentDetailColor = it }
            }
            else -> {
                componentName?.let { state.componentName = it }
                componentNameStyle?.let { state.componentNameStyle = it }
                componentNameColor?.let { state.componentNameColor = it }
                componentValue?.let { state.componentValue = it }
                componentValueStyle?.let { state.componentValueStyle = it }
                componentValueColor?.let { state.componentValueColor = it }
                componentDetail?.let { state.componentDetail = it }
                componentDetailStyle?.let { state.componentDetailStyle = it }
                componentDetailColor?.let { state.componentDetailColor = it }
            }
        }
    }
}
