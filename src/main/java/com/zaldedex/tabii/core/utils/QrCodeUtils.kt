/*
 * Renders text as a square black-and-white QR bitmap, pixelSize pixels on each side, through one
 * QRCodeWriter shared by all calls.
 */
package com.zaldedex.tabii.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter

class QrCodeUtils {
    companion object {
        private val qrCodeWriter: QRCodeWriter = QRCodeWriter()

        fun generateQrCodeBitmap(qrCodeContent: String, pixelSize: Int, isDarkMode : Boolean = false): Bitmap {
            // The writer scales the code to the requested size, so every matrix cell maps to one
            // bitmap pixel.
            val bitMatrix: BitMatrix = qrCodeWriter.encode(qrCodeContent, BarcodeFormat.QR_CODE, pixelSize, pixelSize)
            val bitmap = Bitmap.createBitmap(pixelSize, pixelSize, Bitmap.Config.RGB_565)
            // This writes pixelSize squared pixels one at a time; a size of 512 means 262144
            // setPixel calls.
            for (x in 0 until pixelSize) {
                for (y in 0 until pixelSize) {
                    // In dark mode set modules are white, otherwise unset modules are white
                    val currentColor = if (isDarkMode) bitMatrix[x, y] else !bitMatrix[x, y]
                    bitmap.setPixel(x, y, if (currentColor) Color.WHITE else Color.BLACK)
                }
            }
            return bitmap
        }
    }
}
