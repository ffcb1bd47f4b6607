/*
 * Row holder for the gallery list; it keeps the generated binding so GalleryAdapter can reach the
 * row's views directly, and uses the binding's root as the item view.
 */
package ae.belrobex.beforeafter.view.adapter;

import ae.belrobex.beforeafter.databinding.SingleViewGalleryBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryViewHolder extends RecyclerView.ViewHolder
{
    protected SingleViewGalleryBinding viewBinding;

    public GalleryViewHolder(@NonNull SingleViewGalleryBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }
}
