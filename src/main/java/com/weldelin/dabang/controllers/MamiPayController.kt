package com.weldelin.dabang.controllers

import com.weldelin.dabang.core.dabang.Controller
import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.entities.CreatePinMamiPayEntity
import com.weldelin.dabang.entities.WithdrawEntity
import com.weldelin.dabang.network.loaders.MamiPayBankLoader
import com.weldelin.dabang.network.senders.CreateBankAccountSender
import com.weldelin.dabang.network.senders.MamiPaySender
import com.weldelin.dabang.network.senders.WithdrawMamipaySender
import com.weldelin.template.app.GITApplication

class MamiPayController(app: GITApplication) : Controller(app) {

    var mamiPaySender: MamiPaySender? = null

    var withdrawMamipaySender: WithdrawMamipaySender? = null

    var mamiPayBankLoader: MamiPayBankLoader? = null

    /**
     * Reading this starts loading the user's own bank accounts (request code 331); the response
     * arrives on the event bus.
     */
    val dataUserBank: Unit
        get() {
            mamiPayBankLoader = MamiPayBankLoader(app, 331, 0).also { it.load(0) }
        }

    /**
     * Reading this starts loading the list of banks to choose from (request code 332); the
     * response arrives on the event bus.
     */
    val dataListBank: Unit
        get() {
            mamiPayBankLoader = MamiPayBankLoader(app, 332, 0).also { it.load(0) }
        }

    override fun onStart() {}

    /**
     * The sender is released but the field keeps its reference until the controller itself is
     * dropped.
     */
    override fun onDestroy() {

        mamiPaySender?.let {
            it.releaseResources()
        }
        withdrawMamipaySender?.releaseResources()
        createBankAccountSender?.releaseResources()
        mamiPayBankLoader?.releaseResources()

        super.onDestroy()
    }

    // 329 is the request code for MamiPay activation
    fun activationMamiPay(createPinMamiPayEntity: CreatePinMamiPayEntity?) {
        // Code 329 makes MamiPaySender post to the activation URL.
        mamiPaySender = MamiPaySender(app, 329).also { it.send(createPinMamiPayEntity) }
    }

    // 328 is the request code for creating the PIN
    fun createPin(createPinMamiPayEntity: CreatePinMamiPayEntity?) {
        mamiPaySender = MamiPaySender(app, 328).also { it.send(createPinMamiPayEntity) }
    }

    // 330 is the request code for changing the PIN
    fun changePin(createPinMamiPayEntity: CreatePinMamiPayEntity?) {
        mamiPaySender = MamiPaySender(app, 330).also { it.send(createPinMamiPayEntity) }
    }

    // 339 is the request code for checking the PIN
    fun checkPin(createPinMamiPayEntity: CreatePinMamiPayEntity?) {
        mamiPaySender = MamiPaySender(app, 339).also { it.send(createPinMamiPayEntity) }
    }

    // 340 is the request code PinMamiPayActivity reads for the withdrawal result
    fun withdrawMamiPay(withdrawEntity: WithdrawEntity?) {
        withdrawMamipaySender = WithdrawMamipaySender(app, 340).also { it.send(withdrawEntity) }
    }

    // 335 sets the given bank account as the primary one
    var createBankAccountSender: CreateBankAccountSender? = null

    /** Adds a bank account for the user (request code 333); the status arrives on the event bus. */
    fun createBankAccount(bankAccountEntity: BankAccountEntity?) {
        createBankAccountSender = CreateBankAccountSender(app, 333).also { it.send(bankAccountEntity) }
    }

    /** Deletes one of the user's bank accounts (request code 334). */
    fun deleteBank(bankId: Int) {
        mamiPayBankLoader = MamiPayBankLoader(app, 334, bankId).also { it.load(0) }
    }

    fun setPrimaryBank(bankId: Int) {
        mamiPayBankLoader = MamiPayBankLoader(app, 335, bankId).also { it.load(0) }
    }
}
