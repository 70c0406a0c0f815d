/*
 * Serves one of two hosts, chosen by the constructor used: the fragment form only handles the
 * map-loaded event, while the activity form handles all four callbacks by reading and writing
 * fields of RoomDetailActivity. The fields left null by a constructor are never checked, so
 * activity-only callbacks must not reach a fragment-built instance.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.texture.MD360BitmapTexture;
import com.weldelin.dabang.RoomDetailActivity;
import com.weldelin.dabang.fragments.AddKostUserOneFragment;
import com.weldelin.dabang.helper.webview.VideoEnabledWebChromeClient;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * One object serves four RoomDetailActivity callbacks: map loaded, VR bitmap, VR unsupported and
 * fullscreen video; made with an AddKostUserOneFragment, it serves that form's map loaded.
 */
public final class MapLoadedCallback implements MDVRLibrary.IBitmapProvider, MDVRLibrary.INotSupportCallback,
        VideoEnabledWebChromeClient.ToggledFullscreenCallback, GoogleMap.OnMapLoadedCallback {
    public final RoomDetailActivity activity;
    public final AddKostUserOneFragment fragment;
    public MapLoadedCallback(RoomDetailActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public MapLoadedCallback(AddKostUserOneFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public final void onMapLoaded() {
        if (fragment != null) {
            // The add-kost form's preview map moves to the kost position once it has loaded.
            fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fragment.kostLatLng, 15f));
            return;
        }
        // The home marker is added even when the map field is null, before any camera change.
        activity.addHomeMarker();
        GoogleMap googleMap = activity.googleMap;
        if (googleMap != null) {
            // A 100-pixel top padding shifts the map's visible centre down before the camera moves
            // to the room at zoom 13.
            googleMap.setPadding(0, 100, 0, 0);
            LatLng latLng = activity.latLng;
            if (latLng != null) {
                CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 13f);
                if (cu != null) {
                    googleMap.moveCamera(cu);
                }
            }
        }
    }
    /**
     * Stores the tab index passed by the VR library in the activity's replyReviewCount field and
     * logs it.
     */
    @Override
    public final void onNotSupport(int tabIndex) {
        activity.replyReviewCount = tabIndex;
        Log.i("RoomDetailAct", "initVRLibrary " + tabIndex);
    }

    /**
     * Keeps the callback on the activity, then loads the image at claimRoomAddress and hands it to
     * that callback.
     */
    @Override
    public final void onProvideBitmap(MD360BitmapTexture.Callback callback) {
        activity.textureCallback = callback;
        String address = activity.claimRoomAddress;
        Log.i("RoomDetailAct", "from Callback " + address + ", " + callback + " {} " + callback);
        activity.loadImage(activity.claimRoomAddress, callback);
    }

    @Override
    public void toggledFullscreen(boolean fullscreen) {
        // Entering fullscreen sets orientation 0, adds the fullscreen and keep-screen-on window
        // flags and dims system bars; leaving sets orientation 1, clears both flags and shows the
        // system UI again.
        if (fullscreen) {
            activity.setRequestedOrientation(0);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            activity.getWindow().setAttributes(lp);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
        else {
            activity.setRequestedOrientation(1);
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            lp.flags &= (~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.getWindow().setAttributes(lp);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
