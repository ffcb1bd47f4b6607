/*
 * Shows every stored gallery entry in a list and turns row actions into screen launches or
 * deletions. onCreateView observes the view model's LiveData list, and each emission replaces
 * galleryList and either builds a fresh GalleryAdapter, with this fragment passed as all four
 * callback listeners, or hides the list and shows the empty message. The add, update and share
 * callbacks index into galleryList by adapter position and open DetailScreen with that entry's id.
 * Deletion takes two steps: deleteImage records the position in selectedPosition and shows a
 * confirm dialog, and the positive button later deletes the entry at that stored position.
 */
package ae.belrobex.beforeafter.view.ui.fragment;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.databinding.FragmentListScreenBinding;
import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.source.OnClickTwoButtonsAlertDialog;
import ae.belrobex.beforeafter.source.OnImageAdd;
import ae.belrobex.beforeafter.source.OnImageDelete;
import ae.belrobex.beforeafter.source.OnImageShare;
import ae.belrobex.beforeafter.source.OnImageUpdate;
import ae.belrobex.beforeafter.utils.Constants;
import ae.belrobex.beforeafter.utils.HelperAlertDialogMessage;
import ae.belrobex.beforeafter.utils.HelperToastMessage;
import ae.belrobex.beforeafter.view.adapter.GalleryAdapter;
import ae.belrobex.beforeafter.view.ui.activity.DetailScreen;
import ae.belrobex.beforeafter.viewmodel.GalleryViewModel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public class ListScreen extends Fragment implements OnImageAdd, OnImageDelete, OnImageShare, OnClickTwoButtonsAlertDialog, OnImageUpdate {

    private FragmentListScreenBinding viewBinding;
    /**
     * Written by deleteImage and read by clickPositiveDialogButton once the user confirms, so it
     * holds only the most recent delete request.
     */
    private int selectedPosition;
    private GalleryViewModel viewModel;
    /**
     * Latest list emitted by the view model; the same list is handed to the adapter, so the
     * positions the adapter reports index into it.
     */
    private List<Gallery> galleryList;

    public ListScreen() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_screen, container, false);

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with other fragments.
        viewModel = ViewModelProviders.of(this).get(GalleryViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // binding is not touched after onDestroyView.
        viewModel.getAllGallery().observe(getViewLifecycleOwner(), new Observer<List<Gallery>>() {
            @Override
            public void onChanged(List<Gallery> galleries) {
                galleryList = galleries;
                // Each non-empty emission builds a new adapter instead of updating the old one;
                // for example, when an emission carries two entries, the list is rebuilt from
                // those two.
                if (galleryList.size() > 0) {
                    viewBinding.rvGalleryList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    viewBinding.rvGalleryList.setAdapter(new GalleryAdapter(getActivity(), ListScreen.this, ListScreen.this, ListScreen.this, ListScreen.this, galleryList));
                    viewBinding.rvGalleryList.setVisibility(View.VISIBLE);
                    viewBinding.tvNoMessage.setVisibility(View.GONE);
                } else {
                    // An empty list hides the RecyclerView and shows the no-data message; any
                    // earlier adapter stays attached but is not visible.
                    viewBinding.rvGalleryList.setVisibility(View.GONE);
                    viewBinding.tvNoMessage.setVisibility(View.VISIBLE);
                }
            }
        });

        return viewBinding.getRoot();
    }

    @Override
    public void addImageBefore(int position) {
        // Opens DetailScreen on the add-image screen with the update operation and the entry's id;
        // addImageAfter and updateImage send the same three extras.
        Intent intent = new Intent(getActivity(), DetailScreen.class);
        intent.putExtra(Constants.EXTRA_SCREEN_NAME, Constants.SCREEN_NAME_ADD_IMAGE);
        intent.putExtra(Constants.EXTRA_OPERATION_NAME, Constants.OPERATION_NAME_UPDATE);
        intent.putExtra(Constants.EXTRA_ID, galleryList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void addImageAfter(int position) {
        Intent intent = new Intent(getActivity(), DetailScreen.class);
        intent.putExtra(Constants.EXTRA_SCREEN_NAME, Constants.SCREEN_NAME_ADD_IMAGE);
        intent.putExtra(Constants.EXTRA_OPERATION_NAME, Constants.OPERATION_NAME_UPDATE);
        intent.putExtra(Constants.EXTRA_ID, galleryList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void updateImage(int position) {
        Intent intent = new Intent(getActivity(), DetailScreen.class);
        intent.putExtra(Constants.EXTRA_SCREEN_NAME, Constants.SCREEN_NAME_ADD_IMAGE);
        intent.putExtra(Constants.EXTRA_OPERATION_NAME, Constants.OPERATION_NAME_UPDATE);
        intent.putExtra(Constants.EXTRA_ID, galleryList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void deleteImage(int position) {
        // Stored because the user's answer arrives later in clickPositiveDialogButton, which needs
        // to know which entry to delete.
        this.selectedPosition = position;
        HelperAlertDialogMessage.showAlertMessageWithTwoButtons(getActivity(), ListScreen.this, "", "",
                "Are you sure to delete?", "Yes", "No");
    }

    @Override
    public void shareImage(int position, Uri shareImageUri) {
        Gallery gallery = galleryList.get(position);
        // Sharing needs an after image: when it equals DATA_NOT_AVAILABLE, a toast asks for one
        // instead of opening the share screen.
        if (!gallery.getAfterImage().equals(Constants.DATA_NOT_AVAILABLE)) {
            Intent intent = new Intent(getActivity(), DetailScreen.class);
            intent.putExtra(Constants.EXTRA_SCREEN_NAME, Constants.SCREEN_NAME_SHARE_IMAGE);
            intent.putExtra(Constants.EXTRA_ID, gallery.getId());
            startActivity(intent);
        } else {
            HelperToastMessage.showMessageToast(getActivity(), getString(R.string.message_enter_after_image));
        }
    }

    @Override
    public void clickPositiveDialogButton(String actionId) {
        // Reads the entry at the position saved by deleteImage and deletes it through the view
        // model by id.
        Gallery gallery = galleryList.get(selectedPosition);
        viewModel.deleteGallery(gallery.getId());
    }

    /**
     * Cancelling the dialog leaves the entry and selectedPosition as they were.
     */
    @Override
    public void clickNegativeDialogButton(String actionId) {

    }
}
