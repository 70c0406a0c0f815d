/*
 * Runs one of many booking form actions on the activity, chosen by a mode fixed at construction.
 * invoke throws away the result, while dispatchInvoke returns a CameraHelper for mode 0, a grid
 * adapter for mode 1 and Unit for every other mode. Most branches first record a section label in
 * viewModel.lastEditedSection, then open a page or dialog or update a document.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.utils.CameraHelper
import com.weldelin.dabang.feature.booking.ui.activities.AddFacilityAddFeeActivity
import com.weldelin.dabang.feature.bookingstaysetting.enums.UploadDocumentEnum
import com.weldelin.dabang.lib.core.ui.extension.addGridSpacing
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity

// mode selects which booking form action runs
class TenantBookingFormAction(
    @JvmField val activity: TenantBookingFormActivity,
    @JvmField val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // The result is discarded, so callers that need the CameraHelper or the adapter must call
        // dispatchInvoke directly.
        dispatchInvoke()
    }

    internal fun dispatchInvoke(): Any? {
        when (mode) {
            // Returns a new CameraHelper for the activity and records no section label.
            0 -> return CameraHelper(activity)
            1 -> {
                val uploaderGridView = activity.binding.uploaderGridView
                // The same column count, 2, is passed to both the spacing and the adapter setup.
                uploaderGridView.addGridSpacing(2, Spacing.x20, Spacing.x8)
                // Clearing the item animator turns off change animations for this grid.
                uploaderGridView.itemAnimator = null
                return uploaderGridView.gridLayoutAdapter(activity, 2)
            }
            2 -> {
                activity.viewModel.lastEditedSection = "Informasi Penyewa"
                activity.openEditTenantPage()
            }
            3 -> {
                activity.viewModel.lastEditedSection = "Dokumen persyaratan masuk kost"
                // Index 0 of startEndUploadKTP gets the start time before either path runs,
                // whether the photo page opens or permission is requested.
                activity.viewModel.startEndUploadKTP[0] = System.currentTimeMillis()
                // Without camera permission, a permission request tagged OPEN_KTP is made instead
                // of opening the page.
                if (PermissionHelper.isAllPermissionForCameraGranted(activity)) {
                    activity.openTakeIdentifierPhotoPage()
                } else {
                    PermissionHelper.checkPermissionStorageAndCamera(activity, activity.getString(com.dormelor.pay.R.string.msg_access_camera_permission_to_take_photo), TenantBookingFormActivity.OPEN_KTP)
                }
            }
            4 -> {
                activity.viewModel.lastEditedSection = "Dokumen persyaratan masuk kost"
                // Updates the document, then its uploader state, then the document error with
                // isAfterClick false; mode 19 and the final branch repeat this order for the
                // family and marriage documents.
                activity.viewModel.updateIdentifierDocument()
                activity.viewModel.updateIDUploaderState()
                activity.updateDocumentError(message = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.you_have_not_upload_requirements_docs), isAfterClick = false)
            }
            5 -> {
                val identifierDoc = activity.viewModel.identifierDoc
                // A null identifierDoc passes a null URL to the review page.
                activity.openPhotoReviewPage(identifierDoc?.imageUrl)
            }
            6 -> activity.onBookingRequestClick()
            7 -> {
                activity.viewModel.lastEditedSection = "Tanggal mulai ngekos"
                activity.openBookingCalendarDialog()
            }
            8 -> activity.viewModel.loadTenantDraftPriceApi()
            9 -> activity.showDepositDialog()
            10 -> {
                activity.viewModel.lastEditedSection = "Biaya Sewa Kost"
                activity.openKosPriceDialog()
            }
            11 -> activity.onBackPressed()
            12 -> {
                activity.viewModel.lastEditedSection = "Metode Pembayaran Pertama"
                // Stores the time of the payment-method edit, then opens the price dialog with the
                // current first payment type and method prices.
                activity.viewModel.editPayMethodTimestamp = System.currentTimeMillis()
                val title = activity.getString(com.weldelin.dabang.feature.booking.R.string.feature_booking_title_pay_method_booking_form)
                activity.showPriceDialog(
                    title,
                    activity.viewModel.firstPaymentType.type,
                    activity.viewModel.methodPrices,
                    true,
                )
            }
            13 -> {
                activity.viewModel.lastEditedSection = "Voucher"
                // Tracking is called while selectedVoucher is still set; only then is the voucher
                // cleared and the voucher section, price details and footer refreshed, in that
                // order.
                activity.viewModel.trackDeleteVoucher(activity)
                activity.viewModel.selectedVoucher = null
                activity.binding.voucherSectionCV.bind(ComponentStateBinder(19))
                activity.setDetailPriceSection()
                activity.updateFooter()
            }
            14 -> {
                activity.viewModel.lastEditedSection = "Voucher"
                activity.openVoucherPage()
            }
            // Scrolls to the top offset of the note section and records no section label.
            15 -> activity.scrollTo(activity.binding.noteSectionCv.top)
            16 -> {
                activity.viewModel.lastEditedSection = "Catatan Tambahan"
                // Passes the current additional and selected fee values to the page started
                // through addFeeLauncher.
                activity.addFeeLauncher.launch(
                    AddFacilityAddFeeActivity.newIntent(
                        activity,
                        activity.viewModel.additionalFees.value,
                        activity.viewModel.selectedAddFees.value,
                    )
                )
            }
            17 -> {
                activity.viewModel.lastEditedSection = "Dokumen persyaratan masuk kost"
                // Index 0 of startEndUploadKK gets the time at which the change-photo dialog opens
                // for the KK document.
                activity.viewModel.startEndUploadKK[0] = System.currentTimeMillis()
                activity.showChangePhotoDialog(UploadDocumentEnum.KK)
            }
            18 -> {
                val familyDoc = activity.viewModel.familyDoc
                activity.openPhotoReviewPage(familyDoc?.imageUrl)
            }
            19 -> {
                activity.viewModel.lastEditedSection = "Dokumen persyaratan masuk kost"
                activity.viewModel.updateFamilyDocument()
                activity.viewModel.updateFamilyIDUploaderState()
                activity.updateDocumentError(message = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.you_have_not_upload_requirements_docs), isAfterClick = false)
            }
            20 -> {
                activity.viewModel.lastEditedSection = "Dokumen persyaratan masuk kost"
                // Same steps as mode 17, storing the start time for the marriage document.
                activity.viewModel.startEndUploadMarriageDoc[0] = System.currentTimeMillis()
                activity.showChangePhotoDialog(UploadDocumentEnum.MARRIAGE)
            }
            21 -> {
                val marriedDoc = activity.viewModel.marriedDoc
                activity.openPhotoReviewPage(marriedDoc?.imageUrl)
            }
            else -> {
                // Any mode not matched above, including values over 21 or below 0, ends up here.
                activity.viewModel.lastEditedSection = "Dokumen persyaratan masuk kost"
                activity.viewModel.updateMarriedDocument()
                activity.viewModel.updateMarriageIDUploaderState()
                activity.updateDocumentError(message = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.you_have_not_upload_requirements_docs), isAfterClick = false)
            }
        }
        // Every branch except modes 0 and 1 reaches this line, so those callers get Unit.
        return Unit
    }
}
