package com.weldelin.dabang.entities

data class RoomPhotosEntity(
        val photoUrl: PhotoUrlEntity)
