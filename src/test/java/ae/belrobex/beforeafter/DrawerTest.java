/*
 * Robolectric tests of MainScreen's navigation drawer and of the screens and helpers it leads to.
 * The first test taps each drawer row in turn: Home swaps the list fragment, About App opens
 * DetailScreen with its web page and link, Share App sends a plain-text message, and Back closes
 * the drawer before leaving. Further tests close DetailScreen by Up and by the back key, and check
 * the shared-preference helper for each value type and the connectivity helper. Drawer slides are
 * played frame by frame, because Robolectric draws no animation frames.
 */
package ae.belrobex.beforeafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import ae.belrobex.beforeafter.utils.HelperAppSharedPreference;
import ae.belrobex.beforeafter.utils.HelperNetworkConnectivity;
import ae.belrobex.beforeafter.view.ui.activity.DetailScreen;
import ae.belrobex.beforeafter.view.ui.activity.MainScreen;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestSupport {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void drawerItemsRunAndCloseTheDrawerAndBackClosesItFirst() throws Exception {
        // Opened on an empty database, since only the drawer matters here.
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        settle();
        DrawerLayout drawer = main.findViewById(R.id.layout_drawer_main);
        RecyclerView items = main.findViewById(R.id.rv_drawer_list);

        // Home: a new list, and the drawer closes.
        Fragment list = main.getSupportFragmentManager().findFragmentById(R.id.rl_container_fragments);
        // Opened without animation so its rows can be tapped at once; the fragment kept above lets
        // assertNotSame show that Home put in a new one.
        drawer.openDrawer(GravityCompat.START, false);
        // Row positions follow the drawer list: 0 Home, 1 About App, 2 Share App.
        items.getChildAt(0).performClick();
        // Closing animates, so slide must finish before isDrawerVisible can report false.
        slide(drawer);
        assertNotSame(list, main.getSupportFragmentManager().findFragmentById(R.id.rl_container_fragments));
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));

        // About App: name and version, the policy page behind the progress dialog, the company link.
        items.getChildAt(1).performClick();
        // About App starts DetailScreen instead of swapping a fragment, so follow builds it from
        // the recorded intent.
        DetailScreen about = follow(main, DetailScreen.class);
        assertEquals(Arrays.asList("About App", "Before & After v1.0", "https://company.example/"), Arrays.asList(
                ((TextView) about.findViewById(R.id.tv_toolbar_title)).getText().toString(),
                ((TextView) about.findViewById(R.id.tv_app_name_version)).getText().toString(),
                ((TextView) about.findViewById(R.id.tv_company_url)).getText().toString()));
        WebView policy = about.findViewById(R.id.wv_company_policy);
        // The page loads as the screen opens, under a progress dialog that stays up until the
        // WebViewClient reports the page finished; the test calls that callback itself, since
        // Robolectric's WebView loads nothing.
        assertEquals("https://company.example/policy", shadowOf(policy).getLastLoadedUrl());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(policy).getWebViewClient().onPageFinished(policy, "https://company.example/policy");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Tapping the link text opens it with ACTION_VIEW, for whichever app handles it.
        about.findViewById(R.id.tv_company_url).performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://company.example/", link.getDataString());

        // Share App: the download message as plain text.
        items.getChildAt(2).performClick();
        // Share App starts its send intent from MainScreen itself; the text is the download
        // message, a newline, then the store listing for this package name.
        Intent send = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(app.getString(R.string.message_download_app) + "\nhttps://play.google.com/store/apps/details?id=ae.belrobex.beforeafter",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Back closes an open drawer first, then leaves.
        drawer.openDrawer(GravityCompat.START, false);
        // The first Back only closes the open drawer, which needs slide to finish; the second Back
        // finishes MainScreen.
        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Plays the drawer's slide to its end, the frames Robolectric draws none of. */
    private static void slide(DrawerLayout drawer) {
        // Thirty frames of 20 ms move the clock 600 ms; computeScroll advances the drawer's settle
        // step once per frame, as a drawn frame would.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @Test
    public void detailScreenClosesOnUpAndOnBack() throws Exception {
        Intent intent = new Intent(app, DetailScreen.class).putExtra("extra_screen_name", "screen_name_about_app");
        DetailScreen up = Robolectric.buildActivity(DetailScreen.class, intent).setup().get();
        // Up arrives as the home menu item; the screen must consume it and finish.
        assertTrue(up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(up.isFinishing());

        DetailScreen back = Robolectric.buildActivity(DetailScreen.class, intent).setup().get();
        WebView policy = back.findViewById(R.id.wv_company_policy);
        // A load error must also dismiss the progress dialog, not only a finished page.
        shadowOf(policy).getWebViewClient().onReceivedError(policy, -2, "offline", "https://company.example/policy");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The back key is consumed and finishes the screen.
        assertTrue(back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(back.isFinishing());
    }

    @Test
    public void preferencesKeepEachTypeAndGiveTheDefaultForAMissingKey() {
        // Each type goes under its own key and is read back with a different default, so a
        // returned default would show.
        HelperAppSharedPreference.addStringPreference(app, "name", "Before");
        HelperAppSharedPreference.addIntegerPreference(app, "count", 3);
        HelperAppSharedPreference.addBooleanPreference(app, "rated", true);
        assertEquals("Before", HelperAppSharedPreference.getStringPreference(app, "name", "none"));
        assertEquals(3, HelperAppSharedPreference.getIntegerPreference(app, "count", 0));
        assertTrue(HelperAppSharedPreference.getBooleanPreference(app, "rated", false));
        // Missing keys return the caller's default for each type.
        assertEquals("none", HelperAppSharedPreference.getStringPreference(app, "missing", "none"));
        assertEquals(7, HelperAppSharedPreference.getIntegerPreference(app, "missing", 7));
        assertFalse(HelperAppSharedPreference.getBooleanPreference(app, "missing", false));
        // Writing an existing key replaces its value.
        HelperAppSharedPreference.addIntegerPreference(app, "count", 4);
        assertEquals(4, HelperAppSharedPreference.getIntegerPreference(app, "count", 0));
    }

    @Test
    public void connectivityFollowsTheActiveNetwork() {
        // Robolectric's default active network counts as connected; clearing it makes the helper
        // report no connectivity.
        assertTrue(HelperNetworkConnectivity.isInternetConnectivityAvailable(app));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(HelperNetworkConnectivity.isInternetConnectivityAvailable(app));
    }
}
