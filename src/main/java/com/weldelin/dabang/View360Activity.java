/*
 * Shows a 360-degree image on the surface view through MDVRLibrary in bitmap mode, with each
 * bitmap supplied by a Bitmap360Provider built for this activity. afterViews picks interactive
 * mode 2 or 4 from the FAILED_KEY_360 extra and builds the library. switchMode flips between those
 * two modes and dims the button that is not in use. Pause, resume, view teardown and touch events
 * are all forwarded to the library.
 */
package com.weldelin.dabang;

import android.view.MotionEvent;
import android.widget.Toast;

import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.texture.MD360BitmapTexture;
import com.weldelin.template.activities.GITActivity;

import unnamed.Bitmap360Provider;

public class View360Activity extends GITActivity {

    public MDVRLibrary vrLibrary;
    public static final String FAILED_KEY_360 = "failed_key_360";
    public static final String KEY_IMAGE    = "image_360";

    public String imageUrl;
    @Override
    public int getLayoutResource() {
        return R.layout.activity_view_360;
    }

    @Override
    public int[] getReleasedResource() {
        return new int[0];
    }

    @Override
    public void afterViews() {
        // A non-zero extra starts in mode 2 with no button handlers. 0 or a missing extra starts
        // in mode 4 and wires both buttons to switchMode.
        int isFailed = getIntent().getIntExtra(FAILED_KEY_360,0);
        imageUrl = getIntent().getStringExtra(KEY_IMAGE);
        if(isFailed!=0){
            query.id(R.id.bt_motion).getView().setAlpha(1.0f);
            query.id(R.id.bt_touch).getView().setAlpha(0.5f);
            vrLibrary = MDVRLibrary.with(this)
                    .displayMode(MDVRLibrary.DISPLAY_MODE_NORMAL)
                    .interactiveMode(2)
                    .asBitmap(new MDVRLibrary.IBitmapProvider() {
                        @Override
                        public void onProvideBitmap(MDVRLibrary.ITextureCallback callback) {
                            // The library's texture callback is cast to
                            // MD360BitmapTexture.Callback before it is passed to the provider.
                            new Bitmap360Provider(View360Activity.this).onProvideBitmap((MD360BitmapTexture.Callback) callback);
                        }
                    })
                    .build(query.id(R.id.surface_view).getView());
            query.id(R.id.bt_motion).getView().setAlpha(0.5f);
            query.id(R.id.bt_touch).getView().setAlpha(1.0f);
        }else{
        query.id(R.id.bt_motion).getView().setAlpha(1.0f);
        query.id(R.id.bt_touch).getView().setAlpha(0.5f);
        vrLibrary = MDVRLibrary.with(this)
                .displayMode(MDVRLibrary.DISPLAY_MODE_NORMAL)
                .interactiveMode(4)
                .asBitmap(new MDVRLibrary.IBitmapProvider() {
                    @Override
                    public void onProvideBitmap(MDVRLibrary.ITextureCallback callback) {
                        new Bitmap360Provider(View360Activity.this).onProvideBitmap((MD360BitmapTexture.Callback) callback);
                    }
                })
                .build(query.id(R.id.surface_view).getView());
        query.id(R.id.bt_motion).clicked(this,"switchMode");
        query.id(R.id.bt_touch).clicked(this,"switchMode");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // vrLibrary is assigned in both branches of afterViews, so this call and the pause and
        // resume calls depend on afterViews having run.
        vrLibrary.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        vrLibrary.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        vrLibrary.onResume(this);
    }

    @Override
    public String screenName() {
        return null;
    }

    @Override
    public String screenClass() {
        return this.getClass().getSimpleName();
    }

    public void switchMode(){
        // Both buttons share this handler, so any tap toggles the mode. The alpha pair marks the
        // mode now in use with 1.0 and the other with 0.5.
        if (vrLibrary.getInteractiveMode() == 4) {
            query.id(R.id.bt_motion).getView().setAlpha(0.5f);
            query.id(R.id.bt_touch).getView().setAlpha(1.0f);
            vrLibrary.switchInteractiveMode(this, 2);
        } else if (vrLibrary.getInteractiveMode() == 2) {
            Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();
            query.id(R.id.bt_motion).getView().setAlpha(1.0f);
            query.id(R.id.bt_touch).getView().setAlpha(0.5f);
            vrLibrary.switchInteractiveMode(this, 4);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The library gets the touch first; the activity's default handling runs only when the
        // library does not consume it.
        return vrLibrary.handleTouchEvent(event) || super.onTouchEvent(event);
    }
}
