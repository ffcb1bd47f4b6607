package ae.belrobex.beforeafter.utils;

/**
 * Shared keys and codes. Renaming APP_SHARED_PREFERENCE makes values saved earlier unreachable.
 * Sender and receiver of an extra must use the same key, and request codes 200, 300 and 7171 must
 * stay distinct.
 */
public class Constants {

    // Shared preference file name
    public static final String APP_SHARED_PREFERENCE = "app_shared_preference";

    // Camera and gallery request code
    public static final int REQUEST_CODE_CAMERA = 200, REQUEST_CODE_GALLERY = 300;

    // Not available message
    public static final String DATA_NOT_AVAILABLE = "N/A";

    // Operation name keys
    public static final String EXTRA_OPERATION_NAME = "extra_operation_name", OPERATION_NAME_ADD = "operation_name_add", OPERATION_NAME_UPDATE = "operation_name_update";

    // Row id key
    public static final String EXTRA_ID = "extra_id";

    // Screen name key
    public static final String EXTRA_SCREEN_NAME = "extra_screen_name";

    // Screen name values
    public static final String SCREEN_NAME_ADD_IMAGE = "screen_name_add_image", SCREEN_NAME_SHARE_IMAGE = "screen_name_share_image", SCREEN_NAME_ABOUT_APP = "screen_name_about_app";

    // Permission request code
    public static final int MY_PERMISSION_REQUEST_CODE = 7171;

    // Splash screen timeout
    public static final int TIMEOUT_SPLASH_SCREEN = 5000;

}
