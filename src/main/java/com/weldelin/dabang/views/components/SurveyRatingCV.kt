package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.SurveyStarModel
import unnamed.SurveyRatingBinder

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

        // SurveyRatingBinder: case 0 the title, case 1 one radio option per rating (a choice goes to
        // CallbackDispatcher2 case 20, which hands it to onRatingSelectedListener).
        titleCV.bind(SurveyRatingBinder(state, 0))
        ratingCV.bind(SurveyRatingBinder(state, 1))
    }

    class State : ComponentState() {
        var title: String? = null
        var ratingModelList: List<SurveyStarModel> = emptyList()
        var onRatingSelectedListener: ((Int, RadioCVState?) -> Unit)? = null
    }
}
