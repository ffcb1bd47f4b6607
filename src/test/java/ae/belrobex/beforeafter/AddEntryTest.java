/*
 * Robolectric tests that drive DetailScreen's add-entry flow through its real views. The first
 * test opens the screen from MainScreen, takes one image from the gallery and one from the camera,
 * crops both with the cropper activity, picks a date and saves, then checks the list and the
 * stored row. A second test walks Save through each validation message, and a third follows a
 * refused storage permission being asked again. Robolectric runs no started activity, so each step
 * pulls the recorded intent off the shadow and builds that activity or feeds back a result, with
 * settle after each step so queued work lands first.
 */
package ae.belrobex.beforeafter;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.view.ui.activity.DetailScreen;
import ae.belrobex.beforeafter.view.ui.activity.MainScreen;
import ae.belrobex.beforeafter.view.ui.fragment.AddScreen;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AddEntryTest extends AppTestSupport {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Formatted like the screen's date fields, which the first test expects to be prefilled with
     * today.
     */
    private final String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());

    @Test
    public void addIconLeadsThroughPickCropAndSaveToTheNewEntryFirstOnTheList() throws Exception {
        // The older entry goes into the fresh database first, so it takes row id 1 and the entry
        // saved below gets id 2, which the lookup at the end relies on.
        MainScreen main = openMain(gallery("Older", "N/A"));
        main.findViewById(R.id.iv_add).performClick();
        // The add icon only records a started intent; follow builds DetailScreen from it.
        DetailScreen add = follow(main, DetailScreen.class);

        assertEquals("Add Image", ((TextView) add.findViewById(R.id.tv_toolbar_title)).getText().toString());
        // texts skips views that are not VISIBLE, so this exact list also shows that nothing else
        // in the fragment container is visible before any image is chosen.
        assertEquals(Arrays.asList("Before", today, "After", today, "Save"), texts(add.findViewById(R.id.rl_container_fragments)));
        assertEquals(View.GONE, add.findViewById(R.id.iv_delete_image_before).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.iv_delete_image_after).getVisibility());

        // Before: from the gallery, cropped at 6:11.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        // Permissions are granted before the tap, so the slot goes straight to the source chooser
        // dialog instead of the permission request that the third test covers.
        add.findViewById(R.id.iv_add_image_before).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_select_gallery).performClick();
        // Taking the next started activity removes it from the shadow's queue, so crop below sees
        // the crop request and not this pick.
        IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Replying with the same intent lets Robolectric match the screen's request code; the data
        // is a file Uri of a 120 by 110 PNG, which the screen has to pass on to the cropper.
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("picked.png", 120, 110))));
        String beforePath = crop(add);
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_delete_image_before).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.iv_add_image_before).getVisibility());

        // After: from the camera, into the pictures folder through the FileProvider.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        // Registers an activity for ACTION_IMAGE_CAPTURE in the default category, so the capture
        // intent resolves to an activity in this test's package manager.
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, capture);
        add.findViewById(R.id.iv_add_image_after).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_select_camera).performClick();
        IntentForResult shot = shadowOf(add).getNextStartedActivityForResult();
        Uri photo = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("ae.belrobex.beforeafter.fileprovider", photo.getAuthority());
        // Plays the camera: writes a 300 by 200 PNG to the Uri the screen supplied, so a wrong or
        // unwritable Uri fails here or in the crop.
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            write(out, 300, 200);
        }
        // Null data, as a camera writing to EXTRA_OUTPUT returns; the screen has to use the Uri it
        // handed out rather than read one from the result.
        shadowOf(add).receiveResult(shot.intent, Activity.RESULT_OK, null);
        String afterPath = crop(add);
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_delete_image_after).getVisibility());

        add.findViewById(R.id.tv_after_date).performClick();
        settle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so month 2 appears as 03 in the dd/MM/yyyy text
        // checked below.
        picker.updateDate(2027, 2, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ((TextView) add.findViewById(R.id.et_before)).setText("Day one");
        ((TextView) add.findViewById(R.id.et_after)).setText("Day ninety");
        settle();
        assertEquals("05/03/2027", ((TextView) add.findViewById(R.id.tv_after_date)).getText().toString());

        // Room refuses main-thread queries by default, so the insert runs on another thread and
        // settle waits for it before the toast and finish are checked.
        add.findViewById(R.id.rlAddImage).performClick();
        settle();
        assertEquals("Image Added Successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // MainScreen is the same instance as before, so its list must refresh by itself; the new
        // entry sits in row 0 and the older one in row 1, newest first.
        RecyclerView list = main.findViewById(R.id.rv_gallery_list);
        // Only the first four texts are compared: before title, before date, after title, after
        // date.
        assertEquals(Arrays.asList("Day one", today, "Day ninety", "05/03/2027"), texts(list.getChildAt(0)).subList(0, 4));
        assertEquals("Older", texts(list.getChildAt(1)).get(0));
        // inBackground keeps the query off the main thread; id 2 follows from the insert order
        // above.
        Gallery stored = inBackground(() -> dao().getGalleryDetail(2));
        // The stored paths are the cropper's output files, not the picked file or the camera
        // photo.
        assertEquals(beforePath, stored.getBeforeImage());
        assertEquals(afterPath, stored.getAfterImage());
    }

    /** Runs the crop the add screen started; checks it came out at 6:11 and returns its path. */
    private String crop(DetailScreen add) throws Exception {
        // The crop request must be the next intent the screen started and carry the cropper's
        // request code, or the screen would not treat the reply as a crop.
        IntentForResult request = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, request.requestCode);
        // Built from the screen's own intent, so the cropper reads the source image and options
        // the screen chose; its result is read right after setup.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, request.intent).setup().get();
        Intent result = shadowOf(crop).getResultIntent();
        shadowOf(add).receiveResult(request.intent, shadowOf(crop).getResultCode(), result);
        settle();
        String path = CropImage.getActivityResult(result).getUri().getPath();
        Bitmap cropped = BitmapFactory.decodeFile(path);
        // Width to height must be 6:11; the ints widen to the double overload, so a 60 by 110 crop
        // gives 660 on both sides, and a width one pixel off moves the right side by 11, the most
        // the delta allows.
        assertEquals(6 * cropped.getHeight(), 11 * cropped.getWidth(), 11);
        return path;
    }

    @Test
    public void saveShowsEachCheckAndStoresNothing() throws Exception {
        DetailScreen add = openAddScreen();
        // The first fragment is the add form; its resultCropImage is called directly to fill a
        // slot without running the picker and cropper.
        AddScreen screen = (AddScreen) add.getSupportFragmentManager().getFragments().get(0);
        TextView beforeTitle = add.findViewById(R.id.et_before);
        TextView beforeDate = add.findViewById(R.id.tv_before_date);
        View save = add.findViewById(R.id.rlAddImage);

        // With no before image, the image message comes first, whatever the title and date hold.
        save.performClick();
        assertEquals(app.getString(R.string.message_add_before_image), dialogMessage());

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        add.findViewById(R.id.iv_add_image_before).performClick();
        // A 60 by 110 file is already 6:11, the shape the cropper produces.
        screen.resultCropImage(Uri.fromFile(image("before.png", 60, 110)));
        // An empty title and the placeholder N/A are both refused with the same message.
        beforeTitle.setText("");
        save.performClick();
        assertEquals(app.getString(R.string.message_enter_before_title), dialogMessage());
        beforeTitle.setText("N/A");
        save.performClick();
        assertEquals(app.getString(R.string.message_enter_before_title), dialogMessage());
        beforeTitle.setText("Day one");

        // N/A is refused as a date as well.
        beforeDate.setText("N/A");
        save.performClick();
        assertEquals(app.getString(R.string.message_enter_before_date), dialogMessage());
        beforeDate.setText(today);

        // Removing the before image empties its slot, and Save asks for it again.
        add.findViewById(R.id.iv_delete_image_before).performClick();
        // Deleting brings back the add icon and hides the image, and Save then falls back to the
        // image check.
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_add_image_before).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.iv_image_before).getVisibility());
        save.performClick();
        assertEquals(app.getString(R.string.message_add_before_image), dialogMessage());
        add.findViewById(R.id.iv_add_image_before).performClick();
        screen.resultCropImage(Uri.fromFile(image("before.png", 60, 110)));

        // The after title and date count only with an after image.
        ((TextView) add.findViewById(R.id.et_after)).setText("");
        // The after title was cleared above, but only now, with an after image present, does Save
        // report it.
        add.findViewById(R.id.iv_add_image_after).performClick();
        screen.resultCropImage(Uri.fromFile(image("after.png", 60, 110)));
        save.performClick();
        assertEquals(app.getString(R.string.message_enter_after_title), dialogMessage());
        ((TextView) add.findViewById(R.id.et_after)).setText("Later");
        ((TextView) add.findViewById(R.id.tv_after_date)).setText("");
        // Once the after title is set, an empty after date gets its own message.
        save.performClick();
        assertEquals(app.getString(R.string.message_enter_after_date), dialogMessage());

        // No check let a save through: the screen is still open and no toast was ever shown.
        assertFalse(add.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void refusedStoragePermissionShowsTheEnableDialogWhichAsksAgain() throws Exception {
        DetailScreen add = openAddScreen();
        // Without a grant, the tap starts the permission request, which Robolectric records as an
        // activity started for result.
        add.findViewById(R.id.iv_add_image_before).performClick();
        // Refusing both permissions brings up the dialog asking to enable storage access.
        answerPermissions(add, PackageManager.PERMISSION_DENIED);
        assertEquals(app.getString(R.string.message_enable_storage_permission), dialogMessage());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button must ask again; granting that second request leads to the image
        // source chooser.
        settle();
        answerPermissions(add, PackageManager.PERMISSION_GRANTED);
        settle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.iv_select_gallery).isShown());
    }

    /** Answers the storage permission request the screen made last, as the system does. */
    private static void answerPermissions(Activity screen, int result) {
        // The screen must ask for write and then read storage, in that order; the reply repeats
        // the names and gives the same result for both, as the permission activity returns it.
        IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        String[] names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, names);
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result}));
    }

    private DetailScreen openAddScreen() throws Exception {
        // These two extras put DetailScreen into add-image mode; other screen names open other
        // screens, as DrawerTest does with the about screen.
        Intent intent = new Intent(app, DetailScreen.class)
                .putExtra("extra_screen_name", "screen_name_add_image")
                .putExtra("extra_operation_name", "operation_name_add");
        DetailScreen add = Robolectric.buildActivity(DetailScreen.class, intent).setup().get();
        settle();
        return add;
    }
}
