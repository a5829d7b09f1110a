/*
 * Two checks of a ReadableCounter against SelectTimeDialog values: one takes a single value, the
 * other takes both a full and a part value.
 */
package app.timeline;

import org.jetbrains.annotations.NotNull;

import app.dialog.SelectTimeDialog;

/**
 * 计数推进规则。
 */
public interface CounterRules{
    boolean isReached(@NotNull ReadableCounter counter, @NotNull SelectTimeDialog where);
    boolean isReachedBetween(@NotNull ReadableCounter counter, @NotNull SelectTimeDialog full, @NotNull SelectTimeDialog part);
}
