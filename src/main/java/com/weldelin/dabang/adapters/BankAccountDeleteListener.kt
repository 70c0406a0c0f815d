/*
 * Marks the captured bank account as deleted and posts it on the default EventBus; the Int event
 * payload is ignored.
 */
package com.weldelin.dabang.adapters

import com.weldelin.dabang.entities.BankAccountEntity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import org.greenrobot.eventbus.EventBus

class BankAccountDeleteListener(private val entity: BankAccountEntity) : EventListener<Int> {

    override fun onEvent(t: Int?) {
        entity.isDeleted = true
        EventBus.getDefault().post(entity)
    }

}
