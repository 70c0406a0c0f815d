// Stand-in for the native barcode detector of Google Play services' barcode module (a device part, which no registry
// serves): the detector that it makes finds no code in a frame, so a scan waits as it does before a code is in view,
// until a test holds a QR code before the camera (setCodeInView); then each frame shows that code.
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

    private static volatile String codeInView;

    /** The text of the QR code in front of the camera; null when none is. */
    public static void setCodeInView(String text) {
        codeInView = text;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return this;
    }

    @Override
    public zzg zza(IObjectWrapper context, zzf options) {
        return new FrameDetector();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private static class FrameDetector extends Binder implements zzg {

        @Override
        public Barcode[] zza(IObjectWrapper frame, zzp metadata) {
            return inView();
        }

        @Override
        public Barcode[] zzb(IObjectWrapper bitmap, zzp metadata) {
            return inView();
        }

        private static Barcode[] inView() {
            String text = codeInView;
            if (text == null) return new Barcode[0];
            Barcode code = new Barcode();
            code.format = Barcode.QR_CODE;
            code.valueFormat = Barcode.TEXT;
            code.rawValue = text;
            code.displayValue = text;
            code.cornerPoints = new android.graphics.Point[0];
            return new Barcode[] {code};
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
