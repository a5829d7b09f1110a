/*
 * Single-method callback that takes one value and returns nothing.
 */
package inject;

public interface Consumer<T> {
    void accept(T t);
}
