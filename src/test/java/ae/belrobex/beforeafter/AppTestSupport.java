package ae.belrobex.beforeafter;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.source.GalleryDao;
import ae.belrobex.beforeafter.source.local.AppDatabase;
import ae.belrobex.beforeafter.view.ui.activity.MainScreen;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/**
 * Shared by the tests: each test starts on a new database (the app keeps one per process, and
 * Robolectric runs many tests in one, each with its own Application), and waits for the app's
 * background work.
 */
public abstract class AppTestSupport {

    @Before
    @After
    public void newDatabase() throws Exception {
        Field field = AppDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDatabase database = (AppDatabase) field.get(null);
        if (database != null) {
            database.close();
            field.set(null, null);
        }
        // The view models' factory keeps the first test's Application, and with it that test's
        // database file; forget it so that the screens open the current test's own database.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Glide.tearDown();
    }

    /**
     * Runs the main looper, its clock on, until the background threads (AsyncTask, Room, Glide)
     * and the animations have settled.
     */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    /** Starts the manifest's launcher activity, as the home screen would. */
    @SuppressWarnings("unchecked")
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity((Class<? extends Activity>)
                Class.forName(launch.getComponent().getClassName()), launch).setup().get();
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        T started = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return started;
    }

    /** The text of every shown TextView under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static GalleryDao dao() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getGalleryDao();
    }

    /** Runs the database work off the main thread, where Room allows it, and returns its result. */
    protected static <T> T inBackground(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** Stores the entries, oldest first. */
    protected static void store(Gallery... entries) throws Exception {
        inBackground(() -> {
            for (Gallery entry : entries) {
                dao().addGallery(entry);
            }
            return null;
        });
    }

    /** Stores the entries and opens MainScreen on them. */
    protected static MainScreen openMain(Gallery... entries) throws Exception {
        store(entries);
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        settle();
        return main;
    }

    /** The message of the dialog shown last. */
    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** A PNG image of the given size, as a file in the app's cache. */
    protected static File image(String name, int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            write(out, width, height);
        }
        return file;
    }

    protected static void write(OutputStream out, int width, int height) {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    protected static Gallery gallery(String beforeTitle, String afterImage) {
        return new Gallery(beforeTitle, "/before.jpg", "01/02/2026", "After", afterImage, "03/04/2026");
    }
}
