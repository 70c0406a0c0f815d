/*
 * Wraps one email string, empty by default, with data-class value equality.
 */
package com.weldelin.dabang.entities

data class EmailEntity(
    var email: String = ""
)
