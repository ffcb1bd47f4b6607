/*
 * Callbacks for positive and negative dialog buttons, each receiving an action id.
 */
package ae.belrobex.beforeafter.source;

public interface OnClickTwoButtonsAlertDialog {
    void clickPositiveDialogButton(String action_id);
    void clickNegativeDialogButton(String action_id);
}
