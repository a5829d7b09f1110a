/*
 * Describes a folder by its path, its height relative to a given directory and a list of
 * LayerSummary entries. Each entry gives the directory count, file count and file size at one
 * summaryHeight. The list has no setter: getLayerSummaries creates an empty ArrayList on the first
 * call and returns that same list afterwards, so callers fill it by adding to the returned list.
 */
package storage.model;

import java.util.ArrayList;
import java.util.List;

public class FolderContentSummary {

    public String dir;

    /**
     * 本文件夹高度(相对于指定的dir高度)
     */
    public long dirHeight;

    public List<LayerSummary> layerSummaries;

    public String getDir() {
        return dir;
    }

    public long getDirHeight() {
        return dirHeight;
    }

    // created on first access
    public List<LayerSummary> getLayerSummaries() {
        // The list is created only when the field is still null; once set, every later call
        // returns the same list.
        if (this.layerSummaries == null) {
            this.layerSummaries = new ArrayList<>();
        }
        return layerSummaries;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setDirHeight(long dirHeight) {
        this.dirHeight = dirHeight;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FolderContentSummary{");
        sb.append("dir='").append(dir).append('\'');
        sb.append(", dirHeight=").append(dirHeight);
        // Reads the field, not the getter, so a summary whose list was never requested prints
        // LayerSummaries=null rather than [].
        sb.append(", LayerSummaries=").append(layerSummaries);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Plain mutable record; its four public long fields start at 0 until set.
     */
    public static class LayerSummary {

        public long getSummaryHeight() {
            return summaryHeight;
        }

        public long getDirCount() {
            return dirCount;
        }

        public long getFileCount() {
            return fileCount;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setSummaryHeight(long summaryHeight) {
            this.summaryHeight = summaryHeight;
        }

        public void setDirCount(long dirCount) {
            this.dirCount = dirCount;
        }

        public void setFileCount(long fileCount) {
            this.fileCount = fileCount;
        }

        public void setFileSize(long fileSize) {
            this.fileSize = fileSize;
        }

        public long summaryHeight;

        public long dirCount;

        public long fileCount;

        public long fileSize;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("LayerSummary{");
            sb.append("summaryHeight=").append(summaryHeight);
            sb.append(", dirCount=").append(dirCount);
            sb.append(", fileCount=").append(fileCount);
            sb.append(", fileSize=").append(fileSize);
            sb.append('}');
            return sb.toString();
        }
    }
}
