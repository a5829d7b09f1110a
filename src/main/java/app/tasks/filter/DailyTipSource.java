package app.tasks.filter;

import java.util.List;

import Zu.l_2;

import specification.Specification;

/**
 * Returns the task samples that satisfy the given specification.
 */
public interface DailyTipSource {
    @l_2
    List<BrileRia> getDailyTips(@l_2 Specification<BrileRia> specification);
}
