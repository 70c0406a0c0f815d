/*
 * Hosts the ad management detail screen for a property and links it to the ad promotion screen. On
 * the main dispatcher, render runs ManageDetailAdsInitCoroutine with this activity.
 * registerObserver attaches four observers to view model LiveData, tagging each with the activity
 * and an integer code. openAdsPromotion starts the promotion screen for a result using request
 * code 897. A successful result makes the view model reprocess the launching intent.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.loadUrl
import com.weldelin.dabang.helper.extensions.getTitleDash
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.network.responses.OwnerDataKostResponse
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivityManageDetailAdsBinding
import com.weldelin.dabang.viewModels.ManageAdsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ManageDetailAdsInitCoroutine
import unnamed.ManageDetailAdsBinder
import unnamed.ManageDetailAdsBinderObserver
import unnamed.ManageDetailAdsObserver

class ManageDetailAdsActivity : BaseActivity<ManageAdsViewModel, ActivityManageDetailAdsBinding>(
    ManageAdsViewModel::class,
    ActivityManageDetailAdsBinding::inflate
) {
    internal fun registerObserver() {
        with(viewModel) {
            // The three ManageDetailAdsObserver instances share one class and are told apart only
            // by the codes 0, 1 and 2. Reordering or reusing a code changes which handler each
            // LiveData reaches.
            isPropertyNotFound.observe(this@ManageDetailAdsActivity, ManageDetailAdsObserver(this@ManageDetailAdsActivity, 0))

            propertyApiResponse.observe(this@ManageDetailAdsActivity, ManageDetailAdsObserver(this@ManageDetailAdsActivity, 1))

            propertyResponse.observe(this@ManageDetailAdsActivity, ManageDetailAdsObserver(this@ManageDetailAdsActivity, 2))

            // Loading state goes through a binder observer wrapping a ManageDetailAdsBinder with
            // code 0, a separate code space from the observers above.
            isLoading.observe(this@ManageDetailAdsActivity, ManageDetailAdsBinderObserver(ManageDetailAdsBinder(this@ManageDetailAdsActivity, 0)))
        }
    }

    internal fun setupToolbar() {
        binding.adsToolbar.setToolbarTitle(getString(R.string.title_ads_manage))
        binding.adsToolbar.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        binding.adsToolbar.setOnBackPressed {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This must stay equal to the request code passed to startActivityForResult in
        // openAdsPromotion, or results from the promotion screen are ignored.
        val pParRequest = 897
        if (requestCode == pParRequest && resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK return triggers a reload. The reload uses the activity's own
            // launching intent, not the returned data, so it rereads the original property extras.
            viewModel.processIntent(intent)
        }
    }

    companion object {
        fun onNewIntent(
            context: Context,
            propertyId: Long?,
            apartmentProjectId: Long?,
            redirectionSource: String?
        ): Intent {
            return Intent(context, ManageDetailAdsActivity::class.java).also {
                // The Long? values match no primitive overload, so they go in as nullable extras.
                // The keys are string literals that any reader of this intent must match exactly.
                it.putExtra("extra_property_id", propertyId)
                it.putExtra("extra_apartment_project_id", apartmentProjectId)
                it.putExtra("extra_redirection_source", redirectionSource)
            }
        }
    }

    fun openAdsPromotion() {
        // The room comes from the latest propertyResponse value. If nothing has arrived yet, every
        // promotion argument below is null.
        val room = viewModel.propertyResponse.value?.room
        // When the view model reports the promote button as already handled, no screen is started.
        if (!viewModel.isManagePromoButtonAlreadyHandled()) {
            val intent = AdsPromotionActivity.onNewIntent(
                this,
                propertyId = room?.id,
                isPromotion = room?.promotion,
                statusPromotion = room?.promoStatus,
                toolbarTitle = viewModel.getManagePromoButtonText()
            )
            startActivityForResult(intent, 897)
        }
    }

    override fun render(): Job = launch(Dispatchers.Main, block = ManageDetailAdsInitCoroutine(this))
}
