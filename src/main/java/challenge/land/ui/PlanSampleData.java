/*
 * Supplies fixed in-memory sample data for UI code: a list of two joined plan entries and one
 * event-detail response, both parsed from JSON text blocks when the class is first initialized. A
 * single Gson instance, configured with custom adapters for primitive boolean and int, does both
 * parses. The results sit in static final fields, which the getters on the singleton INSTANCE
 * return. All state is built once by the static initializers, which run top to bottom, so no call
 * order is required: the first access to the class does all the parsing. If either JSON text fails
 * to parse, class initialization fails and the class cannot be used afterwards.
 */
package challenge.land.ui;

import api.BooleanAdapter;
import api.IntegerAdapter;

import org.jetbrains.annotations.NotNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.land.combination.JoinInfoAndEventInfoCombination;
import app.challenge3.EventDetailsResponse;

import java.util.List;

import androidx.compose.runtime.internal.StabilityInferred;

// Fixed sample data, parsed once from embedded JSON.
@StabilityInferred(parameters = 0)
public final class PlanSampleData {
    /**
     * Assigned in the trailing static block rather than here, after gson, events and detail;
     * static initializers run in textual order, so this is the last field set during class
     * initialization.
     */
    public static final int $stable;
    /**
     * Singleton created by its field initializer before the parsing block runs, so gson, events
     * and detail are still unset at construction time. This does no harm because the class has no
     * instance fields, and its getters read the static fields only when called, by which point
     * initialization has completed.
     */
    @NotNull
    public static final PlanSampleData INSTANCE = new PlanSampleData();
    /**
     * Parser built once with the two adapters and used for both sample parses; it is public, so
     * other code can reuse it with the same boolean and int handling.
     */
    public static final Gson gson;
    /**
     * Holds two entries, each pairing an eventInfo object with the joinInfo for the same activity:
     * each joinInfo.activity_id equals its eventInfo.id (12 with 12, 22 with 22). Edits to the
     * sample should keep those pairs aligned.
     */
    public static final List<JoinInfoAndEventInfoCombination> events;
    /**
     * Holds one event-detail response whose linked ids line up. info.id 23 equals
     * join_info.activity_id, and join_info.id 510 equals the clocked record's join_id. The
     * record's episode_id 1 and task_id 7 match the first episode and that episode's first task.
     */
    public static final EventDetailsResponse detail;

