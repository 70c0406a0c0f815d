/*
 * Shows the points guideline screen: a toolbar, then a tab layout bound to a pager with two pages,
 * the scheme comparison and the guideline list, each titled from string resources. viewDidLoad
 * first asks the view model to load the guidelines and the scheme, then builds the toolbar, the
 * clickable help span and the pager, in that order. The fields index and last are written by
 * setAdditionalListener and mark the range its span covers.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityGuidelineMamipointBinding
import com.weldelin.dabang.fragments.SchemeMamipointFragment
import com.weldelin.dabang.ui.fragments.MamipoinGuidelineFragment
import com.weldelin.dabang.viewModels.GuidelineMamipointViewModel
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import kotlinx.android.synthetic.main.activity_guideline_mamipoint.*
import org.jetbrains.anko.dimen
import org.jetbrains.anko.startActivity

class GuidelineMamipointActivity : DabangActivity<ActivityGuidelineMamipointBinding, GuidelineMamipointViewModel>(
    GuidelineMamipointViewModel::class) {

    /**
     * Start offset of the see-more phrase inside the question text, set by setAdditionalListener;
     * it stays 0 until that runs.
     */
    var index = 0

    /**
     * Exclusive end offset of the same phrase; for a phrase found at 10 with length 8, this
     * becomes 18.
     */
    var last = 0

    companion object {

        /**
         * Launches this screen from any activity, with no extras.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, GuidelineMamipointActivity::class.java))
        }
    }

    override val layoutResource: Int = R.layout.activity_guideline_mamipoint

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        viewModel.loadMamipointGuidelines()
        viewModel.loadMamipointScheme()

        setupToolbar()
        setAdditionalListener()
        setupViewPager()

    }

    fun setAdditionalListener() {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the in-app web view on the points help page, passing the address under the
                // url_web key.
                startActivity<WebViewActivity>("url_web" to "https://help.example/pemilik/?category=points&subCategory=about-points&slug=what-are-points")
            }
        }
        val builder = SpannableStringBuilder(getString(R.string.msg_question_more))
        // This is a case-sensitive search from offset 0. The phrase must occur in the question
        // text, because a miss gives -1 and setSpan rejects a negative start.
        this.index = builder
            .indexOf(getString(R.string.msg_see_more_mamipoint), 0, false)

        last = index + getString(R.string.msg_see_more_mamipoint).length

        builder.setSpan(clickableSpan, index, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setupViewPager() {
        tenantViewPager.adapter = BaseFragmentPagerAdapter(
            supportFragmentManager,
            generateFragments(),
            generateTitles())

        // The tabs are bound after the adapter is set, so the tab layout can take its two titles
        // from the adapter.
        tenantTabLayout.setupWithViewPager(tenantViewPager)
    }

    /**
     * The order must match generateTitles: position 0 is the scheme page and position 1 is the
     * guideline page.
     */
    fun generateFragments(): ArrayList<Fragment> {
        return arrayListOf(
            SchemeMamipointFragment(),
            MamipoinGuidelineFragment()
        )
    }

    fun generateTitles(): ArrayList<String> {
        return arrayListOf(
            this.getString(R.string.title_mamipoin_scheme_comparing),
            this.getString(R.string.title_guidelines_scheme_mamipoint)
        )
    }

    private fun setupToolbar() {
        mamipointGuidelineToolbarView.setToolbarBackImage(R.drawable.ic_black_arrow_left)
        mamipointGuidelineToolbarView.setPaddingLeftBackImageView(dimen(R.dimen.dabang_16dp))
        mamipointGuidelineToolbarView.setToolbarTitle(getString(R.string.title_comparing_mamipoin))
        mamipointGuidelineToolbarView.setOnBackPressed { onBackPressed() }
    }
}
