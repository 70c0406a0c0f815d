/*
 * Runs one action chosen by `caseId`, using the stored `target` and only the first call argument.
 * The actions are: build a loading copy of a home page section, call a list row's title listener,
 * style a custom label as a red "new" pill, or connect a radio group to an input radio state. With
 * no arguments, `arg` is null, and the casts to non-null types in cases 28, 22 and 5 throw. A
 * `caseId` that matches no case does nothing.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.views.LoyaltyLevelCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.text.LabelCV

// Cases of ComponentBinderFunction that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ComponentBinderFunctionNewerVersion(val target: Any?, val caseId: Int) {
    fun invoke(vararg args: Any?) {
        val arg = args.firstOrNull()
        when (caseId) {
    28-> {
        val entity = target as com.weldelin.dabang.feature.base.entities.AreasEntity?
        val section = arg as com.weldelin.dabang.models.home.HomePageSectionModel
        // A known area (`entity` non-null) gives LOADING_ITEM, and no area gives LOADING.
        val uiState = if (entity != null) {
        UIViewState.LOADING_ITEM
        } else {
        UIViewState.LOADING
        }
        // The existing flash sale type is kept, or a default one is made if it is null, and only
        // its `areasEntity` is replaced.
        section.copy(dataFetchState = uiState, flashSaleType = (section.flashSaleType ?: com.weldelin.dabang.models.home.FlashSaleTypeModel()).copy(areasEntity = entity))
    }
    24->
    {
        val state = target as com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV.State
        (state.titleOnClickListener ?: {})()
    }
    22->
    {
        val state = arg as com.weldelin.dabang.lib.ui.component.text.LabelCV.State
        run {
        // The label state must also be a CustomLabelCV.State, or this cast throws. After the cast,
        // `customLabelColor` can be set on it.
        state as com.weldelin.dabang.lib.ui.component.text.CustomLabelCV.State
        state.labelStyle = com.weldelin.dabang.lib.ui.component.text.LabelCV.LabelStyle.PILL_RED
        state.labelText = (target as com.weldelin.dabang.lib.ui.component.text.CustomLabelCV).context.getString(
        com.weldelin.dabang.lib.core.ui.R.string.new_label
        )
        // The label uses white text on the brand background.
        state.customLabelColor = LabelCV.LabelColor(contentColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.WHITE, backgroundColor = com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette.FLIRT_BRAND)
        }
    }
    5->
    {
        val inputRadioState = target as com.weldelin.dabang.core.ui.components.InputRadioCV.State
        val state = arg as com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV.State
        run {
        state.radioButtonList = inputRadioState.inputRadioList
        // The group shows the input radio state's options. Each selection is passed on to that
        // state's listener and is dropped if the listener is null.
        state.onRadioSelectedListener = { inputRadioState.onRadioSelectedListener?.invoke(it) }
        }
    }
        }
    }
}
