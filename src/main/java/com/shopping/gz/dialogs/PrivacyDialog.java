/*
 * DialogFragment that shows a consent message, in which two agreement titles are tappable and open
 * bundled HTML pages, with buttons to agree or decline. It cannot be cancelled, so one of the two
 * buttons must be pressed.
 */
package com.shopping.gz.dialogs;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.shopping.gz.R;
import com.shopping.gz.activities.WebLocalActivity;
import com.shopping.gz.databinding.DialogPrivacyBinding;

/** Agreeing stores "privacy" = false, so MainActivity shows it no more; declining closes the app's screen. */
public class PrivacyDialog extends DialogFragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setCancelable(false);
        DialogPrivacyBinding b = DataBindingUtil.inflate(inflater, R.layout.dialog_privacy, container, false);
        SpannableString s = new SpannableString("欢迎使用！请您仔细阅读《用户协议》和《隐私协议》，同意后开始使用我们的服务。");
        link(s, "用户协议", "file:///android_asset/user.html");
        link(s, "隐私协议", "file:///android_asset/yinsi.html");
        // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpans.
        b.content.setMovementMethod(LinkMovementMethod.getInstance());
        b.content.setText(s);
        b.agree.setOnClickListener(v -> {
            SPUtils.getInstance().put("privacy", false);
            dismiss();
        });
        b.disagree.setOnClickListener(v -> requireActivity().finish());
        return b.getRoot();
    }

    private static void link(SpannableString s, String title, String url) {
        // The title must appear in the text right after an opening bracket; otherwise i is -1 and
        // setSpan rejects the range.
        int i = s.toString().indexOf("《" + title);
        // The span covers the title plus both brackets: a four-character title starting at i spans
        // i to i+6.
        s.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebLocalActivity.start(widget.getContext(), url, title);
            }
        }, i, i + title.length() + 2, 0);
    }
}
