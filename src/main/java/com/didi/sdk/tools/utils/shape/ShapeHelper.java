/*
 * Gives views rounded corners and builds customised copies of shape drawables. setRadius clips a
 * view to an outline from RadiusOutlineProvider, and only on API 21 and up. Each createDrawable
 * overload loads a resource and, when it is a GradientDrawable, makes a mutated copy. It then
 * applies an optional two-colour gradient and a corner radius in dp to that copy, plus a stroke
 * and orientation in the ShapeConfig form. Other drawables are returned as loaded.
 */
package com.didi.sdk.tools.utils.shape;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import com.didi.sdk.tools.utils.DensityUtils;
import com.didi.sdk.tools.utils.StringUtils;

public class ShapeHelper {
    private final View view;

    public ShapeHelper(View view) {
        this.view = view;
    }

    public static void setRoundCorner(View view,float radius) {
        // The helper itself is discarded; the outline provider set on the view keeps the radius.
        new ShapeHelper(view).setRadius(radius);
    }

    public void setRadius(float radius) {
        // Clipping to an outline needs API 21, so on older versions the view is left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            view.setClipToOutline(true);
            view.setOutlineProvider(new RadiusOutlineProvider(radius));
        }
    }


    /**
     * @param drawableId    shape配置图片
     * @param cornerRadius  圆角
     * @param startColor    渐变色起始色
     * @param endColor      渐变色终止色
     */
    public static Drawable createDrawable(Context context, int drawableId, int cornerRadius, String startColor, String endColor) {
        // Returns null for a null context, a zero id or any load failure. Non-gradient drawables
        // come back unchanged. cornerRadius is in dp.
        Drawable drawable = null;
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (drawableId != 0) {
            try {
                Drawable source = resources.getDrawable(drawableId);
                if (source instanceof GradientDrawable) {
                    // newDrawable().mutate() gives a copy whose colours and radius can change
                    // without affecting other drawables loaded from the same resource.
                    GradientDrawable shape = (GradientDrawable) source.getConstantState().newDrawable().mutate();
                    // Both strings must parse to non-zero, e.g. "#FF0000" and "#0000FF" give a
                    // red-to-blue gradient. An empty or malformed string, or one parsing to 0 such
                    // as "#00000000", keeps the resource's own colours.
                    if (parseColor(startColor) != 0 && parseColor(endColor) != 0) {
                        shape.setColors(new int[]{parseColor(startColor), parseColor(endColor)});
                    }
                    // A cornerRadius of 8 becomes DensityUtils.dpToPx(8f); zero or negative keeps
                    // the resource's radius.
                    if (cornerRadius > 0) {
                        shape.setCornerRadius(DensityUtils.dpToPx((float) cornerRadius));
                    }
                    return shape;
                }
                drawable = source;
            } catch (Exception e) {
                // Failures such as a missing resource are printed, and the method then returns
                // null.
                e.printStackTrace();
            }
        }

        return drawable;
    }

    /**
     * @param drawableId    shape配置图片
     * @param cornerRadius  圆角
     * @param startColor    渐变色起始色
     * @param endColor      渐变色终止色
     */
    public static Drawable createDrawable(Context context, int drawableId, int cornerRadius, int startColor, int endColor) {
        Drawable drawable = null;
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (drawableId != 0) {
            try {
                Drawable source = resources.getDrawable(drawableId);
                if (source instanceof GradientDrawable) {
                    GradientDrawable shape = (GradientDrawable) source.getConstantState().newDrawable().mutate();
                    // A value of 0 for either colour means no gradient override, so fully
                    // transparent black cannot be used as a gradient colour here.
                    if (startColor != 0 && endColor != 0) {
                        shape.setColors(new int[]{startColor, endColor});
                    }

                    if (cornerRadius > 0) {
                        shape.setCornerRadius(DensityUtils.dpToPx((float) cornerRadius));
                    }
                    return shape;
                }
                drawable = source;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return drawable;
    }

    /**
     * @param drawableId 资源id
     * @param config     创建数据
     */
    public static Drawable createDrawable(Context context, int drawableId, ShapeConfig config) {
        Drawable drawable = null;
        if (context == null) {
            return null;
        }
        Resources resources = context.getResources();
        if (drawableId != 0) {
            try {
                Drawable source = resources.getDrawable(drawableId);
                if (source instanceof GradientDrawable) {
                    GradientDrawable shape = (GradientDrawable) source.getConstantState().newDrawable().mutate();
                    // A null config throws NullPointerException here; the catch below turns that
                    // into a null result.
                    if (config.getStartColor() != 0 && config.getEndColor() != 0) {
                        shape.setColors(new int[]{config.getStartColor(),
                                config.getEndColor()});
                    }

                    if (config.getCornerRadius() > 0) {
                        shape.setCornerRadius(DensityUtils.dpToPx((float) config.getCornerRadius()));
                    }

                    // A stroke is applied only with both a non-zero width, converted from dp, and
                    // a non-zero colour.
                    if (config.getStrokeWidth() != 0 &&
                            config.getStrokeColor() != 0) {
                        shape.setStroke(DensityUtils.dpToPx((float) config.getStrokeWidth()), config.getStrokeColor());
                    }

                    // A null orientation keeps the orientation defined in the resource.
                    if (config.getOrientation() != null) {
                        shape.setOrientation(config.getOrientation());
                    }
                    return shape;
                }
                drawable = source;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return drawable;
    }


    // Returns 0 when the color string is empty or cannot be parsed
    private static int parseColor(String color){
        int colorData = 0;
        if(!StringUtils.isEmpty(color)){
            try{
                // Strings Color.parseColor rejects throw IllegalArgumentException, which is
                // printed, and 0 is returned.
                colorData = Color.parseColor(color);
            }catch (IllegalArgumentException ex){ex.printStackTrace();}
        }
        return colorData;
    }
}
