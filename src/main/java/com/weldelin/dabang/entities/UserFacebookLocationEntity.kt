/*
 * Holds an optional id and name pair, and toString prints both, including nulls.
 */
package com.weldelin.dabang.entities

data class UserFacebookLocationEntity(var id: String? = null,
                                      var name: String? = null) {

    override fun toString(): String = "UserFacebookLocationEntity(id=$id, name=$name)"
}
