/*
 * Generic test of whether a permission set of type T is allowed or denied.
 */
package permission;

public interface PermissionChecker<T>  {

    boolean isAllowed(T permissions);

    boolean isDenied(T permissions);
}
