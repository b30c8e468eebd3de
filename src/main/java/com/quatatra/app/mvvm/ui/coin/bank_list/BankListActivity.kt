/*
 * Lets the user choose how to pay for a coin package, from bank accounts and online payment
 * gateways read from stored coin data. A saved draft receipt reopens the purchase screen straight
 * away. Choosing a bank account hands off to PurchaseCoinActivity under request code 100, and an
 * OK result from it is passed back to this screen's caller. The KPay gateway instead sends a
 * purchase request through PurchaseCoinViewModel, launches the KBZPay SDK with the returned order
 * payload and sets awaitingPayment. On resume, a Timer posts a transaction-status check to the
 * main thread while a 5-second timeout closes the screen if no final status has arrived; the
 * balance and transactionStatus observers update these flags, the dialogs and the timer.
 */
package com.quatatra.app.mvvm.ui.coin.bank_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.quatatra.app.R
import com.quatatra.app.data.model.UserModel
import com.quatatra.app.data.model.bump_ads.BankAccount
import com.quatatra.app.data.model.bump_ads.CoinPrice
import com.quatatra.app.data.model.bump_ads.DraftPaymentReceipt
import com.quatatra.app.data.model.bump_ads.PaymentGateway
import com.quatatra.app.data.model.bump_ads.PurchaseCoin
import com.quatatra.app.data.model.bump_ads.PurchaseCoinStatus
import com.quatatra.app.data.model.bump_ads.TopUp
import com.quatatra.app.data.repository_implementaion.common.ErrorResult
import com.quatatra.app.misc.Conts
import com.quatatra.app.misc.DialogBuilder
import com.quatatra.app.misc.DialogUtil
import com.quatatra.app.misc.ErrorHandler
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinActivity
import com.quatatra.app.mvvm.ui.coin.purchase.PurchaseCoinViewModel
import com.quatatra.app.mvvm.utils.FirebaseEventTracker
import com.quatatra.app.mvvm.utils.Status
import com.quatatra.app.mvvm.utils.gone
import com.quatatra.app.mvvm.utils.visible
import com.quatatra.app.receiver.PushBroadcastReceiver

import app.binding.BankListBinding
import com.kbzbank.payment.KBZPay
import app.repository.AppPreferences
import app.storage.SessionStorage

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

class BankListActivity : BankListActivityBase() {

    private lateinit var adapter: BankAccountAdapter
    private lateinit var paymentAdapter: PaymentGatewayAdapter

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var firebaseEventTracker: FirebaseEventTracker

    @Inject lateinit var storage: SessionStorage

    /**
     * Filled from the "Coin Info" extra. While it is null, both the bank-account handler and the
     * gateway handler return early, so nothing can be bought.
     */
    private var coinPrice: CoinPrice? = null
    /**
     * Set only when the stored coin data has bank accounts; otherwise it stays null and is passed
     * as null to PurchaseCoinActivity.
     */
    private var topUp: TopUp? = null
    /**
     * Reloaded from preferences on every poll tick; only its first id is ever checked or removed.
     */
    private var pendingTransactionIds: List<String>? = null
    /**
     * Set when KBZPay is launched and cleared by an approved or rejected status or a failed
     * purchase request. It gates polling in onResume and retryPendingTransaction, and decides
     * whether the timeout closes the screen.
     */
    private var awaitingPayment = false
    /**
     * Set on the first approved status so that the success notification and dialog appear only
     * once; it also stops retryPendingTransaction from sending further checks.
     */
    private var successHandled = false
    /**
     * Carries only the 5-second timeout callback, so removeCallbacksAndMessages(null) on it clears
     * that callback without touching the poll runnable.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())

    private lateinit var binding: BankListBinding

    private val viewModel: PurchaseCoinViewModel by viewModels()

    /**
     * Poll state sits in the companion, so it is shared by every instance of this activity rather
     * than owned by one. The runnable captures the instance that created it, which is why
     * onDestroy clears it.
     */
    companion object {
        private var pollTimer: Timer? = null
        private var pollRunnable: Runnable? = null
        private var pollHandler: Handler? = null
        // Period between ticks after the first one, which onResume schedules 1000 ms after the
        // timer starts.
        private const val POLL_INTERVAL_MS = 3000L
    }

