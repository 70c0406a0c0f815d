/*
 * Handles every click on the main search screen, with one class serving many buttons: the integer
 * passed at construction picks the action each onClick runs. Most actions call straight into the
 * activity and change its state: login checks, wishlist and chat navigation, filter and map
 * screens, and the sort panel. Action 8 builds the sort panel once and registers new instances of
 * this class with codes 12 to 17 on its options, so later clicks come back through the same
 * dispatch. Action 10 retries a failed load after the error dialog is dismissed. Action 18 and the
 * fallback branch handle the flash sale pop-up.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.entities.SortingEntity
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.activities.WishlistActivity
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder

class MainSearchClickListener(
    private val activity: MainSearchActivity,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> activity.hideSlideUp()
            1 -> {
                if (!activity.dabangApp.getSessionManager().isLogin) {
                    // A guest is sent to the login page with the FAVORITE parameter instead of the
                    // wishlist.
                    LoginManagerDabang.openLoginTenantPage(activity, LoginParamEnum.FAVORITE, 321)
                } else {
                    // The listener is stored in a static field before the activity starts, so
                    // WishlistActivity can report love changes back to this screen.
                    WishlistActivity.loveResponselistener = WishlistLoveResponseListener(activity)
                    HistoryFavoriteFragment.favoriteNeedRefresh = true
                    activity.startActivity(Intent(activity, WishlistActivity::class.java))
                }
            }

            // Two codes share each of these handlers, so buttons on different views can trigger
            // the same action.
            2, 7 -> activity.openFilterScreen()
            3, 9 -> activity.showMapView()
            4 -> activity.onBackPressed()
            5 -> activity.openSearchPoint()
            6 -> {
                if (activity.dabangApp.isLoggedInUser) {
                    // The chat screen is opened by class name through the reflection helper, and
                    // extra_from_login is true unless afterLoginAction is "-".
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.feature.chat.ui.activities.GroupListChannelActivity",
                        mapOf("extra_from_login" to (activity.afterLoginAction != "-"))
                    )
                } else {
                    LoginManagerDabang.openLoginTenantPage(activity, LoginParamEnum.CHAT, 10)
                }
            }

            8 -> {
                // The sort panel is only built and shown when hasListContent() returns false.
                if (!activity.hasListContent()) {
                    // The sorting stub is inflated only on the first click, and later clicks reuse
                    // the stored view and its listeners.
                    if (activity.sortOptionsView == null) {
                        activity.sortOptionsView = activity.binding.mainSortingView.inflate()
                            .findViewById(R.id.mainSortingView)
                        activity.sortOptionsView
                            ?.findViewById<TextView>(R.id.titleSortingTextView)
                            ?.setOnClickListener(MainSearchClickListener(activity, 12))
                        activity.sortOptionsView
                            ?.findViewById<TextView>(R.id.sortRandomTextView)
                            ?.setOnClickListener(MainSearchClickListener(activity, 13))
                        activity.sortOptionsView
                            ?.findViewById<TextView>(R.id.sortDescTextView)
                            ?.setOnClickListener(MainSearchClickListener(activity, 14))
                        activity.sortOptionsView
                            ?.findViewById<TextView>(R.id.sortAscTextView)
                            ?.setOnClickListener(MainSearchClickListener(activity, 15))
                        activity.sortOptionsView
                            ?.findViewById<TextView>(R.id.sortAvailabilityTextView)
                            ?.setOnClickListener(MainSearchClickListener(activity, 16))
                        activity.sortOptionsView
                            ?.findViewById<TextView>(R.id.sortUpdateTextView)
                            ?.setOnClickListener(MainSearchClickListener(activity, 17))

                        // The SlideUp panel is built once with the inflated view, starts hidden
                        // and anchored at the bottom, and drives the dim overlay through
                        // SlidingViewListener.
                        activity.slideUpPanel = activity.sortOptionsView?.let { sortOptionsView ->
                            val dimSlideLayout = activity.binding.dimSlideView
                            SlideUpBuilder(sortOptionsView)
                                .withListeners(SlidingViewListener(dimSlideLayout))
                                .withGesturesEnabled(true)
                                .withStartGravity(Gravity.BOTTOM)
                                .withStartState(SlideUp.State.HIDDEN)
                                .build()
                        }
                    }

                    // The update and availability sort options are shown only for marketplace
                    // searches and hidden otherwise.
                    activity.sortOptionsView?.findViewById<View>(R.id.sortUpdateTextView)?.visibility = when {
                        activity.isMarketplace() -> View.VISIBLE
                        else -> View.GONE
                    }
                    activity.sortOptionsView?.findViewById<View>(R.id.sortAvailabilityTextView)?.visibility = when {
                        activity.isMarketplace() -> View.VISIBLE
                        else -> View.GONE
                    }

                    activity.updateSortTextStyles()
                    // Marketplace keeps its current sorting, or the default if none is set. Other
                    // types pick a random sort, and the default sorting is written to the filters.
                    var sorting: SortingEntity? = MainSearchActivity.createDefaultSorting()
                    if (activity.isMarketplace()) {
                        sorting = activity.filters.sorting ?: MainSearchActivity.createDefaultSorting()
                    } else {
                        activity.selectRandomSort()
                    }
                    activity.filters.sorting = sorting
                    // slideUpPanel stays null if the view was never inflated, and then nothing is
                    // shown.
                    activity.slideUpPanel?.show()
                    activity.sortOptionsView?.findViewById<View>(R.id.sortPropertyView)?.visible()
                }
            }

            10 -> {
                // This throws if no dialog is set. Retrying depends on both propertyType and
                // loadErrorCode. For example, propertyType 51 with code 116 shows the loading view
                // and resends the property cluster, while an unlisted code only closes the dialog.
                activity.dialog!!.dismiss()
                if (activity.propertyType == 0 || activity.propertyType == 51 || activity.propertyType == 52) {
                    when (activity.loadErrorCode) {
                        103, 118 -> activity.applySearchFilters()
                        116 -> {
                            activity.loadingView?.visible()
                            activity.getSearchController().sendPropertyCluster(activity.filters)
                        }
                    }
                } else if (activity.propertyType == 53) {
                    if (activity.loadErrorCode == 131) {
                        activity.applySearchFilters()
                    } else if (activity.loadErrorCode == 129) {
                        activity.loadingView?.visible()
                        activity.getSearchController().sendMarketCluster(activity.filters)
                    }
                } else if (activity.loadErrorCode == 120) {
                    activity.getSearchController().sendClusterLanding(activity.filters)
                } else if (activity.loadErrorCode == 117) {
                    // emptyText serves as the landing slug, and the s!! below throws if it is
                    // null.
                    val s = activity.emptyText
                    when ("kost") {
                        "kost" -> activity.getSearchController().loadLanding(s!!, 117)
                        "daftar" -> activity.getSearchController().loadLanding(s!!, 153)
                    }

                    if (s != "" && !TextUtils.isEmpty(s)) {
                        // Title-cases the slug, so "kost-jakarta" becomes "Kost Jakarta ". Blank
                        // words are skipped, so a double or leading hyphen adds no word.
                        val slug = s!!.replace("-", " ").split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray().let { words ->
                                buildString {
                                    for (word in words) {
                                        if (word.isEmpty()) continue
                                        append(Character.toUpperCase(word[0])).append(word.substring(1)).append(" ")
                                    }
                                }
                            }
                        // The formatted title and the URI are computed but not used further.
                        slug.trim { it <= ' ' }
                        Uri.parse("https://listings.example/kost/$s")
                    } else {
                        // An empty slug is only logged, and no title is built.
                        Log.i(MainSearchActivity.TAG, "intentIndexing: Slug Landing Kosong")
                    }
                }
            }

            // Code 11 only closes the dialog, with no retry.
            11 -> activity.dialog!!.dismiss()
            // Code 12 hides the sort panel at once, without the slide animation.
            12 -> activity.slideUpPanel?.hideImmediately()
            // Codes 13 to 17 pass the id of the tapped option's TextView, or null if the sort view
            // was never inflated.
            13 -> activity.onSortOptionSelected(activity.sortOptionsView?.findViewById<TextView>(R.id.sortRandomTextView)?.id)
            14 -> activity.onSortOptionSelected(activity.sortOptionsView?.findViewById<TextView>(R.id.sortDescTextView)?.id)
            15 -> activity.onSortOptionSelected(activity.sortOptionsView?.findViewById<TextView>(R.id.sortAscTextView)?.id)
            16 -> activity.onSortOptionSelected(activity.sortOptionsView?.findViewById<TextView>(R.id.sortAvailabilityTextView)?.id)
            17 -> activity.onSortOptionSelected(activity.sortOptionsView?.findViewById<TextView>(R.id.sortUpdateTextView)?.id)
            18 -> {
                activity.startActivity(
                    FlashSaleLandingPage.newIntent(
                        activity,
                        RedirectionSourceEnum.DISCOUNT_POP_UP
                    )
                )
                // Handler() binds to the current thread's looper, and the showcase runnable with
                // code 3 runs 500 ms after the flash sale page is launched.
                Handler().postDelayed(
                    FlashSaleShowCaseRunnable(activity, 3),
                    500L
                )
            }

            else -> {
                // Every code not matched above lands here. Tracking is skipped when trackingHelper
                // is null, but the showcase is still dismissed.
                activity.dabangApp.trackingHelper?.trackDiscountPopUpClicked(
                    activity.dabangApp.isLoggedIn,
                    activity.dabangApp.isLoggedInOwner
                )
                activity.dismissFlashSaleShowCase()
            }
        }
    }
}
