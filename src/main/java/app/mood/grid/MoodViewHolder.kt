/*
 * Sealed base holder, so the adapter's bind can branch on its two subclasses.
 */
package app.mood.grid

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class MoodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
