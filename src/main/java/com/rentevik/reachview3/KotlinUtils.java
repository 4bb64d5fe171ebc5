package com.rentevik.reachview3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.rentevik.reachview3.entities.survey.SurveyPoint;

import java.io.File;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers of the app: lazy values, collection sizes, files, bitmaps, the Koin module of a
 * declaration and the map's selected point state.
 */
public final class KotlinUtils {
    private KotlinUtils() {
    }

    public static <T> Lazy<T> lazy(LazyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(CollectionUtils.toKotlinMode(mode), initializer);
    }

    /**
     * The size of a collection, or defaultSize for any other iterable.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /**
     * Deletes the file, or the directory with everything in it; true when all was deleted.
     */
    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /**
     * A Koin module made from the declaration; mask marks the arguments left to their defaults.
     */
    public static ModuleRegistry moduleWithDefaults(boolean createdAtStart, boolean override, Object declaration, int mask) {
        return KoinHelpers.module(createdAtStart, override, declaration, mask);
    }

    /**
     * The drawable drawn at its intrinsic size into a new bitmap (a bitmap drawable is scaled).
     */
    public static Bitmap toBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), width, height, true);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The map's points state with the point selected; mask marks the arguments left to their
     * defaults.
     */
    public static PointsState toSelectedState(SurveyPoint point, boolean flag, int mask) {
        return new PointsState(point, flag, mask);
    }
}
