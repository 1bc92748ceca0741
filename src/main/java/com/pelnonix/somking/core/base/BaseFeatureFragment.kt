/*
 * Adds login and VIP gating, single-permission runtime requests, media output folders and page
 * analytics on top of BaseFragment. Subclasses override the login and VIP destination getters and
 * react to granted permissions by overriding onPermissionsGrantedCallback. A permission request
 * sends the PermissionType's requestCode, and the result handler turns that code back into a type
 * with fromCode, so each type needs a distinct code. onResume saves the destination name that
 * onPause later reports to MobclickAgent as the page end.
 */
package com.pelnonix.somking.core.base

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import com.pelnonix.somking.R
import com.pelnonix.somking.core.extensions.PermissionType
import com.pelnonix.somking.core.extensions.navigateWithCatch
import com.pelnonix.somking.core.extensions.showSnackbar
import com.pelnonix.somking.utils.SharedPrefService
import com.umeng.analytics.MobclickAgent
import java.io.File
import javax.inject.Inject

abstract class BaseFeatureFragment<VB : ViewBinding> : BaseFragment<VB>() {

  @Inject
  lateinit var sharedPrefService: SharedPrefService

  /**
   * 视频输出目录
   */
  val uploadOutputDirectory: File by lazy {
    // The "video" folder is never created here, so it is used only if it already exists; otherwise
    // files go to app-private filesDir. The value is computed once, on first access, while the
    // activity is attached.
    val mediaDir = requireActivity().externalMediaDirs.firstOrNull()?.let {
      File(it, "video")
    }
    if (mediaDir != null && mediaDir.exists())
      mediaDir else requireActivity().filesDir
  }

  /**
   * 下载输出目录
   */
  val downloadOutputDirectory: File by lazy {
    val outputRoot = requireActivity().externalMediaDirs.firstOrNull()?.let {
      // mkdirs creates the folder on first access; the exists check falls back to filesDir when
      // creation fails or no external media directory is available.
      File(it, "download").apply { mkdirs() }
    }
    if (outputRoot != null && outputRoot.exists())
      outputRoot else requireActivity().filesDir
  }

  /**
   * 权限被拒绝时获取的弹窗
   * @param message 内容
   * @param onCancel 取消事件
   */
  fun showPermissionDeniedDialog(
    message: String,
    onCancel: (DialogInterface) -> Unit
  ) {
    val builder = AlertDialog.Builder(requireContext())
    builder.setTitle(R.string.access_denied)
    builder.setMessage(message)
    // Opens the system details screen for this app so the user can grant the permission there;
    // onCancel is called only from the later button.
    builder.setPositiveButton(R.string.global_ok) { _, _ ->
      val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
      intent.data = Uri.fromParts("package", builder.context.packageName, null)
      startActivity(intent)
    }
    builder.setNegativeButton(R.string.global_later) { dialog, _ -> onCancel(dialog) }
    builder.show()
  }

  /**
   * 检查用户登录权限
   */
  fun checkLoginAuth(callback: () -> Unit) {
    // The callback runs only when logged in; otherwise it is dropped, not queued to run after
    // login.
    if (sharedPrefService.isLoginAuth()) {
      callback()
    } else {
      gotoLoginAuth()
    }
  }

  /**
   * 跳转登录页
   */
  open fun getNavigateToLoginResId(): Int {
    return -1
  }

  fun gotoLoginAuth() {
    // Stored login state is cleared before navigating, so a stale session cannot remain.
    sharedPrefService.logout()
    // Uses -1 unless a subclass overrides getNavigateToLoginResId with a real destination.
    findNavController().navigateWithCatch(getNavigateToLoginResId())
  }


  /**
   * 检查用户会员权限
   */
  fun checkUserVip(callback: () -> Unit) {
    // Login is checked first, so a logged-out user goes to the login page rather than the VIP
    // page.
    checkLoginAuth {
      if (sharedPrefService.userVip()) {
        callback()
      } else {
        findNavController().navigateWithCatch(getNavigateToVipResId())
      }
    }
  }

  /**
   * 跳转会员页
   */
  open fun getNavigateToVipResId(): Int {
    return -1
  }

  private fun showPermissionPreview(permission: PermissionType) {
    if (ContextCompat.checkSelfPermission(
        requireContext(), permission.name
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      onPermissionsGrantedCallback(permission)
    } else {
      requestSomkingPermission(permission)
    }
  }

  /**
   * 权限申请
   * @param permission 权限类型
   */
  protected fun requestSomkingPermission(permission: PermissionType) {
    // 无需展示申请理由且已允许权限时直接申请，否则先弹出提示
    // Request directly when no rationale is needed and the permission is granted,
    // otherwise prompt the user first
    if (!shouldShowRequestPermissionRationale(permission.name) && ContextCompat.checkSelfPermission(
        requireContext(), permission.name
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      // The system request runs at once only when no rationale is needed and the permission is
      // already granted.
      requestPermissions(arrayOf(permission.name), permission.requestCode)
    } else {
      // In every other case the request runs only when the user taps the go_to_ask action on the
      // snackbar.
      binding.root.showSnackbar(
        permission.content,
        Snackbar.LENGTH_LONG,
        R.string.go_to_ask
      ) {
        requestPermissions(arrayOf(permission.name), permission.requestCode)
      }
    }
  }

  /**
   * 申请结果 granted or denied
   */
  override fun onRequestPermissionsResult(
    requestCode: Int, permissions: Array<String>, grantResults: IntArray
  ) {
    val permissionType = PermissionType.fromCode(requestCode)
    // Only a result with exactly one granted entry counts as success; an empty result, such as
    // from a cancelled request, shows the denied message.
    if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      onPermissionsGrantedCallback(permissionType)
    } else {
      binding.root.showSnackbar(
        permissionType.denied,
        Snackbar.LENGTH_SHORT
      )
    }
  }

  private fun allPermissionsGranted(permissions: Array<String>) = permissions.all {
    ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
  }

  /**
   *  权限成功回调
   *  @param permission 权限类型
   */
  open fun onPermissionsGrantedCallback(permission: PermissionType) {
  }

  /**
   * 页面统计
   */
  private var screenName: String? = null;
  override fun onResume() {
    super.onResume()
    // Saved so onPause ends the same page name; it is null when there is no current destination.
    screenName = findNavController().currentDestination?.displayName;
    MobclickAgent.onPageStart(screenName)
  }

  override fun onPause() {
    super.onPause()
    MobclickAgent.onPageEnd(screenName)
  }

  private val dialogHandler = Handler(Looper.getMainLooper())
}
