/*
 * Supplies fixed VIP-related data by parsing JSON text embedded in the source rather than fetching
 * it. One Gson instance, set up with custom adapters for primitive booleans and ints, turns three
 * of the strings into public values. The prize pool and the discount info are converted further
 * into domain objects through toPackageDomain and toDiscountDomain, while the gift and product
 * payload is kept as its parsed response envelope. All parsing happens once, when the object is
 * first touched, and relies on the properties being initialized in the order they are written.
 */
package app.education

import api.BooleanAdapter
import api.IntegerAdapter
import app.response.ReturnValues
import app.response.VipProductsResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Kotlin initializes the object on first access to any of its members, so every parse below runs
 * at that moment, on whichever thread gets there first. A malformed string or a mapping error
 * throws from the initializer, the JVM reports it as ExceptionInInitializerError, and later
 * accesses to the object fail as well.
 */
object VipPrizeConfig {
    /**
     * Must stay above every property that uses it, because object properties initialize top to
     * bottom and a property read before its initializer has run is still null. Moving this lower
     * would make the fromJson calls fail with a NullPointerException. The adapters are registered
     * for the primitive classes only, so Gson applies them to non-null Kotlin Boolean and Int
     * fields, which compile to primitives, but not to nullable ones, which compile to boxed types.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaPrimitiveType!!, BooleanAdapter())
        .registerTypeAdapter(Int::class.javaPrimitiveType!!, IntegerAdapter())
        .create()

    /**
     * Has no code, message or data wrapper, unlike the gift payload further down, so it can be
     * read straight into GetReturningPackageResponse with a plain class literal. trimIndent only
     * removes the shared leading whitespace and does not change what the JSON means.
     */
    private val prizeListJson = """
  {
  "server_time": 1747296451658,
  "state": 2,
  "info": {
    "id": 3,
    "create_time": 1747294424,
    "status": 0,
    "prize_list": [
      {
        "id": 1,
        "title": "钻石*20",
        "cover_img": "https://cdn.app-assets.example/attachment/2023/03/09/64098bb777f6f.png",
        "reward_type": 2,
        "reward_num": 20,
        "reward_id": 0
      },
      {
        "id": 2,
        "title": "虾仁*1000",
        "cover_img": "https://cdn.app-assets.example/attachment/2023/03/09/64098c11c8bad.png",
        "reward_type": 0,
        "reward_num": 1000,
        "reward_id": 0
      },
      {
        "id": 3,
        "title": "薯片*3",
        "cover_img": "https://cdn.app-assets.example/attachment/2024/10/31/672337f423f6e.png",
        "reward_type": 3,
        "reward_num": 3,
        "reward_id": 8
      }
    ]
  }
}
""".trimIndent()
    //奖池
    val prizeList = gson.fromJson(prizeListJson, GetReturningPackageResponse::class.java).toPackageDomain()
    private val prizeListResponseJson = """
{
  "code": 200,
  "message": "ok",
  "data": {
    "server_time": 1747298320521,
    "prize_list": [
      {
        "id": 1,
        "title": "钻石*20",
        "cover_img": "https://cdn.app-assets.example/attachment/2023/03/09/64098bb777f6f.png",
        "reward_type": 2,
        "reward_num": 20,
        "reward_id": 0
      },
      {
        "id": 2,
        "title": "虾仁*1000",
        "cover_img": "https://cdn.app-assets.example/attachment/2023/03/09/64098c11c8bad.png",
        "reward_type": 0,
        "reward_num": 1000,
        "reward_id": 0
      },
      {
        "id": 3,
        "title": "薯片*3",
        "cover_img": "https://cdn.app-assets.example/attachment/2024/10/31/672337f423f6e.png",
        "reward_type": 3,
        "reward_num": 3,
        "reward_id": 8
      }
    ]
  }
}
    """.trimIndent()

