package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.R as CoreR
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.SurveyStarModel

/**
 * One survey question: the question as title and one radio option per rating. Choosing an option
 * reports the 1-based selection and the option's state.
 */
class SurveyRatingCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearContainer<SurveyRatingCV.State>(context, attributeSet, defStyle) {

    private val titleCV = TextViewCV(context)
    private val ratingCV = RadioGroupCV(context)

    init {
        orientation = VERTICAL
        setContainerParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(titleCV)
        addView(ratingCV)
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        setComponentPadding(state.componentPadding)

        titleCV.bind {
            text = state.title
            textStyle = CoreR.style.Title5
            textColor = ColorPalette.MINE_SHAFT
        }
        ratingCV.bind {
            radioButtonList = state.ratingModelList.map { rating ->
                RadioCVState().apply {
                    id = rating.id
                    isEnabled = true
                    isRadioSelected = false
                    radioDescription = rating.text
                    radioButtonVerticalSpacing = Spacing.x8
                }
            }
            onRadioSelectedListener = { selection, radioState, _ ->
                state.onRatingSelectedListener?.invoke(selection, radioState)
            }
        }
    }

    class State : ComponentState() {
        var title: String? = null
        var ratingModelList: List<SurveyStarModel> = emptyList()
        var onRatingSelectedListener: ((Int, RadioCVState?) -> Unit)? = null
    }
}
