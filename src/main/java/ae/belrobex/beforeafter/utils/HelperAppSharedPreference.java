package ae.belrobex.beforeafter.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * All values share one private file, so keys share one namespace. Writing an int under a key that
 * held a string replaces it. Reading a key as the wrong type throws ClassCastException. A missing
 * key returns the caller's default.
 */
public class HelperAppSharedPreference {

    // Shared preference object
    private static SharedPreferences app_preference;

    /**
     * Add new string value to shared preference
     *
     * @param connection_context Context (this)
     * @param preference_key    Key value for shared preference key
     * @param preference_value  String value for adding to shared preference
     * */
    public static void addStringPreference(Context connection_context, String preference_key, String preference_value) {

        // Shared preference object
        app_preference = connection_context.getSharedPreferences(Constants.APP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // Shared preference editor
        SharedPreferences.Editor pref_editor = app_preference.edit();

        // Add new preference value to shared preference
        pref_editor.putString(preference_key, preference_value);
        // commit writes synchronously, so the value is on disk when this returns.
        pref_editor.commit();
    }

    /**
     * Add new integer value to shared preference
     *
     * @param connection_context Context (this)
     * @param preference_key    Key value for shared preference key
     * @param preference_value  Integer value for adding to shared preference
     * */
    public static void addIntegerPreference(Context connection_context, String preference_key, int preference_value) {

        // Shared preference object
        app_preference = connection_context.getSharedPreferences(Constants.APP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // Shared preference editor
        SharedPreferences.Editor pref_editor = app_preference.edit();

        // Add new preference value to shared preference
        pref_editor.putInt(preference_key, preference_value);
        // Same synchronous commit as the string variant.
        pref_editor.commit();
    }

    /**
     * Add new boolean value to shared preference
     *
     * @param connection_context Context (this)
     * @param preference_key    Key value for shared preference key
     * @param preference_value  Boolean value for adding to shared preference
     * */
    public static void addBooleanPreference(Context connection_context, String preference_key, boolean preference_value) {

        // Shared preference object
        app_preference = connection_context.getSharedPreferences(Constants.APP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // Shared preference editor
        SharedPreferences.Editor pref_editor = app_preference.edit();

        // Add new preference value to shared preference
        pref_editor.putBoolean(preference_key, preference_value);
        // Same synchronous commit as the string variant.
        pref_editor.commit();
    }

    /**
     * Get a specific shared preference value as a string if not available then return the default value
     *
     * @param connection_context Context (this)
     * @param preference_key            Key for shared preference key
     * @param preference_default_value  Default value for shared preference key
     *
     * @return      Shared preference value as a string, or the default value
     * */
    public static String getStringPreference(Context connection_context, String preference_key, String preference_default_value){

        // Shared preference object
        app_preference = connection_context.getSharedPreferences(Constants.APP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // Return the stored or the default value
        return app_preference.getString(preference_key, preference_default_value);
    }

    /**
     * Get a specific shared preference value as a integer if not available then return the default value
     *
     * @param connection_context Context (this)
     * @param preference_key            Key for shared preference key
     * @param preference_default_value  Default value for shared preference key
     *
     * @return      Shared preference value as an integer, or the default value
     * */
    public static int getIntegerPreference(Context connection_context, String preference_key, int preference_default_value){

        // Shared preference object
        app_preference = connection_context.getSharedPreferences(Constants.APP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // Return the stored or the default value
        return app_preference.getInt(preference_key, preference_default_value);
    }

    /**
     * Get a specific shared preference value as a boolean if not available then return the default value
     *
     * @param connection_context Context (this)
     * @param preference_key            Key for shared preference key
     * @param preference_default_value  Default value for shared preference key
     *
     * @return      Shared preference value as a boolean, or the default value
     * */
    public static boolean getBooleanPreference(Context connection_context, String preference_key, boolean preference_default_value){

        // Shared preference object
        app_preference = connection_context.getSharedPreferences(Constants.APP_SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // Return the stored or the default value
        return app_preference.getBoolean(preference_key, preference_default_value);
    }

}
