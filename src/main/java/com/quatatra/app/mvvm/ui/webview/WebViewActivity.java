/*
 * Loads a URL given in the launch intent into a WebView, with an optional title and an up arrow in
 * the toolbar. A loading bar stays visible until a page finishes, tapped links keep loading in the
 * same WebView, and up is handled as back.
 */
package com.quatatra.app.mvvm.ui.webview;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import app.binding.WebViewActivityBinding;

import java.util.Objects;

public final class WebViewActivity extends com.quatatra.app.mvvm.ui.webview.WebViewActivityBase {
    private WebViewActivityBinding binding;
    @org.jetbrains.annotations.NotNull()
    public static final com.quatatra.app.mvvm.ui.webview.WebViewActivity.Companion Companion = new Companion();
    
    public WebViewActivity() {
        super();
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing URL extra is not caught here: requireNonNull at the load step throws
        // NullPointerException and creation fails.
        String url = getIntent().getStringExtra("com.quatatra.app.mvvm.ui.webview.WebViewActivity.ARGUMENT_URL");
        String title = getIntent().getStringExtra("title name");
        setSupportActionBar(binding.toolbar);
        // The title is set only when the toolbar became the support action bar; a missing title
        // extra sets a null title.
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Objects.requireNonNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            setTitle(title);
        }
        // Installed before loadUrl so its callbacks apply to the first page; onPageFinished only
        // hides the loading bar and may repeat harmlessly for later pages.
        binding.parentLayout.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.parentLayout.loadingProgressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        WebView webView = binding.parentLayout.webView;
        webView.loadUrl(Objects.requireNonNull(url));
    }
    
    @java.lang.Override()
    public boolean onOptionsItemSelected(@org.jetbrains.annotations.NotNull()
    android.view.MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
    
    @java.lang.Override()
    public AssetManager getAssets() {
        return getResources().getAssets();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
