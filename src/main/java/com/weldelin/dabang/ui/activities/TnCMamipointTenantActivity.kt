/*
 * Shows a two-tab screen with point guidelines and terms for tenants. viewDidLoad builds the pager
 * and toolbar first, then hands the intent's source page to the ViewModel and asks it to load both
 * the guidelines and the terms. The fragments and tab titles come from two parallel lists whose
 * positions must match: index 0 is the guideline fragment and its title, index 1 is the terms
 * fragment and its title.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityTncMamipointTenantBinding
import com.weldelin.dabang.helper.CustomViewPager
import com.weldelin.dabang.helper.ToolbarView
import com.weldelin.dabang.ui.fragments.GuidelineMamipointTenantFragment
import com.weldelin.dabang.ui.fragments.TnCMamipointTenantFragment
import com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel
import com.google.android.material.tabs.TabLayout
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import org.jetbrains.anko.dimen

class TnCMamipointTenantActivity :
    DabangActivity<ActivityTncMamipointTenantBinding, TNCMamipointTenantViewModel>(
        TNCMamipointTenantViewModel::class) {

    companion object {
        /**
         * Mutable only inside the companion, so callers can read the key but cannot reassign it.
         */
        var EXTRA_SOURCE_PAGE = "EXTRA_SOURCE_PAGE"
            private set
        fun startActivity(activity: Context, sourcePage: String) {
            val intent = Intent(activity, TnCMamipointTenantActivity::class.java)
            intent.putExtra(EXTRA_SOURCE_PAGE, sourcePage)
            activity.startActivity(intent)
        }
    }

    override val layoutResource: Int = R.layout.activity_tnc_mamipoint_tenant

    override val bindingVariable: Int = 16

    /**
     * The pager and its fragments are set up before any load request, so they already exist when
     * the ViewModel's data arrives.
     */
    override fun viewDidLoad() {
        setupViewPager()
        setupToolbar()
        viewModel.processIntent(intent)
        viewModel.loadMamipointGuidelines()
        viewModel.loadMamipointTNC()
    }


    private fun setupViewPager() {
        val listFragment = createFragments()
        val listTitle = createTabTitles()
        findViewById<CustomViewPager>(R.id.tenantViewPager).adapter =
            BaseFragmentPagerAdapter(supportFragmentManager, listFragment, listTitle)
        // setupWithViewPager takes the tab labels from the adapter's page titles, so tab order
        // follows listTitle.
        findViewById<TabLayout>(R.id.tenantTabLayout).setupWithViewPager(
            findViewById<CustomViewPager>(R.id.tenantViewPager)
        )
    }

    /**
     * Order matters: each fragment's index must match the title at the same index in
     * createTabTitles.
     */
    private fun createFragments(): ArrayList<Fragment> {
        val fragmentsList = ArrayList<Fragment>()
        fragmentsList.add(GuidelineMamipointTenantFragment())
        fragmentsList.add(TnCMamipointTenantFragment())
        return fragmentsList
    }

    private fun createTabTitles(): ArrayList<String> {
        val titles = arrayOf(
            getString(R.string.title_guidelines_Point),
            getString(R.string.title_term_condition_mamipoint)
        )
        // The spread operator copies the two-element array into a new ArrayList, which is the list
        // type the pager adapter is given.
        return arrayListOf(*titles)
    }

    private fun setupToolbar() {
        findViewById<ToolbarView>(R.id.tncMamipointTenantToolbarView).setToolbarBackImage(
            R.drawable.ic_black_arrow_left
        )
        findViewById<ToolbarView>(R.id.tncMamipointTenantToolbarView).setPaddingLeftBackImageView(
            dimen(R.dimen.dabang_16dp)
        )
        // The centre title and option text are cleared, so the only heading shown is the left
        // title.
        findViewById<ToolbarView>(R.id.tncMamipointTenantToolbarView).setToolbarTitle("")
        findViewById<ToolbarView>(R.id.tncMamipointTenantToolbarView).setLeftTitle(getString(R.string.title_get_point_tenant))
        findViewById<ToolbarView>(R.id.tncMamipointTenantToolbarView).setOptionTextView("")
        // The toolbar's back action goes through onBackPressed, the same path as the system back
        // button.
        findViewById<ToolbarView>(R.id.tncMamipointTenantToolbarView).setOnBackPressed {
            onBackPressed()
        }
    }

}
