/*
 * Collects an applicant's name, ID number, phone, password and address, at least three identity
 * images and, in business mode, one more image. It then uploads the identity images and opens
 * ApplyMerchantMerchantInfoActivity. Two GridImageAdapter grids hold the picks, and the field type
 * records which grid started a pick, so the shared PhotoDialog, the picker limits and
 * onActivityResult all act on that grid. A pick goes from the add tile to rxPermissions, the
 * dialog, PictureSelector and onActivityResult. Presenter.commit validates the form, derives file
 * paths and calls uploadImages, whose success callback starts the next screen; the launch Mode
 * sets the heading, the business section's visibility and whether the extra image is required.
 */
package com.shopping.gz.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.adapters.GridImageAdapter;
import com.shopping.gz.beans.UpLoadFileBean;
import com.shopping.gz.beans.UploadsBean;
import com.shopping.gz.databinding.ActivityApplyMerchantPersonInfoBinding;
import com.shopping.gz.dialogs.PhotoDialog;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.net.RetrofitUtil;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.rxjava.BaseSubscribe;
import com.shopping.gz.utils.GlideApp;
import com.shopping.gz.utils.UploadHelper;
import com.shopping.gz.utils.view.FullyGridLayoutManager;
import com.shopping.gz.utils.view.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static com.zalbenor.library.utils.GeneralUtilsKt.checkNotNull;
import static com.zalbenor.library.utils.GeneralUtilsKt.getAvailablePath;
import static com.zalbenor.library.utils.GeneralUtilsKt.selectPic;
import static com.zalbenor.library.utils.GeneralUtilsKt.showToastShort;

public class ApplyMerchantPersonInfoActivity extends BaseActivity<ActivityApplyMerchantPersonInfoBinding> {

    /**
     * Set once in initData from the "mode" extra; initMode, commit and upLoadFile branch on it
     * between PERSON and BUSINESS.
     */
    private Mode mMode;

    /**
     * Passes mode as a Serializable extra under the key "mode", the same key initData reads back.
     */
    public static void start(Context context, Mode mode) {
        Intent intent = new Intent(context, ApplyMerchantPersonInfoActivity.class);
        intent.putExtra("mode", mode);
        context.startActivity(intent);
    }

