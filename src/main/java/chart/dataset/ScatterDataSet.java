/*
 * Scatter data set contract that supplies a ShapeRenderer plus the size, hole size and hole color
 * of each drawn shape.
 */
package chart.dataset;

import app.chart.shape.ShapeRenderer;

import com.github.mikephil.charting.data.Entry;

public interface ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> {

    ShapeRenderer getScatterShapeRenderer();

    float getScatterShapeSize();

    float getScatterShapeHoleSize();

    int getScatterShapeHoleColor();
}
