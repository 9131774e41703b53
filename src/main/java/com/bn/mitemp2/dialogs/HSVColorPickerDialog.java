/*
 * Lets the user choose a colour by touching a square and a bar drawn by a custom view inside an
 * AlertDialog. The view keeps the choice as one float[3] in HSV form. onSizeChanged lays out the
 * square, bar and preview strip and builds the size-dependent gradients, onDraw paints everything
 * from the current hsv, and onTouchEvent writes hsv and invalidates. The OK button reads the view
 * only when pressed, so the listener gets the last colour touched.
 */
package com.bn.mitemp2.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour picker: hue across and saturation down a square, value down the bar beside it, and the
 * picked colour in the strip below. OK gives the picked colour to the listener, Cancel gives null.
 */
public class HSVColorPickerDialog extends AlertDialog {

    public interface OnColorSelectedListener {
        void colorSelected(Integer color);
    }

    public HSVColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        super(context);
        final HSVView hsvView = new HSVView(context, initialColor);
        setView(hsvView);
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> listener.colorSelected(hsvView.getColor()));
        setButton(BUTTON_NEGATIVE, "Cancel", (dialog, which) -> listener.colorSelected(null));
    }

    private static class HSVView extends View {
        /**
         * Seven stops, red at both ends, spread evenly because the positions array is null. So hue
         * 0 and 360 map to the left and right edges, and stops sit 60 degrees apart, matching x /
         * width * 360 in onTouchEvent.
         */
        private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};

        /**
         * Hue runs from 0 to 360 inclusive (clamp can give exactly 1 × 360), and saturation and
         * value run from 0 to 1. This is the layout Color.colorToHSV fills and HSVToColor reads.
         */
        private final float[] hsv = new float[3];
        private final float density;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF square = new RectF();
        private final RectF bar = new RectF();
        private final RectF preview = new RectF();
        private Shader hueShader;
        private Shader saturationShader;
        // What the current touch moves: 0 nothing, 1 the square, 2 the bar.
        private int touched;

        HSVView(Context context, int color) {
            super(context);
            // Fills hsv once from the starting colour. A grey such as 0xFF808080 has saturation 0,
            // so its marker starts on the bottom edge of the square.
            Color.colorToHSV(color, hsv);
            density = context.getResources().getDisplayMetrics().density;
            markerPaint.setStyle(Paint.Style.STROKE);
            markerPaint.setStrokeWidth(2 * density);
        }

        int getColor() {
            return Color.HSVToColor(hsv);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // With no width limit, or a zero width, the view falls back to 300 dp.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || width == 0)
                width = (int) (300 * density);
            // Square with the bar beside it, and the strip below as high as the bar is wide: the
            // view comes out as high as it is wide.
            setMeasuredDimension(width, width);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            float pad = 16 * density;
            float barWidth = 40 * density;
            // Worked at density 1 and width 300: pad is 16, bar width is 40, and side = 300 − 48 −
            // 40 = 212. The square spans 16..228, the bar spans 244..284 across, and the preview
            // spans 244..284 down, leaving 16 px below it inside the 300 px height.
            float side = w - 3 * pad - barWidth;
            square.set(pad, pad, pad + side, pad + side);
            bar.set(square.right + pad, pad, square.right + pad + barWidth, pad + side);
            preview.set(pad, square.bottom + pad, bar.right, square.bottom + pad + barWidth);
            // These two shaders depend only on size, so they are built here. The value gradient
            // depends on hsv and is rebuilt in onDraw instead.
            hueShader = new LinearGradient(square.left, 0, square.right, 0, HUES, null, Shader.TileMode.CLAMP);
            // White laid over the hues, opaque at the bottom: saturation 1 at the top, 0 at the bottom.
            saturationShader = new LinearGradient(0, square.top, 0, square.bottom, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setShader(hueShader);
            canvas.drawRect(square, paint);
            paint.setShader(saturationShader);
            canvas.drawRect(square, paint);

            // The bar fades from the current hue and saturation at full value down to black, so it
            // must follow each touch in the square.
            int fullValue = Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f});
            paint.setShader(new LinearGradient(0, bar.top, 0, bar.bottom, fullValue, Color.BLACK, Shader.TileMode.CLAMP));
            canvas.drawRect(bar, paint);

            paint.setShader(null);
            paint.setColor(getColor());
            canvas.drawRect(preview, paint);

            markerPaint.setColor(Color.BLACK);
            // The marker inverts the touch mapping: hue 180 with saturation 0.25 lands halfway
            // across and three quarters down.
            canvas.drawCircle(square.left + hsv[0] / 360f * square.width(), square.top + (1 - hsv[1]) * square.height(), 6 * density, markerPaint);
            float valueY = bar.top + (1 - hsv[2]) * bar.height();
            // Above value 0.5 the bar is light, so the marker is black; on the darker lower half
            // it turns white.
            markerPaint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawRect(bar.left, valueY - 2 * density, bar.right, valueY + 2 * density, markerPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            // Only ACTION_DOWN picks the target. Later MOVE and UP events keep editing it even
            // after the finger leaves its rectangle, and clamp pins the value to that edge.
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                touched = square.contains(x, y) ? 1 : bar.contains(x, y) ? 2 : 0;

            if (touched == 1) {
                // Example: with the 212 px square at left 16, x = 122 gives (122 − 16) / 212 =
                // 0.5, which is hue 180.
                hsv[0] = clamp((x - square.left) / square.width()) * 360f;
                hsv[1] = 1 - clamp((y - square.top) / square.height());
            } else if (touched == 2) {
                hsv[2] = 1 - clamp((y - bar.top) / bar.height());
            } else {
                // Returning false for a down outside both areas tells the system this view does
                // not want the rest of that gesture.
                return false;
            }
            invalidate();
            return true;
        }

        private static float clamp(float f) {
            return Math.max(0f, Math.min(1f, f));
        }
    }
}
