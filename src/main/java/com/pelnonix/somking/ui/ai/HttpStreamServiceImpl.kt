/*
 * Sends a question to the AI chat endpoint as a JSON POST and reads the streamed reply line by
 * line. chatAi builds the body and hands it to sendRequest, which adds version, platform, device
 * id and token headers and runs the call synchronously. Any failure is logged under this object's
 * tag and rethrown.
 */
package com.pelnonix.somking.ui.ai

import com.google.gson.Gson
import com.pelnonix.somking.App
import com.pelnonix.somking.core.constant.getApplicationMetaValue
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.widgets.GlobalSharedPrefService
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object HttpStreamServiceImpl {

  /**
   * 请求头：
   * v	 版本号
   * platform	 客户端平台
   * deviceid	 设备唯一 ID
   * token	 accessToken
   */
  fun chatAi(id:String,question:String,accesstoken:String,versionName:String){
    // Failures are logged and passed on to the caller.
    try {
      val request = getRequestBody(id,question)
      sendRequest(request,accesstoken,versionName)
    }catch (e:Exception){
      Logger.e("HttpStreamServiceImpl","chat执行失败")
      throw e
    }
  }

  private fun getRequestBody(id: String, question: String): RequestBody {
    val request = AiRequest(id, question)
    val gSon = Gson()
    // Gson writes the fields by name, so id "7" and question "hi" give {"id":"7","question":"hi"}.
    val json: String = gSon.toJson(request)
    val mediaType: MediaType? = "application/json".toMediaTypeOrNull()
    return json.toRequestBody(mediaType)
  }

  fun sendRequest(
    requestBody: RequestBody?,
    accessToken: String,
    versionName: String
  ):String {
    // The path is appended directly to the BASE_URL application meta value, so that value must end
    // with a slash.
    val request: Request = Request.Builder()
      .url(getApplicationMetaValue(App.instance, "BASE_URL", "") + "smoke/home/send2ai")
      .method("POST", requestBody)
      .addHeader("Content-Type", "application/json; charset=utf-8")
      .addHeader("v", versionName)
      .addHeader("platform", "android")
      .addHeader("deviceid", GlobalSharedPrefService.deviceId)
      .addHeader("token", accessToken)
      .build()
    try {
      val okHttpClient = OkHttpClient()
      // execute blocks the calling thread until the whole stream has been read, and use closes the
      // response even when an exception escapes.
      okHttpClient.newBuilder().build().newCall(request).execute().use { resp ->
        if (!resp.isSuccessful) {
          throw IOException("Unexpected code $resp")
        }
        val source = resp.body?.source()
        while (true) {
          // readUtf8Line returns null at the end of the stream, and a missing body gives a null
          // source; either one ends the loop.
          val s = source?.readUtf8Line() ?: break
          println(s)
          Logger.i("HttpStreamServiceImpl", "inputStream.read $s")
        }
      }
    }catch (e:Exception){
      Logger.e("HttpStreamServiceImpl","sendRequest请求执行失败")
      throw e
    }
    // Streamed lines are only logged, never collected; a request that ends returns empty, one that
    // fails throws.
    return ""
  }
}
