/*
 * Screen that shows a security guide written in Markdown, titled with the title extra from the
 * launching intent. The text comes from AppPreferences, which holds two stored versions; one is
 * picked based on the language setting. Markwon with the Glide plugin renders it, so images
 * referenced in the Markdown are loaded through Glide. If the chosen text is null, the view keeps
 * its laid-out content.
 */
package com.quatatra.app.ui_kotlin.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.quatatra.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.SecurityGuideBinding;

import app.repository.AppPreferences;

public final class SecurityGuideActivity extends Hilt_SecurityGuideActivity {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private SecurityGuideBinding binding;
    /**
     * Set from outside; it must be in place before onCreate reads it.
     */
    public AppPreferences viewModel;

    public SecurityGuideActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityGuideBinding inflate = SecurityGuideBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        SecurityGuideBinding securityGuideBinding = null;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        SecurityGuideBinding securityGuideBinding2 = this.binding;
        if (securityGuideBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            securityGuideBinding2 = null;
        }
        setSupportActionBar(securityGuideBinding2.toolbar);
        SecurityGuideBinding securityGuideBinding3 = this.binding;
        if (securityGuideBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            securityGuideBinding3 = null;
        }
        // Once the toolbar is the support action bar, a tap on this icon arrives in
        // onOptionsItemSelected as the home item.
        securityGuideBinding3.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        setTitle(getIntent().getStringExtra("title"));
        // A Markwon instance is built on each onCreate. The Glide plugin fetches any images the
        // Markdown references.
        io.noties.markwon.Markwon markwon = io.noties.markwon.Markwon.builder(this).usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(this)).build();
        Intrinsics.checkNotNullExpressionValue(markwon, "builder(this).usePlugin(…gin.create(this)).build()");
        String guide;
        if (this.viewModel.isEnglishLanguage()) {
            guide = this.viewModel.getSecurityGuideMyanmar();
        } else {
            guide = this.viewModel.getSecurityGuideEnglish();
        }
        if (guide != null) {
            SecurityGuideBinding securityGuideBinding4 = this.binding;
            if (securityGuideBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                securityGuideBinding = securityGuideBinding4;
            }
            // setMarkdown parses the text and puts the rendered result into the given TextView in
            // one call.
            markwon.setMarkdown(securityGuideBinding.imageViewSecurityGuide, guide);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Home goes back and is reported as handled; any other item goes to the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
