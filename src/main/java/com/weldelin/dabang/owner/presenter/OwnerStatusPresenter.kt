/*
 * Presenter contract that checks an owner status string together with an expired flag.
 */
package com.weldelin.dabang.owner.presenter

interface OwnerStatusPresenter {

    fun checkStatusOwner(status: String, expired: Boolean)

}
