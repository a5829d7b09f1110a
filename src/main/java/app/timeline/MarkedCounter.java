/*
 * Counter with a nullable SelectTimeDialog mark and a count; advance takes a non-null mark and
 * returns a boolean.
 */
package app.timeline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dialog.SelectTimeDialog;

public interface MarkedCounter {
    @Nullable
    SelectTimeDialog getMark();
    boolean advance(@NotNull SelectTimeDialog mark);
    int getCount();
}
