package com.rentevik.reachview3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.color.MaterialColors;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Grab-bag of helpers: g1 makes a lazy value, T the in-app update manager, j1 merges streams,
 * E0 reads a theme color, R1 tints an image, A checks a reference, V0 and S1 are a screen's start
 * and stop steps (written to the log), X1 rethrows fatal errors and m1 hands an
 * undeliverable error to the global Rx error handler.
 */
public final class fj {
    private static final String TAG = "fj";

    private fj() {
    }

    public static <T> j83<T> g1(k83 mode, ma3<? extends T> initializer) {
        final kotlin.Lazy<T> lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return new j83<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static sc2 T(Context context) {
        return new sc2(context);
    }

    /** One stream of the items of all the given streams, as they come. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> xz2<T> j1(List<? extends ObservableSource> sources) {
        return xz2.wrap(Observable.<T>merge((Iterable) sources));
    }

    /**
     * The color of the theme attribute in the view's context.
     */
    public static int E0(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    public static void R1(ImageView view, int color) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * The reference itself; null is a NullPointerException.
     */
    public static <T> T A(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * The screen's start step: it is written to the log, like CollectionUtils.attach does.
     */
    public static void V0(Fragment fragment) {
        Log.d(TAG, fragment.getClass().getSimpleName() + " started");
    }

    /**
     * The screen's stop step: it is written to the log, like CollectionUtils.detach does.
     */
    public static void S1(Fragment fragment) {
        Log.d(TAG, fragment.getClass().getSimpleName() + " stopped");
    }

    public static void X1(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void m1(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
