/*
 * Contract for a sub-plan editor: callers register a callback taking two integers, read back the
 * sub-plans as strings, and set the plan title either alone or with an integer type.
 */
package app.todo.subplan;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** 子计划编辑器 */
public interface SubPlanEditor {

    /** 设置子计划的回调 */
    void setCallback(@NotNull Function2<? super Integer, ? super Integer, Unit> callback);

    /** 获取子计划列表 */
    @NotNull
    List<String> getSubPlans();

    /** 设置计划名称和类型 */
    void setNameAndType(@NotNull String title, int type);

    void setName(@NotNull String title);
}
