package app.analysis.chart

/** Turns report data (plans or focus records) into the data of one chart. */
interface ChartDataTransformer<in T, out R> {
    fun transform(t: T): R

    operator fun invoke(t: T): R = transform(t)
}
