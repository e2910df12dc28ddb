package app.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.valmera.app.data.model.liveClasses.SessionListModel
import s7.SessionItemBinding

/**
 * Shows a fixed list of sessions in a RecyclerView, with one row per SessionListModel that shows
 * its title, tutor name and session time.
 */
class SessionListAdapter(modelList: List<SessionListModel>) :
    RecyclerView.Adapter<SessionListAdapter.SessionViewHolder>() {

    /**
     * The list that was passed in is kept without a copy. Item count and binding always read it
     * directly.
     */
    private var sessions = modelList

    override fun getItemCount() = sessions.size

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.bind(sessions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = SessionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SessionViewHolder(binding)
    }

    inner class SessionViewHolder(val binding: SessionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind overwrites all three text fields, so a recycled row keeps nothing from the
         * earlier model.
         */
        fun bind(model: SessionListModel) {
            binding.apply {
                titleText.text = model.title
                tutorNameText.text = model.tutorName
                sessionTimeText.text = model.sessionTime
            }
        }
    }
}
