// Stand-in for Fotoapparat (io.fotoapparat): a taken photo as encoded JPEG bytes.
package io.fotoapparat.result

class Photo(val encodedImage: ByteArray, val rotationDegrees: Int)
