/*
 * Shows a comment's edit history as text entries with relative times, newest first. addAll appends
 * entries and re-sorts the whole list, then onBindViewHolder reapplies the current typeface before
 * HistoryViewHolder fills in the text and the time.
 */
package com.quatatra.app.mvvm.ui.comment

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentHistoryItemBinding
import com.quatatra.app.misc.Conts
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.ocpsoft.prettytime.PrettyTime

class HistoriesRecyclerViewAdapter : RecyclerView.Adapter<HistoriesRecyclerViewAdapter.HistoryViewHolder>() {

    /**
     * Kept in descending time order after every addAll.
     */
    private val historyModelList: MutableList<HistoryModel> = mutableListOf()
    private var typeface: Typeface? = null

    fun setTypeface(typeface: Typeface?) {
        this.typeface = typeface
        notifyDataSetChanged()
    }

    /**
     * A null list throws at !!. The comparator negates compareTo on the raw time strings, so
     * entries are ordered as text in reverse: of two times that differ only in a last digit, the
     * one ending in 9 comes before the one ending in 5.
     */
    fun addAll(list: List<HistoryModel>?) {
        historyModelList.addAll(list!!)
        historyModelList.sortWith { o1: HistoryModel, o2: HistoryModel ->
            o1.time.compareTo(o2.time) * -1
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return historyModelList.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.binding.commentTextView.typeface = typeface
        holder.binding.timeTextView.typeface = typeface
        holder.bind(historyModelList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            CommentHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding, typeface)
    }

    /**
     * The typeface is applied here in init and again by the adapter on each bind, so changes made
     * through setTypeface reach existing holders too.
     */
    class HistoryViewHolder(val binding: CommentHistoryItemBinding, typeface: Typeface?) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(historyModel: HistoryModel) {
            binding.commentTextView.text = historyModel.text
            val simpleDateFormat = SimpleDateFormat(Conts.TIME_FORMAT)
            simpleDateFormat.timeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            try {
                // Parsed with the same format and zone as comments; PrettyTime renders the result
                // relative to now on the main thread, and a parse failure leaves the previous time
                // text in place.
                val date = simpleDateFormat.parse(historyModel.time)
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    val text = PrettyTime().format(
                        date
                    )
                    (itemView.context as Activity).runOnUiThread {
                        binding.timeTextView.text =
                            text
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        init {
            binding.commentTextView.typeface = typeface
            binding.timeTextView.typeface = typeface
        }
    }

    /**
     * time stays as text in Conts.TIME_FORMAT: it is sorted as a string and parsed only when
     * shown.
     */
    class HistoryModel(val text: String, val time: String)
}
