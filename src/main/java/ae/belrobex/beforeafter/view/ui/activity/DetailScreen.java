/*
 * Hosts one of three screens chosen by a name in the launching intent: about, add or update an
 * image, or share an image. Each is shown as a fragment in a container below a toolbar with a
 * banner ad. The toolbar title is set to match the chosen screen, and extras such as the operation
 * name and record id are forwarded to the fragment as arguments. For the add screen the fragment
 * is also kept as the receiver of crop results, which arrive in onActivityResult from the image
 * cropper and are passed to it as a Uri.
 */
package ae.belrobex.beforeafter.view.ui.activity;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.databinding.ActivityDetailScreenBinding;
import ae.belrobex.beforeafter.source.OnCropResultImage;
import ae.belrobex.beforeafter.utils.Constants;
import ae.belrobex.beforeafter.view.ui.fragment.AboutAppScreen;
import ae.belrobex.beforeafter.view.ui.fragment.AddScreen;
import ae.belrobex.beforeafter.view.ui.fragment.ShareScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.theartofdev.edmodo.cropper.CropImage;

public class DetailScreen extends AppCompatActivity
{
    private ActivityDetailScreenBinding viewBinding;
    private String screenName;

    private AdView adView_banner;

    private Intent intent;

    private OnCropResultImage cropImageListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ads are initialised after the layout is set and before initializations(), which loads
        // the banner.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail_screen);
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        initializations();

        // The intent is kept in a field because showScreen reads further extras from it.
        intent = getIntent();
        if(intent != null)
        {
            screenName = intent.getStringExtra(Constants.EXTRA_SCREEN_NAME);
            showScreen(screenName);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this activity, returning to whatever launched it.
        if(item.getItemId() == android.R.id.home)
        {
            finish();
            return true;
        }
        else return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly; every other key returns false, so it is reported as
        // not handled.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            finish();
            return true;
        }
        return false;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results from the cropper are handled, and a cancelled or data-less result is
        // ignored; the cropped image Uri goes to the fragment registered in showScreen.
        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        {
            if(resultCode == RESULT_OK && data != null)
            {
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                cropImageListener.resultCropImage(result.getUri());
            }
        }
    }



    private void showScreen(String screenName) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;

        // A switch on a String needs screenName to be non-null; an unknown name leaves fragment
        // null, so nothing is committed and the container stays empty.
        switch (screenName)
        {
            case Constants.SCREEN_NAME_ABOUT_APP:
                fragment = new AboutAppScreen();
                viewBinding.tvToolbarTitle.setText(getString(R.string.text_about_app));
                break;

            case Constants.SCREEN_NAME_ADD_IMAGE:
                fragment = new AddScreen();
                final Bundle addBundle = new Bundle();

                // This screen needs an operation name extra because equals is called on it; for an
                // update it also sets a different title and forwards the record id.
                String operationName = intent.getStringExtra(Constants.EXTRA_OPERATION_NAME);
                viewBinding.tvToolbarTitle.setText(getString(R.string.text_add_image));

                if(operationName.equals(Constants.OPERATION_NAME_UPDATE))
                    viewBinding.tvToolbarTitle.setText(getString(R.string.text_update_image));

                addBundle.putString(Constants.EXTRA_OPERATION_NAME, operationName);

                if(operationName.equals(Constants.OPERATION_NAME_UPDATE))
                    addBundle.putInt(Constants.EXTRA_ID, intent.getIntExtra(Constants.EXTRA_ID, 0));

                fragment.setArguments(addBundle);
                // The cast requires AddScreen to implement OnCropResultImage; this is the only
                // case that sets the crop listener.
                cropImageListener = (OnCropResultImage) fragment;
                break;

            case Constants.SCREEN_NAME_SHARE_IMAGE:
                fragment = new ShareScreen();
                final Bundle bundle = new Bundle();
                bundle.putInt(Constants.EXTRA_ID, intent.getIntExtra(Constants.EXTRA_ID, 0));
                fragment.setArguments(bundle);

                viewBinding.tvToolbarTitle.setText(getString(R.string.text_share_image));
                break;
        }

        if(fragment != null) {
            // replace removes any fragment already in the container before adding this one.
            ft.replace(viewBinding.rlContainerFragments.getId(), fragment).commit();
        }
    }

    private void initializations() {
        // The toolbar serves as the action bar with the up arrow on and the built-in title hidden,
        // because tvToolbarTitle shows the title.
        setSupportActionBar(viewBinding.toolbar);
        if(getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        adView_banner = viewBinding.adViewBanner;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_banner.loadAd(adRequest);
    }
}
