/*
 * Runs one deferred UI step chosen by kind, casting first and second to the screen, view, binding
 * or model that step touches. Most branches change views or observable view-model state, which
 * Android allows only on the main thread. Several branches read measured sizes or view holders, so
 * their result depends on layout having run. Branches share nothing beyond the two objects passed
 * in, and a null or mismatched argument makes that branch's cast throw.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.visible

/**
 * Cases 0, 1, 2, 3, 5, 16, 17, 18, 19, 22, 24, 25, 28 of DispatchRunnable2.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class DispatchRunnable2NewerVersion(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Prepares the scanner screen in order. It hides the empty view, enables the toolbar's
            // share and more menus, and wires the more menu to POTSTenantScanAction kind 3. Only
            // then does it start the QR reader on the binding's scanner view.
            0 -> {
                first
                        as com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity
                second
                        as com.weldelin.dabang.databinding.ActivityPotsTenantScannerBinding
                (first.viewModel as com.weldelin.dabang.viewModels.pots.POTSTenantScanViewModel).isEmptyView.value =
                        false
                second.potsToolbarView.setShowShareMenu(true)
                second.potsToolbarView.setShowIconMoreMenu(true)
                second.potsToolbarView.setMoreMenuListener(
                        POTSTenantScanAction(
                                first,
                                3
                        )
                )
                val qrReader = first.qrReader
                qrReader.start(second.scannerView)
            }

            // Handles one scan result. The reader is released before validation, so another scan
            // needs the reader started again. A null barcode passes a null raw value to
            // getValidBarcode.
            1 -> {
                first
                        as com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity
                second
                        as com.google.android.gms.vision.barcode.Barcode?
                val qrReader = first.qrReader
                qrReader.release()
                val barcodeValue = first.viewModel.getValidBarcode(
                        second?.rawValue,
                        first.dabangApp.sessionManager.getUserId()
                )
                // An invalid code is tracked as a failed scan with the reason "code not valid" and
                // opens the error page with its scan-again action. scanning is not touched on this
                // path.
                if (barcodeValue == null) {
                    com.weldelin.dabang.trackers.POTSTracker.trackUserScanQRCode(
                            first,
                            first.dabangApp.getAndroidId() ?: "",
                            first.dabangApp.sessionManager.getUserId(),
                            second?.rawValue ?: "",
                            false,
                            "code not valid"
                    )
                    first.openErrorPage(
                            first.getString(com.weldelin.dabang.R.string.title_error_pots_tenant_scan),
                            first.getString(com.weldelin.dabang.R.string.message_error_pots_tenant_scan),
                            first.getString(com.weldelin.dabang.R.string.action_scan_again)
                    )
                } else {
                    // Only a valid code clears scanning. It is then tracked as a success with no
                    // reason, a null raw value being sent as an empty string, before the web view
                    // opens with the validated value.
                    first.scanning = false
                    com.weldelin.dabang.trackers.POTSTracker.trackUserScanQRCode(
                            first,
                            first.dabangApp.getAndroidId() ?: "",
                            first.dabangApp.sessionManager.getUserId(),
                            if (second != null) second.rawValue ?: "" else "",
                            true,
                            null
                    )
                    first.openPOTSWebView(barcodeValue)
                }
            }

            2 -> {
                first
                        as com.weldelin.dabang.PremiumBalanceFormActivity
                second
                        as List<Nothing>
                // The adapter's content is replaced by the list given.
                first.recyclerViewAdapter.set(second)
            }

            3 -> {
                first
                        as com.weldelin.dabang.viewModels.createkost.PreviewCreateKostViewModel
                second
                        as com.weldelin.dabang.models.createkos.PreviewStagesModel
                // The loading state is cleared before the step list is rebuilt from the preview
                // stages, so observers see loading end first.
                first.showLoading(false)
                first.stepPreviewList.value = first.getStepPreviewList(second)
            }

            5 -> com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV.checkMainOption(
                    first
                            as com.weldelin.dabang.feature.myKos.ui.components.TopAlignedRadioButton,
                    second as com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV
            )

            16 -> {
                first
                        as android.view.View
                second
                        as com.weldelin.dabang.lib.ui.component.tooltip.ShowCaseView
                // Assigning layoutParams replaces the view's params with the ones ShowCaseView
                // computes for it, which triggers a new layout pass.
                first.layoutParams = second.getLayoutParams(first)
            }

            17 -> (first as com.weldelin.dabang.feature.base.ui.modals.SinggahsiniModalCV).expandFullHeightModal(
                    second as android.view.View
            )

            18 -> {
                first
                        as com.weldelin.dabang.feature.base.databinding.CvSinggahsiniModalBinding
                second
                        as com.weldelin.dabang.feature.base.ui.modals.SinggahsiniModalCV
                // The illustration is made visible before binding. Because also returns the same
                // state object, the image size written inside it is the one that gets bound. That
                // size is the title's width minus the x64 spacing value: a 400 px title with a
                // spacing value of 64 would give 336. Before layout the width is 0, so the result
                // is negative.
                first.illustrationCV.visible()
                first.illustrationCV.bind(
                        second.state.illustrationState.also {
                            second.state.illustrationState.imageSize =
                                    com.weldelin.dabang.lib.ui.asset.utils.ImageSize(
                                            second.binding.tvTitle.width - com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing.x64.value
                                    )
                        }
                )
            }

            19 -> {
                first
                        as com.weldelin.dabang.views.StepInputPhotoView
                second
                        as Function1<android.view.View, kotlin.Unit>
                // Only the holder at adapter position 0 is used. If the list is empty or that
                // holder is not laid out, the callback is skipped.
                val itemView =
                        first.binding.imageRecyclerView.findViewHolderForAdapterPosition(0)?.itemView
                if (itemView != null) {
                    second.invoke(itemView)
                }
            }

            22 -> {
                first
                        as com.weldelin.dabang.views.TextWatcherDelay
                second as android.widget.EditText
                // The listener fires only if more than interval minus 500 ms has passed since
                // lastTime. For example, with an interval of 1000, text is reported only after
                // lastTime plus 500. A null listener skips the call.
                if (System.currentTimeMillis() > first.lastTime + first.interval - 500
                ) first.listener?.getString(
                        second.text.toString()
                )
            }

            24 -> {
                first
                        as android.view.View
                second as com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
                // Same as the show-case branch, but using the params the tooltip computes.
                first.layoutParams = second.getLayoutParams(first)
            }

            25 -> {
                first as android.view.View
                second as Float?
                val arrowView =
                        first.findViewById<com.weldelin.dabang.lib.ui.component.icon.BasicIconCV>(com.weldelin.dabang.lib.ui.component.R.id.arrowImageView)
                // A missing arrow view counts as zero height and padding, and the safe calls below
                // then skip every assignment.
                val height = (arrowView?.height ?: 0).toFloat()
                val paddingTop = (arrowView?.paddingTop ?: 0).toFloat()
                val paddingBottom = (arrowView?.paddingBottom ?: 0).toFloat()
                // shift the arrow by half its height minus its vertical padding, and sideways by a non-zero offset
                arrowView?.translationY = height / 2 - paddingBottom - paddingTop
                // A null or 0 offset leaves translationX as it was.
                second?.takeIf { it != 0.0F }?.let { arrowView?.translationX = it }
            }

            // kamarAvailable is used directly as the spinner position, so it must fall within the
            // spinner adapter's range.
            28 -> (first as com.weldelin.dabang.databinding.DialogUpdateRoomBinding).roomAmountSpinner.setSelection(
                    (second
                            as com.weldelin.dabang.entities.OwnerDataKostEntity).kamarAvailable
            )

        }
    }
}
