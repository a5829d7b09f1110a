/*
 * Subclass of the JPush common service that declares no members.
 */
package com.valmevik.todolist.activity.jpush;

import cn.jpush.android.service.JCommonService;

public class XService extends JCommonService {


}
