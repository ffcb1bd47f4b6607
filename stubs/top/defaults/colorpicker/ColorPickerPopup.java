// Stand-in: the colour picker library is served by no registry reachable here. This is a small
// replacement of our own with only the members the app calls.
package top.defaults.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * A dialog where the user picks a colour: a hue bar, and a brightness and an alpha bar where they
 * are enabled, with the colour shown in an indicator and as #AARRGGBB where asked. The OK button
 * hands the colour to the observer; Cancel only closes.
 */
public class ColorPickerPopup {

    private final Builder builder;
    private final float[] hsv = new float[3];
    private int alpha;
    private View indicator;
    private TextView value;

    private ColorPickerPopup(Builder builder) {
        this.builder = builder;
        Color.colorToHSV(builder.initialColor, hsv);
        alpha = Color.alpha(builder.initialColor);
    }

    public interface ColorPickerObserver {
        void onColorPicked(int color);
    }

    /**
     * The stub shows an AlertDialog with seek bars, its OK and Cancel titles coming from the
     * Builder. The library it imitates shows a colour wheel in a popup window instead.
     */
    public void show(final ColorPickerObserver observer) {
        Context context = builder.context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        if (builder.showIndicator) {
            indicator = new View(context);
            content.addView(indicator, LinearLayout.LayoutParams.MATCH_PARENT, 3 * padding);
        }
        if (builder.showValue) {
            value = new TextView(context);
            content.addView(value);
        }
        content.addView(bar(context, 359, (int) hsv[0], 0));
        if (builder.enableBrightness) {
            content.addView(bar(context, 100, Math.round(hsv[2] * 100), 2));
        }
        if (builder.enableAlpha) {
            content.addView(bar(context, 255, alpha, 3));
        }
        showColor();
        new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(builder.okTitle, (dialog, which) -> observer.onColorPicked(color()))
                .setNegativeButton(builder.cancelTitle, null)
                .show();
    }

    /** A bar over 0..max for the hue (0), brightness (2, of 100) or alpha (3). */
    private SeekBar bar(Context context, int max, int progress, final int component) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(progress);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (component == 3) {
                    alpha = progress;
                } else {
                    hsv[component] = component == 2 ? progress / 100f : progress;
                }
                showColor();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    private int color() {
        return Color.HSVToColor(alpha, hsv);
    }

    private void showColor() {
        if (indicator != null) {
            indicator.setBackgroundColor(color());
        }
        if (value != null) {
            value.setText(String.format(Locale.US, "#%08X", color()));
        }
    }

    public static class Builder {
        private final Context context;
        private int initialColor = Color.RED;
        private boolean enableBrightness;
        private boolean enableAlpha;
        private String okTitle = "OK";
        private String cancelTitle = "Cancel";
        private boolean showIndicator;
        private boolean showValue;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder initialColor(int color) {
            initialColor = color;
            return this;
        }

        public Builder enableBrightness(boolean enable) {
            enableBrightness = enable;
            return this;
        }

        public Builder enableAlpha(boolean enable) {
            enableAlpha = enable;
            return this;
        }

        public Builder okTitle(String title) {
            okTitle = title;
            return this;
        }

        public Builder cancelTitle(String title) {
            cancelTitle = title;
            return this;
        }

        public Builder showIndicator(boolean show) {
            showIndicator = show;
            return this;
        }

        public Builder showValue(boolean show) {
            showValue = show;
            return this;
        }

        public ColorPickerPopup build() {
            return new ColorPickerPopup(this);
        }
    }
}
