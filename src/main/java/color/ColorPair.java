/*
 * Mutable pair of two int values, a start and an end, each reachable both through its public field
 * and through a getter and setter.
 */
package color;

public class ColorPair {

    //起始颜色
    public int startColor;
    //结束颜色
    public int endColor;

    public ColorPair(int startColor, int endColor){
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getEndColor() {
        return endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }
}
