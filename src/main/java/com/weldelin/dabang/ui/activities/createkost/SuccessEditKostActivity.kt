/*
 * Closes the edit-kost flow after a successful edit, and lets the owner go back to editing or mark
 * the kost ready for verification. Title and subtitle may be replaced by JSON from remote config.
 * The finish button asks the view model to send the ready-to-verify request. registerObserver then
 * feeds the API response back to the view model, shows the loading state on the finish button and
 * reports errors in a snackbar. A successful result closes the screen with RESULT_OK.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.databinding.ActivitySuccessEditKostBinding
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.OwnerBookingPopupModel
import com.weldelin.dabang.viewModels.createkost.SuccessEditKostViewModel
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SuccessEditKostInitCoroutine
import unnamed.GeneralUtils

class SuccessEditKostActivity :
    BaseActivity<SuccessEditKostViewModel, ActivitySuccessEditKostBinding>(
        SuccessEditKostViewModel::class,
        ActivitySuccessEditKostBinding::inflate
    ) {

    companion object {
        const val KEY_EXTRA_STAGE = "key_extra_stage"
        @JvmStatic
        fun newIntent(context: Context?, roomId: Int?, propertyId: Int?, stage: Int): Intent {
            return Intent(context, SuccessEditKostActivity::class.java).also { intent ->
                intent.putExtra(KEY_EXTRA_STAGE, stage)
                // Room and property ids are added only when they are non-null, so the receiver
                // sees a missing extra rather than a placeholder.
                roomId?.let { intent.putExtra("key_extra_room_id", it) }
                propertyId?.let { intent.putExtra("key_extra_property_id", it) }
            }
        }
    }

    @VisibleForTesting
    fun backToPreview(resultCode: Int) {
        setResult(resultCode, Intent())
        finish()
    }

    /**
     * Back is swallowed, so the screen can only be left through backToPreview.
     */
    override fun onBackPressed() {
        // no-op
    }

    override fun render(): Job {
        return launch(Dispatchers.Main) {
            SuccessEditKostInitCoroutine(this@SuccessEditKostActivity)()
        }
    }

    fun registerObserver() {
        // The raw API response goes back into the view model, which is expected to update
        // isSuccessReadyToVerifKost.
        viewModel.readyToVerifApiResponse.observe(this) { viewModel.handleReadyToVerif(it) }
        viewModel.isSuccessReadyToVerifKost.observe(this) { isSuccess ->
            if (isSuccess == true) backToPreview(RESULT_OK)
        }
        viewModel.isLoading.observe(this) { isLoading ->
            binding.finishButtonCV.bind { this.isLoading = isLoading == true }
        }
        viewModel.errorMessage.observe(this) { message ->
            message?.let { showSnackBar(it) }
        }
    }

    fun renderImage() {
        binding.illustrationCV.bind { imageDrawable = R.drawable.ill_success_edit_kost }
    }

    fun renderTextView() {
        val json = RemoteConfig.getString("success_edit_kost_screen")
        // If the config string is blank, parsing is skipped and the layout texts stay.
        if (json.isNotBlank()) {
            try {
                val model = GSONManager.fromJson(json, OwnerBookingPopupModel::class.java)
                binding.titleTextView.text = model.title
                binding.subtitleTextView.text = model.subtitle
            } catch (e: Exception) {
                // Keep the layout's default texts when the config can't be parsed
            }
        }
    }

    fun setupButton() {
        // Both "edit more" and a successful verification return RESULT_OK, so the caller cannot
        // tell them apart by the result code.
        binding.editMoreButtonCV.bind { buttonText = getString(R.string.action_more_edit_data); onClickListener = { backToPreview(RESULT_OK) } }
        // The request only starts here; the outcome arrives through the observers in
        // registerObserver.
        binding.finishButtonCV.bind { buttonText = getString(R.string.action_finish); onClickListener = { viewModel.sendReadyToVerifKost() } }
    }

    @VisibleForTesting
    fun showSnackBar(message: String) {
        // The snackbar is attached to mainConstraintLayout and shows the error message as its
        // title.
        val snackBar = MamiSnackbarView(this, binding.mainConstraintLayout).apply {
            setTitle(message)
        }

        GeneralUtils.showSnackbar(
            snackBar,
            SnackbarDurationEnum.SHORT,
            false
        )
    }
}
