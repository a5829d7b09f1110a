// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the base of the list requests (ListObjectsRequest): page start marker and page size.
package base;

public class BaseListRequest extends BaseBucketRequest {
    public String marker;
    public int maxKeys = 1000;

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public int getMaxKeys() {
        return maxKeys;
    }

    public void setMaxKeys(int maxKeys) {
        this.maxKeys = maxKeys;
    }
}
