package com.valmevik.todolist.database.dao;

import com.valmevik.todolist.database.bean.TodoBean;

import kotlin.coroutines.Continuation;

public interface TodoDao {

    TodoBean[] getAll();

    TodoBean[] findOneDayTodoBeansByDate(long date);

    Object findOneDayTodoBeansByDateAndType(long date,int type, Continuation<? super TodoBean[]> continuation);

    Object findDateless(int isFinished,Continuation<? super TodoBean[]> continuation);

    TodoBean[] findDatelessSync(int isFinished);

    TodoBean[] findParentTodoBeansByDateSync(long date, String key,String bThis,String bAfter,String bLater);

    Object findParentByDateAndType(long date, int cycleType, String key, String bThis, String bAfter, String bLater, Continuation<? super TodoBean[]> continuation);

    Object findByPidInDateRange(String pid,long start, long end,Continuation<? super TodoBean[]> continuation);

    Object findChildByDateAndPid(long todoCurrentDate,String pid, Continuation<? super TodoBean> continuation);

    TodoBean findRepeatChildByDateAndPid(long todoCurrentDate, String pid);


    Object findChildrenByPid(String pid,Continuation<? super TodoBean[]> continuation);

    Object findById(String id,Continuation<? super TodoBean> continuation);

    Object findByCid(String cid,Continuation<? super TodoBean[]> continuation);

    /**
     * findMaxSort and findMaxSortSync return Integer, so a caller has to allow for a null result.
     */
    Object findMaxSort(long todoCurrentDate,int isFinished,Continuation<? super Integer> continuation);

    Integer findMaxSortSync(long todoCurrentDate,int isFinished);

    /**
     * Insert, update and delete take arrays here, while the Sync variants take varargs and return
     * the ids or a count at once.
     */
    Object insert(TodoBean[] todoBeans, Continuation<? super long[]> continuation);

    long[] insertSync(TodoBean... TodoBeans);

    Object update(TodoBean[] todoBeans, Continuation<? super Integer> continuation);

    int updateSync(TodoBean... TodoBeans);

    Object delete(TodoBean[] todoBeans, Continuation<? super Integer> continuation);

    Object countDatelessUnfinished(Continuation<? super Integer> continuation);

    Object deleteByPid(String pid,Continuation<? super Integer> continuation);

}
