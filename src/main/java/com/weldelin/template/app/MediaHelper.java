package com.weldelin.template.app;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photo helpers: new camera files, rotation, and the file path behind a gallery pick.
 */
public class MediaHelper {

    public static final int MEDIA_TYPE_IMAGE = 1;

    /**
     * A new, not yet existing JPEG file in the app's picture folder, under a sub-folder named after
     * appName; null for another media type or when the folder cannot be made.
     */
    public static File getOutputMediaFile(Context context, int type, String appName) {
        if (type != MEDIA_TYPE_IMAGE) return null;
        File storageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), appName);
        if (!storageDir.exists() && !storageDir.mkdirs()) return null;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(storageDir, "IMG_" + timeStamp + ".jpg");
    }

    /**
     * The bitmap turned by the given degrees (clockwise); null stays null.
     */
    public static Bitmap rotateBitmap(Bitmap source, int degrees) {
        if (source == null || degrees % 360 == 0) return source;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * The file path of a picked image: a file uri gives its path, a media uri the path that the
     * media store holds for it; null when neither is known.
     */
    public static String setImageResourceFromGallery(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) return cursor.getString(index);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
