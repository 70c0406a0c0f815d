/*
 * Supplies views for a home banner component, chosen by kind: 0 returns the component's view
 * scope, 1 resolves and configures the banner ViewPager, and any other kind resolves the loading
 * skeleton and binds its state. Each view is found by id and inflated first if it is still a
 * ViewStub. A missing banner, an exception during lookup or a view of the wrong type gives null.
 */
package unnamed

import android.view.View
import android.view.ViewStub
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.helper.BannerViewPagerTransform
import com.weldelin.dabang.lib.core.ui.extension.safeInflate
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV
import com.weldelin.dabang.views.components.HomeBannerCV

class HomeBannerViewFactory(private val banner: HomeBannerCV?, private val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> return HomeBannerCV.createViewScope(banner)
            1 -> {
                // A null banner skips the lookup, and exceptions from lookup or inflation are
                // swallowed into null, so callers must handle a null result.
                val view: View? = if (banner != null) {
                    try {
                        // inflate the view when it is still a ViewStub, otherwise look it up again
                        val found: View? = banner.findViewById<View>(R.id.bannerViewPager)
                        (found as? ViewStub).safeInflate()
                                ?: banner.findViewById<View>(R.id.bannerViewPager)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                val pager = view as? ViewPager
                if (pager != null) {
                    // The banner itself receives page changes; banner is non-null here because
                    // pager can only be found when banner was.
                    pager.addOnPageChangeListener(banner!!)
                    // Turning off padding clipping lets pages draw into the 48-pixel side padding
                    // set below.
                    pager.setClipToPadding(false)
                    val topPadding = pager.getResources().getDimensionPixelSize(CoreR.dimen.dabang_8dp)
                    val bottomPadding = pager.getResources().getDimensionPixelSize(CoreR.dimen.dabang_8dp)
                    // Side padding and the page margin are raw pixels, while top and bottom use
                    // the 8dp dimension converted to pixels.
                    pager.setPadding(48, topPadding, 48, bottomPadding)
                    pager.setPageMargin(15)
                    pager.setPageTransformer(false, BannerViewPagerTransform())
                    return pager
                }
                return null
            }
            else -> {
                val view: View? = if (banner != null) {
                    try {
                        // inflate the view when it is still a ViewStub, otherwise look it up again
                        val found: View? = banner.findViewById<View>(R.id.bannerSkeletonCV)
                        (found as? ViewStub).safeInflate()
                                ?: banner.findViewById<View>(R.id.bannerSkeletonCV)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                // A view of any other type returns null without being bound.
                val skeleton = view as? RectangleSkeletonCV
                if (skeleton != null) {
                    // Binds the skeleton with BindingActionDispatcher's case 20 (rounded, still).
                    skeleton.bind(BindingActionDispatcher(20) as RectangleSkeletonCV.State.() -> Unit)
                    return skeleton
                }
                return null
            }
        }
    }
}
