/*
 * Builds the list of UI components for a statistics report section from counts of active kos and
 * apartments, a statistic detail model and an owner performance model. Callers set state through
 * chained setters, each of which returns the helper, and then call generateComponentView. That
 * method picks a title, an optional metrics card, and either an empty-state view or a percentage
 * report. Each component binds through a lambda that reads the helper's fields when it runs, not
 * when the component is created. The empty-state text and its button routing use the same
 * property-count checks that choose between the empty state and the report.
 */
package com.weldelin.dabang.feature.pprs.ui.helper

import android.content.Context
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.pprs.R
import com.weldelin.dabang.feature.pprs.models.PerformanceModel
import com.weldelin.dabang.feature.pprs.models.StatisticDetailModel
import com.weldelin.dabang.feature.pprs.ui.components.MetricsPerformanceCV
import com.weldelin.dabang.feature.pprs.ui.components.PercentageReportCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import unnamed.StatisticReportBinder

class StatisticReportCVHelper {
    internal var context: Context? = null
    /**
     * The counts feed every case decision below; a null kos count means the total is not known
     * yet, and generateComponentView then returns null.
     */
    private var kostTotalActive: Int? = null
    private var apartmentTotalActive: Int? = null
    internal var statisticDetailModel: StatisticDetailModel? = null
    /**
     * These optional callbacks are read only when a bound view fires them, so an unset one makes
     * its button do nothing.
     */
    internal var checkDataOnClickListener: (() -> Unit)? = null
    internal var performActionOnClickListener: (() -> Unit)? = null
    internal var moreInformationOnClickListener: (() -> Unit)? = null
    internal var performCardViewOnClickListener: (() -> Unit)? = null
    internal var ownerPerformanceResponse: PerformanceModel? = null

    fun setContext(context: Context?) = apply {
        this.context = context
    }

    fun setKostTotalActive(kostTotalActive: Int?) = apply {
        this.kostTotalActive = kostTotalActive
    }

    fun setApartmentTotalActive(apartmentTotalActive: Int?) = apply {
        this.apartmentTotalActive = apartmentTotalActive
    }

    fun setStatisticDetailModel(statisticDetailModel: StatisticDetailModel?) = apply {
        this.statisticDetailModel = statisticDetailModel
    }

    fun setCheckDataOnClickListener(click: () -> Unit) = apply {
        this.checkDataOnClickListener = click
    }

    fun setMoreInformationOnClickListener(click: () -> Unit) = apply {
        this.moreInformationOnClickListener = click
    }

    fun setPerformActionOnClickListener(click: () -> Unit) = apply {
        this.performActionOnClickListener = click
    }

    fun setPerformCardViewOnClickListener(click: () -> Unit) = apply {
        this.performCardViewOnClickListener = click
    }

    fun setOwnerPerformanceResponse(ownerPerformanceResponse: PerformanceModel?) = apply {
        this.ownerPerformanceResponse = ownerPerformanceResponse
    }

    /**
     * The view-type key is the TextViewCV class hash, the same key generateSubTitleCV uses. The
     * identifier is the localized title, which is empty when context is null.
     */
    fun generateTitleCV(
        color: Int = ColorPalette.TUNDORA,
        marginTop: Spacing = Spacing.x32
    ): Component<TextViewCV> = Component(
        TextViewCV::class.java.hashCode(),
        { context -> TextViewCV(context) }
    ).onAttached {
        it.bind(generateBinderModelTitle(color, marginTop))
    }.onDetached {
        it.unbind()
    }.setIdentifier(
        context?.getString(R.string.title_report_statistic).orEmpty()
    )

    /**
     * The subtitle text doubles as the identifier, so two subtitles with the same text get the
     * same identifier.
     */
    fun generateSubTitleCV(titleText: String): Component<TextViewCV> = Component(
        TextViewCV::class.java.hashCode(),
        { context -> TextViewCV(context) }
    ).onAttached {
        it.bind(generateBinderModelSubTitleInsight(titleText))
    }.onDetached {
        it.unbind()
    }.setIdentifier(titleText)

    /**
     * The identifier is the current empty-state title, so it changes whenever the chosen
     * empty-state case changes.
     */
    fun generateEmptyStateCV(): Component<EmptyStateCV> = Component(
        EmptyStateCV::class.java.hashCode(),
        { context -> EmptyStateCV(context) }
    ).onAttached {
        it.bind(generateEmptyStateBinderModel())
    }.onDetached {
        it.unbind()
    }.setIdentifier(
        getEmptyStateTitleText().orEmpty()
    )

    /**
     * Worked cases: kos 3 with the model still null returns null. Kos 0 with a null model goes on,
     * and the title check selects an empty state. A null kos count returns null whatever the model
     * is.
     */
    fun generateComponentView(): List<Component<*>>? {
        // Nothing is shown until the kos total is known and, when there are active kos, their statistics are loaded
        val isNotHaveAnyKos = if (kostTotalActive != null && statisticDetailModel == null) {
            (kostTotalActive.or0() > 0)
        } else {
            (kostTotalActive == null)
        }
        if (isNotHaveAnyKos) return null

        val totalComponent = arrayListOf<Component<*>>()

        totalComponent.add(generateTitleCV())

        // The metrics card sits between the title and the body only when a performance response
        // has been set.
        if (ownerPerformanceResponse != null) totalComponent.add(generateMetricsPerformanceCV())

        val title = getEmptyStateTitleText()
        if (!title.isNullOrBlank()) {
            totalComponent.add(generateEmptyStateCV())
        } else {
            // This branch runs only when the title is null or blank, so the identifier varies
            // mainly with the statistic model's hashCode.
            totalComponent.add(
                generatePercentageReportCV()
                    .setIdentifier("${statisticDetailModel?.hashCode()}${getEmptyStateTitleText()}")
            )
        }

        return totalComponent
    }

