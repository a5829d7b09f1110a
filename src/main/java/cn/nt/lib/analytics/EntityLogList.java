/*
 * Wraps a list of EntityLog records. The setter takes an ArrayList, the getter returns it as a
 * List, and it stays null until set.
 */
package cn.nt.lib.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志实体类集合
 */

public final class EntityLogList {

    public List<EntityLog> getList() {
        return list;
    }

    public void setList(ArrayList<EntityLog> list) {
        this.list = list;
    }

    private List<EntityLog> list;
}
