/*
 * Horizontal quantity stepper that inflates a layout with add and reduce buttons around an
 * editable count, and reports taps to a Listener without changing the count itself. Add and reduce
 * taps first turn an empty field into "1", then compare the text against the bounds from
 * setMasAndMin; the host is expected to update the display through setNum.
 */
package com.shopping.gz.utils.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shopping.gz.R;

/**
 * 文件描述  加减 + 编辑框
 */
public class EditNumView extends LinearLayout {

    TextView add;
    TextView reduce;
    EditText showCount;
    View view;
    /**
     * Both bounds stay 0 until setMasAndMin runs, so with the defaults a count of 1 blocks both
     * add and reduce.
     */
    int maxNum;
    int minNum;
    int num;

    public EditNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        init();
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_edit_num, this);
        add = view.findViewById(R.id.add);
        reduce = view.findViewById(R.id.reduce);
        showCount = view.findViewById(R.id.content);
    }

    /**
     * With bounds 1..5, text "5" stops add while text "3" calls listener.add(); a null listener
     * returns before any click handler is attached.
     */
    public void setListener(final Listener listener) {
        if (listener == null) {
            return;
        }
        add.setOnClickListener(view -> {
            if (TextUtils.isEmpty(showCount.getText().toString())) {
                showCount.setText("1");
            }
            if (Integer.valueOf(showCount.getText().toString()) >= maxNum) {
                return;
            }
            listener.add();
        });
        reduce.setOnClickListener(view -> {
            if (TextUtils.isEmpty(showCount.getText().toString())) {
                showCount.setText("1");
            }
            if (Integer.valueOf(showCount.getText().toString()) <= minNum) {
                return;
            }
            listener.reduce();
        });
        showCount.setOnClickListener(view -> {
            if (TextUtils.isEmpty(getNum())) {
                showCount.setText("1");
            }
            listener.content(getNum());
        });
    }

    public void setMasAndMin(int maxNum, int minNum) {
        this.maxNum = maxNum;
        this.minNum = minNum;
    }

    /**
     * Writes the value as text, which is what getNum and the bound checks read.
     */
    public void setNum(int num) {
        this.num = num;
        showCount.setText(num + "");
    }

    public String getNum() {
        return showCount.getText().toString();
    }

    public interface Listener {
        void add();

        void reduce();

        void content(String currentNum);
    }
}
