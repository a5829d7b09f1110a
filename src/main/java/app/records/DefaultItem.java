/*
 * Final concrete subclass of BaseItem that adds no members.
 */
package app.records;

public final class DefaultItem extends BaseItem {
}
