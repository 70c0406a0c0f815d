/*
 * Copies the picked Uri into a file through FileUtil and runs processBitmap with null instead of
 * the camera path's 90. It posts only capturedFile and leaves state unchanged.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.net.Uri

import com.weldelin.dabang.core.dabang.helpers.FileUtil

class LoadCapturedFileAction(private val context: Context, private val uri: Uri, private val viewModel: TakeIdentifierPhotoViewModel) {
    suspend fun execute() {
        val file = FileUtil.from(context, uri)!!
        val pair = viewModel.processBitmap(file, null)
        viewModel.capturedFile.postValue(TakeIdentifierPhotoViewModel.CapturedFileWrapper(file = pair.file, bitmap = pair.bitmap))
    }
}
