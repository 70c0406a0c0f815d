/*
 * Holds one photo as an optional URL, Uri or File, each defaulting to null.
 */
package com.weldelin.dabang.lib.ui.component.uploader

import android.net.Uri
import java.io.File

data class Photo(
    val photoUrl : String? = null,
    val photoUri : Uri? = null,
    val photoFile : File? = null,
)
