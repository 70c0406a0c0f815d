package com.weldelin.dabang.entities

/**
 * Common parent of the apartment photo groups.
 */
open class BasePhotoEntity
