/*
 * Immutable wrapper around one drawable resource id. Equality, hashing and the string form are
 * based only on that id.
 */
package user.vip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.DrawableRes;

/**
 * VIP奖杯项数据模型
 */
@StabilityInferred(parameters = 1)
public final /* data */ class VipTrophyItem {
    
    public final int image;
    
    /**
     * Nothing checks the id, so any int, zero included, is stored as given.
     */
    public VipTrophyItem(@DrawableRes int image) {
        this.image = image;
    }
    
    public final int component1() {
        return image;
    }
    
    public final int getImage() {
        return image;
    }
    
    @NonNull
    public final VipTrophyItem copy(@DrawableRes int image) {
        return new VipTrophyItem(image);
    }
    
    /**
     * If bit 0 of mask is set, the copy keeps this item's image and ignores the argument. For
     * example, mask 1 with image 7 on an item holding 3 gives 3, and mask 0 gives 7.
     */
    public static VipTrophyItem copy$default(VipTrophyItem vipTrophyItem, int image, int mask, Object marker) {
        if ((mask & 1) != 0) {
            image = vipTrophyItem.image;
        }
        return vipTrophyItem.copy(image);
    }
    
    @NonNull
    public String toString() {
        return "VipTrophyItem(image=" + image + ")";
    }
    
    @Override
    public int hashCode() {
        return Integer.hashCode(image);
    }
    
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipTrophyItem)) {
            return false;
        }
        VipTrophyItem other = (VipTrophyItem) obj;
        return image == other.image;
    }
}
