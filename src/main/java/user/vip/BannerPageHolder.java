/*
 * Banner adapter whose pages each show one drawable resource, inflated from the vip_banner layout.
 */
package user.vip;

import androidx.appcompat.widget.AppCompatImageView;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import com.valmevik.todolist.R;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class BannerPageHolder extends BaseBannerAdapter {
    public static final int STABILITY_BITS = 8;

    @Override
    public void bindData(BaseViewHolder data, Object itemData, int position, int pageSize) {
        // Each item must be a Number that holds a drawable resource id. Any other type throws
        // ClassCastException, and null throws NullPointerException.
        bindImage(data, ((Number) itemData).intValue(), position, pageSize);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.vip_banner;
    }

    public void bindImage(@Nullable BaseViewHolder<Integer> data, int itemData, int position, int pageSize) {
        // A null holder, or a layout without the iv_banner_body view, leaves the page unchanged
        // instead of failing.
        AppCompatImageView appCompatImageView = data != null ? (AppCompatImageView) data.findViewById(R.id.iv_banner_body) : null;
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(itemData);
        }
    }
}
