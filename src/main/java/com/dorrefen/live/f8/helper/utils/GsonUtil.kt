/*
 * Wraps one shared Gson instance for parsing JSON into objects and for writing objects back to
 * JSON.
 */
package com.dorrefen.live.f8.helper.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import kotlin.LazyThreadSafetyMode

class GsonUtil {

    companion object {

        /**
         * Created once, on first use and under a lock; serializeNulls writes null fields as JSON
         * null instead of leaving them out.
         */
        private val mGson: Gson by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonBuilder().serializeNulls().create()
        }

        fun <T> fromJson(jsonStr: String, clazz: Class<T>): T {
            return mGson.fromJson(jsonStr, clazz)
        }

        /**
         * Returns Any?, so callers must cast the result; the generic fromJsonAs below returns T
         * for the same call.
         */
        fun fromJson(jsonStr: String, type: Type): Any? {
            return mGson.fromJson(jsonStr, type)
        }

        /**
         * type is the full generic type, e.g. from a TypeToken, and T the type it stands for.
         */
        @JvmName("fromJsonAs")
        fun <T> fromJson(jsonStr: String, type: Type): T? {
            // JvmName gives this overload its own JVM name, because it would otherwise erase to
            // the same signature as the Any? version.
            return mGson.fromJson(jsonStr, type)
        }

        fun <T> toJson(any: Any, clazz: Class<T>): String {
            // Serializes any as the given class rather than as its runtime class.
            return mGson.toJson(any, clazz)
        }
    }

}
