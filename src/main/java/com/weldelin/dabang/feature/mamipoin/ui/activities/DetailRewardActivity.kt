/*
 * Shows the details of one reward and lets the user redeem it. render sets up the toolbar and then
 * calls loadData, which passes the launching intent to DetailRewardViewModel, requests the point
 * balance and attaches a DetailRewardObserver to each of the view model's loading, reward and
 * redeem streams. redeemReward either opens a confirmation sheet, whose confirm posts the redeem
 * through the view model, or starts AdditionalDataMamipointActivity for a result. onActivityResult
 * closes the screen when either redeem flow returns. Back reopens ListRewardActivity with the
 * current point value. Before each tracking event, a new MamipointModel is built from the loaded
 * reward.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityDetailRewardBinding
import com.weldelin.dabang.feature.mamipoin.enums.MamipoinSchemeEnum
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.dabang.feature.mamipoin.models.RedeemRewardEntity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.HowToRedeemMamipoinFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointFragment
import com.weldelin.dabang.feature.mamipoin.utils.BaseFragmentPagerAdapter
import com.weldelin.dabang.feature.mamipoin.viewmodels.DetailRewardViewModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.launch
import unnamed.DetailRewardBindingFactory
import unnamed.DetailRewardObserver
import unnamed.BackPressListener

class DetailRewardActivity : BaseActivity<DetailRewardViewModel, ActivityDetailRewardBinding>(
        DetailRewardViewModel::class,
        DetailRewardBindingFactory
) {
    /**
     * Assigned only in showBottomSheetConfirmation, so reading it before a sheet has been shown
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: BottomConfirmationV3Dialog
    var mamipointModel = MamipointModel()
    /**
     * Replaced by trackingMamipointRedeemReward on each call, so it holds the model sent with the
     * latest click-redeem event.
     */
    var mamipointModelRedeem = MamipointModel()
    /**
     * Replaced by trackingMamipointConfirmReward on each call, so it holds the model sent with the
     * latest confirm-redeem event.
     */
    var mamipointModelConfirm = MamipointModel()

    /**
     * When ApplicationProvider.isAndroidLollipop() is true, assets come from the activity's
     * Resources instead of the superclass implementation.
     */
    override fun getAssets(): AssetManager {
        if (ApplicationProvider.isAndroidLollipop()) {
            return resources.assets
        }
        return super.getAssets()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked here, so any return from this request finishes the
        // screen; the check below also requires RESULT_OK.
        if (requestCode == DetailRedeemActivity.FLAG_ID_SUCCESS_REDEEM) {
            finish()
        }

        if (requestCode == AdditionalDataMamipointActivity.FLAG_SUCCESS_REDEEM && resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * Back does not simply pop this screen: it finishes it and starts a new ListRewardActivity
     * that carries viewModel.myPointValue.
     */
    override fun onBackPressed() {
        finish()
        startActivity(ListRewardActivity.onNewIntent(this, viewModel.myPointValue))
    }

    @VisibleForTesting
    fun openLoginActivity() {
        // The extra value is the detail-reward scheme value with viewModel.idReward appended. The
        // launch asks for finish, and finish() is also called afterwards.
        openOtherActivity(
                "com.weldelin.dabang.LoginOwnerActivity",
                mapOf(DetailRedeemActivity.EXTRA_SCHEME_FROM_WHATSAPP to MamipoinSchemeEnum.MamipoinDetailReward.value + viewModel.idReward),
                dataFinish = true)
        finish()
    }

    @VisibleForTesting
    fun openOtherActivity(dataFullPath: String, dataExtras: Map<String, Any>? = null, dataFinish: Boolean = false) {
        // Starts the activity named by its fully qualified class name through the reflection
        // launcher, passing the extras and the finish flag unchanged.
        launchReflectionActivity(dataFullPath, dataExtras, finish = dataFinish)
    }

    /**
     * Runs as a coroutine; the toolbar is set up before loadData attaches any observer.
     */
    override fun render() = launch {
        setToolbar()
        loadData()
    }

    internal fun setToolbar() {
        with(binding) {
            detailRewardToolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            detailRewardToolbarView.setPaddingBackImageView(Spacing.x16.value)
            detailRewardToolbarView.setLeftTitle(getString(R.string.title_redeem_reward_list))
            detailRewardToolbarView.setOptionTextView("")
            detailRewardToolbarView.setOnBackPressed(BackPressListener(this@DetailRewardActivity, 8))
        }
    }

    internal fun loadData() {
        // The intent is handed to the view model before the balance request starts. The observers
        // below follow this activity's lifecycle.
        viewModel.processIntent(intent)
        viewModel.loadGetMamipoint()
        // Each stream gets its own DetailRewardObserver, told apart by the second argument, from 0
        // to 6.
        viewModel.isLoading.observe(this, DetailRewardObserver(this, 0))
        viewModel.detailRewardApiResponse.observe(this, DetailRewardObserver(this, 1))
        viewModel.detailRewardResponse.observe(this, DetailRewardObserver(this, 2))
        viewModel.successRedeemApiResponse.observe(this, DetailRewardObserver(this, 3))
        viewModel.successRedeemResponse.observe(this, DetailRewardObserver(this, 4))
        viewModel.getMamipointApiResponse.observe(this, DetailRewardObserver(this, 5))
        viewModel.getMamipointResponse.observe(this, DetailRewardObserver(this, 6))
    }

    @VisibleForTesting
    fun setViewPager() {
        with(binding) {
            // Fragments and titles are passed as two lists in the same order: terms and conditions
            // first, then how to redeem.
            tenantViewPager.adapter = BaseFragmentPagerAdapter(
                    supportFragmentManager,
                    arrayListOf(
                            TnCMamipointFragment(),
                            HowToRedeemMamipoinFragment()),
                    arrayListOf(
                            getString(R.string.title_term_condition_mamipoint),
                            getString(R.string.title_how_to_redeem)))

            // TabLayout builds its tabs from the pager's adapter.
            tenantTabLayout.setupWithViewPager(tenantViewPager)
        }
    }

    /**
     * Builds and shows a new sheet on every call. Cancel does nothing. Confirm sends the
     * click-redeem event and then posts an empty RedeemRewardEntity for viewModel.idReward.
     */
    fun showBottomSheetConfirmation(title: String, desc: String) {
        dialog = BottomConfirmationV3Dialog(this,
                title,
                desc,
                getString(R.string.action_confirm_redeem),
                getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel),
                object : ConfirmationListener {
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        trackingMamipointRedeemReward()
                        viewModel.postRedeemReward(viewModel.idReward,
                                RedeemRewardEntity())
                    }

                }
        )
        // The HTML message is set between hiding and re-showing the confirmation button, and only
        // then is the sheet shown.
        dialog.showConfirmationButton(false)
        dialog.setMessageTextFromHTML(desc)
        dialog.showConfirmationButton(true)
        dialog.show()
    }

    /**
     * The redeem button of the reward with idReward: "other" rewards are confirmed in a sheet and
     * redeemed at once; the rest (goods, a missing type included) first collect the delivery
     * details in AdditionalDataMamipointActivity, whose RESULT_OK closes this screen.
     */
    fun redeemReward(idReward: Long?) {
        // Continues only when the loaded reward's id equals the argument. A null response, null
        // data or a different id returns without any effect.
        val reward = viewModel.detailRewardResponse.value?.data?.takeIf { it.id == idReward } ?: return
        if (RedeemPointModel().isOtherReward(reward.type ?: RedeemPointModel().REWARD_GOODS)) {
            // The confirmation message template is formatted with viewModel.redeemPoint.
            showBottomSheetConfirmation(
                getString(R.string.title_confirmation_redeem),
                getString(R.string.msg_confirmation_redeem).format(viewModel.redeemPoint)
            )
        } else {
            // A missing id or redeem value is sent as 0, and a missing type or name as an empty
            // string.
            startActivityForResult(
                AdditionalDataMamipointActivity.onNewIntent(
                    activity = this,
                    id = reward.id ?: 0,
                    type = reward.type.orEmpty(),
                    redeemValue = reward.redeemValue ?: 0,
                    myPoin = viewModel.myPointValue,
                    name = reward.name.orEmpty()
                ),
                AdditionalDataMamipointActivity.FLAG_SUCCESS_REDEEM
            )
        }
    }

    /**
     * Compares the fetched balance with the reward's cost, each 0 when not loaded. For example, a
     * balance of 150 against a cost of 200 gives false, and with neither loaded 0 >= 0 gives true.
     */
    fun hasEnoughPoint() = (viewModel.getMamipointResponse.value?.point ?: 0) >= (viewModel.detailRewardResponse.value?.data?.redeemValue
            ?: 0)

    @VisibleForTesting
    fun toMainActivityTenant() {
        // Finishes this screen, then opens MainActivity by class name with the open-explore extra
        // set to true.
        finish()
        openOtherActivity("com.weldelin.dabang.ui.activities.MainActivity", mapOf(DetailRedeemActivity.EXTRA_OPEN_EXPLORE to true), dataFinish = true)
    }

    @VisibleForTesting
    fun toOwnerDashboard() {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, and then the owner dashboard is opened.
        finishAffinity()
        openOtherActivity("com.weldelin.dabang.ui.activities.DashboardOwnerActivity", dataFinish = true)
    }

    /**
     * tracking start
     */

    @VisibleForTesting
    fun trackingMamipointConfirmReward() {
        // The id goes through toString().toIntOrNull(). A Long 42 becomes 42, but a null id
        // becomes the text "null" and then null, as does any id outside the Int range.
        mamipointModelConfirm = MamipointModel(
                isOwner = true,
                isPremiumOwner = DormeLorSession.isOwnerPremium,
                rewardId = viewModel.detailRewardResponse.value?.data?.id.toString().toIntOrNull(),
                rewardType = viewModel.detailRewardResponse.value?.data?.type,
                rewardName = viewModel.detailRewardResponse.value?.data?.name
        )
        // The map returned by generateParams is sent as the parameters of the confirm-redeem
        // event.
        mamipointModelConfirm.generateParams().also {
            CoreTracking.trackEvent(this, TrackingEvent.MAMIPOINT_CONFIRM_REDEEM, it)
        }
    }

    @VisibleForTesting
    fun trackingMamipointRedeemReward() {
        // Same fields as the confirm event, sent as the click-redeem event. This runs from the
        // sheet's confirm, just before the redeem request is posted.
        mamipointModelRedeem = MamipointModel(
                isOwner = true,
                isPremiumOwner = DormeLorSession.isOwnerPremium,
                rewardId = viewModel.detailRewardResponse.value?.data?.id.toString().toIntOrNull(),
                rewardType = viewModel.detailRewardResponse.value?.data?.type,
                rewardName = viewModel.detailRewardResponse.value?.data?.name
        )
        mamipointModelRedeem.generateParams().also {
            CoreTracking.trackEvent(this, TrackingEvent.MAMIPOINT_CLICK_REDEEM, it)
        }
    }

    companion object {
        /**
         * Keys under which onNewIntent stores the reward id, the point value and the deeplink
         * flag.
         */
        val EXTRA_ID_REWARD = "extra_idReward"
        val EXTRA_MY_POINT = "extra_pointReward"
        val EXTRA_IS_FROM_DEEPLINK = "extra_from_deeplink"
        val FLAG_SUCCESS_REDEEM = 999

        /**
         * Builds this screen's intent with the reward id and point balance as Long extras and the
         * deeplink flag, which is false by default.
         */
        fun onNewIntent(activity: Context, id: Long, myPoint: Long, isFromDeeplink: Boolean? = false) = Intent(activity, DetailRewardActivity::class.java).apply {
            putExtra(EXTRA_ID_REWARD, id)
            putExtra(EXTRA_IS_FROM_DEEPLINK, isFromDeeplink)
            putExtra(EXTRA_MY_POINT, myPoint)
        }
    }
}
