/*
 * Shows a searchable list of car brands and passes the user's choice back to the screen that
 * opened it. onCreate reads the saved car config and the current user, prepares the list and its
 * listeners, then fills the adapter from the saved brands or asks the view model to load the
 * config again. A brand tap either returns the brand at once when the "from" extra is 2, or opens
 * the model screen with request code 100. The footer opens the custom brand screen with code 101.
 * Results from both screens come back through onActivityResult, which forwards them to this
 * screen's caller and finishes.
 */
package com.quatatra.app.mvvm.ui.car.v3.car_brand

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarBrandBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.data.repository_implementaion.model.RepositoryThrowable
import com.quatatra.app.mvvm.data.model.car.Brands
import com.quatatra.app.mvvm.data.model.car.CarBrandModelYear
import com.quatatra.app.mvvm.data.model.car.CarConfig
import com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model.CustomBrandModelActivity
import com.quatatra.app.mvvm.ui.car.v3.car_model.CarModelActivityV3
import com.quatatra.app.mvvm.utils.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CarBrandActivityV3 : CarBrandActivityBase() {

    private lateinit var binding: CarBrandBinding

    /**
     * Starts as the config saved in AppPreferences and is replaced by each value the view model
     * delivers, whatever its status.
     */
    private var carConfig: CarConfig? = null
    /**
     * Brand passed in under "select_car_brand"; the adapter colours the row whose id matches it.
     */
    private var selectedBrand: Brands? = null

    @Inject
    lateinit var adapterV3: CarBrandAdapter

    @Inject
    lateinit var carConfigProvider: AppPreferences

    private var user: UserModel? = null
    /**
     * Copied from the "from" extra, and -1 when it is absent. A value of 2 makes a brand tap
     * return the brand directly and drops the adapter's footer; any other value leads on to the
     * model screen.
     */
    private var from: Int = 0

    private val viewModel by viewModels<CarBrandViewModelV3>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CarBrandBinding.inflate(layoutInflater)
        setTitle(getString(R.string.label_car_brand))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        carConfig = carConfigProvider.getCarConfig()
        user = userSession.getCurrentUser()
        // setupRecyclerView must run before loadBrands, since it reads selectedBrand and from out
        // of the intent and loadBrands hands both to the adapter.
        setupRecyclerView()
        bindListeners()
        loadBrands()
    }

    private fun loadBrands() {
        var brands = carConfig?.data?.brands
        // Only a null brand list triggers a reload; an empty saved list goes to the adapter as it
        // is and shows just the title and footer.
        if (brands == null) {
            // No brands in the locally saved config, so load the config again.
            viewModel.loadConfig(
                user?.sessionToken
            )
        } else {
            adapterV3.setBrands(brands, selectedBrand, from)
        }
    }

    private fun setupRecyclerView() {
        selectedBrand = intent.getParcelableExtra("select_car_brand")
        from = intent.getIntExtra("from", -1)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.brandList.layoutManager = linearLayoutManager
        val dividerItemDecoration =
            DividerItemDecoration(this, RecyclerView.VERTICAL)
        binding.brandList.addItemDecoration(dividerItemDecoration)
        binding.brandList.adapter = adapterV3
        adapterV3.setTypeface(typeface)
    }

    private fun bindListeners() {

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke refilters the adapter's full brand list; the filter runs off the
                // main thread and publishes its result back to the list.
                adapterV3.filter.filter(s)
            }

        })

        adapterV3.brandClicks.observe(this) { brand ->
            brand?.let {
                // The caller opened this screen only to pick a brand, so the tapped brand is
                // returned without going through the model screen.
                if (from == 2)
                {
                    var resultIntent = Intent()
                    resultIntent.putExtra("select_car_brand", brand)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                } else {
                    selectedBrand = brand
                    val intent = Intent(
                        this,
                        CarModelActivityV3::class.java
                    ).apply {
                        putExtra(
                            "selected_car_brand",
                            selectedBrand
                        )
                        putExtra("from", from)
                    }
                    // Request code 100 is matched in onActivityResult, which forwards the model
                    // screen's result.
                    startActivityForResult(intent, 100)
                }
            }
        }

        adapterV3.footerClicks.observe(this) {
            val intent = Intent(
                this,
                CustomBrandModelActivity::class.java
            ).apply {
                // This flag is false here because the custom screen is reached from the brand
                // list.
                putExtra(
                    "com.quatatra.app.mvvm.ui.car.v3.ad_insert.custom_brand_model.ARGUMENT_IS_FROM_MODEL",
                    false
                )
            }
            // Request code 101 is matched in onActivityResult, which turns the custom brand into
            // the same result type the model screen returns.
            startActivityForResult(intent, 101)
        }

        viewModel.configLiveData.observe(this) { carConfigModel ->

            this.carConfig = carConfigModel.data

            // carConfig was already replaced above for every status, so after an error the field
            // holds whatever data the error value carries.
            when (carConfigModel.status) {

                Status.SUCCESS -> {
                    val brands = carConfig?.data?.brands

                    if (!brands.isNullOrEmpty()) {
                        binding.brandList.visibility = View.VISIBLE
                        adapterV3.setBrands(brands, selectedBrand, from)
                        // Saving only after a non-empty success means a later visit finds brands
                        // in loadBrands and skips the reload.
                        carConfigProvider.saveCarConfig(carConfig)
                        analytics.trackAPIResponse(
                            "GET /car/v2/config",
                            "success",
                            "200", "200", "success"
                        )
                    } else {
                        // A successful response with no brands hides the list and is not tracked.
                        binding.brandList.visibility = View.GONE
                    }
                }

                Status.ERROR -> {
                    binding.brandList.visibility = View.GONE
                    // Failure is tracked only when the result carries an error; ErrorResult turns
                    // it into the HTTP code, status and message sent to analytics.
                    carConfigModel.error?.let {
                        val errorResult: RepositoryThrowable = ErrorResult.error(it)
                        analytics.trackAPIResponse(
                            "GET /car/v2/config",
                            "fail",
                            errorResult.httpResponseCode,
                            errorResult.status?.toString(),
                            errorResult.message
                        )
                    }
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result from the model screen. Only RESULT_OK with data is forwarded, so a cancelled
            // model screen leaves this list open for another choice.
            100 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        data?.let {
                            val selectedCar =
                                it.getParcelableExtra<CarBrandModelYear>("select_custom_car_brand")
                            val resultIntent = Intent().apply {
                                putExtra("select_custom_car_brand", selectedCar)
                            }
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        }
                    }
                }
            }
            101 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        //add from custom brand adding
                        data?.let {
                            val selectCarBrand = it.getParcelableExtra<CustomCarBrand>("select_custom_car_brand")
                            // Builds the same CarBrandModelYear type the model screen returns,
                            // with "other" in the first and third fields and null in the second
                            // and fourth. The caller therefore reads both paths under the single
                            // key "select_custom_car_brand".
                            selectCarBrand?.let { carBrand ->
                                val selectedCar: CarBrandModelYear =
                                    CarBrandModelYear("other", null, "other", null, carBrand.brand, carBrand.model, carBrand.year, carBrand.buildType)
                                val resultIntent = Intent().apply {
                                    putExtra("select_custom_car_brand", selectedCar)
                                }
                                setResult(RESULT_OK, resultIntent)
                                finish()
                            }
                        }

                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
