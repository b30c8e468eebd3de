/*
 * Opens HomeActivity on a virtual category chosen by slug from the list in LocalRepoCache, passing
 * the category's id and image URL. The slug match ignores case, so "Sale" finds slug "sale". If
 * the first list has items but none matches, a second Single from the same cache is searched the
 * same way. An empty list at either step, a null first Single or no match anywhere opens nothing.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.settings.LocalRepoCache;

import com.quatatra.app.data.model.VirtualCategoriesModel;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import io.reactivex.functions.Consumer;

import io.reactivex.Single;

public class VCategoryUniversalLinkEndPoint {
    /**
     * CheckResult is suppressed because the Disposable returned by each subscribe is dropped, so
     * neither subscription is tracked or cancelled here.
     */
    @SuppressLint("CheckResult")
    public static  void loadVirtualCategoryListingActivity(Context context, String vc) {


        Single virtualCategoriesModel = LocalRepoCache.getInstance(context).getVirtualCategories();
        // Fetched up front, before the first result is known, and used only inside the first
        // callback.
        Single virtualCategoriesModel2 = LocalRepoCache.getInstance(context).getVirtualCategories();
        if (virtualCategoriesModel != null){
            virtualCategoriesModel.subscribe((Consumer<VirtualCategoriesModel.VirtualCategoryModel[]>) virtualCategoryModels -> {

                // On an empty array the second lookup is skipped as well.
                if (virtualCategoryModels.length>0) {
                    VirtualCategoriesModel.VirtualCategoryModel[] categories = virtualCategoryModels;
                    Intent intent;
                    // If two entries share a slug, only the first in array order opens.
                    for (VirtualCategoriesModel.VirtualCategoryModel model : categories) {
                        if (model.getSlug().equalsIgnoreCase(vc)) {
                            intent = new Intent(context, HomeActivity.class);
                            intent.putExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_VIRTUAL_CATEGORY_ID", model.getId());
                            intent.putExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_VIRTUAL_CATEGORY_IMAGE", model.getImgUrl());
                            intent.setExtrasClassLoader(context.getClassLoader());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            // Returns from the lambda only, which stops the loop and skips the
                            // second subscription.
                            return;
                        }
                    }
                    // No match in the first result: look again through a second subscription
                    virtualCategoriesModel2.subscribe((Consumer<VirtualCategoriesModel.VirtualCategoryModel[]>) virtualCategoryModels2 -> {

                        if (virtualCategoryModels2.length>0) {
                            VirtualCategoriesModel.VirtualCategoryModel[] categories2 = virtualCategoryModels2;
                            Intent categoryIntent;
                            // Runs the same case-insensitive search and sets the same extras as
                            // the first pass; a match here is the last chance to navigate.
                            for (VirtualCategoriesModel.VirtualCategoryModel model : categories2) {
                                if (model.getSlug().equalsIgnoreCase(vc)) {
                                    categoryIntent = new Intent(context, HomeActivity.class);
                                    categoryIntent.putExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_VIRTUAL_CATEGORY_ID", model.getId());
                                    categoryIntent.putExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_VIRTUAL_CATEGORY_IMAGE", model.getImgUrl());
                                    categoryIntent.setExtrasClassLoader(context.getClassLoader());
                                    categoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(categoryIntent);
                                    return;
                                }
                            }
                        }
                    });
                }
            });
        }
    }
}
