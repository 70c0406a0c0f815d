/*
 * Shows a DefaultModalCV through the activity's fragment manager with no tag, wiring its left
 * button to an optional caller callback.
 */
package com.weldelin.dabang.core.dabang.helpers

import androidx.appcompat.app.AppCompatActivity

import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV

object GoldPlusModal {

    fun showBill(activity: AppCompatActivity, leftButtonClickListener: (() -> Unit)? = null) {
        DefaultModalCV
            .create {
                leftButtonOnClickListener = {
                    leftButtonClickListener?.invoke()
                }
            }
            .show(activity.supportFragmentManager, null)
    }
}
