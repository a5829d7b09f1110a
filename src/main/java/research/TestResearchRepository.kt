/*
 * Implements ResearchRepository as a singleton whose questionnaire comes from a JSON array
 * embedded in the class, not from a remote source. getOptionSections parses that array with Gson
 * into GetResearchOptionsResponse.ResearchOptionNetwork models and passes each one, with its
 * position in the array, to ResearchSectionMapper.toSection to build the ResearchOptionSection
 * list. The array holds six sections. Each section has an id, title, icon, is_filter flag and an
 * answer list, and each answer carries id, title, subtitle, content, mode, rate and an answer_ids
 * string of comma-separated ids. In the later sections those ids point back to answers from
 * earlier sections. For example, answer 76 lists 24 and 25, which are answers in the section with
 * id 2, and answer 78 lists 21 and 70. The only state kept between calls is the Gson instance and
 * the JSON string.
 */
package research

import app.request.SubmitResearchResultRequest
import app.response.GetResearchOptionsResponse
import app.response.GetResearchProposalResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

/**
 * Because this is a Kotlin object, all callers share one instance. It holds only val properties,
 * so one call cannot change what a later call of getOptionSections sees.
 */
object TestResearchRepository : ResearchRepository {
    /**
     * One Gson instance with default settings, reused on every parse. JSON keys such as is_filter
     * and answer_ids are filled only if they match a field name or serialized-name annotation on
     * ResearchOptionNetwork and its answer type; a key that matches neither is skipped.
     */
    private val gson: Gson = Gson()

