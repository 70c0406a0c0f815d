/*
 * Carries the id of the package being ordered; it stays null until set.
 */
package com.weldelin.dabang.entities

class PackageOrderEntity(
    var packageId:Long? = null
)