    /**
     * Runs on the Timer's own background thread, so it only forwards the runnable to a main-thread
     * Handler. Once onDestroy has nulled the runnable, a tick does nothing.
     */
    private class PollTask : TimerTask() {
        override fun run() {
            pollRunnable?.let { runnable ->
                if (pollHandler == null) {
                    // Created here if no handler has been set yet, so a tick is never dropped for
                    // lack of one.
                    pollHandler = Handler(Looper.getMainLooper())
                }
                pollHandler?.post(runnable)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BankListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be read before bindCoinData runs, because the gateway adapter receives it there.
        coinPrice = intent.getParcelableExtra("Coin Info")

        (appPreferences.draftPaymentReceipt as DraftPaymentReceipt?)?.let { receipt: DraftPaymentReceipt ->
            val intent = Intent(this, PurchaseCoinActivity::class.java)
            intent.putExtra("bank_account_info", receipt.bankAccount)
            intent.putExtra("top_up_info", receipt.topup)
            intent.putExtra("coin_info", receipt.coinPrice)
            // Uses the same request code 100 as a bank-account choice, so an OK result from a
            // resumed draft also closes this screen through onActivityResult.
            startActivityForResult(intent, 100)
        }

        // The runnable has to exist before onResume schedules the timer; it calls
        // retryPendingTransaction on the main thread.
        pollHandler = Handler(Looper.getMainLooper())
        pollRunnable = Runnable { retryPendingTransaction() }
        // setupRecyclerViews must run before bindCoinData, which fills the two lateinit adapters
        // created there.
        setupRecyclerViews()
        bindCoinData()
        observeViewModels()
    }

    private fun setupRecyclerViews() {
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.label_bank_list_activity)
        }
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        adapter = BankAccountAdapter(ArrayList(), typeface!!, appPreferences)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Choices come back through the adapter's LiveData rather than a click listener; a null
        // emission is ignored by the handler.
        adapter.getSelectedAccount().observe(
            this,
            { bankAccount: BankAccount? -> this.onBankAccountSelected(bankAccount) },
        )

        binding.recyclerviewOnlinePayment.setLayoutManager(LinearLayoutManager(this))
        paymentAdapter = PaymentGatewayAdapter(ArrayList(), typeface!!, appPreferences)
        binding.recyclerviewOnlinePayment.setHasFixedSize(true)
        binding.recyclerviewOnlinePayment.adapter = paymentAdapter
        paymentAdapter.getSelectedGateway().observe(
            this,
            { gateway: PaymentGateway? -> this.onPaymentGatewaySelected(gateway) },
        )
    }

    private fun onBankAccountSelected(bankAccount: BankAccount?) {
        if (bankAccount == null || coinPrice == null) return
        analytics.trackSelectBankPayment(bankAccount.bankName)
        val intent = Intent(this, PurchaseCoinActivity::class.java)
        intent.putExtra("bank_account_info", bankAccount)
        intent.putExtra("top_up_info", topUp)
        intent.putExtra("coin_info", coinPrice)
        startActivityForResult(intent, 100)
    }

    private fun onPaymentGatewaySelected(gateway: PaymentGateway?) {
        // Only the KPay gateway starts a payment; any other gateway id is ignored without
        // feedback.
        if (gateway == null || gateway.id != Conts.PaymentGatewayIds.KPAY || coinPrice == null) {
            return
        }
        // Reuses the bank-payment analytics event, passing the gateway's bank name.
        analytics.trackSelectBankPayment(gateway.bankName)
        startKPayPayment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both the draft-receipt and bank-account launches use code 100. Any result other than OK
        // leaves this screen open so the user can choose again.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun bindCoinData() {
        val coin = appPreferences.coin
        if (coin?.bankAccounts != null) {
            // The progress bar is hidden only when bank accounts are present; with none, it stays
            // visible.
            binding.progressBar.visibility = View.GONE
            topUp = coin.topup
            setBankAccounts(coin.bankAccounts!!)
        }
        if (coin?.integratedPayments != null) {
            val payments = ArrayList<PaymentGateway>()
            // Example: a gateway whose getFromVersionCodeAndroid() returns 560 is kept, while one
            // returning 600 is dropped.
            for (pg in coin.integratedPayments!!) {
                // Only gateways supported by this app version
                if (pg.getFromVersionCodeAndroid() <= 567) {
                    payments.add(pg)
                }
            }
            // If every gateway is filtered out, neither visible() nor gone() runs, so the section
            // keeps its layout visibility.
            if (payments.isNotEmpty()) {
                binding.recyclerviewOnlinePayment.visible()
                binding.tvOnlinePayment.visible()
                paymentAdapter.addPaymentGateways(payments, coinPrice)
                paymentAdapter.notifyDataSetChanged()
            }
        } else {
            // Hidden only when the coin data has no integratedPayments list at all.
            binding.recyclerviewOnlinePayment.gone()
            binding.tvOnlinePayment.gone()
        }
    }

