/*
 * Shows and edits the signed-in user's profile. Each time the screen resumes, getUserInfo()
 * fetches the profile, stores it in mUserInfo and fills the text fields. The avatar image is drawn
 * only on the first fetch. Presenter handlers change the avatar, sex or birthday by posting that
 * single field to the save endpoint. On success the handler updates the view and, for sex and
 * birthday, mUserInfo. Nickname, security and address open other screens. Handlers that read
 * mUserInfo return early until the first fetch has succeeded.
 */
package com.shopping.gz.activities;

import android.content.Context;
import android.content.Intent;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.zalbenor.library.base.BaseActivity;
import com.zalbenor.library.okgo.LoadingDialog;
import com.zalbenor.library.utils.GeneralUtilsKt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.shopping.gz.R;
import com.shopping.gz.beans.UpLoadFileBean;
import com.shopping.gz.beans.UserInfo;
import com.shopping.gz.databinding.ActivitySettingBinding;
import com.shopping.gz.okgo.DialogCallback;
import com.shopping.gz.okgo.LzyResponse;
import com.shopping.gz.utils.GlideApp;
import com.shopping.gz.utils.User;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * Null until the first successful fetch. sex(), birth() and security() return early while it
     * is null.
     */
    private UserInfo mUserInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initDataBinding() {
        super.initDataBinding();
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void init() {
        super.init();
        setTopViewByMargin(mBinding.back);
        mBinding.setPresenter(new Presenter());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including when the user returns from screens opened here, so the
        // fields show the server's latest values.
        getUserInfo();
    }

    private void getUserInfo() {

        OkGo.<LzyResponse<UserInfo>>post("https://shop-server.example/api/User/userInfo")
                .execute(new DialogCallback<LzyResponse<UserInfo>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UserInfo>> response) {
                        UserInfo data = response.body().data;
                        // mUserInfo is still null only on the first fetch, so the avatar is loaded
                        // once. After that, changeAvatar() redraws it itself. resolveUrl combines
                        // the returned image path with the server base.
                        if (mUserInfo == null) {
                            //第一次获取信息时设置一下头像
                            GlideApp.with(Utils.getApp()).load(GeneralUtilsKt.resolveUrl(data.getImg(), "http://shop-server.example/")).into(mBinding.avatar);
                        }
                        mUserInfo = data;
                        initUserInfo();
                    }
                });

    }

    /**
     * Needs mUserInfo to be non-null; it is called only right after that field is assigned.
     */
    private void initUserInfo() {
        mBinding.id.setText(mUserInfo.getUnique_id());
        mBinding.tel.setText(mUserInfo.getMobile());
        mBinding.nickname.setText(mUserInfo.getUser_name());
        mBinding.sex.setText(mUserInfo.getSexStr());
        mBinding.birth.setText(mUserInfo.getBirthday());
    }

    /**
     * First half of a two-request chain. The picked file is uploaded, then the URL in the upload
     * response is passed to changeAvatar() to save it on the profile.
     */
    private void uploadAvatar(File file) {

        OkGo.<LzyResponse<UpLoadFileBean>>post("https://shop-server.example/api/Common/Upload")
                .params("url", file)
                .execute(new DialogCallback<LzyResponse<UpLoadFileBean>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<UpLoadFileBean>> response) {

                        changeAvatar(response.body().data.getUrl());

                    }
                });


    }

    /**
     * The uploaded path is relative. On success it is appended to the server base to redraw the
     * avatar, but mUserInfo is not updated.
     */
    private void changeAvatar(String avatar) {

        OkGo.<LzyResponse<Object>>post("https://shop-server.example/api/User/saveUserInfo")
                .params("img", avatar)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort("修改成功");
                        GlideApp.with(Utils.getApp()).load("http://shop-server.example/" + avatar).into(mBinding.avatar);
                    }
                });

    }

    /**
     * sex is the server code, 1 to 3, and sexStr is the label shown. Both the view and mUserInfo
     * change only after the server accepts the value.
     */
    private void changeSex(int sex, String sexStr) {

        OkGo.<LzyResponse<Object>>post("https://shop-server.example/api/User/saveUserInfo")
                .params("sex", sex)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort("修改成功");
                        mBinding.sex.setText(sexStr);
                        mUserInfo.setSex(sex);
                    }
                });

    }

    /**
     * birth is already formatted with the same pattern birth() uses to parse, so it can be shown
     * and stored as is.
     */
    private void changeBirth(String birth) {

        OkGo.<LzyResponse<Object>>post("https://shop-server.example/api/User/saveUserInfo")
                .params("birthday", birth)
                .execute(new DialogCallback<LzyResponse<Object>>(new LoadingDialog(getContext())) {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        GeneralUtilsKt.showToastShort("修改成功");
                        mBinding.birth.setText(birth);
                        mUserInfo.setBirthday(birth);
                    }
                });

    }

    public class Presenter {
        public void back() {
            onBackPressed();
        }

        public void avatar() {
            // Asks for storage and camera permission before opening the picker. If either is
            // denied, nothing happens.
            PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    //图片选择
                    GeneralUtilsKt.selectCutPic(getActivity(), 1, list -> {
                        uploadAvatar(new File(list.get(0).getCutPath()));
                    });
                }

                @Override
                public void onDenied() {

                }
            }).request();
        }

        public void nickname() {
            NicknameActivity.start(getContext());
        }

        public void sex() {
            if (mUserInfo == null) return;
            List<String> list = new ArrayList<>();
            list.add("男");
            list.add("女");
            list.add("保密");
            // The picker index is 0 to 2 and the server code is 1 to 3. For example, choosing "女"
            // at index 1 sends sex=2 and shows "女".
            OptionsPickerView build = new OptionsPickerBuilder(getContext(), (options1, options2, options3, v) -> changeSex(options1 + 1, list.get(options1))).build();
            build.setPicker(list);
            // Converts the stored code back to an index, so sex 3 preselects "保密" at index 2.
            build.setSelectOptions(mUserInfo.getSex() - 1);
            build.setTitleText("请选择性别");
            build.show();
        }

        public void birth() {
            if (mUserInfo == null) return;
            // The pattern matches the birthday text the server returns. If parsing fails, the
            // trace is printed and the picker opens on today's date.
            DateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = new Date(System.currentTimeMillis());
            try {
                date = format.parse(mUserInfo.getBirthday());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The chosen date is formatted back with the same pattern before it is sent, keeping
            // the stored format consistent.
            TimePickerView build = new TimePickerBuilder(getContext(), (date1, v) -> changeBirth(format.format(date1))).build();
            build.setDate(calendar);
            build.show();
        }

        public void security() {
            if (mUserInfo == null) return;
            // Passes the phone and two flags that are true only when the binding state equals 1.
            SecurityActivity.start(getContext(), mUserInfo.getMobile(), mUserInfo.getWeChatBindingState() == 1, mUserInfo.getQqBindingState() == 1);
        }

        public void logOut() {
            User.logOut(false);
        }

        public void address() {
            AddressActivity.start(getContext());
        }
    }
}
