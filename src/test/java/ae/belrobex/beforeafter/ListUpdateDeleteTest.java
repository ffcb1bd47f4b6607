/*
 * Robolectric tests of the main list's per-row update, delete and add-image actions, and of
 * GalleryViewModel's deletes, each checked against both the stored rows and the rows shown. Each
 * test seeds entries through the inherited helpers, clicks a view, then calls settle() before
 * reading results. Stored rows are read back through dao() calls wrapped in inBackground. Entries
 * get ids in the order they are given, and the list shows the later one first, so with First and
 * Second stored, row 0 is Second with id 2.
 */
package ae.belrobex.beforeafter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.view.ui.activity.DetailScreen;
import ae.belrobex.beforeafter.view.ui.activity.MainScreen;
import ae.belrobex.beforeafter.viewmodel.GalleryViewModel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ListUpdateDeleteTest extends AppTestSupport {

    /**
     * Set by open(); each test that reads main or list calls open() first.
     */
    private MainScreen main;
    private RecyclerView list;

    /**
     * Seeds the entries through openMain, then keeps the main screen and its gallery RecyclerView
     * for row lookups.
     */
    private void open(Gallery... entries) throws Exception {
        main = openMain(entries);
        list = main.findViewById(R.id.rv_gallery_list);
    }

    /**
     * Row 0 is Second (id 2). The edit must be saved back under id 2, must keep the stored after
     * image, and must leave First (id 1) as it was.
     */
    @Test
    public void rowUpdateLoadsTheEntryAndSavesItBackUnderItsId() throws Exception {
        open(gallery("First", "N/A"), gallery("Second", "/after.jpg"));
        list.getChildAt(0).findViewById(R.id.iv_update).performClick();
        DetailScreen update = follow(main, DetailScreen.class);

        assertEquals("Update Image", ((TextView) update.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(Arrays.asList("Second", "01/02/2026", "After", "03/04/2026", "Save"), texts(update.findViewById(R.id.rl_container_fragments)));
        // Second has an after image, so the update screen offers deleting it rather than adding
        // one.
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_delete_image_after).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.iv_add_image_after).getVisibility());

        ((TextView) update.findViewById(R.id.et_before)).setText("Second, retitled");
        // rlAddImage is the save button here, labelled Save in the texts above. The save ends by
        // finishing the screen and showing a toast.
        update.findViewById(R.id.rlAddImage).performClick();
        settle();
        assertTrue(update.isFinishing());
        assertEquals("Image Added Successfully.", ShadowToast.getTextOfLatestToast());
        Gallery saved = inBackground(() -> dao().getGalleryDetail(2));
        assertEquals("Second, retitled", saved.getBeforeTitle());
        assertEquals("/after.jpg", saved.getAfterImage());
        // First is unchanged, so the save replaced only the row with the edited entry's id.
        assertEquals("First", inBackground(() -> dao().getGalleryDetail(1)).getBeforeTitle());
        // The list refreshes in place and keeps its order, newest first.
        assertEquals(Arrays.asList("Second, retitled", "First"), Arrays.asList(
                texts(list.getChildAt(0)).get(0), texts(list.getChildAt(1)).get(0)));
    }

    /**
     * Shows that the update screen fills its views when its load finishes after the screen is
     * already set up, not only at creation.
     */
    @Test
    public void updateShowsAnEntryThatLoadsAfterTheScreenIsShown() throws Exception {
        store(gallery("First", "/after.jpg"));
        List<Runnable> loads = new ArrayList<>();
        // From here on, the background work of each AsyncTask is put on the loads list instead of
        // being run. The screen therefore starts with nothing loaded.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailScreen.class)
                .putExtra("extra_screen_name", "screen_name_add_image")
                .putExtra("extra_operation_name", "operation_name_update")
                .putExtra("extra_id", 1);
        // The extras pick the add-image screen in update mode for id 1, as the row's update icon
        // does.
        DetailScreen update = Robolectric.buildActivity(DetailScreen.class, intent).setup().get();
        settle();

        // The load ends on its own thread while the screen is on show.
        inBackground(() -> {
            loads.forEach(Runnable::run);
            return null;
        });
        // settle() lets the load's result reach the screen's views before they are read.
        settle();
        assertEquals(Arrays.asList("First", "01/02/2026", "After", "03/04/2026", "Save"), texts(update.findViewById(R.id.rl_container_fragments)));
        // The helper's entries evidently carry a before image, because both delete icons show for
        // First.
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_delete_image_before).getVisibility());
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_delete_image_after).getVisibility());
    }

    /**
     * Row 0 is Second. Answering No must leave both rows; answering Yes must remove Second (id 2)
     * from the list and from the database.
     */
    @Test
    public void rowDeleteAsksFirstAndDeletesOnlyOnYes() throws Exception {
        open(gallery("First", "N/A"), gallery("Second", "/after.jpg"));
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals("Are you sure to delete?", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, list.getChildCount());

        // The delete asks again each time, so the second tap opens a new dialog.
        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, list.getChildCount());
        assertEquals("First", texts(list.getChildAt(0)).get(0));
        assertNull(inBackground(() -> dao().getGalleryDetail(2)));
    }

    /**
     * A before image stored as the string "null", or an after image of "N/A", counts as missing.
     * The row then hides that image and shows an add icon in its place.
     */
    @Test
    public void missingImageShowsAnAddIconThatOpensTheEntryInUpdateMode() throws Exception {
        Gallery noBefore = gallery("No before", "/after.jpg");
        noBefore.setBeforeImage("null");
        open(gallery("No after", "N/A"), noBefore);
        // noBefore was stored second, so it is row 0.
        View noBeforeRow = list.getChildAt(0);
        View noAfterRow = list.getChildAt(1);
        assertEquals(View.GONE, noBeforeRow.findViewById(R.id.iv_image_before).getVisibility());
        assertEquals(View.VISIBLE, noBeforeRow.findViewById(R.id.iv_add_image_before).getVisibility());
        assertEquals(View.VISIBLE, noBeforeRow.findViewById(R.id.iv_image_after).getVisibility());
        assertEquals(View.GONE, noBeforeRow.findViewById(R.id.iv_add_image_after).getVisibility());
        assertEquals(View.VISIBLE, noAfterRow.findViewById(R.id.iv_image_before).getVisibility());
        assertEquals(View.GONE, noAfterRow.findViewById(R.id.iv_add_image_before).getVisibility());
        assertEquals(View.GONE, noAfterRow.findViewById(R.id.iv_image_after).getVisibility());
        assertEquals(View.VISIBLE, noAfterRow.findViewById(R.id.iv_add_image_after).getVisibility());

        // The add icon opens the same update screen as the row's update icon.
        noAfterRow.findViewById(R.id.iv_add_image_after).performClick();
        DetailScreen update = follow(main, DetailScreen.class);
        // The missing after image has no date of its own, so the screen shows today's date. This
        // line formats today the same way, with the default locale.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        assertEquals(Arrays.asList("No after", "01/02/2026", "After", today, "Save"), texts(update.findViewById(R.id.rl_container_fragments)));
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_add_image_after).getVisibility());
    }

    /**
     * Drives GalleryViewModel directly, while the main screen's list observes the same data.
     */
    @Test
    public void viewModelDeletesByEntryAndAllAndFindsNoMissingId() throws Exception {
        open(gallery("First", "N/A"), gallery("Second", "/after.jpg"));
        GalleryViewModel viewModel = new GalleryViewModel(RuntimeEnvironment.getApplication());
        // An id with no row gives null rather than failing.
        assertNull(inBackground(() -> viewModel.getGalleryDetail(99)));

        // The entry is fetched by id 1, and deleteGallery is then called with that object.
        viewModel.deleteGallery(inBackground(() -> viewModel.getGalleryDetail(1)));
        settle();
        assertNull(inBackground(() -> dao().getGalleryDetail(1)));
        // subList(0, 1) compares only the row's first text, its before title.
        assertEquals(Arrays.asList("Second"), texts(list.getChildAt(0)).subList(0, 1));

        viewModel.deleteAllGallery();
        settle();
        assertNull(inBackground(() -> dao().getGalleryDetail(2)));
        // With nothing stored, the empty-state message shows again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_message).getVisibility());
    }
}
