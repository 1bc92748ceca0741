/*
 * Holds province and city option lists and shows a two-level address picker over them.
 * initJsonData replaces the stored lists, and showPickerView must be called after it. The picker
 * is filled from the lists at show time, and the selection callback reads them by index to build
 * the province and city text passed to onSelected.
 */
package com.pelnonix.somking.utils.picker

import android.app.Activity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.Gson
import com.pelnonix.somking.R
import org.json.JSONArray

class PickerViewHelper {

    /**
     * options2Items is index-aligned with options1Items: entry i holds the city names of province
     * i.
     */
    private val options1Items: MutableList<ProvinceBean> = mutableListOf()
    private val options2Items: MutableList<List<String>> = mutableListOf()
    private val options3Items: MutableList<List<List<String>>> = mutableListOf()

    /**
     * 初始化选项数据
     */
    fun initJsonData(
        options1: List<ProvinceBean>,
        options2: List<List<String>>? = null,
        options3: List<List<List<String>>>? = null,
    ) {
        // Clearing first makes each call a full replacement, so repeated calls never append
        // duplicate options.
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
        options1Items.addAll(options1)
        options2?.let {
            options2Items.addAll(it)
        }
        options3?.let {
            options3Items.addAll(it)
        }
    }

    /**
     * 此方法解析地址json数据文件
     * result:地址数据
     * return:解析后的数据
     */
    private fun parseData(result: String): ArrayList<ProvinceBean> {
        //Gson 解析
        val detail = ArrayList<ProvinceBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean::class.java)
                entity?.let { detail.add(it) }
            }
        } catch (e: Exception) {
        }
        return detail
    }

    /**
     * 显示选择器
     */
    fun showPickerView(context: Activity, decorView: ViewGroup, onSelected: ((String, String) -> Unit)?) {
        val pvOptions = OptionsPickerBuilder(context) { options1, option2, _, _ ->
            //返回的分别是三个级别的选中位置
            val tx1 = if (options1Items.isNotEmpty()) {
                options1Items[options1].pickerViewText
            } else ""

            // Both checks are needed because a province may carry no cities. For provinces [A, B]
            // and cities [[a1, a2], [b1]], picking (1, 0) yields ("B", "b1"), and an empty city
            // list yields an empty second string.
            val tx2 = if (options2Items.size > 0 && options2Items[options1].size > 0) {
                options2Items[options1][option2]
            } else ""
            onSelected?.invoke(tx1, tx2)
        }.setCancelText("取消")
            .setSubmitText("确认")
            .setTitleText("地址选择")
            .setTextColorCenter(ContextCompat.getColor(context, R.color.black)) //设置选中项文字颜色
            .setContentTextSize(16)
            .setDecorView(decorView)
            .build<Any>()
        // Only the first two lists are passed, matching the two-level selection read in the
        // callback.
        pvOptions.setPicker(options1Items, options2Items) //二级联动
        pvOptions.show()
    }
}
