/*
 * A single callback that receives a LoveResponse, which may be null.
 */
package com.weldelin.dabang.interfaces

import com.weldelin.dabang.network.responses.LoveResponse

interface PropertyDetailListener {
    fun onChangeLoveState(loveResponse: LoveResponse?)
}
