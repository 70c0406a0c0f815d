/*
 * Updates the guideline fragment's views from whichever LiveData this observer is attached to, and
 * the type code given to the constructor decides how each emitted value is read. Code 0 toggles
 * the loading view. Code 1 rebuilds the activity list and highlight panel for the selected package
 * name. Code 2 passes a raw API response to the view model, and any other code takes the parsed
 * scheme response. Code 1 and the default branch both read the view model's current scheme
 * response, not only the emitted value, so if that response is still null when a package name
 * arrives, the list is only cleared.
 */
package unnamed

import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.core.utils.setTrimmedHtmlText
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.responses.MamipointSchemeResponse
import com.weldelin.dabang.feature.mamipoin.ui.fragments.MamipoinGuidelineFragment
import com.weldelin.dabang.feature.mamipoin.viewmodels.GuidelineMamipointViewModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

/**
 * The type code is fixed per instance, and a value of the wrong type for that code fails its cast.
 */
class MamipoinGuidelineObserver(private val fragment: MamipoinGuidelineFragment, private val type: Int): Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(type){
            0 -> {
                // Code 0 treats the value as a Boolean flag: true shows the loading view and false
                // hides it.
                val isLoading = t as Boolean?
                fragment.binding.loadingView.isVisible = isLoading!!
            }
            1 -> {
                // Code 1 ignores a null name, so the list and panels stay as they were.
                val packageName = t as String?
                packageName?.let { name ->
                    val guidelineResponse = (fragment.viewModel as GuidelineMamipointViewModel).schemeMamipointResponse.value
                    fragment.binding.packageSelectedTextView.text = name
                    // The list is cleared before the loop so only matching activities remain, and
                    // the adapter is notified once after the loop.
                    fragment.guidelineItems.clear()

                    guidelineResponse?.data?.forEach { scheme ->
                        if (name.equals(scheme.title, true)) {
                            fragment.addActivitiesInList(scheme.activities)
                            // Only the first highlighted activity is used, and the panel shows
                            // only when it has point details; otherwise it is hidden.
                            if (!scheme.highlightedActivities.isNullOrEmpty()) {
                                val activities = scheme.highlightedActivities?.get(0)?.pointDetails
                                if (activities != null) {
                                    with(fragment.binding) {
                                        billKostGuidelineView.isVisible = true
                                        val highlightedGuideline = scheme.highlightedActivities?.get(0)?.description
                                        val highlightedTitle = scheme.highlightedActivities?.get(0)?.title
                                        val highlightedImage = scheme.highlightedActivities?.get(0)?.images?.medium
                                        // The illustration view is hidden when there is no medium
                                        // image, and shown again when one is present.
                                        highlightedImage?.let { image ->
                                            billKosGuidelineIllustrationCV.isVisible = true
                                            billKosGuidelineIllustrationCV.loadUrl(image)
                                        }
                                            ?: run { billKosGuidelineIllustrationCV.isVisible = false }
                                        highlightGuidelineTextView.setTrimmedHtmlText(highlightedGuideline.orEmpty())
                                        highlightGuidelineTextView.isClickable = true
                                        highlightGuidelineTextView.movementMethod = LinkMovementMethod.getInstance()
                                        titleHighlightGuidelineTextView.text = highlightedTitle
                                        titleTableTextView.text = "$highlightedTitle ${fragment.getString(R.string.msg_for)}"

                                        // A missing percentage shows a dash; otherwise its string
                                        // form fills the resource format, so 10 goes in as "10".
                                        percentageTextView.text = if (activities.percentage == null) fragment.getString(R.string.msg_dash)
                                        else {
                                            val fix = fragment.getString(R.string.msg_multiply_rent_cost)
                                            String.format(fix, activities.percentage.toString())
                                        }

                                        // Same rule for the minimum point, which is passed through
                                        // toStringWithPoint before it is inserted.
                                        reachedPointTextView.text = if (activities.minPoint == null) fragment.getString(R.string.msg_dash)
                                        else {
                                            val fix = fragment.getString(R.string.title_value_mamipoint_lower_case)
                                            String.format(fix, activities.minPoint?.toStringWithPoint())
                                        }

                                        // Each bullet line is hidden when its value is missing, so
                                        // a panel already filled for another package does not keep
                                        // old text.
                                        if (activities.limitPerTransaction != null){
                                            firstGuidelinesTextView.isVisible = true
                                            firstGuidelinesTextView.text = fragment.getString(
                                                R.string.title_with_bullet,
                                                "Maksimal poin per transaksi ${activities.limitPerTransaction?.toStringWithPoint()} poin"
                                            )
                                        } else {
                                            firstGuidelinesTextView.isVisible = false
                                        }

                                        if (activities.maxPoint != null) {
                                            secondGuidelinesTextView.isVisible = true
                                            // A null or blank limit type gives the generic maximum
                                            // label; otherwise the limit type is written into the
                                            // fixed phrase before the point count.
                                            secondGuidelinesTextView.text = if (activities.limitType.isNullOrBlank()){
                                                fragment.getString(
                                                    R.string.title_with_bullet,
                                                    "${fragment.getString(R.string.title_maximum)} ${activities.maxPoint?.toStringWithPoint()} poin"
                                                )
                                            } else {
                                                fragment.getString(
                                                    R.string.title_with_bullet,
                                                    "Maksimal poin per ${activities.limitType} ${activities.maxPoint?.toStringWithPoint()} poin"
                                                )
                                            }
                                        } else {
                                            secondGuidelinesTextView.isVisible = false
                                        }
                                    }
                                } else {
                                    fragment.binding.billKostGuidelineView.isVisible = false
                                }
                            } else {
                                fragment.binding.billKostGuidelineView.isVisible = false
                            }
                        }
                    }
                    // This runs even when no scheme matched, so a cleared list is displayed as
                    // empty.
                    fragment.guidelineMamipointAdapter.notifyDataSetChanged()
                }
            }
            2 -> {
                // Code 2 hands a non-null response to the view model to parse; null is ignored.
                val response = t as ApiResponse?
                response?.let { result ->
                    fragment.viewModel.handleMamipointScheme(response = result)
                }
            }
            else -> {
                // In the default case the schemes go to the fragment's list. Then, if none is
                // flagged active and any exist, item 0 becomes the filter default, so three
                // inactive schemes select the first.
                val response = t as MamipointSchemeResponse?
                response?.data?.let { schemes ->
                    fragment.addListActivity(schemes)
                    // The active check reads the view model's stored response, not the emitted
                    // one, so it depends on the view model holding the same data.
                    val dataProvided = (fragment.viewModel as GuidelineMamipointViewModel).schemeMamipointResponse.value
                    val allScheme = dataProvided?.data ?: arrayListOf()
                    val scheme = allScheme.firstOrNull { it.isActive == true }
                    if (scheme == null && allScheme.isNotEmpty()) {
                        fragment.binding.gpFilterView.setSpecificItemAsDefault(0)
                    }
                }
            }
        }
    }
}
