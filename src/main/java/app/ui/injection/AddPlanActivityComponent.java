package app.ui.injection;

import Kq.a_2;

import Mq.e_2;

import com.valmevik.todolist.appwidget.ui.AddPlanActivity;

@a_2(
        topLevelClass = AddPlanActivity.class
)
@e_2
@vq.e_2(xq.a_2.class)
public interface AddPlanActivityComponent {

    /**
     * Takes AddPlanActivity, the same class topLevelClass names above.
     */
    void inject(AddPlanActivity addPlanActivity);
}
