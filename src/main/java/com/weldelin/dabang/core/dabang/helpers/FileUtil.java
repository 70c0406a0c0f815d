/*
 * Static helpers for files picked through a Uri. from copies the Uri's bytes into a file in the
 * temp directory, named by getFileName, falling back to the generated temp name when that name
 * would resolve outside the directory. getFileName, getFirstName and getMimeType read names and
 * types from a content resolver or from the Uri path. renameFile appends a seconds timestamp to an
 * image file's name.
 */
package com.weldelin.dabang.core.dabang.helpers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    public static File from(Context context, final Uri uri) throws IOException {
        // getFileName can return null, and lastIndexOf would then throw, so the Uri must yield a
        // name.
        String fileName = getFileName(context, uri);
        // Splits at the last dot: "photo.jpg" gives prefix "photo" and extension ".jpg"; a name
        // without a dot keeps an empty extension.
        int index = fileName.lastIndexOf(".");
        String filePrefix = fileName;
        String fileExtension = "";
        if (index != -1) {
            filePrefix = fileName.substring(0, index);
            fileExtension = fileName.substring(index);
        }
        String[] splitName = new String[]{filePrefix, fileExtension};

        // Example: "a.png" has the prefix "a", shorter than three characters, so the prefix
        // becomes "Habitat_a".
        if (splitName[0].length() < 3) {
            // createTempFile needs a prefix of at least three characters
            splitName[0] = "Habitat_" + splitName[0];
        }

        File tempFile = File.createTempFile(splitName[0], splitName[1]);
        String parentPath = tempFile.getParent();
        File finalFile = new File(parentPath, fileName);
        // A display name such as "../x" canonicalises outside the temp directory; in that case the
        // generated temp file is used as is.
        if (!isInsideDirectory(parentPath, finalFile)) {
            finalFile = tempFile;
        }

        if (!finalFile.equals(tempFile)) {
            if (finalFile.exists() && finalFile.delete()) {
                Log.d("FileUtil", "Delete old " + fileName + " file");
            }

            if (tempFile.renameTo(finalFile)) {
                Log.d("FileUtil", "Rename file to " + fileName);
            }
        }

        // The copy is removed when the JVM exits normally.
        finalFile.deleteOnExit();

        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        FileOutputStream out = null;
        try {
            try {
                out = new FileOutputStream(finalFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw e;
            }

            //Copy input stream to output stream
            byte[] buffer = new byte[4096];
            int read;
            // A null stream from the resolver leaves the file empty.
            if (inputStream != null) {
                while (-1 != (read = inputStream.read(buffer))) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            // Nested finally blocks close the output stream even if closing the input throws.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }

        return finalFile;
    }

    private static boolean isInsideDirectory(String parentPath, File file) throws IOException {
        // Appending the separator stops a sibling directory that shares the prefix, such as
        // "/tmp2" against "/tmp", from counting as inside.
        String base = new File(parentPath).getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    public static String getFileName(Context context, Uri uri) {
        String result = null;

        try {
            // A null scheme throws here; the outer catch then makes the method return null.
            if (uri.getScheme().equals("content")) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                }
                //catch exception
                catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            // Used when the scheme is not content or no display name was found:
            // "/storage/pics/cat.jpg" yields "cat.jpg".
            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf(File.separator);
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getFirstName(Context context, Uri uri) {
        String fullName = getFileName(context, uri);
        // Requiring point > 0 keeps a leading-dot name such as ".nomedia" whole; a null name is
        // returned as null.
        int point = fullName == null ? -1 : fullName.lastIndexOf(".");
        if (point > 0) {
            return fullName.substring(0, point);
        }

        return fullName;
    }

    public static String getMimeType(Context context, Uri uri) {
        try {
            String mimeType = null;
            // Content Uris ask the resolver; any other Uri is mapped from its extension,
            // lower-cased, so "IMG.JPG" is looked up as "jpg".
            if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                ContentResolver cr = context.getContentResolver();
                mimeType = cr.getType(uri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        fileExtension.toLowerCase());

            }
            return mimeType;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getPhotoName(File file) {
        String fullName = file.getName();
        int point = fullName.lastIndexOf(".");
        if (point > 0) {
            return fullName.substring(0, point);
        }

        return fullName;
    }

    public static File renameFile(Context context, Uri uri) {
        String path = com.weldelin.template.app.MediaHelper.setImageResourceFromGallery(context, uri);
        File tempFile = new File(path);

        // Example: "cat.jpg" at time 12345 becomes "cat-12345.jpg", and a name without an
        // extension becomes "cat-12345".
        long unixTime = System.currentTimeMillis() / 1000L;
        String originPhotoName = getPhotoName(tempFile);
        // Only the file name changes; its extension, if any, is kept after the suffix.
        String newPhotoName = originPhotoName + "-" + unixTime + tempFile.getName().substring(originPhotoName.length());
        String newPhotoPath = new File(tempFile.getAbsoluteFile().getParentFile(), newPhotoName).getAbsolutePath();
        File newFilePath = new File(newPhotoPath);

        // Returns null when the rename fails, so callers must handle a null result.
        if (tempFile.renameTo(newFilePath)) {
            Log.i("FileUtil", "New file is ..." + newFilePath.getAbsolutePath());
        } else {
            return null;
        }

        return newFilePath;
    }

}
