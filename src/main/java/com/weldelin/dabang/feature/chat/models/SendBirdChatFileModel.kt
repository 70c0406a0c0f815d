/*
 * Groups a file's name, source File, MIME type and Uri with optional image compression settings;
 * @Parcelize generates the Parcelable code, and every property defaults to null.
 */
package com.weldelin.dabang.feature.chat.models

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class SendBirdChatFileModel (
    var fileName: String? = null,
    var fileFrom: File? = null,
    var mimeType: String? = null,
    val uri: Uri? = null,
    val chatImage: SendBirdChatImageModel? = null
) : Parcelable
