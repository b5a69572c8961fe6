// Stand-in for the Spectrum colour picker (com.thebluealliance.spectrum.SpectrumDialog): a dialog
// with a grid of colour swatches. Written from colorpicker's calls only.
package com.thebluealliance.spectrum;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SpectrumDialog extends DialogFragment {
    public interface OnColorSelectedListener {
        void onColorSelected(boolean positiveResult, @ColorInt int color);
    }

    private Builder settings;
    private int selected;
    private LinearLayout grid;

    public static class Builder {
        private final Context context;
        private int[] colors = {};
        private int selectedColor, outlineWidth, columns = 4;
        private String title, positiveText, negativeText;
        private boolean dismissOnColorSelected = true;
        private OnColorSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnColorSelectedListener(OnColorSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setSelectedColor(int color) {
            selectedColor = color;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeButtonText(String text) {
            negativeText = text;
            return this;
        }

        public Builder setOutlineWidth(int width) {
            outlineWidth = width;
            return this;
        }

        public Builder setFixedColumnCount(int columns) {
            this.columns = columns;
            return this;
        }

        public Builder setDismissOnColorSelected(boolean dismiss) {
            dismissOnColorSelected = dismiss;
            return this;
        }

        public SpectrumDialog build() {
            SpectrumDialog dialog = new SpectrumDialog();
            dialog.settings = this;
            dialog.selected = selectedColor;
            return dialog;
        }
    }

    /** One round swatch a colour, tagged with it, in rows of the column count. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = settings.context;
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < settings.colors.length; i++) {
            if (i % settings.columns == 0) {
                row = new LinearLayout(context);
                grid.addView(row);
            }
            final int color = settings.colors[i];
            View swatch = new View(context);
            swatch.setTag(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    select(color);
                }
            });
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        outline();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(settings.title).setView(grid)
                .setNegativeButton(settings.negativeText, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        report(false);
                    }
                });
        if (!settings.dismissOnColorSelected) {
            builder.setPositiveButton(settings.positiveText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    report(true);
                }
            });
        }
        return builder.create();
    }

    private void select(int color) {
        selected = color;
        if (settings.dismissOnColorSelected) {
            report(true);
            dismiss();
        } else {
            outline();
        }
    }

    /** Outlines the selected swatch at the outline width. */
    private void outline() {
        for (int r = 0; r < grid.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) grid.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                View swatch = row.getChildAt(i);
                int color = (Integer) swatch.getTag();
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(color);
                // Only an outline marks the selected swatch here; Spectrum also draws a check mark
                // on it.
                if (color == selected)
                    shape.setStroke(settings.outlineWidth, Color.luminance(color) > 0.5f ? Color.BLACK : Color.WHITE);
                swatch.setBackground(shape);
            }
        }
    }

    private void report(boolean positiveResult) {
        if (settings.listener != null)
            settings.listener.onColorSelected(positiveResult, selected);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        report(false);
    }
}
