/*
 * Extends BaseListRequest with one prefix string, which stays null until setPrefix is called.
 */
package storage.model;

import base.BaseListRequest;

/**
 * 获取桶内object列表
 */
public class ListObjectsRequest extends BaseListRequest {

    /**
     * 返回的前缀
     */
    public String prefix;

    /**
     * 获取返回的前缀
     */
    public String getPrefix() {
        return prefix;
    }

    /**
     * 设置返回的前缀
     */
    public void setPrefix(String prefix) {
        // Stored as given; null and empty strings are both accepted.
        this.prefix = prefix;
    }
}
