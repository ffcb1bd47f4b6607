/*
 * Callback asking to update the image of the given gallery id.
 */
package ae.belrobex.beforeafter.source;

public interface OnImageUpdate {

    void updateImage(int gallery_id);
}