    private fun setBankAccounts(bankAccounts: List<BankAccount>) {
        adapter.addBankAccounts(bankAccounts)
        adapter.notifyDataSetChanged()
    }

    // ─── KPay SDK ───────────────────────────────────────────────────

    private fun startKPayPayment() {
        // The KPay app package that must be enabled depends on whether the build is production or
        // staging. If neither check passes, the no-KPay-app alert is shown instead of a purchase.
        if ((Conts.isProduction() && isPackageEnabled("com.torvivel.kpaycustomer"))
            || (Conts.isStaging() && isPackageEnabled("com.torvivel.kpaycustomer.uat"))
        ) {
            val userModel: UserModel? = userSession.currentUser
            // With no user or no KPay total, the method returns without any dialog or message.
            if (userModel == null || coinPrice == null || coinPrice!!.totalAmount?.accountKPay == null) {
                return
            }
            // The KPay-specific total is sent as the amount, alongside the coin count and gst,
            // with the KPay payment type.
            val purchase = PurchaseCoin(
                coinPrice!!.coins,
                coinPrice!!.totalAmount!!.accountKPay!!,
                coinPrice!!.gst,
                null,
                Conts.PAYMENT_WITH_KPAY,
            )
            if (userModel.sessionToken != null) {
                userModel.sessionToken?.let { storage.putString2("key_session_token", it) }
            }
            if (!isFinishing) {
                // The progress dialog is hidden again by the SUCCESS or ERROR branch of the
                // balance observer.
                DialogUtil.on().showProgressDialog(typeface, this)
            }
            // The response arrives through viewModel.balance, which observeViewModels handles.
            viewModel.purchaseCoin(userModel.id, purchase)
        } else {
            DialogBuilder().buildActivity(this)
                .setTitle(getString(R.string.label_no_kpay_app_alert_title))
                .setMessage(getString(R.string.label_no_kpay_app_alert_message))
                .isUnicode(appPreferences.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT)
                .setOkText(getString(R.string.activity_chat_label_got_it))
                .setTypeface(typeface)
                .show()
        }
    }

