/*
 * Exposes the settings screen's back control, avatar image and five profile text views as public
 * fields, and reserves a presenter slot that the subclass fills. The constructor supplies the
 * views once, and since every field is final they are never reassigned.
 */
package com.shopping.gz.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final android.view.View back;
    public final android.widget.ImageView avatar;
    public final android.widget.TextView id;
    public final android.widget.TextView tel;
    public final android.widget.TextView nickname;
    public final android.widget.TextView sex;
    public final android.widget.TextView birth;
    /**
     * Null until setPresenter runs in the subclass, which routes clicks to it.
     */
    protected com.shopping.gz.activities.SettingActivity.Presenter mPresenter;

    protected ActivitySettingBinding(Object c, View root, int n, android.view.View back, android.widget.ImageView avatar, android.widget.TextView id, android.widget.TextView tel, android.widget.TextView nickname, android.widget.TextView sex, android.widget.TextView birth) {
        super(c, root, n);
        this.back = back;
        this.avatar = avatar;
        this.id = id;
        this.tel = tel;
        this.nickname = nickname;
        this.sex = sex;
        this.birth = birth;
    }

    public abstract void setPresenter(com.shopping.gz.activities.SettingActivity.Presenter presenter);
}
