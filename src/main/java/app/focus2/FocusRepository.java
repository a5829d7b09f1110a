package app.focus2;

import app.response.ReturnValues;

import Zu.l_2;
import Zu.m_2;

/**
 * Each fetch hands back its wrapped response through the continuation parameter.
 */
public interface FocusRepository {
    @m_2
    Object fetchFocusCards(@l_2 Wr.f_2<? super ReturnValues<FocusProductsResponse>> continuation);
    @m_2
    Object fetchFocusStats(@l_2 Wr.f_2<? super ReturnValues<FocusPrivilegeStateResponse>> continuation);
}
