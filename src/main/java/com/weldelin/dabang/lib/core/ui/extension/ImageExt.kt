/*
 * Checks whether a path string or file name ends with jpg, png or jpeg, ignoring case. The test is
 * a plain suffix match without a dot, and null gives false.
 */
package com.weldelin.dabang.lib.core.ui.extension

import java.io.File

val imageExtensions = listOf("jpg", "png", "jpeg")

fun String?.isValidImageFile(): Boolean {
    imageExtensions.forEach {
        if (this?.endsWith(it, true) == true) {
            return true
        }
    }
    return false
}

fun File?.isValidImageFile(): Boolean {
    imageExtensions.forEach {
        if (this?.name?.endsWith(it, true) == true) {
            return true
        }
    }
    return false
}
