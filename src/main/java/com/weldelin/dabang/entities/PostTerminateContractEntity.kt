/*
 * Optional title and description; as a plain class, it compares by reference.
 */
package com.weldelin.dabang.entities

class PostTerminateContractEntity(
        val title: String? = null,
        val description: String? = null
                                 )
