/*
 * Declares one callback, chatCs, taking an Int id and an optional group name.
 */
package com.dormelor.pay.interfaces

interface ChatAction {
    fun chatCs(csId: Int, groupName: String?)
}
