/*
 * Opens PictureSelector to pick images from the gallery or the camera. It writes the shared
 * selector settings and then starts the selector for a result under PictureConfig.CHOOSE_REQUEST.
 * The gallery or camera model is created first, the config from SelectorProviders is changed next,
 * and the launch call comes last. A sourceType other than 0 or 1 creates no model, so the config
 * is still written but nothing is launched.
 */
package com.pelvalin.model.pelvalin.utils.util;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PicselectorUtils {
    /**
     * 打开相机或图库
     * @param sourceType 0-相册，1-相机
     * @param spanCount 列数（未使用）
     * @param selectModel 1 单选 2多选（未使用）
     * @param isCompress 是否压缩（未使用）
     * @param maxSelectNum 最大选择数量
     */
    public static void openCameraOrGallery(Activity activity, int sourceType, int spanCount, int selectModel, boolean isCompress, int maxSelectNum){
        PictureSelector pictureSelector = PictureSelector.create(activity);
        PictureSelectionModel pictureSelectionModel = null;
        PictureSelectionCameraModel pictureSelectionCameraModel = null;
        if (sourceType == 0) {
            // Only the gallery path sets the Glide image engine.
            pictureSelectionModel = pictureSelector.openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine());

        } else if (sourceType == 1) {
            pictureSelectionCameraModel = pictureSelector.openCamera(SelectMimeType.ofImage());
        }
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        // 最大选择数量，至少为 1
        // 选择模式：2 多选，1 单选
        // 每行显示 3 列
        // 启用预览，不显示拍照入口，启用压缩
        config.maxSelectNum = maxSelectNum > 0 ? maxSelectNum : 1;
        // Worked values: maxSelectNum 0 gives a maximum of 1 and single mode, 1 gives single mode,
        // and 5 gives a maximum of 5 and multiple mode.
        config.selectionMode = maxSelectNum > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE;
        config.imageSpanCount = 3;
        config.isEnablePreviewImage = true;
        config.isDisplayCamera = false;
        config.isCompressEngine = true;
        if (pictureSelectionModel != null) {
            // Gallery results come back through the activity's result handling under request code
            // PictureConfig.CHOOSE_REQUEST.
            pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
        }
        if (pictureSelectionCameraModel != null) {
            // The camera model uses forResultActivity with the same request code, so both sources
            // share one result path.
            pictureSelectionCameraModel.forResultActivity(PictureConfig.CHOOSE_REQUEST);
        }

    }


}
