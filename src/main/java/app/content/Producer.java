/*
 * Generic one-method contract that turns a Param value into a Result.
 */
package app.content;

public interface Producer<Param, Result> {
    Result get(Param param);
}
