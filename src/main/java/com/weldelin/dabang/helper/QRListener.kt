/*
 * Callback contract for barcode detection results and errors; canContinue defaults to false.
 */
package com.weldelin.dabang.helper

import com.google.android.gms.vision.barcode.Barcode

interface QRListener {

    fun onBarcodeDetected(barcode: Barcode?)

    fun onError(message: String, canContinue: Boolean = false)
}
