/*
 * Lists earlier versions of a comment, ordered by descending time string, each with its text and a
 * relative time. addAll appends entries, re-sorts the whole list and refreshes every row. Binding
 * parses the time with the shared format and zone, then fills the time view from a task posted to
 * the main thread. The typeface is applied when a holder is created and again on every bind, so
 * changing it and refreshing restyles existing rows.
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
import org.ocpsoft.prettytime.PrettyTime
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date
import java.util.TimeZone

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {

    private val items: ArrayList<HistoryItem> = ArrayList()
    var typeface: Typeface? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Newest first: reverses the natural order of the time strings
    private fun HistoryItem.compareByTime(other: HistoryItem): Int {
        // Compares the raw time strings rather than parsed dates and negates the result, so the
        // larger string sorts first.
        return time.compareTo(other.time) * -1
    }

    fun addAll(list: List<HistoryItem>) {
        items.addAll(list)
        // Sorts the whole list, including earlier entries, and keeps duplicates.
        items.sortWith(Comparator { o1, o2 -> o1.compareByTime(o2) })
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = CommentHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding, typeface)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(items[position])
        // Reapplying the typeface here lets recycled holders pick up a typeface changed after they
        // were created.
        holder.binding.commentTextView.typeface = typeface
        holder.binding.timeTextView.typeface = typeface
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class HistoryViewHolder(val binding: CommentHistoryItemBinding, typeface: Typeface?) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The typeface is applied at holder creation and again on every bind.
            binding.commentTextView.typeface = typeface
            binding.timeTextView.typeface = typeface
        }

        fun bind(historyModel: HistoryItem) {
            binding.commentTextView.text = historyModel.text
            val dateFormat = SimpleDateFormat(Conts.TIME_FORMAT)
            val gmtTimeZone = TimeZone.getTimeZone(Conts.TIME_ZONE)
            dateFormat.timeZone = gmtTimeZone
            try {
                // If parsing fails, only the stack trace is printed, and a recycled row keeps its
                // previous time text.
                var createdDate = dateFormat.parse(historyModel.time)
                val mainHandler = Handler(Looper.getMainLooper())
                // The time text is set in a posted task, so it appears only after bind has
                // returned.
                mainHandler.post {
                    showFormattedDate(createdDate, this)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        private fun showFormattedDate(date: Date?, holder: HistoryViewHolder) {

            val dateFormatter = PrettyTime()
            val formattedDateString = dateFormatter.format(date)

            (holder.itemView.context as Activity).runOnUiThread{
                setTimeText(holder, formattedDateString)
            }
        }

        private fun setTimeText(holder: HistoryViewHolder, text: String) {
            holder.binding.timeTextView.text = text
        }
    }

    /**
     * The time must match Conts.TIME_FORMAT for a relative time to be shown.
     */
    class HistoryItem(val text : String, val time : String)
}
