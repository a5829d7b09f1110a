package app.records;

/**
 * Common base of the item kinds in app.records; DefaultItem is the plain one.
 */
public abstract class BaseItem {
}
