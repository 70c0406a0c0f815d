/*
 * Wraps a single photo URL entity for a room.
 */
package com.weldelin.dabang.entities

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity

data class RoomPhotosEntity(
        val photoUrl: PhotoUrlEntity)
