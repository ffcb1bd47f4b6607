package ae.belrobex.beforeafter.utils;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class HelperShowSnackBar {

    /**
     * Show a long snack bar
     *
     * @param connection_context Context (this)
     * @param current_view View to show the snack bar from
     * @param message_text Message to be show
     * */
    public static void showSnackBar(Context connection_context, View current_view, String message_text) {

        // current_view must sit in a layout Snackbar can attach to, or make throws.
        Snackbar.make(current_view, message_text, Snackbar.LENGTH_LONG).show();
    }
}
