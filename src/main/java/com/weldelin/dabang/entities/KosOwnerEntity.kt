/*
 * Holds an owner's name, title, statement, verified flag and photo, all nullable.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

data class KosOwnerEntity(
   val name: String?,
   val title: String?,
   val statement: String?,
   val isVerified: Boolean?,
   val photoUrl: PhotoUrlEntity?
)
