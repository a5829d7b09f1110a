/*
 * Mutable listing result holding a name, a size, a marker, a list of DirSummary entries and a
 * truncated flag, each with a getter and setter. Values stay 0, null or false until set.
 */
package storage.model;

import java.util.List;

public class ListObjectsResult {

    public long size;

    public String name;

    public String marker;

    public List<DirSummary> summaries;

    public boolean truncated;

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getMarker() {
        return marker;
    }

    public List<DirSummary> getSummaries() {
        return summaries;
    }

    public boolean isTruncated() {
        return truncated;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getSummaries.
     */
    public void setSummaries(List<DirSummary> summaries) {
        this.summaries = summaries;
    }

    public void setTruncated(boolean truncated) {
        this.truncated = truncated;
    }
}
