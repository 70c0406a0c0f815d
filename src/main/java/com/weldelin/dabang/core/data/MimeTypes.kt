/*
 * Pairs content kinds with MIME strings in format; BMP's value has no type/subtype form.
 */
package com.weldelin.dabang.core.data

enum class MimeTypes(val format:String) {
	JPEG_IMAGE("image/jpeg"),
	JPG_IMAGE("image/jpg"),
	BMP("bmp"),
	GIF_IMAGE("image/gif"),
	PNG_IMAGE("image/png"),
	PDF_APPLICATION("application/pdf"),
	TEXT_HTML("text/html")
}
