/*
 * Holds string values in a companion object, so they are read as Constants.NAME with no instance
 * of the interface needed.
 */
package com.weldelin.dabang.core.mamipay.interfaces

interface Constants {

    companion object{
        val CLIENT_API_KEY = "YOUR_CLIENT_API_KEY"

        val GUEST_TOKEN = "YOUR_GUEST_TOKEN"

        /**
         * Assembled when the companion initializes, by joining these characters in order into one
         * String.
         */
        val MURL = String(charArrayOf(
            'c',
            'U',
            'b',
            'R',
            'S',
            'B',
            'r',
            'x',
            '3',
            'Z',
            'R',
            'f',
            'g',
            'S',
            '6',
            'a',
            'R',
            'w'
        ))

        val NetEnc = "YOUR_NET_ENC_KEY"

        val MD = "YOUR_MD_KEY"
    }

}
