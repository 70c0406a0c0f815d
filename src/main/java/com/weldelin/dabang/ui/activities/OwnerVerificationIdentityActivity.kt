/*
 * Runs the intro step of owner identity verification and then hands off to the camera screen.
 * render reads the intent into the view model, styles the screen for one of two stages, registers
 * observers and, only when no identity card photo exists yet, requests the list of card options.
 * The stage comes from isAvailablePhotoIdentityCard: without a card photo the screen is at the ID
 * photo step, and with one it is at the selfie-with-card step. The start button checks camera
 * permission, requests it if needed, and then sends the view model's verificationIdentityModel to
 * CameraVerificationIdentityActivity. Before that hand-off it sets the selfie photo type where
 * that stage applies and fires a tracking event.
 */
package com.weldelin.dabang.ui.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.databinding.ActivityOwnerVerificationIdentityBinding
import com.weldelin.dabang.enums.PhotoVerificationIdentityEnum
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.helper.extensions.setTextColorResource
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.models.VerificationIdentityModel
import com.weldelin.dabang.viewModels.OwnerVerificationIdentityViewModel
import com.dormelor.pay.trackers.KycOwnerTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.IdentityVerificationObserver
import unnamed.OwnerVerificationIdentityClickListener

class OwnerVerificationIdentityActivity : BaseActivity<OwnerVerificationIdentityViewModel, ActivityOwnerVerificationIdentityBinding>(
    OwnerVerificationIdentityViewModel::class,
    ActivityOwnerVerificationIdentityBinding::inflate
) {
    /**
     * Casts the application on first use only; the owner name and phone for the tracking calls are
     * read through it.
     */
    private val dabangAppLazy: DabangApp by lazy {
        application as DabangApp
    }

    companion object {
        /**
         * When the model is null no extra is written, so the receiver finds no
         * "extra_verification_identity" key at all.
         */
        fun newIntent(
            context: Context,
            verificationIdentityModel: VerificationIdentityModel? = null
        ): Intent {
            return Intent(context, OwnerVerificationIdentityActivity::class.java).apply {
                verificationIdentityModel?.let {
                    putExtra("extra_verification_identity", verificationIdentityModel)
                }
            }
        }
    }

    /**
     * The card options are needed only to choose a card, so they are fetched only at the first
     * stage.
     */
    private fun getIdentityCards() {
        if (!viewModel.isAvailablePhotoIdentityCard()) {
            viewModel.callGetIdentityCards()
        }
    }

    private fun registerObserver() {
        viewModel.identityCardsApiResponse.observe(this, IdentityVerificationObserver(this, 0))
        // The loader over the content while the cards load.
        viewModel.isLoading.observe(this, IdentityVerificationObserver(this, 1))
        // A second observer on the same LiveData: the start button is disabled only while
        // isLoading is true, and false or null enables it.
        viewModel.isLoading.observe(this) {
            binding.startButton.isEnabled = it != true
        }
        // Texts are rebound from verificationIdentityModel, not from the emitted value; the options label shows.
        viewModel.identityCards.observe(this, IdentityVerificationObserver(this, 2))
    }

    /**
     * The toolbar shows only a back icon, padded 16dp from the left, with no title or bottom line;
     * back routes to onBackPressed.
     */
    private fun setupToolbarView() {
        binding.toolbarView.apply {
            setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            setVisibleToolbarTitle(false)
            setToolbarLineVisible(false)
            setOnBackPressed { onBackPressed() }
        }
    }

    private fun setupView() {
        binding.apply {
            // The options label is set at both stages; only the texts and styling below depend on
            // a card photo existing.
            identityOptionsTextView.setHtmlText(getString(R.string.action_choose_identity_card_underline))
            // At the second stage the first step is shown as done (check mark visible, outlined
            // number, tuna text) and the second step is highlighted (jade filled number with white
            // text), and the options message is hidden.
            if (viewModel.isAvailablePhotoIdentityCard()) {
                bindIdentityCardTexts()
                messageIdentityOptionsTextView.visibility = View.GONE
                firstPhotoCheckImageView.visibility = View.VISIBLE
                firstPhotoNumberTextView.setBackgroundResource(R.drawable.bg_white_stroke_tuna_radius_20)
                firstPhotoNumberTextView.setTextColorResource(R.color.tuna)
                secondPhotoTextView.setTextColorResource(R.color.tuna)
                secondPhotoNumberTextView.setBackgroundResource(com.dormelor.pay.R.drawable.bg_jade_rounded_20)
                secondPhotoNumberTextView.setTextColor(ColorPalette.WHITE)
            }
        }
    }

    private fun setupViewClickListener() {
        binding.apply {
            identityOptionsTextView.setOnClickListener(OwnerVerificationIdentityClickListener(this@OwnerVerificationIdentityActivity, 0))
            backButton.setOnClickListener { onBackPressed() }
            startButton.setOnClickListener {
                // Only camera permission is checked here. When it is missing, camera and storage
                // are requested together, and the answer arrives in onRequestPermissionsResult.
                if (PermissionHelper.isPermissionForCameraGranted(this@OwnerVerificationIdentityActivity)) {
                    startCameraVerification()
                } else {
                    ActivityCompat.requestPermissions(
                        this@OwnerVerificationIdentityActivity,
                        arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        PermissionHelper.PERMISSION_STORAGE_AND_CAMERA
                    )
                }
            }
        }
    }

    /**
     * Reached from the start button or after a permission grant. If verificationIdentityModel is
     * null, no photo type is set, both trackers get a null card title, and a null model is passed
     * on.
     */
    fun startCameraVerification() {
        if (viewModel.isAvailablePhotoIdentityCard()) {
            // Set before the intent is built, so the model handed to the camera screen already
            // carries the selfie type.
            viewModel.verificationIdentityModel?.photoType = PhotoVerificationIdentityEnum.SELFIE_IDENTITY
            KycOwnerTracker.trackOwnerSelfPhoto(
                this,
                dabangAppLazy.sessionManager.ownerName,
                dabangAppLazy.sessionManager.ownerPhone,
                viewModel.verificationIdentityModel?.identityCard?.title
            )
        } else {
            KycOwnerTracker.trackPhotoIdVerification(this,
                dabangAppLazy.sessionManager.ownerName,
                dabangAppLazy.sessionManager.ownerPhone,
                viewModel.verificationStatus,
                viewModel.verificationIdentityModel?.identityCard?.title
            )
        }
        startActivity(CameraVerificationIdentityActivity.newIntent(this, viewModel.verificationIdentityModel))
    }

    /**
     * If the subtitle is blank, the title is used: title "A" with a blank subtitle gives "A", and
     * subtitle "B" gives "B". The options message always uses the title. With no model or card,
     * the texts keep their layout values.
     */
    fun bindIdentityCardTexts() {
        binding.apply {
            viewModel.verificationIdentityModel?.identityCard?.let { identityCard   ->
                val title = if (identityCard.subtitle.isNullOrBlank()) identityCard.title else identityCard.subtitle
                titleVerificationTextView.text = getString(R.string.title_input_verification_identity_format, title)
                firstPhotoTextView.text = getString(R.string.title_identity_photo_format, title)
                secondPhotoTextView.text = getString(R.string.title_photo_with_identity_card_format, title)
                messageIdentityOptionsTextView.text = getString(R.string.msg_identity_options_format, identityCard.title)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the camera grant decides here; storage may still be denied. A match starts the
        // camera and returns without calling super, while a denial or another code falls through
        // to super.
        if (requestCode == PermissionHelper.PERMISSION_STORAGE_AND_CAMERA && PermissionHelper.isPermissionForCameraGranted(this)) {
            startCameraVerification()
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * registerObserver runs before getIdentityCards, so the observers are in place when the
     * request starts.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher) {
        // The model (card photo taken) and the status that newIntent and the profile pass.
        viewModel.processIntent(intent)
        setupToolbarView()
        setupView()
        setupViewClickListener()
        registerObserver()
        getIdentityCards()
    }
}
