package com.zallelin.vk.widget;

/**
 * 圆形头像显示，即 universal-image-loader 的 CircleBitmapDisplayer
 */
public class CircleBitmapDisplayer extends com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer {
}
