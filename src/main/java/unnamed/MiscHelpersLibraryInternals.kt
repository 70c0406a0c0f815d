package unnamed

import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzgd

// Members moved out of MiscHelpers.kt: they call the internals of the gms measurement library
// (zzgd, zzbl, zzh) and no app or in-tree SDK code calls them. This file stays out of the build.
object MiscHelpersLibraryInternals {

fun logInfo(logger: zzgd, message: String) {
  logger.zzaA()
    .zzj()
    .zza(message)
}

fun getListItem(
  bl: zzbl,
  argIndex: Int,
  elements: List<*>,
  position: Int,
): Any? {
  zzh.zzh(bl.name, argIndex, elements)
  // This throws IndexOutOfBoundsException when position is outside the list.
  return elements[position]
}
}
