/*
 * Shows the page at Conts.AdsPoliciesUrl in a WebView and returns the image list it was launched
 * with as a successful result. onCreate keeps that list from the intent, starts the load, and
 * reveals the confirm button only when a page finishes. The confirm button, the toolbar up arrow
 * and the back key all go through onBackPressed, which attaches the list to the result and
 * finishes.
 */
package com.quatatra.app.mvvm.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.quatatra.app.R;
import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.ui.ad_insert.AdInsertActivity;

import app.binding.PoliciesWebViewBinding;

import java.util.ArrayList;
import java.util.List;

public final class PoliciesWebViewActivity extends com.quatatra.app.mvvm.ui.webview.PoliciesWebViewActivityBase {
    /**
     * Assigned in onCreate; despite the NotNull on its getter, reading it before then returns
     * null.
     */
    public PoliciesWebViewBinding binding;
    private List<String> imageList;
    @org.jetbrains.annotations.NotNull()
    public static final com.quatatra.app.mvvm.ui.webview.PoliciesWebViewActivity.Companion Companion = new Companion();
    
    public PoliciesWebViewActivity() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final PoliciesWebViewBinding getBinding() {
        return binding;
    }
    
    public final void setBinding(@org.jetbrains.annotations.NotNull()
    PoliciesWebViewBinding p0) {
        binding = p0;
    }
    
    @java.lang.Override()
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(PoliciesWebViewBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.label_title_policies));
        // Null if the launcher sent no list; that null is passed back unchanged in the result.
        imageList = getIntent().getStringArrayListExtra("image_list_after_picked");
        getBinding().webView.loadUrl(Conts.AdsPoliciesUrl);
        // Attached right after loadUrl is called; each finished page hides the progress bar and
        // shows the button, and repeat calls only set the same visibility again.
        getBinding().webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().understandButton.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every tapped link itself.
                return false;
            }
        });
        getBinding().understandButton.setTypeface(getAppTypeface());
        getBinding().understandButton.setOnClickListener(it -> onPolicyButtonClick(this, it));
    }
    
    private static final void onPolicyButtonClick(com.quatatra.app.mvvm.ui.webview.PoliciesWebViewActivity activity, android.view.View it) {
        activity.onBackPressed();
    }
    
    @java.lang.Override()
    public void onBackPressed() {
        Intent intent = new Intent(this, AdInsertActivity.class);
        // getStringArrayListExtra yields an ArrayList, so the cast holds; the list goes back under
        // the same key it was read from.
        intent.putStringArrayListExtra("image_list_after_picked", (ArrayList<String>) imageList);
        // -1 is Activity.RESULT_OK; the AdInsertActivity component on the intent only labels the
        // result data and is not started.
        setResult(-1, intent);
        // super.onBackPressed is never reached; finish closes the screen after the result is set.
        finish();
    }
    
    @java.lang.Override()
    public boolean onOptionsItemSelected(@org.jetbrains.annotations.NotNull()
    android.view.MenuItem item) {
        boolean handled;
        // The up arrow reuses onBackPressed, so it returns the same result as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
