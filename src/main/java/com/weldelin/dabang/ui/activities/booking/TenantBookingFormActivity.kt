/*
 * Runs the tenant booking form. It shows the room, tenant, required documents, rent price, payment
 * method, note, duration, check-in, price breakdown, voucher and footer sections, all read from
 * the view model. render() builds the static views, then registers the LiveData observers, then
 * asks the view model to process the launching intent, so anything that call emits reaches
 * observers that are already attached. Each observer hands an API response to a view-model handler
 * and then rebinds only the sections that response affects. Results from the photo, voucher,
 * tenant-edit and preview screens come back through onActivityResult, which updates view-model
 * state and rebinds the matching sections. A submit walks the sections in order and scrolls to the
 * first one that fails.
 */
package com.weldelin.dabang.ui.activities.booking

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import com.weldelin.dabang.StatusValidationActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.tracker.PropertyTracker
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.CameraHelper
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.databinding.ActivityTenantBookingFormBinding
import com.weldelin.dabang.dialogs.NotePriceComponentDialog
import com.weldelin.dabang.feature.base.ui.views.BookingDateBottomDialog
import com.weldelin.dabang.feature.booking.R
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.entities.ResultBookingEntity
import com.weldelin.dabang.feature.booking.enums.BookingMethodTypeEnum
import com.weldelin.dabang.feature.booking.helpers.BookingFileHelper
import com.weldelin.dabang.feature.booking.models.BookingPriceModel
import com.weldelin.dabang.feature.booking.ui.components.BookingNoteSectionCV
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.booking.models.BookingTenantModel
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploadDocumentEnum
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploaderState
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSUploadPhotoCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.core.tracker.firebase.FirebaseTracker
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.viewModels.booking.TenantBookingFormViewModel
import com.weldelin.dabang.views.modals.BookingSelectPriceModalCV
import com.weldelin.template.app.MediaHelper
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ComponentBindingLambda2
import unnamed.TenantBookingFormBindLambda
import unnamed.TenantBookingPhotoDialogListener
import unnamed.TenantBookingFormObserver
import unnamed.TenantBookingFormSectionBinder
import unnamed.TenantBookingFormAction
import unnamed.BssUploadPhotoStateInitializer

/**
 * The section methods (setX/updateX) keep no state of their own and rebind a whole section from
 * the current view-model fields. Calling one again after any view-model change is how the screen
 * stays in step, and calling it twice is harmless. Only the four dialog fields and the lazy
 * helpers live in the activity itself.
 */
