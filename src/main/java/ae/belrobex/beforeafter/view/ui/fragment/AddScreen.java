/*
 * Lets the user create or edit a before/after entry: pick each image from the gallery or the
 * camera, crop it to a fixed 6:11 ratio, set titles and dates, then save through GalleryViewModel
 * and finish the host activity. The operation name from the fragment arguments chooses whether
 * initializations builds a fresh Gallery or loads an existing one on a background task. An image
 * passes through a storage permission check, a gallery-or-camera dialog, onActivityResult (which
 * starts the cropper) and finally resultCropImage. The shared isBeforeSelected flag decides
 * whether a date or image result goes to the before half or the after half, so each click sets it
 * before the user can finish that picker.
 */
package ae.belrobex.beforeafter.view.ui.fragment;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.databinding.ActivityAddScreenBinding;
import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.source.AppDatePicker;
import ae.belrobex.beforeafter.source.OnClickOneButtonsAlertDialog;
import ae.belrobex.beforeafter.source.OnCropResultImage;
import ae.belrobex.beforeafter.source.OnGetDateSelected;
import ae.belrobex.beforeafter.utils.Constants;
import ae.belrobex.beforeafter.utils.HelperAlertDialogMessage;
import ae.belrobex.beforeafter.utils.HelperFile;
import ae.belrobex.beforeafter.utils.HelperToastMessage;
import ae.belrobex.beforeafter.viewmodel.GalleryViewModel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.loader.content.CursorLoader;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddScreen extends Fragment implements View.OnClickListener, OnGetDateSelected, OnClickOneButtonsAlertDialog, OnCropResultImage {

    private ActivityAddScreenBinding viewBinding;
    private Gallery gallery;
    private GalleryViewModel viewModel;

    /**
     * Read from the arguments and dereferenced in initializations, so the fragment needs
     * arguments; any value other than OPERATION_NAME_ADD is treated as an update.
     */
    private String operationName;
    /**
     * Read only for an update, and passed to getGalleryDetail by TaskGalleryDetail.
     */
    private int galleryId;
    /**
     * True when the pending date or image pick is for the before half, false for the after half.
     */
    private boolean isBeforeSelected;
    /**
     * Holds the camera temp file path set in createImageFile, then is overwritten in
     * resultCropImage with the path of the cropped file.
     */
    private String generated_file_path;
    /**
     * Output Uri handed to the camera app; onActivityResult reuses it as the crop source because
     * the camera writes the photo there.
     */
    private Uri camera_pic_uri;

    /**
     * A null path means no image is chosen for that half; the save button requires a before image,
     * while the after image is optional.
     */
    private String filePathBefore;
    private String filePathAfter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_add_screen, container, false);
        viewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);

        Bundle bundle_values = getArguments();
        if (bundle_values != null) {
            operationName = bundle_values.getString(Constants.EXTRA_OPERATION_NAME);
            if (operationName.equals(Constants.OPERATION_NAME_UPDATE)) {
                galleryId = bundle_values.getInt(Constants.EXTRA_ID);
            }
        }
        initializations();
        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Save checks run in order: the before image, title and date are required. The after
            // title and date are checked only when an after image exists. The first failure shows
            // an alert and stops.
            case R.id.rlAddImage:
                if (filePathBefore == null) {
                    HelperAlertDialogMessage.showAlertMessage(getActivity(), getString(R.string.message_add_before_image));
                    return;
                }
                // An empty string and the DATA_NOT_AVAILABLE marker both count as a missing value.
                if (gallery.getBeforeTitle().isEmpty() || gallery.getBeforeTitle().equals(Constants.DATA_NOT_AVAILABLE)) {
                    HelperAlertDialogMessage.showAlertMessage(getActivity(), getString(R.string.message_enter_before_title));
                    return;
                }
                if (gallery.getBeforeDate().isEmpty() || gallery.getBeforeDate().equals(Constants.DATA_NOT_AVAILABLE)) {
                    HelperAlertDialogMessage.showAlertMessage(getActivity(), getString(R.string.message_enter_before_date));
                    return;
                }
                if (filePathAfter != null) {
                    if (gallery.getAfterTitle().isEmpty() || gallery.getAfterTitle().equals(Constants.DATA_NOT_AVAILABLE)) {
                        HelperAlertDialogMessage.showAlertMessage(getActivity(), getString(R.string.message_enter_after_title));
                        return;
                    }
                    if (gallery.getAfterDate().isEmpty() || gallery.getAfterDate().equals(Constants.DATA_NOT_AVAILABLE)) {
                        HelperAlertDialogMessage.showAlertMessage(getActivity(), getString(R.string.message_enter_after_date));
                        return;
                    }
                }
                Log.d("check_data", "Before Title: " + gallery.getBeforeTitle());
                Log.d("check_data", "Before Date: " + gallery.getBeforeDate());
                Log.d("check_data", "Before Image: " + filePathBefore);
                Log.d("check_data", "After Title: " + gallery.getAfterTitle());
                Log.d("check_data", "After Date: " + gallery.getAfterDate());
                Log.d("check_data", "After Image: " + filePathAfter);

                if (operationName.equals(Constants.OPERATION_NAME_ADD)) {
                    if (filePathAfter != null) {
                        viewModel.addGallery(gallery);
                    } else {
                        gallery.setAfterDate(Constants.DATA_NOT_AVAILABLE);
                        viewModel.addGallery(gallery);
                    }
                } else {
                    viewModel.updateGallery(gallery);
                }
                HelperToastMessage.showMessageToast(getActivity(), "Image Added Successfully.");
                // Closes the whole host activity after saving, not just this fragment.
                getActivity().finish();
                break;
            case R.id.tv_before_date:
                AppDatePicker appDatePicker = new AppDatePicker();
                appDatePicker.setOnGetDateSelectedListener(this);
                appDatePicker.show(getFragmentManager(), "date_picker");
                // The flag can be set after show() because the picker's date callback only arrives
                // after the user picks a date.
                isBeforeSelected = true;
                break;
            case R.id.tv_after_date:
                AppDatePicker appDatePickerAfter = new AppDatePicker();
                appDatePickerAfter.setOnGetDateSelectedListener(this);
                appDatePickerAfter.show(getFragmentManager(), "date_picker");
                isBeforeSelected = false;
                break;
            case R.id.iv_delete_image_before:
                // Removing an image swaps back to the add icon and clears the path, so a missing
                // before image then blocks saving.
                viewBinding.ivImageBefore.setVisibility(View.GONE);
                viewBinding.ivDeleteImageBefore.setVisibility(View.GONE);
                viewBinding.ivAddImageBefore.setVisibility(View.VISIBLE);
                filePathBefore = null;
                gallery.setBeforeImage(Constants.DATA_NOT_AVAILABLE);
                break;
            case R.id.iv_delete_image_after:
                viewBinding.ivImageAfter.setVisibility(View.GONE);
                viewBinding.ivDeleteImageAfter.setVisibility(View.GONE);
                viewBinding.ivAddImageAfter.setVisibility(View.VISIBLE);
                filePathAfter = null;
                gallery.setAfterImage(Constants.DATA_NOT_AVAILABLE);
                break;
            case R.id.iv_add_image_before:
                // The selection dialog opens only when at least one of the two storage permissions
                // is granted; otherwise permissions are requested and onRequestPermissionsResult
                // opens the dialog once they are granted.
                if (ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showFileAccessPermissionDialog();
                } else {
                    showPictureSelectionOptions();
                }
                isBeforeSelected = true;
                break;
            case R.id.iv_add_image_after:
                if (ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    showFileAccessPermissionDialog();
                } else {
                    showPictureSelectionOptions();
                }
                isBeforeSelected = false;
                break;
        }
    }

    @Override
    public void clickDialogButton(String method_name) {
        // Runs from the button of the alert shown when permission is denied, and asks for the
        // permissions again if they are still missing.
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showFileAccessPermissionDialog();
        }
    }

    @Override
    public void getDateSelected(String formattedDate) {
        // Only the Gallery model is updated here.
        if (isBeforeSelected) {
            gallery.setBeforeDate(formattedDate);
        } else {
            gallery.setAfterDate(formattedDate);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A gallery pick returns the chosen image's Uri in the result intent.
        if (requestCode == Constants.REQUEST_CODE_GALLERY && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri fileUri = data.getData();
                // The crop is started from the activity, so the crop result goes to the activity
                // and reaches this fragment through resultCropImage.
                CropImage.activity(fileUri)
                        .setAllowRotation(false)
                        .setAllowFlipping(false)
                        .setAspectRatio(6, 11)
                        .setFixAspectRatio(true)
                        .start(getActivity());
            }
        }

        if (requestCode == Constants.REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            // The camera writes to the EXTRA_OUTPUT Uri, so the stored camera_pic_uri is cropped
            // instead of reading from data.
            CropImage.activity(camera_pic_uri)
                    .setAllowRotation(false)
                    .setAllowFlipping(false)
                    .setFixAspectRatio(true)
                    .setAspectRatio(6, 11)
                    .start(getActivity());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == Constants.MY_PERMISSION_REQUEST_CODE) {
            // Only the first result (WRITE_EXTERNAL_STORAGE, the first permission in the request)
            // decides whether to go on.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                showPictureSelectionOptions();
            } else {
                // Permission not granted show settings to enable permission
                HelperAlertDialogMessage.showAlertMessageWithOneButtons(getActivity(),
                        this, "", "", getString(R.string.message_enable_storage_permission),
                        getString(R.string.text_enable));
            }
        }
    }

    // Define what to do with cropped image
    @Override
    public void resultCropImage(Uri croppedImageUri) {
        //Getting Image File Path
        // Below API 19 the path is read from the MediaStore DATA column.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Below API 19 the path is read from the MediaStore DATA column; from API 19 on
            // HelperFile resolves it.
            generated_file_path = getFilePathFromURIBelowAPI19(getActivity(), croppedImageUri);
        } else {
            generated_file_path = HelperFile.getFilePathFromUri(getActivity(), croppedImageUri);
        }
        Log.d("check_path", "Gallery Path: " + generated_file_path);

        //Reducing Size of the Image
        Bitmap reduced_bitmap = decodeSampledBitmapFromFile(generated_file_path, 950, 950);
        getRotatedBitmap(generated_file_path, reduced_bitmap);

        //Shows Image in the ImageView
        if (isBeforeSelected) {
            // The stored path, not the bitmap, goes into the model, and rebinding the model
            // refreshes the layout's before image.
            filePathBefore = generated_file_path;
            gallery.setBeforeImage(filePathBefore);
            viewBinding.setGallery(gallery);
            viewBinding.ivImageBefore.setVisibility(View.VISIBLE);
            viewBinding.ivDeleteImageBefore.setVisibility(View.VISIBLE);
            viewBinding.ivAddImageBefore.setVisibility(View.GONE);
        } else {
            filePathAfter = generated_file_path;
            gallery.setAfterImage(filePathAfter);
            viewBinding.setGallery(gallery);
            viewBinding.ivImageAfter.setVisibility(View.VISIBLE);
            viewBinding.ivDeleteImageAfter.setVisibility(View.VISIBLE);
            viewBinding.ivAddImageAfter.setVisibility(View.GONE);
        }
    }

    /**
     * Every clickable view uses this fragment as its listener and is handled by onClick by its id.
     * The delete icons start hidden until an image is present.
     */
    private void initializations() {
        viewBinding.rlAddImage.setOnClickListener(this);
        viewBinding.ivAddImageBefore.setOnClickListener(this);
        viewBinding.ivAddImageAfter.setOnClickListener(this);
        viewBinding.ivDeleteImageBefore.setOnClickListener(this);
        viewBinding.ivDeleteImageAfter.setOnClickListener(this);
        viewBinding.tvBeforeDate.setOnClickListener(this);
        viewBinding.tvAfterDate.setOnClickListener(this);
        viewBinding.ivDeleteImageBefore.setVisibility(View.GONE);
        viewBinding.ivDeleteImageAfter.setVisibility(View.GONE);

        // A new entry gets "Before"/"After" titles, DATA_NOT_AVAILABLE images and today's date in
        // dd/MM/yyyy on both sides. An update loads the stored entry instead, so gallery stays
        // null until that task finishes.
        String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
        if (operationName.equals(Constants.OPERATION_NAME_ADD)) {
            gallery = new Gallery("Before", Constants.DATA_NOT_AVAILABLE
                    , currentDate, "After", Constants.DATA_NOT_AVAILABLE, currentDate);
            viewBinding.setGallery(gallery);
        } else {
            new TaskGalleryDetail().execute();
        }
    }

    /**
     * Loads the stored entry on a background thread and hands it to onPostExecute on the main
     * thread.
     */
    private class TaskGalleryDetail extends AsyncTask<Void, Void, Gallery> {
        @Override
        protected Gallery doInBackground(Void... voids) {
            return viewModel.getGalleryDetail(galleryId);
        }

        // The gallery field and the views are set only on the main thread, once the entry is
        // loaded.
        @Override
        protected void onPostExecute(Gallery result) {
            gallery = result;
            String currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime());
            // Copying the stored before path lets the save checks pass without picking a new
            // image, and the before image views are shown without any check.
            filePathBefore = gallery.getBeforeImage();
            viewBinding.setGallery(gallery);

            viewBinding.ivImageBefore.setVisibility(View.VISIBLE);
            viewBinding.ivDeleteImageBefore.setVisibility(View.VISIBLE);
            viewBinding.ivAddImageBefore.setVisibility(View.GONE);

            Log.d("check_data", gallery.getAfterImage() + "");
            // With no stored after image the add icon is shown and the after date resets to today,
            // so a new after image starts with a current date.
            if (gallery.getAfterImage().equals(Constants.DATA_NOT_AVAILABLE) || gallery == null) {
                viewBinding.ivImageAfter.setVisibility(View.GONE);
                viewBinding.ivDeleteImageAfter.setVisibility(View.GONE);
                viewBinding.ivAddImageAfter.setVisibility(View.VISIBLE);
                gallery.setAfterDate(currentDate);
            } else {
                viewBinding.ivImageAfter.setVisibility(View.VISIBLE);
                viewBinding.ivDeleteImageAfter.setVisibility(View.VISIBLE);
                viewBinding.ivAddImageAfter.setVisibility(View.GONE);
                gallery.setAfterDate(gallery.getAfterDate());
            }
        }
    }

    /**
     * Lets the user choose between the gallery and the camera for the image that isBeforeSelected
     * points to.
     */
    private void showPictureSelectionOptions() {
        AlertDialog.Builder alert_dialog_builder = new AlertDialog.Builder(getActivity());
        alert_dialog_builder.setView(R.layout.custom_dialog_picture_selection);
        final AlertDialog alertDialog = alert_dialog_builder.create();
        alertDialog.show();

        // The views are looked up only after show(), because the dialog builds its content view
        // when it is first shown.
        final ImageView iv_select_gallery = alertDialog.findViewById(R.id.iv_select_gallery);
        final ImageView iv_select_camera = alertDialog.findViewById(R.id.iv_select_camera);

        iv_select_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) alertDialog.dismiss();

                Intent intent_get_content = new Intent();
                intent_get_content.setType("image/*");
                intent_get_content.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent_get_content, Constants.REQUEST_CODE_GALLERY);
            }
        });

        iv_select_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    capturePicture();
                }
            }
        });
    }

    private void showFileAccessPermissionDialog() {
        // Both storage permissions are asked for in one request, and the result returns to
        // onRequestPermissionsResult with MY_PERMISSION_REQUEST_CODE.
        requestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, Constants.MY_PERMISSION_REQUEST_CODE);
    }

    //Capturing a picture with the camera
    private void capturePicture() {
        // The camera opens only if some app handles ACTION_IMAGE_CAPTURE and the output file was
        // created; if createImageFile throws, photoFile stays null and nothing is launched.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // From API 20 on the file is shared through a content Uri from FileProvider, whose
                // authority string must match a provider declared in the manifest; older versions
                // pass a plain file Uri.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    camera_pic_uri = FileProvider.getUriForFile(getActivity(),
                            "ae.belrobex.beforeafter.fileprovider",
                            photoFile);
                } else {
                    camera_pic_uri = Uri.fromFile(photoFile);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, camera_pic_uri);
                startActivityForResult(takePictureIntent, Constants.REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's own external Pictures folder, named "JPEG_" plus a
     * yyyyMMdd_HHmmss stamp, an underscore and a random part added by createTempFile, so names do
     * not collide. It also records the path in generated_file_path.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        );
        generated_file_path = image.getAbsolutePath();
        return image;
    }

    /**
     * Decodes in two passes: the first reads only the size into options, and the second decodes
     * the pixels using the sample size computed from that size.
     */
    public Bitmap decodeSampledBitmapFromFile(String imagePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    /**
     * Reads the EXIF orientation tag and rotates the bitmap by 90, 180 or 270 degrees to match.
     * Any other value, including a missing tag, returns the bitmap unchanged.
     */
    private Bitmap getRotatedBitmap(String imagePath, Bitmap bitmap) {
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(imagePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = TransformationUtils.rotateImage(bitmap, 90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = TransformationUtils.rotateImage(bitmap, 180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = TransformationUtils.rotateImage(bitmap, 270);
                break;
            default:
                break;
        }
        return bitmap;
    }

    /**
     * The divisor uses the shorter side: for a 3000x2000 landscape image and 950x950,
     * round(2000/950)=2, and a 2000x3000 portrait image also gives round(2000/950)=2. If neither
     * side is above the limit, the result stays 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                // When the other side is much shorter the result can round to 0, e.g.
                // round(400/950)=0, which BitmapFactory treats the same as 1 (no downsampling).
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Scales the longer side to maxSize and keeps the aspect ratio: 4000x3000 with 1000 gives
     * ratio 1.333 and 1000x750, while 3000x4000 gives ratio 0.75 and 750x1000. A square image
     * takes the else branch and becomes maxSize on both sides.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Runs the query on the calling thread, because loadInBackground is called directly. It
     * returns the DATA column of the first row, or null when the query gives no cursor.
     */
    public static String getFilePathFromURIBelowAPI19(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(context, contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        String result = null;
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }
}
