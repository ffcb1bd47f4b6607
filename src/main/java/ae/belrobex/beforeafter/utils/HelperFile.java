package ae.belrobex.beforeafter.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class HelperFile {

    /**
     * File path behind a Uri
     *
     * @param context Context (this)
     * @param uri file: Uri, or content: Uri of a provider that has a DATA column
     *
     * @return  the path, or null when the provider gives none
     * */
    public static String getFilePathFromUri(Context context, Uri uri) {

        // A file: Uri holds the path itself
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }

        // A content: Uri is asked for its DATA column
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(column_index);
            }
            cursor.close();
        }
        return path;
    }
}
