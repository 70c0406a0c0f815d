/*
 * Shows one reward's details to an owner and lets them redeem it with points. render sends tenant
 * users to the tenant main screen and logged-out users to owner login with a scheme that reopens
 * this reward. Logged-in owners get initData, which reads the intent, requests the point balance
 * and registers observers. A balance with a point value triggers the reward detail request, and
 * the detail result fills the views, sends tracking and arms the redeem button. Redeeming either
 * posts directly after a confirmation sheet or opens an extra-data screen, and the result of
 * either may close this screen.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.entities.RedeemRewardEntity
import com.weldelin.dabang.enums.MamipoinSchemeEnum
import com.weldelin.dabang.helper.DateHelper
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.MamipointModel
import com.weldelin.dabang.models.RedeemPointModel
import com.weldelin.dabang.networks.responses.DetailRewardResponse
import com.weldelin.dabang.ui.fragments.HowToRedeemMamipoinFragment
import com.weldelin.dabang.ui.fragments.TnCMamipointFragment
import com.weldelin.dabang.viewModels.DetailRewardViewModel
import com.dormelor.pay.helpers.loadUrl
import com.dormelor.pay.helpers.toStringWithPoint
import com.dormelor.pay.helpers.toggleButton
import com.dormelor.pay.interfaces.ConfirmationListener
import com.dormelor.pay.ui.adapters.BaseFragmentPagerAdapter
import com.dormelor.pay.ui.dialogs.BottomConfirmationV3Dialog
import kotlinx.android.synthetic.main.activity_detail_reward.*
import kotlinx.coroutines.launch
import org.jetbrains.anko.dimen

class DetailRewardActivity : CoreActivity<DetailRewardViewModel>(DetailRewardViewModel::class) {

    companion object {
        val EXTRA_ID_REWARD = "extra_idReward"
        val EXTRA_MY_POINT = "extra_pointReward"
        val EXTRA_IS_FROM_DEEPLINK = "extra_from_deeplink"

        /**
         * Stores id, the deeplink flag and myPoint under the three keys above, with id and myPoint
         * as Long extras.
         */
        fun onNewIntent(activity : Context, id : Long, myPoint: Long, isFromDeeplink : Boolean? = false) : Intent {
            val intent = Intent(activity, DetailRewardActivity::class.java)
            intent.putExtra(EXTRA_ID_REWARD, id)
            intent.putExtra(EXTRA_IS_FROM_DEEPLINK, isFromDeeplink)
            intent.putExtra(EXTRA_MY_POINT, myPoint)
            return intent
        }
    }

    /**
     * Assigned only in showBottomSheetConfirmation, and each call replaces the previous dialog, so
     * it must not be read before the first redeem confirmation.
     */
    lateinit var dialog: BottomConfirmationV3Dialog

    /**
     * These three tracking models are rebuilt by their tracking methods just before each event is
     * sent, so they hold the values of the latest event.
     */
    var mamipointModel = MamipointModel()

    var mamipointModelRedeem = MamipointModel()

    var mamipointModelConfirm = MamipointModel()

    init {
        activityLayoutRes = R.layout.activity_detail_reward
    }

    /**
     * The tenant check comes first, so a tenant session is redirected even if an owner session
     * flag is also set.
     */
    public override fun render() = launch {
        setupToolbar()
        when {
            DormeLorSession.isLoggedInUser -> toMainActivityTenant()
            !DormeLorSession.isLoggedInOwner -> openLoginActivity()
            else -> initData()
        }
    }

    /**
     * processIntent must run first because the getMamipointResponse observer passes
     * viewModel.idReward to loadDetailReward.
     */
    private fun initData(){
        viewModel.processIntent(this.intent)
        viewModel.loadGetMamipoint()
        observeViewModel()
        setupViewPager()
    }

    fun toMainActivityTenant(){
        this.finish()
        startActivity(MainActivity.newIntent(this, false, true))
    }

    private fun setupToolbar() {
        detailRewardToolbarView.apply {
            setToolbarBackImage(R.drawable.ic_black_arrow_left)
            setPaddingLeftBackImageView(this@DetailRewardActivity.dimen(R.dimen.dabang_16dp))
            setLeftTitle(getString(R.string.title_redeem_reward_list))
            setOptionTextView("")
            setOnBackPressed {
                onBackPressed()
            }
        }
    }

    /**
     * Back is replaced: this screen closes and the reward list is started again with the current
     * point value instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        finish()
        startActivity(ListRewardActivity.onNewIntent(this,viewModel.myPointValue))
    }

    /**
     * Tab titles pair with fragments by index: 0 is terms and conditions, 1 is how to redeem.
     */
    private fun setupViewPager() {
        tenantViewPager.adapter =
            BaseFragmentPagerAdapter(
                supportFragmentManager,
                createFragments(),
                createTabTitles()
            )
        tenantTabLayout.setupWithViewPager(tenantViewPager)
    }

    private fun createFragments(): ArrayList<Fragment> = arrayListOf(
        TnCMamipointFragment(),
        HowToRedeemMamipoinFragment()
    )

    private fun createTabTitles(): ArrayList<String> = arrayListOf(
        getString(R.string.title_term_condition_mamipoint),
        getString(R.string.title_how_to_redeem)
    )

    fun openLoginActivity(){
        val intentLogin = Intent(this, LoginOwnerActivity::class.java)
        // The login screen gets a scheme built from the detail-reward prefix plus idReward, so the
        // same reward can be reopened after login. The intent is processed here so idReward is set.
        viewModel.processIntent(this.intent)
        intentLogin.putExtra("extra_scheme_from_whatsapp", MamipoinSchemeEnum.MamipoinDetailReward.value+viewModel.idReward)
        startActivity(intentLogin)
        finish()
    }

    /**
     * Runs on every detailRewardResponse emission and replaces the previous click listener,
     * capturing that response. A null type is treated as REWARD_GOODS. When isOtherReward is true,
     * a confirmation sheet showing viewModel.redeemPoint is opened. Otherwise the extra-data
     * screen opens, with null id, type, redeemValue and name sent as 0 or empty. If data is null,
     * a click does nothing.
     */
    fun setAdditionalListener(response: DetailRewardResponse) {

        redeemButton.setOnClickListener {
            val rewardData = response.data
            if (rewardData != null) {
                with(rewardData) {
                    if (RedeemPointModel().isOtherReward(type ?: RedeemPointModel().REWARD_GOODS)) {
                        showBottomSheetConfirmation(
                                getString(R.string.title_confirmation_redeem),
                                String.format(
                                        getString(R.string.msg_confirmation_redeem),
                                        viewModel.redeemPoint
                                )
                        )
                    } else {
                        startActivityForResult(
                                AdditionalDataMamipointActivity.onNewIntent(
                                        activity = this@DetailRewardActivity,
                                        id =  id ?: 0,
                                        type = type ?: "",
                                        redeemValue = redeemValue ?: 0,
                                        myPoin = viewModel.myPointValue,
                                        name = name ?: ""
                                ),
                                AdditionalDataMamipointActivity.FLAG_SUCCESS_REDEEM
                        )
                    }
                }
            }
        }
    }

    /**
     * Example: point 500 and redeemValue 300 show the line and the redeem button, which is enabled
     * only if isEligible is true. With point 100 and redeemValue 300, the button is hidden and the
     * notice shows 300 minus 100, which is 200.
     */
    fun setEnableDisableRedeem(){
        val visibilit = if (isPointEnough()) View.VISIBLE else View.GONE
        detailRewardButtonLine.visibility = visibilit

        if (isPointEnough()) {
            redeemButton.text = getString(R.string.title_redeem_point)
            redeemButton.toggleButton(isPointEnough() && viewModel.detailRewardResponse.value?.data?.isEligible == true)
        } else {
            redeemButton.text = getString(R.string.info_point_not_enough)
            redeemButton.visibility = View.GONE
            notifNeedMorePointView.visibility = View.VISIBLE
            val needMorePoint = viewModel.detailRewardResponse.value?.data?.redeemValue?.minus(viewModel.getMamipointResponse.value?.point?:0)
            needMorePointTextView.text = String.format(getString(R.string.msg_need_more_point), needMorePoint).convertFromHtml()
        }
    }

    /**
     * A missing point or a missing redeemValue counts as 0, so a reward without redeemValue always
     * counts as affordable.
     */
    private fun isPointEnough() = (viewModel.getMamipointResponse.value?.point?:0) >= (viewModel.detailRewardResponse.value?.data?.redeemValue?:0)

    private fun bindRewardData(response: DetailRewardResponse) {
        detailRewardBannerImageView.loadUrl(response.data?.image?.medium)
        nameRewardTextView.text = response.data?.name
        redeemedPointTextView.text = response.data?.redeemValue?.toStringWithPoint()
        // The server end date is reformatted to day, short month and year, for example 05 Mar
        // 2024.
        expiredRedeemTextView.text = DateHelper.convertDateFormat(
                response.data?.endDate, DateHelper.ARG_DATE_FORMAT_SERVER, "dd MMM yyyy"
        )
        descRewardTextView.text = response.data?.description
    }

    /**
     * Each raw API result is handed to a view model handler. The activity reacts to the separate
     * response LiveData: balance, then detail, then redeem.
     */
    private fun observeViewModel() {
        viewModel.isLoading.observe(this) { loading ->
            loadingView.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.detailRewardApiResponse.observe(this) { apiResponse ->
            apiResponse?.let { viewModel.handleDetailReward(it) }
        }
        // Detail handling comes only after a balance has been received, because the detail request
        // is issued from the balance observer below. That lets setEnableDisableRedeem compare both
        // values.
        viewModel.detailRewardResponse.observe(this) { response ->
            response?.let {
                trackDetailPageVisited()
                setAdditionalListener(it)
                setEnableDisableRedeem()
                bindRewardData(it)
            }
        }

        viewModel.successRedeemApiResponse.observe(this){apiResponse->
            apiResponse?.let { viewModel.handleRedeemReward(it) }
        }

        // A redeem success is tracked, and the result screen opens with redeemId, or 0 when it is
        // null. Its return is handled in onActivityResult.
        viewModel.successRedeemResponse.observe(this){response->
            response?.let {
                trackingMamipointConfirmReward()
                val redeemId = response.redeemId
                startActivityForResult(DetailRedeemActivity.getIntentToActivity(this, redeemId?:0), DetailRedeemActivity.FLAG_ID_SUCCESS_REDEEM)
            }
        }

        viewModel.getMamipointApiResponse.observe(this){apiResponse ->
            apiResponse?.let{ viewModel.handleGetAllMamipoint(it) }
        }

        // A null point leaves the flow for the owner dashboard. Otherwise the reward details are
        // requested.
        viewModel.getMamipointResponse.observe(this){getMamipoint->
            if(getMamipoint.point == null){
                goToDashboardOwner()
            }else{
                viewModel.loadDetailReward(viewModel.idReward)
            }
        }
    }

    /**
     * rewardId goes through toString and toIntOrNull, so an id outside the Int range, for example
     * 3000000000, is sent as null.
     */
    private fun trackDetailPageVisited(){
        mamipointModel = MamipointModel(
            sourcePage           = "[Owner] Mamipoin Reward Page",
            isOwner              = true,
            isPremiumOwner       = DormeLorSession.isOwnerPremium,
            pointTotal           = DormeLorSession.valueMamipointOwner,
            rewardId             = viewModel.detailRewardResponse.value?.data?.id?.toString()?.toIntOrNull(),
            rewardName           = viewModel.detailRewardResponse.value?.data?.name,
            rewardType           = viewModel.detailRewardResponse.value?.data?.type,

            )

        CoreTracking.trackEvent(
            event = TrackingEvent.MAMIPOINT_REWARD_DETAIL_PAGE_VISITED,
            params = mamipointModel.generateParams()
        )

    }

    /**
     * Sent when the owner confirms in the bottom sheet, before the redeem request. Unlike the
     * page-visit event, it has no source page or point total.
     */
    fun trackingMamipointRedeemReward(){
        mamipointModelRedeem = MamipointModel(
            isOwner              = true,
            isPremiumOwner       = DormeLorSession.isOwnerPremium,
            rewardId             = viewModel.detailRewardResponse.value?.data?.id?.toString()?.toIntOrNull(),
            rewardName           = viewModel.detailRewardResponse.value?.data?.name,
            rewardType           = viewModel.detailRewardResponse.value?.data?.type,

            )

        CoreTracking.trackEvent(
            event = TrackingEvent.MAMIPOINT_CLICK_REDEEM,
            params = mamipointModelRedeem.generateParams()
        )
    }

    /**
     * Sent only after a successful redeem response, so a failed request produces the click event
     * but not this one.
     */
    fun trackingMamipointConfirmReward(){
        mamipointModelConfirm = MamipointModel(
            isOwner              = true,
            isPremiumOwner       = DormeLorSession.isOwnerPremium,
            rewardId             = viewModel.detailRewardResponse.value?.data?.id?.toString()?.toIntOrNull(),
            rewardName           = viewModel.detailRewardResponse.value?.data?.name,
            rewardType           = viewModel.detailRewardResponse.value?.data?.type,

            )

        CoreTracking.trackEvent(
            event = TrackingEvent.MAMIPOINT_CONFIRM_REDEEM,
            params = mamipointModelConfirm.generateParams()
        )
    }

    /**
     * Confirm sends the click-redeem event and then posts the redeem for idReward with an empty
     * RedeemRewardEntity. Cancel does nothing beyond the dialog's own handling.
     */
    fun showBottomSheetConfirmation(title : String, desc : String){
        dialog = BottomConfirmationV3Dialog(this,
            title,
            desc,
            getString(R.string.action_confirm_redeem),
            getString(R.string.action_lowercase_cancel), object : ConfirmationListener {
                override fun onConfirm() {
                    trackingMamipointRedeemReward() // tag reward
                    viewModel.postRedeemReward(viewModel.idReward, RedeemRewardEntity())
                }

                override fun onCancel() {
                }
            })
        dialog.showConfirmationButton(false)
        dialog.setMessageTextFromHTML(desc)
        dialog.showConfirmationButton(true)
        dialog.show()

    }

    /**
     * The redeem result screen closes this one for any result code. The extra-data screen closes
     * it only on RESULT_OK, so a cancelled extra-data flow returns here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == DetailRedeemActivity.FLAG_ID_SUCCESS_REDEEM) finish()
        if(requestCode == AdditionalDataMamipointActivity.FLAG_SUCCESS_REDEEM && resultCode == Activity.RESULT_OK) finish()
    }

    /**
     * finishAffinity clears this task's activities below as well, so back from the dashboard does
     * not return to the reward screens.
     */
    private fun goToDashboardOwner(){
        finishAffinity()
        startActivity(DashboardOwnerActivity.newIntent(this))
    }
}
