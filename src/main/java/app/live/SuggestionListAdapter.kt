package app.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import s7.SuggestionItemBinding

/**
 * Shows a list of suggestion strings in a RecyclerView, with each string placed into the text view
 * of one inflated row.
 */
class SuggestionListAdapter(suggestionList: List<String>) :
    RecyclerView.Adapter<SuggestionListAdapter.SuggestionViewHolder>() {

    /**
     * The given list is stored as it is, and getItemCount and binding read from it.
     */
    private var suggestions = suggestionList

    override fun getItemCount() = suggestions.size

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(suggestions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView adds it.
        val binding = SuggestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestionViewHolder(binding)
    }

    inner class SuggestionViewHolder(val binding: SuggestionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(suggestion: String) {
            binding.suggestionText.text = suggestion
        }
    }
}