    private fun observeViewModels() {
        // Handles the purchase request sent by startKPayPayment; the progress dialog is hidden on
        // both SUCCESS and ERROR, while other states are ignored.
        viewModel.balance.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    val data = resource.data
                    // Success requires a status of 200 inside the response body; any other value
                    // only hides the dialog.
                    if (data != null && data.status == 200) {
                        analytics.trackAPIResponse(
                            "POST /coin/user/{userId}/topup",
                            "success",
                            "200",
                            data.status.toString(),
                            data.message,
                        )
                        val totalAmount = coinPrice?.totalAmount?.accountKPay
                        analytics.trackPaymentSubmit(
                            "Success",
                            totalAmount.toString(),
                            coinPrice?.amount.toString(),
                        )

                        val result = data.result
                        val orderPayload = result?.kbzPayOrderPayload
                        // Without an order payload, nothing is launched and awaitingPayment stays
                        // false, so the next resume starts neither polling nor the timeout.
                        if (orderPayload != null) {
                            // Set before launching KBZPay so that onResume, when the user returns
                            // from the payment app, starts polling and the timeout.
                            awaitingPayment = true
                            appPreferences.clearValue(data.result?.transactionId)
                            KBZPay.startPay(
                                this,
                                orderPayload.orderId,
                                orderPayload.sign,
                                orderPayload.signType,
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    // Clearing awaitingPayment on failure keeps the next onResume from polling or
                    // closing the screen by timeout.
                    resource.error?.let { errorResponse ->
                        awaitingPayment = false
                        ErrorHandler.recordException(userSession.currentUser?.id, errorResponse)
                        val err = ErrorResult.error(errorResponse)
                        analytics.trackAPIResponse(
                            "POST /coin/user/{userId}/topup",
                            "fail",
                            err.httpResponseCode,
                            err.status?.toString(),
                            err.message,
                        )
                        analytics.trackPaymentSubmit(
                            "Fail",
                            coinPrice?.coins.toString(),
                            coinPrice?.amount.toString(),
                        )
                        firebaseEventTracker.submitPaymentProof("fail")
                        val msg = err.message ?: getString(R.string.label_something_went_wrong)
                        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {
                }
            }
        }

        // Handles the status checks sent by retryPendingTransaction. A status other than approved
        // or rejected leaves the flags and the progress dialog untouched, so the 5-second timeout
        // from onResume ends the wait.
        viewModel.transactionStatus.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    if (data != null && data.status == 200) {
                        analytics.trackAPIResponse(
                            "POST /coin/transactions/{transactionId}",
                            "success",
                            "200",
                            data.status.toString(),
                            data.message,
                        )
                        if (data.result?.status != null &&
                            data.result?.status == PurchaseCoinStatus.APPROVED.value
                        ) {
                            // Acts only while a pending id is known from the last poll tick;
                            // otherwise the approved status is ignored here.
                            if (pendingTransactionIds?.isNotEmpty() == true) {
                                if (!isFinishing) {
                                    DialogUtil.on().hideProgressDialog()
                                }
                                awaitingPayment = false
                                // Stopping the timer first keeps any later tick from posting
                                // another status check.
                                cancelPollTimer()
                                appPreferences.removeValue(pendingTransactionIds!![0])
                                // Guards the notification and dialog; the analytics event below
                                // still fires on every approved response.
                                if (!successHandled) {
                                    successHandled = true
                                    if (userSession.currentUser?.id != null) {
                                        val title = getString(R.string.label_kpay_success_noti_title)
                                        val msg = getString(
                                            R.string.label_added_coin_to_your_account,
                                            data.result?.changes,
                                        )
                                        PushBroadcastReceiver.showKPayTransactionNotification(
                                            this, title, msg, userSession.currentUser?.id,
                                        )
                                    }
                                    // The OK subscription is kept in disposables; pressing OK
                                    // returns RESULT_OK and closes the screen.
                                    disposables.add(
                                        DialogBuilder().buildActivity(this@BankListActivity)
                                            .isUnicode(appPreferences.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT)
                                            .showImage(true)
                                            .setTitle(getString(R.string.label_kpay_success_alert_title))
                                            .setMessage(
                                                getString(
                                                    R.string.label_added_coin_to_your_account,
                                                    data.result?.changes,
                                                ),
                                            )
                                            .setOkText(getString(R.string.Ok))
                                            .showCancel(false)
                                            .setTypeface(typeface)
                                            .show()
                                            .CLICKED_OK_SUBJECT
                                            .subscribe { isOkClicked: Boolean ->
                                                if (isOkClicked) {
                                                    setResult(Activity.RESULT_OK)
                                                    finish()
                                                }
                                            },
                                    )
                                }
                                analytics.trackCoinPurchaseSuccess(
                                    "within-specific-time",
                                    "KBZPay",
                                    data.result?.userTopUpAmount.toString(),
                                    data.result?.changes.toString(),
                                )
                                // Returning here skips the rejected check below.
                                return@observe
                            }
                        }
                        // Transaction failed/rejected
                        if (data.result?.status != null &&
                            data.result?.status == PurchaseCoinStatus.REJECTED.value
                        ) {
                            // Unlike the approved path, there is no successHandled guard, so every
                            // rejected response with a pending id shows the notification and
                            // dialog again. OK still returns RESULT_OK, the same result as an
                            // approved payment.
                            if (pendingTransactionIds?.isNotEmpty() == true) {
                                if (!isFinishing) {
                                    DialogUtil.on().hideProgressDialog()
                                }
                                awaitingPayment = false
                                cancelPollTimer()
                                appPreferences.removeValue(pendingTransactionIds!![0])
                                if (userSession.currentUser?.id != null) {
                                    val title = getString(R.string.label_kpay_fail_noti_title)
                                    val msg = getString(R.string.label_kpay_fail_noti_message)
                                    PushBroadcastReceiver.showKPayTransactionNotification(
                                        this, title, msg, userSession.currentUser?.id,
                                    )
                                }
                                disposables.add(
                                    DialogBuilder().buildActivity(this@BankListActivity)
                                        .isUnicode(appPreferences.getTypeface() == PreferenceKey.TYPEFACE_DEFAULT)
                                        .showImage(true)
                                        .setTitle(getString(R.string.label_kpay_fail_noti_title))
                                        .setMessage(getString(R.string.label_kpay_fail_noti_message))
                                        .setOkText(getString(R.string.Ok))
                                        .showCancel(false)
                                        .setTypeface(typeface)
                                        .show()
                                        .CLICKED_OK_SUBJECT
                                        .subscribe { isOkClicked: Boolean ->
                                            if (isOkClicked) {
                                                setResult(Activity.RESULT_OK)
                                                finish()
                                            }
                                        },
                                )
                            }
                        }
                    }
                }
                // A failed status request hides the dialog and shows a toast but leaves
                // awaitingPayment set. The pending timeout therefore still closes the screen.
                Status.ERROR -> {
                    if (!isFinishing) {
                        DialogUtil.on().hideProgressDialog()
                    }
                    resource.error?.let { errorResponse ->
                        val err = ErrorResult.error(errorResponse)
                        analytics.trackAPIResponse(
                            "POST /coin/transactions/{transactionId}",
                            "fail",
                            err.httpResponseCode,
                            err.status?.toString(),
                            err.message,
                        )
                        val msg = err.message ?: getString(R.string.label_something_went_wrong)
                        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Runs on the main thread through the poll runnable. A tick that finds no pending ids leaves
     * the timer running. Once ids exist, the timer is cancelled before the request, so each timer
     * started in onResume sends at most one status check.
     */
    private fun retryPendingTransaction() {
        pendingTransactionIds = appPreferences.getCategoriesList()
        if (pendingTransactionIds.isNullOrEmpty()) return
        if (awaitingPayment && !successHandled) {
            cancelPollTimer()
            viewModel.checkTransactionStatus(pendingTransactionIds!![0])
        }
    }

    /**
     * Does nothing when no timer is running, including the handler cleanup, which sits inside the
     * pollTimer check. purge drops cancelled tasks from the timer queue, and removeCallbacks drops
     * a tick already posted but not yet run.
     */
    private fun cancelPollTimer() {
        pollTimer?.let {
            it.cancel()
            it.purge()
            pollTimer = null
            pollRunnable?.let { runnable ->
                if (pollHandler == null) {
                    pollHandler = Handler(Looper.getMainLooper())
                }
                pollHandler?.removeCallbacks(runnable)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A timer left from an earlier resume, even one from another instance through the shared
        // field, is not replaced.
        if (pollTimer == null && awaitingPayment) {
            pollTimer = Timer()
            // Example: resume at 0 ms gives ticks at 1000, 4000, 7000 ms and so on, though the
            // timeout below cancels the timer at 5000 ms.
            pollTimer?.schedule(PollTask(), 1000, POLL_INTERVAL_MS)
        }
        // After 5 seconds, stop polling and close the screen if the payment is still pending
        if (awaitingPayment) {
            DialogUtil.on().showCustomProgressDialog(
                typeface, this,
                getString(R.string.label_kpay_loading),
            )
            // This one-shot callback runs on the main thread after 5000 ms. It stops polling and
            // hides the progress dialog whether or not a status came back.
            timeoutHandler.removeCallbacksAndMessages(null)
            // Example: the first check goes out at 1000 ms and comes back still pending, so the
            // flag stays set and this callback finishes the screen at 5000 ms. The approved and
            // rejected paths clear the flag first, leaving the screen to their dialogs.
            timeoutHandler.postDelayed({
                cancelPollTimer()
                DialogUtil.on().hideProgressDialog()
                if (awaitingPayment) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    awaitingPayment = false
                }
            }, 5000)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving for the KBZPay app pauses this screen, so the timeout and polling stop there and
        // start again in onResume on return.
        timeoutHandler.removeCallbacksAndMessages(null)
        cancelPollTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelPollTimer()
        // Nulling the shared runnable stops any later tick from calling into this destroyed
        // instance.
        pollRunnable = null
    }
}
