/*
 * Keeps the app's session and small settings in one private SharedPreferences file: the login
 * token, the current user and tutor as Gson JSON strings, per-day unlock markers, video time
 * counters and a few flags. Each property reads with a fixed default and writes through its own
 * edit block, so every assignment is saved on its own. User changes are read-modify-write:
 * getCurrentUser parses a fresh User from the stored JSON, a field is set, and saveUser serialises
 * the whole object back. Login state depends only on a non-empty token, which logout clears along
 * with the user JSON and the day markers.
 */
package com.pelnonix.somking.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.pelnonix.somking.data.TutorBean
import com.pelnonix.somking.data.User
import java.util.Calendar

class SharedPrefService constructor(val context: Context) {

    private val TAG = SharedPrefService::class.java.simpleName

    companion object {
        private const val SP_PREFIX = "com.pelnonix.somking.SHARED_PREF"

        //shared preference file name
        private const val SHARED_PREF = "${SP_PREFIX}_release"

        private const val USER = "$SP_PREFIX.USER"
        private const val USER_JSON = "$SP_PREFIX.USER_JSON"
        private const val TUTOR_JSON = "$SP_PREFIX.TUTOR_JSON"
        private const val USER_ID = "$SP_PREFIX.USER_ID"
        private const val USER_TOKEN = "$SP_PREFIX.USER_TOKEN"
        private const val IS_REVIEW = "$SP_PREFIX.IS_REVIEW"
        const val REVIEW_KEY = "s09dbz8AMS"
        private const val SN_KEY = "$SP_PREFIX.SN_KEY"
        private const val HOME_UNLOCK_DAY = "$SP_PREFIX.HOME_UNLOCK_DAY"
        private const val SCIENCE_UNLOCK_DAY = "$SP_PREFIX.SCIENCE_UNLOCK_DAY"
        private const val APP_HOME_POPUP = "$SP_PREFIX.APP_HOME_POPUP"
        private const val DAILY_SIGN = "$SP_PREFIX.DAILY_SIGN"
        private const val VIDEO_DEFAULT_MAX_TIME = "$SP_PREFIX.VIDEO_DEFAULT_MAX_TIME"
        private const val VIDEO_FIRST_CURRENT_TIME = "$SP_PREFIX.VIDEO_FIRST_CURRENT_TIME"
        private const val VIDEO_FIRST_MAX_TIME = "$SP_PREFIX.VIDEO_FIRST_MAX_TIME"
        private const val CLIPBOARD_COPY = "$SP_PREFIX.CLIPBOARD_COPY"
    }

