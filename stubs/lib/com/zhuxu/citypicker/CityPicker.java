// Stand-in for CityPicker (com.zhuxu.citypicker), not served: show() opens a list dialog of the located city (first, when shown) and the hot cities it was given; a city calls onPick, a failed or pending location entry calls onLocate, cancel calls onCancel. No full city list.
package com.zhuxu.citypicker;

import android.app.AlertDialog;

import androidx.fragment.app.Fragment;

import com.zhuxu.citypicker.adapter.OnPickListener;
import com.zhuxu.citypicker.model.City;
import com.zhuxu.citypicker.model.CityPickerConfig;
import com.zhuxu.citypicker.model.HotCity;
import com.zhuxu.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private static final int SUCCESS = 132;
    private final Fragment mFragment;
    private List<HotCity> mHotCities = new ArrayList<>();
    private CityPickerConfig mConfig = new CityPickerConfig();
    private OnPickListener mListener;
    private LocatedCity mLocated;
    private int mLocateState;
    private AlertDialog mDialog;

    private CityPicker(Fragment fragment) { mFragment = fragment; }

    public static CityPicker from(Fragment fragment) { return new CityPicker(fragment); }

    public CityPicker setHotCities(List<HotCity> hotCities) { mHotCities = hotCities; return this; }

    /**
     * The flag is ignored here; the real CityPicker uses it to turn the dialog's animation on or
     * off.
     */
    public CityPicker enableAnimation(boolean enable) { return this; }

    public CityPicker setConfig(CityPickerConfig config) { mConfig = config; return this; }

    public CityPicker setOnPickListener(OnPickListener listener) { mListener = listener; return this; }

    public void locateComplete(LocatedCity location, int state) {
        mLocated = location;
        mLocateState = state;
        // The real picker updates the location row of its open dialog in place; this stub
        // dismisses and rebuilds the whole dialog, and only stores the location when no dialog is
        // showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            show();
        }
    }

    public void show() {
        List<City> cities = new ArrayList<>();
        List<CharSequence> names = new ArrayList<>();
        if (mConfig.showLocation) {
            boolean located = mLocateState == SUCCESS && mLocated != null;
            cities.add(located ? mLocated : null);
            names.add("定位：" + (located ? mLocated.getName() : mLocateState == 0 ? "正在定位…" : "定位失败，点击重试"));
        }
        if (mConfig.showHotCities) {
            for (HotCity c : mHotCities) {
                cities.add(c);
                names.add(c.getName());
            }
        }
        mDialog = new AlertDialog.Builder(mFragment.requireActivity())
                .setItems(names.toArray(new CharSequence[0]), (d, which) -> {
                    if (mListener == null) return;
                    if (cities.get(which) == null) mListener.onLocate();
                    else mListener.onPick(which, cities.get(which));
                })
                .setOnCancelListener(d -> {
                    if (mListener != null) mListener.onCancel();
                })
                .show();
    }
}
