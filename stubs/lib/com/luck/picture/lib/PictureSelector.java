// Stand-in for PictureSelector 2.x (com.luck.picture.lib), not served (device gallery): each pick is a 1x1 PNG it writes to the cache dir (also the cut path when isEnableCrop(true)); forResult(listener) calls onResult at once with selectionData plus that picture (up to maxSelectNum); forResult(code) calls activity.startActivityForResult(intent, code) with that selection in the intent itself; no activity handles it, so the host delivers that intent back as the result (Robolectric: i = shadowOf(a).getNextStartedActivityForResult().intent; shadowOf(a).receiveResult(i, RESULT_OK, i)) and obtainMultipleResult(i) reads it.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Base64;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    private final Activity mActivity;
    private ImageEngine mEngine;
    private int mMax = 9;
    private boolean mCrop;
    private final ArrayList<String> mPaths = new ArrayList<>();

    private PictureSelector(Activity activity) { mActivity = activity; }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity); }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra("paths");
        if (paths != null) for (String p : paths) result.add(new LocalMedia(p, "image/png", data.getBooleanExtra("crop", false) ? p : null));
        return result;
    }

    /**
     * The mode is ignored, as are the other setters that only return this: every pick is a PNG
     * image, even when video or audio is asked for.
     */
    public PictureSelector openGallery(int chooseMode) { return this; }

    public PictureSelector openCamera(int chooseMode) { return this; }

    public PictureSelector themeStyle(int themeStyleId) { return this; }

    public PictureSelector setPictureStyle(PictureParameterStyle style) { return this; }

    public PictureSelector setPictureCropStyle(PictureCropParameterStyle style) { return this; }

    public PictureSelector setRequestedOrientation(int orientation) { return this; }

    public PictureSelector isNotPreviewDownload(boolean notDownload) { return this; }

    public PictureSelector imageEngine(ImageEngine engine) { mEngine = engine; return this; }

    public PictureSelector isWeChatStyle(boolean weChatStyle) { return this; }

    public PictureSelector isMaxSelectEnabledMask(boolean mask) { return this; }

    public PictureSelector maxSelectNum(int max) { mMax = max; return this; }

    public PictureSelector minSelectNum(int min) { return this; }

    public PictureSelector imageSpanCount(int count) { return this; }

    public PictureSelector isReturnEmpty(boolean returnEmpty) { return this; }

    public PictureSelector selectionMode(int mode) { return this; }

    public PictureSelector isPreviewImage(boolean preview) { return this; }

    public PictureSelector isCompress(boolean compress) { return this; }

    public PictureSelector isEnableCrop(boolean crop) { mCrop = crop; return this; }

    public PictureSelector selectionData(List<LocalMedia> selected) {
        mPaths.clear();
        if (selected != null) for (LocalMedia m : selected) mPaths.add(m.getPath());
        return this;
    }

    /**
     * Does nothing here, where the library opens a player for the file; externalPictureAudio below
     * likewise.
     */
    public void externalPictureVideo(String path) {
    }

    public void externalPictureAudio(String path) {
    }

    /**
     * Shows only the item at position in a plain dialog with no paging, and it stays blank without
     * an image engine; the library opens a swipeable preview screen.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        ImageView image = new ImageView(mActivity);
        if (mEngine != null) mEngine.loadImage(mActivity, medias.get(position).getPath(), image);
        Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(image);
        dialog.show();
    }

    private Intent pick() {
        try {
            if (mPaths.size() < mMax) {
                File file = File.createTempFile("picture", ".png", mActivity.getCacheDir());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(Base64.decode(PNG, Base64.DEFAULT));
                }
                mPaths.add(file.getPath());
            }
        } catch (IOException ignored) {
        }
        return new Intent("com.luck.picture.lib.PICK").putStringArrayListExtra("paths", mPaths).putExtra("crop", mCrop);
    }

    /**
     * onCancel is never called, since there is no screen to back out of.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) { listener.onResult(obtainMultipleResult(pick())); }

    public void forResult(int requestCode) {
        try {
            mActivity.startActivityForResult(pick(), requestCode);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
