package app.quadrant;

import java.util.List;

/**
 * What the item listeners (toggle, drag) need from the list adapter that owns the rows:
 * TodoQuadrantAdapter and TodoListAdapter are ListAdapters of TodoBeanItem and implement it.
 */
public interface TodoAdapterHost {

    TodoBeanItem getTodoItem(int position);

    List<TodoBeanItem> getCurrentList();

    void submitList(List<TodoBeanItem> list);
}
