/*
 * Launches the manifest's launcher activity and checks the screen a new user first sees. That
 * screen is MainScreen, with the toolbar title, the add icon and three drawer items, and with the
 * empty-state message shown in place of the hidden gallery list.
 */
package ae.belrobex.beforeafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void launcherOpensMainScreenWithToolbarDrawerAndEmptyList() throws Exception {
        Activity screen = launch();
        settle();

        assertEquals("MainScreen", screen.getClass().getSimpleName());
        assertEquals(Arrays.asList("Before & After"), texts(screen.findViewById(R.id.toolbar_main_screen)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_add).getVisibility());
        assertEquals(Arrays.asList("Home", "About App", "Share App"), texts(screen.findViewById(R.id.rv_drawer_list)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_no_message).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_gallery_list).getVisibility());
        // Only the opening words of the empty-state text are checked, so the rest of the message
        // can change without breaking this test.
        assertTrue(texts(screen.findViewById(R.id.rl_container_fragments)).get(0).startsWith("No images yet"));
    }
}
