/*
 * Supplies the navigation drawer list with one bound row per NavDrawerItem, and reports a tap on a
 * row to the OnClickNavDrawer listener as that row's position. Rows are inflated with data
 * binding, and each item is handed to the layout, which draws it.
 */
package ae.belrobex.beforeafter.view.adapter;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.databinding.SingleViewNavDrawerItemBinding;
import ae.belrobex.beforeafter.model.NavDrawerItem;
import ae.belrobex.beforeafter.source.OnClickNavDrawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<NavDrawerItem> drawerItems;

    private OnClickNavDrawer drawerListener;

    /**
     * The list is stored by reference and read on every bind, so its order defines the positions
     * the listener receives.
     */
    public NavDrawerAdapter(Context context, OnClickNavDrawer drawerListener, List<NavDrawerItem> drawerItems)
    {
        this.context = context;
        this.drawerItems = drawerItems;
        this.drawerListener = drawerListener;

        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public NavDrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SingleViewNavDrawerItemBinding navDrawerItemBinding = DataBindingUtil.inflate(inflater, R.layout.single_view_nav_drawer_item, parent, false);
        return new NavDrawerViewHolder(navDrawerItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull NavDrawerViewHolder holder, final int position) {
        NavDrawerItem navDrawerItem = drawerItems.get(position);
        holder.navDrawerItemBinding.setNavDrawer(navDrawerItem);
        // The whole row container is the click target, and the position reported is the one
        // captured in this bind call.
        holder.navDrawerItemBinding.rlContainerMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerListener.clickNavDrawer(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return drawerItems.size();
    }
}