    /**
     * Also unwrapped. Inside this raw string the \r\n sequences in discount_tips are literal
     * backslash characters, not line breaks. Gson's JSON parser decodes them, so the parsed tip
     * text contains real carriage return and newline characters between its rules.
     */
    private val discountJson = """
  {
        "vip_days": 1095,
"vip_text": "36月",
"product_title" : "永久会员4折",
"discount_text": "2.8折",
"discount_tips": "为感恩您的信任，您的会员时长将按下述规则转化为专属折扣，在原价298的永久会员基础上进行打折:\r\n·会员时长<1年:4折;\r\n·1年<会员时长<3年:3.4折;\r\n·会员时长>3年:2.8折;",
"is_home_pop": 1
      }
""".trimIndent()
//折扣信息
    val discountInfo = gson.fromJson(discountJson, UserDiscountInfoNetwork::class.java).toDiscountDomain()
    /**
     * Wrapped in a code, message and data envelope, so it is parsed below as
     * ReturnValues<VipProductsResponse>. The anonymous TypeToken subclass keeps that generic
     * argument at runtime. Passing ReturnValues::class.java instead would lose it to erasure, and
     * Gson would fill data with a generic map rather than a VipProductsResponse.
     */
    private val vipGiftJson = """{
  "code": 200,
  "message": "成功",
  "data": {
    "server_time": 1747625748384,
    "vip_gift": {
      "cover_img": "https://cdn.app-assets.example/attachment/2023/08/08/64d1d303d65bf.png",
      "data": [
        {
          "reward_type": 0,
          "reward_jifen": 5000,
          "reward_syvinex_id": 0,
          "title": "5000虾仁",
          "cover_img": "https://cdn.app-assets.example/attachment/2024/03/27/6603956e9e0a0.png"
        },
        {
          "reward_type": 1,
          "reward_jifen": 0,
          "reward_syvinex_id": 90,
          "title": "专属头像",
          "cover_img": "https://cdn.app-assets.example/attachment/2022/12/08/6391c74320146.png"
        }
      ]
    },
    "vip_privilege": {
      "syvinex_id": 187,
      "title": "会员专享免费主题",
      "group_img": "https://cdn.app-assets.example/attachment/2024/01/31/65ba0f907ccf4.json",
      "group_imgs": [
        "https://cdn.app-assets.example/attachment/2023/03/09/640953b45c662.png",
        "https://cdn.app-assets.example/attachment/2023/03/09/640953657b152.png",
        "https://cdn.app-assets.example/attachment/2023/05/04/6453673d23d6f.png"
      ]
    },
    "vip_ragent": "可以點擊下方連結閱讀我們的會員協定和隱私政策，若出現充值未到賬的情況，請嘗試退出後重新登入，如果還未生效，請將您的用戶ID和扣款憑證私信至官方客服（我的->關於我們->聯繫我們），客服工作時間：周一至週五9:00-18:00； \n虛擬服務，謝絕退款，未成年人請在獲得家長同意後再進行支付，感謝理解和支持； \n服務最終解釋權歸“晴空日程”所有。",
    "subscription_agent": "發佈時間：2024年1月25日\n生效時間：2024年1月25日\n感謝您申請使用晴空日程為您提供的自動續費委託扣款服務（以下簡稱「本服務」）， 請您仔細閱讀並同意《晴空日程會員自動續費服務協議》（以下簡稱「本協議」）的各項條款為準。 如您不同意本協議的全部或部分內容，請勿以任何確認的形式（包括但不限於：勾選、點擊）選擇「同意並接受」或使用本服務。 如您透過勾選“同意並接受晴空日程自動續費服務協議”，即表示您與晴空日程已達成協議，自願接受本協議條款的所有內容。 此後，您不得以未閱讀本協議條款內容作任何形式的抗辯。",
    "summer_card": {
      "id": 110,
      "type": 0,
      "group_id": 0,
      "stage_id": 0,
      "apple_pid": "common_2mouth_20",
      "title": "暑期双月卡",
      "subtitle": "暑期限时钜惠",
      "market_price": 7200,
      "sale_price": 1990,
      "vip_days": 60,
      "tag_text": "立省52元",
      "tag_img": "",
      "subtag_img": "",
      "is_agreement": 0,
      "agreement_amount": 0,
      "agreement_days": 0,
      "sort": 88,
      "status": 1,
      "is_pay": 1,
      "is_hot": 9,
      "item_tpl": 0,
      "create_time": 1747624047,
      "create_user": "admin",
      "update_time": 1747624047,
      "update_user": "admin",
      "coupon": []
    },
    "list": [
      {
        "id": 79,
        "type": 0,
        "group_id": 0,
        "stage_id": 0,
        "apple_pid": "common_life_168",
        "title": "永久会员",
        "subtitle": "永久使用更划算",
        "market_price": 33600,
        "sale_price": 16800,
        "vip_days": 36500,
        "tag_text": "",
        "tag_img": "https://cdn.app-assets.example/attachment/2024/06/25/667a39a78c93c.png",
        "subtag_img": "",
        "is_agreement": 0,
        "agreement_amount": 0,
        "agreement_days": 0,
        "sort": 88,
        "status": 1,
        "is_pay": 1,
        "is_hot": 1,
        "item_tpl": 0,
        "create_time": 1719280881,
        "create_user": "admin",
        "update_time": 1747378834,
        "update_user": "admin",
        "coupon": []
      },
      {
        "id": 83,
        "type": 0,
        "group_id": 0,
        "stage_id": 0,
        "apple_pid": "common_year_98",
        "title": "年会员",
        "subtitle": "原价180元",
        "market_price": 13600,
        "sale_price": 9800,
        "vip_days": 365,
        "tag_text": "",
        "tag_img": "",
        "subtag_img": "",
        "is_agreement": 0,
        "agreement_amount": 0,
        "agreement_days": 0,
        "sort": 80,
        "status": 1,
        "is_pay": 0,
        "is_hot": 0,
        "item_tpl": 1,
        "create_time": 1719283345,
        "create_user": "admin",
        "update_time": 1732262438,
        "update_user": "admin",
        "coupon": []
      },
      {
        "id": 82,
        "type": 0,
        "group_id": 0,
        "stage_id": 0,
        "apple_pid": "common_1mouth_36",
        "title": "月会员",
        "subtitle": "原价",
        "market_price": 3600,
        "sale_price": 3600,
        "vip_days": 30,
        "tag_text": "",
        "tag_img": "",
        "subtag_img": "",
        "is_agreement": 0,
        "agreement_amount": 0,
        "agreement_days": 0,
        "sort": 77,
        "status": 1,
        "is_pay": 0,
        "is_hot": 0,
        "item_tpl": 0,
        "create_time": 1719282904,
        "create_user": "admin",
        "update_time": 1747378806,
        "update_user": "admin",
        "coupon": []
      }
    ],
    "subscription_info": null
  }
}
""".trimIndent()
    //会员商品
    val vipGifts = gson.fromJson<ReturnValues<VipProductsResponse>>(
        vipGiftJson, object: TypeToken<ReturnValues<VipProductsResponse>>(){}.type )
}
