/*
 * Shows a list of BatchProgressModel entries in a RecyclerView, one TextView row each. The adapter
 * owns the list and the listener, and hands the listener to each holder at bind time, so a
 * listener set later reaches only rows bound after that. isCompact decides whether a row shows the
 * status under the course name.
 */
package mb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.groot.eqawv.R

class BatchProgressAdapter(@JvmField val isCompact: Boolean) : RecyclerView.Adapter<BatchProgressViewHolder>() {

    @JvmField
    var items: ArrayList<BatchProgressModel> = ArrayList(0)

    @JvmField
    var callback: Listener? = null

    interface Listener {

        fun onActionResult(isSuccess: Boolean, message: String)

        fun onBatchClicked(id: Int, status: String, position: Int, courseName: String)

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list, then
     * redraws every row.
     */
    fun replaceItems(items: ArrayList<BatchProgressModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchProgressViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchProgressViewHolder {

        return BatchProgressViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.layout_user_profile_batch_item, parent, false),
            isCompact
        )
    }

    fun setCallback(callback: Listener) {
        this.callback = callback
    }

}

class BatchProgressViewHolder(itemView: View, val isCompact: Boolean) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: BatchProgressModel, callback: BatchProgressAdapter.Listener?) {
        (itemView as TextView).text = if (isCompact) item.courseName else "${item.courseName}\n${item.status}"
        // layoutPosition is read when the click happens, not at bind time.
        itemView.setOnClickListener { callback?.onBatchClicked(item.id, item.status, layoutPosition, item.courseName) }
    }

}
