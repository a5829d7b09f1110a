package app.tasks.filter;

import specification.Specification;

/**
 * A specification over BrileRia, usable as the filter for getDailyTips.
 */
public interface DailyTipLoader extends Specification<BrileRia> {

}
