/*
 * Pie chart data set contract: slice count and spacing, selection shift, percentage drawing, the
 * two-part value lines with their widths, lengths, offset and color choice, plus ValuePosition
 * accessors.
 */
package chart.dataset;

import com.github.mikephil.charting.data.PieDataSet.ValuePosition;

import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSet extends BaseDataSet<PieEntry>
{
    int getSliceCount();

    float getSliceSpace();

    boolean isUsingSliceColorAsValueLine();

    float getValueLineWidth();

    float getValueLinePart1Length();

    boolean isValueLineVariableLength();

    float getValueLinePart2Length();

    ValuePosition getYValueFormatter();

    ValuePosition getSliceValueFormatter();

    float getSelectionShift();

    boolean isDrawSlicePercent();

    float getValueLinePart1OffsetPercentage();
}
