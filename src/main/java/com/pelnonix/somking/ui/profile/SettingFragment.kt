/*
 * Runs a settings screen where the user can replace the avatar, save an edited nickname, delete
 * the account or sign out. An avatar change goes from the bottom sheet to a permission request,
 * then onPermissionsGrantedCallback, a camera or gallery launch, and targetPicker. From there the
 * image either goes through a UCrop step or straight to startUpload, and once the upload returns a
 * URL it is saved with modifyUserAvatar. currentPickerType is shared state: the launch methods set
 * it and targetPicker reads it later. profileViewModel is activity-scoped, so its state is reset
 * when the view is destroyed.
 */
package com.pelnonix.somking.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.util.FileUtil
import com.pelnonix.somking.R
import com.pelnonix.somking.core.base.BaseFeatureFragment
import com.pelnonix.somking.core.base.BaseCustomDialog.SmokingDialogBuilder
import com.pelnonix.somking.core.base.LoadingState
import com.pelnonix.somking.core.extensions.PermissionType
import com.pelnonix.somking.core.extensions.loadRoundAvatar
import com.pelnonix.somking.core.extensions.setOnSingleClickListener
import com.pelnonix.somking.databinding.FragmentSettingBinding
import com.pelnonix.somking.utils.ImageUtils
import com.pelnonix.somking.utils.Logger
import com.pelnonix.somking.viewmodels.CommonViewModel
import com.pelnonix.somking.viewmodels.CommonViewModel.CommonState
import com.pelnonix.somking.viewmodels.ProfileViewModel
import com.pelnonix.somking.viewmodels.ProfileViewModel.MineState
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFeatureFragment::class)
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {
    /**
     * Records which source started the last picker launch, so targetPicker can tell a gallery pick
     * on API 33+ (uncropped) from a camera shot (already cropped).
     */
    enum class PickerType {
        TAKE,
        SELECT
    }

    private val profileViewModel by activityViewModels<ProfileViewModel>()
    private val commonViewModel by viewModels<CommonViewModel>()
    /**
     * Written just before each launch and read when the result comes back. With the TAKE default,
     * any result is uploaded without a crop step.
     */
    private var currentPickerType = PickerType.TAKE
    private var avatarUrl: String? = null
    /**
     * Launchers are registered as field initializers because activity result callbacks must be
     * registered before the fragment is started.
     */
    private val startForProfileImageResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            targetPicker(result)
        }

    private val cropAvatarActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    result.data?.let { data ->
                        val resultUri = UCrop.getOutput(data)
                        if (resultUri != null) {
                            startUpload(resultUri)
                            return@registerForActivityResult
                        } else {
                            Logger.e("ImagePicker", "Crop url is null!")
                        }
                    }
                }
            }
            hideProgressBar()
        }

    override fun bindFragment(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(inflater, container, true)
    }

    /**
     * Leaves normally when the nickname is unchanged or blank; otherwise it asks whether to save.
     * For example, with a stored "Tom", field "Tom" or "" leaves, while "Tim" opens the dialog.
     * This only runs because allowHandleBackPress returns true.
     */
    override fun onBackPress() {
        if (hasNotEditNickname) {
            super.onBackPress()
        } else {
            showEditNicknameDialog()
        }
    }

    override fun getToolbar(): Toolbar? = binding.toolbar
    override fun getNavigateToLoginResId(): Int = R.id.view_login

    private val nicknameInput: String?
        get() = binding.etNick.text?.toString()

    private val hasNotEditNickname: Boolean
        get() {
            val nickInput = nicknameInput
            // Blank input counts as unchanged, so clearing the field never triggers a save prompt.
            return nickInput.isNullOrEmpty() || nicknameInput == profileViewModel.nicknameLiveData.value
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is MineState.ModifyUserAvatarSuccessState -> {
                    hideProgressBar()
                    showSuccess("头像设置成功！")
                }

                is MineState.ModifyUserNickSuccessState -> {
                    hideProgressBar()
                    showSuccess("昵称修改成功！")
                    // Popping here finishes the back navigation that the save dialog began.
                    findNavController().popBackStack()
                }

                is MineState.RemoveUserSuccessState -> {
                    hideProgressBar()
                    showSuccess("账号注销成功！")
                    // Uses the same logout, pop and login sequence as the sign-out button.
                    sharedPrefService.logout()
                    findNavController().popBackStack()
                    gotoLoginAuth()
                }

                else -> { }
            }
        }
        commonViewModel.dataState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is CommonState.UploadPathState -> {
                    hideProgressBar()
                    // A success state with a null URL is still reported as an upload failure.
                    // Otherwise the new avatar is shown right away and then written to the
                    // profile.
                    avatarUrl = dataState.result.url
                    avatarUrl?.let { avatar ->
                        binding.ivAvatar.loadRoundAvatar(avatar)
                        profileViewModel.modifyUserAvatar(avatar)
                    } ?: showError("头像上传失败！")
                }

                is CommonState.UploadFailureState -> {
                    hideProgressBar()
                    showError("头像上传失败！")
                }

                is LoadingState -> showProgressBar()
                else -> { }
            }
        }
        profileViewModel.avatarLiveData.observe(viewLifecycleOwner) { avatar ->
            binding.ivAvatar.loadRoundAvatar(avatar)
        }
        profileViewModel.nicknameLiveData.observe(viewLifecycleOwner) { nickname ->
            binding.etNick.setText(nickname)
        }
        binding.itemAvatar.setOnSingleClickListener {
            updateAvatar()
        }
        binding.itemRemove.setOnSingleClickListener {
            showRemoveUserDialog()
        }
        binding.signOut.setOnSingleClickListener {
            sharedPrefService.logout()
            findNavController().popBackStack()
            gotoLoginAuth()
        }
    }

    /**
     * Camera permission leads to the camera, photo permission to the gallery; any other permission
     * type is ignored.
     */
    override fun onPermissionsGrantedCallback(permission: PermissionType) {
        if (permission == PermissionType.CameraType) {
            takePhotoForAvatar()
        } else if (permission == PermissionType.PhotoType) {
            selectPhotoForAvatar()
        }
    }

    private fun targetPicker(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val imageUri: Uri? = result.data?.data
                if (imageUri != null) {
                    // On API 33+ a gallery pick comes from the system photo picker, which applies
                    // no crop, so it is cropped here. Camera shots and older-API gallery picks
                    // were already cropped 1:1 and compressed by ImagePicker. For example, API 34
                    // with SELECT crops, while API 30 with SELECT uploads directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        currentPickerType == PickerType.SELECT
                    ) {
                        //TIRAMISU下选择照片进行图片裁剪
                        crop(imageUri)
                    } else {
                        //拍照自带裁剪，直接上传即可
                        startUpload(imageUri)
                    }
                } else {
                    showError("头像选择失败！")
                    Logger.e("ImagePicker", "Photo url is null!")
                }
            }

            ImagePicker.RESULT_ERROR -> {
                showError("头像设置失败！")
            }

            else -> Logger.e("ImagePicker", "Task Cancelled")
        }
        hideProgressBar()
    }

    private fun crop(imageUri: Uri) {
        // Returns silently if the fragment is no longer attached to an activity.
        val context = activity ?: return
        val requestDir =
            context.getExternalFilesDir(Environment.DIRECTORY_DCIM) ?: context.filesDir
        val file = FileUtil.getImageFile(requestDir, ".jpg")
        // If the output file can't be created, no crop runs and the failure is only logged.
        if (file != null && file.exists()) {
            showProgressBar()
            val destinationUri = Uri.fromFile(file)
            val cropIntent =
                UCrop.of(imageUri, destinationUri)
                    .withAspectRatio(1f, 1f) // 设置裁剪比例为 1:1
                    .getIntent(requireActivity())
            cropAvatarActivityResult.launch(cropIntent)
        } else {
            Logger.e("ImagePicker", "Failed to create crop image file")
        }
    }

    private fun startUpload(croppedUri: Uri) {
        // Reads the whole image into memory and encodes it with Base64.DEFAULT, which adds line
        // breaks. The text is about 4/3 the size of the bytes, so a 512 KB image becomes roughly
        // 683 KB.
        val base64Image =
            Base64.encodeToString(
                ImageUtils.uriToBytes(requireContext(), croppedUri),
                Base64.DEFAULT,
            )
        // The outcome arrives through commonViewModel.dataState as UploadPathState or
        // UploadFailureState.
        commonViewModel.uploadPic(base64Image)
    }

    private fun takePhotoForAvatar() {
        // Must be set before launching so targetPicker sees the right source when the result
        // returns.
        currentPickerType = PickerType.TAKE
        ImagePicker.with(this)
            .cameraOnly()
            .crop(1f, 1f) // 1x1 比例进行裁剪
            .compress(512) // 压缩到 512KB
            .createIntent { intent ->
                showProgressBar()
                // The progress bar appears only once ImagePicker has built the intent;
                // targetPicker hides it.
                startForProfileImageResult.launch(intent)
            }
    }

    private fun selectPhotoForAvatar() {
        currentPickerType = PickerType.SELECT
        // API 33+ launches the system photo picker directly, bypassing ImagePicker's crop and
        // compression, which is why targetPicker crops these picks. No progress bar is shown on
        // this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startForProfileImageResult.launch(
                Intent("android.provider.action.PICK_IMAGES").apply {
                    type = "image/*"
                }
            )
        } else {
            ImagePicker.with(requireActivity())
                .crop(1f, 1f)
                .compress(512)
                .galleryOnly()
                .galleryMimeTypes(arrayOf("image/*")) // 仅选择图片
                .createIntent { intent ->
                    showProgressBar()
                    startForProfileImageResult.launch(intent)
                }
        }
    }

    private fun updateAvatar() {
        // The sheet's callbacks only request permissions; the picker itself starts later from
        // onPermissionsGrantedCallback.
        ImagePickerBottomSheetFragment.newInstance().run {
            callback = object : ImagePickerBottomSheetFragment.Callback {
                override fun onTakePhoto() =
                    requestSomkingPermission(PermissionType.CameraType)
                override fun onSelectPhoto() =
                    requestSomkingPermission(PermissionType.PhotoType)
            }
            show(this@SettingFragment.childFragmentManager, "ImagePickerBottomSheetFragment")
        }
    }

    override fun allowHandleBackPress(): Boolean = true

    private fun showRemoveUserDialog() {
        SmokingDialogBuilder(requireContext())
            .setBody(getString(R.string.remove_out_hint))
            .setButtonPrimaryText("是")
            .setOnClickPrimary {
                // Success is handled by the RemoveUserSuccessState branch, which logs out and
                // opens login.
                profileViewModel.removeUser()
            }
            .setButtonSecondaryText("否")
            .setOnClickSecondary {
            }
            .setCancelable(true)
            .build()
    }

    private fun showEditNicknameDialog() {
        val nickname = nicknameInput
        // A null field just leaves. Confirming saves the nickname, and the
        // ModifyUserNickSuccessState handler then pops the screen. Declining pops without saving.
        if (nickname != null) {
            SmokingDialogBuilder(requireContext())
                .setBody("您已编辑新的昵称,是否保存修改？")
                .setButtonPrimaryText("是")
                .setOnClickPrimary {
                    profileViewModel.modifyUserNick(nickname)
                }
                .setButtonSecondaryText("否")
                .setOnClickSecondary {
                    findNavController().popBackStack()
                }
                .setCancelable(true)
                .build()
        } else {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // LiveData hands its latest value to each new observer, and profileViewModel outlives this
        // fragment. The state is therefore reset before the view goes, so a reopened screen
        // doesn't get an old success state again.
        profileViewModel.resetState()
        super.onDestroyView()
    }
}
