/*
 * Callback receiving a chosen date as text; AppDatePicker sends dd/MM/yyyy.
 */
package ae.belrobex.beforeafter.source;

public interface OnGetDateSelected {
    void getDateSelected(String date_selected);
}
