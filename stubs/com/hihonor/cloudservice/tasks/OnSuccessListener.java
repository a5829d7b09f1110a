// Stand-in for the Honor ID account SDK (com.hihonor.mcs:account, not served by the registry): the success callback of a task.
package com.hihonor.cloudservice.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
