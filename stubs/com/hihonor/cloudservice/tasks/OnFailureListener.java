// Stand-in for the Honor ID account SDK (com.hihonor.mcs:account, not served by the registry): the failure callback of a task.
package com.hihonor.cloudservice.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
