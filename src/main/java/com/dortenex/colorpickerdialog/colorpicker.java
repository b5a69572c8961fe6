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
    private SpectrumDialog.Builder por;

    public void Initialize(final BA ba, String eventname) {
        this.ba = ba;
        this.eventName = eventname.toLowerCase(BA.cul);
        this.por = new SpectrumDialog.Builder(ba.context);
        this.por.setOnColorSelectedListener(new SpectrumDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(boolean positiveResult, @ColorInt int color) {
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
        this.por.setTitle(title);
    }
    public void setColors(final int[] colors)
    {
        this.por.setColors(colors);
    }
    public void setSelectedColor(final int color)
    {
        this.por.setSelectedColor(color);
    }
    public void setPositiveButtonText(final String text)
    {
        this.por.setPositiveButtonText(text);
    }
    public void setOutlineWidth(final int outlinewidth)
    {
        this.por.setOutlineWidth(outlinewidth);
    }
    public void setNegativeButtonText(final String text)
    {
        this.por.setNegativeButtonText(text);
    }
    public void setFixedColumnCount(final int column)
    {
        this.por.setFixedColumnCount(column);
    }
    public void setDismissOnColorSelected(final boolean dismiss)
    {
        this.por.setDismissOnColorSelected(dismiss);
    }
    public void Show()
    {
        ((FragmentActivity)ba.activity).getSupportFragmentManager().beginTransaction()
                .add(this.por.build(), "por")
                .commit();
    }
    public String getAbout() {
        return "Wrapped By : Sam Rivers" + "  " + "Email :sam.rivers@mail.example";
    }
}
