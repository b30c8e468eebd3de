/*
 * Displays a paged coin top-up history in a RecyclerView: one row per TopUpHistoryResult, then a
 * single loading footer row. Callers feed rows through setItems, replacing or appending, and
 * toggle the footer's progress bar with showLoadingFooter and hideLoadingFooter, which act on the
 * footer holder kept when it is created. Each row is styled by its status (approved, rejected or
 * pending). Rejected rows take their reason text from the fail reasons stored in
 * AppPreferences.coin, chosen by the row's reject reason key. A shared typeface from setTypeface
 * is applied on every bind, and talk-to-admin taps are reported through clickEvent.
 */
package com.quatatra.app.mvvm.ui.coin.history.purchased_coin

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.quatatra.app.R
import app.binding.FooterViewBinding
import app.binding.PurchaseCoinItemBinding
import com.quatatra.app.data.model.bump_ads.PurchaseCoinStatus
import com.quatatra.app.data.model.bump_ads.TopUpHistoryResult
import me.myatminsoe.mdetect.Rabbit
import com.quatatra.app.misc.DateUtils
import app.repository.AppPreferences
import java.text.SimpleDateFormat
import java.util.Locale
import com.quatatra.app.data.repository_implementaion.local.PreferenceKey

/**
 * localRepository is read on every bind, both for the stored fail reasons and for the language and
 * typeface flags, so rows follow the preferences as they are when bound.
 */
