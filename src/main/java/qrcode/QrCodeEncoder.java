package qrcode;

import android.graphics.Bitmap;

import com.king.zxing.util.CodeUtils;

/**
 * A square QR code bitmap of text (zxing-lite's CodeUtils), size pixels wide.
 */
public class QrCodeEncoder {

    public static Bitmap createQrCode(String text, int size) {
        return CodeUtils.createQRCode(text, size);
    }
}
