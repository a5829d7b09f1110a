// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only, not served):
// the marker a CommonNavigator may draw under its titles (this stand-in draws none).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
