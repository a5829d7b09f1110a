package app.tips.data;

import Lr.Z0_2;

import Ts.i_2;

import Wr.f_2;

import Zu.l_2;
import Zu.m_2;

import app.focus3.ClockKind;
import app.focus3.FocusInfo;
import app.focus3.FocusState;
import app.focus3.Member;
import app.focus3.Room;

/**
 * Only observeTips returns its value directly; every other call takes a trailing continuation and
 * returns Object.
 */
public interface TipRemoteSource {
    @l_2
    i_2<Room> observeTips();

    @m_2
    Object updateTip(int id, int value, @l_2 String text, @l_2 f_2<? super Z0_2> continuation);

    @m_2
    Object deleteTip(int id, @l_2 f_2<? super Z0_2> continuation);

    @m_2
    Object saveTip(@l_2 Member member, @l_2 f_2<? super Z0_2> continuation);

    @m_2
    Object updateTipStatus(int id, @l_2 FocusInfo focusInfo, @l_2 f_2<? super Z0_2> continuation);

    /**
     * Applies a caller-supplied Room-to-Room function instead of taking the replacement data.
     */
    @m_2
    Object transformTips(@l_2 ls.l_2<? super Room, Room> transform, @l_2 f_2<? super Z0_2> continuation);

    @m_2
    Object insertTip(@m_2 Room room, @l_2 f_2<? super Z0_2> continuation);

    @m_2
    Object queryTips(@l_2 ClockKind clockKind, @l_2 f_2<? super Z0_2> continuation);

    @m_2
    Object applyTipFilter(int id, @l_2 FocusState focusState, @l_2 f_2<? super Z0_2> continuation);
}
