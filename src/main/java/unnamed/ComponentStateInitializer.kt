/*
 * Fills in the state of one of two views when invoked: a rule row whose name and icon come from
 * the label and number, or a numbered text line. The private type code picks the branch. Only the
 * choice of public constructor sets it, so argument order decides which state class the invoked
 * value must be.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.components.KosRuleCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class ComponentStateInitializer private constructor(
    private val type: Int,
    private val number: Int,
    private val label: String
) : (Any) -> Unit {

    /**
     * Number first selects the numbered text branch, e.g. 2 and "Rules" give "2. Rules".
     */
    constructor(number: Int, label: String) : this(1, number, label)

    constructor(label: String, number: Int) : this(0, number, label)

    override fun invoke(args: Any) {
        when (type) {
            0 -> {
                val param = args as KosRuleCV.State
                with(param) {
                    componentMargin = Rectangle(top = Spacing.x8)
                    name = label
                    icon = number
                }
            }

            else -> {
                val param = args as TextViewCV.State
                with(param) {
                    text = "$number. $label"
                    componentMargin = Rectangle(left = Spacing.x20, top = Spacing.x8, right = Spacing.x20)
                    textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                    textColor = ColorPalette.TUNDORA
                }
            }
        }
    }
}
