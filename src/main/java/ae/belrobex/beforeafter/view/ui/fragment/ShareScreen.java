/*
 * Renders one gallery entry as a shareable layout, lets the user recolor its title and date
 * backgrounds, and shares a snapshot of it as an image. onCreateView reads the entry id from the
 * fragment arguments and loads the entry on a background AsyncTask, whose onPostExecute stores it
 * in gallery and binds it to the layout. A click on the update row checks both titles of the
 * loaded entry and then calls shareContent, which draws the container view into a bitmap, inserts
 * it into MediaStore and sends the resulting Uri through a chooser. A click on the pick-color icon
 * opens a color picker.
 */
package ae.belrobex.beforeafter.view.ui.fragment;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.databinding.FragmentShareScreenBinding;
import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.utils.Constants;
import ae.belrobex.beforeafter.utils.HelperAlertDialogMessage;
import ae.belrobex.beforeafter.utils.HelperBitmap;
import ae.belrobex.beforeafter.viewmodel.GalleryViewModel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.io.ByteArrayOutputStream;

import top.defaults.colorpicker.ColorPickerPopup;

public class ShareScreen extends Fragment implements View.OnClickListener {

    private FragmentShareScreenBinding viewBinding;
    private GalleryViewModel viewModel;
    /**
     * Id taken from the fragment arguments; it stays 0 when there are no arguments, and then no
     * load runs.
     */
    private int galleryId;
    /**
     * Null until TaskGalleryDetail finishes; onClick checks it before sharing.
     */
    private Gallery gallery;

    public ShareScreen() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_screen, container, false);

        viewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);

        Bundle bundle = getArguments();
        // Without arguments there is no id, so nothing is loaded and gallery stays null, which
        // makes the share button do nothing.
        if (bundle != null) {
            galleryId = bundle.getInt(Constants.EXTRA_ID);
            new TaskGalleryDetail().execute();
        }

        initializations();

        return viewBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_update) {
            // Until the entry is loaded there is nothing to share.
            if (gallery == null) {
                return;
            }
            // Both titles must be non-empty; the before title is checked first, so when both are
            // empty only the before message shows.
            if (gallery.getBeforeTitle().isEmpty()) {
                HelperAlertDialogMessage.showAlertMessage(getActivity(), "Please enter before title.");
            } else if (gallery.getAfterTitle().isEmpty()) {
                HelperAlertDialogMessage.showAlertMessage(getActivity(), "Please enter after title.");
            } else {
                shareContent();
            }
        } else {
            // Only the update row and the pick-color icon have this listener, so every other click
            // here comes from the pick-color icon.
            new ColorPickerPopup.Builder(getActivity())
                    .initialColor(Color.RED)
                    .enableBrightness(true)
                    .enableAlpha(true)
                    .okTitle("Choose")
                    .cancelTitle("Cancel")
                    .showIndicator(true)
                    .showValue(true)
                    .build()
                    .show(new ColorPickerPopup.ColorPickerObserver() {
                        @Override
                        public void onColorPicked(int color) {
                            // The picked color, with alpha because enableAlpha is on, goes to all
                            // four text areas so the snapshot shows one background color.
                            viewBinding.etBefore.setBackgroundColor(color);
                            viewBinding.etAfter.setBackgroundColor(color);
                            viewBinding.tvBeforeDate.setBackgroundColor(color);
                            viewBinding.tvAfterDate.setBackgroundColor(color);
                        }
                    });
        }
    }

    private void initializations() {
        viewBinding.rlUpdate.setOnClickListener(this);
        viewBinding.ivPickColor.setOnClickListener(this);
    }


    private void shareContent() {
        // The snapshot is drawn from the container as currently shown, so the bound entry and any
        // color picked earlier appear in the shared image.
        Bitmap image = HelperBitmap.getBitmapFromView(viewBinding.llContainerMain);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, getImageUri(getActivity(), image));
        intent.setType("image/*");
        // Wrapping the intent in a chooser makes the user pick the target app each time.
        startActivity(Intent.createChooser(intent, getString(R.string.message_share_app)));
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage saves the bitmap in the device's media store and returns its content Uri as
        // a string, which is parsed back into a Uri for the share intent.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    private class TaskGalleryDetail extends AsyncTask<Void, Void, Gallery> {

        @Override
        protected Gallery doInBackground(Void... voids) {
            // Runs the view model's direct, non-LiveData lookup off the main thread.
            return viewModel.getGalleryDetail(galleryId);
        }

        // The gallery field and the binding are set only on the main thread.
        @Override
        protected void onPostExecute(Gallery result) {
            gallery = result;
            viewBinding.setGallery(gallery);
        }
    }
}
