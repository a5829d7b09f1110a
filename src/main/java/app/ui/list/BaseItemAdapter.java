/*
 * Base RecyclerView adapter that keeps its rows in a list of T and leaves view creation and
 * binding to subclasses. Every created row gets its holder as tag and one shared click listener,
 * which turns a tap into the holder's adapter position and item id and forwards them to the
 * listener set with setOnItemClickListener, if any. The add and remove helpers change the list and
 * send the matching RecyclerView notification so the shown rows stay in step with it.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public List<T> items = new ArrayList<>();
    public LayoutInflater inflater;
    public AbstractItemClickListener clickListener;
    public OnItemClickListener onItemClickListener;

    public BaseItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);

        // One listener instance serves all rows and reads onItemClickListener at click time, so a
        // listener set after rows exist still receives taps.
        clickListener = new AbstractItemClickListener() {
            @Override
            public void onItemClick(int position, long id) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, id);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItemViewHolder(holder, items.get(position), position);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = createItemViewHolder(parent, viewType);
        // The tag is what AbstractItemClickListener.onClick casts back to a holder; a row view
        // without it would fail there.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public abstract ViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType);

    public abstract void bindItemViewHolder(ViewHolder holder, T item, int position);

    public void addItems(List<T> collection) {
        if (collection != null && collection.size() > 0) {
            // The old size is the first new index: with 3 items, adding 2 notifies insertion at
            // positions 3 and 4. Null or empty input changes nothing.
            int start = items.size();
            items.addAll(collection);
            notifyItemRangeInserted(start, collection.size());
        }
    }

    public final void addItem(T item) {
        if (item != null) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    public final void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public final T getItem(int position) {
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Returns the live list, not a copy; changes made through it need a notify call from the
     * caller.
     */
    public final List<T> getItems() {
        return items;
    }

    public final void removeItemAt(int position) {
        // Only the upper bound is checked, so position must be non-negative.
        if (getItemCount() > position) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    public final void removeItem(T item) {
        if (items.contains(item)) {
            // The index is taken before removal so the notification names the row's old place;
            // with duplicates, the first match is both found and removed.
            int position = items.indexOf(item);
            items.remove(item);
            notifyItemRemoved(position);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public abstract static class AbstractItemClickListener implements View.OnClickListener {
        public abstract void onItemClick(int position, long id);

        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // getItemId gives RecyclerView's NO_ID unless the subclass supplies stable ids.
            onItemClick(holder.getAdapterPosition(), holder.getItemId());
        }
    }


}
