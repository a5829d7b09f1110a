/*
 * Holds one item of the material centre, decoded by Gson from server JSON. Each @SerializedName
 * key maps to a constructor property, and defaults fill any absent key. The item travels between
 * Android components as a Parcelable: writeToParcel puts the fields into the parcel in a fixed
 * order, and the CREATOR companion reads them back in that order and passes them positionally to
 * the constructor. equals and hashCode are written by hand so that photos compares by content and
 * only a chosen set of fields counts. The companion also holds the type-name constants and a
 * ready-made DEFAULT theme entry.
 */
package com.valmevik.todolist.network.entities.responses

import app.ui.ext.getString
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import com.valmevik.todolist.R

/**
 * 素材中心主体对象
 *
 * @property id 素材id
 * @property type 素材类型
 * @property cid 所属分类id
 * @property title 素材名称
 * @property description 素材描述
 * @property cover 素材封面
 * @property themeImg 应用主图 themeImg
 * @property tags 标签
 * @property photos 示例图
 * @property assets 安卓资源包
 * @property price 售价
 * @property typeName 素材类型名称
 * @property categoryName 分类名称
 * @property isUnlock 是否解锁
 * @property starType 星级类型
 */
data class Dress(
    /**
     * 素材id
     */
    @SerializedName("id")
    val id: Int,
    /**
     * 素材类型
     */
    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("category_id")
    val cid: Int = 0,
    @SerializedName("title")
    val title: String = "",

    @SerializedName("subtitle")
    val description: String = "",

    @SerializedName("cover_img")
    val cover: String = "",
    @SerializedName("theme_img")
    val themeImg: String? = null,
    /**
     * 标签
     */
    @SerializedName("tags")
    val tags: String = "",
    /**
     * 示例图
     */
    @SerializedName("photos")
    val photos: Array<String> = emptyArray(),
    /**
     * 安卓资源包
     */
    @SerializedName("android_assets_url")
    val assets: String = "",
    /**
     * 售价
     */
    @SerializedName("sale_price")
    val price: Int = 0,
    @SerializedName("type_name")
    val typeName: String = "",

    /**
     * 分类名称
     */
    @SerializedName("category_name")
    var categoryName: String = "",
    /**
     * 是否解锁
     */
    @SerializedName("is_unlock")
    var isUnlock: Boolean = false,
    /**
     * 星级类型
     */
    @SerializedName(
        "star_type"
    )
    val starType: String? = "0",
    @SerializedName(
        "btntext"
    )
    val btnText: String? = "",
    /**
     * 钻石
     */
    @SerializedName(
        "diamond_price"
    )
    val diamond: Int = 0,
    /**
     * 是否 VIP 特权
     */
    @SerializedName("is_vip")
    var isVipPrivilege: Int = 0,
    @SerializedName("try_id")
    val tryId: String? = null,
    @SerializedName("trial_id")
    val trialId: String? = null,

    ) : Parcelable {

    /**
     * Writes the fields in the exact order that createFromParcel reads them. Adding, removing or
     * reordering one write without the matching read shifts every later value, so an Int could
     * land where a String is expected.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(type)
        dest.writeInt(cid)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(cover)
        // themeImg may be null. writeString accepts null here, and the reader takes it back
        // without a non-null assertion, unlike title or cover.
        dest.writeString(themeImg)
        dest.writeString(tags)
        dest.writeStringArray(photos)
        dest.writeString(assets)
        dest.writeInt(price)
        dest.writeString(typeName)
        dest.writeString(categoryName)
        // isUnlock is stored as 1 or 0, and on reading any non-zero value becomes true.
        dest.writeInt(if (isUnlock) 1 else 0)
        dest.writeString(starType)
        dest.writeString(btnText)
        dest.writeInt(diamond)
        dest.writeInt(isVipPrivilege)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // themeImg 与 isVipPrivilege 不参与比较
    override fun equals(other: Any?): Boolean {
        // Besides themeImg and isVipPrivilege, tryId and trialId are not compared either, so two
        // items that differ only in those four fields are equal.
        if (this === other) return true
        if (other !is Dress) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (cid != other.cid) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (cover != other.cover) return false
        if (tags != other.tags) return false
        // Arrays compare by identity with !=, so contentEquals is what makes two decoded photo
        // arrays with the same URLs in the same order count as equal.
        if (!photos.contentEquals(other.photos)) return false
        if (assets != other.assets) return false
        if (price != other.price) return false
        if (typeName != other.typeName) return false
        if (categoryName != other.categoryName) return false
        if (isUnlock != other.isUnlock) return false
        if (starType != other.starType) return false
        if (btnText != other.btnText) return false
        return diamond == other.diamond
    }

    /**
     * Folds in the same fields that equals compares, each as result = 31 * result + part, so
     * objects that equals calls equal also get equal hashes. Int overflow wraps silently, and a
     * null starType or btnText adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type
        result = 31 * result + cid
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + cover.hashCode()
        result = 31 * result + tags.hashCode()
        // contentHashCode pairs with contentEquals above, so the hash depends on the array's
        // elements rather than its identity.
        result = 31 * result + photos.contentHashCode()
        result = 31 * result + assets.hashCode()
        result = 31 * result + price
        result = 31 * result + typeName.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + isUnlock.hashCode()
        result = 31 * result + (starType?.hashCode() ?: 0)
        result = 31 * result + (btnText?.hashCode() ?: 0)
        result = 31 * result + diamond
        return result
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Dress, which is
     * where Android looks for the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<Dress> {

        // 素材类型

        /**
         * 壁纸
         */
        const val WALLPAPER: String = "wallpaper"

        /**
         * 主题
         */
        const val THEME = "theme"

        /**
         * 工具栏
         */
        const val TABBAR = "tabbar"

        /**
         * 象限
         */
        const val QUADRANT = "quadrant"

        /**
         * 单列表
         */
        const val SINGLE_LIST = "singlelist"

        /**
         * 头像
         */
        const val HEAD_IMG = "headimg"

        /**
         * 分类图标
         */
        const val CATE_ICON = "cateicon"

        /**
         * Arguments are positional and follow the write order. The !! on each String holds because
         * those fields are non-null and were written as such; a null in one of those slots would
         * throw here. The final two Ints fill diamond and isVipPrivilege, leaving tryId and
         * trialId at their defaults.
         */
        override fun createFromParcel(parcel: Parcel): Dress {
            return Dress(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArray()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Parcel uses this when unpacking an array of Dress; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Dress?> {
            return arrayOfNulls(size)
        }

        const val INVALID_ID = -1

        /**
         * Built once when the companion is first initialized, so the three getString lookups run
         * at that moment and their text is not refreshed later. It is an unlocked theme entry
         * (categoryName THEME) with price and diamond 0, type 0 and cid 1, and INVALID_ID as its
         * id.
         */
        val DEFAULT = Dress(
            INVALID_ID,
            0,
            1,
            title = getString(R.string.dress_theme_default),
            description = "",
            cover = "https://cdn.sample-app.example/attachment/2023/03/09/64095ec4a2d15.png",
            themeImg = "",
            tags = getString(R.string.dress_vip_theme),
            photos = arrayOf(
                "https://cdn.sample-app.example/attachment/2022/07/22/62da5c1f6387a.png",
                "https://cdn.sample-app.example/attachment/2022/07/22/62da5c286fa40.png",
                "https://cdn.sample-app.example/attachment/2023/06/29/649d28d1a8fa6.png",
                "https://cdn.sample-app.example/attachment/2022/07/22/62da60ae5b1f1.png"
            ),
            assets = "",
            price = 0,
            typeName = getString(R.string.dress_theme_name),
            categoryName = THEME,
            isUnlock = true,
            starType = "0",
            btnText = "",
            diamond = 0,
            isVipPrivilege = 0
        )
    }
}
