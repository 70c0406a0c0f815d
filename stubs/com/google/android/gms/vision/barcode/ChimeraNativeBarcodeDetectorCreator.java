// Stand-in for the native barcode detector of Google Play services' barcode module (a device part, which no registry
// serves): the detector that it makes finds no code in any frame, so a scan waits as it does before a code is in view.
package com.google.android.gms.vision.barcode;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.vision.zzf;
import com.google.android.gms.internal.vision.zzg;
import com.google.android.gms.internal.vision.zzi;
import com.google.android.gms.internal.vision.zzp;

public class ChimeraNativeBarcodeDetectorCreator extends Binder implements zzi {

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return this;
    }

    @Override
    public zzg zza(IObjectWrapper context, zzf options) {
        return new NoCodeDetector();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private static class NoCodeDetector extends Binder implements zzg {

        @Override
        public Barcode[] zza(IObjectWrapper frame, zzp metadata) {
            return new Barcode[0];
        }

        @Override
        public Barcode[] zzb(IObjectWrapper bitmap, zzp metadata) {
            return new Barcode[0];
        }

        @Override
        public void zzm() {
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
