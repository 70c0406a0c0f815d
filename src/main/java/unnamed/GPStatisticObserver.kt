/*
 * Reacts to LiveData updates for the GP statistic screen; the check value fixed at construction
 * decides which stream this observer serves and how the value is cast. Check 0 toggles the loading
 * view, and check 1 hands a raw ApiResponse to the view model. Check 2 sets up the two buttons and
 * then either leaves the screen or sets statisticPage to 1. Any other check treats the value as a
 * page number: pages 1 and 2 each fill or hide two statistic views from
 * viewModel.getGPStatisticResponse. When both views end up hidden, page 1 moves statisticPage to 2
 * and page 2 navigates to the rent page.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.ui.LoadingView
import com.weldelin.dabang.databinding.ActivityGpStatisticBinding
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.GPStatisticModel
import com.weldelin.dabang.models.PerformanceGPStatisticModel
import com.weldelin.dabang.models.StatisticItemModel
import com.weldelin.dabang.networks.responses.GPStatisticResponse
import com.weldelin.dabang.ui.activities.GPStatisticActivity
import com.dormelor.pay.R

class GPStatisticObserver(
    val activity: GPStatisticActivity,
    val check: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Each branch casts differently, so an observer must be attached to LiveData whose values
        // match its check; a mismatched type throws ClassCastException.
        when (this.check) {
            0 -> {
                val binding: ActivityGpStatisticBinding = activity.binding
                val loadingView: LoadingView = binding.loadingView
                val visibility: Int
                // The nullable Boolean is passed to the helper together with the view and a name
                // string. Only a true return shows the view; otherwise GONE also removes it from
                // the layout space.
                if (CommonHelper.unboxLoadingVisible(loadingView, "loadingView", value as Boolean?)) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }

                loadingView.setVisibility(visibility)
            }
            2 -> {
                // This is a non-null cast, so a null response throws here before any button is
                // configured.
                val response: GPStatisticResponse = value as GPStatisticResponse
                val nextButtonState: ButtonCV.State = activity.nextButtonState
                // Both buttons share width, LARGE size and the same bind flow. They differ only in
                // type, label and the listener's second argument, which is 1 for the next button
                // and 2 for the cancel button.
                nextButtonState.buttonWidth = activity.dimen(R.dimen.dp_0)
                nextButtonState.buttonSize = ButtonCV.ButtonSize.LARGE
                nextButtonState.buttonType = ButtonCV.ButtonType.PRIMARY
                nextButtonState.buttonText = activity.getString(com.weldelin.dabang.R.string.action_continued)
                nextButtonState.onClickListener = GPStatisticButtonClickListener(activity, 1)
                val nextBinding: ActivityGpStatisticBinding = activity.binding
                // The state object is mutated first and bound afterwards, so bind sees every field
                // set above.
                nextBinding.nextGPButton.bind(nextButtonState)
                val cancelButtonState: ButtonCV.State = activity.cancelButtonState
                cancelButtonState.buttonWidth = activity.dimen(R.dimen.dp_0)
                cancelButtonState.buttonSize = ButtonCV.ButtonSize.LARGE
                cancelButtonState.buttonType = ButtonCV.ButtonType.TERTIARY
                cancelButtonState.buttonText = activity.getString(com.weldelin.dabang.R.string.cancel)
                cancelButtonState.onClickListener = GPStatisticButtonClickListener(activity, 2)
                val cancelBinding: ActivityGpStatisticBinding = activity.binding
                cancelBinding.cancelGPButton.bind(cancelButtonState)
                // This is called before the data check, so the illustration is set even when the
                // screen is about to close.
                activity.setIllustrationFirstPage()
                val data: GPStatisticModel? = response.data
                // Two cases end the screen: no data at all, or data with a null gpStatistic; both
                // finish and open the rent page. Only data with a gpStatistic starts paging at 1.
                if (data != null) {
                    if (data.gpStatistic == null) {
                        // finish only schedules the close, so navigateToRentPage still runs on
                        // this activity afterwards.
                        activity.finish()
                        activity.navigateToRentPage()
                    } else {
                        // Setting page 1 hands paging over to the statisticPage value, which the
                        // last branch renders as a page number.
                        activity.viewModel.statisticPage.value = 1
                    }
                } else {
                    activity.finish()
                    activity.navigateToRentPage()
                }
            }
            1 -> {
                val response: ApiResponse = value as ApiResponse
                // The response is not inspected here; all handling, including any error case, is
                // left to handleGetGPStatistic.
                activity.viewModel.handleGetGPStatistic(response)
            }
            else -> {
                // The double bang throws NullPointerException when the page value is null.
                val page: Int = (value as Int?)!!
                // Page 1 and page 2 are separate checks on the local page. So when page 1 sets
                // statisticPage to 2 further down, this call does not also render page 2. Any
                // value other than 1 or 2 changes nothing.
                if (page == 1) {
                    activity.binding.titleStatisticTextView.setText(activity.getString(com.weldelin.dabang.R.string.title_changed_visitor))
                    val titleBinding: ActivityGpStatisticBinding = activity.binding
                    val titleNameKosTextView: TextView = titleBinding.titleNameKosTextView
                    val titleResponse: GPStatisticResponse? = activity.viewModel.getGPStatisticResponse.value
                    // roomTitle may be null at any level of the chain; TextView.setText shows an
                    // empty text for null.
                    titleNameKosTextView.setText(titleResponse?.data?.roomTitle)
                    val titleVisibleBinding: ActivityGpStatisticBinding = activity.binding
                    titleVisibleBinding.titleNameKosTextView.setVisibility(View.VISIBLE)
                    val firstValueBinding: ActivityGpStatisticBinding = activity.binding
                    firstValueBinding.firstStatisticValueTextView.setVisibility(View.VISIBLE)
                    val secondValueBinding: ActivityGpStatisticBinding = activity.binding
                    secondValueBinding.secondStatisticValueTextView.setVisibility(View.VISIBLE)
                    activity.setIllustrationFirstPage()
                    val firstModel: GPStatisticModel? = activity.viewModel.getGPStatisticResponse.value?.data
                    // If any level is missing (data, gpStatistic or visit), the first statistic
                    // view is hidden with GONE; only a present visit is bound.
                    if (firstModel != null) {
                        val firstItem: StatisticItemModel? = firstModel.gpStatistic
                        if (firstItem != null) {
                            val visit: PerformanceGPStatisticModel? = firstItem.visit
                            if (visit != null) {
                                // The response is read from the LiveData again; if that read
                                // yields no visit, neither bind nor hide runs and the view keeps
                                // its previous state.
                                val visitResponse: GPStatisticResponse? = activity.viewModel.getGPStatisticResponse.value
                                val currentVisit: PerformanceGPStatisticModel? = visitResponse?.data?.gpStatistic?.visit
                                if (currentVisit != null) {
                                    val title: String = activity.getString(com.weldelin.dabang.R.string.title_visitor_ads)
                                    val growthType = currentVisit.growthType
                                    val visitValue = currentVisit.value
                                    val message: String = activity.getString(com.weldelin.dabang.R.string.msg_visitor_ads)
                                    // The first slot shows ad visitors: title and message come
                                    // from resources, growth type and value from the visit model.
                                    activity.bindFirstStatistic(title, growthType, visitValue, message)
                                }
                            } else {
                                val hideBinding: ActivityGpStatisticBinding = activity.binding
                                hideBinding.firstStatisticView.setVisibility(View.GONE)
                            }
                        } else {
                            val hideBinding: ActivityGpStatisticBinding = activity.binding
                            hideBinding.firstStatisticView.setVisibility(View.GONE)
                        }
                    } else {
                        val hideBinding: ActivityGpStatisticBinding = activity.binding
                        hideBinding.firstStatisticView.setVisibility(View.GONE)
                    }

                    val secondModel: GPStatisticModel? = activity.viewModel.getGPStatisticResponse.value?.data
                    // The second slot uses the same nesting, driven by uniqueVisit instead of
                    // visit.
                    if (secondModel != null) {
                        val secondItem: StatisticItemModel? = secondModel.gpStatistic
                        if (secondItem != null) {
                            val uniqueVisit: PerformanceGPStatisticModel? = secondItem.uniqueVisit
                            if (uniqueVisit != null) {
                                val uniqueVisitResponse: GPStatisticResponse? = activity.viewModel.getGPStatisticResponse.value
                                val currentUniqueVisit: PerformanceGPStatisticModel? = uniqueVisitResponse?.data?.gpStatistic?.uniqueVisit
                                if (currentUniqueVisit != null) {
                                    val title: String = activity.getString(com.weldelin.dabang.R.string.title_visitor_kost)
                                    val growthType = currentUniqueVisit.growthType
                                    val uniqueVisitValue = currentUniqueVisit.value
                                    val message: String = activity.getString(com.weldelin.dabang.R.string.msg_visitor_kost)
                                    // The second slot shows kost visitors, with growth type and
                                    // value taken from uniqueVisit.
                                    activity.bindSecondStatistic(title, growthType, uniqueVisitValue, message)
                                }
                            } else {
                                val hideBinding: ActivityGpStatisticBinding = activity.binding
                                hideBinding.secondStatisticView.setVisibility(View.GONE)
                            }
                        } else {
                            val hideBinding: ActivityGpStatisticBinding = activity.binding
                            hideBinding.secondStatisticView.setVisibility(View.GONE)
                        }
                    } else {
                        val hideBinding: ActivityGpStatisticBinding = activity.binding
                        hideBinding.secondStatisticView.setVisibility(View.GONE)
                    }

                    // No statistic shown on this page, move on to the next one
                    val firstCheckBinding: ActivityGpStatisticBinding = activity.binding
                    // The check reads the views' current visibility, including whatever
                    // bindFirstStatistic and bindSecondStatistic set, not a flag. For example,
                    // with visit and uniqueVisit both null, both views are hidden and
                    // statisticPage becomes 2. With only visit null, the second view can stay
                    // visible and the page stays at 1.
                    if (firstCheckBinding.firstStatisticView.getVisibility() != View.VISIBLE) {
                        val secondCheckBinding: ActivityGpStatisticBinding = activity.binding
                        if (secondCheckBinding.secondStatisticView.getVisibility() != View.VISIBLE) {
                            activity.viewModel.statisticPage.value = 2
                        }
                    }
                }

                // Page 2 repeats page 1's layout with different titles, using chat for the first
                // slot and favorite for the second.
                if (page == 2) {
                    activity.binding.titleStatisticTextView.setText(activity.getString(com.weldelin.dabang.R.string.title_inform_interested_tenant))
                    val titleBinding: ActivityGpStatisticBinding = activity.binding
                    val titleNameKosTextView: TextView = titleBinding.titleNameKosTextView
                    val titleResponse: GPStatisticResponse? = activity.viewModel.getGPStatisticResponse.value
                    titleNameKosTextView.setText(titleResponse?.data?.roomTitle)
                    val titleVisibleBinding: ActivityGpStatisticBinding = activity.binding
                    titleVisibleBinding.titleNameKosTextView.setVisibility(View.VISIBLE)
                    val firstValueBinding: ActivityGpStatisticBinding = activity.binding
                    firstValueBinding.firstStatisticValueTextView.setVisibility(View.VISIBLE)
                    val secondValueBinding: ActivityGpStatisticBinding = activity.binding
                    secondValueBinding.secondStatisticValueTextView.setVisibility(View.VISIBLE)
                    activity.setIllustrationFirstPage()
                    val firstModel: GPStatisticModel? = activity.viewModel.getGPStatisticResponse.value?.data
                    // As on page 1, a null data, gpStatistic or chat hides the first view.
                    if (firstModel != null) {
                        val firstItem: StatisticItemModel? = firstModel.gpStatistic
                        if (firstItem != null) {
                            val chat: PerformanceGPStatisticModel? = firstItem.chat
                            if (chat != null) {
                                // This is the same re-read as on page 1; a null result here leaves
                                // the view untouched.
                                val chatResponse: GPStatisticResponse? = activity.viewModel.getGPStatisticResponse.value
                                val currentChat: PerformanceGPStatisticModel? = chatResponse?.data?.gpStatistic?.chat
                                if (currentChat != null) {
                                    val title: String = activity.getString(com.weldelin.dabang.R.string.title_incoming_chat)
                                    val growthType = currentChat.growthType
                                    val chatValue = currentChat.value
                                    val message: String = activity.getString(com.weldelin.dabang.R.string.msg_incoming_chat)
                                    activity.bindFirstStatistic(title, growthType, chatValue, message)
                                }
                            } else {
                                val hideBinding: ActivityGpStatisticBinding = activity.binding
                                hideBinding.firstStatisticView.setVisibility(View.GONE)
                            }
                        } else {
                            val hideBinding: ActivityGpStatisticBinding = activity.binding
                            hideBinding.firstStatisticView.setVisibility(View.GONE)
                        }
                    } else {
                        val hideBinding: ActivityGpStatisticBinding = activity.binding
                        hideBinding.firstStatisticView.setVisibility(View.GONE)
                    }

                    val secondModel: GPStatisticModel? = activity.viewModel.getGPStatisticResponse.value?.data
                    // favorite drives the second slot, with the same hide rule as above.
                    if (secondModel != null) {
                        val secondItem: StatisticItemModel? = secondModel.gpStatistic
                        if (secondItem != null) {
                            val favorite: PerformanceGPStatisticModel? = secondItem.favorite
                            if (favorite != null) {
                                val favoriteResponse: GPStatisticResponse? = activity.viewModel.getGPStatisticResponse.value
                                val currentFavorite: PerformanceGPStatisticModel? = favoriteResponse?.data?.gpStatistic?.favorite
                                if (currentFavorite != null) {
                                    val title: String = activity.getString(com.weldelin.dabang.R.string.title_interest_tenant)
                                    val growthType = currentFavorite.growthType
                                    val favoriteValue = currentFavorite.value
                                    val message: String = activity.getString(com.weldelin.dabang.R.string.msg_favorite_kost)
                                    activity.bindSecondStatistic(title, growthType, favoriteValue, message)
                                }
                            } else {
                                val hideBinding: ActivityGpStatisticBinding = activity.binding
                                hideBinding.secondStatisticView.setVisibility(View.GONE)
                            }
                        } else {
                            val hideBinding: ActivityGpStatisticBinding = activity.binding
                            hideBinding.secondStatisticView.setVisibility(View.GONE)
                        }
                    } else {
                        val hideBinding: ActivityGpStatisticBinding = activity.binding
                        hideBinding.secondStatisticView.setVisibility(View.GONE)
                    }

                    // No statistic shown on the last page, leave the statistic screen
                    val firstCheckBinding: ActivityGpStatisticBinding = activity.binding
                    // For example, with chat and favorite both null, both views are hidden and the
                    // rent page opens. Unlike the response branch, finish is not called here.
                    if (firstCheckBinding.firstStatisticView.getVisibility() != View.VISIBLE) {
                        val secondCheckBinding: ActivityGpStatisticBinding = activity.binding
                        if (secondCheckBinding.secondStatisticView.getVisibility() != View.VISIBLE) {
                            activity.navigateToRentPage()
                        }
                    }
                }
            }
        }
    }
}
