/*
 * Shows a page in a WebView. The URL and toolbar title come from intent extras under ARGUMENT_URL
 * and TITLE_NAME, and a progress bar stays up until the first page finishes. Both the toolbar home
 * button and link taps are kept inside this screen.
 */
package com.quatatra.app.ui.activity;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatra.app.R;

public class WebViewActivity extends BaseActivity {

    public static final String ARGUMENT_URL = "com.quatatra.app.ui.activity.WebViewActivity.ARGUMENT_URL";
    public static final String TITLE_NAME = "title name";

    @BindView(R.id.web_view)
    protected WebView mWebView;
    @BindView(R.id.loading_progress_bar)
    protected ProgressBar mLoadingProgressBar;

    // Serve assets through the activity's resources
    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        ButterKnife.bind(this);

        // Both extras are read with no fallback, so callers must supply them under exactly these
        // keys.
        String url = getIntent().getStringExtra(ARGUMENT_URL);
        Toolbar toolbar = findViewById(R.id.toolbar);
        String titleName = getIntent().getStringExtra(TITLE_NAME);

        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().t(true);
            setTitle(titleName);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is only ever hidden, so it stays gone for later page loads in the same
                // screen.
                mLoadingProgressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load clicked links itself rather than passing
                // them to another app.
                return false;
            }
        });
        // Loading starts only after the client is set, so the first page's onPageFinished reaches
        // it.
        mWebView.loadUrl(url);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
