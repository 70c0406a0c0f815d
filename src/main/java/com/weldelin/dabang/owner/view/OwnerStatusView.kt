/*
 * View callbacks for each owner membership state, each given a title to show. The companion holds
 * string constants under three prefixes: KEY_MEMBERSHIP_, KEY_OWNER_TITLE_ and KEY_BALANCE_. Being
 * const, each is inlined wherever it is referenced.
 */
package com.weldelin.dabang.owner.view

interface OwnerStatusView {

    fun ownerUpgradeToPremium(title: String)
    fun ownerPremium(title: String)
    fun ownerTrial(title: String)
    fun ownerVerificationProcess(title: String)
    fun ownerPaymentConfirmation(title: String)

    companion object {
        const val KEY_MEMBERSHIP_PROSES_VERIFIKASI = "proses verifikasi"
        const val KEY_OWNER_TITLE_UPGRADE_PREMIUM = "Upgrade Premium"
        const val KEY_MEMBERSHIP_UPGRADE_PREMIUM = "upgrade ke premium"
        const val KEY_OWNER_TITLE_TRIAL = "Premium Gratis"
        const val KEY_MEMBERSHIP_PREMIUM = "premium"
        const val KEY_MEMBERSHIP_TRY_TRIAL = "coba trial"

        // The KEY_BALANCE_ group is kept apart from the membership and title keys, and its values
        // are short single words.
        const val KEY_BALANCE_VERIFIED = "verif"
        const val KEY_BALANCE_WAITING = "waiting"
        const val KEY_BALANCE_PAY_CONFIRM = "add"
        const val KEY_MEMBERSHIP_KONFIRMASI_PEMBAYARAN = "konfirmasi pembayaran"


    }

}
