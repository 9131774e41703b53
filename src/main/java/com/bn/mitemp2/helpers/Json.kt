package com.bn.mitemp2.helpers

import com.google.gson.Gson

object Json {
    private val gson = Gson()

    fun SerializeJson(obj: Any?): String = gson.toJson(obj)

    /**
     * An empty or null string gives null; malformed JSON throws.
     */
    fun <T> DeserializeJson(json: String?, classOfT: Class<T>): T? = gson.fromJson(json, classOfT)
}
