/*
 * Prepares an image picked through an Intent or a Uri for sending in a SendBird chat, and adds a
 * few chat helpers. Callers chain the setters to give the source, size limit and compression
 * quality. They then call generateModel, which fills fileModel with the MIME type, name and a
 * local File. Next they call generateFile, which checks that file and compresses it, reporting
 * through a callback. So the setters must run before generateModel, and generateModel before
 * generateFile. The remaining methods turn a drawable into a bitmap, find the other chat member
 * and open a remote file in a chooser.
 */
package com.weldelin.dabang.feature.chat.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.format.Formatter
import android.webkit.MimeTypeMap
import com.weldelin.dabang.core.dabang.helpers.FileUtil
import com.weldelin.dabang.core.data.MimeTypes
import com.weldelin.dabang.core.utils.MamiMedia
import com.weldelin.dabang.feature.chat.models.SendBirdChatFileModel
import com.weldelin.dabang.feature.chat.models.SendBirdChatImageModel
import com.weldelin.dabang.feature.chat.models.SendBirdErrorFileCodes
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import java.io.File
import java.io.IOException

class SendBirdChatFileHelper(
    val context: Context
) {

    /**
     * When both are set, intent's data is used in preference to this Uri.
     */
    private var uriPath: Uri? = null
    private var intent: Intent? = null
    /**
     * Holds the size limit in megabytes and the compression quality set by the setters.
     */
    private val imageModel = SendBirdChatImageModel()
    val fileModel = SendBirdChatFileModel()

    /**
     * BMP is not listed here; generateFile accepts it separately with a contains check.
     */
    private val supportedMimeTypes = arrayListOf(
        MimeTypes.JPEG_IMAGE.format,
        MimeTypes.PNG_IMAGE.format,
        MimeTypes.GIF_IMAGE.format
    )

    /**
     * Draws the drawable onto a new ARGB_8888 bitmap of its intrinsic size; a drawable with no
     * intrinsic size (-1) makes createBitmap throw.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {

        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Formats the byte count with the platform's short size text. It strips the unit letters and
     * turns a comma decimal separator into a dot, then parses the number. A null format result
     * gives 0.0.
     */
    fun generateBytesToMegabytes(bytes: Long): Double {
        return Formatter.formatShortFileSize(context, bytes)?.replace("mb", "", true)?.replace("kb", "", true)?.replace(",", ".")?.toDouble() ?: 0.0
    }

    /**
     * Runs its checks in order: no file set, file missing, MIME type null or not JPEG/PNG/GIF/BMP,
     * then size over the limit. The first failure invokes result with a null file and that code.
     * The result callback is optional, so a null callback still runs the checks and compression.
     */
    suspend fun generateFile(
        result: ((file: File?, SendBirdErrorFileCodes?) -> Unit)? = null,
    ) {

        var errorCodes: SendBirdErrorFileCodes? = null
        // An unset file falls back to an empty path, which the first check reports as FILE_NULL.
        val file = fileModel.fileFrom ?: File("")

        when {
            file.path.isBlank() -> {
                errorCodes = SendBirdErrorFileCodes.FILE_NULL
            }
            !file.exists() -> {
                errorCodes = SendBirdErrorFileCodes.FAIL_OPEN_FILE
            }
            else -> {
                val isBmpImage = fileModel.mimeType?.contains(MimeTypes.BMP.format) ?: false
                if (fileModel.mimeType == null || fileModel.mimeType !in supportedMimeTypes && !isBmpImage) {
                    errorCodes = SendBirdErrorFileCodes.UNSUPPORTED_TYPE

                } else if ((fileModel.fileFrom ?: File("")).length() > imageModel.maxCompress * 1048576) {

                    // maxCompress is in megabytes, so it is scaled by 1048576: a limit of 2.0
                    // allows up to 2,097,152 bytes.
                    errorCodes = SendBirdErrorFileCodes.OVER_SIZE
                }
            }
        }

        if (errorCodes != null) {
            result?.invoke(null, errorCodes)
            return
        }

        // GIF files are returned as they are, without going through MamiMedia compression.
        val isGif = fileModel.mimeType == MimeTypes.GIF_IMAGE.format
        if (isGif) {
            result?.invoke(fileModel.fileFrom, null)
            return
        }

        // The compressed file replaces fileFrom, so later reads of fileModel see the compressed
        // file.
        fileModel.fileFrom = MamiMedia.doCompress(context, fileModel.fileFrom ?: File(""), imageModel.qualityCompress.toString()) as File
        result?.invoke(fileModel.fileFrom, null)
    }

    @Throws(IOException::class)
    fun generateModel() {

        // All three values come from the same source: intent's data if an intent is set, otherwise
        // uriPath.
        fileModel.mimeType = FileUtil.getMimeType(context, intent?.data ?: uriPath)
        fileModel.fileName = FileUtil.getFileName(context, intent?.data ?: uriPath)
        fileModel.fileFrom = if (intent != null) FileUtil.from(context, intent?.data) else FileUtil.from(context, uriPath)
    }

    /**
     * Returns a file extension rather than a MIME type. For content URIs it maps the resolver's
     * type to an extension; for other URIs it reads the extension from the path.
     */
    fun getMimeType(context: Context, uri: Uri): String? {

        return if (uri.scheme == "content") {

            val mimeTypeMap = MimeTypeMap.getSingleton()
            mimeTypeMap.getExtensionFromMimeType(context.contentResolver.getType(uri))

        } else MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
    }

    /**
     * Keeps the last member, in list order, who is not the current user (ids compared ignoring
     * case) and whose "role" metadata is not "admin". A member with no role counts, and null means
     * no such member.
     */
    fun getReceiverUserData(groupChannel: GroupChannel): Member? {

        var receiverUserData: Member? = null
        groupChannel.members.map { member ->
            if (!member.userId.toString().equals(DormeLorSession.currentUserId.toString(), true)) {
                if (member.metaData?.get("role").equals("admin", true).not()) {
                    receiverUserData = member
                }
            }
        }
        return receiverUserData
    }

    /**
     * Chooses the type by substring match, and the first match in this order wins. For example,
     * ".docx" also contains ".doc", and "a.pdf.txt" is opened as PDF.
     */
    fun openFileFromUrl(url: String) {

        val uri = Uri.parse(url)
        val intent = Intent()

        intent.action = Intent.ACTION_VIEW
        if (url.contains(".doc") || url.contains(".docx")) {
            intent.setDataAndType(uri, "application/msword")
        } else if (url.contains(".pdf")) {
            intent.setDataAndType(uri, "application/pdf")
        } else if (url.contains(".ppt") || url.contains(".pptx")) {
            intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
        } else if (url.contains(".xls") || url.contains(".xlsx")) {
            intent.setDataAndType(uri, "application/vnd.ms-excel")
        } else if (url.contains(".zip") || url.contains(".rar")) {
            intent.setDataAndType(uri, "application/x-wav")
        } else if (url.contains(".rtf")) {
            intent.setDataAndType(uri, "application/rtf")
        } else if (url.contains(".gif")) {
            intent.setDataAndType(uri, "image/gif")
        } else if (url.contains(".jpg") || url.contains(".jpeg") || url.contains(".png")) {
            intent.setDataAndType(uri, "image/jpeg")
        } else if (url.contains(".txt")) {
            intent.setDataAndType(uri, "text/plain")
        } else {
            intent.setDataAndType(uri, "*/*")
        }

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val chooser = Intent.createChooser(intent, "Open with")
        context.startActivity(chooser)
    }

    fun setIntent(intent: Intent?): SendBirdChatFileHelper {

        this.intent = intent
        return this
    }

    /**
     * Stores the byte limit as megabytes for generateFile's size check.
     */
    fun setMaximumCompress(maxBytes: Long): SendBirdChatFileHelper {

        imageModel.maxCompress = generateBytesToMegabytes(maxBytes)
        return this
    }

    fun setQualityCompress(qualityCompress: Double): SendBirdChatFileHelper {

        // The converted ratio is truncated to an Int and later passed to doCompress as a string.
        imageModel.qualityCompress = MamiMedia.convertRemoteConfigRatio(qualityCompress).toInt()
        return this
    }

    fun setUriPath(uriPath: Uri?): SendBirdChatFileHelper {

        this.uriPath = uriPath
        return this
    }
}
