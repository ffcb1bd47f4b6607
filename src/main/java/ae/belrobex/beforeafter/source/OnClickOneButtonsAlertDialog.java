/*
 * Callback reporting a dialog button click, tagged with a string action id.
 */
package ae.belrobex.beforeafter.source;

public interface OnClickOneButtonsAlertDialog {
    void clickDialogButton(String action_id);
}
