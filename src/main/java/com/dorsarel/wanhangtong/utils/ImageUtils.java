/*
 * Static helpers for a photo pipeline. They load a file into a Bitmap, read its EXIF rotation and
 * turn it upright, shrink it by JPEG recompression and subsampling, stamp multi-line text in the
 * lower-left corner and write the result as JPEG. Each step takes and returns Bitmaps, so the
 * steps can be chained, and the class holds no state.
 */
package com.dorsarel.wanhangtong.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片处理工具：读取、旋转、压缩、添加水印、保存
 */
public class ImageUtils {

    /**
     * 读取图片文件，文件不存在或无法解码时返回null
     */
    public static Bitmap loadBitmap(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        // decodeFile returns null when the file exists but cannot be decoded, which matches the
        // null from the missing-file check.
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 读取照片的旋转角度
     */
    public static int getBitmapDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // Orientations not listed below, such as mirrored ones, fall through to 0, as does a
            // file whose EXIF cannot be read.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 将图片按照指定的角度进行旋转
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // createBitmap sizes the result to the rotated bounds, so a 4000x3000 image turned 90
        // degrees comes back 3000x4000; filter true smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 按默认质量（60）和缩小倍数（3）压缩图片
     */
    public static Bitmap compress(Bitmap bitmap) {
        return compress(bitmap, 60, 3);
    }

    /**
     * 压缩图片
     *
     * @param quality    JPEG质量，0~100
     * @param sampleSize 缩小倍数，1为不缩小
     */
    public static Bitmap compress(Bitmap bitmap, int quality, int sampleSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoding to JPEG at this quality drops detail and any alpha channel before decoding.
        // Decoding then reduces each dimension by inSampleSize, so 1 keeps the size. A quality
        // outside 0 to 100 makes Bitmap.compress throw.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /**
     * 在图片左下角添加文字水印，文字可用换行分为多行
     *
     * @param paint 文字画笔，为null时使用白色带阴影的默认画笔
     */
    public static Bitmap AddWatermark(Bitmap bitmap, String text, Paint paint) {
        // The copy is a mutable ARGB_8888 bitmap because Canvas needs a mutable target; the
        // caller's bitmap is left unchanged.
        Bitmap markedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            // Text size scales with width but never drops below 12 px: a 1080-wide image gets 36,
            // and a 300-wide one gets 12.
            paint.setTextSize(Math.max(12, markedBitmap.getWidth() / 30f));
            paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        }
        Canvas canvas = new Canvas(markedBitmap);
        String[] lines = text.split("\r?\n");
        float lineHeight = paint.getTextSize() * 1.3f;
        float x = paint.getTextSize() / 2;
        // y is the baseline of the first line, placed so the last baseline sits x above the bottom
        // edge. For 1080x1920 with three lines: size 36, line height 46.8, x 18, giving baselines
        // at 1808.4, 1855.2 and 1902.
        float y = markedBitmap.getHeight() - lineHeight * (lines.length - 1) - x;
        for (String line : lines) {
            canvas.drawText(line, x, y, paint);
            y += lineHeight;
        }
        return markedBitmap;
    }

    /**
     * 将图片保存为JPEG文件
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        // The result of mkdirs is not checked. If the folder still cannot be made,
        // FileOutputStream throws and the method returns false.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The result of compress is returned unchanged, and try-with-resources closes the
            // stream on every path.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
