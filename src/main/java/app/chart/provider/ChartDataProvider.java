package app.chart.provider;

import Hh.k_2;

import Nh.e_2;

import Vh.j_2;

public interface ChartDataProvider extends e_2 {

    boolean isInverted(k_2.a_2 axis);

    j_2 getTransformer(k_2.a_2 axis);
    /**
     * Redeclared here so chart implementations return their data as this type.
     */
    @Override
    Ih.c_2 getData();
    float getLowestVisibleX();
    float getHighestVisibleX();
}
