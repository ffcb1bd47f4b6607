/*
 * Holds the generated binding for one navigation drawer row and uses its root as the item view, so
 * NavDrawerAdapter can set the item and click listener on it.
 */
package ae.belrobex.beforeafter.view.adapter;

import ae.belrobex.beforeafter.databinding.SingleViewNavDrawerItemBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class NavDrawerViewHolder extends RecyclerView.ViewHolder {
    protected SingleViewNavDrawerItemBinding navDrawerItemBinding;

    public NavDrawerViewHolder(@NonNull SingleViewNavDrawerItemBinding navDrawerItemBinding) {
        super(navDrawerItemBinding.getRoot());
        this.navDrawerItemBinding = navDrawerItemBinding;
    }
}
