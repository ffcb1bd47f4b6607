/*
 * Shows an about screen with a fixed app name and version label and a policy page loaded into a
 * WebView with JavaScript enabled. A progress dialog opens just before the page load starts, and
 * the WebViewClient closes it when the page finishes or a load error is reported. Tapping the URL
 * label opens the company website in whatever app handles a VIEW intent for that address.
 */
package ae.belrobex.beforeafter.view.ui.fragment;

import ae.belrobex.beforeafter.R;
import ae.belrobex.beforeafter.utils.HelperProgressDialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AboutAppScreen extends Fragment implements View.OnClickListener {

    private View fragment_view;
    private TextView tv_app_name_version;
    private TextView tv_company_url;
    private WebView wv_company_policy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragment_view = inflater.inflate(R.layout.fragment_about_app_screen, container, false);
        // Must run before the next lines, because the view fields stay null until initializations
        // looks them up in the inflated layout.
        initializations();
        tv_app_name_version.setText("Before & After v1.0");
        wv_company_policy.getSettings().setJavaScriptEnabled(true);

        // The dialog is opened before the client is attached and the load starts, so either
        // callback below can close it.
        HelperProgressDialog.showDialog(getActivity(), "", "Loading...");
        wv_company_policy.setWebViewClient(new WebViewClient() {
        
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                HelperProgressDialog.closeDialog();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                HelperProgressDialog.closeDialog();
            }
        });
        wv_company_policy.loadUrl("https://company.example/policy");
        return fragment_view;
    }

    @Override
    public void onClick(View view) {
        // The fragment registers itself only on the URL label, so any click here opens the website
        // without checking the view id.
        Intent intent_company_website = new Intent(Intent.ACTION_VIEW);
        intent_company_website.setData(Uri.parse("https://company.example/"));
        startActivity(intent_company_website);
    }

    private void initializations() {
        tv_app_name_version = fragment_view.findViewById(R.id.tv_app_name_version);
        tv_company_url = fragment_view.findViewById(R.id.tv_company_url);
        wv_company_policy = fragment_view.findViewById(R.id.wv_company_policy);
        tv_company_url.setOnClickListener(this);
    }
}