    /**
     * Every key below lives in this one private file.
     */
    private val sp: SharedPreferences = context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)

    fun userVip(): Boolean {
        // isVip() is a string flag and only "1" counts, so a missing or unparseable user gives
        // false.
        return getCurrentUser()?.isVip() == "1"
    }

    var homePopupApp: Boolean
        get() = sp.getBoolean(APP_HOME_POPUP, true)
        set(value) = sp.edit {
            putBoolean(APP_HOME_POPUP, value)
        }

    /**
     * Defaults to an empty string, so no stored date matches before the first write.
     */
    var lastDailySignDate: String
        get() = sp.getString(DAILY_SIGN, "") ?: ""
        set(value) = sp.edit {
            putString(DAILY_SIGN, value)
        }

    fun getUserId(): String? {
        return getCurrentUser()?.id
    }

    // 是否是审核版本
    var isReview: String
        get() = sp.getString(IS_REVIEW, "1") ?: "1"
        set(value) = sp.edit { putString(IS_REVIEW, value) }

    var token: String
        get() = sp.getString(USER_TOKEN, "") ?: ""
        set(value) = sp.edit {
            putString(USER_TOKEN, value)
        }

    var snKey: String
        get() = sp.getString(SN_KEY, "0") ?: "0"
        set(value) = sp.edit { putString(SN_KEY, value) }

    var videoDefaultMaxTime: Long
        get() = sp.getLong(VIDEO_DEFAULT_MAX_TIME, 0)
        set(value) = sp.edit() { putLong(VIDEO_DEFAULT_MAX_TIME, value) }

    var videoFirstCurrentTime: Long
        get() = sp.getLong(VIDEO_FIRST_CURRENT_TIME, 0)
        set(value) = sp.edit() { putLong(VIDEO_FIRST_CURRENT_TIME, value) }

    var videoFirstMaxTime: Long
        get() = sp.getLong(VIDEO_FIRST_MAX_TIME, 0)
        set(value) = sp.edit() { putLong(VIDEO_FIRST_MAX_TIME, value) }

    var homeUnLockDay: Int
        get() = sp.getInt(HOME_UNLOCK_DAY, 0)
        set(value) = sp.edit { putInt(HOME_UNLOCK_DAY, value) }

    var scienceUnLockDay: Int
        get() = sp.getInt(SCIENCE_UNLOCK_DAY, 0)
        set(value) = sp.edit { putInt(SCIENCE_UNLOCK_DAY, value) }


    /**
     * Nullable: assigning null makes putString drop the key, so the getter returns null again.
     */
    var clipboardText: String?
        get() = sp.getString(CLIPBOARD_COPY, null)
        set(value) = sp.edit() { putString(CLIPBOARD_COPY, value) }

    val version: Int
        get() = 7

    val versionName: String
        get() = "2.0"

    // 用户数据
    //获取用户数据
    private var userJson: String
        get() = sp.getString(USER_JSON, "") ?: ""
        set(lUserJson) = sp.edit { putString(USER_JSON, lUserJson) }

    /**
     * 保存用户数据
     */
    fun saveUser(bean: User) {
        // The stored JSON is replaced as a whole, not merged with what was there.
        val value = Gson().toJson(bean)
        userJson = value
    }

    //获取导师数据
    private var tutorJson: String
        get() = sp.getString(TUTOR_JSON, "") ?: ""
        set(lTutorJson) = sp.edit { putString(TUTOR_JSON, lTutorJson) }

    /**
     * 保存导师数据
     */
    fun saveTutor(bean: TutorBean) {
        val value = Gson().toJson(bean)
        tutorJson = value
    }

    /**
     * 更新用户头像
     */
    fun updateUserAvatar(avatar: String) {
        // getCurrentUser returns a freshly parsed copy, so the change persists only because
        // saveUser writes it back; with no stored user nothing happens.
        getCurrentUser()?.let {
            it.avatar = avatar
            saveUser(it)
        }
    }

    /**
     * 更新用户昵称
     */
    fun updateUserNick(nick: String) {
        getCurrentUser()?.let {
            it.nickname = nick
            saveUser(it)
        }
    }

    fun updateUserVip(vip: String, vipExpireDate: String? = null) {
        getCurrentUser()?.let {
            it.setVip(vip)
            // A null expiry keeps the stored date and changes only the vip flag.
            if (vipExpireDate != null)
                it.vipExpireDate = vipExpireDate
            saveUser(it)
        }
    }

    fun updateBuyed_398() {
        getCurrentUser()?.let {
            it.buyed_398 = "1"
            saveUser(it)
        }
    }

    fun isSameDay(): Boolean {
        // DAY_OF_YEAR runs from 1 to 366, so the default 0 never matches; a marker of 45 matches
        // day 45 of any year.
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == homeUnLockDay
    }

    fun isScienceSameDay(): Boolean {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR) == scienceUnLockDay
    }

    /**
     * Unlike clearData, this leaves the unlock days in place.
     */
    fun clearCacheData() {
        videoDefaultMaxTime = 0
        videoFirstCurrentTime = 0
        videoFirstMaxTime = 0
    }

    /**
     * 清空数据
     */
    fun clearData() {
        videoDefaultMaxTime = 0
        videoFirstCurrentTime = 0
        videoFirstMaxTime = 0
        // -1 is outside DAY_OF_YEAR's range, so isSameDay and isScienceSameDay both return false
        // afterwards.
        homeUnLockDay = -1
        scienceUnLockDay = -1

    }

    /**
     * 退出登录，清空数据
     */
    fun logout() {
        // Each setter commits its own edit, so a crash midway can leave the token set after
        // userJson is cleared.
        clearData();
        userJson = ""
        token = ""

        // Removes the USER key in a separate apply, after the per-property edits above.
        val editor = sp.edit()
        editor.remove(USER)
        editor.apply()
    }


    /**
     * 返回当前用户对象
     */
    fun getCurrentUser(): User? {
        return try {
            val gson = Gson()
            // Gson returns null for an empty string, which is the default and what logout stores,
            // so no user reads as null; malformed JSON throws and is also mapped to null.
            gson.fromJson(userJson, User::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Parses the same way as getCurrentUser; logout does not clear the tutor JSON.
     */
    fun getCurrentTutor(): TutorBean? {
        return try {
            val gson = Gson()
            gson.fromJson(tutorJson, TutorBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 判断用户是否登录
     */
    fun isLoginAuth(): Boolean {
        // Only the token decides, so a stored user JSON without a token still counts as logged
        // out.
        return token.isNotEmpty()
    }

    /**
     * 更新用户吸烟习惯信息
     */
    fun updateSmokingOnboarding(
        year: String?,
        pcs: String?,
        price: String?,
        perBox: String?,
        province: String?,
        city: String?
    ) {
        getCurrentUser()?.let {
            // Null arguments are stored as empty strings rather than keeping the previous values.
            it.year = year ?: ""
            it.pcs = pcs ?: ""
            it.price = price ?: ""
            it.perBox = perBox ?: ""
            it.province = province ?: ""
            it.city = city ?: ""
            saveUser(it)
        }
    }

    fun isBuyed_398(): Boolean {
        return getCurrentUser()?.buyed_398 == "1"
    }
}