    /**
     * The title text is looked up when the view binds; with a null context it is null.
     */
    private fun generateBinderModelTitle(color: Int, marginTop: Spacing): TextViewCV.State.() -> Unit = {
        this.text = context?.getString(R.string.title_report_statistic)
        this.textColor = color
        this.componentMargin = Rectangle(top = marginTop)
    }

    private fun generateBinderModelSubTitleInsight(titleText: String): TextViewCV.State.() -> Unit = {
        this.text = titleText
    }

    private fun generateEmptyStateBinderModel(): EmptyStateCV.State.() -> Unit = {
        this.title = getEmptyStateTitleText()
        this.subtitle = getEmptyStateSubtitleText()
        this.componentMargin = Rectangle(top = Spacing.x32)
        this.buttonOnClickListener = {
            if (isKosAndApartmentNoActive()) {
                // With no active kos or apartment, the button leads to checking data; in any other
                // empty-state case it leads to more information. The case is checked when the
                // button is clicked.
                this@StatisticReportCVHelper.checkDataOnClickListener?.invoke()
            } else {
                this@StatisticReportCVHelper.moreInformationOnClickListener?.invoke()
            }
        }
    }

    private fun generatePercentageReportCV() = Component(
        PercentageReportCV::class.java.hashCode(),
        { context -> PercentageReportCV(context) }
    ).onAttached {
        it.bind(generateBinderModelPerformanceReport())
    }.onDetached {
        it.unbind()
    }

    /**
     * The summary is the dated per-period text only when hasStatistic is true; false, null or a
     * missing model gives the generic summary title.
     */
    private fun generateBinderModelPerformanceReport(): PercentageReportCV.State.() -> Unit = {
        this.propertyName = statisticDetailModel?.listingName
        this.summaryText = if (statisticDetailModel?.hasStatistic == true) {
            context?.getString(R.string.feature_pprs_perform_per, statisticDetailModel?.getDate())
        } else {
            context?.getString(R.string.title_summary_statistic)
        }
        this.summaryData = statisticDetailModel?.summary
        this.checkDataClickListener = this@StatisticReportCVHelper.performCardViewOnClickListener
    }

    private fun generateMetricsPerformanceCV() = Component(
        MetricsPerformanceCV::class.java.hashCode(),
        { context -> MetricsPerformanceCV(context) }
    ).onAttached {
        it.bind(generateMetricsPerformanceBinderModel())
    }.onDetached {
        it.unbind()
    }

    /**
     * Interval and metrics are null when the performance response or its period is missing.
     */
    private fun generateMetricsPerformanceBinderModel(): MetricsPerformanceCV.State.() -> Unit = {
        // The card's listeners (information, card, button); the lines below keep this list's margin.
        StatisticReportBinder(this@StatisticReportCVHelper, 1)(this)
        this.performanceInterval = this@StatisticReportCVHelper.ownerPerformanceResponse?.period?.interval
        this.metricsPerformance = this@StatisticReportCVHelper.ownerPerformanceResponse?.metrics
        this.componentMargin = Rectangle(top = Spacing.x32)
        this.actionButtonListener = this@StatisticReportCVHelper.performActionOnClickListener
    }

    /**
     * Cases are tried in order: nothing active, then apartments only, then kos present with
     * hasStatistic exactly false. For example, kos 2, apartments 5 and hasStatistic false gives
     * the no-performance title, while a null hasStatistic gives null.
     */
    fun getEmptyStateTitleText(): String? = when {
        isKosAndApartmentNoActive() -> context?.getString(R.string.title_no_data_property)
        isApartmentActiveAndNoKosActive() -> context?.getString(R.string.feature_pprs_title_apartment_no_statistic)
        (kostTotalActive.or0() > 0 && statisticDetailModel?.hasStatistic == false) -> context?.getString(
            R.string.feature_pprs_title_no_performance
        )

        else -> null
    }

    /**
     * True only when both counts come to zero after or0, which is the first case in both text
     * lookups.
     */
    fun isKosAndApartmentNoActive() =
        kostTotalActive.or0() == 0 && apartmentTotalActive.or0() == 0

    /**
     * Matches apartments above zero with kos at zero, so it cannot overlap with
     * isKosAndApartmentNoActive.
     */
    fun isApartmentActiveAndNoKosActive() =
        apartmentTotalActive.or0() > 0 && kostTotalActive.or0() == 0

    /**
     * Uses the same conditions in the same order as getEmptyStateTitleText, so with unchanged
     * state the title and subtitle come from the same case.
     */
    fun getEmptyStateSubtitleText(): String? = when {
        isKosAndApartmentNoActive() -> context?.getString(R.string.msg_no_data_property)
        isApartmentActiveAndNoKosActive() -> context?.getString(R.string.feature_pprs_subtitle_apartment_no_statistic)
        (kostTotalActive.or0() > 0 && statisticDetailModel?.hasStatistic == false) -> context?.getString(
            R.string.feature_pprs_subtitle_no_performance
        )

        else -> null
    }
}
