/*
 * Declares access to inspiration template items, either one item by id or the whole list. It
 * offers fetch methods that take a continuation argument and return Object, and get methods that
 * return a wrapped result. The interface carries a ready implementation, exposed as Default, which
 * forwards each call to one DefaultInspirationRepository.
 */
package app.inspiration;

import api.NetworkClient;

import Lr.l0_2;

import Os.i0_2;

import Ts.i_2;

import Wr.f_2;

import Yr.d_2;

import Zu.l_2;
import Zu.m_2;

import com.valmevik.todolist.network.entities.responses.InspirationTplResponse;

import java.util.List;

public interface InspirationRepository {

    @l_2
    public static final InspirationRepositoryImpl Default = InspirationRepositoryImpl.INSTANCE;

    public static final class InspirationRepositoryImpl implements InspirationRepository {

        public static final InspirationRepositoryImpl INSTANCE = new InspirationRepositoryImpl();
        /**
         * Created once, when INSTANCE is initialised, so every user of Default shares this data
         * source. Its constructor arguments are read from static calls at that moment.
         */
        public final DefaultInspirationRepository dataSource = new DefaultInspirationRepository(i0_2.c(), NetworkClient.instance);

        @Override
        @m_2
        public Object fetchInspiration(int id, @l_2 f_2<? super l0_2<InspirationTplResponse.InspirationItem>> continuation) {
            // Whatever the data source returns is handed back to the caller unchanged.
            Object objFetchInspiration = dataSource.fetchInspiration(id, continuation);
            return objFetchInspiration == d_2.l() ? objFetchInspiration : objFetchInspiration;
        }

        @Override
        @m_2
        public Object fetchInspirations(@l_2 f_2<? super l0_2<? extends List<InspirationTplResponse.InspirationItem>>> continuation) {
            // Same pass-through as fetchInspiration: the data source's return value goes back to
            // the caller unchanged.
            Object objFetchInspirations = dataSource.fetchInspirations(continuation);
            return objFetchInspirations == d_2.l() ? objFetchInspirations : objFetchInspirations;
        }

        @Override
        @l_2
        public i_2<l0_2<InspirationTplResponse.InspirationItem>> getInspiration(int id) {
            // Delegates directly, with no caching or transformation in this layer.
            return dataSource.getInspiration(id);
        }

        @Override
        @l_2
        public i_2<l0_2<List<InspirationTplResponse.InspirationItem>>> getInspirations() {
            return dataSource.getInspirations();
        }
    }

    @m_2
    Object fetchInspiration(int id, @l_2 f_2<? super l0_2<InspirationTplResponse.InspirationItem>> continuation);

    @m_2
    Object fetchInspirations(@l_2 f_2<? super l0_2<? extends List<InspirationTplResponse.InspirationItem>>> continuation);

    @l_2
    i_2<l0_2<InspirationTplResponse.InspirationItem>> getInspiration(int id);

    @l_2
    i_2<l0_2<List<InspirationTplResponse.InspirationItem>>> getInspirations();
}
