/*
 * Shows the coin top-up packages with a markdown title and description and the user's current coin
 * balance, and sends the chosen package on to the bank list screen. onCreate first resumes a saved
 * draft payment receipt by opening the bank list directly, then sets up the views and loads the
 * packages. It uses the packages cached in preferences when they are present and otherwise
 * requests the configuration through the view model. Picking a package in the adapter starts the
 * bank list for a result, and an OK result from it is passed back to this screen's caller before
 * this screen finishes.
 */
package com.quatatra.app.mvvm.ui.coin.coin_list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppAnalytics
import app.binding.ActivityCoinListBinding
import app.repository.AppPreferences
import com.quatatra.app.R
import com.quatatra.app.data.model.ConfigurationModel
import com.quatatra.app.data.model.bump_ads.CoinPrice
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt
import com.quatatra.app.data.model.bump_ads.Packages
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Utils
import com.quatatra.app.mvvm.ui.coin.bank_list.BankListActivity
import com.quatatra.app.ui_kotlin.utils.Resource
import com.quatatra.app.mvvm.utils.Status
import me.myatminsoe.mdetect.Rabbit
import io.noties.markwon.Markwon
import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class CoinListActivity : HiltCoinListActivity() {

    @Inject
    lateinit var appPreferences: AppPreferences

    private lateinit var adapter: CoinPriceAdapter
    private val viewModel: CoinListViewModel by viewModels()
    /**
     * Stays 0 when the stored balance is -1, which the code treats as not set.
     */
    private var coinBalance = 0
    private lateinit var firebaseEventTracker: AppAnalytics
    lateinit var binding: ActivityCoinListBinding

    private fun loadConfiguration() {
        // The observer is registered before the cache check, but the view model is asked to load
        // only when no cached top-up exists, so cached packages skip the request.
        viewModel.configuration.observe(this) { handleConfigurationResult(it) }

        val coin = appPreferences.coin
        if (coin?.topup != null) {
            binding.progressBar.visibility = GONE
            showPackages(coin.topup.packages.list, coin.topup.packages)
        } else {
            viewModel.loadConfiguration()
        }
    }

    private fun handleConfigurationResult(resource: Resource<*>) {
        when(resource.status) {
            Status.LOADING -> {
                binding.progressBar.visibility = VISIBLE
                setContentVisibility(GONE)
            }
            Status.SUCCESS -> {
                binding.progressBar.visibility = GONE
                setContentVisibility(VISIBLE)

                (resource.data as? ConfigurationModel)?.run {
                    // A response without data returns early, so nothing is tracked or shown, and
                    // the content made visible above stays visible but empty.
                    if (this.data == null) return@run

                    analytics.trackAPIResponse(
                            "GET /configuration",
                            "success",
                            "200",
                            status.toString(),
                            message
                    )

                    this.data?.coin?.topup?.packages?.run {
                        showPackages(list, this)
                    }
                }
            }
            Status.ERROR -> {
                // Only the progress bar is hidden here; the content stays hidden, as the LOADING
                // branch left it.
                binding.progressBar.visibility = GONE

                resource.error?.run {
                    val error = ErrorResult.error(this)
                    analytics.trackAPIResponse(
                            "GET /configuration",
                            "fail",
                            error.httpResponseCode,
                            error.status?.toString(),
                            error.message
                    )
                }
            }
        }
    }

    private fun showPackages(list: List<CoinPrice>, packages: Packages) {
        val textSetter = Markwon.create(this)

        val desc: String?
        val title: String?

        if (appPreferences.isEnglishLanguage) {
            if (appPreferences.typeface == PreferenceKey.TYPEFACE_ZAWGYI) {
                desc = packages.description
                title = packages.title
            } else {
                desc = Rabbit.zg2uni(packages.description)
                title = Rabbit.zg2uni(packages.title)
            }
        } else {
            desc = packages.descriptionEn
            title = packages.titleEn
        }

        // Both texts must be non-null at this point, because the !! operators throw on null.
        textSetter.setMarkdown(binding.coinTitle, title!!)
        textSetter.setMarkdown(binding.coinDescription, desc!!)

        adapter.addCoinPrices(list)
        adapter.notifyDataSetChanged()
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            this@CoinListActivity.title = getString(R.string.label_coin_list_activity)
        }

        firebaseEventTracker = AppAnalytics(this)

        if (appPreferences.currentCoinBalance != -1) {
            coinBalance = appPreferences.currentCoinBalance
        }

        binding.currentBalance.text = Utils.formatPrice(
                coinBalance.toDouble(), true)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // appTypeface must be non-null when setupViews runs, or the !! throws.
        adapter = CoinPriceAdapter(ArrayList(), appTypeface!!, appPreferences)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // A selection published by the adapter goes to onCoinPriceSelected, which ignores a null
        // value.
        adapter.selectedCoinPrice.observe(this) { coinPrice -> onCoinPriceSelected(coinPrice) }
    }

    private fun onCoinPriceSelected(coinPrice: CoinPrice?) {
        coinPrice?.run {

            analytics.trackSelectCoinPackage(coins.toString(), amount.toString())
            firebaseEventTracker.logSelectCoinPackage("Coin" + coins, coins, amount)

            // Request code 101 ties the bank list's result to the branch in onActivityResult that
            // can finish this screen.
            startActivityForResult(with(Intent(this@CoinListActivity, BankListActivity::class.java)) {
                putExtra("Coin Info", coinPrice)
            }, 101)
        }
    }

    private fun setContentVisibility(visibility: Int) {
        binding.recyclerView.visibility = visibility
        binding.layoutBalance.visibility = visibility
        binding.coinDescription.visibility = visibility
        binding.coinTitle.visibility = visibility
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // A result for request 100 that is not OK closes this screen; an OK result leaves it
            // open.
            100 -> {
                if (resultCode != Activity.RESULT_OK) {
                    finish()
                }
            }
            // An OK result from the bank list is forwarded to this screen's caller before
            // finishing; any other result keeps the package list open for another choice.
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCoinListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (appPreferences.draftPaymentReceipt as DraftPaymentReceipt?)?.let { draftPaymentReceipt ->
            startActivityForResult(with(Intent(this, BankListActivity::class.java)) {
                // A stored draft receipt reopens the bank list at once with its coin price, under
                // the same request 101 as a fresh selection; the views below are still set up and
                // loaded behind it.
                putExtra("Coin Info", draftPaymentReceipt.coinPrice)
            }, 101)
        }

        setupViews()
        loadConfiguration()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras; callers start it themselves.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, CoinListActivity::class.java)
        }
    }
}
