/*
 * Holds one SquareCategory built once when the class loads; getAddRecord returns that same shared
 * instance on every call.
 */
package app.square;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.network.entities.responses.square.SquareCategory;

public final class SquareCategories {

    @NotNull
    public static final SquareCategory addRecord = new SquareCategory(-1, -1, "添加记录", "",
            0, 0, "");

    @NotNull
    public static SquareCategory getAddRecord() {
        return addRecord;
    }
}
