/*
 * Holds the data for a recommendation swiper and turns it into a list component, and opens a
 * recommendation's link from a stored activity. The setters return the helper, so a caller can
 * chain them before calling generateComponentView. The bind action created there receives this
 * helper, so the stored fields are shared state read after binding. A null or empty data list
 * yields no component.
 */
package com.weldelin.dabang.feature.pprs.ui.helper

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.feature.pprs.models.RecommendationModel
import com.weldelin.dabang.feature.pprs.models.StatisticDetailModel
import com.weldelin.dabang.feature.pprs.ui.components.RecommendationSwiperCV
import com.weldelin.dabang.lib.core.activity.UpdateAppActivity
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import unnamed.RecommendationBindAction

class ProductRecommendationCVHelper {


    internal var statisticModel : StatisticDetailModel? = null
    internal var activity: Activity? = null
    internal var redirectionSource : String? = null
    internal var recommendationData : ArrayList<RecommendationModel>? = null

    /**
     * Returns one entry per recommendation in list order, using an empty string for a missing key
     * and keeping duplicates; with no data the result is an empty list.
     */
    fun getRecommendationKeys() : ArrayList<String> = arrayListOf<String>().apply{
        recommendationData?.forEach{
            add(it.key?: "")
        }
    }

    fun generateComponentView(additionalAction: (() -> Unit)? = null) : Component<RecommendationSwiperCV>? {
        // Returns null both when the data was never set and when it is empty, so callers get a
        // component only when there is something to show.
        return recommendationData?.let { recommendationList ->
            if (recommendationList.isNotEmpty()) {
                // Built once per generated component and reused on every attach.
                val bindAction = RecommendationBindAction(this ,additionalAction, 0)
                Component<RecommendationSwiperCV>(key = RecommendationSwiperCV::class.java.hashCode()) { context ->
                    RecommendationSwiperCV(context)
                }.onAttached {
                    it.bind(bindAction)
                }.onDetached {
                    it.unbind()
                }.setIdentifier(recommendationList.hashCode().toLong().toString())
            } else {
                null
            }
        }
    }

    fun setActivity(activity: Activity?) : ProductRecommendationCVHelper {
        this.activity = activity
        return this
    }

    fun setRecommendationData(model : ArrayList<RecommendationModel>?) : ProductRecommendationCVHelper {
        this.recommendationData = model
        return this
    }

    fun setRedirectionSource(redirectionSource : String?) : ProductRecommendationCVHelper {
        this.redirectionSource = redirectionSource
        return this
    }

    fun setStatisticModel(statisticModel: StatisticDetailModel?) : ProductRecommendationCVHelper {
        this.statisticModel = statisticModel
        return this
    }

    @VisibleForTesting
    fun openDeepLink(model: RecommendationModel?) {
        // The view intent is used only when both a parsed URI and an activity exist; the early
        // return then skips the fallback.
        model?.parseCtaLinkToUri?.also {deepLinkUri ->
            activity?.let {
                Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
                    it.openActivityWithUri(this)
                }
                return
            }
        }
        // Reached for a null model, a model with no URI, or a missing activity; with no activity
        // nothing is started.
        activity?.let {
            Intent(it, UpdateAppActivity::class.java).apply {
                it.startActivity(this)
            }
        }
    }

    fun resetRecommendationData() {
        // Empties the same list object passed to setRecommendationData, so the caller's list is
        // cleared as well, and generateComponentView returns null afterwards.
        recommendationData?.clear()
    }
}
