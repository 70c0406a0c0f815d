package com.weldelin.dabang.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.databinding.ComponentOwnerHomeInfoSectionBinding
import com.weldelin.dabang.entities.OwnerInfoCardEntity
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
         * Keys passed to State.onClickListener; KEY_CLICK_EVENT_LINK comes from the management
         * card and KEY_CLICK_EVENT_BBK_TERMS from the terms card.
         */
        const val KEY_CLICK_EVENT_PROFILE_COMPLETION = 0
        const val KEY_CLICK_EVENT_BBK_TERMS = 1
        const val KEY_CLICK_EVENT_LINK = 2
        const val KEY_CLICK_EVENT_GP_SURVEY = 3
        const val KEY_CLICK_EVENT_GP_STATISTIC = 4
        const val KEY_CLICK_EVENT_REGISTER_MAMIPAY = 5
        const val KEY_CLICK_EVENT_READ_TNC_BOOKING = 6
    }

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
        val onClickListener = state.onClickInfoCardListener
        val onClickEvent = state.onClickListener
        val descWidget = state.descWidget
        val visibleWIdget = state.isVisibleWIdget
        val kostManagementInfo = state.kostManagementInfo

        // Clearing first keeps repeated renders from stacking duplicate cards; every add below is
        // posted, so all of them run after this removal on the view's message queue.
        dormelorBookingTermCardLinearLayout.removeAllViews()
        // Posted adds run in posting order, so the kos management card always comes before the
        // terms card and the info cards.
        dormelorBookingTermCardLinearLayout.post {
            if (kostManagementInfo != null) {
                dormelorBookingTermCardLinearLayout.addView(KostManagementCard(context).apply {
                    bind(OwnerKosManagementCardBinder(
                        kostManagementInfo = kostManagementInfo,
                        openClickListener = {
                            onClickEvent?.invoke(KEY_CLICK_EVENT_LINK)
                        }
                    ))
                })
            }
        }

        // The terms card is added only when the flag is true; descWidget may be null and is passed
        // through unchanged.
        if(visibleWIdget){
            dormelorBookingTermCardLinearLayout.post {
                dormelorBookingTermCardLinearLayout.addView(OwnerBbkTermsConditionsCV(context).apply {
                    bind(OwnerBbkTermsCardBinder(
                        descWidget,
                        openIfNeededClickListener = {
                            onClickEvent?.invoke(KEY_CLICK_EVENT_BBK_TERMS)
                        }
                    ))
                })
            }
        }

        // At most the first three info cards are shown
        infoCards?.take(3)?.forEach { infoCard ->
            dormelorBookingTermCardLinearLayout.post {
                dormelorBookingTermCardLinearLayout.addView(
                    OwnerInfoCardCV(context).apply {
                        bind(OwnerInfoCardBinder(
                            title = infoCard.title,
                            description = infoCard.description,
                            linkText = infoCard.linkText,
                            viewVisibility = infoCard.viewVisibility,
                            imageResourceId = infoCard.image,
                            bgResourceId = infoCard.bg,
                            kosProgressVisibility = infoCard.progressVisibility,
                            progressPercent = infoCard.progressPercentage,
                            bgTitleTintColor = infoCard.bgTitleTint,
                            titleTextColorResId = infoCard.titleTextColor,
                            panels = infoCard.panels,
                            clickEvent = infoCard.clickEvent,
                            openIfNeededClickListener = {
                                onClickListener?.invoke(infoCard)
                            }
                        ))
                    }
                )
            }
        }

    }

    class State : ComponentState() {
        var kostManagementInfo: KostManagementInfoModel? = null
        var onClickListener: ((Int) -> Unit)? = null
        /**
         * Defaults to false, so the terms card stays hidden unless a caller sets this.
         */
        var isVisibleWIdget: Boolean = false
        var descWidget: String? = null
        var onClickInfoCardListener: ((OwnerInfoCardEntity) -> Unit)? = null
        var infoCards: ArrayList<OwnerInfoCardEntity>? = null
    }

}