class TenantBookingFormActivity : BaseActivity<TenantBookingFormViewModel, ActivityTenantBookingFormBinding>(
    TenantBookingFormViewModel::class,
    ActivityTenantBookingFormBinding::inflate
) {
    /**
     * FROM_CAMERA, FROM_GALLERY and OPEN_KTP serve as request codes both in onActivityResult and
     * in onRequestPermissionsResult, so each value must stay distinct from the other codes listed
     * here.
     */
    companion object {
        const val MIN_DURATION_CONTRACT = 1
        const val FROM_CAMERA = 110
        const val FROM_GALLERY = 111
        const val OPEN_KTP = 112
        const val OPEN_EDIT_TENANT = 114
        const val OPEN_PREVIEW_PAGE = 115
        const val KEY_VOUCHER_REQUEST_RESULT = 120
        /**
         * This is the result code returned to the caller by draftSaved once a draft has been
         * stored.
         */
        const val KEY_DRAFT_RESULT = 64
        const val EXTRA_PREVIEW_DATA = "preview_data"
        /**
         * This is the limit passed to BookingFileHelper.isAllowedSize for every gallery, camera
         * and identifier photo, checked after compression.
         */
        const val MAX_FILE_SIZE = 2097152.0
    }

    /**
     * It is created on first use and then kept, so the FROM_CAMERA result reads filePath from the
     * same instance whose show() started the camera.
     */
    private val cameraHelper by lazy {
        CameraHelper(this)
    }

    // TenantBookingFormAction 1 sets the uploader grid's adapter.
    @Suppress("UNCHECKED_CAST")
    private val fastItemAdapter by lazy { TenantBookingFormAction(this, 1).dispatchInvoke() as FastItemAdapter<Component<*>> }

    /**
     * The callback ignores the result code and only refreshes the three uploader states. Their
     * observers in registerObserver then rebuild the document cards through
     * updateIdentifierSection.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.updateIDUploaderState()
        viewModel.updateMarriageIDUploaderState()
        viewModel.updateFamilyIDUploaderState()
    }

    /**
     * Opens the additional fee picker; the fees chosen there come back under
     * EXTRA_SELECTED_ADD_FEES and replace the current selection.
     */
    val addFeeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // As ActionDispatcher (left out: it needs a ViewStateBinder the sources lack) hands it on: the
        // picked fees, their titles for the note section and the fee info go through updateSelectedAddFee.
        if (result.resultCode == RESULT_OK) result.data?.let { viewModel.updateSelectedAddFee(it) }
    }

    /**
     * The four dialog fields keep a reference to whichever dialog was opened last, so
     * onBackPressed can close an open dialog before it offers the exit dialog.
     */
    @VisibleForTesting
    var dateDialog: BookingDateBottomDialog? = null

    @VisibleForTesting
    var exitDialog: BottomConfirmationV3Dialog? = null

    @VisibleForTesting
    var priceDialog: BookingSelectPriceModalCV? = null

    @VisibleForTesting
    var depositDialog: NotePriceComponentDialog? = null

    /**
     * Two keys are read from remote config here: the compression setting passed to
     * MamiMedia.compressFile, and the after-night validation message passed to processIntent.
     */
    val remoteConfig = RemoteConfig

    /**
     * Each branch returns as soon as it has handled its result. If a branch matches on request and
     * result code but its payload is missing, the when ends without calling super. Only
     * combinations that no branch matches reach super.onActivityResult.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (requestCode == FROM_GALLERY && resultCode == RESULT_OK) -> {
                // A gallery pick with no data URI is dropped silently. Unlike the camera and
                // identifier paths, this path checks the image format as well as the size.
                data?.data?.let { uri ->
                    val file = File(MediaHelper.setImageResourceFromGallery(this, uri))
                    // The format is judged on the original file, while the size is judged later on
                    // the compressed file, so compression can turn an oversized pick into an
                    // accepted one.
                    val allowedImageFormat = BookingFileHelper.isAllowedImageFormat(file)
                    val compressTag = remoteConfig.getString("value_image_compress")
                    var compressedFile: File? = null
                    // A compression failure falls back to the original file, which then goes
                    // through the same size check below.
                    try {
                        compressedFile = MamiMedia.compressFile(this, file, compressTag)
                    } catch (e: Exception) {
                        compressedFile = file
                    }
                    val allowedSize = BookingFileHelper.isAllowedSize(compressedFile, MAX_FILE_SIZE)
                    // An example of the error messages: a valid format with an oversized file sets
                    // err_bds_image_size, a bad format within the size limit sets
                    // err_bds_image_format, and a file that fails both sets the combined message.
                    // uploadErrorMessage is observed and shown through
                    // updateDocumentError(message, true).
                    if (allowedSize && allowedImageFormat) {
                        if (compressedFile != null) {
                            viewModel.setSelectedPhotoDocument(compressedFile)
                        }
                        return
                    } else {
                        if (!allowedImageFormat && allowedSize) {
                            viewModel.uploadErrorMessage.value = getString(
                                com.weldelin.dabang.R.string.err_bds_image_format
                            )
                            return
                        }
                        if (allowedImageFormat && !allowedSize) {
                            viewModel.uploadErrorMessage.value = getString(
                                com.weldelin.dabang.R.string.err_bds_image_size
                            )
                            return
                        }
                        viewModel.uploadErrorMessage.value = getString(
                            com.weldelin.dabang.R.string.err_bds_image_size_and_image_format
                        )
                        return
                    }
                }
            }

            // The document type is forced to KTP before the file is stored. The camera and gallery
            // paths instead use the type that showChangePhotoDialog stored.
            requestCode == OPEN_KTP && resultCode == RESULT_OK -> {
                data?.extras?.getString("extra_photo_path")?.let {
                    viewModel.selectedTypeDocument = UploadDocumentEnum.KTP
                    compressAndSetDocument(
                        filePath = it
                    )
                    return
                }
            }

            (requestCode == FROM_CAMERA && resultCode == RESULT_OK) -> cameraHelper.filePath
                ?.let {
                    compressAndSetDocument(
                        filePath = it
                    )
                    return
                }

            // Result code 3 applies the returned voucher directly, with no call to the view
            // model's voucher check. Result code 4 instead goes through useVoucher and
            // handleUseVoucher.
            requestCode == KEY_VOUCHER_REQUEST_RESULT && resultCode == 3 -> {
                val voucherResult: BookingVoucherEntity? = data?.let {
                    // From API 33 on, the typed getParcelableExtra overload is used. Older
                    // versions fall back to the untyped call.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("extra_voucher", BookingVoucherEntity::class.java)
                    } else {
                        it.getParcelableExtra("extra_voucher")
                    }
                }
                if (voucherResult != null) {
                    // updateVoucherSection reads only the second element of this pair, and
                    // getVoucherDiscount uses the stored voucher when the price section is
                    // rebuilt.
                    viewModel.selectedVoucher = Pair(
                        first = true, second = voucherResult
                    )
                    // The voucher section is rebound first, then the price breakdown, which
                    // subtracts the discount, and then the footer.
                    updateVoucherSection(
                        null
                    )
                    setDetailPriceSection()
                    updateFooter()
                    return
                }
            }

            requestCode == KEY_VOUCHER_REQUEST_RESULT && resultCode == 4 -> {
                data?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra("extra_voucher", BookingVoucherEntity::class.java)
                    } else {
                        it.getParcelableExtra<BookingVoucherEntity>("extra_voucher")
                    }
                }?.let { voucherModel ->
                    useVoucher(
                        voucher = voucherModel
                    )
                    return
                }
            }

            // The edited tenant replaces the one in the view model, and only the tenant card is
            // rebound; the job and personal checks on submit then read the updated model.
            requestCode == OPEN_EDIT_TENANT && resultCode == RESULT_OK -> {
                data?.getParcelableExtra<BookingTenantModel>(
                    "extra_booking_tenant"
                )?.let { dataModel ->
                    viewModel.updateTenant(dataModel)
                    setBookingTenantSection()
                    return
                }
            }

            // A successful preview leads here. The code marks the booking as updated in the
            // session, records the submission, sends purchase events to Facebook and Firebase, and
            // replaces this screen with the status screen (finish = true).
            requestCode == OPEN_PREVIEW_PAGE && resultCode == RESULT_OK -> {
                data?.getParcelableExtra<ResultBookingEntity>(
                    "extra_booking_response"
                )?.let { booking ->
                    DormeLorSession.isBookingUpdated = true
                    viewModel.trackBookingSubmitted(this)
                    FacebookTracker.trackPurchase(FacebookParam().apply {
                        contentId = viewModel.previewBookingModel?.room?.id?.toString()
                        city = viewModel.previewBookingModel?.room?.city
                        region = viewModel.previewBookingModel?.room?.subdistrict
                        priceType = viewModel.durationUnit.value
                        price = viewModel.selectedPrice?.price?.toDouble()
                    })
                    // The Firebase event is sent inside apply, so the bundle is complete when it
                    // is sent; the currency is always IDR and the price is the selected price's
                    // label.
                    Bundle().apply {
                        putString("currency", "IDR")
                        putString("price", viewModel.selectedPrice?.priceLabel)
                        putString("destination", viewModel.previewBookingModel?.room?.city)
                        putString("item_id", viewModel.previewBookingModel?.room?.id?.toString())
                        FirebaseTracker().sendNewEventToFirebase("purchase", this)
                    }
                    launchReflectionActivity(
                        "com.weldelin.dabang.StatusValidationActivity",
                        mapOf(
                            StatusValidationActivity.TAG to StatusValidationActivity.REQUEST_BOOKING,
                            StatusValidationActivity.EXTRA_RESULT_BOOKING to booking,
                            StatusValidationActivity.EXTRA_KOST_NAME to (viewModel.roomModel?.roomName ?: ""),
                            StatusValidationActivity.EXTRA_OWNER_ID to viewModel.ownerUserId,
                            StatusValidationActivity.EXTRA_PROPERTY_ID to viewModel.roomModel?.roomId,
                            EXTRA_PREVIEW_DATA to viewModel.previewBookingModel
                        ),
                        finish = true
                    )
                    return
                }
            }

            // Result code 99 from the preview is passed on unchanged to this screen's caller, and
            // the form closes.
            requestCode == OPEN_PREVIEW_PAGE && resultCode == 99 -> {
                setResult(
                    99
                )
                finish()
                return
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back closes the first of the date, exit, price and deposit dialogs that is showing, checked
     * in that order. When none is showing, back opens the exit dialog instead of leaving, and the
     * toolbar's back button is routed here as well.
     */
    override fun onBackPressed() {
        when {
            this.dateDialog?.dialog?.isShowing == true -> {
                this.dateDialog?.dismiss()
                return
            }

            this.exitDialog?.isShowing() == true -> {
                // The exit dialog is hidden rather than dismissed, and showExitDialog replaces it
                // with a new instance the next time.
                this.exitDialog?.hide()
                return
            }

            this.priceDialog?.dialog?.isShowing == true -> {
                this.priceDialog?.dismiss()
                return
            }

            this.depositDialog?.dialog?.isShowing == true -> {
                this.depositDialog?.dismiss()
                return
            }

            else -> {
                showExitDialog()
                return
            }
        }
    }

    /**
     * renderView and registerObserver must run before processIntent, or its first emissions would
     * find no observers and no bound views.
     */
    override fun render(): Job = launch {
        renderView()
        registerObserver()
        viewModel.processIntent(intent, remoteConfig.getString("after_night_booking_validation_message"))
    }

    /**
     * This method sets up only what does not depend on loaded data: the toolbar, the dividers and
     * the empty state. setSuccessView fills in the sections once the data is ready.
     */
    internal fun renderView() {
        val toolbarCv = binding.toolbarCv
        toolbarCv.setTitle(getString(R.string.feature_booking_title_page_booking))
        toolbarCv.setOnBackPressed { onBackPressed() }
        toolbarCv.showToolbarLineView(false)
        // Each divider gets its own State from createDividerState, so changing one divider's state
        // does not affect the others.
        binding.roomSectionDivider.bind(createDividerState())
        binding.tenantSectionDivider.bind(createDividerState())
        binding.documentSectionDivider.bind(createDividerState())
        binding.kosPriceSectionDivider.bind(createDividerState())
        binding.methodSectionDivider.bind(createDividerState())
        binding.noteSectionDivider.bind(createDividerState())
        binding.durationSectionDivider.bind(createDividerState())
        binding.checkInSectionDivider.bind(createDividerState())
        binding.voucherSectionDivider.bind(createDividerState())
        binding.faqSectionDivider.bind(createDividerState())
        // Retrying from the empty state loads the booking data again with the observers already
        // registered.
        binding.emptyStateCV.bind {
            buttonOnClickListener = {
                launch { viewModel.processIntent(intent, remoteConfig.getString("after_night_booking_validation_message")) }
            }
        }
        // The empty state starts hidden; setLoadingView and setSuccessView hide it again as well.
        binding.emptyStateCV.gone()
    }

    /**
     * Most observers follow the same pattern: hand the response to the matching view-model handler
     * first, then rebind the sections that depend on the handled result. Reversing that order
     * would render state from before the handler ran.
     */
    internal fun registerObserver() {
        viewModel.loadingKTPDocument.observe(this) { updateIdentifierSection() }
        // The response is handled before the uploader state is recomputed, so the new
        // identityUploaderState already reflects this upload, and its own observer below then
        // rebuilds the cards.
        viewModel.uploadIdentityResponse.observe(this) {
            viewModel.handleUploadIDResponse(it)
            viewModel.updateIDUploaderState()
        }
        viewModel.uploadFamilyIdentityResponse.observe(this) { viewModel.updateFamilyIDUploaderState() }
        viewModel.uploadMarriageIdentityResponse.observe(this) { viewModel.updateMarriageIDUploaderState() }
        viewModel.uploadErrorMessage.observe(this) { updateDocumentError(it, true) }
        viewModel.identityUploaderState.observe(this) { updateIdentifierSection() }
        viewModel.marriageIdentityUploaderState.observe(this) { updateIdentifierSection() }
        viewModel.familyIdentityUploaderState.observe(this) { updateIdentifierSection() }
        viewModel.checkoutApiResponse.observe(this) {
            viewModel.handleCheckoutApiResponse(it)
            updateFooter()
        }
        viewModel.postDraftBookingApiResponse.observe(this) {
            viewModel.handlePostDraftBookingApiResponse(it)
            updateFooter()
        }
        viewModel.postDraftBookingResponse.observe(this) { draftSaved() }
        // Only a true value opens the preview; false and null are ignored.
        viewModel.isOpenPreviewBooking.observe(this) {
            if (it == true) {
                openPreviewBookingPage()
            }
        }
        viewModel.flashSaleRunningApiResponse.observe(this) {
            viewModel.handleFlashSaleRunningApiResponse(this, it)
            setDetailPriceSection()
        }
        viewModel.additionalFeeApiResponse.observe(this) {
            viewModel.handleAdditionalFeesApiResponse(it)
            updateNoteSection()
        }
        // The add-fee section is rebound whenever the fee list emits, while the info flag below is
        // passed through distinctUntilChanged, so repeating the same flag value does not rebind it
        // again.
        viewModel.additionalFees.observe(this) { updateAddFeeSection() }
        viewModel.selectedAddFees.observe(this) { setDetailPriceSection() }
        viewModel.isShowAddFeeInfo.distinctUntilChanged().observe(this) { updateAddFeeSection() }
        viewModel.recommendedVoucher.observe(this) { updateVoucherSection(null) }
        // isLoading has two observers. This one rebinds the footer, and the next one drives the
        // loading card.
        viewModel.isLoading.observe(this) { updateFooter() }
        // The loading observer (TenantBookingFormObserver 0): the loading card shows only while loading.
        viewModel.isLoading.observe(this, TenantBookingFormObserver(this, 0))
        viewModel.message.observe(this) { message ->
            message?.let { showToast(it) }
        }
        // The state observer (TenantBookingFormObserver 2): the form's content shows once loaded and the
        // loading skeleton goes, then the loading, loaded or empty view.
        viewModel.uiState.observe(this, TenantBookingFormObserver(this, 2))
        viewModel.tenantDraftPriceApiResponse.observe(this) {
            viewModel.handleTenantDraftPriceApiResponse(this, it)
            setDetailPriceSection()
            updateFooter()
        }
    }

    /**
     * The exit dialog's "save draft" action triggers this: onCancel posts the draft, and once
     * postDraftBookingResponse emits, the caller receives KEY_DRAFT_RESULT and the session is
     * flagged as updated.
     */
    @VisibleForTesting
    fun draftSaved() {
        setResult(KEY_DRAFT_RESULT)
        DormeLorSession.isBookingUpdated = true
        finish()
    }

    /**
     * The checks run in a fixed order, and only the first failure is acted on: job, then personal
     * tenant data, then documents, then the note, then the after-night message. Each failure
     * scrolls to its section. The booking request is sent only when every check passes. A null
     * tenant model fails the first check, because != true treats null as failing.
     */
    @VisibleForTesting
    fun onBookingRequestClick() {
        if (viewModel.tenantModel?.isValidJob() != true) {
            // The tenant card is rebound with isAfterClick = true so it can mark the missing job.
            // The personal-data branch below only scrolls.
            setBookingTenantSection(isAfterClick = true)
            scrollTo(
                position = binding.tenantCv.top
            )
        } else if (viewModel.tenantModel?.isValidPersonalTenant() != true) {
            scrollTo(
                position = binding.tenantCv.top
            )
        } else if (!viewModel.isDocumentComplete()) {
            // Because the documents are incomplete in this branch, updateDocumentError shows the
            // message even though isAfterClick is false.
            updateDocumentError(
                message = getString(
                    com.weldelin.dabang.lib.core.ui.R.string.you_have_not_upload_requirements_docs
                ), isAfterClick = false
            )
            scrollTo(
                position = binding.documentSectionView.top
            )
        } else if (viewModel.isNoteError) {
            scrollTo(
                position = binding.noteSectionCv.top
            )
        } else if (!viewModel.afterNightValidationMessage.isNullOrBlank() == true) {
            scrollTo(
                position = binding.footerCv.top
            )
        } else {
            val currentPilarLevel = PropertyTracker().getCurrentPilarLevel(
                viewModel.isControlledProperty
            )
            // The price defaults to 0 when the room has no current price entity. The value is
            // stored on the view model because openPreviewBookingPage later sends it as
            // extra_integer_price_property.
            viewModel.currentIntegerPrice =
                viewModel.previewBookingModel?.room?.priceTitleFormats?.getCurrentPriceEntity()?.displayedIntegerPrice
                    ?: 0
            val bundle = Bundle()
            bundle.putString("property_level", currentPilarLevel)
            bundle.putInt("kost_price", viewModel.currentIntegerPrice)
            firebaseTracker.sendNewEventToFirebase(
                AnalyticEventName.CLICK_BOOKING_FORM.eventName, bundle
            )
            viewModel.sendRequestBooking()
        }
    }

    /**
     * The three branches repeat the same scan over the denied permissions. An empty grantResults,
     * which the platform returns when the request was interrupted, ends the handling.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            FROM_CAMERA -> {
                if (grantResults.isEmpty()) {
                    return
                }
                val permissionDenied = ArrayList<String>()
                val permissionNeverAsk = ArrayList<String>()
                var isGranted = true
                for (index in permissions.indices) {
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        // Android returns false from shouldShowRequestPermissionRationale for a
                        // denied permission once the user has chosen not to be asked again, which
                        // is how the two lists are split.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                            permissionDenied.add(permissions[index])
                        } else {
                            permissionNeverAsk.add(permissions[index])
                        }
                        isGranted = false
                    }
                }
                if (isGranted) {
                    // requestCameraPermission checks again and opens the camera when everything is
                    // granted; otherwise it asks through PermissionHelper.
                    requestCameraPermission()
                } else {
                    showToastCameraPermission()
                    if (permissionDenied.isNotEmpty()) {
                        showToastCameraPermission()
                    }
                    if (permissionNeverAsk.isNotEmpty()) {
                        showToastCameraPermission()
                    }
                }
            }

            FROM_GALLERY -> {
                if (grantResults.isEmpty()) {
                    return
                }
                val permissionDenied = ArrayList<String>()
                val permissionNeverAsk = ArrayList<String>()
                var isGranted = true
                for (index in permissions.indices) {
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                            permissionDenied.add(permissions[index])
                        } else {
                            permissionNeverAsk.add(permissions[index])
                        }
                        isGranted = false
                    }
                }
                if (isGranted) {
                    // Granting the requested permissions is not enough on its own: the storage
                    // check is repeated, and the gallery opens only when all storage permissions
                    // are present.
                    if (PermissionHelper.isAllPermissionForStorage(this)) {
                        openGalleryPage()
                    } else {
                        PermissionHelper.checkPermissionStorage(
                            this,
                            getString(
                                com.dormelor.pay.R.string.msg_access_storage_permission_to_pick_photo
                            )
                        )
                    }
                } else {
                    showToastGalleryPermission()
                    if (permissionDenied.isNotEmpty()) {
                        showToastGalleryPermission()
                    }
                    if (permissionNeverAsk.isNotEmpty()) {
                        showToastGalleryPermission()
                    }
                }
            }

            OPEN_KTP -> {
                if (grantResults.isEmpty()) {
                    return
                }
                val permissionDenied = ArrayList<String>()
                val permissionNeverAsk = ArrayList<String>()
                var isGranted = true
                for (index in permissions.indices) {
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                            permissionDenied.add(permissions[index])
                        } else {
                            permissionNeverAsk.add(permissions[index])
                        }
                        isGranted = false
                    }
                }
                if (isGranted) {
                    // As in the gallery branch, the identifier photo page opens only when all
                    // camera permissions pass; otherwise the combined storage-and-camera request
                    // is made again.
                    if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
                        openTakeIdentifierPhotoPage()
                    } else {
                        PermissionHelper.checkPermissionStorageAndCamera(
                            this,
                            getString(com.dormelor.pay.R.string.msg_access_camera_permission_to_take_photo)
                        )
                    }
                } else {
                    showToastCameraPermission()
                    if (permissionDenied.isNotEmpty()) {
                        showToastCameraPermission()
                    }
                    if (permissionNeverAsk.isNotEmpty()) {
                        showToastCameraPermission()
                    }
                }
            }
        }
    }

    /**
     * The position is a view's top offset, so the content scrolls until that section's top edge
     * reaches the top of contentView.
     */
    @VisibleForTesting
    fun scrollTo(position: Int) {
        binding.contentView.smoothScrollTo(0, position)
    }

    @VisibleForTesting
    fun setLoadingView() {
        // The loading card is bound with an empty block, which keeps its default state.
        binding.loadingCv.run {
            visible()
            bind { }
        }
        binding.emptyStateCV.gone()
    }

    /**
     * This method binds every data-driven section from the current view-model fields, in
     * top-to-bottom order, and finishes with the footer. It is the one place where all sections
     * are filled together.
     */
    @VisibleForTesting
    fun setSuccessView() {
        binding.emptyStateCV.gone()
        binding.progressCv.bind { }
        binding.apply {
            // The scarcity alert is shown only for 1 to 5 available rooms; for example, 3 makes
            // the alert show 3 remaining rooms. For 0, 6 or null this block leaves the alert as it
            // was.
            viewModel.previewBookingModel?.room?.availableRoom?.takeIf {
                it in 1..5
            }?.let { availableRoom ->
                alertScarcityCV.visible()
                alertScarcityCV.bind {
                    textState.text = getString(com.weldelin.dabang.lib.core.ui.R.string.n_remaining_rooms_dont_miss_out, availableRoom)
                }
            }
            roomCv.bind {
                roomName = viewModel.roomModel?.roomName
                roomGender = viewModel.roomModel?.formattedRoomGender
                roomPhoto = viewModel.roomModel?.roomPhoto
                subDistrict = viewModel.roomModel?.subDistrict
                facilities = viewModel.roomModel?.formattedFacilities
            }
            setBookingTenantSection()
            // The rent section and its divider are shown or hidden together. The divider's state
            // is bound only when it is visible.
            if (viewModel.isEligibleToShowRentCount()) {
                rentCv.visible()
                rentSectionDivider.visible()
                updateRentSection(
                    isLoading = false
                )
                rentSectionDivider.bind(
                    createDividerState()
                )
            } else {
                rentCv.gone()
                rentSectionDivider.gone()
            }
            docTitleCv.bind {
                text = getString(R.string.msg_title_requirement_document_booking_form)
            }
            docSubtitleCv.bind {
                text = getString(R.string.msg_subtitle_requirement_document_booking_form)
            }

            // This first call uses isAfterClick = false, so the error stays visible only while the
            // required documents are incomplete.
            updateDocumentError(
                message =
                getString(
                    com.weldelin.dabang.lib.core.ui.R.string.you_have_not_upload_requirements_docs
                ),
                isAfterClick = false
            )
            // The three uploader states are recomputed so their observers build the document cards
            // for the data that was just loaded.
            viewModel.updateIDUploaderState()
            viewModel.updateMarriageIDUploaderState()
            viewModel.updateFamilyIDUploaderState()
            kosPriceCv.bind {
                title = getString(R.string.feature_booking_sub_title_price_booking_form)
                type = viewModel.durationUnit
                price = viewModel.selectedPrice?.priceLabel
                subtotal = viewModel.selectedPrice?.subtotal
                // Additional fees are mapped to BookingPriceModel with the name as the title and
                // the price label as the value. The same mapping appears in setDetailPriceSection
                // and openPreviewBookingPage.
                additionalPrices = viewModel.selectedPrice?.additionals?.map { BookingPriceModel(title = it.name, value = it.priceLabel) }
                onEditClick = { openKosPriceDialog() }
            }
            updateNoteSection()
            durationCv.bind(TenantBookingFormBindLambda(this@TenantBookingFormActivity, 6))
            setCheckInSection()
            updateMethodSection()
            setDetailPriceSection()
            faqCv.bind {
                title = getString(R.string.msg_question_payment_booking_form)
            }
            updateVoucherSection(
                message = null
            )
            updateAfterNightSection()
            updateFooter()
        }
    }

    /**
     * A null isAfterClick counts as false because of the == true comparison.
     */
    @VisibleForTesting
    fun setBookingTenantSection(isAfterClick: Boolean? = false) {
        binding.tenantCv.bind {
            tenantName = viewModel.tenantModel?.name
            tenantPhone = viewModel.tenantModel?.phone
            tenantGender = viewModel.tenantModel?.formattedGender
            tenantJob = viewModel.tenantModel?.formattedJob
            tenantWorkPlace = viewModel.tenantModel?.workPlace
            isAfterClickBooking = isAfterClick == true
            onEditClick = { openEditTenantPage() }
        }
    }

    @VisibleForTesting
    fun setCheckInSection() {
        binding.checkInCv.bind {
            // The server date arrives as yyyy-MM-dd and is shown with the full weekday name, a
            // two-digit day, the full month name and the year.
            checkInDate = DateHelper.convertDateFormat(viewModel.checkInDate, "yyyy-MM-dd", "EEEE, dd MMMM yyyy")
            isInRangeCheckInDate = viewModel.isInRangeCheckInDate()
            onEditCheckInClick = { openBookingCalendarDialog() }
        }
    }

    /**
     * The total depends on the payment method and the voucher. Example: a first payment of
     * 1,000,000 with a 100,000 voucher discount shows a total of 900,000. With no discount, the
     * total is the precomputed first-payment label. For a down payment, the total is the
     * remaining-payment label and there is no voucher row.
     */
    @VisibleForTesting
    fun setDetailPriceSection() {
        val selectedPrice = viewModel.selectedPrice
        // The discount is computed before the bind block, from the same selectedPrice that the
        // block then reads.
        val voucherDiscount = viewModel.getVoucherDiscount(selectedPrice)
        binding.detailPriceCv.bind {
            method = viewModel.firstPaymentType
            basePrice = selectedPrice?.priceLabel
            deposit = selectedPrice?.deposit ?: 0
            adminFee = selectedPrice?.originalAdminFee ?: 0
            // The down-payment view shows this one (BookingPaymentBinder); both come from the same fee.
            downPaymentAdminFee = selectedPrice?.originalAdminFee ?: 0
            additionalPrices = selectedPrice?.additionals?.map { BookingPriceModel(title = it.name, value = it.priceLabel) }
            downPayment = selectedPrice?.downPaymentLabel
            downPaymentTotal = selectedPrice?.downPaymentLabel
            settlement = selectedPrice?.remainingPaymentLabel
            checkInDate = DateHelper.convertDateFormat(viewModel.checkInDate, "yyyy-MM-dd", "dd MMMM yyyy")
            // As DescriptionBinding (else) does: "Diskon Voucher", or "Diskon N%" for a percentage voucher,
            // and the voucher comes off the first payment's total; the down-payment view shows no voucher row.
            val appliedVoucher = viewModel.getAppliedVoucher()
            // Because the if expression is the last operand of the concatenation, the label is the
            // discount word, a space, and then either the percentage (for example, 10 gives "10%")
            // or the voucher word. A null amount shows as 0 through or0.
            val discountLabel = getString(com.weldelin.dabang.lib.core.ui.R.string.discount) + " " +
                if (appliedVoucher?.type == "percentage") "${appliedVoucher.amount.or0()}%" else getString(com.weldelin.dabang.lib.core.ui.R.string.voucher)
            voucher = voucherDiscount?.takeIf { method != BookingMethodTypeEnum.DOWN_PAYMENT }?.let { Pair(discountLabel, "-" + it.toStringRupiahNoSpaces()) }
            // The down-payment view's total is what is left to pay (its "Total pelunasan").
            total = if (method == BookingMethodTypeEnum.DOWN_PAYMENT) selectedPrice?.remainingPaymentLabel
                else voucherDiscount?.let { selectedPrice?.totalOffFirstPaymentWithoutDpAdminFee?.let { firstPayment -> firstPayment - it }.or0().toStringRupiahNoSpaces() }
                    ?: selectedPrice?.totalOffFirstPaymentWithoutDpAdminFeeLabel
            onDepositClick = { showDepositDialog() }
        }
    }

    /**
     * The three builders below differ only in the initializer index and the identifier. Each card
     * is tagged with its document's type, so the KTP, marriage and family cards stay
     * distinguishable in the shared adapter.
     */
    @VisibleForTesting
    fun setIdentifierDocumentView(
        state: UploaderState = UploaderState.EMPTY
    ): Component<*> = ConstraintContainer.newComponent({ BSSUploadPhotoCV(it) }, state = BssUploadPhotoStateInitializer(state, this, 0)).setIdentifier(UploadDocumentEnum.KTP.type)

    private fun setMarriedDocumentView(state: UploaderState): Component<*> =
        ConstraintContainer.newComponent({ BSSUploadPhotoCV(it) }, state = BssUploadPhotoStateInitializer(state, this, 1)).setIdentifier(UploadDocumentEnum.MARRIAGE.type)

    private fun setFamilyDocumentView(state: UploaderState): Component<*> =
        ConstraintContainer.newComponent({ BSSUploadPhotoCV(it) }, state = BssUploadPhotoStateInitializer(state, this, 2)).setIdentifier(UploadDocumentEnum.KK.type)

    /**
     * A new dialog is created on every call and stored in depositDialog, so onBackPressed can
     * dismiss it. The message travels in the arguments bundle under message_price_component.
     */
    @VisibleForTesting
    fun showDepositDialog() {
        val message = getString(com.weldelin.dabang.R.string.msg_deposit_price)
        depositDialog = NotePriceComponentDialog()
        val bundle = Bundle()
        bundle.putString("message_price_component", message)
        depositDialog?.arguments = bundle
        depositDialog?.showNow(supportFragmentManager)
    }

    @VisibleForTesting
    fun showExitDialog() {
        // isCancelable is false, so the dialog closes only through its buttons or through
        // onBackPressed, which hides it.
        exitDialog = BottomConfirmationV3Dialog(this, isCancelable = false)
        exitDialog?.apply {
            setCancelView(getString(com.weldelin.dabang.R.string.action_draft_save))
            setNextView(getString(com.weldelin.dabang.R.string.action_continue_booking))
            setSubtitleView(getString(com.weldelin.dabang.R.string.msg_booking_cancel_confirmation))
            setTitleView(getString(com.weldelin.dabang.R.string.msg_question_booking_cancel))
            setEventListener(object : ConfirmationListener {
                // onConfirm has an empty body, so "continue booking" keeps the form as it is.
                override fun onConfirm() {}

                // The cancel button is labelled "save draft": it posts the draft and records the
                // cancellation, and draftSaved later closes the screen when the draft response
                // arrives.
                override fun onCancel() {
                    viewModel.postCreateDraftBooking()
                    viewModel.trackBookingCancel(this@TenantBookingFormActivity)
                }
            })
            setOrientationCTAView(3)
        }
        // The dialog is not shown while the activity is finishing, or when it is already shown.
        if (!isFinishing) {
            if (exitDialog?.isShown == false) {
                exitDialog?.show()
            }
        }
    }

    /**
     * One modal serves both the rent-price list and the payment-method list, and it is stored in
     * priceDialog for back handling. key preselects the current item when it is present.
     */
    @VisibleForTesting
    fun showPriceDialog(
        text: String,
        key: String?,
        list: ArrayList<BookingPriceModel>,
        isShowDescription: Boolean
    ) {
        priceDialog =
            BookingSelectPriceModalCV.create {
                title = text
                items = list
                key?.let { selectedKey = it }
                isAlwaysShowDescription = isShowDescription
                rightButtonText = getString(R.string.save)
                // The method dialog's choice is kept and shown (CaseDispatchLambda 16's method branch).
                onSelected = { selected ->
                    if (text == getString(R.string.feature_booking_title_pay_method_booking_form)) {
                        // The last argument is true only when the chosen method differs from the
                        // current first-payment type.
                        viewModel.trackSavePayMethodClicked(this@TenantBookingFormActivity, selected, viewModel.firstPaymentType.type != selected)
                        viewModel.setSelectedMethodPrice(selected)
                        updateMethodSection()
                        setDetailPriceSection()
                        updateFooter()
                    }
                }
            }
        priceDialog?.show(supportFragmentManager, "TenantBookingFormActivity")
    }

    /**
     * The view model is updated first. Then the check-in card, the price breakdown (which shows
     * the check-in date) and the after-night section are rebound; the after-night section also
     * rebinds check-in and the footer.
     */
    @VisibleForTesting
    fun updateCheckInDate(date: String?) {
        viewModel.updateCheckInDate(date)
        setCheckInSection()
        setDetailPriceSection()
        updateAfterNightSection()
    }

    /**
     * The edit time is recorded, and the dialog is shown before it is configured.
     * setupButtonDialog receives true only when the room has both a minimum and a maximum check-in
     * date. Only the booking button's callback changes the date, since setOnDateChanged is given
     * an empty handler. The dialog is stored in dateDialog after apply completes.
     */
    @VisibleForTesting
    fun openBookingCalendarDialog() {
        viewModel.editCheckInTimestamp = (
            System.currentTimeMillis()
        )
        val calendarDay = DateHelper.getCalendarDateServer(viewModel.checkInDate)
        val isCalendarVisible =
            viewModel.previewBookingModel?.room?.minAvailableCheckinDate != null && viewModel.previewBookingModel?.room?.maxAvailableCheckinDate != null
        BookingDateBottomDialog().apply {
            showDialogNow(supportFragmentManager)
            // The after-night rules are passed in only when the view model has them.
            viewModel.afterNightValidationModel?.let { setupAfterNightValidation(it) }
            setOnDateChanged { _ -> }
            setBookingClickListener { date ->
                updateCheckInDate(date)
            }
            setMinCheckinDate(
                DateHelper.getCalendarDayFromString(
                    viewModel.previewBookingModel?.room?.minAvailableCheckinDate
                )
            )
            setMaxCheckinDate(
                DateHelper.getCalendarDayFromString(
                    viewModel.previewBookingModel?.room?.maxAvailableCheckinDate
                )
            )
            setDescriptionHeaderCalendar(
                getString(com.weldelin.dabang.R.string.msg_available_checkin_date)
            )
            // A null restriction flag counts as false; the start and end times are passed through
            // as they are, and the last argument is left null.
            setupWarningAlertView(
                viewModel.previewBookingModel?.room?.bookingTimeRestrictionActive
                    ?: false,
                viewModel.previewBookingModel?.room?.availableBookingTimeStart,
                viewModel.previewBookingModel?.room?.availableBookingTimeEnd,
                null,
            )
            setupCalendarView()
            setupButtonDialog(
                isCalendarVisible, getString(com.weldelin.dabang.core.R.string.action_save)
            )
            commitView()
            viewModel.trackCalenderViewed(
                this@TenantBookingFormActivity
            )
            // Calendar.MONTH and CalendarDay.from both count months from 0. For example, March is
            // 2 in Calendar and in CalendarDay.
            selectedDate(
                CalendarDay.from(
                    calendarDay.get(Calendar.YEAR), calendarDay.get(Calendar.MONTH), calendarDay.get(Calendar.DAY_OF_MONTH)
                )
            )
        }.also { dateDialog = it }
    }

    @VisibleForTesting
    fun showToastCameraPermission() {
        showToast(getString(com.dormelor.pay.R.string.msg_access_camera_permission_to_take_photo))
    }

    @VisibleForTesting
    fun showToastGalleryPermission() {
        showToast(getString(com.dormelor.pay.R.string.msg_access_storage_permission_to_pick_photo))
    }

    /**
     * The preview screen is opened for OPEN_PREVIEW_PAGE. Its RESULT_OK and 99 results are handled
     * in onActivityResult. The booking request comes from getRequestBooking at launch time, so
     * later edits require opening the preview again.
     */
    @VisibleForTesting
    fun openPreviewBookingPage() {
        viewModel.trackBookingSummary(this)
        launchReflectionActivityForResult(
            "com.weldelin.dabang.feature.booking.ui.activities.PreviewKostActivity",
            OPEN_PREVIEW_PAGE,
            mapOf(
                "extra_room_id" to viewModel.roomId.toLong(),
                "extra_kos_fee" to viewModel.selectedPrice?.priceLabel,
                "extra_total_kos_fee" to viewModel.selectedPrice?.subtotal,
                "extra_room_meta" to viewModel.roomModel,
                "extra_additional_kos_fee" to viewModel.selectedPrice?.additionals?.map {
                    BookingPriceModel(
                        title = it.name,
                        value = it.priceLabel
                    )
                },
                "extra_booking_request" to viewModel.getRequestBooking(),
                "extra_integer_price_property" to viewModel.currentIntegerPrice,
                "extra_is_controlled_property" to viewModel.isControlledProperty
            )
        )
    }

    @VisibleForTesting
    fun openPhotoReviewPage(url: String?) {
        launchReflectionActivity(
            "com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity",
            mapOf("feature_manage_contract_extra_photo_url" to url)
        )
    }

    /**
     * The picked image's URI comes back under FROM_GALLERY, where it is copied to a file and
     * checked.
     */
    @VisibleForTesting
    fun openGalleryPage() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, FROM_GALLERY)
    }

    /**
     * The identifier photo page returns its file path under extra_photo_path, which the OPEN_KTP
     * branch reads.
     */
    @VisibleForTesting
    fun openTakeIdentifierPhotoPage() {
        launchReflectionActivityForResult(
            "com.weldelin.dabang.ui.activities.TakeIdentifierPhotoActivity",
            OPEN_KTP
        )
    }

    /**
     * The voucher page receives the current room, payment type, duration unit and tenant. It
     * answers under KEY_VOUCHER_REQUEST_RESULT with result code 3 or 4.
     */
    @VisibleForTesting
    fun openVoucherPage() {
        viewModel.trackVoucherInputClicked(this)
        val extras = mapOf(
            "extra_room_id" to viewModel.roomId,
            "extra_first_payment_type" to viewModel.firstPaymentType.type,
            "extra_rent_count_type" to viewModel.durationUnit.type,
            "extra_booking_tenant" to viewModel.tenantModel,
            "extra_room_detail_booking" to viewModel.previewBookingModel,
            "extra_gp_status" to viewModel.gpStatus,
        )
        launchReflectionActivityForResult(
            "com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity",
            KEY_VOUCHER_REQUEST_RESULT,
            extras
        )
    }

    /**
     * The edit time is recorded before the dialog opens, and the current duration unit preselects
     * the matching rent price.
     */
    @VisibleForTesting
    fun openKosPriceDialog() {
        viewModel.editRentPriceTimestamp = (
            System.currentTimeMillis()
        )
        showPriceDialog(
            text = getString(R.string.feature_booking_title_kos_price_booking_form),
            key = viewModel.durationUnit.type,
            list = viewModel.rentPrices,
            isShowDescription = false
        )
    }

    /**
     * The edited tenant returns under OPEN_EDIT_TENANT as extra_booking_tenant.
     */
    @VisibleForTesting
    fun openEditTenantPage() {
        launchReflectionActivityForResult(
            "com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity",
            OPEN_EDIT_TENANT,
            mapOf(
                "extra_booking_tenant" to viewModel.tenantModel,
                "extra_booking_room" to viewModel.roomModel,
                "extra_room_id" to viewModel.roomId,
                "extra_room_detail_booking" to viewModel.previewBookingModel,
                "extra_gp_status" to viewModel.gpStatus,
            )
        )
    }

    @VisibleForTesting
    fun openWebViewPage(url: String) {
        launchReflectionActivity(
            "com.dormelor.pay.ui.activities.WebViewActivity",
            mapOf("url_web" to url)
        )
    }

    /**
     * The document type is stored before either source is chosen, so a later camera or gallery
     * result is filed under this type. The camera and gallery buttons are handled by
     * TenantBookingPhotoDialogListener 0 and 1.
     */
    @VisibleForTesting
    fun showChangePhotoDialog(type: UploadDocumentEnum) {
        viewModel.selectedTypeDocument = type
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(com.dormelor.pay.R.string.title_upload_image))
        builder.setMessage(getString(com.dormelor.pay.R.string.msg_choose_image_source))
        builder.setPositiveButton(
            getString(com.dormelor.pay.R.string.title_camera), TenantBookingPhotoDialogListener(this, 0)
        )
        builder.setNegativeButton(
            getString(com.dormelor.pay.R.string.title_gallery), TenantBookingPhotoDialogListener(this, 1)
        )
        builder.show()
    }

    /**
     * A new State is returned on every call, so no two dividers share one state object.
     */
    fun createDividerState() = DividerCV.State().apply {
        dividerHeight = Spacing.x8.value
        dividerColor = ColorPalette.WILD_SAND
    }

    /**
     * When every camera permission is granted, this opens the camera through cameraHelper under
     * FROM_CAMERA. Otherwise it asks again, and the answer returns to onRequestPermissionsResult.
     */
    internal fun requestCameraPermission() {
        if (PermissionHelper.isAllPermissionForCameraGranted(this)) {
            cameraHelper.show(FROM_CAMERA)
        } else {
            PermissionHelper.checkPermissionStorageAndCamera(
                this,
                getString(com.dormelor.pay.R.string.msg_access_camera_permission_to_take_photo)
            )
        }
    }

    /**
     * This is the camera and identifier-photo counterpart of the gallery branch, but it checks
     * only the size. A compression failure falls back to the original file, and an oversized file
     * sets err_bds_image_size instead of storing anything.
     */
    private fun compressAndSetDocument(filePath: String) {
        val file = File(filePath)
        val compressTag = remoteConfig.getString("value_image_compress")
        var compressedFile: File? = null
        try {
            compressedFile = MamiMedia.compressFile(this, file, compressTag)
        } catch (e: Exception) {
            compressedFile = file
        }
        val allowedSize = BookingFileHelper.isAllowedSize(
            compressedFile,
            MAX_FILE_SIZE
        )
        if (allowedSize) {
            if (compressedFile != null) {
                viewModel.setSelectedPhotoDocument(compressedFile)
            }
        } else {
            viewModel.uploadErrorMessage.value = getString(
                com.weldelin.dabang.R.string.err_bds_image_size
            )
        }
    }

    /**
     * Cards are built only for states that are not null. Marriage and family cards also require
     * isMarried and isBringChild. For example, a married tenant without children gets [KTP,
     * marriage]. The whole list is replaced on each call.
     */
    fun updateIdentifierSection() {
        val adapter = fastItemAdapter
        val identityComponent = viewModel.identityUploaderState.value?.let {
            setIdentifierDocumentView(it)
        }
        val marriageState = viewModel.marriageIdentityUploaderState.value
        val marriageComponent = (if (viewModel.isMarried) marriageState else null)?.let {
            setMarriedDocumentView(it)
        }
        val familyState = viewModel.familyIdentityUploaderState.value
        val familyComponent = (if (viewModel.isBringChild) familyState else null)?.let {
            setFamilyDocumentView(it)
        }
        val list: List<Component<*>> = listOfNotNull(identityComponent, marriageComponent, familyComponent)

        adapter.setNewList(list)
    }

    /**
     * The method section is shown only when a down payment is optional and greater than 0. A
     * required down payment, or a down payment of 0, hides it together with the price divider.
     */
    fun updateMethodSection() {
        val isShowDp = !viewModel.isRequiredDp && (viewModel.selectedPrice?.downPayment ?: 0) > 0
        var title = ""
        var description = viewModel.selectedPrice?.totalOffFirstPaymentWithoutDpAdminFeeLabel
        // The comparison ignores case. For any other first-payment type, the title stays empty and
        // the description is the first-payment total label.
        if (BookingMethodTypeEnum.DOWN_PAYMENT.type.equals(viewModel.firstPaymentType.type, ignoreCase = true)) {
            title = viewModel.selectedPrice?.labels?.downPayment?.estimateSection ?: title
            description = viewModel.selectedPrice?.downPaymentLabel
        }
        binding.methodCv.bind(ComponentBindingLambda2(this, Ref.ObjectRef<String?>().apply { element = title }, Ref.ObjectRef<String?>().apply { element = description }, 17))
        binding.kosPriceSectionDivider.isVisible = isShowDp
        binding.methodCv.isVisible = isShowDp
    }

    /**
     * A message with text shows the alert, records the restriction, and, through updateFooter,
     * disables the booking button. A blank or null message hides all three views. Because check-in
     * and the footer are rebound here, callers need not rebind them.
     */
    fun updateAfterNightSection() {
        val isSectionValid = viewModel.afterNightValidationMessage.isNullOrBlank()
        binding.apply {
            afterNightAlertCv.bind {
                title = viewModel.afterNightValidationMessage
            }
            faqSectionDivider.isVisible = !isSectionValid
            afterNightAlertCv.isVisible = !isSectionValid
            afterNightView.isVisible = !isSectionValid
        }
        if (!isSectionValid) {
            viewModel.trackTimeRestriction(this)
        }
        setCheckInSection()
        updateFooter()
    }

    fun updateAddFeeSection() {
        // A null fee list counts as empty, so hasAddFee is false.
        val hasAddFee = (viewModel.additionalFees.value ?: emptyList()).isNotEmpty()
        // The section binder (TenantBookingFormSectionBinder 1): the selected fees and the add-fee page.
        binding.noteSectionCv.updateSelectAddFeeSection(TenantBookingFormSectionBinder(hasAddFee, this, 1) as BookingNoteSectionCV.State.() -> Unit)
    }

    /**
     * The error shows only when the message has text and either the documents are incomplete or
     * isAfterClick is true. For example, complete documents with isAfterClick = false hide it,
     * while an upload error arriving with isAfterClick = true shows even when the documents are
     * complete.
     */
    fun updateDocumentError(message: String?, isAfterClick: Boolean) {
        binding.docErrorCv.apply {
            bind {
                text = message
            }
            isVisible = !(viewModel.isDocumentComplete() && !isAfterClick) && !message.isNullOrBlank() == true
        }
    }

    fun updateNoteSection() {
        // This flag is local to each call and captured by the listener, so every rebind starts
        // with it false again.
        var isNoteBound = false
        // The hint switches to the add-fee wording whenever the fee list is not empty; a null list
        // counts as empty.
        val textNote = if ((viewModel.additionalFees.value ?: emptyList()).isNotEmpty()) {
            getString(R.string.feature_booking_msg_hint_booking_form_with_add_fee)
        } else {
            getString(R.string.feature_booking_msg_hint_booking_form)
        }

        binding.noteSectionCv.bind {
            hint = textNote
            onTextChanged = { text ->
                // Changes emitted while the section is first bound are ignored
                if (isNoteBound) {
                    // Each accepted change stores the note and rebinds the footer.
                    viewModel.note = text
                    updateFooter()
                }
            }
        }
        isNoteBound = true
    }

    fun updateRentSection(isLoading: Boolean) {
        // The section binder with index 0 is applied inside this bind block, so it sets its values
        // on the same state object whose title was just set.
        binding.rentCv.bind {
            title = getString(R.string.feature_booking_sub_title_rent_count)
            // The section binder (TenantBookingFormSectionBinder 0): the count, its limits and listeners.
            TenantBookingFormSectionBinder(isLoading, this@TenantBookingFormActivity, 0).invoke(this)
        }
    }

    /**
     * Only the voucher, the second element of selectedVoucher, is shown. Every call in this
     * activity passes a null message.
     */
    fun updateVoucherSection(message: String?) {
        val voucher = viewModel.selectedVoucher?.second
        binding.voucherSectionCV.bind {
            this.voucher = voucher
            this.message = message
            onVoucherClicked = { openVoucherPage() }
        }
    }

    /**
     * The voucher's code, the room, the payment type and the duration unit are sent for checking.
     * Once the view model runs the callback, a non-null voucher replaces the selection, and the
     * voucher, price and footer sections are rebound either way.
     */
    internal fun useVoucher(voucher: BookingVoucherEntity?) {
        viewModel.handleUseVoucher(
            voucher?.code,
            viewModel.roomId,
            viewModel.firstPaymentType.type,
            viewModel.durationUnit.type
        ) {
            if (voucher != null) {
                viewModel.selectedVoucher = Pair(
                    first = true,
                    second = voucher
                )
            }
            updateVoucherSection(message = null)
            setDetailPriceSection()
            updateFooter()
        }
    }

    /**
     * The button is enabled only while the after-night message is null or blank. Its listener is
     * set again on every rebind.
     */
    fun updateFooter() {
        binding.footerCv.bind {
            isButtonEnable = viewModel.afterNightValidationMessage.isNullOrBlank()
            onButtonClick = { onBookingRequestClick() }
        }
    }
}
