package com.valmevik.todolist.network.entities.responses.target

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

//目标 模板 response
data class GetTargetTemplateResponse(
    @SerializedName("server_time")
    val serverTime:Long,
    @SerializedName("list")
    val list:List<TargetTemplate>
){


    data class TargetTemplate(
        @SerializedName("id")
        val id:Int,
        @SerializedName("title")
        val title:String,
        @SerializedName("buff")
        val buff:String,
        @SerializedName("introduce")
        val introduce:String,

        @SerializedName("icon")
        val icon:String,
        @SerializedName("uses")
        val uses:Int,
        @SerializedName("views")
        val views:Int,
        @SerializedName("time_limit")
        val timeLimit:Int,
        @SerializedName("milepost")
        val mileposts:List<TargetMilepostTemplate>?,
        @SerializedName("todos")
        val todos:List<TargetTodoTemplate>?,
        @SerializedName("cid")
        val cid:Int,
        @SerializedName("cover_img")
        val coverImg:String,
        @SerializedName("tag_list")
        val tagList:List<String>,
        @SerializedName("color_text")
        val colorText:String,
        @SerializedName("sort")
        val sort:Int,
        @SerializedName("users")
        val users:List<String>?

    ): Parcelable {


        /**
         * Writes the fields in constructor order. Each nullable nested list is written as a flag,
         * then its size, then its items. For example, two mileposts write 1, 2, and then id, days,
         * title and introduce for each milepost in turn.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(buff)
            parcel.writeString(introduce)
            parcel.writeString(icon)
            parcel.writeInt(uses)
            parcel.writeInt(views)
            parcel.writeInt(timeLimit)

            // The flag keeps null apart from an empty list. Null writes only 0, while an empty
            // list writes 1 and then 0, so the reader can rebuild either one exactly.
            if (mileposts==null){
                parcel.writeInt(0);
            }else{
                parcel.writeInt(1);
                parcel.writeInt(mileposts.size)
                mileposts.forEach {
                    // No class name is written for each item, so the reader must already know the
                    // item type and must read exactly the fields this call writes.
                    it.writeToParcel(parcel, flags)
                }
            }

            if (todos==null){
                parcel.writeInt(0);
            }else{
                parcel.writeInt(1);
                parcel.writeInt(todos.size)
                todos.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeInt(cid);
            parcel.writeString(coverImg)
            // writeStringList stores its own count, and createStringArrayList reads that count
            // back to rebuild the list.
            parcel.writeStringList(tagList)
            parcel.writeString(colorText)
            parcel.writeInt(sort);
            // users has no explicit flag. A null list goes through writeStringList's own null
            // marker, and createStringArrayList turns that marker back into null.
            parcel.writeStringList(users);

        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return  0
        }

        companion object {
            /**
             * JvmField makes CREATOR a static field, which is the form the Android Parcelable
             * mechanism looks up.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TargetTemplate> =
                object : Parcelable.Creator<TargetTemplate> {
                    // The positional arguments follow the constructor order, which is also the
                    // order writeToParcel uses.
                    override fun createFromParcel(parcel: Parcel): TargetTemplate {
                        // nested lists are read as presence flag, size, then the items
                        return TargetTemplate(
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            if (parcel.readInt()==0){
                                // A flag of 0 means writeToParcel saw a null milepost list, so no
                                // size or items follow.
                                null
                            }else{
                                val size = parcel.readInt()
                                // The capacity is set to the size that was written, and the loop
                                // then reads exactly that many mileposts.
                                val mileposts = ArrayList<TargetMilepostTemplate>(size)
                                for (index in 0 until size) {
                                    mileposts.add(TargetMilepostTemplate.CREATOR.createFromParcel(parcel))
                                }
                                mileposts
                            },
                            if (parcel.readInt()!=0) {
                                val size = parcel.readInt()
                                val todos = ArrayList<TargetTodoTemplate>(size)
                                for (index in 0 until size) {
                                    todos.add(TargetTodoTemplate.CREATOR.createFromParcel(parcel))
                                }
                                todos
                            } else null,
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.createStringArrayList()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.createStringArrayList()
                        )
                    }

                    // Gives the Parcel framework an array of this type with every slot set to
                    // null.
                    override fun newArray(size: Int): Array<TargetTemplate?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    data class TargetTodoTemplate(
        @SerializedName("id")
    val  id:Int,
    @SerializedName("days")
    val  days:Int,
    @SerializedName("type")
    val  type:Int,
    @SerializedName("level")
    val  level:Int,
    @SerializedName("title")
    val  title:String,
    @SerializedName("introduce")
    val  introduce:String,
    @SerializedName("delay")
    val  delay:Int,
    @SerializedName("repeat_rule")
    val  repeatRule:String,
    @SerializedName("child_list")
    val  childList:List<String>
    ):Parcelable{


        /**
         * Writes nine fields in constructor order. The parent template calls this inline, so every
         * value written here must be read back by this class's CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(days)
            parcel.writeInt(type)
            parcel.writeInt(level)
            parcel.writeString(title)
            parcel.writeString(introduce)
            parcel.writeInt(delay)
            parcel.writeString(repeatRule)
            parcel.writeStringList(childList)
        }

        override fun describeContents(): Int {
            return  0
        }

        companion object {
           // values of type
           const  val TYPE_ONE=1;
           const  val TYPE_TWO=2;

            /**
             * As with the other classes, CREATOR must be a static field for Android to find it.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TargetTodoTemplate> =
                object : Parcelable.Creator<TargetTodoTemplate> {
                    override fun createFromParcel(parcel: Parcel): TargetTodoTemplate {
                        // Reads back the nine values in the order writeToParcel wrote them.
                        return TargetTodoTemplate(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.createStringArrayList()!!
                        )
                    }

                    override fun newArray(size: Int): Array<TargetTodoTemplate?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * One milepost inside a template, holding two ints and two strings.
     */
    data class TargetMilepostTemplate(
        //里程碑 模板 数据
        @SerializedName("id")
        val id:Int,
        @SerializedName("days")
        val days:Int,
        @SerializedName("title")
        val title:String,
        @SerializedName("introduce")
        val introduce:String,
    ):Parcelable {


        /**
         * Writes id, days, title and introduce inline inside the parent template's parcel, so
         * reading must take exactly these four values before the next milepost starts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeInt(days)
            parcel.writeString(title)
            parcel.writeString(introduce)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TargetMilepostTemplate> =
                object : Parcelable.Creator<TargetMilepostTemplate> {
                    // Reads the four values in the same order writeToParcel wrote them.
                    override fun createFromParcel(parcel: Parcel): TargetMilepostTemplate {
                        return TargetMilepostTemplate(
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()!!,
                            parcel.readString()!!,
                        )
                    }

                    // Gives the Parcel framework an array of this type with every slot set to
                    // null.
                    override fun newArray(size: Int): Array<TargetMilepostTemplate?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

}
