/*
 * Pairs an integer id with a name, with data-class equality and copy.
 */
package com.weldelin.dabang.models

data class MyKosItem (
        val id: Int,
        val name: String
)
