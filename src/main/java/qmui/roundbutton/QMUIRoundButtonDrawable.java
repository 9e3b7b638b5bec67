/*
 * Builds a GradientDrawable background for a round button from styled attributes: fill color,
 * border stroke and corner radii. Per-corner radii take priority over the single radius. When no
 * radius is set and the attribute allows it, the corner radius is reset on each bounds change to
 * half the shorter side, which gives a pill shape. A border color that varies by state is
 * reapplied to the stroke on each state change.
 */
package qmui.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

public final class QMUIRoundButtonDrawable extends GradientDrawable {
    /**
     * Kept so that onStateChange can reapply the stroke with the same width.
     */
    public int borderWidth = 0;
    public ColorStateList borderColor;
    /**
     * When true, onBoundsChange derives the corner radius from the bounds; fromAttributes clears
     * it whenever an explicit radius is given.
     */
    public boolean radiusAdjustBounds = true;

    public static QMUIRoundButtonDrawable fromAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList bgColor = array.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = array.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean isRadiusAdjustBounds = array.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int radius = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int radiusTopLeft = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int radiusTopRight = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int radiusBottomLeft = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int radiusBottomRight = array.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        array.recycle();

        QMUIRoundButtonDrawable drawable = new QMUIRoundButtonDrawable();
        drawable.setColor(bgColor);
        drawable.borderWidth = borderWidth;
        drawable.borderColor = borderColor;
        drawable.setStroke(borderWidth, borderColor);
        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0){
            // GradientDrawable takes an x and a y radius per corner in the order top-left,
            // top-right, bottom-right, bottom-left, so each value appears twice.
            float[] radiusArr = {radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft};
            drawable.setCornerRadii(radiusArr);
            isRadiusAdjustBounds = false;
        } else {
            drawable.setCornerRadius(radius);
            // A positive single radius turns off rounding from the bounds; a radius of 0 leaves
            // the attribute's value in force.
            if (radius > 0){
                isRadiusAdjustBounds = false;
            }
        }
        drawable.radiusAdjustBounds = isRadiusAdjustBounds;
        return drawable;
    }

    @Override
    public boolean isStateful() {
        // Reports stateful when the border color varies by state, so state changes reach
        // onStateChange.
        return (borderColor != null && borderColor.isStateful()) || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds){
            int minSize = Math.min(bounds.width(), bounds.height());
            // For example, bounds of 200 by 80 give a radius of 40, which makes the short ends
            // semicircles.
            setCornerRadius(minSize / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean superRet = super.onStateChange(state);
        boolean invalidateSelf = false;
        if (borderColor != null){
            // Color 0 is used when the list has no entry for the state; true is returned whenever
            // a border color exists, so the drawable redraws even if the color is unchanged.
            int color = borderColor.getColorForState(state, 0);
            setStroke(borderWidth, color);
            invalidateSelf = true;
        }

        return invalidateSelf || superRet;
    }

}
