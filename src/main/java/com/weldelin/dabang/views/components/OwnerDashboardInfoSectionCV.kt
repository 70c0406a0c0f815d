/*
 * Builds the owner dashboard's info section as a vertical stack of cards in one LinearLayout. Each
 * render posts a clear and then posts the new cards in a fixed order. An automatic-booking card
 * comes first when needed, then the terms card, then one card for each visible exit model, and
 * last up to three info cards. Card clicks report to State.onClickListener with a companion key,
 * except info cards, which pass their entity to onClickInfoCardListener.
 */
package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.weldelin.dabang.databinding.ComponentOwnerHomeInfoSectionBinding
import com.weldelin.dabang.R
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.models.ExitGPModel
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.dormelor.pay.models.KostManagementInfoModel

class OwnerDashboardInfoSectionCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
): ConstraintContainer<OwnerDashboardInfoSectionCV.State>(
    context,
    attributeSet,
    defStyle
) {

    companion object {
        /**
         * Of these keys, render sends only BBK_TERMS, GP_SURVEY, GP_STATISTIC, REGISTER_MAMIPAY
         * and READ_TNC_BOOKING.
         */
        const val KEY_CLICK_EVENT_PROFILE_COMPLETION = 0
        const val KEY_CLICK_EVENT_BBK_TERMS = 1
        const val KEY_CLICK_EVENT_LINK = 2
        const val KEY_CLICK_EVENT_GP_SURVEY = 3
        const val KEY_CLICK_EVENT_GP_STATISTIC = 4
        const val KEY_CLICK_EVENT_REGISTER_MAMIPAY = 5
        const val KEY_CLICK_EVENT_READ_TNC_BOOKING = 6
    }

    /**
     * Set in init before any render, which reaches the card container through it.
     */
    internal lateinit var binding: ComponentOwnerHomeInfoSectionBinding

    init {
        binding = ComponentOwnerHomeInfoSectionBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        setContainerParams(
            width = ViewGroup.LayoutParams.MATCH_PARENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun initState(): State = State()

    override fun render(state: State): Unit = with(binding) {
        setComponentMargin(state.componentMargin)

        val infoCards = state.infoCards
        val onClickInfoCard = state.onClickInfoCardListener
        val onClickEvent = state.onClickListener
        val descWidget = state.descWidget
        val visibleWIdget = state.isVisibleWIdget
        // The posted blocks capture these references, so each card uses the values from the render
        // that queued it, even if the State fields are reassigned before the post runs.
        val kostManagementInfo = state.kostManagementInfo

        // Clearing first keeps repeated renders from stacking duplicate cards; the removal and every
        // add below are posted, so they run in order on the view's message queue.
        dormelorBookingTermCardLinearLayout.post {
            dormelorBookingTermCardLinearLayout.removeAllViews()
        }
        dormelorBookingTermCardLinearLayout.post {
            // Example: hasKos true, valid profile true, visitedKosManagement false shows the card
            // with the terms action; hasKos false, or both flags true, adds no card; a null
            // kostManagementInfo adds none.
            if (kostManagementInfo != null && kostManagementInfo.hasKos &&
                (!kostManagementInfo.hasValidMamipayProfile || !kostManagementInfo.visitedKosManagement)
            ) {
                addCard(AutoActivateBookingCV(context).apply {
                    bind {
                        isCompleteMamipay = kostManagementInfo.hasValidMamipayProfile
                        // The button asks for the payment profile first; once that is complete it
                        // leads to the booking terms.
                        onClickListener = {
                            onClickEvent?.invoke(
                                if (kostManagementInfo.hasValidMamipayProfile) KEY_CLICK_EVENT_READ_TNC_BOOKING
                                else KEY_CLICK_EVENT_REGISTER_MAMIPAY
                            )
                        }
                    }
                })
            }
        }

        // This flag is checked at render time rather than inside the post, so a false value queues
        // nothing.
        if (visibleWIdget) {
            dormelorBookingTermCardLinearLayout.post {
                addCard(DormelorBBKTermsEntryPointCV(context).apply {
                    bind {
                        info = descWidget
                        onClickListener = { onClickEvent?.invoke(KEY_CLICK_EVENT_BBK_TERMS) }
                    }
                })
            }
        }

        // The GoldPlus exit cards (the dashboard's gpSurveyModel / gpStatisticModel) lead to the
        // review survey and the exit statistics.
        listOf(state.gpSurveyModel to KEY_CLICK_EVENT_GP_SURVEY, state.gpStatisticModel to KEY_CLICK_EVENT_GP_STATISTIC)
            .filter { it.first?.isVisible == true }.forEach { (_, event) ->
                dormelorBookingTermCardLinearLayout.post {
                    addCard(DormelorBBKTermsEntryPointCV(context).apply {
                        bind {
                            // The card text is a fixed string resource chosen by the event key; no
                            // text is taken from the model.
                            info = context.getString(
                                if (event == KEY_CLICK_EVENT_GP_SURVEY) R.string.action_give_reason else R.string.title_statistic_gold_plus
                            )
                            onClickListener = { onClickEvent?.invoke(event) }
                        }
                    })
                }
            }

        // At most the first three info cards are shown
        infoCards?.take(3)?.forEach { infoCard ->
            dormelorBookingTermCardLinearLayout.post {
                addCard(DormelorBBKTermsEntryPointCV(context).apply {
                    bind {
                        info = infoCard.info
                        // Each info card sets a background colour from its entity, which the other
                        // cards here do not.
                        bgColor = infoCard.getCardBackgroundColor()
                        onClickListener = { onClickInfoCard?.invoke(infoCard) }
                    }
                })
            }
        }
    }

    /**
     * Appends a card below the previous ones, each with the same spacing_x8 top margin.
     */
    private fun addCard(card: View) {
        // Full width makes every card span the section whatever its own content width.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The dimension is read from resources on each call, so every card gets the same pixel
            // value.
            topMargin = resources.getDimensionPixelSize(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x8)
        }
        binding.dormelorBookingTermCardLinearLayout.addView(card, params)
    }

    class State : ComponentState() {
        var kostManagementInfo: KostManagementInfoModel? = null
        var onClickListener: ((Int) -> Unit)? = null
        var isVisibleWIdget: Boolean = false
        var descWidget: String? = null
        var onClickInfoCardListener: ((OwnerInfoCardEntity) -> Unit)? = null
        var infoCards: ArrayList<OwnerInfoCardEntity>? = null
        var gpSurveyModel: ExitGPModel? = null
        var gpStatisticModel: ExitGPModel? = null
    }

}
