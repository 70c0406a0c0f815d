/*
 * Accepts files whose names end in jpg, png or jpeg, ignoring letter case.
 */
package com.weldelin.dabang.core.dabang.helpers

import java.io.File

import kotlin.jvm.JvmStatic

object ImageFileFilter {
    private val imageExtensions = listOf("jpg", "png", "jpeg")

    @JvmStatic
    fun isValidImageFormat(file: File): Boolean = imageExtensions.any {
        file.name.endsWith(it, true)
    }
}
