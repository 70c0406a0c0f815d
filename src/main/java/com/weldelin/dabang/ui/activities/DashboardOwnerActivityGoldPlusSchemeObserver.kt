/*
 * Routes a Gold Plus deep link once the owner profile and membership pair arrive. The observer
 * detaches on its first value and reads the active kos count. With at least one active kos it
 * picks a branch by submission period, membership status and the activity's scheme checks on the
 * URI; with none it either shows an add-kos modal or falls back to the home tab. Outcomes include
 * starting an activity, loading an invoice or onboarding data through the activity's view models,
 * queuing a popup and selecting a bottom tab.
 */
package com.weldelin.dabang.ui.activities

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.enums.GoldPlusStatusEnum
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.enums.OwnerSchemeHostEnums
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.views.BottomNavigationOwnerView
import unnamed.HomeKosSectionBuilder
import unnamed.DashboardOwnerAction

class DashboardOwnerActivityGoldPlusSchemeObserver(
    private val liveData: MediatorLiveData<out Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>>,
    private val activity: DashboardOwnerActivity,
    private val uri: Uri,
    private val redirectionSource: String?,
) : Observer<Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>> {
    override fun onChanged(result: Pair<OwnerProfileResponse?, GoldPlusMembershipEntity?>) {
        // Detached before any routing, so a later emission from the mediator cannot trigger the
        // same navigation a second time.
        liveData.removeObserver(this)
        val (ownerInfo, goldPlusEntity) = result
        // A missing profile or user counts as zero active kos, which sends the flow to the no-kos
        // handling below.
        val kostActiveCount = ownerInfo?.user?.kostTotalActive ?: 0

        if (kostActiveCount >= 1) {
            when {
                // The submission period is checked first, so it opens the package screen whatever
                // the membership status.
                activity.isGoldPlusSubmissionPeriod(uri) -> {
                    activity.openGoldPlusPackage(uri)
                }

                // Review, waiting and existing Gold Plus owners all share the scheme routing
                // below.
                goldPlusEntity?.key == GoldPlusStatusEnum.REVIEW.key
                        || GoldPlusStatusHelper.isGoldPlusOwner()
                        || goldPlusEntity?.key == GoldPlusStatusEnum.WAITING.key -> {
                    // This when has no else, so a URI that matches none of the scheme checks
                    // leaves the screen unchanged.
                    when {
                        activity.isSchemeGoldPlusSubmission(uri) -> {
                            // a waiting membership opened from the packages deep link shows its invoice, else the GP dashboard
                            if (uri.toString().contains(OwnerSchemeHostEnums.GOLD_PLUS_SUBMISSION_PACKAGES_DEEP_LINK.host) &&
                                goldPlusEntity != null && goldPlusEntity.isWaiting()) {
                                activity.viewModel.premiumViewModel.loadGPInvoice(goldPlusEntity.invoiceId)
                            } else {
                                activity.startActivity(
                                    DashboardOwnerGoldPlusActivity.newIntent(
                                        activity,
                                        redirectionSource
                                    )
                                )
                            }
                        }

                        activity.isSchemeGoldPlusPaymentHistory(uri) -> {
                            activity.startActivity(
                                DashboardOwnerGoldPlusActivity.newIntent(
                                    activity,
                                    null,
                                    true,
                                    redirectionSource
                                )
                            )
                        }

                        activity.isSchemeUpgradeGP(uri) -> {
                            // Example: an active GP1 owner with an unpaid GP2 upgrade gets the
                            // upgrade invoice; an active GP1 owner without one opens the dashboard
                            // with the upgrade flag true; a non-GP1 owner opens it with the flag
                            // false.
                            val isGP1 = GoldPlusStatusHelper.isActiveGP1()
                            if (isGP1 && GoldPlusStatusHelper.hasUnpaidUpgradeGP2()) {
                                activity.loadInvoiceUpgradeGP()
                            } else {
                                activity.startActivity(
                                    DashboardOwnerGoldPlusActivity.newIntent(
                                        activity,
                                        isNeedShowGpUpgrade = isGP1,
                                        redirectionSource = redirectionSource
                                    )
                                )
                            }
                        }

                        activity.isSchemeGoldPlusDashboard(uri) -> {
                            activity.startActivity(
                                DashboardOwnerGoldPlusActivity.newIntent(
                                    activity,
                                    redirectionSource = redirectionSource
                                )
                            )
                        }

                        activity.isSchemePropertyPromo(uri) -> {
                            // Shadows the constructor value, so a null or blank source becomes the
                            // deep link source for this intent only.
                            val redirectionSource =
                                if (redirectionSource.isNullOrBlank()) RedirectionSourceEnum.DEEPLINK.source else redirectionSource

                            OwnerPropertyActivity.onNewIntent(activity)
                                .let {
                                    it.putExtra("redirection_source", redirectionSource)
                                    activity.startActivity(it)
                                }
                            // The manage tab is selected after the property screen is started, so
                            // the dashboard behind it sits on the manage tab.
                            activity.selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_MANAGE)
                        }

                        activity.isSchemePropertyAround(uri) -> {
                            val redirectionSource =
                                if (redirectionSource.isNullOrBlank()) RedirectionSourceEnum.DEEPLINK.source else redirectionSource

                            PropertyPeekActivity.onNewIntent(activity).let {
                                it.putExtra("redirection_source", redirectionSource)
                                activity.startActivity(it)
                            }

                            // Same pattern as the promo branch, but the dashboard is switched to
                            // the home tab.
                            activity.selectBottomMenu(BottomNavigationOwnerView.ARG_HOME_MENU_OWNER)
                        }
                    }

                }

                // Reached only outside the submission period, when the status is neither review
                // nor waiting and the owner is not already Gold Plus.
                goldPlusEntity?.key == GoldPlusStatusEnum.REGISTER.key -> {
                    // Package deep links open the package screen directly with the detail that
                    // getDetailPackageGP takes from the URI; a null or blank source becomes the
                    // deep link source.
                    if (activity.isSchemeGoldPlusPackages(uri)) {
                        activity.startActivity(
                            GoldPlusPackageActivity.newIntent(
                                activity,
                                activity.getDetailPackageGP(uri),
                                if (redirectionSource.isNullOrBlank()) RedirectionSourceEnum.DEEPLINK.source else redirectionSource,
                            )
                        )
                    } else {
                        // The loading screen is raised before the onboarding request starts. Only
                        // a null source is replaced here, by the payment module's owner dashboard
                        // source, so a blank source is kept as is.
                        activity.viewModel.showLoadingScreen(true)
                        activity.viewModel.onBoardingGPSubmissionViewModel.redirectionSource =
                            redirectionSource
                                ?: com.dormelor.pay.enums.RedirectionSourceEnum.OWNER_DASHBOARD.source
                        activity.viewModel.onBoardingGPSubmissionViewModel.loadOnBoardingGoldPlusSubmission()
                    }
                }

                // A membership with multiple invoices is not routed to any screen; a dialog is
                // queued on the dashboard popup queue instead.
                goldPlusEntity != null && goldPlusEntity.isMultipleInvoice() -> {
                    activity.viewModel.addQueueShowingDashboardPopup(
                        popupList = arrayListOf(OwnerDashboardPopupEnum.GP_MULTIPLE_INVOICE_DIALOG)
                    )
                }

                else -> {
                    activity.selectBottomMenu(BottomNavigationOwnerView.ARG_HOME_MENU_OWNER)
                }
            }
            // Returning here keeps an owner with active kos out of the no-kos modal logic below.
            return
        }
            // Reached with a count below one. The packages scheme always gets the modal; the
            // submission scheme gets it only when the count is exactly zero; anything else goes to
            // the home tab.
            if ((kostActiveCount == 0 && activity.isSchemeGoldPlusSubmission(uri)) || activity.isSchemeGoldPlusPackages(uri)) {
                // showNow adds the modal synchronously under the activity's TAG, and its button
                // runs DashboardOwnerAction for this activity.
                DefaultModalCV.create {
                    HomeKosSectionBuilder(
                        title = activity.getString(R.string.title_modal_no_active_kost),
                        subtitle = activity.getString(R.string.msg_modal_no_active_kost),
                        buttonText = activity.getString(R.string.add_kost),
                        activity = activity,
                        okButtonAction = DashboardOwnerAction(activity, component = 5)
                    )(this)
                }.showNow(activity.supportFragmentManager, DashboardOwnerActivity.TAG)
            } else {
                activity.selectBottomMenu(BottomNavigationOwnerView.ARG_HOME_MENU_OWNER)
            }
    }
}
