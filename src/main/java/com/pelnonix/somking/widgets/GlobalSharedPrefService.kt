/*
 * Persists app-wide settings and the latest widget snapshot in one private SharedPreferences file.
 * The file is opened lazily from the App instance on first access. Boolean and string settings are
 * read through getters with defaults. Widget data is written and read as Gson JSON, and each save
 * overwrites the single stored snapshot.
 */
package com.pelnonix.somking.widgets

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.pelnonix.somking.App

object GlobalSharedPrefService {

  private const val SP_PREFIX = "com.pelnonix.somking.SHARED_PREF_GLOBAL"
  private const val SHARED_PREF = "${SP_PREFIX}_release"
  private const val APP_PRIVACY = "${SP_PREFIX}.APP_PRIVACY"
  private const val DEVICE_ID = "${SP_PREFIX}.DEVICE_ID"
  private const val WIDGET_DATA = "${SP_PREFIX}.WidgetData"

  /**
   * Lazy so App.instance is not touched until the first read or write.
   */
  private val sp: SharedPreferences by lazy {
    App.instance.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
  }

  var privacyApp: Boolean
    get() = sp.getBoolean(APP_PRIVACY, false)
    set(value) {
      sp.edit { putBoolean(APP_PRIVACY, value) }
    }

  var deviceId: String
    get() = sp.getString(DEVICE_ID, "") ?: ""
    set(value) {
      sp.edit { putString(DEVICE_ID, value) }
    }

  private var widgetJson: String
    get() = sp.getString(WIDGET_DATA, "") ?: ""
    set(value) {
      sp.edit { putString(WIDGET_DATA, value) }
    }

  fun saveWidgetData(data: WidgetData) {
    widgetJson = Gson().toJson(data)
  }

  /**
   * Any parse exception is printed and turned into null instead of propagating to the caller.
   */
  fun getWidgetData(): WidgetData? {
    return try {
      Gson().fromJson(widgetJson, WidgetData::class.java)
    } catch (e: Exception) {
      e.printStackTrace()
      return null
    }
  }

}
