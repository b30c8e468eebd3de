/*
 * Both injected adapters feed the screen through LiveData. hideRecycler reports whether a list has
 * anything left to show, and the selection streams report a tapped model. The activity mirrors
 * each hideRecycler into isNoSelectedModel or isNoSuggestedModel and recomputes the not-found
 * state in checkResult. Taps in either list and the add button all end in onModelPicked. It stores
 * the model in selectedModel, so the model can still be returned after the production-year picker
 * comes back in onActivityResult.
 */
package com.quatatra.app.mvvm.ui.motorbike

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityMotorbikeModelBinding
import com.google.gson.Gson
import com.quatatra.app.R
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeBrand
import com.quatatra.app.mvvm.data.model.motorbike.MotorbikeModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Motorbike model picker. The brand comes in as Gson JSON; its models and suggested models are
 * listed and filtered by the search box. Opened from the ad form (from = FROM_AD) a picked model
 * goes on to the production-year screen and both come back together; opened from the filter the
 * picked model comes back at once.
 */
@AndroidEntryPoint
class MotorbikeModelActivity : Hilt_MotorbikeModelActivity() {

    private lateinit var binding: ActivityMotorbikeModelBinding

    @Inject
    lateinit var selectedModelAdapter: SelectedMotorbikeModelAdapter

    @Inject
    lateinit var suggestedModelAdapter: SuggestedMotorbikeModelAdapter

    private var motorbikeBrand: MotorbikeBrand? = null
    private var selectedModel: MotorbikeModel? = null
    /**
     * Stays -1 when the caller passes no FROM extra, which takes the same path as the filter: no
     * year picker and no add button.
     */
    private var from: Int = -1
    /**
     * True while that list has nothing to show; checkResult shows the not-found views only when
     * both flags are true.
     */
    private var isNoSelectedModel = false
    private var isNoSuggestedModel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMotorbikeModelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        title = getString(R.string.label_activity_car_model)
        from = intent.getIntExtra(FROM, -1)

        binding.recyclerViewSelectedModel.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewSelectedModel.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerViewSuggestedModel.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewSuggestedModel.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.recyclerViewSelectedModel.adapter = selectedModelAdapter
        binding.recyclerViewSuggestedModel.adapter = suggestedModelAdapter

        // Without this extra, motorbikeBrand stays null, neither adapter gets data and both flags
        // stay false.
        intent.getStringExtra(SELECTED_MOTORBIKE_BRAND)?.let {
            motorbikeBrand = Gson().fromJson(it, MotorbikeBrand::class.java)
        }
        motorbikeBrand?.let { brand ->
            val models = brand.models
            // A null or empty list sets its flag here, but checkResult runs only from the
            // hideRecycler observers below.
            if (!models.isNullOrEmpty()) {
                binding.recyclerViewSelectedModel.visibility = View.VISIBLE
                selectedModelAdapter.addData(models)
            } else {
                isNoSelectedModel = true
                binding.recyclerViewSelectedModel.visibility = View.GONE
            }
            val suggestedModels = brand.suggestedModels
            if (!suggestedModels.isNullOrEmpty()) {
                binding.recyclerViewSuggestedModel.visibility = View.VISIBLE
                // A null brand name is passed as an empty string.
                suggestedModelAdapter.addData(suggestedModels, brand.name ?: "")
            } else {
                isNoSuggestedModel = true
                binding.recyclerViewSuggestedModel.visibility = View.GONE
            }
        }

