package unnamed

import com.google.android.gms.measurement.internal.zzgd

// Members moved out of GeneralUtils.kt: they call the internals of the gms measurement library
// (zzgd) and no app or in-tree SDK code calls them. This file stays out of the build.
object GeneralUtilsLibraryInternals {

    @JvmStatic
    fun logAnalyticsInfo(appMeasurementSdk: zzgd, str: String) {
        // Passes str to zza on the chain started by zzaA() and zzd(); logAnalyticsWarning below
        // takes the zzk() path.
        appMeasurementSdk.zzaA().zzd().zza(str)
    }

    @JvmStatic
    fun zzgd.logAnalyticsWarning(p1: String): Unit = this.zzaA().zzk().zza(p1)
}
