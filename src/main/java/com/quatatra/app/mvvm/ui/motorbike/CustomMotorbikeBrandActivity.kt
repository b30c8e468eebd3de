/*
 * Lays out three inputs and returns them together once none is blank. Tapping the year field opens
 * MotorbikeProductionYearActivity for a result under REQUEST_PRODUCTION_YEAR, and onActivityResult
 * writes the chosen year back into that field. The continue button runs validateInputs. Only when
 * it succeeds is the CustomCarBrand set as an OK result and the screen finished; otherwise the
 * screen stays open with the error labels showing.
 */
package com.quatatra.app.mvvm.ui.motorbike

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import app.binding.CustomMotorbikeBrandBinding
import com.quatatra.app.R
import com.quatatra.app.data.model.car_model.CustomCarBrand
import com.quatatra.app.ui.activity.BaseAppActivity

/**
 * Collects a motorbike brand, model and production year typed by the user (the "other" brand of
 * the ad form) and returns them as a CustomCarBrand under ARGUMENT_OTHER_MOTORBIKE_MODEL.
 */
class CustomMotorbikeBrandActivity : BaseAppActivity() {

    private lateinit var binding: CustomMotorbikeBrandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomMotorbikeBrandBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.label_activity_motorbike_brand)

        binding.yearInput.setOnClickListener {
            startActivityForResult(Intent(this, MotorbikeProductionYearActivity::class.java), REQUEST_PRODUCTION_YEAR)
        }
        binding.continueButton.setOnClickListener {
            // Nothing is returned while any field is blank; validateInputs has shown the errors.
            if (validateInputs()) {
                // The fields are passed as typed. Trimming in validateInputs only decides whether
                // a field is blank, so surrounding spaces are kept in the result.
                val customBrand = CustomCarBrand(
                    binding.brandInput.text.toString(),
                    binding.modelInput.text.toString(),
                    binding.yearInput.text.toString(),
                    null
                )
                setResult(RESULT_OK, Intent().putExtra(ARGUMENT_OTHER_MOTORBIKE_MODEL, customBrand))
                finish()
            }
        }
    }

    /**
     * Checks all three fields after trimming, and shows every failing field's error at once.
     */
    private fun validateInputs(): Boolean {
        // All three checks run before anything is returned, so every error label is updated,
        // including hiding labels for fields fixed since the last press. For brand "Honda", model
        // "  " and year "2015", only modelError shows and false is returned.
        val brandOk = binding.brandInput.text.toString().trim().isNotEmpty()
        val modelOk = binding.modelInput.text.toString().trim().isNotEmpty()
        val yearOk = binding.yearInput.text.toString().trim().isNotEmpty()
        binding.brandError.visibility = if (brandOk) View.GONE else View.VISIBLE
        binding.modelError.visibility = if (modelOk) View.GONE else View.VISIBLE
        binding.yearError.visibility = if (yearOk) View.GONE else View.VISIBLE
        return brandOk && modelOk && yearOk
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_PRODUCTION_YEAR) {
            // A cancelled picker or a missing Intent leaves the year field as it was.
            if (resultCode == RESULT_OK && data != null) {
                binding.yearInput.setText(
                    data.getStringExtra(MotorbikeProductionYearActivity.EXTRA_SELECTED_PRODUCTION_YEAR)
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow behaves as back; no result is set on this path.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val ARGUMENT_OTHER_MOTORBIKE_MODEL = "ARGUMENT_OTHER_MOTORBIKE_MODEL"
        private const val REQUEST_PRODUCTION_YEAR = 100
    }
}
