package com.pelnonix.somking.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import com.pelnonix.somking.MainActivity
import com.pelnonix.somking.R

/**
 * Implementation of App Widget functionality.
 */
open class SmokingWidget : AppWidgetProvider() {

  /**
   * 收到 APPWIDGET_UPDATE 广播时，刷新当前类别下的所有微件
   */
  override fun onReceive(context: Context, intent: Intent) {
    // super.onReceive already dispatches APPWIDGET_UPDATE to onUpdate with the ids in the intent,
    // so the refresh below runs onUpdate a second time, over every id of this category.
    super.onReceive(context, intent)
    Log.d("SmokingWidget", "onReceive")
    if (intent.action == APPWIDGET_UPDATE) {
      updateWidget(context)
    }
  }

  private fun updateWidget(context: Context) {
    val appWidgetManager = AppWidgetManager.getInstance(context)
    // Ids are looked up by the provider class of the category, so White and Black instances are
    // refreshed separately.
    val ids =
      appWidgetManager.getAppWidgetIds(ComponentName(context, widgetCategoryType.toWidgetClassFromCategory()))
    onUpdate(context, appWidgetManager, ids)
  }

  open val widgetCategoryType: WidgetCategory
    get() = WidgetCategory.White

  open val layoutId: Int
    get() = R.layout.widget_smoking_white

  /**
   * 生命周期方法，
   * @param context 会依赖 Context.getSharedPreferences() 这样的外部接口来获取需要用到的数据
   * @param appWidgetManager 核心逻辑只需利用 appWidgetManager 把改变后的 RemoteViews 实例传给 updateAppWidget() ，之后系统就会完成剩下的活儿
   * @param appWidgetIds 相当于是传进来的要操作的 widget id
   */
  override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
    Log.d("SmokingWidget", "onUpdate")
    // Read once and shared by every id in this pass; a null result falls back to the default
    // texts.
    val wData = GlobalSharedPrefService.getWidgetData()
    // There may be multiple widgets active, so update all of them
    for (appWidgetId in appWidgetIds) {
      updateAppWidget(context, appWidgetManager, appWidgetId, wData)
    }
  }

  /**
   * @param context
   * @param appWidgetManager 每一个 widget id 都可以被看做是一个对象，它需要被赋予不同的数据
   * @param appWidgetId 本身的 widget id ，也是 widget id 相对应的值
   */
  private fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    data: WidgetData?,
  ) {
    // Built fresh for each id, because updateAppWidget replaces the whole view set rather than
    // merging.
    val views = RemoteViews(context.packageName, layoutId)
    val stateText =
      data?.let { context.getString(it.smokingState) } ?: "戒烟计划"
    views.setTextViewText(R.id.text_title, stateText)
    val timeText =
      data?.passDate ?: "戒烟之路，让它看的见"
    views.setTextViewText(R.id.text_time, timeText)

    setWidgetClickListener(context, views, appWidgetId)

    /**
     * 经过了视图数据的处理后，就可以把处理后的视图数据再作用到 appWidgetId 身上了，
     * 这就好似在渲染到 DOM 树一样，appWidgetManager 相当于是 document ，更新后的 views 相当于是新节点，appWidgetId 相当于是根元素
     */
    appWidgetManager.updateAppWidget(appWidgetId, views)
  }

  /**
   * 设置点击事件
   * - 添加单击监听事件：监听事件可以是 Activity 或 BroadcastReceiver（广播接收者）
   */
  private fun setWidgetClickListener(
    context: Context,
    views: RemoteViews,
    appWidgetId: Int,
  ) {
    // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity instead of stacking a new
    // one.
    val intent = Intent(context, MainActivity::class.java).apply {
      this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
    // From Android 12 (S) a PendingIntent must declare its mutability, otherwise creating it
    // throws.
    val mutabilityFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
      PendingIntent.FLAG_UPDATE_CURRENT
    }
    // Request code 0 with the same intent gives every widget id one shared PendingIntent;
    // UPDATE_CURRENT refreshes its extras rather than creating another.
    val pendingIntent: PendingIntent =
      PendingIntent.getActivity(
        context,
        0,
        intent,
        mutabilityFlag
      )
    // The click target is the root view id R.id.layout, which both layouts must contain.
    views.setOnClickPendingIntent(R.id.layout, pendingIntent)
  }

  /**
   * 生命周期方法
   */
  override fun onEnabled(context: Context) {
    super.onEnabled(context)
    Log.d("SmokingWidget", "onEnabled")
  }

  override fun onDisabled(context: Context) {
    // AppWidgetHost 中最后一个 App 微件应用被删除时调用
  }

  override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
    super.onDeleted(context, appWidgetIds)
    // 当删除了当前的 widgetid 后调用
    Log.d("SmokingWidget", "onDeleted")
  }

  companion object {
    const val APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE"
  }

}