        // A null emission is ignored. List visibility is set here before checkResult runs, because
        // the else branch of checkResult leaves list visibility alone. For a query that matches
        // nothing in either list, both flags become true and the not-found views appear.
        selectedModelAdapter.hideRecycler.observe(this) { hide ->
            if (hide != null) {
                binding.recyclerViewSelectedModel.visibility = if (hide) View.GONE else View.VISIBLE
                isNoSelectedModel = hide
                checkResult()
            }
        }
        suggestedModelAdapter.hideRecycler.observe(this) { hide ->
            if (hide != null) {
                binding.recyclerViewSuggestedModel.visibility = if (hide) View.GONE else View.VISIBLE
                isNoSuggestedModel = hide
                checkResult()
            }
        }
        // Null emissions are skipped, so only real picks go on.
        selectedModelAdapter.selectedModelItem.observe(this) { model -> model?.let { onModelPicked(it) } }
        suggestedModelAdapter.suggestedModelItem.observe(this) { model -> model?.let { onModelPicked(it) } }

        // The model name is the raw search text. The button is only made visible by checkResult on
        // the ad path.
        binding.btnAddModel.setOnClickListener {
            // A free-entered model gets the id "other" under the current brand.
            onModelPicked(
                MotorbikeModel("other", binding.edtSearchQuery.text.toString(), motorbikeBrand?.id, 0)
            )
        }

        binding.edtSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change filters both adapters; their results come back through hideRecycler
                // rather than here.
                selectedModelAdapter.filter.filter(s)
                suggestedModelAdapter.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * From the ad form, the model is held in selectedModel while the year is picked. With from -1
     * or any other value, the model is returned at once as JSON under SELECTED_MOTORBIKE_MODEL.
     */
    private fun onModelPicked(model: MotorbikeModel) {
        selectedModel = model
        if (from == FROM_AD) {
            startActivityForResult(
                Intent(this, MotorbikeProductionYearActivity::class.java),
                REQUEST_MOTORBIKE_PRODUCTION_YEAR
            )
        } else {
            setResult(RESULT_OK, Intent().putExtra(SELECTED_MOTORBIKE_MODEL, Gson().toJson(model)))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data finishes the screen. A cancelled picker leaves this screen
        // open, and a later pick overwrites selectedModel. The year is copied as given and is null
        // if the picker leaves it out.
        if (requestCode == REQUEST_MOTORBIKE_PRODUCTION_YEAR && resultCode == RESULT_OK && data != null) {
            val intent = Intent()
            intent.putExtra(SELECTED_MOTORBIKE_MODEL, Gson().toJson(selectedModel))
            intent.putExtra(
                SELECTED_MOTORBIKE_PRODUCTION_YEAR,
                data.getStringExtra(MotorbikeProductionYearActivity.EXTRA_SELECTED_PRODUCTION_YEAR)
            )
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * With both lists empty the not-found texts show, and the add button only when the screen
     * was opened from the ad form.
     */
    private fun checkResult() {
        if (isNoSelectedModel && isNoSuggestedModel) {
            binding.tvNotFound.visibility = View.VISIBLE
            binding.tvNotFoundText.visibility = if (from == FROM_AD) View.VISIBLE else View.GONE
            binding.recyclerViewSelectedModel.visibility = View.GONE
            binding.recyclerViewSuggestedModel.visibility = View.GONE
            binding.btnAddModel.visibility = if (from == FROM_AD) View.VISIBLE else View.GONE
        } else {
            binding.tvNotFound.visibility = View.GONE
            binding.tvNotFoundText.visibility = View.GONE
            binding.btnAddModel.visibility = View.GONE
        }
    }

    companion object {
        /**
         * FROM_AD is the only FROM value this class tests for.
         */
        const val FROM = "from"
        const val FROM_AD = 1
        const val SELECTED_MOTORBIKE_BRAND = "com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_BRAND"
        const val SELECTED_MOTORBIKE_MODEL = "com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_MODEL"
        const val SELECTED_MOTORBIKE_PRODUCTION_YEAR = "com.quatatra.app.mvvm.ui.motorbike.MotorbikeModelActivity.SELECTED_MOTORBIKE_PRODUCTION_YEAR"
        private const val REQUEST_MOTORBIKE_PRODUCTION_YEAR = 100
    }
}
