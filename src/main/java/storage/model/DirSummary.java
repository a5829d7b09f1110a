/*
 * Mutable record of one entry's inode, name, file and subdirectory counts and file size, each with
 * a plain getter and setter. Numeric fields start at 0 and name at null until set. toString prints
 * name, dirCount, fileCount, fileSize and inode in that order, which is not the order the fields
 * are declared.
 */
package storage.model;

/**
 * 目录和文件信息
 *
 */
public class DirSummary {

    /**
     * 对象的Inode
     */
    public long inode;

    /**
     * 对象名
     */
    public String name;

    /**
     * 本目录下文件个数
     */
    public long fileCount;

    /**
     * 本目录下子目录个数
     */
    public long dirCount;

    /**
     * 本目录下文件大小
     */
    public long fileSize;

    public long getDirCount() {
        return dirCount;
    }

    public long getFileCount() {
        return fileCount;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getInode() {
        return inode;
    }

    public String getName() {
        return name;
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

    public void setInode(long inode) {
        this.inode = inode;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DirSummary{");
        // A null name prints as the text null between the quotes, since
        // StringBuilder.append(String) writes null that way.
        sb.append("name='").append(name).append('\'');
        sb.append(", dirCount=").append(dirCount);
        sb.append(", fileCount=").append(fileCount);
        sb.append(", fileSize=").append(fileSize);
        sb.append(", inode=").append(inode);
        sb.append('}');
        return sb.toString();
    }
}