    static {
        // The order of these steps matters: both adapters must be registered before create() is
        // called, because a Gson already built does not pick up later registrations on its
        // builder.
        GsonBuilder gsonBuilder = new GsonBuilder();
        BooleanAdapter booleanAdapter = new BooleanAdapter();
        // registerTypeAdapter returns this same builder, so the reassignment keeps chaining on one
        // object. The key is the primitive boolean type, which Gson matches exactly, so fields
        // declared as the Boolean wrapper keep Gson's default handling.
        gsonBuilder = gsonBuilder.registerTypeAdapter(boolean.class, booleanAdapter);
        IntegerAdapter integerAdapter = new IntegerAdapter();
        // Does the same for primitive int: only fields declared int are routed through
        // integerAdapter. Integer, long and other numeric fields keep Gson's built-in handling.
        gsonBuilder = gsonBuilder.registerTypeAdapter(int.class, integerAdapter);

        // A built Gson is immutable and safe to share between threads, so this one static instance
        // can serve both parses below and any other caller.
        gson = gsonBuilder.create();
        // Parses a JSON array into a typed list. The anonymous TypeToken subclass keeps
        // List<JoinInfoAndEventInfoCombination> available at runtime. Passing List.class would
        // lose the element type to erasure, and Gson would fill the list with generic map objects,
        // which then fail with ClassCastException when used as the combination type. Keys with no
        // matching field are skipped, and fields absent from the JSON keep their defaults. For
        // example, the second entry's eventInfo has no description, so that field keeps its
        // default there. Malformed text throws JsonSyntaxException here, which aborts class
        // initialization.
        events = gson.fromJson("""
                [
                  {
                    "eventInfo": {
                      "category_name": "心灵",
                      "counter_cd": 0,
                      "counter_step": 0,
                      "cover_img": "https://cdn.plan-sample.example/attachment/2024/04/12/661923d9dcb8a.png",
                      "event_code": "no_event",
                      "event_num": 0,
                      "icon": "https://cdn.plan-sample.example/attachment/2024/04/17/661fd20ded795.png",
                      "id": 12,
                      "isJoin": false,
                      "jifen": 4,
                      "join_num": 162683,
                      "description" : "descriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescriptiondescription",
                      "level": "C",
                      "open_during": "00:00-23:59",
                      "period_loop": 0,
                      "period_type": 0,
                      "plan_title": "彩虹屁给自己",
                      "tag2_list": [
                        "热度16.3w+",
                        "信心重建",
                        "爱自己",
                        "无门槛",
                        "容易坚持"
                      ],
                      "tag_list": [
                        "自信培养",
                        "每日完成"
                      ],
                      "title": "彩虹屁给自己"
                    },
                    "joinInfo": {
                      "activity_id": 12,
                      "clockin_days": 0,
                      "clocked_days": 0,
                      "counter": 0,
                      "create_time": 1749534200,
                      "end_time": 0,
                      "exit_time": 0,
                      "id": 1336666,
                      "is_clocked": 0,
                      "is_finish": 0,
                      "period_days": 0,
                      "period_loop": 0,
                      "period_type": 0,
                      "plan_level": 4,
                      "reminder_time": -1,
                      "start_time": 0,
                      "status": 1,
                      "success_num": 0,
                      "sustain_days": 0
                    }
                  },
                  {
                    "eventInfo": {
                      "category_name": "心灵",
                      "counter_cd": 0,
                      "counter_step": 0,
                      "cover_img": "https://cdn.plan-sample.example/attachment/2024/06/06/6661782b3d857.png",
                      "event_code": "open_app",
                      "event_num": 1,
                      "icon": "https://cdn.plan-sample.example/attachment/2024/06/06/66617825cbee3.png",
                      "id": 22,
                      "isJoin": false,
                      "jifen": 6,
                      "join_num": 179358,
                      "level": "C",
                      "open_during": "21:00-23:59",
                      "period_loop": 0,
                      "period_type": 0,
                      "plan_title": "看（听）人民日报夜读",
                      "tag2_list": [
                        "热度17.9w+",
                        "视野拓展",
                        "暖心治愈",
                        "充实自我"
                      ],
                      "tag_list": [
                        "心智提升",
                        "每日完成"
                      ],
                      "title": "人民读日报"
                    },
                    "joinInfo": {
                      "activity_id": 22,
                      "clockin_days": 0,
                      "clocked_days": 0,
                      "counter": 0,
                      "create_time": 1749187639,
                      "end_time": 0,
                      "exit_time": 0,
                      "id": 1328872,
                      "is_clocked": 0,
                      "is_finish": 0,
                      "period_days": 0,
                      "period_loop": 0,
                      "period_type": 0,
                      "plan_level": 4,
                      "reminder_time": -1,
                      "start_time": 0,
                      "status": 1,
                      "success_num": 0,
                      "sustain_days": 0
                    }
                  }
                ]""",
            new com.google.gson.reflect.TypeToken<List<JoinInfoAndEventInfoCombination>>() {
            });
        // Parses one object directly by class, since EventDetailsResponse is not generic. Inside
        // the text block, \\r\\n becomes the JSON escapes \r\n, which Gson turns into a real
        // carriage return and line feed. Each episode's content therefore holds two paragraphs
        // separated by a blank line. today_clocked repeats the only clocked_list record field for
        // field, so a change to one should be mirrored in the other.
        detail = gson.fromJson("""
                {
                  "server_time": 1749608652503,
                  "info": {
                    "id": 23,
                    "level": "A",
                    "category_id": 3,
                    "title": "末日生存日记",
                    "plan_title": "末日生存日记",
                    "description": "“呼……呼。”你从梦中惊醒，寂夜中你剧烈的心跳声雷震似地敲打着整个房……",
                    "icon": "https://cdn.plan-sample.example/attachment/2025/06/09/684673bc9903c.png",
                    "cover_img": "https://cdn.plan-sample.example/attachment/2025/06/09/684673c4d9a5b.png",
                    "period_type": 2,
                    "period_loop": 0,
                    "period_days": 0,
                    "clockin_days": 0,
                    "event_code": "no_event",
                    "event_num": 0,
                    "jifen": 30,
                    "open_message": 0,
                    "open_picture": 0,
                    "end_time": 0,
                    "join_num": 2,
                    "tag_list": [
                      "专注30分钟",
                      "14天周期"
                    ],
                    "tag2_list": [
                      "热度2",
                      ""
                    ],
                    "rule_list": [
                      ""
                    ],
                    "rule_richtext": null,
                    "open_during": "00:00-23:59",
                    "btn_text": "",
                    "clockin_text": "",
                    "category_name": "才华",
                    "app_info": {
                      "app_name": "",
                      "app_link": "",
                      "ard_link": "",
                      "app_icon": ""
                    },
                    "target_link": "",
                    "form_label": {
                      "form_title": {
                        "create": "上传图文，努力值得记录",
                        "update": "上传图文，充实任务记录"
                      },
                      "photo": {
                        "create": "记录随拍",
                        "update": "记录随拍"
                      },
                      "content": {
                        "create": "感悟录入",
                        "update": "感悟录入"
                      },
                      "content_placeholder": {
                        "create": "努力尽今夕，写下你的今日收获",
                        "update": "努力尽今夕，写下你的今日收获"
                      },
                      "open": {
                        "create": "投稿记录让耕耘可能被看见",
                        "update": "投稿记录让耕耘可能被看见"
                      },
                      "button": {
                        "create": "保存记录",
                        "update": "修改记录"
                      }
                    },
                    "arrange_list": [],
                    "worth_list": [],
                    "guide_title": "",
                    "guide_list": [],
                    "task_text": "",
                    "counter_title": "",
                    "counter_icon": "",
                    "counter_step": 0,
                    "counter_cd": 600,
                    "counter_unit": "",
                    "grow_ani": "",
                    "flower_ani": "",
                    "is_unlock": 0,
                    "unlock_diamond": 60
                  },
                  "episode_list": [
                    {
                      "id": 1,
                      "days": 1,
                      "title": "第1话 梦境与现实",
                      "content": "每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。\\r\\n\\r\\n每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。",
                      "cover_img": "https://cdn.plan-sample.example/attachment/2025/06/09/684683ba313be.png",
                      "prompt": "知道末日即将到来，你选择：",
                      "task": [
                        {
                          "id": 7,
                          "event_code": "finish_focus",
                          "event_num": 10,
                          "title": "跑步10分钟",
                          "description": "给怪物跳个舞不止震惊一下",
                          "btn_text": "去跳舞「10分钟」",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        },
                        {
                          "id": 8,
                          "event_code": "finish_focus",
                          "event_num": 25,
                          "title": "跑步25分钟",
                          "description": "只要跑得快，灾难就追不上我",
                          "btn_text": "跑步25分钟",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        },
                        {
                          "id": 9,
                          "event_code": "finish_focus",
                          "event_num": 30,
                          "title": "太极拳30分钟",
                          "description": "强身健体 强身健体",
                          "btn_text": "打太极「30分钟」",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        }
                      ]
                    },
                    {
                      "id": 2,
                      "days": 2,
                      "title": "第2话 梦境与现实",
                      "content": "每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。\\r\\n\\r\\n每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。",
                      "cover_img": "https://cdn.plan-sample.example/attachment/2025/06/09/684683ba313be.png",
                      "prompt": "知道末日即将到来，你选择：",
                      "task": [
                        {
                          "id": 10,
                          "event_code": "add_experience",
                          "event_num": 1,
                          "title": "写一个心情日签",
                          "description": "写一个心情日签写一个心情日签",
                          "btn_text": "去写一个",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        },
                        {
                          "id": 11,
                          "event_code": "no_event",
                          "event_num": 0,
                          "title": "创建一个计划",
                          "description": "完成一个计划完成一个计划",
                          "btn_text": "创建一个计划",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        }
                      ]
                    },
                    {
                      "id": 3,
                      "days": 3,
                      "title": "第3话 梦境与现实",
                      "content": "每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。\\r\\n\\r\\n每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。",
                      "cover_img": "https://cdn.plan-sample.example/attachment/2025/06/09/684683ba313be.png",
                      "prompt": "知道末日即将到来，你选择：",
                      "task": [
                        {
                          "id": 12,
                          "event_code": "no_event",
                          "event_num": 0,
                          "title": "随便做点啥",
                          "description": "随便做点啥随便做点啥",
                          "btn_text": "随便做点啥",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        }
                      ]
                    },
                    {
                      "id": 4,
                      "days": 4,
                      "title": "第4话 梦境与现实",
                      "content": "每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。\\r\\n\\r\\n每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。",
                      "cover_img": "https://cdn.plan-sample.example/attachment/2025/06/09/684683ba313be.png",
                      "prompt": "知道末日即将到来，你选择：",
                      "task": [
                        {
                          "id": 13,
                          "event_code": "no_event",
                          "event_num": 0,
                          "title": "随便做点啥",
                          "description": "随便做点啥随便做点啥",
                          "btn_text": "随便做点啥",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        }
                      ]
                    },
                    {
                      "id": 5,
                      "days": 5,
                      "title": "第5话 梦境与现实",
                      "content": "每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。\\r\\n\\r\\n每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。",
                      "cover_img": "https://cdn.plan-sample.example/attachment/2025/06/09/684683ba313be.png",
                      "prompt": "知道末日即将到来，你选择：",
                      "task": [
                        {
                          "id": 14,
                          "event_code": "no_event",
                          "event_num": 0,
                          "title": "随便做点啥",
                          "description": "随便做点啥",
                          "btn_text": "随便做点啥",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        }
                      ]
                    },
                    {
                      "id": 6,
                      "days": 6,
                      "title": "第6话 梦境与现实",
                      "content": "每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。\\r\\n\\r\\n每天靠墙站立是一种简单有效练习。可以有助于纠正和改善姿势，培养出更良好的站立和坐姿习惯;并且有助于消除背部肌肉紧张和疼痛。特别适合每天伏案工作的上班族。",
                      "cover_img": "https://cdn.plan-sample.example/attachment/2025/06/09/684683ba313be.png",
                      "prompt": "知道末日即将到来，你选择：",
                      "task": [
                        {
                          "id": 15,
                          "event_code": "no_event",
                          "event_num": 0,
                          "title": "随便做点啥",
                          "description": "随便做点啥",
                          "btn_text": "随便做点啥",
                          "opening_hours": [
                            1749571200,
                            1749657599
                          ]
                        }
                      ]
                    }
                  ],
                  "dayly_events": [],
                  "feedback_list": [],
                  "join_info": {
                    "id": 510,
                    "activity_id": 23,
                    "member_id": 7650,
                    "period_type": 2,
                    "period_loop": 0,
                    "period_days": 0,
                    "clockin_days": 0,
                    "clocked_days": 1,
                    "sustain_days": 0,
                    "counter": 0,
                    "start_time": 1749571200,
                    "end_time": 0,
                    "status": 1,
                    "plan_level": 4,
                    "success_num": 0,
                    "reminder_time": -1,
                    "create_time": 1749605565,
                    "exit_time": 0,
                    "is_finish": 0,
                    "is_clocked": 1
                  },
                  "clocked_list": [
                    {
                      "id": 1011,
                      "join_id": 510,
                      "clocked_date": "2025-06-11",
                      "member_level": 4,
                      "nickname": "示例用户",
                      "photo": "https://cdn.plan-sample.example/attachment/2022/05/18/62846bfec39fb.png",
                      "image_list": [
                        "https://cdn.plan-sample.example/attachment/2024/03/11/65ee7d52aacaa.png"
                      ],
                      "message": "没有什么可以写的",
                      "is_open": 1,
                      "is_review": 0,
                      "like_num": 0,
                      "counter": 0,
                      "counter_time": 0,
                      "episode_id": 1,
                      "task_id": 7,
                      "create_time": 1749607181,
                      "surpass_rate": 90,
                      "share_text": "你学电焊的吧，努力模样让鸭眼前一亮"
                    }
                  ],
                  "today_clocked": {
                    "id": 1011,
                    "join_id": 510,
                    "clocked_date": "2025-06-11",
                    "member_level": 4,
                    "nickname": "示例用户",
                    "photo": "https://cdn.plan-sample.example/attachment/2022/05/18/62846bfec39fb.png",
                    "image_list": [
                      "https://cdn.plan-sample.example/attachment/2024/03/11/65ee7d52aacaa.png"
                    ],
                    "message": "没有什么可以写的",
                    "is_open": 1,
                    "is_review": 0,
                    "like_num": 0,
                    "counter": 0,
                    "counter_time": 0,
                    "episode_id": 1,
                    "task_id": 7,
                    "create_time": 1749607181,
                    "surpass_rate": 90,
                    "share_text": "你学电焊的吧，努力模样让鸭眼前一亮"
                  },
                  "today_count": {
                    "total": 1,
                    "photos": [
                      "https://cdn.plan-sample.example/attachment/2022/05/18/62846bfec39fb.png"
                    ]
                  }
                }""", EventDetailsResponse.class);
    }

    /**
     * Returns the list held in events itself, not a copy, so every caller sees the same two
     * entries, and any change made through the returned list is visible to all other callers.
     */
    public final List<JoinInfoAndEventInfoCombination> getEvents() {
        return events;
    }

    /**
     * Returns the single parsed response. Like getEvents, it reads a static field, so the value is
     * the same for INSTANCE and for any other instance created through the default constructor.
     */
    public final EventDetailsResponse getDetail() {
        return detail;
    }

    static {
        // Runs after the parsing block because static blocks execute in source order. If either
        // parse threw, initialization stops before this assignment, and later uses of the class
        // fail with NoClassDefFoundError.
        $stable = 8;
    }
}
