/*
 * Acts both as the builder of a My Kos button's component state and as that button's click
 * handler, told apart by a private caseIndex. The two public constructors differ only in argument
 * order: (model, fragment) gives the builder (case 1), and (fragment, model) gives the click
 * handler (case 0). The builder installs a handler instance on the state, so a click opens the
 * model's scheme through the fragment.
 */
package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.feature.myKos.models.MyKosButtonModel
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment

class MyKosButtonLambda private constructor(
    val fragment: MyKosFragment,
    val buttonModel: MyKosButtonModel,
    val caseIndex: Int
) : (Any?) -> Unit {

    // Builds the button component state.
    constructor(buttonModel: MyKosButtonModel, fragment: MyKosFragment) : this(fragment, buttonModel, 1)

    // Handles a click on the button.
    constructor(fragment: MyKosFragment, buttonModel: MyKosButtonModel) : this(fragment, buttonModel, 0)

    override operator fun invoke(p0: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.openSchemePage(buttonModel.scheme)
            }
            else -> {
                val state = p0 as ButtonCV.State
                state.componentMargin = Rectangle(Spacing.x16, Spacing.x8, Spacing.x16)
                state.buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                // Missing text gives an empty label instead of a null one.
                state.buttonText = buttonModel.text ?: ""
                // The button type is resolved through the view model from the model's type on
                // every bind.
                state.buttonType = fragment.viewModel.getButtonStateEnum(buttonModel.type).type
                state.buttonSize = ButtonCV.ButtonSize.LARGE
                state.onClickListener = MyKosButtonLambda(fragment, buttonModel)
            }
        }
    }
}
