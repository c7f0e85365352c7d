/*
 * Keeps the full suggestion list and a separate shown list. getCount and getItem read only the
 * shown list, so ArrayAdapter's own storage, which is given no items here, is never used.
 * Filtering builds the matches in performFiltering and swaps them in through publishResults, for
 * example "ab1" keeps "MH12AB1001".
 */
package `in`.velnebex.autometricsfortransporters.utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Suggestions for the truck (and device) AutoCompleteTextViews: the typed text matches any item
 * containing it, ignoring case. Null items are left out.
 */
class TrucksAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    items: List<String?>?
) : ArrayAdapter<String>(context, resource, textViewResourceId) {

    private val allItems: List<String> = items?.filterNotNull() ?: emptyList()
    private var shownItems: List<String> = allItems

    override fun getCount(): Int = shownItems.size

    override fun getItem(position: Int): String = shownItems[position]

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString() ?: ""
            val matches = if (query.isEmpty()) allItems
            else allItems.filter { it.contains(query, ignoreCase = true) }
            return FilterResults().apply {
                values = matches
                count = matches.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A missing result, or one that is not a list, puts every item back rather than
            // leaving stale matches.
            shownItems = (results?.values as? List<String>) ?: allItems
            notifyDataSetChanged()
        }
    }
}
