/*
 * Gson deserializer that reads an Int from JSON numbers or booleans, with true giving 1 and false
 * giving 0.
 */
package api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class IntegerAdapter : JsonDeserializer<Int> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int {
        return when {
            json.asJsonPrimitive.isBoolean -> if (json.asJsonPrimitive.asBoolean) 1 else 0
            json.asJsonPrimitive.isNumber -> json.asJsonPrimitive.asInt
            else -> 0
        }
    }
}