    // Bundled sample questionnaire, parsed by getOptionSections()
    private val testJson = """
        [
			{
				"id": 1,
				"title": "你是男生还是女生呢？",
				"description": "",
				"icon": "https://cdn.assets.example/attachment/2024/01/03/65951fdedae03.gif",
				"is_filter": 0,
				"answer": [
					{
						"id": 1,
						"icon": "https://cdn.assets.example/attachment/2024/01/03/65951e4e2d108.png",
						"title": "女生",
						"subtitle": "Girl",
						"content": "这位集美貌与智慧于一身的奇女子，欢迎来到做计划",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					},
					{
						"id": 2,
						"icon": "https://cdn.assets.example/attachment/2024/01/03/65951e3024212.png",
						"title": "男生",
						"subtitle": "Boy",
						"content": "你终于来啦！这位智勇双全的少年",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					}
				]
			},
			{
				"id": 2,
				"title": "当前你的人生阶段是？",
				"description": "",
				"icon": "https://cdn.assets.example/attachment/2024/01/03/65951ff064b61.gif",
				"is_filter": 1,
				"answer": [
					{
						"id": 21,
						"icon": "https://cdn.assets.example/attachment/2023/10/17/652e6341d9807.png",
						"title": "初高中",
						"subtitle": "",
						"content": "和小胖鸭悄悄养成好习惯，内卷同龄人！",
						"mode": 0,
						"rate": -1,
						"answer_ids": ""
					},
					{
						"id": 22,
						"icon": "https://cdn.assets.example/attachment/2023/10/17/652e5afeac340.png",
						"title": "大学生",
						"subtitle": "",
						"content": "小胖鸭决定了！要出现在你生活学习的方方面面",
						"mode": 0,
						"rate": 1,
						"answer_ids": ""
					},
					{
						"id": 23,
						"icon": "https://cdn.assets.example/attachment/2023/10/17/652e5c6c3eacb.png",
						"title": "读研博士",
						"subtitle": "",
						"content": "鸭门精力管理秘籍，掌握松弛人生，学习玩耍两不误",
						"mode": 0,
						"rate": 1,
						"answer_ids": ""
					},
					{
						"id": 24,
						"icon": "https://cdn.assets.example/attachment/2023/10/17/652e59d496be2.png",
						"title": "新晋打工人",
						"subtitle": "",
						"content": "那年某胖鸭为了更多时间摸鱼，被迫成为了高效鸭",
						"mode": 1,
						"rate": 1,
						"answer_ids": ""
					},
					{
						"id": 25,
						"icon": "https://cdn.assets.example/attachment/2023/10/17/652e602a9d30c.png",
						"title": "资深打工人",
						"subtitle": "",
						"content": "实不相瞒，本鸭也有一个金钱梦，聊聊吗？",
						"mode": 1,
						"rate": 1,
						"answer_ids": ""
					},
					{
						"id": 20,
						"icon": "",
						"title": "其他",
						"subtitle": "",
						"content": "无论你在哪个阶段，成功人士一定离不开做计划的好习惯!",
						"mode": 0,
						"rate": -1,
						"answer_ids": ""
					}
				]
			},
			{
				"id": 5,
				"title": "认识你我超高兴，你是从哪里了解到我们的呢",
				"description": "",
				"icon": "https://cdn.assets.example/attachment/2024/01/03/65952018a984b.gif",
				"is_filter": 0,
				"answer": [
					{
						"id": 57,
						"icon": "https://cdn.assets.example/attachment/2024/03/01/65e162240d26f.png",
						"title": "快手发现的",
						"subtitle": "",
						"content": "能够帮助更多的人提升自我，真的很开心~",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					},
					{
						"id": 55,
						"icon": "https://cdn.assets.example/attachment/2024/03/01/65e16206980ae.png",
						"title": "小红书被种草",
						"subtitle": "",
						"content": "是的！ 精致生活离不开做好计划呦~",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					},
					{
						"id": 56,
						"icon": "https://cdn.assets.example/attachment/2024/03/01/65e16216cdc9d.png",
						"title": "抖音发现的",
						"subtitle": "",
						"content": "让我们一起成长进步，成为更好的自己！",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					},
					{
						"id": 51,
						"icon": "https://cdn.assets.example/attachment/2024/03/01/65e161d089682.png",
						"title": "有规划需求，应用商城挖到的",
						"subtitle": "",
						"content": "那快来和我一起登顶吧！",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					},
					{
						"id": 54,
						"icon": "https://cdn.assets.example/attachment/2024/03/01/65e16230bb097.png",
						"title": "家人朋友推荐",
						"subtitle": "",
						"content": "口碑至上，欢迎客官您来亲身体验~",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					},
					{
						"id": 52,
						"icon": "https://cdn.assets.example/attachment/2024/03/01/65e161e225ff0.png",
						"title": "视频/图文的UP主推荐",
						"subtitle": "",
						"content": "你和优秀的人有一样的眼光呢",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					},
					{
						"id": 50,
						"icon": "",
						"title": "其他",
						"subtitle": "",
						"content": "哇！一定是特别的缘分~让我们变成了一家人",
						"mode": 0,
						"rate": 0,
						"answer_ids": ""
					}
				]
			},
			{
				"id": 6,
				"title": "听说咱们家的人总会觉醒祖传种地基因，以下哪块田是你最想拥有的呢？",
				"description": "",
				"icon": "",
				"is_filter": 1,
				"answer": [
					{
						"id": 70,
						"icon": "",
						"title": "逢考上岸田",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25"
					},
					{
						"id": 76,
						"icon": "",
						"title": "升职加薪田",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "24,25"
					},
					{
						"id": 71,
						"icon": "",
						"title": "瘦身自律田",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25"
					},
					{
						"id": 77,
						"icon": "",
						"title": "职场脱困田",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20"
					},
					{
						"id": 72,
						"icon": "",
						"title": "才艺提升田",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "21"
					},
					{
						"id": 73,
						"icon": "",
						"title": "解忧解压田",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "21"
					},
					{
						"id": 74,
						"icon": "",
						"title": "兴趣培养田",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,22,23,24,25"
					},
					{
						"id": 75,
						"icon": "",
						"title": "工作无忧田",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "22,23"
					}
				]
			},
			{
				"id": 3,
				"title": "土地有可能出现害虫，你觉得最影响你的田地开花结果的是？",
				"description": "",
				"icon": "https://cdn.assets.example/attachment/2024/01/03/65951ffec268f.gif",
				"is_filter": 0,
				"answer": [
					{
						"id": 31,
						"icon": "https://cdn.assets.example/attachment/2023/10/17/652e623ec3ab9.png",
						"title": "没做过计划，想通过做计划有所提升",
						"subtitle": "",
						"content": "是时候传授给你“鸭门”做计划的秘籍了",
						"mode": 0,
						"rate": -1,
						"answer_ids": ""
					},
					{
						"id": 32,
						"icon": "https://cdn.assets.example/attachment/2023/09/01/64f19e29d7895.png",
						"title": "做过很多计划，但经常坚持不下来",
						"subtitle": "",
						"content": "做过很多计划，但经常坚持不下来",
						"mode": 0,
						"rate": -1,
						"answer_ids": ""
					},
					{
						"id": 33,
						"icon": "https://cdn.assets.example/attachment/2023/10/17/652e65a6c5edf.png",
						"title": "只有面对具体事情时才会做计划",
						"subtitle": "",
						"content": "原来是临时抱佛脚型选手，潜力股啊！",
						"mode": 0,
						"rate": 1,
						"answer_ids": ""
					},
					{
						"id": 34,
						"icon": "https://cdn.assets.example/attachment/2023/09/01/64f19e4a6ab0c.png",
						"title": "有做计划的习惯，想进一步个人成长",
						"subtitle": "",
						"content": "哇！你离成功就差一步了！快让小胖鸭祝你一臂之力！",
						"mode": 1,
						"rate": 1,
						"answer_ids": ""
					},
					{
						"id": 35,
						"icon": "https://cdn.assets.example/attachment/2023/10/17/652e6219c923f.png",
						"title": "计划科学清晰，真正的高效能人士",
						"subtitle": "",
						"content": "大佬！用了我一定能如虎添翼！（抱大腿）",
						"mode": 1,
						"rate": 1,
						"answer_ids": ""
					},
					{
						"id": 30,
						"icon": "",
						"title": "其他",
						"subtitle": "",
						"content": "坚持做计划，时间会给你奖励。",
						"mode": 0,
						"rate": -1,
						"answer_ids": ""
					}
				]
			},
			{
				"id": 4,
				"title": "土地只能结出唯一的果实，哪颗果子是你最想要的呢？",
				"description": "",
				"icon": "https://cdn.assets.example/attachment/2024/01/03/6595200db1fea.gif",
				"is_filter": 0,
				"answer": [
					{
						"id": 78,
						"icon": "",
						"title": "上岸心仪高中",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "21,70"
					},
					{
						"id": 82,
						"icon": "",
						"title": "速瘦10斤",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25,71"
					},
					{
						"id": 85,
						"icon": "",
						"title": "艺考顺利",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "21,72"
					},
					{
						"id": 90,
						"icon": "",
						"title": "考研上岸",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,22,24,25,70"
					},
					{
						"id": 94,
						"icon": "",
						"title": "拿到好offer",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,22,23,24,25,75,76,77"
					},
					{
						"id": 96,
						"icon": "",
						"title": "考证顺利",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,24,25,70"
					},
					{
						"id": 79,
						"icon": "",
						"title": "期末考试顺利",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "21,70"
					},
					{
						"id": 83,
						"icon": "",
						"title": "持续减重",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25,71"
					},
					{
						"id": 86,
						"icon": "",
						"title": "才艺提升",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "21,72"
					},
					{
						"id": 91,
						"icon": "",
						"title": "考公上岸",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,22,23,24,25,70"
					},
					{
						"id": 80,
						"icon": "",
						"title": "上岸心仪大学",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "21,70"
					},
					{
						"id": 84,
						"icon": "",
						"title": "全身塑形",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25,71"
					},
					{
						"id": 87,
						"icon": "",
						"title": "兴趣培养",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25,72,74"
					},
					{
						"id": 88,
						"icon": "",
						"title": "视野开拓",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25,73,74,76,"
					},
					{
						"id": 89,
						"icon": "",
						"title": "摆脱负面情绪",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25,73,74,71"
					},
					{
						"id": 92,
						"icon": "",
						"title": "考编上岸",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,22,23,24,25,70"
					},
					{
						"id": 95,
						"icon": "",
						"title": "职业技能提升",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,22,23,24,25,75,76,77"
					},
					{
						"id": 81,
						"icon": "",
						"title": "其他考试顺利",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,21,22,23,24,25,70"
					},
					{
						"id": 93,
						"icon": "",
						"title": "业余爱好变专业",
						"subtitle": "",
						"content": "",
						"mode": 0,
						"rate": 0,
						"answer_ids": "20,22,23,24,25,74"
					}
				]
			}
		]
    """

