/*
 * Shows the details of a survey booking as a white card with large corners and a thin MERCURY
 * stroke. The card holds labelled date and time rows, a divider, an image loaded from a URL, a
 * name row and an information row. The constructor inflates the layout into the container and
 * styles the card. After that, each render reads the State fields and pushes them into the bound
 * child views. The single date string is parsed on each render into two display strings, one for
 * the day and one for the clock time.
 */
package com.weldelin.dabang.views.components

import unnamed.DetailSurveyBinder2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ComponentDetailSurveyBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.helpers.loadUrl

class DetailSurveyCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<DetailSurveyCV.State>(
    context,
    attributeSet, defStyle
) {

    override fun initState(): State = State()

    /**
     * Inflated with attachToRoot true. Property initialisers and init blocks run in declaration
     * order, so these children already exist when the init block below styles the container.
     */
    private val binding: ComponentDetailSurveyBinding = ComponentDetailSurveyBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        initializeContainer()
    }

    private fun initializeContainer() {
        setContainerParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val backgroundShape = CornerBackgroundLarge().apply {
            setColor(ColorPalette.WHITE)
            setStroke(1.dp(), ColorPalette.MERCURY)
        }
        background = backgroundShape
    }

    override fun render(state: State) {
        setComponentPadding(Rectangle(Spacing.x16))
        // Both values parse the same yyyy-MM-dd HH:mm:ss input. The first keeps weekday, day,
        // short month and year, and the second keeps only hours and minutes in 24-hour form.
        val getDate =
            DateHelper.convertDateFormat(state.date, "yyyy-MM-dd HH:mm:ss", "EEEE, dd MMM yyyy")
        val getTime =
            DateHelper.convertDateFormat(state.date, "yyyy-MM-dd HH:mm:ss", "HH:mm")

        with(binding) {
            dateTextView.bind {
                text = "Waktu"
            }
            dateValueTextView.bind {
                text = getDate
            }
            timeTextView.bind {
                text = "Pukul"
            }
            timeValueTextView.bind {
                text = getTime
            }
            dividerCV.bind { }
            kosProfileImageView.loadUrl(state.kosImageUrl)

            kosNameTextView.bind(DetailSurveyBinder2(state))
            kosInformationListItem.bind {
                titleText = state.gender
            }
        }
    }

    class State : ComponentState() {
        var date: String? = null
        var kosName: String? = null
        var gender: String? = null
        var kosImageUrl: String? = null
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
