/*
 * Routes bottom-navigation taps on the owner dashboard back into DashboardOwnerActivity. A chat
 * tap opens chat only while NetworkUtils reports a connection and otherwise shows a toast. Every
 * other value, null included, goes to selectBottomMenu, and the manage value also records a
 * manage-property view tagged with the owner dashboard source.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.lib.core.network.utils.NetworkUtils
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.views.BottomNavigationOwnerView
import com.dormelor.pay.enums.RedirectionSourceEnum

class DashboardOwnerActivityBottomMenuListener(private val activity: DashboardOwnerActivity): EventListener<Int> {
    override fun onEvent(value: Int?) {
        when (value) {
            BottomNavigationOwnerView.ARG_CHAT_MENU_OWNER -> {
                if (!NetworkUtils.isConnected()) {
                    activity.showToast("Cek koneksi anda, coba beberapa saat lagi")
                } else {
                    activity.openChat()
                }
            }
            else -> {
                // Null also lands here, since it matches no explicit branch, so selectBottomMenu
                // is called with null as well.
                activity.selectBottomMenu(value)
                // A disconnected chat tap shows the toast and does not open chat.
                if (value == BottomNavigationOwnerView.ARG_OWNER_MANAGE) {
                    activity.trackManagePropertyViewed(
                        RedirectionSourceEnum.OWNER_DASHBOARD.source
                    )
                }
            }
        }
    }
}
