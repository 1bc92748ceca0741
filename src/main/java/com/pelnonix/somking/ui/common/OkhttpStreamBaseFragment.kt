/*
 * Base fragment for screens that send an id and a question to the endpoint a subclass names in api
 * and get an answer back. makeRequestWithStream runs a blocking GET on the IO dispatcher and
 * passes each text chunk, or an error message, to aiResultLiveData on the main thread, tagged with
 * the row position. makeRequest sends the same pair as a JSON POST and only logs what comes back.
 * postStreamAi hands the pair, with the stored token and version name, to HttpStreamServiceImpl.
 * The two OkHttp paths share one lazily built client.
 */
package com.pelnonix.somking.ui.common

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.pelnonix.somking.api.interceptor.HeaderInterceptor
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.base.NetworkErrorState
import com.pelnonix.somking.ui.ai.HttpStreamServiceImpl
import com.pelnonix.somking.utils.Logger
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject

abstract class OkhttpStreamBaseFragment<VB : ViewBinding> : BaseFeatureFragment<VB>() {

    /**
     * Used in two ways: as everything before the query string in makeRequestWithStream, and as
     * encoded path segments under a fixed https host in makeRequest.
     */
    abstract val api: String
    /**
     * Each value is one chunk paired with its row position, not the whole answer so far. The
     * initial null means nothing has arrived yet.
     */
    val aiResultLiveData = MutableLiveData<Pair<Int, String>?>().apply { value = null }

    companion object {
        const val TAG = "OkhttpStreamBaseFragment"
    }

    /**
     * Built on first request, so sharedPrefService must be ready by then. callTimeout covers the
     * whole call, body reading included, so a stream that runs longer than 60 seconds ends with an
     * IOException.
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient()
            .newBuilder()
            .callTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor(sharedPrefService))
            .addInterceptor(HttpLoggingInterceptor())
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Runs in the fragment's lifecycleScope, not the view's, so it can outlive the view until the
     * fragment itself is destroyed.
     */
    protected fun makeRequestWithStream(id: String, question: String, position: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            val builder = Request.Builder()
            // Both values are form-encoded as UTF-8, so "a b" is sent as "a+b".
            builder.url(
                "$api?id=${URLEncoder.encode(id, "UTF-8")}&question=${URLEncoder.encode(question, "UTF-8")}"
            )
            try {
                // The status code is not checked, so the body of an error response is also read
                // and published as chunks.
                val response = okHttpClient.newCall(builder.build()).execute()
                val responseBody = response.body
                // use closes the body, and with it the connection, however the reading ends.
                responseBody?.use { body ->
                    // Read as text, so a character whose bytes are split between two reads stays
                    // whole. Each read returns up to 1024 characters, and each one is set on the
                    // main thread as its own chunk, in order.
                    val reader = body.charStream()
                    val buffer = CharArray(1024)
                    var len: Int
                    while (reader.read(buffer).also { len = it } != -1) {
                        val line = String(buffer, 0, len)
                        line.replace(" ".toRegex(), "")
                        // A child of the outer coroutine. Each launch captures its own line, and
                        // the main dispatcher runs the launches in the order they were posted.
                        launch(Dispatchers.Main) { aiResultLiveData.value = Pair(position, line) }
                        Logger.i(TAG, "inputStream.read: $line")
                    }
                }
            } catch (e: IOException) {
                // No answer, or the stream broke off: the row is told, so it stops loading.
                Logger.i(TAG, "streamChat responseBody 2")
                e.printStackTrace()
                // A null error message is published as an empty string.
                launch(Dispatchers.Main) { aiResultLiveData.value = Pair(position, NetworkErrorState.message.orEmpty()) }
            }
        }
    }

    /**
     * The call is enqueued, so it returns at once. The response is read on an OkHttp thread and
     * goes only to the log, never to aiResultLiveData.
     */
    fun makeRequest(id: String, question: String) {
        val builder = Request.Builder()
        val urlBuilder = HttpUrl.Builder()
        urlBuilder.scheme("https")
        urlBuilder.host("api.service.example")
        // Splits api on "/", so "v1/chat" becomes two path segments.
        urlBuilder.addEncodedPathSegments(api)
        builder.url(urlBuilder.build())
        builder.post(
            RequestBody.create(
                "application/json;charset=UTF-8".toMediaTypeOrNull(),
                JSONObject().put("id", id).put("question", question).toString()
            )
        )
        Logger.i(TAG, "inputStream.urlBuilder $urlBuilder")

        okHttpClient.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            // use closes the response on every path, the throw included.
            override fun onResponse(call: Call, response: Response) = response.use {
                // Any non-2xx response stops here, before the body is read.
                if (!response.isSuccessful) {
                    throw IOException("Unexpected code $response")
                }
                try {
                    val inputStream = response.body?.byteStream()
                    val buffer = ByteArray(1024)
                    var len: Int? = null
                    // Stops when read returns -1 at the end of the stream.
                    while (inputStream?.read(buffer)?.also { len = it } != -1) {
                        val line = String(buffer, 0, len ?: -1, Charset.defaultCharset())
                        line.replace(" ".toRegex(), "")
                        Logger.i(TAG, "inputStream.read $line")
                    }
                } catch (e: IOException) {
                    Logger.i(TAG, "streamChat responseBody 2")
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Returns nothing here, and any result is handled inside HttpStreamServiceImpl.
     */
    fun postStreamAi(id: String, question: String) {
        HttpStreamServiceImpl.chatAi(
            id = id,
            question = question,
            accesstoken = sharedPrefService.token,
            versionName = sharedPrefService.versionName
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
