/*
 * Shows the steps of the GoldPlus registration and marks each one as active, finished or not yet
 * active. render launches GoldPlusRegistrationSetupJob on the main dispatcher and passes it this
 * activity. The setup methods are internal so that the job can reach them. setupStepView sets the
 * step states from the MamiPay account approval. The back action depends on an extra that
 * newIntent writes.
 */
package com.weldelin.dabang.ui.activities

import unnamed.GoldPlusStepClickHandler
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.databinding.ActivityGoldPlusRegistrationStepBinding
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GoldPlusRegistrationSetupJob

class GoldPlusRegistrationStepActivity : BaseActivity<MamiViewModel, ActivityGoldPlusRegistrationStepBinding>(
    MamiViewModel::class,
    ActivityGoldPlusRegistrationStepBinding::inflate
) {

    internal fun renderButtonComponent() {
        // The click handler gets this activity and the literal 0 as it stands.
        binding.secondStepButton.bind(GoldPlusStepClickHandler(this, 0))
        binding.thirdStepButton.bind {
            // The third step button opens the MamiPay wallet screen.
            onClickListener = { startActivity(MamiPayWalletActivity.newIntent(this@GoldPlusRegistrationStepActivity)) }
        }
    }

    // The third step only opens once the MamiPay account has been approved
    internal fun setupStepView() {
        // For example, with an approved account the second step shows its check mark and hides its
        // button, while the third step's button becomes visible. Without approval, the second step
        // stays actionable and the third is greyed out.
        if (MamiPayAccountStatusHelper.isStatusApproved()) {
            setSecondStepStatus(GoldPlusStepStatus.FINISHED)
            setThirdStepStatus(GoldPlusStepStatus.ACTIVE)
        } else {
            setSecondStepStatus(GoldPlusStepStatus.ACTIVE)
            setThirdStepStatus(GoldPlusStepStatus.NOT_ACTIVE)
        }
    }

    internal fun setupToolbarView() {
        val goldPlusStepToolbarView = binding.goldPlusStepToolbarView
        goldPlusStepToolbarView.setTitleBottom(
            goldPlusStepToolbarView.context.getString(R.string.title_register_gold_plus)
        )
        goldPlusStepToolbarView.showToolbarLineView(false)
        goldPlusStepToolbarView.setOnBackPressed { onBackPressed() }
    }

    /**
     * Only ACTIVE and FINISHED change the views. NOT_ACTIVE falls into else and leaves the second
     * step as the layout or an earlier call left it.
     */
    private fun setSecondStepStatus(status: GoldPlusStepStatus) {
        when (status) {
            GoldPlusStepStatus.ACTIVE -> {
                binding.secondStepCheckImageView.gone()
                binding.secondStepDescriptionTextView.visible()
                binding.secondStepButton.visible()
                val secondStepNumberTextView = binding.secondStepNumberTextView
                secondStepNumberTextView.setTextColor(ColorPalette.WHITE)
                secondStepNumberTextView.setBackgroundResource(R.drawable.bg_jade_rounded_20)
            }
            GoldPlusStepStatus.FINISHED -> {
                binding.secondStepCheckImageView.visible()
                binding.secondStepDescriptionTextView.gone()
                binding.secondStepButton.gone()
                val secondStepNumberTextView = binding.secondStepNumberTextView
                secondStepNumberTextView.setTextColor(ColorPalette.MINE_SHAFT)
                secondStepNumberTextView.setBackgroundResource(R.drawable.bg_white_border_mine_shaft_radius_20)
            }
            else -> return
        }
    }

    /**
     * Handles ACTIVE and NOT_ACTIVE only. FINISHED changes nothing here, so the third step never
     * shows a check mark from this method.
     */
    private fun setThirdStepStatus(status: GoldPlusStepStatus) {
        when (status) {
            GoldPlusStepStatus.ACTIVE -> {
                binding.thirdStepDescriptionTextView.visible()
                binding.thirdStepButton.visible()
                binding.thirdStepTitleTextView.setTextColor(ColorPalette.MINE_SHAFT)
                val thirdStepNumberTextView = binding.thirdStepNumberTextView
                thirdStepNumberTextView.setTextColor(ColorPalette.WHITE)
                thirdStepNumberTextView.setBackgroundResource(R.drawable.bg_jade_rounded_20)
            }
            GoldPlusStepStatus.NOT_ACTIVE -> {
                binding.thirdStepDescriptionTextView.gone()
                binding.thirdStepButton.gone()
                val silver = ColorPalette.SILVER
                binding.thirdStepTitleTextView.setTextColor(silver)
                val thirdStepNumberTextView = binding.thirdStepNumberTextView
                thirdStepNumberTextView.setTextColor(silver)
                thirdStepNumberTextView.setBackgroundResource(R.drawable.bg_white_border_silver_radius_20)
            }
            else -> return
        }
    }

    override fun onBackPressed() {
        // When the extra is true, the owner dashboard is started instead of calling super, so this
        // activity is not finished by the back press. A missing extra or a null intent falls back
        // to the default behaviour.
        if (intent?.getBooleanExtra("extra_is_back_to_home", false) == true) {
            startActivity(DashboardOwnerActivity.newIntent(this))
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Setup runs as a coroutine on the main thread, because the job touches views through the
     * activity.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = GoldPlusRegistrationSetupJob(this))

    enum class GoldPlusStepStatus {
        NOT_ACTIVE,
        ACTIVE,
        FINISHED
    }

    companion object {
        /**
         * By default, back navigation behaves normally; pass true to send the user to the owner
         * dashboard instead.
         */
        fun newIntent(context: Context, isBackToHome: Boolean = false): Intent {
            val intent = Intent(context, GoldPlusRegistrationStepActivity::class.java)
            intent.putExtra("extra_is_back_to_home", isBackToHome)
            return intent
        }
    }
}
