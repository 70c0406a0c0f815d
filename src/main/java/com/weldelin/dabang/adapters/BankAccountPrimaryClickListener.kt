/*
 * On click, flags the account as selected and primary and posts it on the default EventBus; a null
 * entity makes the click do nothing.
 */
package com.weldelin.dabang.adapters

import android.view.View
import com.weldelin.dabang.entities.BankAccountEntity
import org.greenrobot.eventbus.EventBus

class BankAccountPrimaryClickListener(private val entity: BankAccountEntity?) : View.OnClickListener {

    override fun onClick(v: View?) {
        entity?.apply {
            isSelected = true
            primary = true
            EventBus.getDefault().post(entity)
        }
    }

}
