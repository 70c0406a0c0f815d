/*
 * Drives the two action buttons of the tenant contract price revision fragment with one class
 * playing four roles. Binding a button in mode 0 or 1 also creates a new binder in mode 3 or 2 and
 * sets it as that button's click listener, so styling a button wires its handler in the same step.
 * The disagree click opens the revision dialog, and the agree click marks the revised price as
 * accepted and starts registration for the current unit room.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import com.dormelor.pay.ui.fragments.ProcessTenantContractPriceRevisionFragment

// Modes 0 and 1 bind the "not agree" and "agree" buttons, modes 3 and 2 handle their clicks.
class PriceRevisionActionBinder(
            private val fragment: ProcessTenantContractPriceRevisionFragment,
            private val mode: Int
        ) : (Any?) -> Unit {
            override fun invoke(arg: Any?) {
                when (mode) {
                    // Modes 0 and 1 expect a ButtonCV.State; every other mode expects the clicked
                    // View.
                    0, 1 -> invoke(arg as ButtonCV.State)
                    else -> invoke(arg as View)
                }
            }

            private fun invoke(state: ButtonCV.State) {
                // The two buttons share size, width and margin and differ only in text, button
                // type (tertiary against primary) and the click mode they attach.
                when (mode) {
                    0 -> {
                        with(fragment) {
                            state.buttonText = getString(R.string.action_not_agree)
                            state.buttonSize = ButtonCV.ButtonSize.LARGE
                            state.buttonType = ButtonCV.ButtonType.TERTIARY
                            // When the fragment has no context, the width falls back to 0.
                            state.buttonWidth = context?.dimen(R.dimen.dp_0) ?: 0
                            state.componentMargin = Rectangle(Spacing.x16)
                            // A fresh binder in mode 3 handles this button's clicks, so pressing
                            // it reaches the dialog branch below.
                            state.onClickListener = PriceRevisionActionBinder(fragment, 3)
                        }
                    }

                    else -> {
                        with(fragment) {
                            state.buttonText = getString(R.string.action_agree)
                            state.buttonSize = ButtonCV.ButtonSize.LARGE
                            state.buttonType = ButtonCV.ButtonType.PRIMARY
                            state.buttonWidth = context?.dimen(R.dimen.dp_0) ?: 0
                            state.componentMargin = Rectangle(Spacing.x16)
                            state.onClickListener = PriceRevisionActionBinder(fragment, 2)
                        }
                    }
                }
            }

            private fun invoke(view: View) {
                with(fragment) {
                    when (mode) {
                        3 -> {
                            // The tenant name comes from a string template, so a null submission
                            // or name becomes the text "null". Confirming the dialog runs
                            // SwitchActionFunction with code 25.
                            priceRevisionDialog.visible(
                                supportFragmentManager = this.requireActivity().supportFragmentManager,
                                tenantName = "${viewModel.detailSubmission?.fullname}",
                                onConfirm = SwitchActionFunction(fragment, 25)
                            )
                        }

                        else -> {
                            // The agreed flag and the revised price type are set before
                            // acceptRegistration is called, so both are in place when it runs.
                            viewModel.isPriceRevisionAgreed = true
                            viewModel.getAcceptSubmissionRequest().priceType = "revised"
                            viewModel.acceptRegistration(viewModel.currentUnitRoomId)
                        }
                    }
                }
            }
        }
