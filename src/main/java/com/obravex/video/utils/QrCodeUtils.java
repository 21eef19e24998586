/*
 * Renders text as a QR code bitmap with ZXing. QRCodeWriter produces a BitMatrix, which is copied
 * cell by cell into an ARGB_8888 Bitmap using two caller-chosen colors. The short overload uses
 * UTF-8, error correction level L, margin 1, and opaque black on opaque white. The result is null
 * for empty content, a negative dimension, or a WriterException.
 */
package com.obravex.video.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;
import java.util.Map;

public class QrCodeUtils {

    public static Bitmap createQRCode(String str, int widthPix, int heightPix) {
        return createQRCode(str,widthPix,heightPix,"UTF-8","L","1",BLACK,WHITE);
    }

    /* 几个常量 */
    public static final int WHITE = 0xFFFFFFFF;
    /**
     * Full-alpha ARGB ints, used by the short overload as the set and unset module colors.
     */
    public static final int BLACK = 0xFF000000;
    /**
     * Hint strings are passed as given; empty ones are left out so ZXing's own defaults apply.
     */
    public static Bitmap createQRCode(String content, int widthPix, int heightPix,String charSet,String errorCorrectionLevel,
                                      String margin,int colorPixBlack,int colorPixWhite){
        try {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            if (widthPix >= 0 && heightPix >= 0) {
                Map<EncodeHintType, String> hints = new Hashtable<>();
                // 字符转码格式
                if (!TextUtils.isEmpty(charSet)) {
                    hints.put(EncodeHintType.CHARACTER_SET, charSet);
                }
                // 容错率（L：7%,M：15%,Q：25%,H：30%）
                if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                    hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
                }
                //设置二维码边空白大小1 2 3 4，越大白边越大，默认4
                if (!TextUtils.isEmpty(margin)){
                    hints.put(EncodeHintType.MARGIN, margin);
                }

                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
                // Row-major buffer: pixel (x, y) sits at y * widthPix + x. For example, x 3, y 2
                // in a 100-wide image is index 203, which matches the stride widthPix passed to
                // setPixels.
                int[] pixels = new int[widthPix * heightPix];

                for(int y = 0; y < heightPix; ++y) {
                    for(int x = 0; x < widthPix; ++x) {
                        // Set matrix cells become colorPixBlack and all others colorPixWhite, so
                        // the two colors can be swapped or tinted.
                        if (matrix.get(x, y)) {
                            pixels[y * widthPix + x] = colorPixBlack;
                        } else {
                            pixels[y * widthPix + x] = colorPixWhite;
                        }
                    }
                }

                Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
                return bitmap;
            } else {
                return null;
            }
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
