/*
 * Fluent helper for a shared title bar layout. A constructor finds the bar's child views once, and
 * each setter changes one child and returns the builder for chaining. Icon setters show an icon
 * for a positive resource id and hide it otherwise. Listener setters attach only to a child that
 * is visible at that moment, so an icon or the right text must be set up before its listener or
 * its left drawable.
 */
package com.shopping.gz.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.shopping.gz.R;

public class TitleBuilder {
    /**
     * Root of the title bar; every other field is looked up beneath it in the constructors.
     */
    private View titleView;
    private TextView text;
    private ImageView leftIco, rightIco, rightCollection;
    private RelativeLayout titleBar;
    private TextView righttvnobac;

    /**
     * Searches the activity's current content, so it must run after setContentView. If no view has
     * id title_bar, the next lookup throws NullPointerException.
     */
    public TitleBuilder(Activity mActivity) {
        titleView = mActivity.findViewById(R.id.title_bar);
        text = titleView.findViewById(R.id.title_text);
        // findViewById checks the view itself first, and titleView already carries this id, so
        // titleBar ends up as titleView.
        titleBar = titleView.findViewById(R.id.title_bar);
        leftIco = titleView.findViewById(R.id.title_leftIco);
        rightIco = titleView.findViewById(R.id.title_rightIco);
        rightCollection = titleView.findViewById(R.id.title_collection);
        righttvnobac = titleView.findViewById(R.id.title_righttvnobac);
    }


    /**
     * Same lookups, scoped to the given view, such as an inflated root that is not yet attached to
     * an activity.
     */
    public TitleBuilder(View view) {
        titleView = view.findViewById(R.id.title_bar);
        text = titleView.findViewById(R.id.title_text);
        titleBar = titleView.findViewById(R.id.title_bar);
        leftIco = titleView.findViewById(R.id.title_leftIco);
        rightIco = titleView.findViewById(R.id.title_rightIco);
        rightCollection = titleView.findViewById(R.id.title_collection);
        righttvnobac = titleView.findViewById(R.id.title_righttvnobac);
    }

    public TitleBuilder setTitleText(String title) {
        // A null or empty title leaves the current text as it is instead of clearing it.
        if (!TextUtils.isEmpty(title)) {
            text.setText(title);
        }
        return this;
    }

    public TitleBuilder setRightTextnobac(String title) {
        // The view is shown even for an empty title, so setRightTextnobac("") reveals it with
        // whatever text the layout already holds.
        righttvnobac.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(title)) {
            righttvnobac.setText(title);
        }
        return this;
    }

    public TitleBuilder setLeftIco(int resId) {
        // An id of 0 hides the icon and any positive id shows it. For example, setLeftIco(0)
        // removes the left icon from the layout.
        leftIco.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
        leftIco.setImageResource(resId);
        return this;
    }

    public TitleBuilder setRightIco(int resId) {
        rightIco.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
        rightIco.setImageResource(resId);
        return this;
    }

    public TitleBuilder setRightCollectionIco(int resId) {
        rightCollection.setVisibility(resId > 0 ? View.VISIBLE : View.GONE);
        rightCollection.setImageResource(resId);
        return this;
    }

    public TitleBuilder setLeftIcoListening(View.OnClickListener listener) {
        // Visibility is checked at call time. A listener passed before setLeftIco made the icon
        // visible is dropped, not kept for later.
        if (leftIco.getVisibility() == View.VISIBLE)
            leftIco.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setRightIcoListening(View.OnClickListener listener) {
        if (rightIco.getVisibility() == View.VISIBLE)
            rightIco.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setRightCollectionIcoListening(View.OnClickListener listener) {
        if (rightCollection.getVisibility() == View.VISIBLE)
            rightCollection.setOnClickListener(listener);
        return this;
    }

    public TitleBuilder setRightTvnobacListening(View.OnClickListener listener) {
        if (righttvnobac.getVisibility() == View.VISIBLE)
            righttvnobac.setOnClickListener(listener);
        return this;
    }

    /**
     * Has effect only after setRightTextnobac has shown the text. The drawable sits left of the
     * text at its intrinsic size, with 10 pixels of padding.
     */
    public TitleBuilder setRightTextLeftDrawable(@DrawableRes int id) {
        if (righttvnobac.getVisibility() == View.VISIBLE) {
            Drawable drawable = righttvnobac.getContext().getDrawable(id);
            righttvnobac.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            righttvnobac.setCompoundDrawablePadding(10);
        }
        return this;
    }
}
