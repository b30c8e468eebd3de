/*
 * Lists the locally stored categories in rows of three and returns the user's choice to the caller
 * as an activity result. onCreate reads any earlier choice from the intent, sets up the adapter
 * and its two click observers, then loads data through getCategories, whose callback hands the
 * rows to that adapter. A category without subcategories ends the screen at once. A category with
 * subcategories is redrawn highlighted so a subcategory can be picked, and picking one returns
 * both.
 */
package com.quatatra.app.ui.activity.fashion

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.h_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.quatatra.app.AppController
import com.quatatra.app.R
import com.quatatra.app.data.model.CategoriesModel
import com.quatatra.app.data.model.fashion.CommonCategories
import com.quatatra.app.data.repository_implementaion.local.LocalRepo
import com.quatatra.app.ui.activity.BaseActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_select_category.*

class SelectCategoryActivity : BaseActivity() {
    // Rows handed to the adapter; the category click handler ignores taps while this list is
    // empty.
    private lateinit var commonCategories: MutableList<CommonCategories>
    // Kept so onDestroy can end the subscription; stays null if the repository gives no source.
    private var disposable: Disposable? = null
    // Seeded from the intent, replaced on each category tap, and returned alongside a chosen
    // subcategory.
    var selectedCategory: CategoriesModel.CategoryModel? = null
    var selectedSubCategory: CategoriesModel.SubCategoryModel? = null
    lateinit var adapter: SelectCategoryAdapter

    init {
        commonCategories = ArrayList<CommonCategories>()
    }

    // Subscribes to the local repository's categories. A non-empty list is grouped into rows and
    // sent to the adapter with the current selection, an error is shown in a long toast, and a
    // null or empty list changes nothing.
    fun getCategories() {
        val localRepo = LocalRepo.getInstance(this)
        val observer = localRepo.categories
        observer?.apply {
            disposable = subscribe(Consumer { categoryModels ->
                if (categoryModels != null) {
                    if (categoryModels.isNotEmpty()) {
                        // Group the categories into rows of three; the last row may be shorter.
                        var listCategoryModels: MutableList<CategoriesModel.CategoryModel> =
                            ArrayList<CategoriesModel.CategoryModel>()
                        for (category in categoryModels) {
                            listCategoryModels.add(category)
                            // Example with seven categories: items 1–3 and 4–6 are flushed here as
                            // full rows, and item 7 by the branch below, giving rows of 3, 3 and
                            // 1.
                            if (listCategoryModels.size == 3) {
                                val commonCategories = CommonCategories(listCategoryModels)
                                this@SelectCategoryActivity.commonCategories.add(commonCategories)
                                listCategoryModels = ArrayList()
                            } else if (category.categoryId == categoryModels.last().categoryId) {
                                // Runs only for the last category (matched by categoryId) when it
                                // leaves a partial row; with six categories the sixth fills a row
                                // in the branch above instead.
                                val commonCategories = CommonCategories(listCategoryModels)
                                this@SelectCategoryActivity.commonCategories.add(commonCategories)
                                listCategoryModels = ArrayList()
                            }
                        }
                        adapter.addData(
                            commonCategories,
                            selectedCategory, selectedSubCategory
                        )
                    }
                }
            }, Consumer { t ->
                Toast.makeText(this@SelectCategoryActivity, t.localizedMessage, Toast.LENGTH_LONG)
                    .show()
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_category)
        selected_category_toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        setSupportActionBar(selected_category_toolbar)
        title = getString(R.string.category)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The result intents use the same keys, so a caller can pass a previous result back to
        // preselect it.
        selectedCategory =
            intent.getParcelableExtra("com.quatatra.app.ui.activity.ClassifiedAddActivity.ARGUMENT_SELECTED_CATEGORY")
        selectedSubCategory =
            intent.getParcelableExtra("com.quatatra.app.ui.activity.ClassifiedAddActivity.ARGUMENT_SELECTED_SUB_CATEGORY")
        select_category_recycler_view.layoutManager = layoutManager
        adapter = SelectCategoryAdapter()
        select_category_recycler_view.adapter = adapter
        adapter.onClickCategoryItem.observe(this, Observer { categoryModel ->
            if (commonCategories.size > 0) {
                selectedCategory = categoryModel
                // Categories with subcategories stay on screen, redrawn with this one highlighted
                // and no subcategory chosen; others are returned at once with only the category
                // extra.
                if (categoryModel != null && categoryModel.subCategoryModels != null &&
                    categoryModel.subCategoryModels!!.isNotEmpty()
                ) {
                    adapter.addData(commonCategories, categoryModel, null)
                } else {
                    val intent = Intent()
                    intent.putExtra("com.quatatra.app.ui.activity.ClassifiedAddActivity.ARGUMENT_SELECTED_CATEGORY", categoryModel)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        })
        adapter.onClickSubCategoryItem.observe(this, Observer { subCategory ->
            if (subCategory != null && selectedCategory != null) {
                val intent = Intent()
                intent.putExtra("com.quatatra.app.ui.activity.ClassifiedAddActivity.ARGUMENT_SELECTED_SUB_CATEGORY", subCategory)
                intent.putExtra("com.quatatra.app.ui.activity.ClassifiedAddActivity.ARGUMENT_SELECTED_CATEGORY", selectedCategory)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        // Called after adapter is assigned, since the subscription callback writes into it.
        getCategories()
    }

    override fun onDestroy() {
        // A null disposable counts as disposed, so dispose runs only on a live subscription.
        if (!(disposable?.isDisposed ?: true)) {
            disposable?.dispose()
        }
        super.onDestroy()
    }

    // The toolbar's home arrow acts like the back button and sets no result.
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item!!.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        recordScreenView()
    }

    // Reports this screen under one name to the AppController Tracker and to Firebase Analytics,
    // there as a current-screen call plus a view_item event tagged as a screen.
    fun recordScreenView() {
        // Obtain the shared Tracker instance.
        val application = application as AppController
        val t: Tracker = application.defaultTracker
        t.apply {
            G0(true)
            P0("Screen Seller Select Category")
            send(h_2().a())

            val firebaseAnalytics = FirebaseAnalytics.getInstance(this@SelectCategoryActivity)
            val currentScreen = "Screen Seller Select Category"
            firebaseAnalytics.setCurrentScreen(this@SelectCategoryActivity,currentScreen,  null)

            val options = Bundle()
            options.putString("item_category", "screen")
            options.putString("item_name", currentScreen)
            firebaseAnalytics.logEvent("view_item", options)
        }
    }
}
