// Stand-in for PictureSelector 2.x's PictureParameterStyle (com.luck.picture.lib.style), not served: the fields the app sets; the stand-in draws no gallery, so nothing reads them.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor, isOpenCompletedNumStyle, isOpenCheckNumStyle, pictureExternalPreviewGonePreviewDelete;
    public int pictureStatusBarColor, pictureTitleBarBackgroundColor, pictureContainerBackgroundColor, pictureTitleUpResId,
            pictureTitleDownResId, pictureFolderCheckedDotStyle, pictureLeftBackIcon, pictureTitleTextColor, pictureCancelTextColor,
            pictureRightDefaultTextColor, pictureRightSelectedTextColor, pictureUnCompleteBackgroundStyle, pictureCompleteBackgroundStyle,
            pictureAlbumStyle, pictureCheckedStyle, pictureWeChatTitleBackgroundStyle, pictureWeChatChooseStyle, pictureWeChatLeftBackStyle,
            pictureBottomBgColor, pictureCheckNumBgStyle, picturePreviewTextColor, pictureUnPreviewTextColor, pictureCompleteTextColor,
            pictureUnCompleteTextColor, picturePreviewBottomBgColor, pictureOriginalControlStyle, pictureOriginalFontColor,
            pictureExternalPreviewDeleteStyle, pictureNavBarColor;
}
