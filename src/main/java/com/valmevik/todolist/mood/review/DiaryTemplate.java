package com.valmevik.todolist.mood.review;

/**
 * A template the diary edit page starts from: a mood template or a review template, told apart by
 * their type code.
 */
public interface DiaryTemplate {
    int getTypeCode();
}
