/*
 * Binds MineAction items into rows inflated from item_mine_action. Each row's image view gets the
 * action's icon resource and its text view the title; the tag is never shown.
 */
package com.pelvanix.zk.module.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvanix.zk.R;

public class MineActionAdapter extends BaseQuickAdapter<MineAction, BaseViewHolder> {

    public MineActionAdapter() {
        super(R.layout.item_mine_action);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineAction item) {
        // The chain works because each BaseViewHolder setter returns the same holder.
        helper.setImageResource(R.id.iv_icon, item.getIcon()).setText(R.id.tv_title, item.getTitle());
    }
}
