/*
 * Wraps a spectrum color picker dialog as a B4A activity object. Initialize creates a
 * SpectrumDialog.Builder and hooks its selection listener, the setters pass options on to that
 * builder, and Show builds the dialog and adds it as a fragment. Initialize must run first,
 * because every setter and Show use the builder. Options set after Show do not change a dialog
 * that is already built. Results come back as B4A events named from the lower-cased event prefix.
 */
package com.dortenex.colorpickerdialog;

import android.support.annotation.ColorInt;
import android.support.v4.app.FragmentActivity;

import anywheresoftware.b4a.BA;

import com.thebluealliance.spectrum.SpectrumDialog;

@BA.Author("Sam Rivers")
@BA.ActivityObject
@BA.Version(1.00f)
@BA.ShortName("ColorPickerDialog")
public class colorpicker {
    private BA ba;
    private String eventName;
    private SpectrumDialog.Builder builder;

    public void Initialize(final BA ba, String eventname) {
        this.ba = ba;
        // Lower-cased once with BA.cul so every event name built below is lower case, e.g.
        // "Picker" gives "picker_oncolorselected".
        this.eventName = eventname.toLowerCase(BA.cul);
        this.builder = new SpectrumDialog.Builder(ba.context);
        this.builder.setOnColorSelectedListener(new SpectrumDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(boolean positiveResult, @ColorInt int color) {
                // A positive result raises <prefix>_oncolorselected with the chosen color int, and
                // any other result raises <prefix>_ondialogdismissed with no arguments; neither
                // event is raised unless its sub exists.
                if(positiveResult)
                {
                    if(ba.subExists(eventName.toLowerCase()+"_oncolorselected"))
                    {
                        ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName.toLowerCase()+"_oncolorselected", true,
                                new Object[]{color});
                    }
                }
                else
                {
                    if(ba.subExists(eventName.toLowerCase()+"_ondialogdismissed"))
                    {
                        ba.raiseEventFromDifferentThread(ba.context, null, 0, eventName.toLowerCase()+"_ondialogdismissed", true,
                                new Object[]{});
                    }
                }
            }
        });
    }
    public void setTitle(final String title)
    {
        this.builder.setTitle(title);
    }
    public void setColors(final int[] colors)
    {
        this.builder.setColors(colors);
    }
    public void setSelectedColor(final int color)
    {
        this.builder.setSelectedColor(color);
    }
    public void setPositiveButtonText(final String text)
    {
        this.builder.setPositiveButtonText(text);
    }
    public void setOutlineWidth(final int outlinewidth)
    {
        this.builder.setOutlineWidth(outlinewidth);
    }
    public void setNegativeButtonText(final String text)
    {
        this.builder.setNegativeButtonText(text);
    }
    public void setFixedColumnCount(final int column)
    {
        this.builder.setFixedColumnCount(column);
    }
    public void setDismissOnColorSelected(final boolean dismiss)
    {
        this.builder.setDismissOnColorSelected(dismiss);
    }
    /**
     * Requires ba.activity to be a FragmentActivity, or the cast fails. Each call builds a fresh
     * dialog from the builder's current settings.
     */
    public void Show()
    {
        ((FragmentActivity)ba.activity).getSupportFragmentManager().beginTransaction()
                .add(this.builder.build(), "por")
                .commit();
    }
    public String getAbout() {
        return "Wrapped By : Sam Rivers" + "  " + "Email :sam.rivers@mail.example";
    }
}
