/*
 * Kotlin suspend functions as seen from Java: each fetch takes a Continuation and returns either a
 * ReturnValues result or the coroutine suspension marker.
 */
package app.focus2;

import app.response.ReturnValues;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FocusRepository {
    @Nullable
    Object fetchFocusCards(@NotNull kotlin.coroutines.Continuation<? super ReturnValues<GetFocusProductsResponse>> continuation);
    @Nullable
    Object fetchFocusStats(@NotNull kotlin.coroutines.Continuation<? super ReturnValues<GetFocusPrivilegeStateResponse>> continuation);
}
