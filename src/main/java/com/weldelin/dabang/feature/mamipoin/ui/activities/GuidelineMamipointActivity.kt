/*
 * Shows the mamipoint guidelines and scheme comparison as two tabs below an app bar. The activity
 * supplies the toolbar setup, an offset listener on the app bar and a pager built from two lists
 * in the same order, one of fragments and one of titles. render runs renderCoroutine on the main
 * dispatcher. The public mutable index and last fields are not read by any method here.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityGuidelineMamipointBinding
import com.weldelin.dabang.feature.mamipoin.ui.fragments.MamipoinGuidelineFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.SchemeMamipointFragment
import com.weldelin.dabang.feature.mamipoin.utils.BaseFragmentPagerAdapter
import com.weldelin.dabang.feature.mamipoin.viewmodels.GuidelineMamipointViewModel
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppBarOffsetListener
import unnamed.GuidelineBindingInflater
import unnamed.BackPressListener
import unnamed.renderCoroutine

class GuidelineMamipointActivity : BaseActivity<GuidelineMamipointViewModel, ActivityGuidelineMamipointBinding>(
        GuidelineMamipointViewModel::class,
        GuidelineBindingInflater
) {

    var index: Int = 0
    var last: Int = 0

    /**
     * Creates new fragment instances on every call. Position 0 is the guideline page and 1 the
     * scheme page, matching the order of generateTitles.
     */
    fun generateFragments() = arrayListOf<Fragment>(
            MamipoinGuidelineFragment(),
            SchemeMamipointFragment()
    )

    fun generateTitles() = arrayListOf(
            getString(R.string.title_guidelines_scheme_mamipoint),
            getString(R.string.title_mamipoin_scheme_comparing)
    )

    /**
     * Uses the same back icon and padding as the reward detail toolbar, with an empty left title.
     */
    internal fun setToolbar() {
        with(binding) {
            mamipointGuidelineToolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            mamipointGuidelineToolbarView.setPaddingBackImageView(Spacing.x16.value)
            mamipointGuidelineToolbarView.setLeftTitleWithoutOptionTextView("")
            mamipointGuidelineToolbarView.setOnBackPressed(BackPressListener(this@GuidelineMamipointActivity, 27))
        }
    }

    internal fun listenerToolbar() {
        with(binding) {
            // The offset listener receives both the binding and this activity.
            mamipoinGuidelineAppBar.addOnOffsetChangedListener(AppBarOffsetListener(10, this, this@GuidelineMamipointActivity))
        }
    }

    internal fun setViewPager() {
        with(binding) {
            tenantViewPager.adapter = BaseFragmentPagerAdapter(
                    supportFragmentManager,
                    generateFragments(),
                    generateTitles())

            // Tabs are created from the pager's adapter, so they follow the two titles in order.
            tenantTabLayout.setupWithViewPager(tenantViewPager)
        }
    }

    /**
     * Launched on Dispatchers.Main because rendering touches views, which Android allows only on
     * the main thread.
     */
    override fun render() = launch(Dispatchers.Main) { renderCoroutine() }

    companion object {
        /**
         * Extra key of the caller's mamipoint tracking model.
         */
        const val KEY_MAMIPOINT_MODEL = "key_mamipoint_model"

        /**
         * Starts the screen with a plain intent; no extra is put under KEY_MAMIPOINT_MODEL here.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(
                    Intent(activity, GuidelineMamipointActivity::class.java)
            )
        }
    }
}
