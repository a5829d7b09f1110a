/*
 * Gson deserializer that reads a Boolean leniently from JSON booleans, numbers or strings, and
 * maps any other primitive to false.
 */
package api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Locale

class BooleanAdapter : JsonDeserializer<Boolean> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Boolean {
        return when {
            json.asJsonPrimitive.isBoolean -> json.asJsonPrimitive.asBoolean
            // The number is truncated first, so 1.7 counts as true and 2 as false.
            json.asJsonPrimitive.isNumber -> json.asJsonPrimitive.asNumber.toInt() == 1
            json.asJsonPrimitive.isString -> {
                // Lowercasing lets "YES" and "True" match the set.
                val value = json.asJsonPrimitive.asString.lowercase(Locale.getDefault())
                trueStrings.contains(value)
            }

            else -> false
        }
    }

    companion object {
        private val trueStrings = setOf("true", "1", "yes")
    }
}
