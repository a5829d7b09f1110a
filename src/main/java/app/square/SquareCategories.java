package app.square;

import Zu.l_2;

import com.valmevik.todolist.network.entities.responses.square.SquareCategory;

public final class SquareCategories {

    /**
     * One shared placeholder with -1 ids; getAddRecord always returns this same instance.
     */
    @l_2
    public static final SquareCategory addRecord = new SquareCategory(-1, -1, "添加记录", "",
            0, 0, "");

    @l_2
    public static SquareCategory getAddRecord() {
        return addRecord;
    }
}
