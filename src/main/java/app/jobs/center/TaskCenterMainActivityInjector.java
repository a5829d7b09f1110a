package app.jobs.center;

import codegen.OriginatingElement;

import managers.GeneratedComponent;

import install.InstallIn;

import app.components.ActivityComponent;

import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity;

/**
 * 作用：定义 Hilt 注入接口，约束依赖注入入口。
 */
@OriginatingElement(
        topLevelClass = TaskCenterMainActivity.class
)
@GeneratedComponent
@InstallIn({ActivityComponent.class})
public interface TaskCenterMainActivityInjector {
    void inject(TaskCenterMainActivity app);
}
