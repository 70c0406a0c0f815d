// Stand-in for the descriptor of Google Play services' barcode module (a device part, which no registry serves):
// DynamiteModule finds a module in the app by this class, and then loads ChimeraNativeBarcodeDetectorCreator.
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.vision.dynamite.barcode;

public class ModuleDescriptor {
    public static final String MODULE_ID = "com.google.android.gms.vision.dynamite.barcode";
    public static final int MODULE_VERSION = 1;
}