class PurchaseCoinAdapter(
    val localRepository: AppPreferences
):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * These view type values are returned by getItemViewType and compared in onCreateViewHolder,
     * so both must stay distinct.
     */
    private val itemType = 0
    private val footerType = 1
    /**
     * Backing list for the item rows; its size is also the footer's position.
     */
    private val items = ArrayList<TopUpHistoryResult>()
    /**
     * Null leaves the text views with their layout typeface; the value is read on each bind, not
     * when it is set.
     */
    private var typeface: Typeface? = null

    /**
     * Receives a value on each talk-to-admin tap; observers react to the change itself, as the
     * value carried is null.
     */
    val clickEvent = MutableLiveData<String>()

    /**
     * Holds only the most recently created footer holder; until one exists, the footer methods do
     * nothing and isLoadingFooterShown returns false.
     */
    private var footerHolder: FooterViewHolder? = null

    class FooterViewHolder(val binding: FooterViewBinding): RecyclerView.ViewHolder(binding.root)
    inner class ItemViewHolder(val binding: PurchaseCoinItemBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * Reject reason keys from the server that bindRejectReason maps to the matching stored
         * fail reason entry; any other key leaves reasonText unchanged.
         */
        private val insufficientAmountKey = "amount-insufficient"
        private val transactionNoIdKey = "payment-transaction-no-id"
        private val transactionReuseKey = "payment-transaction-reuse"

        // Shows the stored fail reason text that matches the reject reason key
        private fun bindRejectReason(reasonKey:String, requiredAmount: Int){
            // When no coin status or fail reasons are stored, nothing is written, so reasonText
            // keeps whatever the recycled view last showed.
            val topUpCoinStatus = localRepository.coin
            if (topUpCoinStatus?.failReason != null){

                // For example, requiredAmount 5000 gives "5000 " followed by the R.string.kyat
                // text.
                val requiredAmountString = "$requiredAmount ${itemView.context.getString(R.string.kyat)}"

                if (reasonKey == insufficientAmountKey){

                    // The Mm description is used when isEnglishLanguage is true and descriptionEn
                    // otherwise; the Mm text is run through Rabbit.uni2zg unless the typeface
                    // preference equals TYPEFACE_ZAWGYI.
                    if (localRepository.isEnglishLanguage){
                        // With typeface 101 the text is shown as stored, otherwise it is converted
                        val description = if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI){
                            topUpCoinStatus.failReason!!.insufficientAmount.descriptionMm
                        }else{
                            Rabbit.uni2zg(topUpCoinStatus.failReason!!.insufficientAmount.descriptionMm)
                        }

                        // The "\$" escape makes the search text the literal "($requiredAmount
                        // MMK)", so a stored "... ($requiredAmount MMK)" becomes "... 5000 " plus
                        // the kyat text, with the parentheses removed.
                        val descriptionWithRequiredAmount = description.replace("(\$requiredAmount MMK)", requiredAmountString)
                        binding.reasonText.text = descriptionWithRequiredAmount
                    }else{
                        val description = topUpCoinStatus.failReason!!.insufficientAmount.descriptionEn
                        val descriptionWithRequiredAmount = description.replace("(\$requiredAmount MMK)",requiredAmountString)
                        binding.reasonText.text = descriptionWithRequiredAmount
                    }

                }else if (reasonKey == transactionNoIdKey){

                    if (localRepository.isEnglishLanguage){
                        val description =  if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI){
                            topUpCoinStatus.failReason!!.transactionNoId.descriptionMm
                        }else{
                            Rabbit.uni2zg(topUpCoinStatus.failReason!!.transactionNoId.descriptionMm)
                        }
                        binding.reasonText.text = description
                    }else{
                        val description = topUpCoinStatus.failReason!!.transactionNoId.descriptionEn
                        binding.reasonText.text = description
                    }

                }else if (reasonKey == transactionReuseKey){

                    if (localRepository.isEnglishLanguage){
                        val description = if (localRepository.typeface == PreferenceKey.TYPEFACE_ZAWGYI){
                            topUpCoinStatus.failReason!!.transactionReuse.descriptionMm
                        }else{
                            Rabbit.uni2zg(topUpCoinStatus.failReason!!.transactionReuse.descriptionMm)
                        }
                        binding.reasonText.text = description
                    }else{
                        val description = topUpCoinStatus.failReason!!.transactionReuse.descriptionEn
                        binding.reasonText.text = description
                    }
                }
            }
        }

        /**
         * Fills a recycled row: typeface first, then amount and raw status, then a status branch
         * that overrides texts, colours and visibilities, and finally the created date.
         */
        fun bind(topUpResult: TopUpHistoryResult){

            // Applied on every bind so that rows recycled after a setTypeface call pick up the new
            // typeface.
            binding.purchaseCoinAmountText.typeface = typeface
            binding.purchaseCoinStatusText.typeface = typeface
            binding.purchaseCoinDateText.typeface = typeface
            binding.purchaseCoinStatusLabelText.typeface = typeface
            binding.expireDateText.typeface = typeface
            binding.titleText.typeface = typeface
            binding.talkToAdminText.typeface = typeface
            binding.reasonText.typeface = typeface

            val coinString = itemView.context.getString(R.string.label_coin_unit)

            binding.purchaseCoinAmountText.text = "${topUpResult.coin.toString()} $coinString"

            // If the status matches none of the branches below, the raw server status stays shown
            // with the colours left from the view's earlier use.
            binding.purchaseCoinStatusText.text = topUpResult.status
            // The pattern prints day and month without zero padding, with Locale.ENGLISH keeping
            // Western digits regardless of device locale.
            val simpleDateFormat = SimpleDateFormat("d/M/yyyy", Locale.ENGLISH)

            if (topUpResult.status == PurchaseCoinStatus.APPROVED.value){
                binding.purchaseCoinStatusText.text = itemView.context.getString(R.string.label_purchase_coin_success)
                binding.purchaseCoinStatusText.setTextColor(ContextCompat.getColor(itemView.context,R.color.primary))

                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context,R.color.primary))
                binding.titleText.text = itemView.context.getString(R.string.label_coin_purchase_success)
                // The coin count is passed twice to fill both format arguments of the success
                // description.
                binding.reasonText.text = itemView.resources.getString(R.string.label_con_purchase_success_description,topUpResult.coin,topUpResult.coin)
                binding.talkToAdminText.visibility = View.GONE
                // A parse or format failure is swallowed, leaving expireDateText visible with its
                // previous text.
                if (topUpResult.expireDate?.isNotEmpty() == true){
                    try {
                        binding.expireDateText.visibility = View.VISIBLE
                        val date = DateUtils.getStringToFullDate(topUpResult.expireDate)
                        val dateString = simpleDateFormat.format(date)
                        binding.expireDateText.text = itemView.resources.getString(R.string.label_expire_coin_date,dateString)
                    }catch (ex: Exception){
                    }
                }else{
                    binding.expireDateText.visibility = View.GONE
                }


            }else if (topUpResult.status == PurchaseCoinStatus.REJECTED.value){

                binding.purchaseCoinStatusText.text = itemView.context.getString(R.string.label_purchase_coin_reject)
                binding.purchaseCoinStatusText.setTextColor(ContextCompat.getColor(itemView.context,R.color.color3))

                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context,R.color.color3))
                binding.titleText.text = itemView.context.getString(R.string.label_coin_purchase_fail)
                binding.talkToAdminText.visibility = View.VISIBLE

                val requiredAmount = topUpResult.requiredAmount
                val rejectReason = topUpResult.rejectReason

                // A null reject reason hides reasonText; with a key, bindRejectReason writes the
                // text.
                if (rejectReason != null){
                    bindRejectReason(rejectReason, requiredAmount)
                }else{
                    binding.reasonText.visibility = View.GONE
                }

            }else if( topUpResult.status == PurchaseCoinStatus.PENDING.value){

                binding.purchaseCoinStatusText.text = itemView.context.getString(R.string.label_purchase_coin_pending)
                binding.purchaseCoinStatusText.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_pending))

                binding.titleText.setTextColor(ContextCompat.getColor(itemView.context,R.color.color_pending))
                binding.titleText.text = itemView.context.getString(R.string.label_coin_purchase_processing)
                binding.reasonText.text = itemView.context.getString(R.string.label_con_purchase_pending_description)
                binding.talkToAdminText.visibility = View.GONE
            }

            // Null or empty createdAt leaves purchaseCoinDateText as the recycled view last had
            // it.
            topUpResult.createdAt?.let {
                if (it.isNotEmpty()){
                    val date = DateUtils.getStringToFullDate(topUpResult.createdAt)
                    val dateString = simpleDateFormat.format(date)
                    binding.purchaseCoinDateText.text = itemView.resources.getString(R.string.label_purchase_coin_date,dateString)
                }
            }

        }
    }

    /**
     * clear true replaces the list, for a first or refreshed page; false appends, for the next
     * page. The footer stays after the last item either way.
     */
    fun setItems(items: List<TopUpHistoryResult>, clear: Boolean){
        if (clear){
            this.items.clear()
        }
        this.items.addAll(items)
        // A full refresh, since appended or cleared ranges are not reported separately.
        notifyDataSetChanged()
    }

    // The position after the last item is the loading footer
    override fun getItemViewType(position: Int): Int {
        return if (position == items.size){
            footerType
        }else{
            itemType
        }
    }

    fun hideLoadingFooter() {
        footerHolder?.binding?.footerProgressBar?.visibility = View.GONE
    }

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * isShown also needs the footer view and its parents to be visible and attached, not just the
     * progress bar's visibility.
     */
    fun isLoadingFooterShown(): Boolean {
        return footerHolder?.binding?.footerProgressBar?.isShown ?: false
    }

    fun showLoadingFooter() {
        footerHolder?.binding?.footerProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Footer holders need no binding; their progress bar is driven only by the show and hide
     * methods.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder){
            items[position]?.let { holder.bind(it) }

            // The listener is set again on each bind, replacing the one from the row's earlier
            // position.
            holder.binding.talkToAdminText.setOnClickListener {
                clickEvent.value = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == footerType){
            val binding = FooterViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Stored so the footer methods can reach its progress bar after creation.
            footerHolder = FooterViewHolder(binding)
            footerHolder as FooterViewHolder
        }else{
        val binding = PurchaseCoinItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        ItemViewHolder(binding)
        }
    }

    /**
     * The extra count is the footer row, so an empty list still shows one row, the footer at
     * position 0.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

}
