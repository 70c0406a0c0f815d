/*
 * Two binder functions copy fields from a DetailSurveyCV.State into child component states when
 * invoked. The first styles a text view with the kos name. The second fills a two-row list item
 * with the name as title, the gender as a subtitle label and the kos image as a right icon. Both
 * keep the parent state and read it at each call, so they apply its values as they are at that
 * moment.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.views.components.DetailSurveyCV

class DetailSurveyBinder2(private val state: DetailSurveyCV.State) : (TextViewCV.State) -> Unit {

    override fun invoke(stringState: TextViewCV.State) {
        stringState.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1_Bold
        stringState.textColor = ColorPalette.TUNDORA
        stringState.text = state.kosName

    }
}

class DetailSurveyBinder1(private val state: DetailSurveyCV.State) : (ListItemTwoRowCV.State) -> Unit {

    override fun invoke(state1: ListItemTwoRowCV.State) {
        state1.titleCVState.maxLines = 2
        state1.titleText = state.kosName
        state1.marginTitleText = (
            Rectangle(
                Spacing.x0,
                Spacing.x12
            )
        )
        // A new label state and a new image state are built on every call, replacing whatever the
        // item held before.
        state1.subtitleLabel = (
            LabelCV.State().apply {
                componentMargin = Rectangle(
                    Spacing.x0,
                    Spacing.x4
                )
                labelStyle = LabelCV.LabelStyle.RAINBOW_WHITE
                labelText = state.gender
            }
        )
        state1.rightIcon = (
            ImageHolder.State().apply {
                imageUrl = state.kosImageUrl
                imageSize = IconSize.XXLARGE
            }
        )

    }

}
