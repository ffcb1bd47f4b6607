package ae.belrobex.beforeafter.utils;

import android.content.Context;
import android.widget.Toast;

public class HelperToastMessage {

    /**
     * Show a short toast
     *
     * @param connection_context Context (this)
     * @param message_text Message that toast will displays
     * */
    public static void showSampleToast(Context connection_context, String message_text) {

        // Toasts must be created on a thread with a Looper, usually the main thread.
        Toast.makeText(connection_context, message_text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Show a long message toast
     *
     * @param connection_context Context (this)
     * @param message_text Message that toast will displays
     * */
    public static void showMessageToast(Context connection_context, String message_text) {

        // Same as showSampleToast but stays on screen longer.
        Toast.makeText(connection_context, message_text, Toast.LENGTH_LONG).show();
    }
}
