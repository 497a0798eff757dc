/*
 * A plain Dialog showing a shop share card: it loads the download image URL into its image view
 * with glideShow and passes the share URL out through an OnShareListener.
 */
package com.shopping.gz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.shopping.gz.R;
import com.shopping.gz.databinding.DialogShareMyMerchantBinding;

import static com.shopping.smartautofitting.utils.GlideAppKt.glideShow;

/** The shop's share card: the download image and a button that hands the share url to the listener. */
public class ShareTwoDialog extends Dialog {
    public interface OnShareListener {
        void share(String url);
    }

    private OnShareListener mListener;

    public ShareTwoDialog(Context context, String url, String download) {
        super(context);
        DialogShareMyMerchantBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_share_my_merchant, null, false);
        setContentView(b.getRoot());
        glideShow(context, download, b.img);
        // The url is captured from the constructor; setOnShareListener must be called before this
        // button is tapped, since mListener starts out null.
        b.wechat.setOnClickListener(v -> mListener.share(url));
        b.cancel.setOnClickListener(v -> dismiss());
    }

    public void setOnShareListener(OnShareListener listener) {
        mListener = listener;
    }
}
