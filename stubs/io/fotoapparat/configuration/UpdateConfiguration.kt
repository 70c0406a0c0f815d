// Stand-in for Fotoapparat (io.fotoapparat): settings changed on a running camera; null keeps the
// current one.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector

data class UpdateConfiguration(val flashMode: FlashSelector? = null)