    override fun observeOldUserOptions(): Flow<Result<List<ResearchOptionSection>>> {
        TODO("Not yet implemented")
    }

    override var state: ResearchOptionResult
        get() {
            TODO("Not yet implemented")
        }
        set(value) {}
    override var proposal: GetResearchProposalResponse.ProposalInfo?
        get() {
            TODO("Not yet implemented")
        }
        set(value) {}

    override suspend fun fetchProposal(): Result<GetResearchProposalResponse.ProposalInfo> {
        TODO("Not yet implemented")
    }

    /**
     * Builds the sections from the embedded string alone and parses the whole string again on each
     * call, so every call returns a new list. It takes no arguments and reads no other state of
     * this object.
     */
    override suspend fun getOptionSections(): List<ResearchOptionSection> {
        // The anonymous TypeToken subclass keeps the full List<ResearchOptionNetwork> type, which
        // erasure would otherwise drop, so Gson creates elements of that class rather than generic
        // maps. mapIndexed passes the array position, not the section's JSON id. The sections
        // appear with ids 1, 2, 5, 6, 3, 4, so the section with id 5 gets index 2 and the one with
        // id 4 gets index 5. If the string is malformed, fromJson throws, and the exception
        // reaches the caller because nothing here catches it.
        return gson.fromJson<List<GetResearchOptionsResponse.ResearchOptionNetwork>>(testJson, object : TypeToken<List<GetResearchOptionsResponse.ResearchOptionNetwork>>() {}.type).mapIndexed { index, section ->
            ResearchSectionMapper.toSection(index, section)
        }
    }

    override fun submitOldUserResults(sections: List<SubmitResearchResultRequest.ResearchAnswer>): Flow<Result<Unit>> {
        TODO("Not yet implemented")
    }

    override suspend fun submitResearchResults(list: List<ResearchOptionSection>): Result<Unit> {
        TODO("Not yet implemented")
    }
}
