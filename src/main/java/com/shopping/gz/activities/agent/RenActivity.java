/*
 * Collects a form of personal details, a relative's contact details, three ID photos and one
 * education-certificate photo, uploads the photos, then submits everything to the server. initView
 * reads the launch extras and sets up two image grids. events routes each add-photo click through
 * a permission request and PhotoDialog to the picture picker, and the picker's result comes back
 * through onActivityResult into the grid named by the shared type field. The next button checks
 * the form, then starts both uploads at once; the shared lists listId and listEducation gather
 * their results, and agentAdd sends the submission, which on success opens AgentPayActivity and
 * closes this screen.
 */
package com.shopping.gz.activities.agent;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.shopping.gz.R;
import com.shopping.gz.adapters.GridImageAdapter;
import com.shopping.gz.base.BaseActivity;
import com.shopping.gz.beans.UploadsBean;
import com.shopping.gz.dialogs.PhotoDialog;
import com.shopping.gz.net.BaseCallBack;
import com.shopping.gz.net.BaseData;
import com.shopping.gz.rxjava.BaseSubscribe;
import com.shopping.gz.utils.UploadHelper;
import com.shopping.gz.utils.UsedUtil;
import com.shopping.gz.utils.User;
import com.shopping.gz.utils.view.FullyGridLayoutManager;
import com.shopping.gz.utils.view.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * Extends BaseActivity, from which it inherits the getLayoutId, getScreenMode, initView and events
 * hooks as well as mContext, retrofitApi, toast and the stringIsEmpty and stringIsEquals helpers
 * used throughout.
 */
