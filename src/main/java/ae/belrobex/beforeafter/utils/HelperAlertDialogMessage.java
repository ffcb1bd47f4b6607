package ae.belrobex.beforeafter.utils;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.source.OnClickOneButtonsAlertDialog;
import ae.belrobex.beforeafter.source.OnClickTwoButtonsAlertDialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Static helpers for AlertDialogs. Each dialog's buttons call the listener that dialog was shown
 * with.
 */
public class HelperAlertDialogMessage {

    /**
     * Message alert dialog with 'Ok' button
     *
     * @param context Context (this)
     * @param message Text for alert dialog
     * */
    public static void showAlertMessage(Context context, String message) {

        // Alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Message
        builder.setMessage(message);

        // OK (positive) button handler
        builder.setPositiveButton(context.getString(R.string.text_ok), new DialogInterface.OnClickListener() {

            // Left empty because AlertDialog buttons dismiss the dialog on their own.
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Do nothing
            }
        });

        // Create and show dialog
        AlertDialog alert = builder.create();
        // The context must be able to host a window, such as an Activity, with an AppCompat theme,
        // or creating or showing the dialog fails.
        alert.show();
    }

    /**
     * Alert dialog with one button message. This dialog is not cancelable and not disappears when touches outside the dialog
     *
     * @param context Context (this)
     * @param click_dialog_listener Click listener object for the dialog
     * @param dialog_name Dialog name for identify the dialog
     * @param title Title text for dialog
     * @param message Text for dialog
     * @param button_text Text for button
     * */
    public static void showAlertMessageWithOneButtons(final Context context, final OnClickOneButtonsAlertDialog click_dialog_listener, final String dialog_name,
                                              final String title, final String message, final String button_text) {

        // Alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Message
        builder.setMessage(message);

        // Title
        builder.setTitle(title);

        // Button handler
        builder.setPositiveButton(button_text , new DialogInterface.OnClickListener() {

            // dialog_name is captured per dialog so the listener can tell which dialog was
            // answered.
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Pass button click to listener
                click_dialog_listener.clickDialogButton(dialog_name);
            }
        });

        // Create the dialog
        AlertDialog alert = builder.create();

        // Not cancelable and not disappears when touches outside the dialog
        alert.setCancelable(false);
        // With back-press and outside touch both disabled, the button is the only way to close the
        // dialog, so the listener always gets exactly one call.
        alert.setCanceledOnTouchOutside(false);

        // Show dialog
        alert.show();
    }

    /**
     * Alert dialog with two buttons(Positive/Negative). This dialog is not cancelable and not disappears when touches outside the dialog
     *
     * @param context Context (this)
     * @param click_two_btn_dialog_listener Click listener object for alert dialog with two buttons(Positive/Negative)
     * @param dialog_name Dialog name for identify the dialog
     * @param title Title text for dialog
     * @param message Text for dialog
     * @param positive_dialog_button_txt Text for positive dialog button
     * @param negative_dialog_button_txt Text for negative dialog button
     * */
    public static void showAlertMessageWithTwoButtons(final Context context, final OnClickTwoButtonsAlertDialog click_two_btn_dialog_listener, final String dialog_name,
                                                  final String title, final String message, final String positive_dialog_button_txt, final String negative_dialog_button_txt) {

        // Alert dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Message
        builder.setMessage(message);

        // Title
        builder.setTitle(title);

        // Positive button handler
        builder.setPositiveButton(positive_dialog_button_txt , new DialogInterface.OnClickListener() {

            // Passes the same dialog_name to both callbacks, so a listener can serve several
            // dialogs.
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Pass button click to listener
                click_two_btn_dialog_listener.clickPositiveDialogButton(dialog_name);
            }
        });

        // Negative button handler
        builder.setNegativeButton(negative_dialog_button_txt , new DialogInterface.OnClickListener() {

            // Both buttons dismiss the dialog after calling the listener.
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Pass button click to listener
                click_two_btn_dialog_listener.clickNegativeDialogButton(dialog_name);
            }
        });

        // Create the dialog
        AlertDialog alert = builder.create();

        // Not cancelable and not disappears when touches outside the dialog
        alert.setCancelable(false);
        // As with the one-button dialog, only the two buttons can close it, so exactly one
        // callback fires.
        alert.setCanceledOnTouchOutside(false);

        // Show dialog
        alert.show();
    }
}
