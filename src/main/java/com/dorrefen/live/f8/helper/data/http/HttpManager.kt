package com.dorrefen.live.f8.helper.data.http

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Retrofit clients of ServiceApi. The base URL is the system property app.baseUrl, or
 * the default server; it ends with "/" because the paths in ServiceApi have no leading slash.
 * Kotlin callers use instance.serviceApi, the view models written in Java style use getInstance()
 * and the get...Api() functions; both reach the same clients.
 */
class HttpManager private constructor() {

    companion object {
        private const val DEFAULT_BASE_URL = "http://live-server.example:8080/"

        @get:JvmName("instanceOf")
        val instance: HttpManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpManager() }

        fun getInstance(): HttpManager = instance
    }

    private val mBaseUrl: String = System.getProperty("app.baseUrl", DEFAULT_BASE_URL)

    private val mClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build()
    }

    @get:JvmName("serviceApiOf")
    val serviceApi: ServiceApi by lazy { createApi(mClient) }

    /**
     * Uploads of task pictures and videos get longer read and write timeouts.
     */
    private val mUploadApi: ServiceApi by lazy {
        createApi(
            mClient.newBuilder()
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build()
        )
    }

    fun getServiceApi(): ServiceApi = serviceApi

    fun getUploadApi(): ServiceApi = mUploadApi

    /**
     * The MQTT rule and location requests go to the same server, as the code names no other.
     */
    fun getServiceApiMqtt(): ServiceApi = serviceApi

    fun getServiceApiLocation(): ServiceApi = serviceApi

    private fun createApi(client: OkHttpClient): ServiceApi {
        // Same Gson configuration as GsonUtil: SignUtil signs the serializeNulls JSON, so the body
        // has to carry the same null fields.
        return Retrofit.Builder()
            .baseUrl(mBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
            .build()
            .create(ServiceApi::class.java)
    }
}
