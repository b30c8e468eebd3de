/*
 * Opens HomeActivity filtered to a category, and also to a subcategory when one matches, by
 * reading the cached category list from LocalRepoCache and matching the link's slugs or ids
 * against it. Nothing opens when the cache returns null or when no category matches.
 */
package com.quatatra.app.deeplink.universal_link_helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.settings.LocalRepoCache;

import com.quatatra.app.data.model.CategoriesModel;
import com.quatatra.app.mvvm.ui.home.HomeActivity;

import io.reactivex.functions.Consumer;

import io.reactivex.Single;

public class CategoryUniversalLinkEndPoint {
    @SuppressLint("CheckResult")
    public static  void loadItemListActivity(Context context, String categorySlugOrId, String subCategorySlugOrId) {

        // This is a raw Single; the consumer below casts its item to the category array.
        Single categoriesModel = LocalRepoCache.getInstance(context).getCategories();

        if (categoriesModel != null){

            categoriesModel.subscribe((Consumer<CategoriesModel.CategoryModel[]>) categoryModels -> {

                for (CategoriesModel.CategoryModel data : categoryModels) {
                    // Matches either the slug or the id in decimal text, so "7" matches category
                    // id 7; the break below means the first match wins.
                    if (categorySlugOrId.equals(data.getSlug()) || categorySlugOrId.equals(String.valueOf(data.getCategoryId()))) {
                        CategoriesModel.SubCategoryModel [] subCategoryModel = data.getSubCategoryModels();

                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // If no subcategory matches, its extra stays unset and the screen opens on
                        // the category alone.
                        for (CategoriesModel.SubCategoryModel subCategory : subCategoryModel) {
                            if(subCategorySlugOrId.equals(subCategory.getSlug())|| subCategorySlugOrId.equals(String.valueOf(subCategory.getSubCategoryId()))){
                                intent.putExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_SUB_CATEGORY_ID", subCategory.getSubCategoryId());
                                break;
                            }
                        }
                        intent.putExtra("com.quatatra.app.ui.activity.home.HomeActivity.ARGUMENT_CATEGORY_ID", data.getCategoryId());
                        intent.setExtrasClassLoader(context.getClassLoader());
                        context.startActivity(intent);
                        break;
                    }
                }
            });
        }
    }
}
