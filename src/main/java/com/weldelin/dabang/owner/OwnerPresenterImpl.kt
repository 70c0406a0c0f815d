/*
 * Relays between the owner interactors and their views. For a countdown it passes itself as the
 * listener, so ticks and the finish event reach OwnerCountdownView. For a status check it forwards
 * to the status interactor with OwnerStatusView as the target.
 */
package com.weldelin.dabang.owner

import com.weldelin.dabang.owner.interactor.OwnerInteractor
import com.weldelin.dabang.owner.interactor.OwnerStatusInteractor
import com.weldelin.dabang.owner.presenter.OwnerPresenter
import com.weldelin.dabang.owner.presenter.OwnerStatusPresenter
import com.weldelin.dabang.owner.view.OwnerCountdownView
import com.weldelin.dabang.owner.view.OwnerStatusView

class OwnerPresenterImpl : OwnerPresenter, OwnerInteractor.CountdownListener, OwnerStatusPresenter {
    private var interactor: OwnerInteractor? = null
    private var countdownView: OwnerCountdownView? = null

    private var statusInteractor: OwnerStatusInteractor? = null
    private var statusView: OwnerStatusView? = null

    /**
     * Each constructor fills only one interactor and view pair. The other pair stays null, so
     * methods for that other feature do nothing through their safe calls.
     */
    constructor(mCountdownInteractor: OwnerInteractor, mCountdownView: OwnerCountdownView) {
        interactor = mCountdownInteractor
        countdownView = mCountdownView
    }

    constructor(mOwnerStatusInteractor: OwnerStatusInteractor, mOwnerStatusView: OwnerStatusView) {
        statusInteractor = mOwnerStatusInteractor
        statusView = mOwnerStatusView
    }

    override fun configCountdown(timestamp: Long) {
        // Passing this routes the interactor's ticks back through resultCountdown and
        // finishCountdown.
        interactor?.setupCountdown(timestamp, this)
    }

    override fun resultCountdown(hours: Int, minute: Int, seconds: Int) {
        countdownView?.showCountDown(hours, minute, seconds)
    }

    override fun finishCountdown() {
        countdownView?.finishCountDown()
    }

    override fun stopCountdown() {
        interactor?.stopCountdown()
    }

    override fun checkStatusOwner(status: String, expired: Boolean) {
        // Does nothing when statusView is null, so the interactor is never called without a view
        // to report to.
        statusView?.let { statusInteractor?.setupOwnerStatus(status, expired, it) }
    }
}
