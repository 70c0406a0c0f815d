package com.weldelin.dabang.feature.myKos.helper

import android.content.Context
import com.weldelin.dabang.feature.myKos.enums.BSTypeEnum
import com.weldelin.dabang.feature.myKos.listener.BookingStatusListener
import com.weldelin.dabang.feature.myKos.listener.TimerListener
import com.weldelin.dabang.feature.myKos.models.BookingStatusModel
import com.weldelin.dabang.feature.myKos.ui.components.BookedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.BookingStatusLoadingCV
import com.weldelin.dabang.feature.myKos.ui.components.ConfirmBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.DraftBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.RejectedBookingStatusCV
import com.weldelin.dabang.feature.myKos.ui.components.VerifiedBookingStatusCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.enums.UIViewState

object BookingStatusHelper {

    /**
     * Held by the singleton object, so the timer and its listener outlive any single screen until
     * replaced by the next start call.
     */
    private var timer: BookingStatusTimer? = null

    fun getBookingStatusComponent(
        context: Context,
        state: UIViewState,
        model: BookingStatusModel?,
        listener: BookingStatusListener
    ): Component<*>? {
        // The loading card binds nothing, since no model exists yet.
        if (state === UIViewState.LOADING) {
            // The view class hash is the component id, so every branch that renders the same view
            // shares one id.
            return Component(BookingStatusLoadingCV::class.java.hashCode()) {
                BookingStatusLoadingCV(context)
            }.onAttached {
                it.bind { }
            }.onDetached {
                it.unbind()
            }
        }

        // Checked before the plain ACCEPTED and PAID branches: a PAID booking whose first payment
        // was a down payment and that still shows a non-blank remaining total gets the confirm
        // card, not the verified one.
        if (state === UIViewState.SUCCESS && BSTypeEnum.PAID.id.equals(
                model?.properties?.type,
                true
            ) && model?.properties?.isFirstPaymentDP() == true && model.properties?.remainingPaymentTotalFormatted.isNullOrBlank().not()
        ) {
            return getAcceptedComponent(context, listener, model)
        }

        if (state == UIViewState.SUCCESS && BSTypeEnum.DRAFT.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return Component(DraftBookingStatusCV::class.java.hashCode()) {
                DraftBookingStatusCV(context)
            }.onAttached {
                it.bind {
                    bookingStatusModel = model
                    bookingStatusListener = listener
                }
            }.onDetached {
                it.unbind()
            }
        }

        if (state == UIViewState.SUCCESS && BSTypeEnum.WAITING.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return getWaitingComponent(context, listener, model)
        }

        if (state == UIViewState.SUCCESS && BSTypeEnum.REJECTED.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return Component(RejectedBookingStatusCV::class.java.hashCode()) {
                RejectedBookingStatusCV(context)
            }.onAttached {
                it.bind {
                    bookingStatusModel = model
                    bookingStatusListener = listener
                }
            }.onDetached {
                it.unbind()
            }
        }

        if (state == UIViewState.SUCCESS && BSTypeEnum.ACCEPTED.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return getAcceptedComponent(context, listener, model)
        }

        // A PAID booking with a remaining total that is neither null nor 0 also falls back to the
        // confirm card; only PAID with no outstanding amount reaches the verified branch below, so
        // these two PAID checks must stay above it.
        if (state == UIViewState.SUCCESS && BSTypeEnum.PAID.id.equals(
                model?.properties?.type,
                true
            ) && (
                    model?.properties?.remainingPaymentTotal != null &&
                            model.properties?.remainingPaymentTotal != 0L
                    )
        ) {
            return getAcceptedComponent(context, listener, model)
        }

        // Reached for PAID only when both earlier PAID checks failed, i.e. nothing is left to pay.
        if (state == UIViewState.SUCCESS && BSTypeEnum.PAID.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return Component(VerifiedBookingStatusCV::class.java.hashCode()) {
                VerifiedBookingStatusCV(context)
            }.onAttached {
                it.bind {
                    bookingStatusModel = model
                    bookingStatusListener = listener
                }
            }.onDetached {
                it.unbind()
            }
        }

        // Owner-expired bookings reuse the waiting card.
        if (state == UIViewState.SUCCESS && BSTypeEnum.EXPIRED_BY_OWNER.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return getWaitingComponent(context, listener, model)
        }

        // Expired bookings reuse the confirm card.
        if (state == UIViewState.SUCCESS && BSTypeEnum.EXPIRED.id.equals(
                model?.properties?.type,
                true
            )
        ) {
            return getAcceptedComponent(context, listener, model)
        }

        // Any state other than LOADING or SUCCESS, or a type matching no branch, including a null
        // model, yields no component.
        return null
    }

    private fun getAcceptedComponent(
        context: Context,
        listener: BookingStatusListener,
        model: BookingStatusModel?
    ): Component<ConfirmBookingStatusCV> {
        return Component(ConfirmBookingStatusCV::class.java.hashCode()) {
            ConfirmBookingStatusCV(context)
        }.onAttached {
            it.bind {
                bookingStatusModel = model
                bookingStatusListener = listener
            }
        }.onDetached {
            it.unbind()
        }
    }

    private fun getWaitingComponent(
        context: Context,
        listener: BookingStatusListener,
        model: BookingStatusModel?
    ): Component<BookedBookingStatusCV> {
        return Component(BookedBookingStatusCV::class.java.hashCode()) {
            BookedBookingStatusCV(context)
        }.onAttached {
            it.bind {
                bookingStatusModel = model
                bookingStatusListener = listener
            }
        }.onDetached {
            it.unbind()
        }
    }

    fun startHourlyTimer(listener: TimerListener) {
        // 1000 ms × 60 × 60 = 3,600,000 ms, one hour; the trailing L keeps the product a Long.
        val millis = 1000 * 60 * 60L
        startTimer(millis, listener)
    }

    fun startTimer(time: Long, timerListener: TimerListener) {
        // Only one countdown runs at a time: any running timer is cancelled before a new one
        // replaces it, so calling this again restarts rather than stacking ticks on the same
        // listener.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }

        timer = BookingStatusTimer(
            time = time,
            listener = timerListener
        )

        timer?.start()
    }

}
