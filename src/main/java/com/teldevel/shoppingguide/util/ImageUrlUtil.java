package com.teldevel.shoppingguide.util;

/**
 * 图片地址处理
 */
public class ImageUrlUtil {

    /** 商品列表缩略图 */
    public static final int TYPE_GOODS_THUMB = 40001;

    /**
     * Completes an address given without its scheme; a goods thumbnail asks for the 310 px size.
     */
    public static String getImageUrl(String url, int type) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        if (url.startsWith("//")) {
            url = "http:" + url;
        }
        if (type == TYPE_GOODS_THUMB) {
            url = url + "_310x310.jpg";
        }
        return url;
    }
}
