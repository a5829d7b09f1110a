package app.inspiration;

import api.NetworkClient;

import kotlin.Result;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.network.entities.responses.InspirationTplResponse;

import java.util.List;

public interface InspirationRepository {

    /**
     * Default points at the single shared implementation instance.
     */
    @NotNull
    public static final InspirationRepositoryImpl Default = InspirationRepositoryImpl.INSTANCE;

    public static final class InspirationRepositoryImpl implements InspirationRepository {

        public static final InspirationRepositoryImpl INSTANCE = new InspirationRepositoryImpl();
        /**
         * Builds its own data source once from Dispatchers.getIO() and NetworkClient.instance rather than
         * from injected arguments.
         */
        public final DefaultInspirationRepository dataSource = new DefaultInspirationRepository(Dispatchers.getIO(), NetworkClient.instance);

        @Override
        @Nullable
        public Object fetchInspiration(int id, @NotNull Continuation<? super Result<InspirationTplResponse.InspirationItem>> continuation) {
            Object objFetchInspiration = dataSource.fetchInspiration(id, continuation);
            // Whatever the data source returns, including the IntrinsicsKt.getCOROUTINE_SUSPENDED() value, is passed back
            // unchanged.
            return objFetchInspiration == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objFetchInspiration : objFetchInspiration;
        }

        @Override
        @Nullable
        public Object fetchInspirations(@NotNull Continuation<? super Result<? extends List<InspirationTplResponse.InspirationItem>>> continuation) {
            Object objFetchInspirations = dataSource.fetchInspirations(continuation);
            return objFetchInspirations == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objFetchInspirations : objFetchInspirations;
        }

        @Override
        @NotNull
        public Flow<Result<InspirationTplResponse.InspirationItem>> getInspiration(int id) {
            // Both getters delegate straight to the data source, adding no caching or mapping.
            return dataSource.getInspiration(id);
        }

        @Override
        @NotNull
        public Flow<Result<List<InspirationTplResponse.InspirationItem>>> getInspirations() {
            return dataSource.getInspirations();
        }
    }

    /**
     * Fetch calls take a continuation and return Object; the get variants return a Flow value
     * without one.
     */
    @Nullable
    Object fetchInspiration(int id, @NotNull Continuation<? super Result<InspirationTplResponse.InspirationItem>> continuation);

    @Nullable
    Object fetchInspirations(@NotNull Continuation<? super Result<? extends List<InspirationTplResponse.InspirationItem>>> continuation);

    @NotNull
    Flow<Result<InspirationTplResponse.InspirationItem>> getInspiration(int id);

    @NotNull
    Flow<Result<List<InspirationTplResponse.InspirationItem>>> getInspirations();
}
