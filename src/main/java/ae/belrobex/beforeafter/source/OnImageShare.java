/*
 * Callback passing a gallery id and the Uri of an image to share.
 */
package ae.belrobex.beforeafter.source;

import android.net.Uri;

public interface OnImageShare {
    void shareImage(int gallery_id, Uri share_image_uri);
}
