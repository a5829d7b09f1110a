/*
 * Gson deserializer that reads a JSON primitive as a Boolean: real booleans pass through, numbers
 * count as true only when equal to 1, strings are looked up in a lowercase set of truthy words,
 * and anything else gives false.
 */
package com.valmevik.todolist.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

final class BooleanJsonDeserializer implements JsonDeserializer<Boolean> {

    @Deprecated
    public static final Set<String> truthValues = new LinkedHashSet<>(Arrays.asList("true", "1", "yes"));

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsJsonPrimitive throws if the element is an object or array, so only primitives are
        // handled.
        if (json.getAsJsonPrimitive().isBoolean()) {
            return json.getAsJsonPrimitive().getAsBoolean();
        } else if (json.getAsJsonPrimitive().isNumber()) {
            // intValue truncates, so 1.9 becomes 1 and reads as true, while 2 or 0 read as false.
            return json.getAsJsonPrimitive().getAsNumber().intValue() == 1;
        } else if (json.getAsJsonPrimitive().isString()) {
            // The string is lowercased before lookup, so "YES" matches "yes".
            return truthValues.contains(json.getAsJsonPrimitive().getAsString().toLowerCase(Locale.getDefault()));
        } else {
            return false;
        }
    }
}
