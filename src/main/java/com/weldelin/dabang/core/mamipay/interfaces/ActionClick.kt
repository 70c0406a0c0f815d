/*
 * Declares one method, setupActionClick, with no parameters or result.
 */
package com.weldelin.dabang.core.mamipay.interfaces

interface ActionClick {

    fun setupActionClick()
}
