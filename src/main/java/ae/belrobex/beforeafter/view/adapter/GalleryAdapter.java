/*
 * Feeds a RecyclerView with one row per Gallery entry, each row bound through data binding to a
 * before image, an after image and action icons. Clicks on the add, delete, update and share icons
 * are not handled here but forwarded, with the row's position, to the four listener interfaces
 * passed to the constructor, so the host decides what each action does. Each side of a row
 * switches between a picture and an add button depending on whether its image field holds a real
 * value. The list is stored by reference, so the caller must notify the adapter after changing it.
 */
package ae.belrobex.beforeafter.view.adapter;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.databinding.SingleViewGalleryBinding;
import ae.belrobex.beforeafter.model.Gallery;
import ae.belrobex.beforeafter.source.OnImageAdd;
import ae.belrobex.beforeafter.source.OnImageDelete;
import ae.belrobex.beforeafter.source.OnImageShare;
import ae.belrobex.beforeafter.source.OnImageUpdate;
import ae.belrobex.beforeafter.utils.Constants;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryViewHolder>
{
    private Context context;
    private LayoutInflater inflater;
    private List<Gallery> galleryList;

    private OnImageAdd addListener;
    private OnImageDelete deleteListener;
    private OnImageShare shareListener;
    private OnImageUpdate updateListener;

    /**
     * The listeners are passed in the order add, share, delete, update, which differs from the
     * field order, so callers must follow this parameter list.
     */
    public GalleryAdapter(Context context, OnImageAdd addListener, OnImageShare shareListener, OnImageDelete deleteListener, OnImageUpdate updateListener, List<Gallery> galleryList) {
        this.context = context;
        this.galleryList = galleryList;

        this.addListener = addListener;
        this.deleteListener = deleteListener;
        this.shareListener = shareListener;
        this.updateListener = updateListener;

        // One inflater is created here from the given context and reused for every row made in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself; the binding
        // is kept in the holder so binding needs no view lookups.
        SingleViewGalleryBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.single_view_gallery, parent, false);
        return new GalleryViewHolder(viewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, final int position) {
        // position is final so the anonymous click listeners below can capture it; each listener
        // reports the position this row had when it was bound.
        final Gallery gallery = galleryList.get(position);

        // Setting the Gallery variable lets the layout's binding expressions fill in the row's
        // content.
        holder.viewBinding.setGallery(gallery);
        holder.viewBinding.ivAddImageBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener.addImageBefore(position);
            }
        });
        holder.viewBinding.ivAddImageAfter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addListener.addImageAfter(position);
            }
        });
        holder.viewBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.deleteImage(position);
            }
        });
        holder.viewBinding.ivUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateListener.updateImage(position);
            }
        });
        holder.viewBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share passes only the position; its second argument is null here.
                shareListener.shareImage(position, null);
            }
        });

        // A before image counts as missing when its field equals Constants.DATA_NOT_AVAILABLE or
        // the literal text "null"; then the picture is hidden and the add button shown, otherwise
        // the reverse. Both branches set both views because a recycled holder keeps the visibility
        // from its previous row. equals is called on the field, so it must be non-null.
        if(gallery.getBeforeImage().equals(Constants.DATA_NOT_AVAILABLE) || gallery.getBeforeImage().equals("null"))
        {
            holder.viewBinding.ivImageBefore.setVisibility(View.GONE);
            holder.viewBinding.ivAddImageBefore.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.viewBinding.ivImageBefore.setVisibility(View.VISIBLE);
            holder.viewBinding.ivAddImageBefore.setVisibility(View.GONE);
        }

        // Same rule for the after image, checked independently, so a row can show one picture and
        // one add button.
        if(gallery.getAfterImage().equals(Constants.DATA_NOT_AVAILABLE) || gallery.getAfterImage().equals("null"))
        {
            holder.viewBinding.ivImageAfter.setVisibility(View.GONE);
            holder.viewBinding.ivAddImageAfter.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.viewBinding.ivImageAfter.setVisibility(View.VISIBLE);
            holder.viewBinding.ivAddImageAfter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }



    /**
     * Saves the bitmap into the MediaStore image collection with the title "Title" and parses the
     * path string that insertImage returns into a Uri.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }
}
