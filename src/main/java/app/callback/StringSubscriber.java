package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@mt.f_2
public interface StringSubscriber {


    /**
     * The listener must be non-null and is given String values.
     */
    @mt.f_2
    void subscribe(@NotNull Function1<? super String, Unit> listener);
}