    @Override
    protected boolean initData(Intent intent) {
        // The cast relies on start having stored a Mode under "mode".
        mMode = (Mode) intent.getSerializableExtra("mode");
        return super.initData(intent);
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        // Presenter holds the click handlers the layout binds to, so it is attached before the
        // screen can receive clicks.
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        // ID grid with three columns and 8dp spacing, capped at three images, which matches the
        // maxSelectNum of 3 that showDialog uses when type is "1".
        mAdapter = new GridImageAdapter(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        mBinding.rvId.setLayoutManager(manager);
        mBinding.rvId.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 8), false));
        mBinding.rvId.setAdapter(mAdapter);
        mAdapter.setSelectMax(3);

        // Business grid, built the same way but capped at one image, which matches maxSelectNum 1
        // whenever type is not "1".
        nAdapter = new GridImageAdapter(this);
        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        mBinding.rvBus.setLayoutManager(manager1);
        mBinding.rvBus.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 8), false));
        mBinding.rvBus.setAdapter(nAdapter);
        nAdapter.setSelectMax(1);

        // Each add tile stores its grid in type before asking for permissions. The dialog
        // listener, the picker limits and onActivityResult read type later to decide which grid to
        // fill: "2" means nAdapter and "1" means mAdapter.
        nAdapter.setAdd(() -> {
            type = "2";
            rxPermissions();
        });

        mAdapter.setAdd(() -> {
            type = "1";
            rxPermissions();
        });

        // Only the ID grid gets a tap-to-preview handler; the size check keeps get(position) from
        // running on an empty list.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                // getMimeType turns the MIME string into a PictureConfig type constant. Video and
                // audio go to external players, and anything else opens the image preview at the
                // tapped position with the whole list, so the user can swipe through every ID
                // image.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    // Video uses androidQToPath when it is set and the plain path otherwise. Audio
                    // chooses instead by whether the path is a content URI.
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(ApplyMerchantPersonInfoActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(ApplyMerchantPersonInfoActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(ApplyMerchantPersonInfoActivity.this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });

        setTopViewByMargin(mBinding.back);
        initMode();
        // The dialog exists before showDialog attaches its listener. getWeChatStyle runs last,
        // which still works because the styles are read only when a picker or preview opens, after
        // init has returned.
        dialog = new PhotoDialog(this);
        showDialog();

        getWeChatStyle();
    }

    /**
     * Sets the heading (personal or enterprise certification) and shows groupBussiness only for
     * BUSINESS.
     */
    private void initMode() {
        switch (mMode) {
            case PERSON:
                mBinding.type.setText("个人认证");
                mBinding.groupBussiness.setVisibility(View.GONE);
                break;
            case BUSINESS:
                mBinding.type.setText("企业认证");
                mBinding.groupBussiness.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Picks which single-image slot choosePic fills: PERSON writes mIdImg and idImg, BUSINESS
     * writes mBusinessImg and businessImg. It is separate from Mode, which describes the whole
     * application.
     */
    private enum ImgType {
        PERSON,
        BUSINESS
    }

    /**
     * A single-image pick reached through Presenter.idImg and businessImg. It asks for storage and
     * camera permission, then calls selectPic with a count of 1 and uses only the first result; a
     * denial does nothing.
     */
    private void choosePic(final ImgType type) {
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // getAvailablePath picks the path to keep from the chosen media. Glide
                        // loads it with the application context, so the load follows the app's
                        // lifecycle rather than this activity's.
                        selectPic(getActivity(), 1, list -> {
                            switch (type) {
                                case PERSON:
                                    mIdImg = getAvailablePath(list.get(0));
                                    File file = new File(mIdImg);

                                    // Debug log of whether the chosen file exists on disk.
                                    LogUtils.dTag("wwd", file.exists() ? "true" : "|false");
                                    GlideApp.with(Utils.getApp())
                                            .load(mIdImg)
                                            .into(mBinding.idImg);
                                    break;
                                case BUSINESS:
                                    mBusinessImg = getAvailablePath(list.get(0));
                                    GlideApp.with(Utils.getApp())
                                            .load(mBusinessImg)
                                            .into(mBinding.businessImg);
                                    break;
                            }
                        });
                    }

                    @Override
                    public void onDenied() {
                    }
                }).request();
    }

    /**
     * Uploads mIdImg as the multipart field "url" and stores the returned URL in mIdImgUrl. In
     * BUSINESS mode the upload of mBusinessImg starts only inside the first success callback, so
     * the two run one after the other and a failed first upload never starts the second. Each
     * request gets its own LoadingDialog.
     */
    private void upLoadFile() {
        OkGo.<LzyResponse<UpLoadFileBean>>post("https://shop.example/api/Common/Upload")
                .params("url", new File(mIdImg))
                .execute(new DialogCallback<LzyResponse<UpLoadFileBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadFileBean>> response) {
                        mIdImgUrl = response.body().data.getUrl();
                        if (mMode == Mode.BUSINESS) {
                            OkGo.<LzyResponse<UpLoadFileBean>>post("https://shop.example/api/Common/Upload")
                                    .params("url", new File(mBusinessImg))
                                    .execute(new DialogCallback<LzyResponse<UpLoadFileBean>>(new LoadingDialog(getContext())) {
                                        @Override
                                        public void onSuccess(Response<LzyResponse<UpLoadFileBean>> response) {
                                            mBusinessImgUrl = response.body().data.getUrl();
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Holds the strings returned by the last successful batch upload. It is cleared before each
     * refill so that a repeated commit does not append to an earlier result.
     */
    List<String> listId = new ArrayList<>();

    /**
     * Turns each path into a File, keeping the order, and sends them all in one multipart call
     * through RetrofitUtil. On success it forwards the form values to the next step; this method
     * has no failure branch of its own.
     */
    private void uploadImages(List<String> filePath) {
        final List<File> fileList = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            fileList.add(new File(filePath.get(i)));
        }

        RetrofitUtil.getInstance().getRetrofitApi().uploads(UploadHelper.filesToMultipartBodyParts(fileList)).enqueue(new BaseCallBack<UploadsBean>(this) {
            @Override
            public void onSuccess(UploadsBean bean) {
                listId.clear();
                listId.addAll(bean.data);

                // The returned strings are joined with commas, so ["a","b","c"] becomes "a,b,c".
                // mBusinessImg is passed as a local file path, not an uploaded URL, and in PERSON
                // mode it stays null unless choosePic set it. The argument order must match the
                // parameters of the next activity's start method.
                ApplyMerchantMerchantInfoActivity.start(
                        getContext(),
                        mBinding.name.getText().toString(),
                        mBinding.id.getText().toString(),
                        TextUtils.join(",", listId),
                        mBusinessImg,
                        mBinding.phone.getText().toString(),
                        mBinding.password.getText().toString(),
                        mBinding.address.getText().toString()
                );
            }
        });
    }

    /**
     * Local image paths. mIdImg is written only by choosePic; mBusinessImg is written by choosePic
     * and by commit when the business grid holds an image.
     */
    private String mIdImg;
    private String mBusinessImg;

    /**
     * Server URLs, filled only by upLoadFile's success callbacks.
     */
    private String mIdImgUrl;
    private String mBusinessImgUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_merchant_person_info;
    }

    /**
     * Travels between activities as an intent extra. Enum deserialization returns the same
     * constant, so the == comparisons elsewhere still hold after the round trip.
     */
    public enum Mode implements Serializable {
        PERSON,
        BUSINESS
    }

    /**
     * "1" while the ID grid is being filled and "2" for the business grid; null until the first
     * add tap.
     */
    private String type;
    /**
     * Adapter for the one-image business grid; mAdapter holds the ID images.
     */
    private GridImageAdapter nAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result replaces a grid's list, whatever the request code. The picker is
        // opened with the grid's current items as its selection, and the list it returns replaces
        // the grid's list outright rather than being appended.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (TextUtils.equals(type, "1")) {
                // A type of "1" goes to the ID grid; any other value, including null, goes to the
                // business grid.
                mAdapter.setList(PictureSelector.obtainMultipleResult(data));
                mAdapter.notifyDataSetChanged();
            } else {
                nAdapter.setList(PictureSelector.obtainMultipleResult(data));
                nAdapter.notifyDataSetChanged();
            }

            // The dialog is dismissed only on RESULT_OK, so a cancelled pick leaves it open.
            dialog.dismiss();
        }
    }

    /**
     * Handlers the layout calls through data binding; each one forwards to the activity.
     */
    public class Presenter {
        public void back() {
            ApplyMerchantPersonInfoActivity.this.onBackPressed();
        }

        public void idImg() {
            choosePic(ImgType.PERSON);
        }

        public void businessImg() {
            choosePic(ImgType.BUSINESS);
        }

        public void commit() {
            // The checks run left to right and stop at the first failure, so only the first empty
            // field's message is shown. In order they ask for the real name, contact number, login
            // password, detailed address and ID number.
            if (checkNotNull(mBinding.name, "请输入真实姓名")
                    && checkNotNull(mBinding.phone, "请输入联系方式")
                    && checkNotNull(mBinding.password, "请输入登录密码")
                    && checkNotNull(mBinding.address, "请输入详细地址")
                    && checkNotNull(mBinding.id, "请输入身份证号")
            ) {
                // Each ID item contributes one path, preferring androidQToPath, then compressPath,
                // then the original path. For example, an item with no androidQToPath but a
                // compressed copy uploads the compressed copy.
                List<String> filePath = new ArrayList<>();

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (!TextUtils.isEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                        filePath.add(mAdapter.getData().get(i).getAndroidQToPath());
                    } else if (!TextUtils.isEmpty(mAdapter.getData().get(i).getCompressPath())) {
                        filePath.add(mAdapter.getData().get(i).getCompressPath());
                    } else {
                        filePath.add(mAdapter.getData().get(i).getPath());
                    }
                }


                // In BUSINESS mode the first business-grid item, chosen with the same preference,
                // overrides any path that choosePic set. An empty business grid leaves
                // mBusinessImg as it was.
                if (mMode == Mode.BUSINESS && !nAdapter.getData().isEmpty()) {
                    List<String> listBus = new ArrayList<>();
                    if (!TextUtils.isEmpty(nAdapter.getData().get(0).getAndroidQToPath())) {
                        listBus.add(nAdapter.getData().get(0).getAndroidQToPath());
                    } else if (!TextUtils.isEmpty(nAdapter.getData().get(0).getCompressPath())) {
                        listBus.add(nAdapter.getData().get(0).getCompressPath());
                    } else {
                        listBus.add(nAdapter.getData().get(0).getPath());
                    }

                    mBusinessImg = listBus.get(0);
                }

                // At least three ID images are required, and since the adapter and the picker both
                // cap the grid at three, this means a full grid; two images produce the "upload ID
                // info" toast. The business image is checked only after that, so a business
                // applicant missing both sees only the ID message.
                if (filePath.size() >= 3) {
                    if (mMode == Mode.BUSINESS && TextUtils.isEmpty(mBusinessImg)) {
                        showToastShort("请上传营业执照");
                    } else {
                        uploadImages(filePath);
                    }
                } else {
                    showToastShort("请上传身份证信息");
                }
            }
        }
    }

    /**
     * Adapter for the three-image ID grid; the preview handler and type "1" refer to it.
     */
    private GridImageAdapter mAdapter;
    /**
     * Shared by both grids: shown once permissions are granted and dismissed in onActivityResult.
     */
    PhotoDialog dialog;

    /**
     * Built in getWeChatStyle and read by the image preview and by both picker launches.
     */
    public PictureParameterStyle mPictureParameterStyle;

    public PictureCropParameterStyle mCropParameterStyle;

    /**
     * 动态权限
     */
    public void rxPermissions() {

        // Requests camera and external storage read and write together. RxPermissions emits a
        // single true only when all three are granted, so any refusal ends in the denied toast
        // with the dialog still closed, and onFailed ignores errors.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new BaseSubscribe<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        if (aBoolean) {
                            dialog.show();
                        } else {
                            ToastUtils.showShort("权限被拒绝");
                        }
                    }

                    @Override
                    protected void onFailed(String msg) {

                    }
                });
    }


    public void showDialog() {
        // Connects the dialog's two choices to PictureSelector: the album opens the image gallery
        // and the camera opens capture. Both read type at tap time, allowing up to 3 images for
        // the ID grid and 1 otherwise, with a minimum of 1, and send results to onActivityResult
        // with code 188.
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // Compression is turned on here, which is why commit can find a compressPath on
                // the returned items.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(TextUtils.equals(type, "1") ? 3 : 1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .selectionData(TextUtils.equals(type, "1") ? mAdapter.getData() : nAdapter.getData())// 是否传入已选图片
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)
                        .forResult(188);
            }

            // Uses the same settings as the album branch, so both sources fill a grid under the
            // same limits and preselection.
            @Override
            public void onCameraListener(Activity activity) {
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                        .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(TextUtils.equals(type, "1") ? 3 : 1)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .selectionData(TextUtils.equals(type, "1") ? mAdapter.getData() : nAdapter.getData())// 是否传入已选图片
                        .isPreviewImage(true)// 是否可预览图片
                        .isCompress(true)
                        .forResult(188);
            }
        });
    }

    /**
     * Fills mPictureParameterStyle field by field for the picker and preview screens, then builds
     * mCropParameterStyle from shared colours. The crop style reuses isChangeStatusBarFontColor,
     * so both screens treat the status bar text the same way. It must run before any picker opens,
     * which init ensures by calling it before returning.
     */
    private void getWeChatStyle() {
        // 相册主题 使用weChat主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似和QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中圆点
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表标题栏右侧已完成文字默认色值
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 相册列表标题栏右侧已完成文字选中色值
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表标题栏右侧已完成文字默认背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表标题栏右侧已完成文字选中背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 相册列表背景色
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 相册列表勾选角标样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册列表标题Bar 风格样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 相册列表标题栏右侧选中圆点样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册列表标题栏左边返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 图片列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey);
        // 已选数量圆点背景样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        // 相册列表已完成色值(已完成 可点击色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        // 相册列表未完成色值(请选择 不可点击色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_half_grey);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式  需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色 需设置.isOriginalImageControl(true); 才有效
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(this, R.color.white);
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 导航栏背景色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");

        //以下为单独裁剪主题颜色为微信风格
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.picture_color_grey),
                ContextCompat.getColor(this, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);
    }
}
