// Stand-in for Fotoapparat (io.fotoapparat): a camera failure handed to the error callback.
package io.fotoapparat.exception.camera

class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
