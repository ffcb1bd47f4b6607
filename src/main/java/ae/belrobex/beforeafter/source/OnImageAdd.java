/*
 * Callbacks asking to add a before or after image for a gallery id.
 */
package ae.belrobex.beforeafter.source;

public interface OnImageAdd {
    void addImageBefore(int gallery_id);
    void addImageAfter(int gallery_id);
}
