/*
 * Tests the share flow, from a row's share icon through the share screen's title editing and
 * colour picking to a send chooser. The chooser carries an image written into the device's media
 * store. A further test shows that sharing is refused, with a message dialog and no started
 * activity, while either title is empty. The entries are seeded through the inherited helpers, and
 * stored entries are shown newest first.
 */
package ae.belrobex.beforeafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.belrobex.beforeafter.databinding.FragmentShareScreenBinding;
import ae.belrobex.beforeafter.view.ui.activity.DetailScreen;
import ae.belrobex.beforeafter.view.ui.activity.MainScreen;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppTestSupport {

    /**
     * Row 1 is No after, stored first and shown second. It has no after image, so sharing it gives
     * a toast and starts nothing.
     */
    @Test
    public void rowShareComposesTheEntryAndOffersItAsAnImage() throws Exception {
        MainScreen main = openMain(gallery("No after", "N/A"), gallery("Second", "/after.jpg"));
        RecyclerView list = main.findViewById(R.id.rv_gallery_list);
        list.getChildAt(1).findViewById(R.id.iv_share).performClick();
        assertEquals(main.getString(R.string.message_enter_after_image), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Row 0 is Second, which has both images, so its share icon opens the share screen.
        list.getChildAt(0).findViewById(R.id.iv_share).performClick();
        DetailScreen share = follow(main, DetailScreen.class);
        assertEquals("Share Image", ((TextView) share.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(Arrays.asList("Second", "01/02/2026", "After", "03/04/2026"), texts(share.findViewById(R.id.ll_container_main)));
        ((TextView) share.findViewById(R.id.et_after)).setText("Day ninety");
        // The share layout is data-bound. Text typed into et_after reaches the bound gallery's
        // after title, so the edit flows from the view into the model.
        FragmentShareScreenBinding binding = DataBindingUtil.findBinding(share.findViewById(R.id.ll_container_main));
        assertEquals("Day ninety", binding.getGallery().getAfterTitle());

        // The picker opens, and OK is pressed without moving a bar. The colour it hands back,
        // checked below as red, must become the background of both titles and both dates.
        share.findViewById(R.id.iv_pick_color).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        for (int id : new int[]{R.id.et_before, R.id.et_after, R.id.tv_before_date, R.id.tv_after_date}) {
            assertEquals(Color.RED, ((ColorDrawable) share.findViewById(id).getBackground()).getColor());
        }

        // The device's media store: the insert answers the collection's first row, written here.
        Uri stored = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        // registerOutputStream sends whatever the app writes to the stored Uri into image. A
        // non-empty image therefore proves the composed picture was written.
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(stored, image);
        share.findViewById(R.id.rl_update).performClick();
        // Tapping rl_update starts a chooser wrapping an ACTION_SEND intent. That intent's
        // EXTRA_STREAM is the media store Uri the image went to.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(stored, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(image.size() > 0);
    }

    /**
     * Opens the share screen by intent for id 1, with no operation extra.
     */
    @Test
    public void shareNeedsBothTitles() throws Exception {
        store(gallery("First", "/after.jpg"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailScreen.class)
                .putExtra("extra_screen_name", "screen_name_share_image")
                .putExtra("extra_id", 1);
        DetailScreen share = Robolectric.buildActivity(DetailScreen.class, intent).setup().get();
        settle();

        ((TextView) share.findViewById(R.id.et_before)).setText("");
        // An empty before title is reported first. The after title is checked only once the before
        // title is filled in.
        share.findViewById(R.id.rl_update).performClick();
        assertEquals("Please enter before title.", dialogMessage());
        ((TextView) share.findViewById(R.id.et_before)).setText("First");
        ((TextView) share.findViewById(R.id.et_after)).setText("");
        share.findViewById(R.id.rl_update).performClick();
        assertEquals("Please enter after title.", dialogMessage());
        // getNextStartedActivity still holds any activity started by either tap, so a null here
        // shows that neither tap started one.
        assertNull(shadowOf(share).getNextStartedActivity());
    }
}
