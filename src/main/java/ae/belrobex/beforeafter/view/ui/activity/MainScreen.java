/*
 * Main activity with a navigation drawer and a toolbar. The drawer lists Home, About App and Share
 * App, and showScreen turns a tapped position into an action. Home places the list fragment in the
 * content container, About App opens DetailScreen with the about screen name, and Share App sends
 * a plain-text share intent. The add icon opens DetailScreen in add mode. A banner ad loads at
 * startup, and an interstitial ad requested in onCreate is shown on a resume once it has loaded.
 */
package ae.belrobex.beforeafter.view.ui.activity;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.databinding.LayoutMainScreenBinding;
import ae.belrobex.beforeafter.model.NavDrawerItem;
import ae.belrobex.beforeafter.source.OnClickNavDrawer;
import ae.belrobex.beforeafter.utils.Constants;
import ae.belrobex.beforeafter.view.adapter.NavDrawerAdapter;
import ae.belrobex.beforeafter.view.ui.fragment.ListScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class MainScreen extends AppCompatActivity implements OnClickNavDrawer, View.OnClickListener
{
    private LayoutMainScreenBinding viewBinding;
    private DrawerLayout drawerLayout;

    private AdView adView_banner;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.layout_main_screen);
        MobileAds.initialize(this, getString(R.string.admob_app_id));


        // The interstitial starts loading here, and isLoaded is checked on every resume, so it is
        // shown on the first resume after loading finishes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ads));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);

        initializations();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from DetailScreen, replaces the content with a new
        // ListScreen, so the list is recreated each time the activity comes back to the front.
        showScreen(0);

        if(mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }



    @Override
    public void clickNavDrawer(int position) {
        showScreen(position);
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
    }



    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does it leave the
        // activity.
        if(drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        Intent addIntent = new Intent(this, DetailScreen.class);
        addIntent.putExtra(Constants.EXTRA_SCREEN_NAME, Constants.SCREEN_NAME_ADD_IMAGE);
        addIntent.putExtra(Constants.EXTRA_OPERATION_NAME, Constants.OPERATION_NAME_ADD);
        startActivity(addIntent);
    }



    private void initializations() {
        drawerLayout = viewBinding.layoutDrawerMain.drawerLayout;

        setSupportActionBar(viewBinding.toolbarMainScreen);
        if(getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        RecyclerView rvDrawerList = viewBinding.layoutDrawerMain.rvDrawerList;
        NavDrawerAdapter adapter = new NavDrawerAdapter(this, this, getDrawerItems());
        rvDrawerList.setLayoutManager(new LinearLayoutManager(this));
        rvDrawerList.setAdapter(adapter);

        // The toggle links the toolbar's menu button to the drawer; syncState makes its icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, viewBinding.toolbarMainScreen, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        viewBinding.ivAdd.setOnClickListener(this);

        adView_banner = viewBinding.layoutDrawerMain.layoutContentMain.adViewBanner;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView_banner.loadAd(adRequest);
    }

    /**
     * The order of the entries fixes the positions 0, 1 and 2 that showScreen switches on, so
     * adding or reordering items needs matching cases there.
     */
    private List<NavDrawerItem> getDrawerItems() {
        List<NavDrawerItem> drawerItems = new ArrayList<>();
        drawerItems.add(new NavDrawerItem(R.drawable.ic_nav_home, "Home"));
        drawerItems.add(new NavDrawerItem(R.drawable.ic_nav_about_app, "About App"));
        drawerItems.add(new NavDrawerItem(R.drawable.ic_nav_share, "Share App"));
        return drawerItems;
    }

    /**
     * Position 0 shows the list, 1 opens the about screen and 2 shares the app; any other position
     * does nothing.
     */
    private void showScreen(int position) {
        switch (position)
        {
            case 0:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ListScreen listScreen = new ListScreen();
                ft.replace(viewBinding.layoutDrawerMain.layoutContentMain.rlContainerFragments.getId(), listScreen).commit();
                break;
            case 1:
                Intent aboutAppIntent = new Intent(this, DetailScreen.class);
                aboutAppIntent.putExtra(Constants.EXTRA_SCREEN_NAME, Constants.SCREEN_NAME_ABOUT_APP);
                startActivity(aboutAppIntent);
                break;
            case 2:
                // The shared text is the download message, a newline, then the app's store page
                // address.
                String message = getString(R.string.message_download_app) + "\n" + "https://play.google.com/store/apps/details?id=ae.belrobex.beforeafter";
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                break;
        }
    }
}
