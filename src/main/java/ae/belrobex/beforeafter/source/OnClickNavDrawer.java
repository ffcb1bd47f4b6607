/*
 * Callback receiving an int that identifies a clicked drawer item.
 */
package ae.belrobex.beforeafter.source;

public interface OnClickNavDrawer {
    void clickNavDrawer(int item_clicked);
}
