/*
 * Adapter for rows grouped under titles: groupTitles keeps the titles in order and groupItems maps
 * each title to its children, while the inherited flat items list holds every child in group
 * order. setGroups fills all three, and removeChild keeps them aligned by removing from the group,
 * then from the flat list, then dropping an emptied group. Flat positions are mapped to a group by
 * summing group sizes in the map's insertion order, so titles and map keys are expected in the
 * same order.
 */
package app.ui.list;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class GroupedListAdapter<Parent, Child> extends BaseItemAdapter<Child> {

    public List<Parent> groupTitles;
    public LinkedHashMap<Parent, List<Child>> groupItems;


    public GroupedListAdapter(Context context) {
        super(context);
        this.groupItems = new LinkedHashMap<>();
        this.groupTitles = new ArrayList<>();
    }


    /**
     * Empties titles, map and flat list; clearItems sends the full refresh.
     */
    public final void clearGroups() {
        groupTitles.clear();
        groupItems.clear();
        clearItems();
    }

    public int getChildCount(int groupPosition) {

        // Returns 0 when no groups exist; otherwise groupPosition must be a valid index into
        // groupTitles.
        if (groupTitles == null) {
            return 0;
        }
        if (groupItems.size() == 0) {
            return 0;
        }
        if (groupItems.get(groupTitles.get(groupPosition)) == null) {
            return 0;
        }
        return groupItems.get(groupTitles.get(groupPosition)).size();
    }

    public Parent getGroupTitle(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    public int getGroupCount() {
        return groupTitles.size();
    }

    /**
     * Adds group sizes until position falls below the running total: with sizes 2 and 3, position
     * 3 is not below 2 but is below 5, so index 1 is returned. Position 0 or below, and any
     * position past the last child, yield 0.
     */
    public final int findGroupIndex(int position) {
        int groupIndex = 0;
        if (position <= 0) {
            return groupIndex;
        }
        int itemPosition = 0;
        Iterator<Parent> parents = groupItems.keySet().iterator();
        while (parents.hasNext()) {
            itemPosition += groupItems.get(parents.next()).size();
            if (position < itemPosition) {
                return groupIndex;
            } else {
                groupIndex++;
            }
        }
        return 0;
    }

    private void removeChildAt(int groupIndex, int position) {
        int start = 0;
        Iterator<Parent> parents = groupItems.keySet().iterator();
        // start becomes the flat position of the group's first child, so the child's offset inside
        // its group is position minus start.
        for (int i = 0; i < groupIndex && parents.hasNext(); i++) {
            start += groupItems.get(parents.next()).size();
        }
        if (parents.hasNext()) {
            List<Child> list = groupItems.get(parents.next());
            int offset = position - start;
            if (list != null && offset >= 0 && offset < list.size()) {
                list.remove(offset);
            }
        }
    }

    /**
     * The child at position is removed from its group first, so a count of 0 means this call emptied it.
     * The emptied group is removed from groupItems, and true means the title was removed.
     */
    public boolean removeChild(int position) {
        // The group index is found before any list changes, since removing a child shifts every
        // later position.
        int groupIndex = findGroupIndex(position);
        removeChildAt(groupIndex, position);
        int childCount = getChildCount(groupIndex);
        removeItemAt(position);
        if (childCount <= 0) {
            // groupTitles.remove returns the title it removed, which is then the key dropped from
            // groupItems.
            groupItems.remove(groupTitles.remove(groupIndex));
            return true;
        } else {
            return false;
        }
    }

    public void setGroups(LinkedHashMap<Parent, List<Child>> items, List<Parent> titles) {
        if (items == null || titles == null) {
            return;
        }
        groupItems.clear();
        groupTitles.clear();

        // Entries are copied into groupItems, so later changes to the caller's map do not reach
        // it, though the child lists themselves are the same objects.
        groupItems.putAll(items);
        groupTitles.addAll(titles);
        getItems().clear();

        Iterator<Parent> parents = groupItems.keySet().iterator();
        while (parents.hasNext()) {
            // The flat list is rebuilt in the map's iteration order, which for a LinkedHashMap is
            // insertion order.
            getItems().addAll(groupItems.get(parents.next()));
        }
        notifyDataSetChanged();
    }
}
