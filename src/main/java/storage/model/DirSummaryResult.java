/*
 * BaseResult subtype carrying one DirSummary, which stays null until setSummary is called.
 */
package storage.model;

import base.BaseResult;

/**
 * 获取文件夹内容统计结果
 *
 */
public class DirSummaryResult extends BaseResult {

    public DirSummary summary;

    public DirSummary getSummary() {
        return summary;
    }

    public void setSummary(DirSummary summary) {
        this.summary = summary;
    }
}
