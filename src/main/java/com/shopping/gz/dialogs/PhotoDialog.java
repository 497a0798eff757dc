/*
 * Plain Dialog whose three buttons are wired in the constructor. Only cancel dismisses it; album
 * and camera leave closing to the listener.
 */
package com.shopping.gz.dialogs;

import android.app.Activity;
import android.app.Dialog;

import com.shopping.gz.R;

/** Album or camera: the chosen one is handed to the listener with the activity. */
public class PhotoDialog extends Dialog {
    public interface PhotoListener {
        void onPhotoAlbumListener(Activity activity);

        void onCameraListener(Activity activity);
    }

    private final Activity mActivity;
    private PhotoListener mListener;

    public PhotoDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        setContentView(R.layout.dialog_photo);
        // setonPhotoListener must be called before album or camera is tapped, because these
        // lambdas call mListener without a null check.
        findViewById(R.id.album).setOnClickListener(v -> mListener.onPhotoAlbumListener(mActivity));
        findViewById(R.id.camera).setOnClickListener(v -> mListener.onCameraListener(mActivity));
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
    }

    public void setonPhotoListener(PhotoListener listener) {
        mListener = listener;
    }
}
