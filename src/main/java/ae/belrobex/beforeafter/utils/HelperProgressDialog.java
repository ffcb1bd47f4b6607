package ae.belrobex.beforeafter.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Tracks one progress dialog in a static field. A null context shows nothing and keeps the
 * previous reference.
 */
public class HelperProgressDialog {

    // Progress dialog object
    private static ProgressDialog progress_dialog;

    /**
     * Display progress dialog
     *
     * @param connection_context    Context of connection host
     * @param progress_title   Title text for progress bar dialog
     * @param message_text   Message text for progress bar dialog
     * */
    public static void showDialog(Context connection_context, String progress_title, String message_text){

        // Display progress bar dialog only when a context is given
        if (connection_context != null) {

            // Create and show progress dialog
            progress_dialog = ProgressDialog.show(connection_context, progress_title, message_text, true);
        }
    }

    /**
     * Close currently shown progress dialog
     * */
    public static void closeDialog(){

        // Check the availability of progress dialog
        if (progress_dialog != null) {

            // Close dialog if currently shown
            if (progress_dialog.isShowing()){

                // closeDialog may be called when nothing is showing. The reference is kept after
                // dismissal.
                progress_dialog.dismiss();
            }
        }
    }
}
