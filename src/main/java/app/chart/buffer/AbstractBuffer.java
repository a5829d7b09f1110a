/*
 * Base for chart buffers that turn one data object into a flat float array. Subclasses implement
 * feed, writing values at index, while phaseX and phaseY scale how much is emitted. reset returns
 * index to 0, so the next feed writes from the start. The array length is fixed at construction.
 */
package app.chart.buffer;

public abstract class AbstractBuffer<T> {

    /**
     * 存放坐标的缓冲区
     */
    public final float[] buffer;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public int fromIndex = 0;
    public int toIndex = 0;
    /**
     * Next write position in buffer; subclasses advance it while feeding.
     */
    public int index = 0;

    public AbstractBuffer(int size) {
        buffer = new float[size];
    }

    public abstract void feed(T data);

    /**
     * 设置起始索引，负数按0处理
     *
     * @param from from.
     */
    public void setFromIndex(int from) {
        fromIndex = from < 0 ? 0 : from;
    }

    /**
     * 设置结束索引，负数按0处理
     *
     * @param to to.
     */
    public void setToIndex(int to) {
        toIndex = to < 0 ? 0 : to;
    }

    /**
     * 使索引返回到0
     */
    public void reset() {
        index = 0;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /**
     * 缓冲区长度
     *
     * @return buffer length
     */
    public int size() {
        return buffer.length;
    }
}
