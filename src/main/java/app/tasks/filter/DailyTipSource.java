/*
 * Returns the BrileRia items that satisfy the given Specification. The argument and the result are
 * both marked non-null.
 */
package app.tasks.filter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import specification.Specification;

public interface DailyTipSource {
    @NotNull
    List<BrileRia> getDailyTips(@NotNull Specification<BrileRia> specification);
}
