/*
 * Declares access to the category table: blocking reads, inserts, updates and deletes, plus
 * truncate, a Kotlin suspend function taking a Continuation.
 */
package com.valmevik.todolist.database.dao;

import com.valmevik.todolist.database.bean.TodoCatBean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface TodoCatDao {

    Integer findMaxSort();

    TodoCatBean[] getAll();

    TodoCatBean getByName(String name);

    TodoCatBean getById(String id);

    long[] insert(TodoCatBean... TodoCatBeans);

    void update(TodoCatBean TodoCatBean);

    void delete(TodoCatBean TodoCatBean);

    Object truncate(Continuation<? super Unit> continuation);
}
