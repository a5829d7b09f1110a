/*
 * Final concrete subclass of BaseRecord that adds no members.
 */
package app.records;

public final class DefaultRecord extends BaseRecord {
}
