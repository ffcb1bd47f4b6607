/*
 * Callback asking to delete the image of the given gallery id.
 */
package ae.belrobex.beforeafter.source;

public interface OnImageDelete {
    void deleteImage(int gallery_id);
}
