/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * TaskCenterMainActivity instance receives its injected members.
 */
package app.jobs.center;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity;

/**
 * 作用：定义 Hilt 注入接口，约束依赖注入入口。
 */
@OriginatingElement(
        topLevelClass = TaskCenterMainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface TaskCenterMainActivityInjector {
    void inject(TaskCenterMainActivity app);
}
