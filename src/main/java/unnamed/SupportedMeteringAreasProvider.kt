/*
 * Reports on demand the maximum number of metering areas from the supported camera parameters.
 */
package unnamed

import io.fotoapparat.parameter.SupportedParameters

class SupportedMeteringAreasProvider(
  private val parameters: SupportedParameters
) : () -> Int {

  override fun invoke(): Int {
    return parameters.n.maxNumMeteringAreas
  }
}
