/*
 * Callback delivering the Uri of a cropped image result.
 */
package ae.belrobex.beforeafter.source;

import android.net.Uri;

public interface OnCropResultImage {
    void resultCropImage(Uri image_uri);
}
