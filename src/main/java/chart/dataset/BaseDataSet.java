/*
 * Root contract for every chart data set in this package, generic over a charting-library Entry
 * subtype T. It groups entry storage, lookup and removal, colors and formatters, value text
 * styling, highlighting, visibility, legend form and axis dependency. Every other interface here
 * extends it, either directly (PieDataSet) or through BarLineScatterDataSet. The min and max
 * accessors sit beside calcMinMax, so any change to entry storage must keep those values in step
 * with the entries.
 */
package chart.dataset;

import com.github.mikephil.charting.data.DataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis.AxisDependency;

import color.ColorPair;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.Legend.LegendForm;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public interface BaseDataSet<T extends Entry> {

    List<Integer> getColors();

    float getXOffset();

    List<ColorPair> getFormatters();

    boolean isDrawIcons();

    float getYMax();

    void setValueTextColor(int color);

    ColorPair getValueFormatter();

    ColorPair getEntryForIndex(int index);

    float getFormSize();

    int getIndexCount();

    void setValueFormatter(AxisDependency axisDependency);

    /**
     * The add, insert, remove and contains methods all take the same entry type T, so a bar set
     * only accepts BarEntry and a pie set only PieEntry.
     */
    boolean containsEntry(T entry);

    void clear();

    boolean addEntry(T entry);

    /**
     * DataSet.Rounding is the charting library's UP, DOWN or CLOSEST choice, applied when no entry
     * sits exactly at the requested x.
     */
    int getEntryIndexByRange(float xMin, float xMax,DataSet.Rounding rounding);

    /**
     * A list overload of the single-color setter above, letting one call supply several value text
     * colors.
     */
    void setValueTextColor(List<Integer> colors);

    List<T> getEntriesForXValue(float x);

    float getXMax();

    void setDrawHighlight(boolean enabled);

    boolean isDrawValues();

    DashPathEffect getHighlightDashPath();

    void setLabel(String label);

    void calcMinMax();

    int getEntryIndex(int entry);

    T getEntryForXValue(float x,float closestToY);

    T getEntryAt(int index);

    boolean isInValueRange(float y);

    float getFormLineWidth();

    void setValueTypeface(Typeface tf);

    float getYMin();

    void setDrawValues(boolean enabled);

    boolean isHighlightEnabled();

    void setFormLineWidthValue(float width);

    void insertEntry(T entry);

    MPPointF getOnChangeListener();

    int getEntryCount();

    T getEntryForPixels(float pixelX, float pixelY,DataSet.Rounding rounding);

    ValueFormatter getValueFormatterBase();

    void setOnChangeListener(MPPointF onChangeListener);

    boolean removeFirst();

    boolean isEntryVisible(int entry);

    boolean removeEntry(T entry);

    void setVisibilityMode(ValueFormatter mode);

    void setHighlightEnabled(boolean enabled);

    void setScaleRange(float minScaleX, float maxScaleX);

    int getColorAt(int index);

    String getLabel();

    void setVisible(boolean visible);

    boolean isVisible();

    boolean removeLast();

    int getHighlightColor();

    boolean isDrawHighlight();

    int getFillColor(int index);

    int indexOfEntry(T entry);

    AxisDependency getAxisDependency();

    Typeface getValueTypefaceValue();

    LegendForm getForm();

    float getFormLineDashLength();

}
