package app.records;

/**
 * Common base of the record kinds in app.records; DefaultRecord is the plain one.
 */
public abstract class BaseRecord {
}
