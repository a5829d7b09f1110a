/*
 * Read view of a counter: an optional SelectTimeDialog mark and an integer count.
 */
package app.timeline;

import org.jetbrains.annotations.Nullable;

import app.dialog.SelectTimeDialog;

public interface ReadableCounter {
    @Nullable SelectTimeDialog getMark();
    int getCount();
}