public class RenActivity extends BaseActivity {
    @BindView(R.id.left_back)
    ImageView leftBack;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_address)
    EditText edAddress;
    @BindView(R.id.ed_id)
    EditText edId;
    @BindView(R.id.ed_education)
    EditText edEducation;
    @BindView(R.id.ed_r_name)
    EditText edRName;
    @BindView(R.id.ed_r_ship)
    EditText edRShip;
    @BindView(R.id.ed_r_phone)
    EditText edRPhone;
    @BindView(R.id.rv_id)
    RecyclerView rvId;
    @BindView(R.id.rv_education)
    RecyclerView rvEducation;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.name_layout)
    LinearLayout nameLayout;
    @BindView(R.id.phone_layout)
    LinearLayout phoneLayout;
    @BindView(R.id.address_layout)
    LinearLayout addressLayout;
    @BindView(R.id.id_layout)
    LinearLayout idLayout;
    @BindView(R.id.education_layout)
    LinearLayout educationLayout;
    @BindView(R.id.r_name_layout)
    LinearLayout rNameLayout;
    @BindView(R.id.r_ship_layout)
    LinearLayout rShipLayout;
    @BindView(R.id.r_phone_layout)
    LinearLayout rPhoneLayout;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    /**
     * Launch extras written by start(); getStringExtra leaves them null when the activity is
     * opened some other way. Only id is sent, as the last argument of agentAdd.
     */
    String id;
    String grade;
    String area;

    /**
     * Strings returned by the ID-photo upload. They are replaced in its onSuccess and joined with
     * commas for agentAdd. This list and listEducation both being non-empty is the signal that
     * both uploads have finished.
     */
    List<String> listId = new ArrayList<>();
    /**
     * Holds the same kind of results for the education-certificate upload.
     */
    List<String> listEducation = new ArrayList<>();

    /**
     * Grid for the ID photos, shown in rvId and capped at three items.
     */
    private GridImageAdapter mAdapter;
    /**
     * Grid for the education certificate, shown in rvEducation and capped at one item.
     */
    private GridImageAdapter nAdapter;
    /**
     * Names the grid the current picker round is for: "1" is the ID grid and anything else is the
     * education grid. The add-picture listeners set it, and both PhotoDialog callbacks and
     * onActivityResult read it, so it must not change between opening the picker and getting its
     * result.
     */
    String type;
    //自定义样式
    public PictureCropParameterStyle mCropParameterStyle;
    /**
     * getWeChatStyle builds both styles, and they are passed to every picker and preview call.
     * They stay null until it runs.
     */
    public PictureParameterStyle mPictureParameterStyle;

    /**
     * Gallery/camera chooser, shown only after the permissions are granted and dismissed in
     * onActivityResult after a successful pick.
     */
    PhotoDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ren;
    }

    @Override
    protected int getScreenMode() {
        // Keeps this screen in portrait. Image previews ask for an unspecified orientation
        // themselves.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        grade = getIntent().getStringExtra("grade");
        area = getIntent().getStringExtra("area");
        leftBack = findViewById(R.id.left_back);
        edName = findViewById(R.id.ed_name);
        edPhone = findViewById(R.id.ed_phone);
        edAddress = findViewById(R.id.ed_address);
        edId = findViewById(R.id.ed_id);
        edEducation = findViewById(R.id.ed_education);
        edRName = findViewById(R.id.ed_r_name);
        edRShip = findViewById(R.id.ed_r_ship);
        edRPhone = findViewById(R.id.ed_r_phone);
        rvId = findViewById(R.id.rv_id);
        rvEducation = findViewById(R.id.rv_education);
        btnNext = findViewById(R.id.btn_next);
        // Created here because events later attaches the gallery and camera listeners to this same
        // instance.
        dialog = new PhotoDialog(this);
        //身份证图
        mAdapter = new GridImageAdapter(mContext);
        // Three columns, with 8dp spacing turned into pixels by dip2px. The same settings are
        // repeated for the education grid below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvId.setLayoutManager(manager);
        rvId.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 8), false));
        rvId.setAdapter(mAdapter);
        // The cap of 3 matches maxSelectNum(3) in the picker calls and the "fewer than 3" check in
        // the next-button handler.
        mAdapter.setSelectMax(3);
        //学历证件
        nAdapter = new GridImageAdapter(mContext);
        FullyGridLayoutManager nnManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvEducation.setLayoutManager(nnManager);
        rvEducation.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(mContext, 8), false));
        rvEducation.setAdapter(nAdapter);
        // The cap of 1 matches maxSelectNum(1) and the "fewer than 1" check for the education
        // grid.
        nAdapter.setSelectMax(1);
        // Builds the picker styles during view setup so they exist before any click can open the
        // picker or a preview.
        getWeChatStyle();

    }

    @Override
    protected void events() {
        leftBack.setOnClickListener(view -> finish());
        // Each add tile writes its grid into type and then asks for permissions. The dialog shown
        // after that reads type to choose the limits and the data to seed.
        mAdapter.setAdd(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "1";
                rxPermissions();
            }
        });
        nAdapter.setAdd(new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                type = "2";
                rxPermissions();
            }
        });

        // A tap previews the item according to its media kind, which getMimeType maps from the
        // MIME string. Video plays the Android Q copy path when it is non-empty and the original
        // path otherwise. Audio uses the Android Q path only when the original path is a content
        // URI. Everything else opens the external image preview at the tapped position over the
        // whole list. The size guard skips all of this for an empty grid.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(mContext).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }

            }

        });
        // Uses the same preview logic as the ID grid, reading nAdapter's data instead.
        nAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = nAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(mContext).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(mContext)
                                .themeStyle(R.style.picture_default_style)
                                .setPictureStyle(mPictureParameterStyle)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }

            }

        });
        // The gallery and camera callbacks differ only in openGallery versus openCamera. In each
        // one, type "1" allows up to 3 images seeded with mAdapter's data, and any other value
        // allows 1 image seeded with nAdapter's data. All four calls use request code 188, so
        // onActivityResult tells the grids apart by type, not by the code.
        dialog.setonPhotoListener(new PhotoDialog.PhotoListener() {
            @Override
            public void onPhotoAlbumListener(Activity activity) {
                // selectionData hands the grid's current items to the picker as already selected.
                // The list returned to onActivityResult then replaces the grid's contents as a
                // whole.
                if (stringIsEquals(type, "1")) {
                    PictureSelector.create(mContext)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                            .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                            .maxSelectNum(3)
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(3)// 每行显示个数
                            .isReturnEmpty(false)// 未选择数据时按下确定是否可以退出数据
                            .selectionMode(PictureConfig.MULTIPLE)
                            .selectionData(mAdapter.getData())
                            .isPreviewImage(true)
                            .isCompress(true)
                            .forResult(188);
                } else {
                    // Reached for any type other than "1", so the education grid is the default
                    // target.
                    PictureSelector.create(mContext)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                            .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                            .maxSelectNum(1)
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(3)// 每行显示个数
                            .isReturnEmpty(false)// 未选择数据时按下确定是否可以退出数据
                            .selectionMode(PictureConfig.MULTIPLE)
                            .selectionData(nAdapter.getData())
                            .isPreviewImage(true)
                            .isCompress(true)
                            .forResult(188);
                }
            }

            @Override
            public void onCameraListener(Activity activity) {
                // Camera capture uses the same limits and seed data as the gallery branch above.
                if (stringIsEquals(type, "1")) {
                    PictureSelector.create(mContext)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                            .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                            .maxSelectNum(3)
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(3)// 每行显示个数
                            .isReturnEmpty(false)// 未选择数据时按下确定是否可以退出数据
                            .selectionMode(PictureConfig.MULTIPLE)
                            .selectionData(mAdapter.getData())
                            .isPreviewImage(true)
                            .isCompress(true)
                            .forResult(188);
                } else {
                    // Capture for the education grid, limited to one image.
                    PictureSelector.create(mContext)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isWeChatStyle(true)// 是否开启微信图片选择风格
                            .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                            .setPictureCropStyle(mCropParameterStyle)// 动态自定义裁剪主题
                            .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                            .maxSelectNum(1)
                            .minSelectNum(1)// 最小选择数量
                            .imageSpanCount(3)// 每行显示个数
                            .isReturnEmpty(false)// 未选择数据时按下确定是否可以退出数据
                            .selectionMode(PictureConfig.MULTIPLE)
                            .selectionData(nAdapter.getData())
                            .isPreviewImage(true)
                            .isCompress(true)
                            .forResult(188);
                }
            }
        });
        // The checks run top to bottom, and the first one that fails shows its toast and returns,
        // so each tap shows at most one message. The empty check on a phone field runs before
        // UsedUtil.isPhoneNum. The photo checks require the ID grid to be full at 3 and the
        // education grid to hold 1.
        btnNext.setOnClickListener(view -> {
            if (stringIsEmpty(edName.getText().toString())) {
                toast("请输入真实姓名");
                return;
            }
            if (stringIsEmpty(edPhone.getText().toString())) {
                toast("请输入联系方式");
                return;
            }
            if (!UsedUtil.isPhoneNum(edPhone.getText().toString())) {
                toast("请输入正确联系方式");
                return;
            }
            if (stringIsEmpty(edAddress.getText().toString())) {
                toast("输入常住地址");
                return;
            }
            if (stringIsEmpty(edId.getText().toString())) {
                toast("请输入身份证号码");
                return;
            }
            if (stringIsEmpty(edEducation.getText().toString())) {
                toast("请输入学历信息");
                return;
            }
            // With the grid capped at 3 by setSelectMax, this passes only at exactly three images.
            if (mAdapter.getData().size() < 3) {
                toast("请完整上传三张身份证信息");
                return;
            }
            // The education grid holds at most one item, so this requires exactly one.
            if (nAdapter.getData().size() < 1) {
                toast("请上传学历证件");
                return;
            }
            if (stringIsEmpty(edRName.getText().toString())) {
                toast("请输入亲属姓名");
                return;
            }
            if (stringIsEmpty(edRShip.getText().toString())) {
                toast("请输入亲属关系");
                return;
            }
            if (stringIsEmpty(edRPhone.getText().toString())) {
                toast("请输入亲属联系方式");
                return;
            }
            if (stringIsEmpty(edRPhone.getText().toString())) {
                toast("请输入亲属联系方式");
                return;
            }
            if (!UsedUtil.isPhoneNum(edRPhone.getText().toString())) {
                toast("请输入正确亲属联系方式");
                return;
            }
            // Picks one local file path per ID item: the Android Q copy path if it is non-empty,
            // otherwise the compressed path, otherwise the original path. For example, an item
            // with an empty Android Q path and a compressed path ".../c.jpg" adds ".../c.jpg".
            List<String> listImages = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (!stringIsEmpty(mAdapter.getData().get(i).getAndroidQToPath())) {
                    listImages.add(mAdapter.getData().get(i).getAndroidQToPath());
                } else if (!stringIsEmpty(mAdapter.getData().get(i).getCompressPath())) {
                    listImages.add(mAdapter.getData().get(i).getCompressPath());
                } else {
                    listImages.add(mAdapter.getData().get(i).getPath());
                }
            }
            // Applies the same three-way path choice to the education item.
            List<String> listEducational = new ArrayList<>();
            for (int i = 0; i < nAdapter.getData().size(); i++) {
                if (!stringIsEmpty(nAdapter.getData().get(i).getAndroidQToPath())) {
                    listEducational.add(nAdapter.getData().get(i).getAndroidQToPath());
                } else if (!stringIsEmpty(nAdapter.getData().get(i).getCompressPath())) {
                    listEducational.add(nAdapter.getData().get(i).getCompressPath());
                } else {
                    listEducational.add(nAdapter.getData().get(i).getPath());
                }
            }
            // The two uploads run at the same time and finish in either order. Each callback
            // submits only when both result lists are non-empty, so whichever finishes second
            // calls agentAdd. If either upload fails or returns no entries, nothing is submitted.
            // Each round starts from empty lists, and the button stays off while a round is under way
            // (a failure turns it back on).
            listId.clear();
            listEducation.clear();
            btnNext.setEnabled(false);
            uploadIdImages(listImages);
            uploadEducationImages(listEducational);
        });
    }

    /**
     * Wraps each path in a File, and UploadHelper turns the files into multipart parts for
     * retrofitApi.uploads. The call runs asynchronously and its result arrives in the BaseCallBack
     * methods.
     */
    private void uploadIdImages(List<String> list) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            files.add(new File(list.get(i)));
        }
        List<MultipartBody.Part> uploads = UploadHelper.filesToMultipartBodyParts(files);
        retrofitApi.uploads(uploads).enqueue(new BaseCallBack<UploadsBean>(mContext) {
            @Override
            public void onSuccess(UploadsBean data) {
                // Clearing before addAll replaces the list instead of growing it. The size check
                // lets the callback submit only if the other upload has already stored a non-empty
                // result.
                listId.clear();
                listId.addAll(data.data);
                if (listId.size() > 0 && listEducation.size() > 0) {
                    agentAdd();
                }
            }

            @Override
            public void onFail(String msg) {
                // After the base class handles the message, turning the button back on lets the
                // user start a whole new round.
                super.onFail(msg);
                btnNext.setEnabled(true);
            }
        });
    }

    /**
     * Works the same way as uploadIdImages but fills listEducation. Whichever of the two callbacks
     * succeeds second finds both lists filled.
     */
    private void uploadEducationImages(List<String> list) {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            files.add(new File(list.get(i)));
        }
        List<MultipartBody.Part> uploads = UploadHelper.filesToMultipartBodyParts(files);
        retrofitApi.uploads(uploads).enqueue(new BaseCallBack<UploadsBean>(mContext) {
            @Override
            public void onSuccess(UploadsBean data) {
                listEducation.clear();
                listEducation.addAll(data.data);
                if (listId.size() > 0 && listEducation.size() > 0) {
                    agentAdd();
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                btnNext.setEnabled(true);
            }
        });
    }

    /**
     * Sends the token from User storage, the text fields read fresh from the EditTexts, both
     * upload lists joined with commas, and the launch id. For example, a listId of a, b and c is
     * sent as "a,b,c", and a listEducation holding x is sent as "x".
     */
    private void agentAdd() {
        retrofitApi.agentAdd(User.getString(User.Key.TOKEN), edName.getText().toString(),
                edPhone.getText().toString(), edAddress.getText().toString(), edId.getText().toString(),
                edEducation.getText().toString(), TextUtils.join(",", listId),
                TextUtils.join(",", listEducation), edRName.getText().toString(),
                edRShip.getText().toString(), edRPhone.getText().toString(),
                id).enqueue(new BaseCallBack<BaseData>(mContext) {
            @Override
            public void onSuccess(BaseData data) {
                // On success it shows the server's message, opens AgentPayActivity, and finishes
                // this screen, so Back does not return to the filled form.
                toast(data.msg);
                AgentPayActivity.start(mContext);
                finish();
            }

            @Override
            public void onFail(String msg) {
                // Turns the button back on after a failed submission so the user can retry. A
                // retry uploads the photos again.
                super.onFail(msg);
                btnNext.setEnabled(true);
            }
        });


    }

    /**
     * Handles every request code the same way. A cancelled or failed pick, where resultCode is not
     * RESULT_OK, leaves both grids and the dialog as they were. type picks the grid, and
     * obtainMultipleResult's list replaces that grid's data before notifyDataSetChanged redraws
     * it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (stringIsEquals(type, "1")) {
                mAdapter.setList(PictureSelector.obtainMultipleResult(data));
                mAdapter.notifyDataSetChanged();
            } else {
                nAdapter.setList(PictureSelector.obtainMultipleResult(data));
                nAdapter.notifyDataSetChanged();
            }
            // The chooser stays open until a pick succeeds, so it is closed here.
            dialog.dismiss();
            return;
        }
    }

    /**
     * Requests camera, storage read and storage write together. RxPermissions emits true only when
     * all three are granted, and that opens the chooser; otherwise a short toast is shown.
     * onFailed is empty, so an error in the stream has no visible effect.
     */
    public void rxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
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

    /**
     * Fills both style objects used by every picker and preview call in this class. Colours come
     * from resources or fixed hex strings. The crop style reuses two grey resource values, the hex
     * colour used for the status, title and navigation bars, white, and the same status-bar font
     * flag, so the crop screen matches the album.
     */
    private void getWeChatStyle() {
        // 相册主题
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true;
        // 相册状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册父容器背景色
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(mContext, R.color.black);
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down;
        // 相册文件夹列表选中图标样式
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 相册列表右侧(预览、编辑)字体颜色
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 相册列表已完成字体颜色
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册列表未完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle = R.drawable.picture_send_button_default_bg;
        // 相册列表完成按钮背景样式
        mPictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_send_button_bg;
        // 选择相册目录背景样式
        mPictureParameterStyle.pictureAlbumStyle = R.color.white;
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector;
        // 相册标题背景样式
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle = R.drawable.picture_album_bg;
        // 微信的勾选样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb;
        // 相册返回箭头
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back;
        // 相册底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_grey);
        // 微信样式 数字选择样式背景
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册列表底下不可预览文字色值(预览按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(mContext, R.color.picture_color_9b);
        // 相册列表已完成按钮字体色值(按钮可点击时的色值)
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_white);
        // 相册列表未完成按钮字体色值(按钮不可点击时的色值)
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(mContext, R.color.picture_color_53575e);
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(mContext, R.color.picture_color_half_grey);
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(mContext, R.color.white);
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 外部预览界面是否显示删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 相册导航栏颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");


        // 裁剪主题
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                ContextCompat.getColor(mContext, R.color.picture_color_grey),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(mContext, R.color.white),
                mPictureParameterStyle.isChangeStatusBarFontColor);

    }

    /**
     * Launch helper. Its extra keys "id", "grade" and "area" must match the keys read in initView,
     * or those fields arrive null.
     */
    public static void start(Activity activity, String id, String grade, String area) {
        Intent starter = new Intent(activity, RenActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("grade", grade);
        starter.putExtra("area", area);
        activity.startActivity(starter);
    }

}
