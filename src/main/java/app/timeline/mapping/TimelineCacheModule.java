package app.timeline.mapping;

import com.valmevik.todolist.database.AbstractTodolistDatabase;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import database.planed.TodoDao;
import database.planed.TodoPlanedGenerator;

/**
 * What DefaultTimelineRepository needs besides its dispatcher: the in-memory day cache
 * (RemoteSourceImpl) and the planed-todo queries over the Room database. The cache is one for the
 * app, so a refresh through one repository reaches every flow observing it.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class TimelineCacheModule {
    @Binds
    @Singleton
    public abstract LocalCache bindLocalCache(RemoteSourceImpl cache);

    @Provides
    public static TodoDao providePlanedTodoDao(AbstractTodolistDatabase database) {
        return new TodoPlanedGenerator(database);
    }
}
