package app.mood.di;

import Zq.e_2;
import Zq.j_2;
import Zq.m_2;

import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel;

@e_2
@j_2
public final class DiaryEditViewModelHolder {

    /**
     * A plain string, not a class literal, so renaming the class leaves it stale.
     */
    public static String viewModelClassName = "com.valmevik.todolist.mood.review.edit.d";

    @m_2
    public static DiaryEditViewModel editViewModel;
}
