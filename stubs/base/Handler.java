// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: a callback that takes a value of one type and gives one of another (used for the headers of a batch request).
package base;

public interface Handler<T, R> {
    R handle(T value);
}
